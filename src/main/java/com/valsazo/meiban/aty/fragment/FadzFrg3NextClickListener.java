/*
 * Routes every click to goNext on the FadzFrg3_ fragment it was created with, ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FadzFrg3NextClickListener implements View.OnClickListener {
  final FadzFrg3_ fragment;
  
  FadzFrg3NextClickListener(FadzFrg3_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.goNext();
  }
}

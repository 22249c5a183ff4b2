/*
 * Routes every click to goPrevious on the FadzFrg3_ fragment it was created with, ignoring the
 * view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FadzFrg3PreviousClickListener implements View.OnClickListener {
  final FadzFrg3_ fragment;
  
  FadzFrg3PreviousClickListener(FadzFrg3_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.goPrevious();
  }
}

/*
 * Routes every click to toggleSex on the FadzFrg1_ fragment it was created with, ignoring the
 * view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FadzFrg1SexClickListener implements View.OnClickListener {
  final FadzFrg1_ fragment;
  
  FadzFrg1SexClickListener(FadzFrg1_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.toggleSex();
  }
}

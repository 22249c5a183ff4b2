/*
 * Routes every click to goPrevious on the FadzFrg2_ fragment it was created with, ignoring the
 * view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FadzFrg2PreviousClickListener implements View.OnClickListener {
  final FadzFrg2_ fragment;
  
  FadzFrg2PreviousClickListener(FadzFrg2_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.goPrevious();
  }
}

/*
 * Routes every click to requestSmsCode on the FristFindFrg_ fragment held since construction,
 * ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FristFindSmsClickListener implements View.OnClickListener {
  final FristFindFrg_ fragment;
  
  FristFindSmsClickListener(FristFindFrg_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.requestSmsCode();
  }
}

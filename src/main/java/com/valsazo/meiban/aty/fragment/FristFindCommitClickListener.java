/*
 * Routes every click to validateReset on the FristFindFrg_ fragment held since construction,
 * ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FristFindCommitClickListener implements View.OnClickListener {
  final FristFindFrg_ fragment;
  
  FristFindCommitClickListener(FristFindFrg_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.validateReset();
  }
}

package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FristFindClickFListener implements View.OnClickListener {
  final FristFindFrg_ fragment;
  
  FristFindClickFListener(FristFindFrg_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.validateReset();
  }
}

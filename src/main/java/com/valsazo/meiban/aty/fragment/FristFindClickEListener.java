package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FristFindClickEListener implements View.OnClickListener {
  final FristFindFrg_ fragment;
  
  FristFindClickEListener(FristFindFrg_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.requestSmsCode();
  }
}

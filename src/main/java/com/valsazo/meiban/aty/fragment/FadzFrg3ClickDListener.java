package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FadzFrg3ClickDListener implements View.OnClickListener {
  final FadzFrg3_ fragment;
  
  FadzFrg3ClickDListener(FadzFrg3_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.goNext();
  }
}

package com.valsazo.meiban.aty.fragment;

import android.view.View;

class OrderFragThirdListener implements View.OnClickListener {
  final OrderFragment_ fragment;
  
  OrderFragThirdListener(OrderFragment_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.closeDialog();
  }
}

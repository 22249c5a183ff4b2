package com.valsazo.meiban.aty.fragment;

import android.view.View;

class OrderFragSubmitListener implements View.OnClickListener {
  final OrderFragment_ fragment;
  
  OrderFragSubmitListener(OrderFragment_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.requestSmsCode();
  }
}

package com.valsazo.meiban.aty.fragment;

import android.view.View;

class OrderFragSecondListener implements View.OnClickListener {
  final OrderFragment_ fragment;
  
  OrderFragSecondListener(OrderFragment_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.validateAndCommit();
  }
}

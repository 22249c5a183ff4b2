/*
 * Routes every click to requestSmsCode on the OrderFragment_ fragment it was created with,
 * ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class OrderFragSmsListener implements View.OnClickListener {
  final OrderFragment_ fragment;
  
  OrderFragSmsListener(OrderFragment_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.requestSmsCode();
  }
}

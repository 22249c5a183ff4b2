/*
 * Routes every click to closeDialog on the OrderFragment_ fragment it was created with, ignoring
 * the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class OrderFragCloseListener implements View.OnClickListener {
  final OrderFragment_ fragment;
  
  OrderFragCloseListener(OrderFragment_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.closeDialog();
  }
}

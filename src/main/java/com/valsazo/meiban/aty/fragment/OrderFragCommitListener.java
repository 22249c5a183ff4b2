/*
 * Routes every click to validateAndCommit on the OrderFragment_ fragment it was created with,
 * ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class OrderFragCommitListener implements View.OnClickListener {
  final OrderFragment_ fragment;
  
  OrderFragCommitListener(OrderFragment_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.validateAndCommit();
  }
}

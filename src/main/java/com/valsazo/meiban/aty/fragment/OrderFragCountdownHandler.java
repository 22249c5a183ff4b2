/*
 * Turns countdown messages into the enabled state and label of the OrderFragment get-code button.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.os.Message;

import com.valsazo.meiban.R;

class OrderFragCountdownHandler extends Handler {
  final OrderFragment fragment;
  
  OrderFragCountdownHandler(OrderFragment fragment) {
    this.fragment = fragment;
  }
  
  public void handleMessage(final Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      default: {
        break;
      }
      case 2: {
        // Only what 2 is handled, and obj must be an Integer count of seconds left. At 0 the
        // button is enabled again with its default label; at 20, for example, it stays disabled
        // and reads "20秒".
        if (((Integer)msg.obj) == 0) {
          fragment.smsButton.setEnabled(true);
          fragment.smsButton.setText(R.string.hqyzm);
        } else {
          fragment.smsButton.setEnabled(false);
          fragment.smsButton.setText("" + msg.obj + "秒");
        }
        break;
      }
    }
  }
}

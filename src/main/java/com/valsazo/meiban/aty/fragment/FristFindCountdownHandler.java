/*
 * Turns countdown messages into the enabled state and label of the FristFindFrg get-code button.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.os.Message;

import com.valsazo.meiban.R;

class FristFindCountdownHandler extends Handler{
  final FristFindFrg fragment;
  
  FristFindCountdownHandler(FristFindFrg fragment) {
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
        // button is enabled again with its default label; at 45, for example, it stays disabled
        // and reads "45秒".
        if (((Integer)msg.obj) == 0) {
          fragment.getSmsButton.setEnabled(true);
          fragment.getSmsButton.setText(R.string.hqyzm);
        } else {
          fragment.getSmsButton.setEnabled(false);
          fragment.getSmsButton.setText(""+msg.obj+"秒");
        }
        break;
      }
    }
  }
}

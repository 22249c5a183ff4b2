/*
 * Turns countdown messages into the state of the owner's send-code button; only messages with what
 * 2 are acted on, and their obj carries the seconds left.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.os.Message;

import com.valsazo.meiban.R;

class CountdownHandler extends Handler {
    final FadzFrg1 owner;

    CountdownHandler(FadzFrg1 container) {
        owner = container;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                // 倒计时完成
                if (((int) msg.obj) == 0) {
                    owner.sendCodeButton.setEnabled(true);
                    owner.sendCodeButton.setText(R.string.hqyzm);
                } else {
                    owner.sendCodeButton.setEnabled(false);
                    owner.sendCodeButton.setText(msg.obj + "秒后可再次获取");
                }
                break;
        }
    }
}

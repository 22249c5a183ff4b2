/*
 * Updates ClientInfoActivity's code button from countdown messages. Each message whose what is 2
 * carries the remaining seconds. The button stays disabled and shows that number until a tick of
 * zero re-enables it with its resource label.
 */
package com.valsazo.meiban.activity;

import android.os.Handler;
import android.os.Message;

import com.valsazo.meiban.R;

class CountdownHandler extends Handler {

    final ClientInfoActivity owner;

    CountdownHandler(ClientInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {
            case 2:// countdown tick, obj holds the remaining seconds
                // obj must be an Integer, or the cast throws. At 0 the button gets its default
                // label back; at 5 it reads "5秒后可再次获取". Messages with any other what are ignored.
                if (((Integer) msg.obj)==0) {
                    owner.codeButton.setEnabled(true);
                    owner.codeButton.setText(R.string.hqyzm);
                }else {
                    owner.codeButton.setEnabled(false);
                    owner.codeButton.setText(msg.obj + "秒后可再次获取");
                }
                break;
            default:
                break;
        }

    }
}

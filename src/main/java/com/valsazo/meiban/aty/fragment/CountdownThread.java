package com.valsazo.meiban.aty.fragment;

import android.os.Handler;

/**
 * The resend countdown of the SMS code buttons: once a second it sends its handler message 2 with
 * the seconds left, from 59 down to 0.
 */
public class CountdownThread extends Thread {
    private final Handler handler;

    public CountdownThread(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        for (int seconds = 59; seconds >= 0; seconds--) {
            handler.sendMessage(handler.obtainMessage(2, seconds));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

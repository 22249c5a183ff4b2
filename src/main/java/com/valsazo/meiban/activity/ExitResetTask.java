/*
 * Timer task that clears HomeActivity's static exitPending flag, ending the two-press back-exit
 * window.
 */
package com.valsazo.meiban.activity;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {
    final HomeActivity activity;
    ExitResetTask(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.exitPending = false;
    }
}

package com.valsazo.meiban.activity;

class AutoScrollRunnable implements Runnable {
    final HouseDetailActivity activity;

    AutoScrollRunnable(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loops for the thread's lifetime; while auto-scroll is on, the current index goes out as
        // the message's what.
        while (true) {
            if (activity.autoScroll) {
                activity.uiHandler.sendEmptyMessage(activity.photoIndex.get());
                activity.waitNextPhoto();
            }
        }
    }
}

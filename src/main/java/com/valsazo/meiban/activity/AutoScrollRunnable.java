package com.valsazo.meiban.activity;

class AutoScrollRunnable implements Runnable {
    final HouseDetailActivity activity;

    AutoScrollRunnable(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loops until the activity is destroyed; while auto-scroll is on, the current index goes out
        // as the message's what.
        while (!activity.isDestroyed()) {
            if (activity.autoScroll) {
                activity.uiHandler.sendEmptyMessage(activity.photoIndex.get());
                activity.waitNextPhoto();
            }
        }
    }
}

/*
 * Loops without end. Whenever boker.running is true, it sends bannerIndex to bannerHandler as the
 * message's what value and then calls advanceBanner; while running is false, it keeps looping.
 */
package com.valsazo.meiban.aty.bokers;

class PagerAutoScrollRunnable implements Runnable {

    final BrokerHomeAty boker;

    PagerAutoScrollRunnable(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void run() {
        while (true) {
            // surpport auto switch functions
            if (boker.running) {
                boker.bannerHandler.sendEmptyMessage(boker.bannerIndex.get());

                // next banner
                boker.advanceBanner();
            }
        }
    }

}

package com.valsazo.meiban.aty.listeners;

import android.view.View;

/**
 * Each callback gets the outgoing view, the incoming view and a direction flag; one variant adds
 * an extra view.
 */
public interface OnViewPairListener {
    public void onPageSwitched(View from, View to, boolean reverse);

    public void onPageSwitchedWithExtra(View from, View to, boolean reverse, View extra);

    public void onPageScrolled(View from, View to, boolean reverse);

    public void onPageShown(View from, View to, boolean reverse);

    public void onPageHidden(View from, View to, boolean reverse);

    public void onPageReset(View from, View to, boolean reverse);
}

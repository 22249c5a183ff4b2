package com.valsazo.meiban.aty.listeners;

import android.view.View;

/**
 * Enter and exit come as a pair for one view and position.
 */
public interface OnItemHoverListener {
    public void onItemEnter(View v, int position);

    public void onItemExit(View v, int position);
}

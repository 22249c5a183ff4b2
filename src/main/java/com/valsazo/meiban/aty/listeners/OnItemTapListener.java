package com.valsazo.meiban.aty.listeners;

import android.view.View;

/**
 * Click and long click come as a pair for one view and position.
 */
public interface OnItemTapListener {
    public void onItemClick(View v, int position);

    public void onItemLongClick(View v, int position);
}

package com.valsazo.meiban.aty.listeners;

import android.view.View;

/**
 * Press and release come as a pair for one view and position.
 */
public interface OnItemPressListener {
    public void onItemPressed(View v, int position);

    public void onItemReleased(View v, int position);
}

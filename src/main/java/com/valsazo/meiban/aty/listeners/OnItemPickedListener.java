package com.valsazo.meiban.aty.listeners;

/**
 * Gets the picked item, its position and a trailing 0.
 */
public interface OnItemPickedListener {
    public void onItemPicked(Object item, int position, int unused);
}

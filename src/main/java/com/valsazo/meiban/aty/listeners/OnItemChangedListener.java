package com.valsazo.meiban.aty.listeners;

/**
 * Gets the picked item, the menu it was picked in, its position and a trailing 0.
 */
public interface OnItemChangedListener {
    public void onItemChanged(Object item, int menuIndex, int position, int unused);
}

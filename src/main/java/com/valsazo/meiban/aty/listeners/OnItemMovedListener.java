package com.valsazo.meiban.aty.listeners;

/**
 * Gets an object and two ints; their meaning is the caller's.
 */
public interface OnItemMovedListener {
    public void onItemMoved(Object object, int i0, int i1);
}

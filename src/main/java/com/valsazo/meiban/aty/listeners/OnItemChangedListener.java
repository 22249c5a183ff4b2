package com.valsazo.meiban.aty.listeners;

/**
 * Gets an object and three ints; their meaning is the caller's.
 */
public interface OnItemChangedListener {
    public void onItemChanged(Object object, int i0, int i1, int i2);
}

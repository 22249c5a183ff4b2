package com.valsazo.meiban.aty.listeners;

/**
 * Delivers four strings in one call; their order is the caller's.
 */
public interface OnFourStringListener {
    public void onResult(String string0, String string1, String string2, String string3);
}

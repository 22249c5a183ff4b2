package com.valsazo.meiban.aty.listeners;

/**
 * Delivers the order form's phone, code, name and sex in one call.
 */
public interface OnFourStringListener {
    public void onResult(String phone, String code, String name, String sex);
}

package com.valsazo.meiban.aty.listeners;

/**
 * HomeActivity implements this, filtering houseFragment by the given name.
 */
public interface OnCityNameListener {
    public void onCityName(String cityName);
}

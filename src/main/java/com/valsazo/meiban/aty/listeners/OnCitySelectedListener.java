package com.valsazo.meiban.aty.listeners;

/**
 * HomeActivity implements this, selecting index 1 and searching houseFragment.
 */
public interface OnCitySelectedListener {
    public void onCitySelected(String cityName);
}

package com.valsazo.meiban.aty.listeners;

/**
 * HomeActivity implements this, filtering houseFragment by the given house type.
 */
public interface OnHouseTypeListener {
    public void onHouseType(String type);
}

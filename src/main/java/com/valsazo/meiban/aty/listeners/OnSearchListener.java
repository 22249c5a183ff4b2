package com.valsazo.meiban.aty.listeners;

/**
 * HomeActivity implements this, selecting index 1 and searching houseFragment for the keyword.
 */
public interface OnSearchListener {
    public void onSearch(String keyword);
}

package com.valsazo.meiban.aty.listeners;

import android.view.View;

/**
 * A listed house's grounding toggle and edit buttons, each with the house's position.
 */
public interface OnHouseActionListener {
    public void onGroundingToggle(View v, int position);

    public void onEdit(View v, int position);
}

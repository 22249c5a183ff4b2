/*
 * Item handler for the full house list that asks confirmDelete to remove the clicked house through
 * the housing-customer delete endpoint.
 */
package com.valsazo.meiban.activity;

import android.view.View;

import com.valsazo.meiban.aty.listeners.OnItemClickListener;

class HouseDeleteListener implements OnItemClickListener {
    final HouseListActivityBase activity;

    HouseDeleteListener(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The body is a single-quoted JSON-like string holding only housingId; the dialog keeps
        // the position.
        this.activity.confirmDelete(position, "{'housingId':'" + this.activity.houses.get(position).getHousingId() + "'}", "/hoursingcustomer/delhoursByhoursId.do");
    }
}

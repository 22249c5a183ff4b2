/*
 * Item handler for the favorites list that asks confirmDelete to remove the link between the
 * clicked house and the current account.
 */
package com.valsazo.meiban.activity;

import android.view.View;

import com.valsazo.meiban.aty.listeners.OnItemClickListener;

class HouseFavoriteDeleteListener implements OnItemClickListener {
    final HouseListActivityBase activity;

    HouseFavoriteDeleteListener(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The body pairs the house's sHousingId with the account number from the request client,
        // both in single quotes.
        String params = "{'shoursenumber':'" + activity.houses.get(position).getsHousingId() + "','someonenumber':'" + activity.requestClient.getAccountNumber() + "'}";
        activity.confirmDelete(position, params, "/relevance/deleteRelevance.do");
    }
}

/*
 * Click handler for an order row's phone button when agentClients is "0". It passes that order's
 * order number and an empty string to the activity's launchPage.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class PhoneClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;

    PhoneClickListener(OrderAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.launchPage(adapter.activity.orders.get(position).getOrderNumber(),"");
    }
}

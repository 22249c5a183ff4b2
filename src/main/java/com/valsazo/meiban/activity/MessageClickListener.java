/*
 * Click handler for an order row's message button when agentClients is "0". It passes that order's
 * order number and an empty string to the activity's launchPageReplace.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;

    MessageClickListener(OrderAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.launchPageReplace(adapter.activity.orders.get(position).getOrderNumber(),"");
    }
}

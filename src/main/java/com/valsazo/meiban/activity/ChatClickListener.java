/*
 * Click handler for an order row's message button when agentClients is not "0". It passes that
 * order's broker id and an empty string to the activity's launchPageReplace.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ChatClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;


    ChatClickListener(OrderAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 在线咨询
        adapter.activity.launchPageReplace(adapter.activity.orders.get(position).getBrokerId(), "");
    }
}

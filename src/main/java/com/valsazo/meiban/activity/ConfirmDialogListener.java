/*
 * On click, reuses the activity's shared dialog builder to ask the user to confirm that the
 * listing was followed up. Only the positive button continues to ConfirmOrderClickListener,
 * carrying this listener and its order.
 */
package com.valsazo.meiban.activity;

import android.view.View;

import com.valsazo.meiban.entities.OrderEntity;

class ConfirmDialogListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderEntity order;

    ConfirmDialogListener(OrderAdapter adapter,OrderEntity order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // The builder is shared, so the buttons and message are set again on every click,
        // replacing whatever another order's listener left there.
        adapter.activity.dialogBuilder.setPositiveButton("我已跟进", new ConfirmOrderClickListener(this))
                    .setNegativeButton("稍候再来", null)
                    .setMessage("请跟进房源正常后再进行确认");
        adapter.activity.dialogBuilder.show();
    }

}

/*
 * Sends the order confirmation request when the dialog's positive button is pressed, with the
 * current account number and this order's id as parameters. The reply goes to OrderStatusCallback,
 * which reaches back through this object to the same order and adapter.
 */
package com.valsazo.meiban.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

class ConfirmOrderClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogListener dialogListener;
    ConfirmOrderClickListener(ConfirmDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Map params = new HashMap<>();
        params.put("saccountnumber", dialogListener.adapter.activity.requestClient.getAccountNumber());
        params.put("orderid", dialogListener.order.getOrderId());
        // The activity serves as the context, and changeOrderTag also comes from the activity, so
        // every confirm request from the list shares that tag.
        dialogListener.adapter.activity.requestClient.addReturnQueue(dialogListener.adapter.activity, "/sorderorder/confirmOrderStatus.do",
                new OrderStatusCallback(this), params, 1, dialogListener.adapter.activity.changeOrderTag);
    }
}

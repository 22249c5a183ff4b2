/*
 * Handles the server reply to an order confirmation. Only a success reply whose "status" is "1"
 * has any effect: it shows a toast, sets the order's status to "6" and refreshes the order list.
 * Errors, failures and any other status do nothing.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderStatusCallback implements HttpCallback {
    final ConfirmOrderClickListener confirmListener;

    OrderStatusCallback(ConfirmOrderClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onSuccess(int code, JSONObject response) throws JSONException {
        // equals compares against the String "1", so a numeric 1 in the JSON does not match.
        if (response.get("status").equals("1")) {
            Toast.makeText(confirmListener.dialogListener.adapter.activity, "订单状态更改成功", Toast.LENGTH_SHORT).show();
            // This entity is the same object taken from activity.orders at bind time, so the
            // change lands in the list the adapter reads.
            confirmListener.dialogListener.order.setOrderStatus("6");
            confirmListener.dialogListener.adapter.activity.orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, JSONObject response) {

    }
}

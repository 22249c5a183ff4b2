/*
 * Applies the order-list reply: every outcome stops the spinner, and on status "1" the parsed
 * orders replace the activity's list and the adapter is notified.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.OrderEntity;
import com.valsazo.meiban.util.JsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class OrderResponseCallback implements HttpCallback {

    final OrderListActivity activity;

    OrderResponseCallback(OrderListActivity orderListActivity) {
        activity = orderListActivity;
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) throws JSONException {
        activity.swipeRefresh.setRefreshing(false);
        // get returns an Object, so this matches only the string "1"; a numeric 1 in the JSON
        // takes the else branch and shows the toast.
        if (response.get("status").equals("1")) {
            List<OrderEntity> orderEntities = (List<OrderEntity>) JsonUtil.parseList(response.getString("data"), OrderEntity.class);
            // Clearing and refilling keeps the same list instance that OrderListActivity created.
            activity.orders.clear();
            for (OrderEntity orderEntity : orderEntities) {
                activity.orders.add(orderEntity);
            }
            activity.orderAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "无预约", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int requestCode, JSONObject error) {
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onError(int requestCode) {
        activity.swipeRefresh.setRefreshing(false);
    }
}

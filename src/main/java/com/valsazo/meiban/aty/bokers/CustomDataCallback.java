/*
 * HTTP callback for the customer list request. A successful response goes to onCustomersLoaded,
 * and error, success and failure all turn off the swipe refresh indicator. On success the data is
 * handled before the indicator stops.
 */
package com.valsazo.meiban.aty.bokers;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONObject;

class CustomDataCallback implements HttpCallback {
    final CustomerListActivity activity;
    CustomDataCallback(CustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int flag) {
        this.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(int flag, JSONObject data) {
        this.activity.onCustomersLoaded(data);
        this.activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int flag, JSONObject data) {
        this.activity.refreshLayout.setRefreshing(false);
    }
}

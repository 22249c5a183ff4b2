package com.valsazo.meiban.aty.bokers;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.StringPair;
import com.google.gson.Gson;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads follow-up records from the customer-details response into the activity's list.
 */
class CustomerDetailCallback implements HttpCallback {

    final CustomerDetailActivity detail;

    CustomerDetailCallback(CustomerDetailActivity detail) {
        this.detail = detail;
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onSuccess(int i, JSONObject jsonObject) throws JSONException {
        // org.json returns a numeric status as a Number, which never equals the string "1". Any
        // other status leaves the list untouched.
        if (jsonObject.get("status").equals("1")) {
            JSONArray data = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            for (int j = 0; j < data.length(); j++) {
                StringPair pair = gson.fromJson(data.getString(j), StringPair.class);
                detail.follows.add(pair);

            }
            // Index 0 is read before the reversal, so the last-follow views show the server's
            // first entry, which then ends up last in the list. With no entries they stay as they
            // are.
            if (data.length() > 0) {
                detail.lastFollowTimeView.setText(detail.follows.get(0).getSecond());
                detail.lastFollowContentView.setText(detail.follows.get(0).getFirst());
            }
            Collections.reverse(detail.follows);
            detail.followAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int i, JSONObject jsonObject) {

    }
}

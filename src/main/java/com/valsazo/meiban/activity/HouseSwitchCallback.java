/*
 * Handles the reply to a listing switch sent by HouseItemListener; errors and failures do nothing.
 * The House was already changed locally, so on status "1" it only redraws the rows and shows a
 * success toast.
 */
package com.valsazo.meiban.activity;

import android.util.Log;
import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class HouseSwitchCallback  implements  HttpCallback{
    final HouseItemListener listener;

    HouseSwitchCallback(HouseItemListener listener) {
        this.listener = listener;
    }  @Override
    public void onError(int code) {

    }

    @Override
    public void onSuccess(int code, JSONObject result) throws JSONException {
        Log.e("change", result.toString());
        // getString turns a numeric status into text, so both 1 and "1" pass this check.
        if (result.getString("status").equals("1")) {
            listener.activity.adapter.notifyDataSetChanged();
            Toast.makeText(listener.activity, "房源状态修改成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(int code, JSONObject result) {

    }
}

/*
 * Callback for the request sent by AtyZone.submit. On success a status of "1" shows a success
 * toast and closes the screen. Any other status shows the whole response JSON as a toast and
 * leaves the screen open. A missing status key makes getString throw JSONException, which
 * onSuccess declares.
 */
package com.valsazo.meiban.aty.bokers;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response or a transport error hides the progress view.
 */
class ZoneSubmitCallback implements HttpCallback {
    final AtyZone activity;
    ZoneSubmitCallback(AtyZone activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int flag) {
        activity.progressHud.dismiss();
    }

    @Override
    public void onSuccess(int flag, JSONObject data) throws JSONException {
        activity.progressHud.dismiss();
        if (data.getString("status").equals("1")) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, data.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int flag, JSONObject data) {

    }
}

/*
 * On success, logs the reply, dismisses the host's progress HUD and opens AtyZone_ with flag
 * "sqmore" under request code 1, adding the first data entry's sBusinessId when there is one.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.Intent;
import android.util.Log;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CompetentCirclesCallback implements HttpCallback {

    final BrokerHomeAty boker;

    CompetentCirclesCallback(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onSuccess(int i, JSONObject jsonObject) throws JSONException {
        Log.e("AtyBoker", jsonObject.toString());
        boker.progressHud.dismiss();
        Intent intent = new Intent(boker, AtyZone_.class);
        intent.putExtra("flag", "sqmore");
        // The length check is on the text form of data, so an empty array "[]" (2 characters) adds
        // no data extra.
        if (jsonObject.getString("data").length() > 4) {
            intent.putExtra("data", ((JSONObject) jsonObject.getJSONArray("data").get(0)).getString("sBusinessId"));
        }
        boker.startActivityForResult(intent, 1);
    }

    @Override
    public void onFailure(int i, JSONObject jsonObject) {

    }
}

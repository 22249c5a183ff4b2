/*
 * Fills the broker home's recommended-house list from the server reply. Each data object is parsed
 * into a House and appended to boker.houses, then houseAdapter is refreshed.
 */
package com.valsazo.meiban.aty.bokers;

import android.util.Log;
import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HouseRecommendCallback implements HttpCallback {

    final BrokerHomeAty boker;

    HouseRecommendCallback(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onSuccess(int i, JSONObject jsonObject) throws JSONException {
        DebugLog.logError("fristHouse", jsonObject.toString());
        // status is compared with the string "1" through equals, so only a string value matches.
        // Both "-10" and an empty array show the no-recommendation toast.
        if (jsonObject.get("status").equals("1")) {
            JSONArray array = jsonObject.getJSONArray("data");
            if (array.length() != 0) {
                int len = array.length();
                for (int j = 0; j < len; j++) {
                    House house = (House) JsonUtil.fromJson(
                            ((JSONObject) array.get(j)).toString(), House.class);
                    // Houses are appended, not replaced, so a second reply adds to the existing
                    // list.
                    boker.houses.add(house);
                }
                Log.e("fristHouse", boker.houses.size() + "");
            } else {
                Toast.makeText(boker, "暂无推荐", Toast.LENGTH_SHORT).show();
            }
        } else if (jsonObject.get("status").equals("-10")) {
            Toast.makeText(boker, "暂无推荐", Toast.LENGTH_SHORT).show();
        }
        // Runs on every success path, including statuses that match neither branch.
        boker.houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int i, JSONObject jsonObject) {

    }
}

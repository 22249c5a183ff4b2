/*
 * Handles the detail response for the house being edited. On status "1" it parses data with Gson
 * and passes the House to loadHouse.
 */
package com.valsazo.meiban.aty.bokers;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.House;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class HouseDetailCallback implements HttpCallback {
    final AtyInputHouse activity;

    HouseDetailCallback(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) throws JSONException {
        // The spinner is closed first, whatever the status. Any status other than "1" leaves the
        // form showing the house from the intent.
        activity.progressHud.dismiss();
        if (response.get("status").equals("1")) {
            String jsonHouse = response.getString("data");

            Gson gson = new Gson();
            House house = gson.fromJson(jsonHouse, House.class);
            activity.loadHouse(house);
        }
    }


    @Override
    public void onFailure(int code) {
        // The form is closed when the details cannot be fetched.
        activity.progressHud.dismiss();
        activity.finish();
    }

    @Override
    public void onError(int code, JSONObject jsonObject) {

    }
}

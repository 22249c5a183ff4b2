/*
 * Handles the banner-ads reply. When status is the string "1", data is parsed into a list of
 * Advertising and handed to BrokerHomeAty.setupBanner. Any other status, onStart and onFailure do
 * nothing.
 */
package com.valsazo.meiban.aty.bokers;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.Advertising;
import com.valsazo.meiban.util.JsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AdvertisingCallback implements HttpCallback {

    final BrokerHomeAty boker;

    AdvertisingCallback(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onSuccess(int i, JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when status is absent, so the method leaves without
        // touching the banner.
        if (jsonObject.getString("status").equals("1")) {
            List<Advertising> adlist = (List<Advertising>) JsonUtil.parseList(
                    jsonObject.getString("data"), Advertising.class);
            boker.setupBanner(adlist);
        }
    }

    @Override
    public void onFailure(int i, JSONObject jsonObject) {

    }
}

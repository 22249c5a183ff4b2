/*
 * Handles the banner-advertising response for the home fragment. When the "status" string is "1",
 * it parses the "data" string into a list of Advertising entries and passes the list to
 * initViewPager to build the carousel. Failure and error responses are ignored.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.entities.Advertising;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AdvertisingCallback
    implements HttpCallback
{


    final HomeFristFrag fragment;
    AdvertisingCallback(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onFailure(int code) {}

    @Override
    public void onSuccess(int code, JSONObject response)
            throws JSONException {
        // getString throws JSONException when "status" is absent; onSuccess declares that
        // exception, so it goes to the caller uncaught.
        if(response.getString("status").equals("1")){
            List datalist = JsonUtil.parseList(response.getString("data"), (Type) Advertising.class);
            fragment.initViewPager(datalist);
        }
    }

    @Override
    public void onError(int responseCode, JSONObject errResponse) { }

}

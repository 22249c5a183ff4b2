package com.valsazo.meiban.aty.listeners;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onSuccess may throw JSONException, so implementers can parse without catching.
 */
public interface HttpCallback {
    public void onFailure(int code);

    public void onSuccess(int code, JSONObject response) throws JSONException;

    public void onError(int code, JSONObject response);

}

package com.valsazo.meiban.aty.listeners;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onSuccess may throw JSONException, so implementers can parse without catching.
 * BaseApp calls onResponse with each reply and onError(int) when the transport fails;
 * implementers handle a failure under whichever of the one-int names they declare.
 */
public interface HttpCallback {
    public default void onFailure(int code) {
        onNetworkError(code);
    }

    public void onSuccess(int code, JSONObject response) throws JSONException;

    public default void onError(int code, JSONObject response) {
    }

    default void onResponse(int code, JSONObject response) throws JSONException {
        onSuccess(code, response);
    }

    default void onCacheResponse(int code, JSONObject response) throws JSONException {
    }

    default void onError(int code) throws JSONException {
        onFailure(code);
    }

    default void onNetworkError(int code) {
    }

    default void onFailure(int code, JSONObject response) {
    }

    default void onStart(int code) {
    }
}

/*
 * Handles the reply to a house delete request and removes the row from the shown list only when
 * the reply reports success.
 */
package com.valsazo.meiban.activity;

import android.util.Log;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResultCallback implements HttpCallback {
    final DeleteConfirmListener listener;

    DeleteResultCallback(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Errors and failures do nothing, so the row stays in the list.
     */
    @Override
    public void onError(int code) {

    }

    @Override
    public void onSuccess(int code, JSONObject result) throws JSONException {
        Log.e("DELETE_FAVOR", result.toString());
        // get returns an Object, so this holds only when status arrives as the string "1"; a
        // numeric 1 does not equal it.
        if (result.get("status").equals("1")) {
            listener.activity.houses.remove(listener.position);
            listener.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, JSONObject result) {
    }
}

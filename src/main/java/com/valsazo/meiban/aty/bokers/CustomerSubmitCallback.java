/*
 * Handles the server reply to a new-customer submission from CustomerEditAty. On success it first
 * closes the activity's progress dialog. It then finishes the activity when status is "1", and
 * otherwise toasts the server's message. getString throws JSONException if the key it reads is
 * missing.
 */
package com.valsazo.meiban.aty.bokers;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CustomerSubmitCallback implements HttpCallback {
    final CustomerEditAty activity;

    CustomerSubmitCallback(CustomerEditAty activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int tag) {
    }

    @Override
    public void onSuccess(int tag, JSONObject json) throws JSONException {
        this.activity.progressDialog.dismiss();
        if (json.getString("status").equals("1")) {
            Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, json.getString("message"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int tag, JSONObject json) {
    }
}

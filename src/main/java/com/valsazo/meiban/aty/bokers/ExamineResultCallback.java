/*
 * Handles the server's reply to the audit request that ExamineSubmitHandler queues. It hides the
 * progress HUD. On status "1" it shows a notice whose button, through ExamineDoneListener, closes
 * the activity with a result.
 */
package com.valsazo.meiban.aty.bokers;

import android.util.Log;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ExamineResultCallback implements HttpCallback {

    final ExamineSubmitHandler handler;

    ExamineResultCallback(ExamineSubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSuccess(int what, JSONObject result) throws JSONException {
        handler.activity.progressHud.dismiss();
        // equals("1") matches only the String "1"; a numeric 1 in the JSON arrives as an Integer
        // and goes to the log branch.
        if (result.get("status").equals("1")) {
            handler.activity.alertBuilder.setMessage("您的资料已经提交,我们会在1-2个工作日内审核,请您耐心等待");
            // The shared builder keeps earlier settings, so the button is set again here and
            // replaces the empty one left by submit's validation alerts.
            handler.activity.alertBuilder.setNegativeButton("确定", new ExamineDoneListener(this));
            handler.activity.alertBuilder.show();
        }
        else {
            Log.e("examine", result.toString());
        }
    }

    @Override
    public void onFailure(int what, JSONObject result) {
    }

    @Override
    public void onFailure(int what) {
        // A transport failure only hides the HUD; no message is shown.
        handler.activity.progressHud.dismiss();
    }
}

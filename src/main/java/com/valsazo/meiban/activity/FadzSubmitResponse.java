/*
 * Handles the reply to FadzActivity's form post. Status "1" closes the screen after a confirmation
 * toast. Any other status shows the server's data text instead.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class FadzSubmitResponse implements HttpCallback {

    final FadzActivity owner;

    FadzSubmitResponse(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int flag, JSONObject object) {
        owner.progressHud.dismiss();
        try {
            // getString throws JSONException when status or data is missing; the exception is only
            // logged, and the HUD is already gone.
            switch (object.getString("status")) {
                case "1":
                    Toast.makeText(owner, "您的申请已经提交，我们会尽快与您取得联系",
                            Toast.LENGTH_SHORT).show();
                    owner.finish();
                    break;

                default:
                    // Any status other than "1", such as "0" or "-3", shows the reply's data field
                    // as the message.
                    Toast.makeText(owner, object.getString("data"),
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int flag, JSONObject object) {

    }

    @Override
    public void onFailure(int flag) {
        // Failure makes the same progressHud.dismiss() call as success.
        owner.progressHud.dismiss();
    }
}

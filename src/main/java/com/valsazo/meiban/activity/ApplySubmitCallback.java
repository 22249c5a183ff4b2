/*
 * Handles the server's reply to a submission made from ClientInfoActivity. Every outcome first
 * dismisses the owner's progress HUD. Only a success reply with flag 2 is examined further: a
 * status of "1" closes the screen after a confirmation toast, and any other status shows a
 * verification-code error toast.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ApplySubmitCallback implements HttpCallback {

    final ClientInfoActivity owner;

    ApplySubmitCallback(ClientInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int flag, JSONObject object) {
        owner.progressHud.dismiss();
        // Success replies with any other flag do nothing beyond dismissing the HUD.
        if (flag==2) {
            try {
                // object.get returns an Object, so equals("1") matches only when status holds the
                // string "1", not the number 1.
                if (object.get("status").equals("1")) {
                    Toast.makeText(owner, "您的申请已经提交，我们会尽快与您取得联系",
                            Toast.LENGTH_SHORT).show();
                    owner.finish();

                } else {
                    Toast.makeText(owner, "验证码错误", Toast.LENGTH_SHORT).show();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int flag, JSONObject object) {
        owner.progressHud.dismiss();
    }

    @Override
    public void onFailure(int flag) {
        owner.progressHud.dismiss();
    }
}

/*
 * Handles the reply to a verification-code request from ClientInfoActivity. The HUD is dismissed
 * on every outcome. Status "1" confirms the code was sent and starts the owner's countdown.
 * Statuses "-11" and "-3" each get their own error toast.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeCallback implements HttpCallback {

    final ClientInfoActivity owner;

    SmsCodeCallback(ClientInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int flag, JSONObject object) throws JSONException {
        owner.progressHud.dismiss();

        // Any other status shows nothing. A missing status makes getString throw JSONException,
        // which onSuccess declares and passes to its caller.
        if (object.getString("status").equals("1")) {
            Toast.makeText(owner, "验证码已经发送", Toast.LENGTH_SHORT)
                    .show();
            owner.startCountdown();

        } else if (object.getString("status").equals("-11")) {
            Toast.makeText(owner, "手机号不合法", Toast.LENGTH_SHORT).show();
        } else if (object.getString("status").equals("-3")) {
            Toast.makeText(owner, "您输入的手机号码已经注册，您可以选择登陆该号码再进行操作",
                    Toast.LENGTH_SHORT).show();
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

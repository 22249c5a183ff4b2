/*
 * Handles the SMS-code request for FadzFrg1, and every outcome hides the progress indicator.
 * Status "1" sets codeSent and starts the countdown, "-3" clears codeSent and shows an
 * already-registered notice. Any other status clears codeSent and shows a failure toast.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SmsCodeCallback
    implements HttpCallback
{

    final FadzFrg1 fragment;

    SmsCodeCallback(FadzFrg1 context) {
        fragment = context;
    }

    @Override
    public void onFailure(int responseCode) {
        fragment.progressHud.dismiss();
    }

    @Override
    public void onSuccess(int responseCode, JSONObject response)
            throws JSONException {
        fragment.progressHud.dismiss();
        // A missing "status" throws JSONException out of onSuccess after the indicator has already
        // been dismissed.
        switch(response.getString("status")){
            case "1":        // 短信已经发送, 成功
                fragment.codeSent =true;
                Toast.makeText(fragment.getActivity(), "验证码已经发送" , Toast.LENGTH_SHORT).show();
                fragment.startCountdown();
                // The returns stop the shared failure handling after the switch from running for
                // the two known statuses.
                return;
            case "-3":
                fragment.codeSent =false;
                Toast.makeText( fragment.getActivity(),"您已经注册了,请使用您的手机号登陆", Toast.LENGTH_SHORT).show();
                return;
        }

        // Reached for any status besides "1" and "-3", for example "0".
        fragment.codeSent =false;
        Toast.makeText(fragment.getActivity() , "发送失败" , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int responseCode, JSONObject errResponse) {
        fragment.progressHud.dismiss();
    }

}

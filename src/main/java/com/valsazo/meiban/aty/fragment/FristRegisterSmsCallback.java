/*
 * Handles the reply to the registration SMS code request of FristRegisterFrg. The progress
 * indicator is dismissed on every outcome, and the status string picks the message shown.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class FristRegisterSmsCallback implements HttpCallback {
  final FristRegisterFrg fragment;
  
  FristRegisterSmsCallback(FristRegisterFrg fragment) {
    this.fragment = fragment;
  }
  
  public  void onFailure(int type) {
	  fragment.progressHud.dismiss();
  };
  public  void onError(int type, JSONObject json) {
	  fragment.progressHud.dismiss();
  };
  
  @Override
  public void onSuccess(int type, final JSONObject json) throws JSONException {
    fragment.progressHud.dismiss();
    // getString turns a numeric status into text, so 1 and "1" both match. "1" starts the resend
    // countdown, "-3" means the number is already registered, and any other status reports a send
    // failure.
    switch (json.getString("status")) {
      case "1": {
        Toast.makeText(fragment.getActivity(), "验证码已经发送", Toast.LENGTH_SHORT).show();
        fragment.startCountdown();
        break;
      }
      case "-3": {
        
        Toast.makeText(fragment.getActivity(), "您已经注册了,请使用您的手机号登陆", Toast.LENGTH_SHORT).show();
        break;
      }
      default: {
        Toast.makeText(fragment.getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
        break;
      }
    }
  }
}

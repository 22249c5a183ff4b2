/*
 * Handles the reply to the SMS code request of OrderFragment. Failures and error replies are
 * ignored without any message to the user.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderFragSmsCallback implements HttpCallback {
  final OrderFragment fragment;
  
  OrderFragSmsCallback(OrderFragment fragment) {
    this.fragment = fragment;
  }
  
  public  void onFailure(int type) {
	  
  };
  public  void onError(int type, JSONObject json) {
	  
  };
  @Override
  public void onSuccess(int type, final JSONObject json) throws JSONException {
    // Status is compared as a string. "1" starts the countdown, and "-3" tells the user the number
    // is already registered and to log in first. Any other status shows the server's message.
    if (json.get("status").equals("1")) {
      Toast.makeText(fragment.getActivity(), "验证码已经发送", Toast.LENGTH_SHORT).show();
      fragment.startCountdown();
    } else if (json.get("status").equals("-3")) {
      Toast.makeText(fragment.getActivity(), "您的手机号已经注册，请登陆后进行委托投放", Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(fragment.getActivity(), json.getString("message"), Toast.LENGTH_SHORT).show();
    }
  }
}

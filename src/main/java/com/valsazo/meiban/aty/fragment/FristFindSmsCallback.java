/*
 * First step of sending a reset code in FristFindFrg: handles the reply to the phone-number check.
 * If the check passes, it queues the request that sends the SMS code.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class FristFindSmsCallback implements HttpCallback {
  final FristFindFrg fragment;
  
  FristFindSmsCallback(FristFindFrg fragment) {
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
    // On status "1" the progress indicator stays up, because the chained request's callback
    // dismisses it. Any other status is reported as an unregistered number.
    if (json.get("status").equals("1")) {
      final Map<String,String> params = new HashMap<>();
      params.put("sMobilePhone", fragment.phone);
      params.put("tSmsType", "10");
      // The code request carries sMobilePhone and tSmsType 10, with type 1 and the fragment's
      // getSmsTag. Its reply goes to FristFindSmsResultCallback, which reaches the fragment
      // through this object.
      fragment.apiClient.addReturnQueue(fragment.getActivity(), "/mobileapi/mobliecode.do", new FristFindSmsResultCallback(this), params, 1, fragment.getSmsTag);
    } else {
      fragment.progressHud.dismiss();
      Toast.makeText(fragment.getActivity(), "您输入的手机号尚未注册", Toast.LENGTH_SHORT).show();
    }
  }
}

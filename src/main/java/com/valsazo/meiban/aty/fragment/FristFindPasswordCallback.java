/*
 * Handles the server reply to the password-reset request of FristFindFrg. Every outcome first
 * dismisses the fragment's progress indicator, and only a reply to API call 3 is acted on.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class FristFindPasswordCallback implements HttpCallback {
  final FristFindFrg fragment;
  
  FristFindPasswordCallback(FristFindFrg fragment) {
    this.fragment = fragment;
  }
  
  public  void onFailure(int type) {
	  fragment.progressHud.dismiss();
  };
  public  void onError(int type, JSONObject json) {
	  fragment.progressHud.dismiss();
  };
  
  @Override
  public void onSuccess(final int apicall, final JSONObject json) {
    fragment.progressHud.dismiss();
    try {
      if (apicall == 3) {
        // status is compared with the string "1", so a numeric 1 in the JSON would not count as
        // success. On success the user is told to log in with the new password and the fragment's
        // dialog closes; otherwise the server's message is shown.
        if (json.get("status").equals("1")) {
          Toast.makeText(fragment.getActivity(),
              "密码修改成功，请使用新密码重新登陆",
              Toast.LENGTH_SHORT).show();
          fragment.getDialog().dismiss();
        } else {
          Toast.makeText(fragment.getActivity(), (String) json.get("message"), Toast.LENGTH_SHORT).show();
        }
      }
    } catch (JSONException x) {
      // A missing status or message key ends here with only a stack trace, after the progress
      // indicator is already gone.
      x.printStackTrace();
    }
  }
}

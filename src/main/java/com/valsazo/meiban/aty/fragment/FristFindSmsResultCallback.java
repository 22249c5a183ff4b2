/*
 * Second step of the reset-code flow: handles the reply to the SMS code request queued by
 * FristFindSmsCallback. It reaches the fragment through that parent callback.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class FristFindSmsResultCallback implements HttpCallback {
	final FristFindSmsCallback parent;

	FristFindSmsResultCallback(final FristFindSmsCallback parent) {
		this.parent = parent;
	}

	public void onFailure(int type) {
		parent.fragment.progressHud.dismiss();
	};

	public void onError(int type, JSONObject json) {
		parent.fragment.progressHud.dismiss();
	};

	@Override
	public void onSuccess(int type, final JSONObject json) throws JSONException {
		parent.fragment.progressHud.dismiss();
		// On status "1" the code returned in data is stored on the fragment as smsCode before the
		// countdown starts. Any other status only hides the progress indicator, with no message.
		if (json.get("status").equals("1")) {
			Toast.makeText(parent.fragment.getActivity(), "验证码已经发送",
					Toast.LENGTH_SHORT).show();
			parent.fragment.smsCode = json.getString("data");
			parent.fragment.startCountdown();
		}
	}
}

/*
 * Dialog button handler that opens a messaging app addressed to the stored number, with the stored
 * text as the draft body.
 */
package com.valsazo.meiban.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class SmsClickListener implements DialogInterface.OnClickListener{
	final String phone;
	final String body;
	final Context context;
	
	SmsClickListener(String phone,String body,Context context){
		this.phone = phone;
		this.body = body;
		this.context = context;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse("smsto:" + phone);
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
		intent.putExtra("sms_body", body);
		// No NEW_TASK flag is set, so the context passed in should be an Activity.
		context.startActivity(intent);
	}
	
}

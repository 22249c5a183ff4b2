/*
 * Dialog button handler that opens the phone dialer with the stored number filled in, without
 * placing the call.
 */
package com.valsazo.meiban.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CallClickListener implements DialogInterface.OnClickListener{
	final String phone;
	final Context context;
	
	CallClickListener(String phone,Context context){
		this.phone = phone;
		this.context = context;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(
				Intent.ACTION_DIAL,
				Uri.parse("tel:" + phone));
		// This flag is needed to start an activity from a Context that may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
}

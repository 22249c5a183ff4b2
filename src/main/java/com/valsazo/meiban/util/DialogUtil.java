/*
 * Confirmation dialogs that hand off to the dialer or to a messaging app through the package's
 * click listeners.
 */
package com.valsazo.meiban.util;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
	
	public static void showCallDialog(Context context, String phone, String msg) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setPositiveButton("确定", new CallClickListener(phone,context))
				.setNegativeButton("取消", null);
		// The title always shows the number; a message is added only when msg is non-empty.
		if(msg!=null&&!msg.equals(""))
		builder.setMessage(msg);
		builder.setTitle(phone).show();

	}
	
	public static void showSmsDialog(Context context, String phone, String msg) {
		// Here msg is not displayed but becomes the SMS body, and the dialog shows the number
		// instead.
		new AlertDialog.Builder(context).setPositiveButton("确定", new SmsClickListener(phone,msg,context))
				.setNegativeButton("取消", null).setMessage(phone).setTitle("发送短信").show();
	}
}

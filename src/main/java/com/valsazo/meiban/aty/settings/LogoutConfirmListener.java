/*
 * When the sign-out dialog's positive button is pressed, logs out through the owner's request
 * client and then shows a short confirmation toast.
 */
package com.valsazo.meiban.aty.settings;

import android.content.DialogInterface;
import android.widget.Toast;

class LogoutConfirmListener implements DialogInterface.OnClickListener{
	final SettingBase owner;
	LogoutConfirmListener(SettingBase owner){
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.requestClient.logout();
		Toast.makeText(owner, "登出成功", Toast.LENGTH_SHORT).show();
	}
}

/*
 * Dismisses the sign-out dialog when its negative button is pressed, and changes nothing else.
 */
package com.valsazo.meiban.aty.settings;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener{
	final SettingBase owner;
	LogoutCancelListener(SettingBase owner){
		this.owner=owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}

/*
 * Confirm handler for the update dialog that starts the package download through the AppUpdater
 * that built the dialog.
 */
package com.valsazo.meiban.util;

import android.content.DialogInterface;

class UpdateConfirmListener implements DialogInterface.OnClickListener{
	final AppUpdater updater;
	
	UpdateConfirmListener(AppUpdater updater){
		this.updater = updater;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		updater.downloadApk();
	}
	
}

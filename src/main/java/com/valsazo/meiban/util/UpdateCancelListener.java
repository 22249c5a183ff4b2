/*
 * Cancel handler for the update dialog: when exitOnCancel is set, as for a forced update, it ends
 * the process with System.exit(0); otherwise it only dismisses the dialog.
 */
package com.valsazo.meiban.util;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener{
	final AppUpdater updater;
	final boolean exitOnCancel;
	UpdateCancelListener(AppUpdater updater,boolean exitOnCancel) {
		this.updater = updater;
		this.exitOnCancel = exitOnCancel;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (exitOnCancel) {
			System.exit(0);
		} else {
			dialog.dismiss();
		}
	}
	
}

/*
 * Shows the share dialog from the activity's builder on the handler's looper, keeps it for
 * shareToWeixin to dismiss, and closes the progress HUD.
 */
package com.valsazo.meiban.activity;

import android.os.Handler;
import android.os.Message;

class ShareDialogHandler extends Handler {
	final HouseDetailActivity activity;

	ShareDialogHandler(HouseDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.shareDialog = activity.shareDialogBuilder.show();
		activity.progressHud.dismiss();
	}
}

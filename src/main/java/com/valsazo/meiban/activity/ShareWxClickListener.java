/*
 * Handles the chat share button by passing 0 to shareToWeixin, the only value that selects the
 * session scene.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ShareWxClickListener implements View.OnClickListener {
	final HouseDetailActivity activity;

	ShareWxClickListener(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareToWeixin(0);
	}
}

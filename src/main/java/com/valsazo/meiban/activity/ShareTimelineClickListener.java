/*
 * Handles the timeline share button by passing 1 to shareToWeixin, since any non-zero value
 * selects the timeline.
 */
package com.valsazo.meiban.activity;

import android.view.View;

class ShareTimelineClickListener implements View.OnClickListener {
	final HouseDetailActivity activity;

	ShareTimelineClickListener(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareToWeixin(1);
	}
}

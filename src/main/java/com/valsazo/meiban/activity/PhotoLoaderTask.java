/*
 * Takes the first exterior photo path, or the first interior one if that is empty, and loads a
 * sampled bitmap of it into shareThumb. With no path it uses the app icon compressed to 108 by
 * 108, then messages shareHandler, which shows the share dialog. The exterior path must be
 * non-null, and the interior path too whenever the exterior list starts empty.
 */
package com.valsazo.meiban.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import com.valsazo.meiban.R;

class PhotoLoaderTask implements Runnable {
	final HouseDetailActivity activity;

	PhotoLoaderTask(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		Bundle b = new Bundle();
		com.valsazo.meiban.entities.House house = activity.house;
		String url = house.getsExteriorPhotoseAddress().split("#")[0];
		if (url == null || url.equals("")) {
			url = house.getsInteriorPhotosAddress().split("#")[0];
		}
		if (url != null && !url.equals("")) {
			activity.shareThumb = com.valsazo.meiban.util.BitmapUtil.loadSampledBitmap(url);
		} else {
			Bitmap original = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_icon);
			activity.shareThumb = com.valsazo.meiban.util.BitmapUtil.compressAndSample(original, 108, 108, 32);
		}

		b.putString("value", "请求结果");
		msg.setData(b);
		activity.shareHandler.sendMessage(msg);
	}
}

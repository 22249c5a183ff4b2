/*
 * Opens the gallery with only the interior photo address string as its data extra, with no "#"
 * join as the exterior listener uses.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.view.View;

class GalleryInteriorClickListener implements View.OnClickListener {
    final HouseDetailActivity activity;

    GalleryInteriorClickListener(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AtyGallery_.class);
        intent.putExtra("data", activity.house.getsInteriorPhotosAddress());
        activity.startActivity(intent);
    }
}

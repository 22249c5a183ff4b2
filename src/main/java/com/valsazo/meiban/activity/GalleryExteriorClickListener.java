/*
 * Opens the gallery with both photo address strings, exterior first, joined by "#" in the data
 * extra; for exterior "a" and interior "b" the extra is "a#b".
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.view.View;

class GalleryExteriorClickListener implements View.OnClickListener {
    final HouseDetailActivity activity;

    GalleryExteriorClickListener(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity((new Intent(activity, AtyGallery_.class)).putExtra("data", activity.house.getsExteriorPhotoseAddress() + "#" + activity.house.getsInteriorPhotosAddress()));
    }
}

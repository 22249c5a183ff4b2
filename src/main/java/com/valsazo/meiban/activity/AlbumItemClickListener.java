/*
 * Handles a tap in the single-pick album grid: it returns the tapped image's path to the caller
 * and closes the album. Long presses do nothing.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.aty.listeners.OnItemTapListener;

class AlbumItemClickListener implements OnItemTapListener {
    final AlbumActivity activity;

    AlbumItemClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The path is looked up in the activity's picturePaths by the tapped position and returned
        // with result code 1.
        intent.putExtra("data", activity.picturePaths.get(position));
        activity.setResult(1, intent);
        activity.finish();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}

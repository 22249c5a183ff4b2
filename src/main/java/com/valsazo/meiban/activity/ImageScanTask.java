/*
 * Runs on a worker thread and reads the file path of every image in external media storage,
 * ordered by bucket display name. It appends each path to the album's picturePaths, then signals
 * loadHandler so the activity's thread can refresh the grid.
 */
package com.valsazo.meiban.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

class ImageScanTask implements Runnable {
    final AlbumActivity activity;

    ImageScanTask(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = activity.getContentResolver();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = contentResolver.query(imageUri, projection, null, null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            // Paths are appended to the list that reloadPictures cleared. The id and orientation
            // columns are queried, but only the data path is read.
            activity.picturePaths.add(path);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Sent only after the cursor is closed, so the refresh that follows sees the complete
        // list.
        activity.loadHandler.sendEmptyMessage(0);
    }
}

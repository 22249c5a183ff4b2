/*
 * Acts on the photo-source sheet built by showPhotoSourceDialog. Position 0 opens the system
 * camera with request code 400 and position 1 opens AtyPicture_ with request code 200, and any
 * other position starts nothing. Both results return to IdentityExamActivity.onActivityResult,
 * which branches on 400 versus the rest.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.Intent;
import android.provider.MediaStore;

import com.bigkoo.alertview.OnItemClickListener;
import com.valsazo.meiban.activity.AtyPicture_;

class PhotoSourceListener implements OnItemClickListener {

    final IdentityExamActivity activity;

    PhotoSourceListener(IdentityExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        switch (position) {
            case 0:
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                activity.startActivityForResult(intent, 400);
                break;
            case 1:
                Intent toPicture = new Intent(activity, AtyPicture_.class);
                // Extras for AtyPicture_: goPicType has the same value, 200, as the request code,
                // and upPicNum is 1.
                toPicture.putExtra("goPicType", 200);
                toPicture.putExtra("upPicNum", 1);
                activity.startActivityForResult(toPicture, 200);
                break;
        }
    }
}

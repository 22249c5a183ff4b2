/*
 * Writes FileUploader's response into the photo address fields of the activity's house, and
 * reports upload progress to uiHandler as messages 98, 97 and 99.
 */
package com.valsazo.meiban.aty.bokers;

import com.valsazo.meiban.common.AppConstants;

import android.os.Message;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.valsazo.meiban.util.DebugLog;

/**
 * Handles the photo upload result. It rebuilds the interior and exterior address strings and then
 * submits the house again with false. A reply other than status "1" with its paths ends as a
 * failure.
 */
class PhotoUploadHandler extends AsyncHttpResponseHandler {
    final AtyInputHouse activity;

    PhotoUploadHandler(AtyInputHouse atyInputHouse) {
        this.activity = atyInputHouse;
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] content) {

        JSONObject jObj;
        try {
            jObj = new JSONObject(new String(content));
            DebugLog.logError("photo", jObj.toString());

            if (jObj.get("status").equals("1")) {
                jObj = jObj.getJSONObject("data");
                // The "2" array is read as new interior paths first and exterior paths after, the
                // same order photoPaths uses.
                JSONArray jArr = jObj.getJSONArray("2");
                String photoUrlString="";
                // Kept photos go first, with the image host removed and "0" entries skipped.
                if(activity.existingPhotoUrls!=null){
                    for (String url : activity.existingPhotoUrls ) {
                        if(!url.equals("0")){
                            url = url.substring(AppConstants.imageHost.length(), url.length());
                            photoUrlString+= url + "#";
                        }
                    }
                }
                // With 5 returned paths and 2 exterior photos, the first 3 become interior and the
                // last 2 exterior. An empty array leaves both addresses unchanged.
                if(jArr.length() != 0){
                    int externalPhotoCount = activity.exteriorPhotoFrag.getPhotos().size();
                    int internalPhotoCount = jArr.length()-externalPhotoCount;
                    for (int i = 0; i < internalPhotoCount; i++) {
                        photoUrlString += jArr.get(i) + "#";
                    }
                    activity.house.setsInteriorPhotosAddress(photoUrlString);
                    // In project mode the exterior address is not rewritten.
                    if (!activity.frag1.isProjectMode()) {
                        photoUrlString = "";
                        for (int i = 0; i < jArr.length() - internalPhotoCount; i++) {
                            photoUrlString += jArr.get(internalPhotoCount+i) + "#";
                        }
                        activity.house.setsExteriorPhotoseAddress(photoUrlString);
                    }
                }
                // Message 97 sets the dialog to the data step at 99 before the second save.
                activity.uiHandler.sendEmptyMessage(97);
                activity.submitHouse(false);
            } else {
                onFailure(statusCode, headers, content, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onFailure(statusCode, headers, content, e);
        }
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        Message message = new Message();
        message.what = 98;
        // The percentage is rounded; 512 of 2048 bytes gives 25. An unknown total gives -1.
        double progress = (totalSize > 0) ? (bytesWritten * 1.0) / (totalSize * 1.0) * 100
                : -1;
        message.arg1 = Integer
                .parseInt(Math.round(progress) + "");
        activity.uiHandler.sendMessage(message);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] content,
                                        Throwable error) {
        // Message 99 closes the progress dialog, and the toast asks the user to try again.
        activity.uiHandler.sendEmptyMessage(99);
        Toast.makeText(activity, "出了点小问题，请重试一下~",
                Toast.LENGTH_SHORT).show();
    }
}

/*
 * Receives the server's answer to a follow-up insert. Status "1" puts the submitted pair at the
 * top of the activity's follow list and refreshes it; any other status shows a failure toast.
 */
package com.valsazo.meiban.aty.bokers;

import android.util.Log;
import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.entities.StringPair;

import org.json.JSONException;
import org.json.JSONObject;

class FollowInsertCallback implements HttpCallback {

    final FollowSubmitListener parentListener;

    final StringPair pair;

    FollowInsertCallback(FollowSubmitListener parentListener, StringPair pair) {
        this.parentListener = parentListener;
        this.pair = pair;
    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onSuccess(int i, JSONObject jsonObject) throws JSONException {

        Log.e("follow", jsonObject.toString());
        // The last-follow views were already set at submit time and are not reverted here.
        if (jsonObject.get("status").equals("1")) {
            parentListener.detail.follows.add(0,pair);
            parentListener.detail.followAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(parentListener.detail, "更新失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int i, JSONObject jsonObject) {

    }
}

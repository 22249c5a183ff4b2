package com.valsazo.meiban.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

class InitHandler extends Handler {

    final HomeActivity activity;

    InitHandler (HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message 98 shows a dialog whose button finishes the activity. Message 99 builds the
        // views once, when pendingCount equals versionUpdates (both syncs' messages may come after
        // both replies), and other codes are ignored.
        switch (msg.what){
            case 98 :
                new AlertDialog.Builder(activity).setMessage("初始化失败，请稍候重新尝试").setPositiveButton("确定", new InitDialogListener(this)).show();
                break;
            case 99 :
                if(activity.pendingCount == activity.versionUpdates && activity.fragments == null) {
                    activity.initViews();
                }
                break;
        }
    }
}

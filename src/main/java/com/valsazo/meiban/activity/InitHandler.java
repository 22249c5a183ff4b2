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
        // MSG_INIT_FAILED shows a dialog whose button finishes the activity. MSG_INIT_VIEWS builds
        // the views only when the pendingCount it was sent with (arg1) equals versionUpdates, and
        // other codes are ignored.
        switch (msg.what){
            case HomeActivity.MSG_INIT_FAILED :
                new AlertDialog.Builder(activity).setMessage("初始化失败，请稍候重新尝试").setPositiveButton("确定", new InitDialogListener(this)).show();
                break;
            case HomeActivity.MSG_INIT_VIEWS :
                if(msg.arg1 == activity.versionUpdates) {
                    activity.initViews();
                }
                break;
        }
    }
}

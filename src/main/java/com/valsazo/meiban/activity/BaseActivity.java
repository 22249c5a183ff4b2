/*
 * Base screen for the app's activities. It holds the shared request client, plus the title view
 * and action button that subclasses fill. It also has small helpers that open dialogs, set texts
 * from string resources and close the screen.
 */
package com.valsazo.meiban.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.util.DialogUtil;

public class BaseActivity extends FragmentActivity{

    /**
     * Subclasses send requests through this client's addReturnQueue, so it must be assigned before
     * any request is made.
     */
    public BaseApp requestClient;

    public TextView titleView;

    public Button actionButton;

    /**
     * Despite its name, this only opens DialogUtil's call dialog for the given flag and name.
     */
    public void launchPage(String flag, String name){

        DialogUtil.showCallDialog(this, flag, name);
    }

    /**
     * Opens DialogUtil's SMS dialog rather than replacing a page.
     */
    public void launchPageReplace(String flag, String name){

        DialogUtil.showSmsDialog(this, flag, name);
    }


    /**
     * titleView must be bound before this runs, or it throws a NullPointerException; actionButton
     * has the same need below.
     */
    public void setTitleRes(int res){
        titleView.setText(getString(res));
    }

    public void setActionRes(int res){
        actionButton.setText(getString(res));
    }

    /**
     * The non-generic form of findViewById that the AndroidAnnotations 3 HasViews interface of every
     * generated activity asks for.
     */
    @Override
    public View findViewById(int id){
        return super.findViewById(id);
    }

    /**
     * The back listeners call this to close the screen.
     */
    public void goBack(){
        finish();
    }

}

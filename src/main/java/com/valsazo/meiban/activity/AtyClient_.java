/*
 * Hooks ClientInfoActivity up to the client_list layout and keeps its view fields matched to
 * whatever content view is set. onCreate installs an OnViewChangedNotifier owned by this instance,
 * registers the activity on it and fills requestClient from the application instance. It then runs
 * the base onCreate, restores the earlier notifier and sets the layout. After each setContentView,
 * onViewChanged looks up the views, attaches click listeners and ends with initView.
 */
package com.valsazo.meiban.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyClient_
    extends ClientInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the registration made in init_ and is the notifier every setContentView overload
     * fires.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AtyClient_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier current and hands back the old one, so
        // registerOnViewChangedListener in init_ adds this activity here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so requestClient is already set while the base onCreate
        // executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored before the layout is set, so any registration made after this point goes to the
        // earlier notifier instead.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so every view field is still null during the base onCreate. This
        // call triggers the first onViewChanged.
        setContentView(R.layout.client_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup gives null when the layout lacks that id. The null checks below then skip
        // attaching that listener.
        actionButton = ((Button)hasViews.findViewById(R.id.function));
        titleView = ((TextView) hasViews.findViewById(R.id.titleText));
        nameEdit = ((EditText) hasViews.findViewById(R.id.name));
        codeEdit = ((EditText) hasViews.findViewById(R.id.yzm));
        phoneEdit = ((EditText) hasViews.findViewById(R.id.phone));
        trcode = ((TableRow) hasViews.findViewById(R.id.yzmview));
        codeButton = ((Button) hasViews.findViewById(R.id.getsms));
        remarkEdit = ((EditText) hasViews.findViewById(R.id.wtedit));
        {
            View view = hasViews.findViewById(R.id.back);
            if (view!= null) {
                view.setOnClickListener(new ClientBackListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.commit);
            if (view!= null) {
                view.setOnClickListener(new ClientSubmitListener(this));
            }
        }
        if (codeButton!= null) {
            codeButton.setOnClickListener(new ClientSmsCodeListener(this));
        }
        // Runs after every field and listener above is bound, so initView works on the current
        // layout's views.
        initView();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 onBackPressed is not called by the platform, so a first
        // press calls it here and repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5 && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // Returns the base result unchanged, so the key still gets default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

}

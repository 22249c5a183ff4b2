/*
 * Wires the face-settings screen onto FaceBase, which adds nothing to BaseActivity. onCreate swaps
 * in this activity's notifier, registers itself, runs the base onCreate, restores the previous
 * notifier, and then sets the setting_face layout. That layout change notifies viewHelper, so
 * onViewChanged stores the action button and title and attaches the back view to goBack.
 */
package com.valsazo.meiban.aty.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyFace_
    extends FaceBase
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the registration from initAnnotations; the setContentView overloads notify it.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
	public void onViewChanged(HasViews root) {
        actionButton = ((Button) root.findViewById(R.id.function));
        titleView = ((TextView) root.findViewById(R.id.titleText));
        View view = root.findViewById(R.id.back);
        if (view!= null) {
            view.setOnClickListener(new FaceBackListener(this));
        }
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate runs.
        requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to surround initAnnotations so the registration goes to viewHelper; the old
        // notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.setting_face);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // very old platforms do not call onBackPressed by themselves
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // The event reaches super in every case, even after onBackPressed ran above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after super.setContentView lets onViewChanged find views in the new content.
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(this);
    }

}

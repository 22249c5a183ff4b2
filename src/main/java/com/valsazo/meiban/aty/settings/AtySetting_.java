/*
 * Wires the settings list screen onto SettingBase. After onCreate sets the setting_list layout,
 * onViewChanged stores the title, action button, version text and new-message dot. It then
 * attaches one listener per row (back, face, password, about, update, sign out), each calling the
 * matching SettingBase method, and ends with initSettings. The notifier swap in onCreate makes the
 * listener registration land on this activity's own notifier, which every setContentView overload
 * then notifies.
 */
package com.valsazo.meiban.aty.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtySetting_
    extends SettingBase
    implements HasViews, OnViewChangedListener
{

    /**
     * Target of the registration in initAnnotations; notified by each setContentView overload.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
	public void onViewChanged(final HasViews root) {
        titleView = ((TextView) root.findViewById(R.id.titleText));
        actionButton = ((Button) root.findViewById(R.id.function));
        versionText = ((TextView) root.findViewById(R.id.version));
        newMessageDot = ((ImageView) root.findViewById(R.id.newmes));
        // The same local is reused for each row, and a row whose id the layout lacks is simply
        // left without a listener.
        View view = root.findViewById(R.id.back);
        if (view!= null) {
            view.setOnClickListener(new SettingBackListener(this));
        }
        view = root.findViewById(R.id.toface);
        if (view!= null) {
            view.setOnClickListener(new FaceOpenListener(this));
        }
        view = root.findViewById(R.id.tommxg);
        if (view!= null) {
            view.setOnClickListener(new PasswordChangeListener(this));
        }
        view = root.findViewById(R.id.toabout);
        if (view!= null) {
            view.setOnClickListener(new AboutListener(this));
        }
        view = root.findViewById(R.id.update);
        if (view!= null) {
            view.setOnClickListener(new UpdateListener(this));
        }
        view = root.findViewById(R.id.signout);
        if (view!= null) {
            view.setOnClickListener(new SignOutListener(this));
        }
        // Runs only after all fields and listeners above are in place.
        initSettings();
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate runs.
        requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration inside initAnnotations goes to viewHelper only because it was made current
        // here; the previous notifier returns after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Setting the layout triggers viewHelper's notification, which runs onViewChanged.
        setContentView(R.layout.setting_list);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // very old platforms do not call onBackPressed by themselves
        if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        // Always forwarded to super, whether or not onBackPressed ran above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Notifying after the content is set lets onViewChanged's lookups see the new views.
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

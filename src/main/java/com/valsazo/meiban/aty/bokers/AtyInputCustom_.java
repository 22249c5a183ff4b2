/*
 * Binds CustomerEditAty's form views from input_custom_page and connects three click listeners
 * using the AndroidAnnotations notifier pattern. onCreate swaps in this instance's notifier so
 * initInjector registers this class there and assigns requestClient. It then runs the parent
 * onCreate, restores the earlier notifier and sets the layout. Every setContentView overload calls
 * notifyViewChanged, which leads to onViewChanged: it looks up the title, buttons, edit texts,
 * radio groups and text views by id, attaches the listeners, and calls initViews last.
 */
package com.valsazo.meiban.aty.bokers;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AtyInputCustom_ extends CustomerEditAty implements HasViews, OnViewChangedListener {
    /**
     * notifyViewChanged on this injector is what triggers onViewChanged after each setContentView.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initInjector(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned before the parent onCreate runs, so requestClient is already set there.
        this.requestClient = BaseApplication_.getInstance();
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        this.titleView = (TextView) hasViews
                .findViewById(R.id.titleText);
        this.actionButton = (Button) hasViews
                .findViewById(R.id.function);
        // Here back is bound as a Button field rather than a local View.
        this.backButton = (Button) hasViews
                .findViewById(R.id.back);
        this.submitButton = (Button) hasViews
                .findViewById(R.id.commit);
        this.wechatEdit = (EditText) hasViews
                .findViewById(R.id.wechat);
        this.nameEdit = (EditText) hasViews
                .findViewById(R.id.khname);
        // statusGroup and sexGroup are RadioGroups; nothing in this class reads a choice from
        // them.
        this.statusGroup = (RadioGroup) hasViews
                .findViewById(R.id.khzt);
        this.sexGroup = (RadioGroup) hasViews
                .findViewById(R.id.khsex);
        this.houseEdit = (EditText) hasViews
                .findViewById(R.id.qwaddr);
        this.homeTypeButton = (Button) hasViews
                .findViewById(R.id.qzlx);
        this.sumRentText = (TextView) hasViews
                .findViewById(R.id.yyzj);
        this.mailEdit = (EditText) hasViews
                .findViewById(R.id.email);
        this.homeTypeText = (TextView) hasViews
                .findViewById(R.id.djdw);
        this.remarkEdit = (EditText) hasViews
                .findViewById(R.id.qwzj);
        this.phoneEdit = (EditText) hasViews
                .findViewById(R.id.khtel);
        this.areaEdit = (EditText) hasViews
                .findViewById(R.id.qwmj);
        this.simpleRentText = (TextView) hasViews
                .findViewById(R.id.yydj);

        // Only backButton, actionButton and homeTypeButton get listeners here; text fields and
        // radio groups get none.
        if (backButton != null) {
            // Guarded by the null check because findViewById gives null when input_custom_page
            // lacks the id.
            backButton.setOnClickListener(new CustomInputBackClickListener(this));
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(new CustomInputSubmitClickListener(this));
        }
        if (homeTypeButton != null) {
            homeTypeButton.setOnClickListener(new ChooseHomeTypeClickListener(this));
        }
        // Called after binding and listeners, so initViews sees the fields filled.
        this.initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(this.injector);
        this.initInjector(savedInstanceState);
        // Runs while this instance's notifier is current; the previous one is put back right
        // after.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
        // Setting the layout fires onViewChanged through the setContentView override below.
        this.setContentView(R.layout.input_custom_page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The platform calls onBackPressed itself only from API 5; below that, a first
        // non-repeated back press is forwarded here by hand.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
    }
}

/*
 * Subclass of InputHouseFrag3 that gives the viewing-details page its frag_ih_3 layout and binds
 * its widgets. It follows the same lifecycle order as the other form pages: onCreate registers
 * this fragment on its own notifier, onCreateView keeps or inflates the root view, and
 * onViewCreated triggers onViewChanged. That callback assigns the eight widget fields and then
 * calls initViews.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputHouseFrag3_ extends InputHouseFrag3 implements HasViews, OnViewChangedListener {

    /**
     * Root view kept for findViewById; it is null outside the span between onCreateView and
     * onDestroyView.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Returning null when no view exists keeps lookups from reaching the activity's hierarchy.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens only while this fragment's notifier is current; restoring the
        // previous one afterwards leaves other components on their own notifiers.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // frag_ih_3 is inflated only if the superclass supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.frag_ih_3, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so lookups made after destruction return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the superclass callback so the lookups in onViewChanged can resolve ids in
        // the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Fields are assigned without null checks; initViews then dereferences landlordTypeGroup, so
     * the frag_ih_3 layout must contain yzlx.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        landlordTelephoneInput = (EditText) hasViews.findViewById(R.id.tel);
        floorInput = (EditText) hasViews.findViewById(R.id.xlc);
        phoneInput = (EditText) hasViews.findViewById(R.id.phone);
        checkingInfoInput = (EditText) hasViews.findViewById(R.id.kffs);
        wechatInput = (EditText) hasViews.findViewById(R.id.wechat);
        landlordTypeGroup = (RadioGroup) hasViews.findViewById(R.id.yzlx);
        operationNameInput = (EditText) hasViews.findViewById(R.id.yzxm);
        roomNumberInput = (EditText) hasViews.findViewById(R.id.fjh);
        // Must follow the lookups, because initViews sets the listener on landlordTypeGroup, which
        // is assigned just above.
        initViews();
    }
}

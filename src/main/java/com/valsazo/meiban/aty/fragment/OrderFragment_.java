/*
 * Extends OrderFragment with AndroidAnnotations wiring. onCreate injects httpHelper and registers
 * for view-change notifications, onCreateView falls back to inflating order_frag, and
 * onViewCreated triggers onViewChanged. onViewChanged binds the form fields, attaches the three
 * click handlers and calls resetForm. rootView is held between onCreateView and onDestroyView so
 * findViewById works in that window.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderFragment_
    extends OrderFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    /**
     * Registers with whichever notifier is current. onCreate swaps in onViewChangedNotifier_
     * first, so the registration lands on this instance's notifier.
     */
    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // httpHelper is the application instance returned by BaseApplication_.getInstance.
        httpHelper = BaseApplication_.getInstance();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when its id is absent from the layout. Only the views that
        // receive listeners are null-checked before use.
        codeInput = ((EditText) hasViews.findViewById(R.id.sms));
        genderGroup = ((RadioGroup) hasViews.findViewById(R.id.khsex));
        nameInput = ((EditText) hasViews.findViewById(R.id.name));
        phoneInput = ((EditText) hasViews.findViewById(R.id.phone));
        smsButton = ((Button) hasViews.findViewById(R.id.getsms));
        {
            if (smsButton!= null) {
                smsButton.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        OrderFragment_.this.requestSmsCode();
                    }

                }
                )
                        ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.commit);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        OrderFragment_.this.validateAndCommit();
                    }

                }
                )
                        ;
            }
        }
        {
            View view = hasViews.findViewById(R.id.dissmis);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        OrderFragment_.this.dismiss();
                    }

                }
                )
                        ;
            }
        }
        // resetForm runs after all fields are bound, so it can use any of them.
        resetForm();
    }

    @Override
    public View findViewById(int id) {
        // There is no view tree before onCreateView or after onDestroyView, so lookups return
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate so that this fragment's
        // registration does not leak into others.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super.onCreateView is used when it exists. Only a null result makes
        // this inflate order_frag without attaching it to container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.order_frag, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // rootView is cleared before super runs, so findViewById stops returning views from the
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged is triggered only after the view exists, so field binding always sees the
        // inflated layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}

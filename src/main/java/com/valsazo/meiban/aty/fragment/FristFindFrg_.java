/*
 * Wires FristFindFrg to the frag_login_find layout and the application object. Before
 * super.onCreate, init_ registers this fragment with its own OnViewChangedNotifier and sets
 * apiClient from BaseApplication_. After the view is created, onViewChanged binds the four input
 * fields and the SMS button, sends the SMS button to requestSmsCode and the commit view to
 * validateReset, and finally calls setupDialog. Lookups go through findViewById, which answers
 * only while rootView is set.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FristFindFrg_
        extends FristFindFrg
        implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // apiClient is set during onCreate, so it is ready before any view exists or any click
        // arrives.
        apiClient = BaseApplication_.getInstance();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.getSmsButton = ((Button) hasViews.findViewById(R.id.getsms));
        this.repeatPasswordInput = ((EditText) hasViews.findViewById(R.id.repassword));
        this.phoneInput = ((EditText) hasViews.findViewById(R.id.phone));
        this.smsCodeInput = ((EditText) hasViews.findViewById(R.id.sms));
        this.passwordInput = ((EditText) hasViews.findViewById(R.id.password));
        // Each listener is attached only when its view was found, so a layout without that id
        // leaves the action unwired.
        if (this.getSmsButton!=null) {
            this.getSmsButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FristFindFrg_.this.requestSmsCode();
                }

            });
        }
        {
            // The commit view is not kept in a field; it is looked up only to attach
            // validateReset.
            View view = hasViews.findViewById(R.id.commit);
            if (view!=null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FristFindFrg_.this.validateReset();
                    }

                });
            }
        }
        // Runs last because setupDialog writes into phoneInput, which must already be bound.
        setupDialog();
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier while init_ runs makes its register call land
        // there; the old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_login_find, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Nulling the root first makes findViewById return null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the lookup source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}

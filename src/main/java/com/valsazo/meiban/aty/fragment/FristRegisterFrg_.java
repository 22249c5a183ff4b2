/*
 * Wires FristRegisterFrg to the frag_login_signup layout and the application object. onCreate
 * installs this fragment's own OnViewChangedNotifier while init_ registers with it and assigns
 * apiClient, then restores the previous notifier. When the view is created, onViewCreated
 * notifies, and onViewChanged binds the phone, code and password fields and the SMS button. It
 * routes the SMS button to sendSmsCode and the commit view to validateRegister, then calls
 * initProgress. findViewById searches rootView and yields null outside the view's lifetime.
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

public final class FristRegisterFrg_
        extends FristRegisterFrg
        implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigned in onCreate, before any view or click exists, so both requests find it ready.
        apiClient = BaseApplication_.getInstance();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.phoneInput = ((EditText) hasViews.findViewById(R.id.phone));
        this.smsCodeInput = ((EditText) hasViews.findViewById(R.id.sms));
        this.getSmsButton = ((Button) hasViews.findViewById(R.id.getsms));
        this.repeatPasswordInput = ((EditText) hasViews.findViewById(R.id.repassword));
        this.passwordInput = ((EditText) hasViews.findViewById(R.id.password));
        // A view absent from the layout is null here, and its action then stays unwired.
        if (this.getSmsButton!=null) {
            this.getSmsButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FristRegisterFrg_.this.sendSmsCode();
                }

            });
        }
        {
            // The commit view is only looked up to attach validateRegister and is not stored.
            View view = hasViews.findViewById(R.id.commit);
            if (view!=null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FristRegisterFrg_.this.validateRegister();
                    }

                });
            }
        }
        // initProgress comes last so the HUD exists before any click can reach sendSmsCode or
        // submitRegister.
        initProgress();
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
        // replaceNotifier returns the notifier it displaces, which is put back once super.onCreate
        // finishes.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated with attachToRoot false, so the fragment manager adds the view to the
            // container.
            rootView = inflater.inflate(R.layout.frag_login_signup, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root first makes later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated and triggers onViewChanged with this fragment as the
        // HasViews source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}

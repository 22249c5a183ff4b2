/*
 * Wires FristSigninFrg to the frag_login_signin layout and the application object. init_ runs
 * inside onCreate with this fragment's own notifier installed, so its register call lands there,
 * and it assigns apiClient. After onViewCreated notifies, onViewChanged binds the forget link and
 * the two input fields, routes the commit view to validateLogin and calls initView. findViewById
 * looks under rootView, which exists only between onCreateView and onDestroyView.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FristSigninFrg_
        extends FristSigninFrg
        implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so it is in place before login can run.
        apiClient = BaseApplication_.getInstance();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.forgetLink = ((TextView) hasViews.findViewById(R.id.forget));
        this.passwordInput = ((EditText) hasViews.findViewById(R.id.password));
        this.usernameInput = ((EditText) hasViews.findViewById(R.id.username));
        {
            // Not stored; it is looked up only to attach validateLogin, and is skipped if absent.
            View view = hasViews.findViewById(R.id.commit);
            if (view!=null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FristSigninFrg_.this.validateLogin();
                    }

                });
            }
        }
        // Called last because initView uses forgetLink and usernameInput, which must be bound
        // first.
        initView();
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
        // The displaced notifier is restored after super.onCreate, keeping the swap limited to
        // this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_login_signin, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Nulling the root first makes lookups after destruction return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}

/*
 * Subclass of InputHouseFrag4 that provides the frag_ih_4 layout and binds the facilities button.
 * onCreate registers the fragment on its own notifier while that notifier is current, and
 * onCreateView stores the root view, inflating frag_ih_4 only if the superclass returns none.
 * onViewCreated then fires the notifier, so onViewChanged looks up ptssButton and gives it a click
 * listener. Unlike the other pages, no initViews step follows.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputHouseFrag4_ extends InputHouseFrag4 implements HasViews, OnViewChangedListener {

    /**
     * Root view used by findViewById; it is set in onCreateView and cleared in onDestroyView.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Without an attached view there is nothing to search, so the lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so only init_'s registration
        // targets this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // frag_ih_4 is inflated only when the superclass returns no view, and it is not attached
        // to the container here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.frag_ih_4, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so later lookups return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after the view exists, so onViewChanged can find ptssBtn.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned here because the superclass's showServiceType and onActivityResult set this
        // button's text.
        ptssButton = (Button) hasViews.findViewById(R.id.ptssbtn);

        // The listener is given this fragment as its target, and only when the button exists in
        // the layout.
        if (ptssButton != null) {
            ptssButton.setOnClickListener(new InputHouseFrag4ClickListener(this));
        }
    }
}

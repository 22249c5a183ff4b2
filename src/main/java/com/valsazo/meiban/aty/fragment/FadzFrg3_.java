/*
 * Binds eight views of the fadz_frag3 layout into inherited fields and routes the before and next
 * buttons to goPrevious and goNext once the view exists. onCreate installs this fragment's own
 * OnViewChangedNotifier while init_ registers with it, then restores the previous one.
 * onCreateView keeps the root view, and onViewCreated fires the notifier, which calls
 * onViewChanged. onViewChanged looks views up through findViewById, which searches rootView, so
 * binding works only between onCreateView and onDestroyView.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of fadz_frag3 into the fields of FadzFrg3 and sends the before and next buttons
 * to goPrevious and goNext.
 */
public final class FadzFrg3_
        extends FadzFrg3
        implements HasViews, OnViewChangedListener
{

    /**
     * Root of the inflated layout that findViewById searches under; it is null before onCreateView
     * and after onDestroyView.
     */
    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // The static register call attaches this fragment to whichever notifier is current, which
        // onCreate has just set to onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each checkBoxN field is bound to the id fadz_cb(N+1), e.g. checkBox4 to fadz_cb5 and
        // checkBox0 to fadz_cb1.
        this.checkBox4 = ((CheckBox) hasViews.findViewById(R.id.fadz_cb5));
        this.nextButton = ((Button) hasViews.findViewById(R.id.next));
        this.previousButton = ((Button) hasViews.findViewById(R.id.before));
        this.checkBox2 = ((CheckBox) hasViews.findViewById(R.id.fadz_cb3));
        this.checkBox1 = ((CheckBox) hasViews.findViewById(R.id.fadz_cb2));
        this.checkBox3 = ((CheckBox) hasViews.findViewById(R.id.fadz_cb4));
        this.checkBox0 = ((CheckBox) hasViews.findViewById(R.id.fadz_cb1));
        this.nameEdit = ((EditText) hasViews.findViewById(R.id.jsfs));
        // A view missing from the layout comes back null, so listeners are attached only to
        // buttons that were found.
        if (this.previousButton!=null) {
            this.previousButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FadzFrg3_.this.goPrevious();
                }

            });
        }
        if (this.nextButton!=null) {
            this.nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FadzFrg3_.this.goNext();
                }

            });
        }
        // onShow runs after all fields and listeners are set, so it can read any bound view.
        onShow();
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
        // replaceNotifier returns the notifier it displaces, and restoring it afterwards keeps the
        // swap limited to this fragment's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The layout is inflated here only when the superclass supplies no view of its own;
            // attachToRoot false leaves adding it to the container to the fragment manager.
            rootView = inflater.inflate(R.layout.fadz_frag3, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root first makes later lookups return null rather than views of a destroyed
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super so the view is fully created; this triggers onViewChanged with this
        // fragment as the HasViews source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}

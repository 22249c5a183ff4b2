/*
 * Subclass of TableText that inflates R.layout.fadztext into itself once, then binds the edit,
 * btn, text and hint fields and calls afterViews. The constructor registers the instance as a
 * listener on its own OnViewChangedNotifier; onFinishInflate later inflates the children and fires
 * that notifier, which runs onViewChanged.
 */
package com.valsazo.meiban.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TableText_
    extends TableText
    implements OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TableText_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        // The static registration goes to whichever notifier is current, so this one is swapped in
        // for the call and the previous one is restored, leaving other registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        edit = ((EditText) hasViews.findViewById(R.id.edit));
        btn = ((ImageButton) hasViews.findViewById(R.id.btn));
        text = ((TextView) hasViews.findViewById(R.id.text));
        hint = ((TextView) hasViews.findViewById(R.id.hint));
        afterViews();
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a repeated onFinishInflate from adding the layout's children a second
        // time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.fadztext, this);
            // View's findViewById is final, so the lookup is handed over instead of implementing HasViews.
            onViewChangedNotifier_.notifyViewChanged(this::findViewById);
        }
        super.onFinishInflate();
    }

}

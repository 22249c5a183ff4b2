/*
 * Subclass of InputHouseFragBase that supplies the frag_ih_base layout and wires its section
 * views. onCreate registers the fragment on its own notifier, onCreateView keeps or inflates the
 * root, and onViewCreated fires onViewChanged. That callback binds the popup container to
 * selectLayout, attaches a click listener to each of the five section views and to the container
 * itself, and then hides the container.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputHouseFragBase_ extends InputHouseFragBase implements HasViews,
        OnViewChangedListener {

    /**
     * Root view used for lookups; it exists only between onCreateView and onDestroyView.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Without a content view the lookup yields null rather than searching elsewhere.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap covers init_ and super.onCreate only, so the registration reaches this
        // fragment's notifier and the previous one comes back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // frag_ih_base is inflated only when the superclass supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.frag_ih_base, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call, so later lookups return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the view exists so the section ids resolve.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The container is the view with id select6, so a tap on the open container goes to the
        // section-6 listener.
        selectLayout = (RelativeLayout) hasViews.findViewById(R.id.select6);
        View select1View = hasViews.findViewById(R.id.select1);
        if (select1View != null) {
            select1View.setOnClickListener(new InputHouseFragBaseSection1Click(this));
        }
        if (selectLayout != null) {
            selectLayout.setOnClickListener(new InputHouseFragBaseSection6Click(this));
        }
        View select3View = hasViews.findViewById(R.id.select3);
        if (select3View != null) {
            select3View.setOnClickListener(new InputHouseFragBaseSection3Click(this));
        }
        View select2View = hasViews.findViewById(R.id.select2);
        if (select2View != null) {
            select2View.setOnClickListener(new InputHouseFragBaseSection2Click(this));
        }
        View select4View = hasViews.findViewById(R.id.select4);
        if (select4View != null) {
            select4View.setOnClickListener(new InputHouseFragBaseSection4Click(this));
        }
        View select5View = hasViews.findViewById(R.id.select5);
        if (select5View != null) {
            select5View.setOnClickListener(new InputHouseFragBaseSection5Click(this));
        }
        // Runs after the listeners are set, so the popup starts hidden; it dereferences
        // selectLayout, so the layout must contain select6 even though the step above checks for
        // null.
        hideSelectLayout();
    }

}

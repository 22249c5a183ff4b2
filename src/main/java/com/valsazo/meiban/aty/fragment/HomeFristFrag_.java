/*
 * Binds HomeFristFrag to its layout through the AndroidAnnotations view-notification mechanism.
 * onCreate registers this fragment with a notifier and sets appContext. onCreateView inflates
 * frag_home_frist when the base class returns no view. onViewCreated then fires the notifier,
 * which calls onViewChanged to look up the buttons and the list, attach the search and city click
 * listeners and finally run init(). findViewById reads from the stored root view, which
 * onDestroyView clears.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFristFrag_
        extends HomeFristFrag
        implements HasViews, OnViewChangedListener
{

    private View rootView;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_home_frist, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        // Returns null between onDestroyView and the next onCreateView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is installed only around init_, so
        // registerOnViewChangedListener records this fragment there; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before any view exists, because init() reads appContext.
        appContext = BaseApplication_.getInstance();
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tosreashpage = ((Button) hasViews.findViewById(R.id.tosreashpage));
        citylocation = ((Button) hasViews.findViewById(R.id.citylocation));
        fjlist = ((RecyclerView) hasViews.findViewById(R.id.fjlist));
        {
            View view = hasViews.findViewById(R.id.tosreashpage);
            // A layout without this view simply gets no listener.
            if (view!= null) {
                view.setOnClickListener(new SearchPageClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.citylocation);
            if (view!= null) {
                view.setOnClickListener(new CityLocationClickListener(this));
            }
        }
        // Runs last because init() relies on the fields bound above.
        init();
    }
}

/*
 * Subclass of InputHouseFrag5 that supplies the frag_ih_5 layout and binds the photo page. It
 * follows the same sequence as the other form pages: onCreate registers the fragment on its own
 * notifier, onCreateView keeps or inflates the root, and onViewCreated fires onViewChanged. That
 * callback assigns photoList, attaches listeners to the camera and photo views, and calls
 * initViews, which builds the grid.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.meiban.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputHouseFrag5_ extends InputHouseFrag5 implements HasViews, OnViewChangedListener {

    /**
     * Root view searched by findViewById; it is null before onCreateView and after onDestroyView.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public View findViewById(int id) {
        // Returns null whenever no content view is attached.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ and super.onCreate run, and the
        // previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // frag_ih_5 is inflated only if the superclass supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.frag_ih_5, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so lookups after destruction return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the view exists, so onViewChanged can resolve photo_list, camera and photo.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned without a null check, because initViews sets a layout manager on it right
        // after.
        photoList = (RecyclerView) hasViews.findViewById(R.id.photo_list);
        // The camera and photo views are not kept in fields; each gets a listener bound to this
        // fragment, and only if it exists in the layout.
        View cameraView = hasViews.findViewById(R.id.camera);
        if (cameraView != null) {
            cameraView.setOnClickListener(new InputHouseFrag5CameraListener(this));
        }
        View photoView = hasViews.findViewById(R.id.photo);
        if (photoView != null) {
            photoView.setOnClickListener(new InputHouseFrag5PhotoListener(this));
        }
        // Called last so photoList is set; it also creates photoUrls and photoAdapter, which
        // showPhotos and onActivityResult depend on.
        initViews();
    }
}

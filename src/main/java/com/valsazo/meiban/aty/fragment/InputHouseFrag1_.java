/*
 * Binds InputHouseFrag1 to the frag_ih_1 layout. onCreate puts in a notifier for this instance, so
 * init_ registers the fragment and sets requestClient; onCreateView keeps the superclass view or
 * inflates the layout, and onViewCreated fires the notifier. onViewChanged then finds the
 * project-name and zone buttons, routes their clicks to openFloorList and openZoneSelector, and
 * calls initLists. findViewById searches only contentView_, which exists from onCreateView until
 * onDestroyView.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InputHouseFrag1_
  extends InputHouseFrag1
  implements HasViews, OnViewChangedListener
{
  private View contentView_;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // requestClient is set here, before any click can reach loadFloors.
    this.requestClient = BaseApplication_.getInstance();
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.projectNameButton = ((Button)hasViews.findViewById(R.id.xmmc));
    this.zoneButton = ((Button)hasViews.findViewById(R.id.sq));
    // A button missing from the layout gets no click handler instead of failing.
    if (this.zoneButton != null) {
      this.zoneButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          InputHouseFrag1_.this.openZoneSelector(v);
        }
      });
    }
    if (this.projectNameButton != null) {
      this.projectNameButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          InputHouseFrag1_.this.openFloorList();
        }
      });
    }
    // Runs after each view creation, so a recreated view gets a new spinner and empty option
    // lists.
    initLists();
  }
  
  @Override
  public View findViewById(int id)
  {
    if (this.contentView_ == null) {
      return null;
    }
    return this.contentView_.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restoring the earlier notifier keeps later registrations from reaching this fragment.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(R.layout.frag_ih_1, container, false);
    }
    return this.contentView_;
  }
  
  @Override
  public void onDestroyView()
  {
    // Cleared first so findViewById returns null once the view is destroyed.
    this.contentView_ = null;
    super.onDestroyView();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}

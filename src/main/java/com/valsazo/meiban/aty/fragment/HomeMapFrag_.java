/*
 * Extends HomeMapFrag to set app from the application instance, bind the map view and seven
 * buttons, and attach a click listener to each button. onCreate makes viewHelper the active
 * notifier around initInjection and super.onCreate, and onViewCreated then fires it so
 * onViewChanged runs once the view tree exists. The view comes from the parent's onCreateView or,
 * when that returns null, from inflating frag_home_map. rootView backs findViewById and is cleared
 * in onDestroyView.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.mapapi.map.MapView;
import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeMapFrag_
  extends HomeMapFrag
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Assigned before super.onCreate, so app is already set when initFilters checks it.
    this.app = BaseApplication_.getInstance();
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.moneyButton = ((Button)hasViews.findViewById(R.id.money));
    this.locationButton = ((Button)hasViews.findViewById(R.id.location));
    this.qyButton = ((Button)hasViews.findViewById(R.id.qy));
    this.areaButton = ((Button)hasViews.findViewById(R.id.area));
    this.mapView = ((MapView)hasViews.findViewById(R.id.mapview));
    this.trafficButton = ((Button)hasViews.findViewById(R.id.trafc));
    this.moreButton = ((Button)hasViews.findViewById(R.id.more));
    this.cityButton = ((Button)hasViews.findViewById(R.id.citylocation));
    // Each listener is attached only when its button id exists in the layout.
    if (this.areaButton != null) {
      this.areaButton.setOnClickListener(new MapAreaClick(this));
    }
    if (this.moneyButton != null) {
      this.moneyButton.setOnClickListener(new MapPriceClick(this));
    }
    if (this.locationButton != null) {
      this.locationButton.setOnClickListener(new MapLocationClick(this));
    }
    if (this.moreButton != null) {
      this.moreButton.setOnClickListener(new MapFilterClick(this));
    }
    if (this.trafficButton != null) {
      this.trafficButton.setOnClickListener(new MapSubwayClick(this));
    }
    if (this.qyButton != null) {
      this.qyButton.setOnClickListener(new MapZoneClick(this));
    }
    if (this.cityButton != null) {
      this.cityButton.setOnClickListener(new MapCityClick(this));
    }
    // Runs last because it reads mapView and cityButton, which must be assigned by then.
    setupMap();
  }

  public View findViewById(int id)
  {
    // Returns null whenever no view tree exists, before onCreateView or after onDestroyView.
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(id);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    // Restoring the previous notifier after super.onCreate limits the swap to this call.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.frag_home_map, container, false);
    }
    return this.rootView;
  }

  public void onDestroyView()
  {
    // Makes findViewById return null until the view is created again.
    this.rootView = null;
    super.onDestroyView();
  }

  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.viewHelper.notifyViewChanged(this);
  }
}

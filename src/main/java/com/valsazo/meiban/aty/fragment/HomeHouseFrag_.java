/*
 * Extends HomeHouseFrag to supply its application context, view lookups and click handlers.
 * onCreate makes viewHelper the active notifier while initInjection registers this fragment, so
 * the later notifyViewChanged in onViewCreated reaches onViewChanged. onViewChanged binds fourteen
 * view fields by id, attaches a click listener to each of eight of them, and only then calls
 * setupViews. rootView is the state behind findViewById: it is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeHouseFrag_
  extends HomeHouseFrag
  implements HasViews, OnViewChangedListener
{
  private View rootView;
  private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
  
  /**
   * Runs while viewHelper is the active notifier, which onCreate arranges, so the registration
   * lands on viewHelper.
   */
  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.appContext = BaseApplication_.getInstance();
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.subwayButton = ((Button)hasViews.findViewById(R.id.trafc));
    this.priceButton = ((Button)hasViews.findViewById(R.id.money));
    this.refreshLayout = ((SwipeRefreshLayout)hasViews.findViewById(R.id.loadingview));
    this.areaButton = ((Button)hasViews.findViewById(R.id.area));
    this.filterLayout = ((LinearLayout)hasViews.findViewById(R.id.texttitle));
    this.typeButton = ((Button)hasViews.findViewById(R.id.more));
    this.houseList = ((RecyclerView)hasViews.findViewById(R.id.datalist));
    this.zoneLayout = ((LinearLayout)hasViews.findViewById(R.id.edittitle));
    this.clearButton = ((ImageButton)hasViews.findViewById(R.id.cleanstr));
    this.searchText = ((Button)hasViews.findViewById(R.id.tosreashpage));
    this.sqButton = ((Button)hasViews.findViewById(R.id.qy));
    this.sortLayout = ((LinearLayout)hasViews.findViewById(R.id.hometitle));
    this.zoneButton = ((Button)hasViews.findViewById(R.id.citylocation));
    this.typeLayout = ((LinearLayout)hasViews.findViewById(R.id.screentitle));
    // A listener is attached only when its id exists in the inflated layout; a missing id leaves
    // the field null and skips the listener.
    if (this.areaButton != null) {
      this.areaButton.setOnClickListener(new HomeHouseSortMenuClick(this));
    }
    if (this.typeButton != null) {
      this.typeButton.setOnClickListener(new HomeHouseTypeClick(this));
    }
    if (this.searchText != null) {
      this.searchText.setOnClickListener(new HomeHouseSearchPageClick(this));
    }
    if (this.sqButton != null) {
      this.sqButton.setOnClickListener(new HomeHouseZoneClick(this));
    }
    if (this.zoneButton != null) {
      this.zoneButton.setOnClickListener(new HomeHouseCityClick(this));
    }
    if (this.priceButton != null) {
      this.priceButton.setOnClickListener(new HomeHousePriceClick(this));
    }
    if (this.subwayButton != null) {
      this.subwayButton.setOnClickListener(new HomeHouseSubwayClick(this));
    }
    if (this.clearButton != null) {
      this.clearButton.setOnClickListener(new HomeHouseClearClick(this));
    }
    // Runs last, so setupViews sees every field above assigned, or null where the id is absent.
    setupViews();
  }
  
  public View findViewById(int id)
  {
    // Before onCreateView or after onDestroyView there is no view tree, so every lookup returns
    // null.
    if (this.rootView == null) {
      return null;
    }
    return this.rootView.findViewById(id);
  }
  
  public void onCreate(Bundle savedInstanceState)
  {
    // The previous notifier is restored after super.onCreate, so the swap affects only
    // registrations made during this call.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view returned by the parent class wins; house_list is inflated only when it returns null,
    // with attachToRoot false so the fragment manager attaches it.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.house_list, container, false);
    }
    return this.rootView;
  }
  
  public void onDestroyView()
  {
    // Clearing the reference makes findViewById return null until the next onCreateView.
    this.rootView = null;
    super.onDestroyView();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Calls onViewChanged with this fragment as the HasViews source, after the parent's
    // onViewCreated has finished.
    this.viewHelper.notifyViewChanged(this);
  }
}

/*
 * Adds view binding to HomeMineFrag. During onCreate it puts in a notifier of its own, so init_
 * registers this fragment with that notifier and sets appState. onCreateView then supplies the
 * superclass view or inflates frag_home_mine, and onViewCreated fires the notifier, which calls
 * onViewChanged. That callback finds each row, button, text and image by id through findViewById,
 * which searches contentView_, then attaches click handlers to the matching HomeMineFrag methods
 * and ends with initView. contentView_ is the shared state: it lives from onCreateView until
 * onDestroyView clears it.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;
import com.valsazo.meiban.views.layouts.CircleImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeMineFrag_
  extends HomeMineFrag
  implements HasViews, OnViewChangedListener
{
  /**
   * Root view returned by onCreateView; findViewById searches only inside it and returns null
   * while it is unset.
   */
  private View contentView_;
  /**
   * Per-instance notifier: listeners registered during onCreate land here, and it fires on each
   * onViewCreated.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  private void init_(Bundle savedInstanceState)
  {
    // Registers on whichever notifier is current; onCreate has just swapped in
    // onViewChangedNotifier_, so this binds the fragment to its own notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    appState = BaseApplication_.getInstance();
  }
  
  /**
   * Runs after each view creation, so the fields are rebound to the views of the newest layout.
   */
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.serviceRow = ((TableRow)hasViews.findViewById(R.id.kfdh));
    this.settingButton = ((Button)hasViews.findViewById(R.id.btn_setting));
    this.ordersRow = ((TableRow)hasViews.findViewById(R.id.order));
    this.favoritesRow = ((TableRow)hasViews.findViewById(R.id.favorites));
    this.nameText = ((TextView)hasViews.findViewById(R.id.phonenum));
    this.brokerRow = ((TableRow)hasViews.findViewById(R.id.bokers));
    this.houseRow = ((TableRow)hasViews.findViewById(R.id.tffy));
    this.customRow = ((TableRow)hasViews.findViewById(R.id.wtzf));
    this.header = ((LinearLayout)hasViews.findViewById(R.id.btnview));
    this.avatar = ((CircleImageView)hasViews.findViewById(R.id.circle));
    // A view missing from the layout yields null and simply gets no handler instead of failing.
    if (this.serviceRow != null) {
      this.serviceRow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.callService();
        }
      });
    }
    if (this.settingButton != null) {
      this.settingButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.openSettings();
        }
      });
    }
    if (this.ordersRow != null) {
      this.ordersRow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.openOrders();
        }
      });
    }
    if (this.favoritesRow != null) {
      this.favoritesRow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.openFavorites();
        }
      });
    }
    if (this.nameText != null) {
      this.nameText.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.requireLogin();
        }
      });
    }
    if (this.brokerRow != null) {
      this.brokerRow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.retryLogin();
        }
      });
    }
    if (this.houseRow != null) {
      this.houseRow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.openHouses();
        }
      });
    }
    if (this.customRow != null) {
      this.customRow.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View v)
        {
          HomeMineFrag_.this.openCustomers();
        }
      });
    }
    // Called last so initView sees every field already bound.
    initView();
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
    // The notifier is swapped in around init_ and super.onCreate and the previous one restored, so
    // registrations made in this window go to this fragment only.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The superclass view takes priority; frag_home_mine is inflated, unattached to the container,
    // only when it returns null.
    if (this.contentView_ == null) {
      this.contentView_ = inflater.inflate(R.layout.frag_home_mine, container, false);
    }
    return this.contentView_;
  }
  
  @Override
  public void onDestroyView()
  {
    // Cleared before the superclass teardown so lookups after the view is gone return null rather
    // than stale views.
    this.contentView_ = null;
    super.onDestroyView();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the superclass hook, so the view is fully set up before onViewChanged binds
    // fields.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}

/*
 * Wires a customer detail screen onto CustomerDetailActivity through the AndroidAnnotations
 * view-change notifier. onCreate makes this class's notifier current while initApp registers the
 * activity and sets requestClient, then restores the previous notifier and sets the layout. Each
 * setContentView override fires onViewChanged, which binds fourteen view fields, attaches click
 * listeners and finally calls initData. Every bound field is therefore set before initData runs.
 */
package com.valsazo.meiban.aty.bokers;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.common.BaseApplication_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomDtailAty_
  extends CustomerDetailActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier owned by this activity; listeners registered while it is current go to it, and each
   * setContentView override calls it.
   */
  private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();
  
  private void initApp(Bundle savedInstanceState)
  {
    // This registration lands on annotationHelper only because onCreate made it the current
    // notifier before calling here.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.requestClient = BaseApplication_.getInstance();
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.titleView = ((TextView)hasViews.findViewById(R.id.titleText));
    this.actionButton = ((Button)hasViews.findViewById(R.id.function));
    this.locationView = ((TextView)hasViews.findViewById(R.id.qwaddr));
    this.statusView = ((TextView)hasViews.findViewById(R.id.custom_status));
    this.mailView = ((TextView)hasViews.findViewById(R.id.email));
    this.areaView = ((TextView)hasViews.findViewById(R.id.qwmj));
    this.phoneView = ((TextView)hasViews.findViewById(R.id.phone));
    this.nameView = ((TextView)hasViews.findViewById(R.id.custom_name));
    this.simpleRentView = ((TextView)hasViews.findViewById(R.id.ysdj));
    this.wechatView = ((TextView)hasViews.findViewById(R.id.wechat));
    this.homesTypeView = ((TextView)hasViews.findViewById(R.id.qzlx));
    this.lastFollowTimeView = ((TextView)hasViews.findViewById(R.id.followtime));
    this.sumRentView = ((TextView)hasViews.findViewById(R.id.yszj));
    this.lastFollowContentView = ((TextView)hasViews.findViewById(R.id.followmessage));
    View backView = hasViews.findViewById(R.id.back);
    // Each clickable view is optional: if the layout lacks it, its listener is skipped instead of
    // failing on a null reference.
    if (backView != null) {
      backView.setOnClickListener(new CustomDetailBackClickListener(this));
    }
    View messageView = hasViews.findViewById(R.id.mes);
    if (messageView != null) {
      messageView.setOnClickListener(new SendMessageClickListener(this));
    }
    View followListView = hasViews.findViewById(R.id.followview);
    if (followListView != null) {
      followListView.setOnClickListener(new ShowFollowListClickListener(this));
    }
    View telView = hasViews.findViewById(R.id.tel);
    if (telView != null) {
      telView.setOnClickListener(new CallPhoneClickListener(this));
    }
    View followView = hasViews.findViewById(R.id.follow);
    if (followView != null) {
      followView.setOnClickListener(new ShowFollowDialogClickListener(this));
    }
    if (this.actionButton != null) {
      this.actionButton.setOnClickListener(new EditCustomerClickListener(this));
    }
    // Called last so the data load sees every view field already bound.
    initData();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The previous notifier is kept and put back after super.onCreate, so only this activity's
    // registration goes to annotationHelper.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
    initApp(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout after the notifier is restored still reaches onViewChanged, because the
    // override notifies annotationHelper directly.
    setContentView(R.layout.custome_dtails);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below SDK 5 the back key is routed to onBackPressed on its first press only;
    // repeats are ignored.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    // The event still goes to the superclass on every path, after any onBackPressed call.
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.annotationHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.annotationHelper.notifyViewChanged(this);
  }
}

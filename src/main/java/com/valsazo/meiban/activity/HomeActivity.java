/*
 * Main screen that holds four tab fragments in an indicator-driven view pager, checks data
 * versions and reacts to events the fragments raise. initPrefsAndData opens the "userinfo"
 * preferences, builds the progress HUD and calls checkVersion. VersionCheckCallback then compares
 * versions and calls dispatchStep, which queues city or subway fetches or, when nothing is newer,
 * posts MSG_INIT_VIEWS to handler. initViews builds and wires the fragments, then starts location,
 * which feeds mapFragment. Zone, search and house-type callbacks push data into the fragments and
 * switch to the house tab where needed, and the back key exits only on a second press while the
 * static exitPending flag is still set.
 */
package com.valsazo.meiban.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import bokerDb.Zone;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.fragment.HomeFristFrag;
import com.valsazo.meiban.aty.fragment.HomeFristFrag_;
import com.valsazo.meiban.aty.fragment.HomeHouseFrag;
import com.valsazo.meiban.aty.fragment.HomeHouseFrag_;
import com.valsazo.meiban.aty.fragment.HomeMapFrag;
import com.valsazo.meiban.aty.fragment.HomeMapFrag_;
import com.valsazo.meiban.aty.fragment.HomeMineFrag;
import com.valsazo.meiban.aty.fragment.HomeMineFrag_;
import com.valsazo.meiban.aty.listeners.OnHouseTypeListener;
import com.valsazo.meiban.aty.listeners.OnSearchListener;
import com.valsazo.meiban.aty.listeners.OnZoneSelectedListener;
import com.valsazo.meiban.util.AppUpdater;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class HomeActivity extends BaseActivity implements
        OnZoneSelectedListener, OnSearchListener, OnHouseTypeListener {

    KProgressHUD progressHud;
    LocationClient locationClient;
    List<Fragment> fragments;
    HomeTabAdapter pagerAdapter;
    com.shizhefei.view.indicator.IndicatorViewPager indicatorViewPager;
    SViewPager viewPager;
    ImageView loadingImage;
    Button leftButton, rightButton;
    HomeFristFrag firstFragment;
    HomeHouseFrag houseFragment;
    HomeMapFrag mapFragment;
    HomeMineFrag mineFragment;
    SharedPreferences prefs;

    /**
     * Read from prefs under firstRunKey in initPrefsAndData; false when the key is absent.
     */
    boolean firstRun;
    private String firstRunKey = "frist";
    /**
     * Bumped before each requestRefresh message, so the first refresh carries arg1 1 and the
     * second carries 2.
     */
    int pendingCount = 0;
    /**
     * VersionCheckCallback adds one for each newer version it sees, up to two per check.
     */
    int versionUpdates = 0;
    /**
     * Last versions the server reported, set by VersionCheckCallback before it compares them with
     * the stored values.
     */
    double cityVersion = 0f;
    double subwayVersion = 0f;
    /**
     * Message codes for handler. MSG_INIT_FAILED comes from sendRetryMessage; MSG_INIT_VIEWS comes
     * from requestRefresh and dispatchStep(0).
     */
    final static int MSG_INIT_FAILED = 98;
    final static int MSG_INIT_VIEWS = 99;
    public Handler handler = new InitHandler(this);
    /**
     * Static, so it outlives this instance; confirmExit sets it and ExitResetTask clears it two
     * seconds later.
     */
    static Boolean exitPending = false;

    public void initPrefsAndData() {
        prefs = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        firstRun = prefs.getBoolean(firstRunKey, false);
        // 初始化
        progressHud = new KProgressHUD(this).setStyle(
                KProgressHUD.Style.SPIN_INDETERMINATE);
        // Called after prefs is assigned because VersionCheckCallback reads the stored versions
        // from prefs.
        checkVersion();

    }

    public void checkVersion() {
        // The result reaches dispatchStep through VersionCheckCallback, which turns the two
        // reported versions into a fetch mask.
        new AppUpdater().checkUpdate(this, false, new VersionCheckCallback(this));
    }

    public void startLocation() {
        // Needs mapFragment to exist, since it becomes the location listener; initViews calls this
        // only after creating it.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(mapFragment);
        LocationClientOption option = new LocationClientOption();
        // 设置坐标系
        option.setCoorType("bd09ll");
        // 设置扫描间隔时间
        option.setScanSpan(1000);
        // 设置返回地址信息
        option.setAddrType("all");
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        locationClient.setLocOption(option);
        // 开始定位
        locationClient.start();
    }

    /**
     * Stops the location client that startLocation started, so it stops scanning and reporting to
     * mapFragment once this screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (locationClient != null)
            locationClient.stop();
        super.onDestroy();
    }

    public void initViews() {
        requestClient.loadZone();
        // List order is tab order. houseFragment sits at index 1, the index onSearch and
        // onHouseType pass beside their houseFragment calls, so keep this order.
        fragments = new ArrayList<Fragment>();
        firstFragment = new HomeFristFrag_();
        houseFragment = new HomeHouseFrag_();
        mapFragment = new HomeMapFrag_();
        mineFragment = new HomeMineFrag_();
        // Only firstFragment gets the search listener here, and mineFragment gets no listener at
        // all.
        firstFragment.setcityListener(this);
        firstFragment.setSearchListener(this);
        houseFragment.setCityListener(this);
        mapFragment.setCityListener(this);
        fragments.add(firstFragment);
        fragments.add(houseFragment);
        fragments.add(mapFragment);
        fragments.add(mineFragment);
        pagerAdapter = new HomeTabAdapter(this, getSupportFragmentManager());
        // With four pages, a limit of 4 keeps every tab's fragment alive instead of recreating it
        // on swipe.
        viewPager.setOffscreenPageLimit(4);
        OnTransitionTextListener transitionListener = new OnTransitionTextListener();
        transitionListener.setColorId(this, R.color.deep,
                R.color.gray);// 设置文字颜色
        transitionListener.setSizeId(this, R.dimen.ts_3,
                R.dimen.ts_3);// 设置文字大小
        com.shizhefei.view.indicator.Indicator tabIndicator = (com.shizhefei.view.indicator.Indicator) findViewById(R.id.tabmain);
        tabIndicator.setOnTransitionListener(transitionListener);
        indicatorViewPager = new com.shizhefei.view.indicator.IndicatorViewPager(tabIndicator, viewPager);
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setPageOffscreenLimit(4);
        // Selecting tabs 3, 2, 1 and then 0 visits each page once and leaves tab 0 showing.
        indicatorViewPager.setCurrentItem(3, true);
        indicatorViewPager.setCurrentItem(2, true);
        indicatorViewPager.setCurrentItem(1, true);
        indicatorViewPager.setCurrentItem(0, true);
        startLocation();
        // Hidden only after the pager and location are set up.
        loadingImage.setVisibility(View.GONE);

    }

    /**
     * The argument is the bitmask from VersionCheckCallback: 1 fetches the city list, 2 the subway
     * lines, and 3 both. For example, both stored values exceeded gives 1 + 2 = 3, which runs
     * fetchSubwayLines then fetchCityList. 0 posts MSG_INIT_VIEWS instead, and any other value does
     * nothing.
     */
    public void dispatchStep(int updateMask) {
        switch (updateMask) {
            case 3:
                fetchSubwayLines();
                fetchCityList();
                break;
            case 2:
                fetchSubwayLines();
                break;
            case 1:
                fetchCityList();
                break;
            case 0:
                Message message = new Message();
                message.what = MSG_INIT_VIEWS;
                handler.sendMessage(message);
                break;
            default:
                break;
        }
    }

    public void fetchCityList() {
        // The reply goes to CityListCallback, built with this activity.
        requestClient.addReturnQueue(this, "/city/androidUnConditionalCitySearch.do",
                new CityListCallback(this),
                "", 1, "123");
    }

    public void sendRetryMessage() {
        Message message = new Message();
        // Carries no arg1, unlike requestRefresh.
        message.what = MSG_INIT_FAILED;
        handler.sendMessage(message);
    }

    public void requestRefresh() {
        pendingCount++;
        Message message = new Message();
        message.what = MSG_INIT_VIEWS;
        message.arg1 = pendingCount;
        handler.sendMessage(message);
    }

    /**
     * mineFragment gets no city text; initViews must run first so the three fragments exist.
     */
    public void setCity(String cityName) {
        firstFragment.setcityText(cityName);
        houseFragment.setCityText(cityName);
        mapFragment.setCityText(cityName);
    }

    public void fetchSubwayLines() {
        // The reply goes to SubwayLinesCallback, built with this activity.
        requestClient.addReturnQueue(this, "/trafficSubway/getAllCitySubwayLineForAndroid.do",
                new SubwayLinesCallback(this),
                "", 1, "123");
    }

    @Override
    public void onSearch(String keyword) {
        // Switches to tab 1, houseFragment, before running the search and rebuilding its filter
        // menus.
        indicatorViewPager.setCurrentItem(1, true);
        houseFragment.searchKeyword(keyword);
        houseFragment.setupFilterMenus();
    }


    @Override
    public void onZoneSelected(Zone zone) {
        // getZonemc() feeds the city labels, while getZonebh() goes only to firstFragment.
        setCity(zone.getZonemc());
        houseFragment.setupFilterMenus();
        firstFragment.setfristdata(zone.getZonebh());
    }

    @Override
    public void onHouseType(String type) {
        indicatorViewPager.setCurrentItem(1, true);
        houseFragment.filterByType(type);
    }

    /**
     * Example: a back press at 0 s sets the flag and starts a 2000 ms timer. A second press at 1.5
     * s finishes and exits the process, while one at 3 s finds the flag cleared and only shows the
     * toast again.
     */
    private void confirmExit() {
        if (exitPending == false) {
            exitPending = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            new Timer().schedule(new ExitResetTask(this), 2000);
        } else {
            // triggers onDestroy() in this Activity and causes it to be removed
            // from the back stack...
            this.finish();
            // call this to finally exit the app
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, so the Activity's default back handling is not started
        // here, and every key returns false.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // 监控/拦截/屏蔽返回键
            confirmExit();
            return false;
        }
        return false;
    }
}

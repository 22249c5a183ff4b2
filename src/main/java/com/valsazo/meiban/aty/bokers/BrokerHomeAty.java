/*
 * Runs a broker home screen: a two-column grid of houses whose header holds an advert banner, a
 * row of page dots and six shortcut buttons. initViews builds the grid and header, picks a city
 * code, and asks for that city's adverts and popular houses. setupBanner turns an advert list into
 * banner pages and dots, then starts a background thread. advanceBanner moves bannerIndex, an
 * AtomicInteger, through the pages and sleeps between steps. The header buttons open other screens
 * or request the broker's business circles.
 */
package com.valsazo.meiban.aty.bokers;

import com.valsazo.meiban.common.AppConstants;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtyHouseList_;
import com.valsazo.meiban.activity.AtyOrder_;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.entities.Advertising;
import com.valsazo.meiban.entities.FiveStrings;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.JsonUtil;
import com.valsazo.meiban.views.adapters.HouseListAdapter;
import com.valsazo.meiban.views.adapters.ViewListPagerAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BrokerHomeAty extends BaseActivity {
    public Button serviceButton;
    public RecyclerView recyclerView;
    KProgressHUD progressHud;
    HouseListAdapter houseAdapter;
    List<House> houses;
    DisplayImageOptions imageOptions;
    /**
     * One dot per banner page, in page order; its length is the wrap point advanceBanner uses, so
     * it stays null until setupBanner runs.
     */
    ImageView[] dots = null;
    ViewPager bannerPager;
    private ViewGroup dotGroup;
    /**
     * Scratch reference reused for each dot while setupBanner builds them; the dots array is what
     * keeps them all.
     */
    private ImageView dot = null;
    private Button houseInputButton;
    private Button customInputButton;
    private Button circlesButton;
    private Button houseListButton;
    private Button manageCustomButton;
    private Button ordersButton;
    /**
     * Current banner page, from 0 to dots.length - 1; it is atomic so that a background thread can
     * update it.
     */
    AtomicInteger bannerIndex = new AtomicInteger(0);
    boolean running = true;
    final Handler bannerHandler = new PagerSwitchHandler(this);

    /**
     * Builds one center-cropped ImageView per advert, with the image URL formed from
     * AppConstants.imageHost followed by the advert's homepage path. It also builds one 20 by 20
     * dot per page and marks only the first as selected. It relies on createHeader having set
     * dotGroup and bannerPager, and on initViews having built imageOptions. With an empty list no
     * pages or dots are made, and advanceBanner then resets the index to 0 on every step, since 1
     * > -1.
     */
    void setupBanner(List<Advertising> dataList) {
        List<View> views = new ArrayList();
        for (Advertising ads : dataList) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new EmptyBokerClickListener(this));
            ImageLoader.getInstance().displayImage(AppConstants.imageHost + ads.getgHomepage(), imageView, this.imageOptions);
            views.add(imageView);
        }
        this.dots = new ImageView[views.size()];
        for (int i = 0; i < views.size(); i++) {
            this.dot = new ImageView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(20, 20);
            this.dot.setLayoutParams(params);
            this.dot.setPadding(15, 5, 5, 5);
            this.dots[i] = this.dot;
            if (i == 0) {
                this.dots[i].setBackgroundResource(R.mipmap.app_ty_f);
            } else {
                this.dots[i].setBackgroundResource(R.mipmap.app_ty_n);
            }
            this.dotGroup.addView(this.dots[i]);
        }
        this.bannerPager.setAdapter(new ViewListPagerAdapter(views));
        this.bannerPager.setOnPageChangeListener(new PageChangeListener(this));
        this.bannerPager.setOnTouchListener(new PagerTouchListener(this));
        new Thread(new PagerAutoScrollRunnable(this)).start();
    }

    // Moves to the next banner index, wrapping to the first, then waits five seconds.
    final void advanceBanner() {
        this.bannerIndex.incrementAndGet();
        // With three dots the index goes 0, 1, 2; incrementing to 3 exceeds 2, so it is set back
        // to 0.
        if (this.bannerIndex.get() > this.dots.length - 1) {
            this.bannerIndex.getAndSet(0);
        }
        try {
            // The sleep blocks the calling thread for the whole five seconds, so this must not run
            // on the main thread.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Places the code verbatim inside single quotes, so "0010" yields {cityCode:'0010'}. The
     * advert request is queued first, then the popular-houses request for the same city.
     */
    public void loadCityData(String code) {
        String json = "{cityCode:'" + code + "'}";
        loadAdvertising(code);
        this.requestClient.addReturnQueue(this, "/hoursingcustomer/getAllPopularHourse.do", new HouseRecommendCallback(this), json, "");
    }

    public void loadAdvertising(String cityCode) {
        // Uses the same single-quoted form as loadCityData, with a fixed function value of 1
        // beside the city id.
        String json = "{cityid:'" + cityCode + "',function:'1'}";
        this.requestClient.addReturnQueue(this, "/displayadvertising/sdisplay.do", new AdvertisingCallback(this), json, 1, "123");
    }

    /**
     * Order matters here. houses must exist before createHeader passes it to the adapter, and the
     * adapter must exist before setAdapter. imageOptions is built before any city data is
     * requested because setupBanner passes it to the image loader.
     */
    public void initViews() {
        setTitleRes(R.string.bokers);
        this.progressHud = new KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        this.progressHud.show();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.houses = new ArrayList();
        this.recyclerView.setLayoutManager(layoutManager);
        createHeader();
        this.recyclerView.setAdapter(this.houseAdapter);
        layoutManager.setSpanSizeLookup(new HeaderSpanLookup(this, layoutManager));
        this.imageOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).showImageForEmptyUri(R.mipmap.gg_menshen).showImageOnFail(R.mipmap.gg_menshen).cacheInMemory(true).cacheOnDisc(true).build();
        // Without a stored zone a fixed code is used, so a city request is sent on either branch.
        if (this.requestClient.getZone() != null) {
            loadCityData(this.requestClient.getZone().getZonebh());
        } else {
            loadCityData("0010");
        }
        this.progressHud.dismiss();
    }

    public void createHeader() {
        // The header is inflated against the grid without being attached and is handed to the
        // adapter, so it scrolls with the list. Its banner pager and dot group are kept for
        // setupBanner.
        View headerView = LayoutInflater.from(this).inflate(R.layout.boker_header, this.recyclerView, false);
        this.houseInputButton = (Button) headerView.findViewById(R.id.btnboker1);
        this.customInputButton = (Button) headerView.findViewById(R.id.btnboker2);
        this.circlesButton = (Button) headerView.findViewById(R.id.btnboker3);
        this.houseListButton = (Button) headerView.findViewById(R.id.btnboker4);
        this.manageCustomButton = (Button) headerView.findViewById(R.id.btnboker5);
        this.ordersButton = (Button) headerView.findViewById(R.id.btnboker6);
        this.bannerPager = (ViewPager) headerView.findViewById(R.id.adv_pager);
        this.dotGroup = (ViewGroup) headerView.findViewById(R.id.viewGroup);
        this.houseInputButton.setOnClickListener(new OpenHouseInputClickListener(this));
        this.customInputButton.setOnClickListener(new OpenCustomInputClickListener(this));
        this.circlesButton.setOnClickListener(new LoadCirclesClickListener(this));
        this.houseListButton.setOnClickListener(new OpenHouseListClickListener(this));
        this.manageCustomButton.setOnClickListener(new OpenManageCustomClickListener(this));
        this.ordersButton.setOnClickListener(new OpenOrdersClickListener(this));
        this.houseAdapter = new HouseListAdapter(this, this.houses, "housefrag", R.layout.adapter_house_2, headerView);
    }

    public void openHouseInput() {
        startActivity(new Intent(this, AtyInputHouse_.class));
    }

    public void callCustomerService() {
        launchPage(getString(R.string.customs_service), "");
    }

    public void openCustomInput() {
        startActivity(new Intent(this, AtyInputCustom_.class));
    }

    /**
     * Shows the HUD and sends the broker's ids in a FiveStrings, with getJingjiId as first and the
     * account number as second. Nothing in this method closes the HUD.
     */
    public void loadCompetentCircles() {
        this.progressHud.show();
        FiveStrings stringsBean = new FiveStrings();
        stringsBean.setSecond(this.requestClient.getAccountNumber());
        stringsBean.setFirst(this.requestClient.getJingjiId());
        this.requestClient.addReturnQueue(this, "/competentbusinesscircle/selectcompetentscircle.do", new CompetentCirclesCallback(this), JsonUtil.toJson(stringsBean), "");
    }

    public void openHouseList() {
        Intent intent = new Intent(this, AtyHouseList_.class);
        intent.putExtra("data", "manage");
        startActivity(intent);
    }

    public void openManageCustom() {
        startActivity(new Intent(this, AtyManageCustom_.class));
    }

    public void openOrders() {
        Intent intent = new Intent(this, AtyOrder_.class);
        intent.putExtra("data", "0");
        startActivity(intent);
    }
}

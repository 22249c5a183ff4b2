/*
 * Drives the home screen: a two-column RecyclerView whose first row is a full-width header holding
 * category buttons, a customer-service button and an advert carousel with indicator dots. init()
 * runs once the views are bound. It builds the header and adapter, then setfristdata requests
 * adverts and the popular-house list for the saved zone, or for code "0010" when no zone is saved.
 * initViewPager fills the carousel and starts a background loop that advances the shared `what`
 * counter every five seconds and passes each page to viewHandler. Touch and page-change listeners
 * pause that loop or resync the counter, and the city and search pickers report back through
 * onActivityResult to listeners set by the host.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.common.AppConstants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import bokerDb.Zone;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtySearch_;
import com.valsazo.meiban.aty.listeners.OnHouseTypeListener;
import com.valsazo.meiban.aty.listeners.OnSearchListener;
import com.valsazo.meiban.aty.listeners.OnZoneSelectedListener;
import com.valsazo.meiban.aty.settings.AtyCity_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.entities.Advertising;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.views.adapters.HouseListAdapter;
import com.valsazo.meiban.views.adapters.ViewListPagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeFristFrag extends Fragment {

    public Button tosreashpage;
    Button citylocation;
    public RecyclerView fjlist;
    private Activity mContext;
    OnHouseTypeListener houseTypeListener;
    OnZoneSelectedListener cityListener;
    OnSearchListener searchListener;
    public ViewPager adv_pager;
    public Button btnhome1,btnhome2,btnhome3,btnhome4,btnhome5,btnhome6,btnhome7,btnhome8,btnhome9,btnhome15;
    public ViewGroup viewGroup;
    /**
     * Indicator dots, one per advert page. The carousel loop compares its captured reference with
     * this field to know when to stop, so the array is replaced, never refilled, whenever the
     * carousel is rebuilt.
     */
    ImageView[] imageViews = null;
    private ImageView imageView = null;
    /**
     * Cleared while a finger is down on the pager so the carousel stops advancing; the background
     * loop reads it.
     */
    boolean isContinue = true;
    /**
     * Index of the page shown or about to be shown. The loop, the page-change listener and
     * whatOption all write it, hence the atomic type.
     */
    AtomicInteger what = new AtomicInteger(0);
    HouseListAdapter adapter;
    BaseApp appContext; // 全局上下文
    List<House> datalist;
    public ImageButton dh;
    /**
     * Built in init() before any advert request is sent.
     */
    DisplayImageOptions imageOptions; // ImageLoader内存图片加载选项
    /**
     * These request codes tell the city and search pickers apart in onActivityResult, so the two
     * must differ.
     */
    private int cityRequestCode=54;
    private int searchRequestCode=55;
    public void citylocation() {
        Intent intent = new Intent(getActivity(), AtyCity_.class);
        startActivityForResult(intent, cityRequestCode);
    }
    /**  监听返回回调结果 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 解析从CityAty传过来的startActivityForResult的data    解析data时调用data.getSerializableExtra使用的Key要和传递时使用的Key一致
        if(data!=null) {
            if (cityRequestCode == requestCode) { //城市列表回传的数据
                if (cityListener != null) {
                    // A missing extra reaches the listener as null.
                    cityListener.onZoneSelected((Zone)data.getSerializableExtra("data"));
                }
            }
            if (searchRequestCode == requestCode) { //搜索回传的数据
                String str = data.getStringExtra("data");
                if (searchListener != null) {
                    searchListener.onSearch(str);
                }
            }
        }
    }
    // 视图绑定后初始化列表、头部和首页数据
    public void init() {
        // Two columns; each ordinary house cell takes one span.
        GridLayoutManager layoutManager =new GridLayoutManager(getActivity(),2);
        // The list must exist before initheader, which hands it to the adapter.
        datalist = new ArrayList<>();
        fjlist.setLayoutManager(layoutManager);
        // initheader creates the adapter, so it must run before setAdapter.
        initheader();
        fjlist.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Position 0 is the header and takes both spans; position 3, for example, takes 1
                // span and fills half a row.
                return (i==0?layoutManager.getSpanCount():1);
            }
        });
        // Throws ClassCastException if the hosting activity does not implement OnHouseTypeListener.
        houseTypeListener = (OnHouseTypeListener) getActivity();//绑定监听
        // 初始化图片缓存选项
        imageOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.mipmap.gg_menshen)
                .showImageOnFail(R.mipmap.gg_menshen).cacheInMemory(true)
                .cacheOnDisc(true).build();
        // Needs appContext, which is set before the views are bound. The zone code drives both the
        // advert and the house requests.
        if(appContext.getZone()!=null){
            setcityText(appContext.getZone().getZonemc());
            setfristdata(appContext.getZone().getZonebh());
        }else{
            setfristdata("0010");
        }

    }
    final void initViewPager(List<Advertising> list) {
        DebugLog.logError("图片","0");
        // Building is skipped while the fragment has no Activity, since the image views need one
        // as their context.
        if (getActivity() != null) {
            DebugLog.logError("图片","1");
            List<View> listViews = new ArrayList<View>();
            for (final Advertising a : list) {
                // An advert without an id gets neither a page nor a dot.
                if (a.getId() == null)
                    continue;
                final ImageView imageview = new ImageView(getActivity()); // new一个ImageView
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);// 拉伸铺满全屏
                imageview.setOnClickListener(new AdvertisingClickListener(this, a));
                ImageLoader.getInstance().displayImage(
                        AppConstants.imageHost+ a.getgHomepage(), imageview, imageOptions);
                listViews.add(imageview); // 准备图片数据源
            }
            DebugLog.logError("图片","2");
            //广告图片设置开始
            viewGroup.removeAllViews(); // 先清空viewGroup
            // Assigning a new array also ends any loop started by an earlier call, because that
            // loop's captured reference no longer matches.
            imageViews = new ImageView[listViews.size()];
            for (int i = 0; i < listViews.size(); i++) {
                imageView = new ImageView(getActivity());
                // A 20×20 pixel dot; only the first dot starts in the selected state.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(20,20));
                imageView.setPadding(15, 5, 5, 5);
                imageViews[i] = imageView;
                if (i == 0) {
                    imageViews[i].setBackgroundResource(R.mipmap.app_ty_f); // 设置第一个图片对的底的小圆圈为选中状态
                } else {
                    imageViews[i].setBackgroundResource(R.mipmap.app_ty_n); // 其他的为非选中状态
                }
                viewGroup.addView(imageViews[i]);
            }
            //广告图片设置结束
            adv_pager.setAdapter(new ViewListPagerAdapter(listViews));//ImageView类型集合
            // User swipes write the new position into what, so automatic advancing resumes from
            // there.
            adv_pager.setOnPageChangeListener(new PageChangeListener());
            adv_pager.setOnTouchListener(new CarouselTouchListener());
            // Each call starts a background loop that ends when a later call, or onDestroyView,
            // replaces imageViews.
            // Page changes reach the pager only through viewHandler.
            new Thread(new CarouselRunnable()).start();
        }
    }
    //轮播小圆圈
    final Handler viewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //viewHandler 与外界通信的桥梁
            adv_pager.setCurrentItem(msg.what); // 切换图片对应界面
            // Dots are updated only for pages 0 to 2. Page 0 clears the last dot, and pages 1 and
            // 2 clear the dot before them; on higher pages only the pager moves.
            switch (msg.what) {
                case 0:
                    // Page 0 follows the last page on wrap-around, so the last dot is the one to
                    // clear; with three dots that is index 2.
                    imageViews[imageViews.length - 1].setBackgroundResource(R.mipmap.app_ty_n);
                    imageViews[msg.what].setBackgroundResource(R.mipmap.app_ty_f);
                    break;
                case 1:
                    imageViews[msg.what - 1].setBackgroundResource(R.mipmap.app_ty_n);
                    imageViews[msg.what].setBackgroundResource(R.mipmap.app_ty_f);
                    break;
                case 2:
                    imageViews[msg.what - 1].setBackgroundResource(R.mipmap.app_ty_n);
                    imageViews[msg.what].setBackgroundResource(R.mipmap.app_ty_f);
                    break;
            }
        }
    };
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {

        }
        public void onPageSelected(int position) {
            // Keeps the carousel counter in step with manual swipes.
            what.getAndSet(position);
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
    //轮播触屏事件
    private final class CarouselTouchListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isContinue = false;
                    break;
                case MotionEvent.ACTION_UP:
                    isContinue = true;
                    break;
                // Every action other than down, including move and cancel, resumes the carousel.
                default:
                    isContinue = true;
                    break;

            }
            // Returning false leaves the event to the pager, so swiping still works while the
            // carousel is paused.
            return false;
        }

    }
    //轮播线程
    private final class CarouselRunnable implements Runnable {
        /**
         * Captured when initViewPager creates this runnable, which ties the loop to one set of
         * dots.
         */
        final ImageView[] dots = imageViews;
        public void run() {
            // The loop ends when imageViews is replaced, or at once when there are no adverts.
            while (dots == imageViews && dots.length != 0) {
                if (isContinue) {
                    whatOption();
                    // Checked again after the five-second sleep so that a loop replaced during the
                    // wait sends no stale page.
                    if (dots == imageViews)
                        viewHandler.sendEmptyMessage(what.get()); //与Handler发送信息
                }
            }
        }

    }
    //轮播选项
    final void whatOption() {
        // Advances and wraps around: with 3 dots, 2 becomes 3, which exceeds 2, so it resets to 0.
        what.incrementAndGet();
        if (what.get() > imageViews.length - 1) {
            what.getAndSet(0);
        }
        try {
            // The sleep sets the five-second interval between pages. An interrupt only cuts the
            // wait short.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
        }
    }
    //初始化 首页
    public void initheader() {
        //插入头文件
        View headerview = LayoutInflater.from(getActivity()).inflate(R.layout.frag_home_frist_header, fjlist, false);
        // The header is inflated against fjlist for its layout params but is not attached; it is
        // passed to the adapter as its header view.
        btnhome1 = (Button) headerview.findViewById(R.id.btnhome1);
        btnhome2 = (Button) headerview.findViewById(R.id.btnhome2);
        btnhome3 = (Button) headerview.findViewById(R.id.btnhome3);
        btnhome4 = (Button) headerview.findViewById(R.id.btnhome4);
        btnhome5 = (Button) headerview.findViewById(R.id.btnhome5);
        btnhome6 = (Button) headerview.findViewById(R.id.btnhome6);
        btnhome7 = (Button) headerview.findViewById(R.id.btnhome7);
        btnhome8 = (Button) headerview.findViewById(R.id.btnhome8);
        btnhome9 = (Button) headerview.findViewById(R.id.btnhome9);
        btnhome15 = (Button) headerview.findViewById(R.id.btnhome15);

        adv_pager = (ViewPager) headerview.findViewById(R.id.adv_pager);
        viewGroup = (ViewGroup) headerview.findViewById(R.id.viewGroup);
        dh = (ImageButton) headerview.findViewById(R.id.dh);
        dh.setOnClickListener(new CustomServiceClickListener(this));

        // Buttons 1–5 share categoryClick, 7–8 share clientClick, and 6 and 9 share developingClick.
        btnhome1.setOnClickListener(categoryClick);
        btnhome2.setOnClickListener(categoryClick);
        btnhome3.setOnClickListener(categoryClick);
        btnhome4.setOnClickListener(categoryClick);
        btnhome5.setOnClickListener(categoryClick);
        btnhome7.setOnClickListener(clientClick);
        btnhome8.setOnClickListener(clientClick);
        btnhome9.setOnClickListener(developingClick);
        btnhome15.setOnClickListener(new StartFazdClickListener(this));
        btnhome6.setOnClickListener(developingClick);
        // Created here because it needs the inflated header; it is given datalist and the header
        // view.
        adapter=new HouseListAdapter(getActivity(), datalist,"housefrag",R.layout.adapter_house_2,headerview);
    }

    /*****租赁 出售事件 clientClick*****/
    View.OnClickListener clientClick= new ClientClickListener(this);
    View.OnClickListener categoryClick= new CategoryClickListener(this);
    View.OnClickListener developingClick= new DevelopingClickListener(this);

    /*************装载广告*********/
    public void loadAds(String cityId){
        // The request body is JSON-like text with unquoted keys; cityId "0010", for example, gives
        // {cityid:'0010',function:'0'}.
        String parmas = "{cityid:'"+cityId+"',function:'0'}";
        appContext.addReturnQueue(getActivity(), "/displayadvertising/sdisplay.do",new AdvertisingCallback(this), parmas, 1,"123");
    }
    public void setcityText(String name){
        citylocation.setText(name);
    }
    //设置初始化值
    public void setfristdata(String str){
        // One city code drives both the adverts and the popular-house list, for example
        // {cityCode:'0010'}.
        String params = "{cityCode:'" + str + "'}";
        loadAds(str);
        //首页初始化加载热门列表
        appContext.addReturnQueue(getActivity(), "/hoursingcustomer/getAllPopularHourse.do",new HouseListCallback(this), params, "");
    }

    /***********************搜索*********************/
    public void tosreashpage(View view) {//从首页到搜索页
        // The search page's result returns under searchRequestCode and is passed to searchListener
        // as a string.
        Intent intent = new Intent(getActivity(), AtySearch_.class);
        startActivityForResult(intent, searchRequestCode);
    }
    public void setcityListener(OnZoneSelectedListener cityListener) {
        this.cityListener = cityListener;
    }
    public void setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }
    @Override
    public void onStop() {
        super.onStop();
        DebugLog.logError("fristfrag","onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logError("fristfrag","onResume");
    }

    @Override
    public void onDestroyView() {
        // A copy of the dots ends the carousel loop, and keeps a page it has already sent in
        // range; init() starts a new one with the next view.
        if (imageViews != null)
            imageViews = imageViews.clone();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.logError("fristfrag","onCreateView");
        // Returns the Fragment default; HomeFristFrag_ inflates its own layout when this yields
        // null.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}

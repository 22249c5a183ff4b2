/*
 * Lists houses in a pull-to-refresh RecyclerView, filtered by zone, area order, subway, price and
 * type menus, by a category shortcut or by a search. Every query goes through loadPage, which adds
 * the current city and page offset to the shared filterParams map and posts it with this fragment
 * as the callback. handleResponse appends the parsed houses, advances the offset by 20 and stops
 * the spinner. setupViews must run first: it builds the layout manager, the cascade menus from the
 * local zone and subway tables and the adapter, and it sets the city request code. Category, city
 * and search changes clear the list and offset before reloading.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import bokerDb.SubwayLine;
import bokerDb.SubwayLineDao;
import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtySearch_;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.aty.listeners.OnZoneSelectedListener;
import com.valsazo.meiban.aty.settings.AtyCity_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.DictData;
import com.valsazo.meiban.util.JsonUtil;
import com.valsazo.meiban.views.adapters.HouseListAdapter;
import com.valsazo.meiban.views.layouts.popup.CascadePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HttpCallback itself so that loadPage can pass this fragment as the receiver of
 * replies.
 */
public class HomeHouseFrag extends Fragment implements HttpCallback {
    OnZoneSelectedListener cityListener;
    /**
     * Set to 12 in setupViews; city picker results are matched against it.
     */
    int cityRequestCode;
    int lastVisiblePosition;
    public LinearLayout zoneLayout;
    public LinearLayout sortLayout;
    public LinearLayout typeLayout;
    public LinearLayout filterLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView houseList;

    //抬头
    Button zoneButton, sqButton, areaButton, subwayButton, priceButton, typeButton,searchText;
    ImageButton clearButton;
    //控件

    LinearLayoutManager layoutManager; //线性布局设置
    HouseListAdapter houseAdapter;
    List<House> houses; //houseList列表
    CascadePopup zoneMenu,sortMenu,subwayMenu,priceMenu,typeMenu; //下拉列表
    BaseApp appContext; //全局变量
    String fragTag="housefrag"; //tag
    String houseTag="house"; //HTTP请求标签
    /**
     * Row offset sent as "Page". It starts at 0 and grows by 20 with every "1" reply.
     */
    int pageOffset=0; //HTTP请求开始条
    /**
     * Category and search write into this one map and loadPage adds the city and offset, so keys
     * persist until they are cleared or removed.
     */
    Map filterParams=new HashMap(); //筛选条件
    /**
     * Set while a request is outstanding and reset only when a response is handled.
     */
    boolean loading=false;
    int searchRequestCode=54;
    /***********************************搜索*********************************/
    public void openSearch(View view) {
        Intent intent = new Intent(getActivity(), AtySearch_.class);
        startActivityForResult(intent, searchRequestCode);
    }
    /***************************** 监听返回回调结果 ********************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 解析从CityAty传过来的startActivityForResult的data    解析data时调用data.getSerializableExtra使用的Key要和传递时使用的Key一致
        if(data!=null){
            // cityListener must be set before a city result arrives, since it is called without a
            // null check.
            if (this.cityRequestCode== requestCode) {
                cityListener.onZoneSelected((Zone)data.getSerializableExtra("data"));
            }
            if (searchRequestCode == requestCode) {
                // The search page returns its filters as JSON text under "data".
                searchKeyword(data.getStringExtra("data"));
            }
        }

    }

    public void setCityListener(OnZoneSelectedListener cityListener) {
        this.cityListener = cityListener;
    }

    /***************************** 根据分类读取数据 ********************************/
    public void filterByType(String type){
        // A category starts from no filters, so earlier search keys are dropped.
        filterParams.clear();
        resetFilterLabels();
        // Each code maps to one filter key and value; "sp", for example, gives sOfficeType=2. An
        // unknown code such as "" adds none. Two codes also preselect the type menu, which must
        // already exist.
        switch(type){
            case "yq":
                filterParams.put("sOfficeType", "1");
                break;
            case "sp":
                filterParams.put("sOfficeType", "2");
                break;
            case "xzl":
                filterParams.put("sOfficeType", "0");
                typeMenu.putSelection("1",1);
                break;
            case "pz":
                filterParams.put("sHousingType", "2");
                break;
            case "lhbg":
                filterParams.put("sHousingType", "1");
                break;
            case "gw":
                filterParams.put("sLeaseType", "1");
                typeMenu.putSelection("2",2);
                break;
        }
        // Status "1" marks a category listing; searches use "2".
        filterParams.put("status", "1");
        if(houseAdapter!=null){
            houseAdapter.setMode(0);
        }
        if(houses!=null){
            houses.clear();
        }

        loading=true;
        // The offset goes back to 0 so the first page is requested again.
        pageOffset=0;
        loadPage(1);
    }

    /*************** 设置条件筛选列表 ********************/
    String filterKeys[]={
            "sOfficeType",
            "sLeaseType"
    };
    //返回List<String>，List[0]为不限
    public List<String> toFilterList(String[] strings){
        // {"A","B"}, for example, becomes ["不限","A","B"], so index 0 is the no-limit choice and
        // the real options start at 1.
        List<String> categorys=new ArrayList<>();
        categorys.add(0,"不限");
        for(String c:strings){
            categorys.add(c);
        }
        return categorys;
    }

    /*************************注册下拉事件************************************/
    public void setupFilterMenus(){
        if(appContext==null){
            // Falls back to the Application when appContext has not been set.
            appContext=(BaseApp) getActivity().getApplicationContext();
        }
        String zonebh=appContext.getZone().getZonebh();
        if(zonebh==null){
            // A missing zone code defaults to "0010", the same default the home page uses.
            zonebh="0010";
        }
        //第一级下拉列表
        List<Zone> zoneJ =  appContext.getDaoSession().getZoneDao().queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(zonebh)).list();
        if(zoneJ!=null){ //如果存在下一级目录
            // A first-level "不限" entry with code "0" is put at the top.
            Zone z1=new Zone();
            z1.setZonemc("不限");
            z1.setZonebh("0");
            zoneJ.add(0,z1);

            Map<Object,List> zoneMap=new HashMap<>();
            //第二级下拉列表
            for(Zone z:zoneJ){ //判断第一级下拉列表 取出第二级下拉列表
                List<Zone> zoneS = appContext.getDaoSession().getZoneDao().queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(z.getZonebh())).list();
                Zone z2 =new Zone();
                z2.setZonemc("不限");
                // Each child list opens with a "不限" entry that carries the parent's own code, so
                // picking it selects the whole parent zone.
                z2.setZonebh(""+z.getZonebh());
                z2.setFatherbh(""+z.getFatherbh());
                zoneS.add(0,z2);
                zoneMap.put(z,zoneS);
            }
            // Built only when the query returns a list; otherwise zoneMenu stays null and
            // showZoneMenu does nothing.
            zoneMenu=new CascadePopup(getActivity(),sqButton,new ZoneFilterCallback(this),1,0,zoneJ,zoneMap);
        }
        //面积排序
        sortMenu=new CascadePopup(getActivity(),areaButton,new AreaFilterCallback(this),toFilterList(getResources().getStringArray(R.array.house_mjpx)));
        //地铁
        List<SubwayLine> subwayJ =  appContext.getDaoSession().getSubwayLineDao().queryBuilder().where(SubwayLineDao.Properties.Fatherbh.eq(appContext.getZone().getZonebh())).list();
        // Uses the zone code without the "0010" default. With no lines, subwayMenu stays null and
        // its show call is skipped.
        if(subwayJ.size()!=0){//如果存在下一级目录
            Map<Object,List> subwayMap=new HashMap<>();
            SubwayLine s1=new SubwayLine();
            s1.setSubwaymc("不限");
            s1.setSubwaybh("0");
            subwayJ.add(0,s1);
            //地铁地点
            for(SubwayLine z:subwayJ){
                // Stations under each line are limited to level "3".
                List<SubwayLine> subwayS = appContext.getDaoSession().getSubwayLineDao().queryBuilder().where(SubwayLineDao.Properties.Fatherbh.eq(z.getSubwaybh())).where(SubwayLineDao.Properties.Level.eq("3")).list();
                SubwayLine z2 =new SubwayLine();
                z2.setSubwaymc("不限");
                z2.setFatherbh(""+z.getSubwaybh());
                z2.setSubwaybh(""+z.getSubwaybh());
                subwayS.add(0,z2);
                subwayMap.put(z,subwayS);
            }
            subwayMenu=new CascadePopup(getActivity(),subwayButton,new TrafficFilterCallback(this),2,0,subwayJ,subwayMap);
        }
        //设置价格
        List<String> tiers=new ArrayList<>();
        // Three price tiers come from DictData.rentUnits; each tier label is also the key of its
        // option list in priceMap.
        tiers.add(DictData.rentUnits[0]);
        tiers.add(DictData.rentUnits[1]);
        tiers.add(DictData.rentUnits[2]);
        List<String> priceS1=toFilterList(getActivity().getResources().getStringArray(R.array.house_djpx)); //单价
        List<String> priceS2=toFilterList(getActivity().getResources().getStringArray(R.array.house_gwpx)); //岗位
        List<String> priceS3=toFilterList(getActivity().getResources().getStringArray(R.array.house_zjpx)); //租金
        Map<Object,List> priceMap=new HashMap<>();
        priceMap.put(DictData.rentUnits[0],priceS1);
        priceMap.put(DictData.rentUnits[1],priceS2);
        priceMap.put(DictData.rentUnits[2],priceS3);
        priceMenu=new CascadePopup(getActivity(),priceButton,new HousePriceListener(this),0,tiers,priceMap);
        //设置类型
        List<String> trats=new ArrayList<>();
        // The type tier labels are used again as the typeMap keys.
        trats.add("项目类型");
        trats.add("租赁方式");
        List<String> types1=toFilterList(getActivity().getResources().getStringArray(R.array.xzllxarr)); //项目类型
        List<String> types2=toFilterList(DictData.rentTypes); //租赁方式
        Map<Object,List> typeMap=new HashMap<>();
        typeMap.put("项目类型",types1);
        typeMap.put("租赁方式",types2);
        typeMenu=new CascadePopup(getActivity(),typeButton,new HouseFilterListener(this),1,trats,typeMap);
    }

    /**
     * 重置过滤标签
     */
    public void resetFilterLabels(){
        // Only these four labels are reset; the zone and type buttons keep their text.
        if(sqButton!=null){
            sqButton.setText(getActivity().getResources().getText(R.string.sq));
        }
        if(areaButton!=null){
            areaButton.setText(getActivity().getResources().getText(R.string.area));
        }
        if(subwayButton!=null){
            subwayButton.setText(getActivity().getResources().getText(R.string.trafc));
        }
        if(priceButton!=null){
            priceButton.setText(getActivity().getResources().getText(R.string.money));
        }
    }

    public void showZoneMenu(){
        // A menu that was never built is null, so each show method checks first.
        if(zoneMenu!=null){
            zoneMenu.show();
        }
    }
    public void showSortMenu(){
        if(sortMenu!=null){
            sortMenu.show();
        }
    }
    public void showSubwayMenu(){
        if(subwayMenu!=null){
            subwayMenu.show();
        }
    }
    public void showPriceMenu(){
        if(priceMenu!=null){
            priceMenu.show();
        }
    }
    public void showTypeMenu(){
        if(typeMenu!=null){
            typeMenu.show();
        }
    }
    public void setupAdapter(){
        // A fresh list and an adapter with no header; request code 0 loads the first page.
        houses =new ArrayList<>();
        houseAdapter=new HouseListAdapter(getActivity(), houses,fragTag,R.layout.adapter_house_1,null);
        houseList.setAdapter(houseAdapter);
        loadPage(0);
    }

    @Override
    public void onFailure(int responseCode) {
    }

    //处理返回结果
    @Override
    public void onSuccess(int responseCode, JSONObject ro) {
        loading=false;
        handleResponse(ro);
    }
    //将返回结果放入表中
    public void handleResponse(JSONObject ro ){
        //房源
        try {
            // Status is compared as a string: "1" appends data, "-10" means no more pages, and any
            // other value only redraws the list.
            if(ro.get("status").equals("1")){
                //KEY移动
                pageOffset+=20;
                // The offset has already moved 20 ahead by this point, for example from 0 to 20
                // after the first page, even when data is empty.
                JSONArray hs=ro.getJSONArray("data");
                if(hs.length()!=0){ //是否为空
                    int len=hs.length();
                    for(int i=0;i<len;i++){
                        // Each item is turned back into JSON text and mapped to House through
                        // JsonUtil.
                        houses.add((House) JsonUtil.fromJson(((JSONObject) hs.get(i)).toString(),House.class));

                    }
                    DebugLog.logError("添加信息",""+houses.size());
                }else{
                    Toast.makeText(getActivity(), "暂时没有此类房源信息", Toast.LENGTH_SHORT).show();
                }
            }else if(ro.get("status").equals("-10")){
                Toast.makeText(getActivity(), "没有更多信息了", Toast.LENGTH_SHORT).show();
            }
            // Called for every handled status so that the list redraws after a reset.
            houseAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after a JSONException too, so the spinner stops once any response is handled.
        loading=false;
        refreshLayout.setRefreshing(false);
    }


    //刷新列表动画
    public void refreshList(){
        final SwipeRefreshLayout refreshLayout2=refreshLayout;
        // Posted to the view's message queue, so the spinner is switched on from there instead of
        // immediately.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout2.setRefreshing(true);
            }
        });
    }

    //设置 装载页adapter  让系统回调
    public void loadPage(int requestCode){
        refreshList();
        loading=true;
        // City and offset are written into filterParams on every call, overwriting their previous
        // values.
        filterParams.put("sCitynumber2", appContext.getZone().getZonebh());
        filterParams.put("Page", "" + pageOffset);
        // requestCode identifies the load: 0 for the first load, 1 for a category, 9 for a search
        // or clear. This fragment is passed as the HttpCallback.
        appContext.addReturnQueue(getActivity(), "/homepage/filterselect.do", this, filterParams, requestCode, houseTag);
    }
    public void setupList(){
        refreshList();
        // The zone and filter bars start hidden.
        zoneLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        layoutManager=new LinearLayoutManager(getActivity());
        houseList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new HouseRefreshListener(this));
        // The menus are built here, before filterByType can use typeMenu.
        setupFilterMenus();
    }


    public void setupViews(){
        // Set before the city picker can be opened.
        cityRequestCode=12;
        setupList();
        setupAdapter();
        houseList.setOnTouchListener(new HouseTouchListener(this));
        houseList.setOnScrollListener(new HouseScrollListener(this));
        zoneButton.setText(appContext.getZone().getZonemc());
    }

    @Override
    public void onFailure(int responseCode, JSONObject ro) {
        //失败时做的事  房屋查询无该返回
    }

    //接口   接受前一页传回来的筛选条件POST
    public void searchKeyword(String str){
        houses.clear();
        pageOffset=0;
        // An empty string merges nothing and reloads with the existing filters.
        if(!str.equals("")){
            Map<?, ?> vs= JsonUtil.parseMap(str);
            // Keys from the search override existing ones; keys the search lacks keep their
            // earlier values.
            for(Object key:vs.keySet()){
                filterParams.put(key, vs.get(key));
            }
            // A search by filters alone sends no "sStr".
            if(filterParams.get("sStr") != null){
                searchText.setText((String) filterParams.get("sStr"));
                clearButton.setVisibility(View.VISIBLE);
            }
        }
        // Status "2" marks search results. clearSearch keeps whatever status was last set.
        filterParams.put("status", "2");
        loadPage(9); //intent装载页面的Key
    }

    public void openCityPicker(){ //城市图标
        Intent intent = new Intent(getActivity(), AtyCity_.class);
        startActivityForResult(intent, cityRequestCode);
    }

    public void setCityText(String city){ //设置页头城市名称
        zoneButton.setText(city);
        // Passing "" clears every filter and reloads the first page for the new city.
        filterByType("");
    }
    public void clearSearch(){ //清除搜索栏筛选条件 提交至服务器端请求数据
        // Only the keyword is dropped; other search filters remain in filterParams.
        filterParams.remove("sStr");
        searchText.setText("");
        clearButton.setVisibility(View.GONE);
        houses.clear();
        pageOffset=0;
        loadPage(9); //intent装载页面的Key
    }
}

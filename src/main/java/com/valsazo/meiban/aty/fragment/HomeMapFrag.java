/*
 * Shows a Baidu map with five filter popups and requests district, business or project data for
 * the map from the server. After the views are bound, setupMap takes the BaiduMap from mapView,
 * hooks the status-change and map-loaded callbacks, shows the current city and calls initFilters,
 * which builds each CascadePopup from the local Zone and SubwayLine tables and from string
 * resources. currentMode selects both the count that hasMoreData checks and the endpoint that
 * loadMapData posts filterMap to. Every request is tagged with cacheKey, which switchMode uses to
 * cancel pending requests. onReceiveLocation fills location for moveToLocation, and a city chosen
 * in AtyCity_ comes back to cityListener.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.Toast;

import bokerDb.SubwayLine;
import bokerDb.SubwayLineDao;
import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnZoneSelectedListener;
import com.valsazo.meiban.aty.settings.AtyCity_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.util.DictData;
import com.valsazo.meiban.views.layouts.popup.CascadePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeMapFrag extends Fragment
        implements BDLocationListener, BaiduMap.OnMapLoadedCallback {
    /**
     * Must be set through setCityListener before a city result arrives, because onActivityResult
     * calls it directly.
     */
    OnZoneSelectedListener cityListener;
    /**
     * Null until the first fix reaches onReceiveLocation; while it is null, moveToLocation only
     * shows a toast.
     */
    private LatLng location;
    MapView mapView;
    Button cityButton, locationButton;
    BaseApp app;
    CascadePopup zonePopup, sortPopup, subwayPopup, pricePopup, typePopup;
    Button qyButton, areaButton, trafficButton, moneyButton, moreButton;
    BaiduMap baiduMap;
    MapStatus mapStatus;
    float lowZoom = 13.0472f, highZoom = 14.9468f;
    String[] filterKeys = {"sOfficeType", "sLeaseType"};
    /**
     * Sent as the request parameters of every map data request made by loadMapData.
     */
    Map filterMap = new HashMap();
    /**
     * 0, 1 and 2 select the district, business and project endpoints in loadMapData; any other
     * value makes hasMoreData return false.
     */
    int currentMode = 0;
    /**
     * hasMoreData compares pageNo with the count for the current mode.
     */
    int pageNo = 1,
            zoneCount = 0,
            businessCount = 0,
            projectCount = 0;
    /**
     * Request code sent with the AtyCity_ launch and matched in onActivityResult.
     */
    int cityRequestCode = 13;
    String cacheKey = "map", searchText = "";
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new MapZoomListener(this);

    public HomeMapFrag() {
    }

    /**
     * Prepends a 不限 entry, so {"a","b"} yields [不限, a, b]; an empty array yields only the 不限
     * entry.
     */
    public List<String> buildFilterList(String[] values) {
        List<String> list = new ArrayList<String>();
        list.add(0, "不限");
        for (String item : values)
            list.add(item);

        return list;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored; the chosen Zone is read from the "data" extra.
        if ((requestCode == this.cityRequestCode) && (data != null))
            this.cityListener
                    .onZoneSelected((Zone) data.getSerializableExtra("data"));
    }

    public void onDestroy() {
        // mapView is null if the views were never bound, so MapView.onDestroy is forwarded only
        // when the view exists.
        if (this.mapView != null)
            this.mapView.onDestroy();

        super.onDestroy();
    }

    public void onMapLoaded() {
        // After the map loads, it animates to zoom 10 without setting a target.
        this.mapStatus = new MapStatus.Builder().zoom(10.0F).build();
        this.baiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(this.mapStatus));
    }

    public void onPause() {
        // MapView needs the fragment's pause and resume forwarded to it; both methods assume
        // mapView is already bound.
        this.mapView.onPause();
        super.onPause();
    }


    public void onReceiveLocation(BDLocation bdLocation) {
        // Only the coordinates are kept, and each new fix replaces the previous one.
        this.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
    }

    public void onResume() {
        this.mapView.onResume();
        super.onResume();
    }

    public void setupMap() {
        // removes the MapView's child view at index 2
        this.mapView.removeViewAt(2);
        BaiduMapOptions mapOption = new BaiduMapOptions();
        mapOption.rotateGesturesEnabled(false);
        mapOption.scaleControlEnabled(false);
        // Status changes go to MapZoomListener and the load event goes to onMapLoaded on this
        // BaiduMap instance.
        this.baiduMap = this.mapView.getMap();
        this.baiduMap.setOnMapStatusChangeListener(this.mapStatusListener);
        this.baiduMap.setOnMapLoadedCallback(this);
        // Reads app and cityButton, so this can run only after app is injected and the views are
        // bound.
        setCityText(this.app.getZone().getZonemc());
        initFilters();
    }

    public void switchMode(int mode) {
        // A real mode change cancels the pending requests tagged with cacheKey before any new
        // load; repeating the current mode only reassigns it.
        if (this.currentMode != mode) {
            this.app.cancelRequests(this.cacheKey);
            this.currentMode = mode;
            if (hasMoreData()) loadMapData();
        }
        this.currentMode = mode;
    }

    public void setCityListener(OnZoneSelectedListener listener) {
        this.cityListener = listener;
    }

    public void setCityText(String text) {
        this.cityButton.setText(text);
    }

    public boolean hasMoreData() {
        // Returns true only when pageNo exceeds the current mode's count. In mode 0 with pageNo 1,
        // zoneCount 0 gives true and zoneCount 3 gives false.
        boolean hasMore = true;
        switch (this.currentMode) {
            default:
                hasMore = false;
                break;

            case 0:
                if (this.pageNo <= this.zoneCount)
                    hasMore = false;
                break;

            case 1:
                if (this.pageNo <= this.businessCount)
                    hasMore = false;
                break;

            case 2:
                if (this.pageNo <= this.projectCount)
                    hasMore = false;
                break;
        }

        return hasMore;
    }

    public void loadMapData() {
        String url = "";
        switch (this.currentMode) {
            default:
                break;

            case 0:
                url = "/dataForMap/getDistrictDataForMap.do";
                break;

            case 1:
                url = "/dataForMap/getBusinessDataForMap.do";
                break;

            case 2:
                url = "/dataForMap/getProjectDataForMap.do";
                break;
        }

        // The reply goes to MapStatusCallback, and cacheKey tags the request so switchMode can
        // cancel it.
        this.app.addReturnQueue(getActivity(), url, new MapStatusCallback(this), this.filterMap, this.cacheKey);
    }

    public void moveToLocation() {
        // Zooms to 15 centred on the last fix; before any fix exists, a toast is shown instead.
        if (this.location != null) {
            this.mapStatus = new MapStatus.Builder().target(this.location)
                    .zoom(15.0F).build();
            this.baiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(this.mapStatus));
        } else {
            Toast.makeText(getActivity(), "定位中", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Each open method does nothing until initFilters has built its popup; zonePopup and
     * subwayPopup stay null when their data is missing.
     */
    public void openZonePopup() {
        if (this.zonePopup != null)
            this.zonePopup.show();

    }

    public void openSortPopup() {
        if (this.sortPopup != null)
            this.sortPopup.show();

    }

    public void openSubwayPopup() {
        if (this.subwayPopup != null)
            this.subwayPopup.show();

    }

    public void openPricePopup() {
        if (this.pricePopup != null)
            this.pricePopup.show();

    }

    public void openTypePopup() {
        if (this.typePopup != null)
            this.typePopup.show();

    }

    public void initFilters() {
        Object current;
        int zonePosition = 0;
        // app is normally injected, but it is taken from the activity's application context if it
        // is still null.
        if (this.app == null) this.app = ((BaseApp) getActivity().getApplicationContext());
        // "0010" is the parent zone code used when the current zone has none
        if (this.app.getZone().getZonebh() == null) current = "0010";
        else current = this.app.getZone().getZonebh();

        // The top column of the zone popup holds the zones whose parent code equals current.
        List zone = this.app.getDaoSession().getZoneDao().queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(current)).list();

        if (zone != null) {
            Zone anyZone = new Zone();
            anyZone.setZonemc("不限");
            anyZone.setZonebh("0");
            // The 不限 entry with code "0" goes first and also gets a child list in the loop below.
            zone.add(zonePosition, anyZone);

            Map map = new HashMap();
            current = zone.iterator();

            while (((Iterator) current).hasNext()) {
                Zone parent = (Zone) ((Iterator) current).next();
                // Runs one query per top-level zone. Each child list starts with a 不限 entry that
                // carries the parent's own code and parent code.
                List list = this.app.getDaoSession().getZoneDao().queryBuilder().where(ZoneDao.Properties.Fatherbh.eq(parent.getZonebh())).list();

                Zone zoneALl = new Zone();
                zoneALl.setZonemc("不限");
                zoneALl.setZonebh("" + parent.getZonebh());
                zoneALl.setFatherbh("" + parent.getFatherbh());

                list.add(0, zoneALl);
                map.put(parent, list);
            }

            this.zonePopup = new CascadePopup(getActivity(), this.qyButton, new MapZoneListener(this), 1, 0, zone, map);
        }

        this.sortPopup = new CascadePopup(getActivity(), this.areaButton, new MapAreaListener(this), buildFilterList(getResources().getStringArray(R.array.house_mjpx)));
        // Lists the lines whose parent code is the current zone's code. With none, subwayPopup
        // stays unset and openSubwayPopup does nothing.
        List subwayLines = this.app.getDaoSession().getSubwayLineDao().queryBuilder().where(SubwayLineDao.Properties.Fatherbh.eq(this.app.getZone().getZonebh())).list();
        if (subwayLines.size() != 0) {
            Map mapSubway = new HashMap();
            SubwayLine item = new SubwayLine();
            item.setSubwaymc("不限");
            item.setSubwaybh("0");
            subwayLines.add(0, item);

            Iterator it = subwayLines.iterator();
            while (it.hasNext()) {
                SubwayLine tempLine = (SubwayLine) it.next();
                // Children are limited to level "3" entries under each line, and the 不限 child uses
                // the line's code as both its code and its parent code.
                List tmpList = this.app.getDaoSession().getSubwayLineDao().queryBuilder().where(SubwayLineDao.Properties.Fatherbh.eq(tempLine.getSubwaybh())).where(SubwayLineDao.Properties.Level.eq("3")).list();
                SubwayLine subwayChildLine = new SubwayLine();
                subwayChildLine.setSubwaymc("不限");
                subwayChildLine.setFatherbh("" + tempLine.getSubwaybh());
                subwayChildLine.setSubwaybh("" + tempLine.getSubwaybh());
                tmpList.add(0, subwayChildLine);
                mapSubway.put(tempLine, tmpList);
            }
            this.subwayPopup = new CascadePopup(getActivity(), this.trafficButton, new MapTrafficListener(this), 2, 0, subwayLines, mapSubway);
        }


        // The left column of the price popup holds the first three rent units, each mapped to its
        // own price list built from resources.
        List types = new ArrayList();
        types.add(DictData.rentUnits[0]);
        types.add(DictData.rentUnits[1]);
        types.add(DictData.rentUnits[2]);

        List pxList0 = buildFilterList(getActivity().getResources().getStringArray(R.array.house_djpx));
        List pxList1 = buildFilterList(getActivity().getResources().getStringArray(R.array.house_gwpx));
        List pxList2 = buildFilterList(getActivity().getResources().getStringArray(R.array.house_zjpx));

        Map priceMap = new HashMap();
        priceMap.put(DictData.rentUnits[0], pxList0);
        priceMap.put(DictData.rentUnits[1], pxList1);
        priceMap.put(DictData.rentUnits[2], pxList2);

        this.pricePopup = new CascadePopup(getActivity(), this.moneyButton, new MapPriceListener(this), 0, types, priceMap);

        // The type popup pairs two fixed headings with lists taken from a resource array and from
        // DictData.rentTypes, each list led by 不限.
        List keyList = new ArrayList();
        keyList.add("项目类型");
        keyList.add("租赁方式");

        List proyectList = buildFilterList(getActivity().getResources().getStringArray(R.array.xzllxarr));
        List rentList = buildFilterList(DictData.rentTypes);

        Map typeMap = new HashMap();
        typeMap.put("项目类型", proyectList);
        typeMap.put("租赁方式", rentList);

        this.typePopup = new CascadePopup(getActivity(), this.moreButton, new MapFilterListener(this), 1, keyList, typeMap);
    }

    public void openCityPicker() {
        // The result comes back through onActivityResult, matched by cityRequestCode.
        startActivityForResult(new Intent(getActivity(), AtyCity_.class), this.cityRequestCode);
    }
}

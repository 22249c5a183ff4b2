/*
 * Handles the city-list response by replacing all stored zone rows with the tree in its data
 * array. After clearing the table, it walks each city's streets and each street's circles. It
 * inserts each street's circles as one batch, then each city's streets, then all cities. The
 * version is saved only on status "1"; afterwards the row count decides whether the activity is
 * asked to refresh or to retry.
 */
package com.valsazo.meiban.activity;

import android.content.SharedPreferences;
import android.util.Log;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rebuilds the zone table (city, street, business circle) from the server response.
 */
class CityListCallback implements HttpCallback {

    final HomeActivity activity;

    CityListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) throws JSONException {
        Log.e("fristBulid",response.toString());
        ZoneDao zoneDao = activity.requestClient.getDaoSession().getZoneDao();
        // Cleared before the status check, so a response with any other status leaves the table
        // empty and leads to the retry branch below.
        zoneDao.deleteAll();
        if(response.getString("status").equals("1")){

            // A missing key or a wrong type throws JSONException out of onSuccess, after deleteAll
            // and any batches already inserted, so no version is saved and neither refresh nor
            // retry is asked for.
            JSONArray cityarray = response.getJSONArray("data");
            List<Zone> cityList = new ArrayList<Zone>();
            for (int i = 0 ; i < cityarray.length() ; i++) {
                JSONObject cityitem = cityarray.getJSONObject(i);
                String cityguid = cityitem.getString("cityid") ;
                // The third argument carries "1" for cities, the city id for streets and the
                // street id for circles; the fourth rises with depth from "1" to "3".
                cityList.add(new Zone(cityguid,cityitem.getString("cityName"),"1","1"));
                if(cityitem.getJSONArray("thestReetandModelList") != null) {
                    List<Zone> townList = new ArrayList<Zone>();
                    JSONArray townarray = cityitem.getJSONArray("thestReetandModelList");
                    for (int j = 0 ; j < townarray.length() ; j++) {
                        JSONObject streetItem = townarray.getJSONObject(j);
                        String streetId = streetItem.getString("treetid");
                        townList.add(new Zone(streetId,streetItem.getString("treetName"),cityguid,"2"));
                        JSONArray circleArray = streetItem.getJSONArray("businessCircleModelList");
                        List<Zone> subList = new ArrayList<Zone>();
                        for (int k = 0; k < circleArray.length(); k++) {
                            JSONObject circleItem = circleArray.getJSONObject(k);
                            String circleId = circleItem.getString("businessid");
                            subList.add(new Zone(circleId, circleItem.getString("businessName"), streetId, "3"));
                        }
                        // Each insertInTx writes its batch in one transaction. Example: one city
                        // with two streets of three circles each gives two circle batches of 3,
                        // then 2 streets, then 1 city, so count() is 9.
                        zoneDao.insertInTx(subList);
                    }
                    zoneDao.insertInTx(townList);
                }
            }
            zoneDao.insertInTx(cityList);
            SharedPreferences.Editor ed = activity.prefs.edit();
            // Saved only when status is "1", as a float of activity.cityVersion, and commit writes
            // synchronously.
            ed.putFloat("cityversion", (float)activity.cityVersion);
            ed.commit();

       }
        Log.e("initcity",""+zoneDao.count());
        if(zoneDao.count()!=0){
            activity.requestRefresh();
        }else{
            activity.sendRetryMessage();
        }

    }

    /**
     * A failed request neither refreshes nor retries from this callback.
     */
    @Override
    public void onFailure(int requestCode, JSONObject response) {

    }

    @Override
    public void onStart(int requestCode) {

    }

}

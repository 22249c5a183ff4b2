/*
 * Replaces all stored subway rows with the city, line and station tree in the response. After
 * clearing the table, it inserts each line's stations as one batch, then each city's lines, then
 * all city rows. On status "1" it also saves the subway version in preferences. A zero row count
 * afterwards asks the activity to retry; any rows ask it to refresh.
 */
package com.valsazo.meiban.activity;

import android.content.SharedPreferences;
import android.util.Log;

import bokerDb.SubwayLine;
import bokerDb.SubwayLineDao;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the subway data (city, line, station) from the server response.
 */
class SubwayLinesCallback implements HttpCallback {

    final HomeActivity activity;

    SubwayLinesCallback(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, JSONObject response) throws JSONException {
        Log.e("initsubway",response.toString());
        SubwayLineDao subwayLineDao = activity.requestClient.getDaoSession().getSubwayLineDao();
        // Runs before the status check, so a status other than "1" leaves zero rows and takes the
        // retry branch.
        subwayLineDao.deleteAll();
        if(response.getString("status").equals("1")){

            // A missing key or a wrong type throws out of onSuccess after deleteAll and any
            // batches already inserted, so no version is saved and neither refresh nor retry is
            // asked for.
            JSONArray cityarray = response.getJSONArray("data");
            List<SubwayLine> cityList = new ArrayList<SubwayLine>();
            for (int i = 0 ; i < cityarray.length() ; i++) {
                JSONObject cityitem = (JSONObject) cityarray.get(i);
                String cityguid = cityitem.getString("citycode") ;
                // City rows keep only the city code, with an empty name and parent; lines carry
                // the city code as their parent, and stations carry the line id.
                cityList.add(new SubwayLine(cityguid,"","","1"));
                if(cityitem.getJSONArray("trafficlist") != null) {
                    List<SubwayLine> lineList = new ArrayList<SubwayLine>();
                    JSONArray lineArray = cityitem.getJSONArray("trafficlist");
                    for (int j = 0 ; j < lineArray.length() ; j++) {
                        JSONObject lineItem = lineArray.getJSONObject(j);
                        String lineId = lineItem.getString("trafficid");
                        lineList.add(new SubwayLine(lineId,lineItem.getString("trafficname"),cityguid,"2"));
                        JSONArray stationArray = lineItem.getJSONArray("stationlist");
                        List<SubwayLine> subList = new ArrayList<SubwayLine>();
                        for (int k = 0; k < stationArray.length(); k++) {
                            JSONObject stationItem = stationArray.getJSONObject(k);
                            String stationId = stationItem.getString("sId");
                            subList.add(new SubwayLine(stationId, stationItem.getString("stationName"), lineId, "3"));
                        }
                        // Example: a city with lines of 4 and 5 stations inserts 4 stations, then
                        // 5, then 2 lines, then 1 city row, so count() is 12.
                        subwayLineDao.insertInTx(subList);
                    }
                    subwayLineDao.insertInTx(lineList);
                }
            }
            subwayLineDao.insertInTx(cityList);
            SharedPreferences.Editor ed = activity.prefs.edit();
            // Saved only when status is "1", as a float of activity.subwayVersion.
            ed.putFloat("subwayversion", (float) activity.subwayVersion);
            ed.commit();
        }
        Log.e("initsubway",""+subwayLineDao.count());
        if(subwayLineDao.count()==0){
            activity.sendRetryMessage();
        }else{
            activity.requestRefresh();
        }
    }

    /**
     * A failed request sends no retry from this callback.
     */
    @Override
    public void onFailure(int requestCode, JSONObject response) {

    }

    @Override
    public void onStart(int requestCode) {

    }

}

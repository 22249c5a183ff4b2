/*
 * Fills the home fragment's house list from an HTTP response. On status "1" it clears datalist and
 * adds one House parsed from each element of the "data" array. On any other status it only clears
 * the list. Both paths then tell the adapter to refresh, while failures and errors leave the list
 * untouched.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HouseListCallback
    implements HttpCallback
{

    final HomeFristFrag fragment;

    HouseListCallback(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onFailure(int responseCode) { }

    @Override
    public void onSuccess(int code, JSONObject object)
            throws JSONException {
        DebugLog.logError("fristHouse" , object.toString());
        // get returns the raw value, so equals("1") matches only the string "1". A numeric 1 takes
        // the clearing branch instead.
        if(object.get("status").equals("1")){
            JSONArray array = object.getJSONArray("data");
            fragment.datalist.clear();
            if(array.length() !=0){
                for(int index = 0, length = array.length(); index<length; index++){
                    // Each element is converted back to text so JsonUtil can map it onto House. An
                    // element that is not an object throws ClassCastException.
                    JSONObject obj = (JSONObject) array.get(index);
                    House house = (House) JsonUtil.fromJson(obj.toString(), House.class);
                    fragment.datalist.add(house);
                }
            }
        }else{
            fragment.datalist.clear();
        }
        fragment.adapter.notifyDataSetChanged();

    }

    @Override
    public void onError(int responseCode, JSONObject errResponse) { }

}

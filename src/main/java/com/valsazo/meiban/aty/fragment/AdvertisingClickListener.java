/*
 * Opens the target of one carousel advertisement when its view is clicked, choosing by the ad's
 * gType. "2" starts the web-view activity with serverUrl followed by gApi, "0" opens a house
 * detail, and "1" forwards a search to the fragment's searchListener. Any other type does nothing.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.activity.AtyHouseDtail_;
import com.valsazo.meiban.activity.AtyWebView_;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.entities.Advertising;
import com.valsazo.meiban.entities.House;

class AdvertisingClickListener
    implements View.OnClickListener
{

    final Advertising advertising;
    final HomeFristFrag fragment;
    AdvertisingClickListener(HomeFristFrag context, Advertising ad) {
        fragment = context;
        advertising = ad;
    }

    @Override
    public void onClick(View view) {
        switch(advertising.getgType()){
            case "2":     //网页
                // The URL is a plain concatenation, so gApi is appended directly after
                // AppConstants.serverUrl.
                fragment.startActivity(
                        new Intent(fragment.getActivity(), AtyWebView_.class).putExtra("data",
                                (new StringBuilder(AppConstants.serverUrl)).append(advertising.getgApi()).toString()));
                break;
            case "0":     //房源
                // gApi holds two ids joined by "-": for example "12-34" gives housingId "12" and
                // sHousingId "34". A value without "-" splits into one element, so the click does
                // nothing.
                String str[] = advertising.getgApi().split("-");
                if(str !=null && str.length>1){
                    House house = new House();
                    house.setHousingId(str[0]);
                    house.setsHousingId(str[1]);
                    fragment.startActivity(
                            (new Intent(fragment.getActivity(), AtyHouseDtail_.class)).putExtra("data", house).
                                    putExtra("flag", "housefrag"));
                }
                break;
            case "1" :
                // When searchListener is null the click is ignored. The query is wrapped as a
                // JSON-like string, so gApi "abc" becomes {sStr:'abc'}.
                if(fragment.searchListener !=null){
                    fragment.searchListener.onSearch((new StringBuilder("{sStr:'")).append(advertising.getgApi()).append("'}").toString());
                }
                break;
            default:
                break;
        }
    }

}

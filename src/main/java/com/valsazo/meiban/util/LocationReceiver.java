/*
 * Location callback that stores the latest coordinates and city in static fields, which every
 * instance shares and any code can read. A null fix leaves the previous values in place.
 */
package com.valsazo.meiban.util;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;

public class LocationReceiver implements BDLocationListener{
	public static LatLng location;
	public static String city;
	
	@Override
	public void onReceiveLocation(BDLocation location) {
		if(location!=null){
			this.location = new LatLng(location.getLatitude(), location.getLongitude());
			city = location.getCity();
		}
	}
	
}

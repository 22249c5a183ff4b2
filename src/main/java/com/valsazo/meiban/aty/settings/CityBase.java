/*
 * Holds the city-picker's state and logic, which AtyCity_ drives through its listeners. loadCities
 * fills the list with level-1 zones from the zone DAO and shows the last located city.
 * confirmLocation matches that located name against those same zones. A zone picked either way
 * goes through selectZone, which saves it, returns it as the activity result and finishes.
 */
package com.valsazo.meiban.aty.settings;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.Toast;

import bokerDb.Zone;
import bokerDb.ZoneDao;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.util.LocationReceiver;

import java.util.List;

public class CityBase extends BaseActivity{

	/**
	 * Passed to setResult with the chosen zone under the data extra.
	 */
	public static int resultCode = 50;

	public Button locateButton;

	public Button locatedCityButton;

	public RecyclerView cityList;

	CityAdapter adapter;

	/**
	 * Level-1 zones loaded by loadCities; the adapter and the row click handler index into this
	 * list.
	 */
	List<Zone> zones;

	/**
	 * Last city name read from LocationReceiver.city; null when none is known.
	 */
	String location;

	ZoneDao zoneDao;

	public void selectZone(final Zone zone) {
		Intent i = new Intent();
		// The zone is saved before the result is set and the activity finishes.
		requestClient.saveZone(zone);
		i.putExtra("data", zone);
		this.setResult(resultCode, i);
		this.finish();
	}

	public void loadCities() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		cityList.setLayoutManager(layoutManager);
		showLocation();
		setTitleRes(R.string.xzcs);
		zoneDao = requestClient.getDaoSession().getZoneDao();
		// Only zones whose level equals the string 1 are listed.
		zones = zoneDao.queryBuilder().where(ZoneDao.Properties.Level.eq("1"))
				.list();

		adapter = new CityAdapter(this);
		cityList.setAdapter(adapter);
	}

	public void confirmLocation() {
		// For example, a located name of five characters is matched against level-1 zones named
		// with its first four characters.
		if (null != location) {
			// the located name carries one trailing character that zone names lack
			String cityName = location.substring(0, location.length() - 1);
			List<Zone> zones = zoneDao.queryBuilder()
					.where(ZoneDao.Properties.Level.eq("1"))
					.where(ZoneDao.Properties.Zonemc.eq(cityName)).list();

			// If several zones share the name, the first one returned wins; if none match, a toast
			// is shown.
			if (0 != zones.size()) {
				selectZone(zones.get(0));
			} else {
				Toast.makeText(this, "您所在的城市，星禾暂时还没进驻，敬请期待",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请尝试重新定位", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Only rereads LocationReceiver.city; this code makes no new location request.
	 */
	public void refreshLocation() {
		showLocation();
	}

	public void showLocation() {
		location = LocationReceiver.city;
		// When the name is null, the button shows a prompt text instead.
		if (null != location)
			locatedCityButton.setText(location);
		else
			locatedCityButton.setText("请检查您的定位设置");
	}
}

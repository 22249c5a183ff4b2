/*
 * Handles the row actions of the full house list: it flips a house's listing flag and sends the
 * change, or opens the editor for a house. Both read the house by index from the activity's houses
 * list, the same list the adapter was built with, so the index must refer to that list as it is
 * now.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.aty.bokers.AtyInputHouse_;
import com.valsazo.meiban.aty.listeners.OnHouseActionListener;
import com.valsazo.meiban.entities.House;

import java.util.HashMap;
import java.util.Map;

class HouseItemListener implements OnHouseActionListener {
    final HouseListActivityBase activity;

    HouseItemListener(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onGroundingToggle(View view, int index) {
        // The toggle flips the listing flag: "1" sends function s0 and sets "0"; anything else sends
        // s1 and sets "1".
        House house = activity.houses.get(index);
        Map<String, String> map = new HashMap<String, String>();
        // The request names the account, both house ids and, below, the function code for the new
        // state.
        map.put("sAccountNumber", activity.requestClient.getAccountNumber());
        map.put("housingId", house.getHousingId());
        map.put("sHousingId", house.getsHousingId());
        if(house.getsIfGrounding().equals("1")){
            map.put("function","s0");
            // The flag changes in the local House before the request goes out; HouseSwitchCallback
            // only redraws the rows once the server reports status "1".
            house.setsIfGrounding("0");
        }else{
            map.put("function","s1");
            house.setsIfGrounding("1");
        }
        // The reply goes to HouseSwitchCallback, which reaches the activity back through this
        // listener.
        activity.requestClient.addReturnQueue(activity, "/houseresourcemanagement/houseresmanag.do",new HouseSwitchCallback(this), map, activity.updateTag);
    }

    @Override
    public void onEdit(View view, int index) {
        // Edit opens the editor with the house as extra; the result returns under
        // editRequestCode (123).
        Intent intent = new Intent(activity, AtyInputHouse_.class);
        // putExtra only takes a House here because it is Serializable or Parcelable; the editor
        // gets it under the key "data".
        intent.putExtra("data", activity.houses.get(index));
        activity.startActivityForResult(intent, activity.editRequestCode);
    }
}

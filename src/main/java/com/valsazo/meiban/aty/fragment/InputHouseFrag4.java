/*
 * Fourth page of the house-entry form, holding the chosen facilities as a string in serviceType.
 * startPicker opens AtyListUtil_ with the request code as both its data and result extras and with
 * the current selection. onActivityResult puts the returned label on the button and stores the
 * returned string. collectServiceType copies that string into a House, and showServiceType
 * restores it, labelling the button from the first dash-separated code.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Button;

import com.valsazo.meiban.activity.AtyListUtil_;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DictData;

public class InputHouseFrag4 extends Fragment {

    /*
    * 第4页
    * 配套设施
    * */

    String serviceType;// 服务设施

    public Button ptssButton;//配套设施的按钮
    // ---------------------------------------

    public void openPicker(){
        // The picker is opened with request code 9.
        startPicker(9);
    }

    public void startPicker(int code){
        Intent intent = new Intent(getActivity(), AtyListUtil_.class);
        intent.putExtra("data", code);
        intent.putExtra("result", code);
        // Passes the current selection to the picker; it is null before any choice has been made.
        intent.putExtra("checkString", serviceType);
        startActivityForResult(intent, code);
    }

    /*
    * 获取配套设施
    * */
    public boolean collectServiceType(House house){
        boolean result = true;
        // 服务设施
        result = serviceType == null ? false : true;
        house.setsServiceType(serviceType);
        // False when serviceType is null or empty; the value is still written to the House above
        // in either case.
        result = serviceType == null ? false : serviceType.length() == 0 ? false : result;
        return result;
    }

    /*
    * 填充配套设施
    * */
    public void showServiceType(House house){
        serviceType = house.getsServiceType();
        // An empty selection leaves the button text as it was.
        if(serviceType.length() == 0){
            return;
        }

        // Example: "3-5-7" splits into three codes, so the label is DictData.getFacility(3)
        // followed by " 等" because more than one code exists. A non-numeric first part throws
        // NumberFormatException.
        String s[] = serviceType.split("-");
        String result;
        if(s != null){
            if(s.length > 0){
                result = DictData.getFacility(Integer.parseInt(s[0]));
                if(s.length > 1){
                    result += " 等";
                }
                ptssButton.setText(result);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any returned intent is applied, whatever its requestCode or resultCode; a result with no
        // intent keeps the previous choice and label.
        if (intent != null) {
            String string = intent.getStringExtra("data");
            serviceType = intent.getStringExtra("data1");
            ptssButton.setText(string);
        }
    }

}

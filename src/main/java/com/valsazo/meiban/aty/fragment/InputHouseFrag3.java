/*
 * Third page of the house-entry form, holding the viewing details: floor, room number, operator
 * name, landlord phone, mobile, WeChat, viewing method and owner type. A subclass assigns the
 * widgets and then calls initViews, which attaches the owner-type change listener.
 * collectViewingInfo copies every field into a House and reports whether the required ones are
 * filled; showViewingInfo writes a House back into the same widgets.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.valsazo.meiban.R;
import com.valsazo.meiban.entities.House;

public class InputHouseFrag3 extends Fragment {

    /*
    * 第3页
    * 方便看房页面
    * */
    // ---------    编辑框  -------------
    public EditText landlordTelephoneInput;// 房东电话
    public EditText floorInput;// 楼层
    public EditText phoneInput;// 手机
    public EditText checkingInfoInput;// 看房方式
    public EditText wechatInput;// 微信
    public EditText operationNameInput;// 运作员姓名
    public EditText roomNumberInput;// 房间号

    // --  业主类型  --
    int landlordType = 0;
    public RadioGroup landlordTypeGroup;// 业主类型
    /**
     * Requires landlordTypeGroup to be assigned first, since the listener is set on it without a
     * null check.
     */
    public void initViews() {
        // 业主类型
        landlordTypeGroup.setOnCheckedChangeListener(new InputHouseFrag3CheckListener(this));
    }

    /*
    * 获取看房信息
    * */
    public boolean collectViewingInfo(House house) {
        // Every field is written to the house before it is checked, so the House is filled in even
        // when the method returns false.
        boolean result = true;
        // 楼层
        house.setsFloor(floorInput.getText().toString());
        // The floor check assigns outright, replacing the initial true; each later check can only
        // turn the result false. Example: floor "3" and room "" gives false, whatever the later
        // fields hold.
        result = floorInput.getText().toString().length() != 0;
        // 房间号
        house.setsRoomNumber(roomNumberInput.getText().toString());
        result = roomNumberInput.getText().toString().length() == 0 ? false : result;
        // 运作员姓名
        house.setsOperationName(operationNameInput.getText().toString());
        result = operationNameInput.getText().toString().length() == 0 ? false : result;
        // 房东电话
        house.setsLandlordTelephone(landlordTelephoneInput.getText().toString());
        result = landlordTelephoneInput.getText().toString().length() == 0 ? false : result;
        // 手机
        house.setpTelephone(phoneInput.getText().toString());
        result = phoneInput.getText().toString().length() == 0 ? false : result;
        // 微信
        house.settWechat(wechatInput.getText().toString());
        result = wechatInput.getText().toString().length() == 0 ? false : result;

        // 看房方式
        house.setsCheckingInformation(checkingInfoInput.getText().toString());
        // The viewing method is stored but never checked, so it may be empty; the owner type is
        // stored as the decimal string of landlordType, so 0 becomes "0".
        house.setsLandlordType(landlordType + "");
        return result;
    }

    /*
    * 填充页面
    * */
    public void showViewingInfo(House house) {
        // setText replaces whatever the user had typed in each field.
        floorInput.setText(house.getsFloor());
        roomNumberInput.setText(house.getsRoomNumber());
        operationNameInput.setText(house.getsOperationName());
        landlordTelephoneInput.setText(house.getsLandlordTelephone());
        phoneInput.setText(house.getpTelephone());
        wechatInput.setText(house.gettWechat());
        checkingInfoInput.setText(house.getsCheckingInformation());
        // Only "0" checks the dyz button; any other stored type, including an empty string, checks
        // xyz. getsLandlordType must not return null here.
        if(house.getsLandlordType().equals("0")){
            landlordTypeGroup.check(R.id.dyz);
        }else {
            landlordTypeGroup.check(R.id.xyz);
        }
    }
}

/*
 * Handles the first step of the house form: a business zone and a project (floor) name. The zone
 * picker returns a Zone whose code becomes businessCode. loadFloors uses that code to request the
 * floor options, and parseFloorList fills floorItems and floorNames together; openFloorList then
 * offers the names. The list result sets projectMode and the button text, and fillHouse copies
 * zone and project data into a House and reports whether both were chosen. initLists must run
 * before loadFloors, fillHouse or parseFloorList, since they use the spinner and lists it creates.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import bokerDb.Zone;

import com.valsazo.meiban.activity.AtyListUtil_;
import com.valsazo.meiban.aty.bokers.AtyZone_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.JsonUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputHouseFrag1
  extends Fragment
{
  /**
   * Zone code from the picker or a loaded House; read by position, characters 0 to 6 as the city
   * number and from index 8 on as a business suffix.
   */
  String businessCode;
  List<String> floorNames;
  /**
   * Options from the server; floorNames holds each option's value at the same index.
   */
  List<SelectOption> floorItems;
  /**
   * The two request codes differ, so onActivityResult can tell the zone result from the list
   * result.
   */
  int zoneRequestCode = 55;
  int listRequestCode = 54;
  public Button projectNameButton;
  public Button zoneButton;
  KProgressHUD progressHud;
  /**
   * True when the project was picked from the list; set from the "isxm" extra of the list result.
   */
  boolean projectMode = true;
  BaseApp requestClient;
  
  public void initLists()
  {
    this.progressHud = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    this.floorItems = new ArrayList();
    this.floorNames = new ArrayList();
  }
  
  /**
   * Returns true only when a zone is chosen and, in project mode, a project name is set; a chosen
   * zone needs a businessCode of at least 8 characters. For example, code "12345678001" sets the
   * business id and city number "1234567", while "12345678000" sets only the city number.
   */
  public boolean fillHouse(House house)
  {
    boolean complete;
    if (this.zoneButton.getText().toString().length() != 0)
    {
      // codes ending in "000" are not a business zone
      if (!this.businessCode.substring(8).equals("000")) {
        house.setsBusinessId(this.businessCode);
      }
      house.setsCitynumber3(this.businessCode.substring(0, 7));
      complete = true;
    }
    else
    {
      complete = false;
    }
    String str = this.projectNameButton.getText().toString();
    if (this.projectMode)
    {
      if (str.length() != 0)
      {
        // Stores the label of the option whose value matches the shown name; with several matches
        // the last one wins, and with none the number is left as it was.
        for (SelectOption option : this.floorItems) {
          if (str.equals(option.getValue())) {
            house.setsNumber(option.getLabel());
          }
        }
      }
      else
      {
        complete = false;
      }
    }
    else
    {
      // a project typed in by hand has no number, only its name
      house.setsNumber("000000#-#" + str);
    }
    return complete;
  }
  
  public boolean isProjectMode()
  {
    return this.projectMode;
  }
  
  public void loadFloors()
  {
    // A missing code, or one whose part from index 8 is "000", returns before the spinner is shown
    // and the lists are cleared, so the previous options stay.
    if ((this.businessCode == null) || (this.businessCode.equals("")) || (this.businessCode.substring(8, this.businessCode.length()).equals("000"))) {
      return;
    }
    this.progressHud.show();
    this.floorItems.clear();
    this.floorNames.clear();
    // Sends the business code as a JSON body, with InputHouseCallback passed to handle the reply.
    this.requestClient.addReturnQueue(getActivity(), "/city/selectFloorNameByBusinessCode.do", new InputHouseCallback(this), "{'sBusinessCode':'" + this.businessCode + "'}", "");
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the presence of data is checked, not resultCode.
    if (data != null)
    {
      if (requestCode == this.zoneRequestCode)
      {
        Zone zone = (Zone)data.getSerializableExtra("data");
        this.zoneButton.setText(zone.getZonemc());
        this.businessCode = zone.getZonebh();
        // Each new zone reloads the floor options, but the project text already shown is kept.
        loadFloors();
      }
      if (requestCode == this.listRequestCode)
      {
        String str = data.getStringExtra("data");
        // A missing "isxm" extra counts as project mode.
        this.projectMode = data.getBooleanExtra("isxm", true);
        this.projectNameButton.setText(str);
      }
    }
  }
  
  public void openFloorList()
  {
    Intent intent = new Intent(getActivity(), AtyListUtil_.class);
    intent.putExtra("data", 999);
    intent.putExtra("result", 1);
    // Hands over the current names, so the picker shows whatever the last load left in the list.
    intent.putExtra("list", (Serializable)this.floorNames);
    startActivityForResult(intent, this.listRequestCode);
  }
  
  public void openZoneSelector(View view)
  {
    Intent intent = new Intent(getActivity(), AtyZone_.class);
    intent.putExtra("flag", "sqone");
    if (this.businessCode != null) {
      intent.putExtra("data", this.businessCode);
    }
    startActivityForResult(intent, this.zoneRequestCode);
  }
  
  public void parseFloorList(JSONObject response)
  {
    try
    {
      // Only a string status "1" counts as success; any other reply leaves the lists unchanged.
      if (response.get("status").equals("1"))
      {
        JSONArray floors = response.getJSONArray("data");
        // Clearing only for a non-empty array means an empty reply keeps what is there; loadFloors
        // has already cleared both lists before its request.
        if (floors.length() > 0)
        {
          this.floorItems.clear();
          this.floorNames.clear();
        }
        int i = 0;
        while (i < floors.length())
        {
          SelectOption option = (SelectOption)JsonUtil.fromJson(floors.getJSONObject(i).toString(), SelectOption.class);
          this.floorItems.add(option);
          this.floorNames.add(option.getValue());
          i += 1;
        }
      }
    }
    catch (JSONException e)
    {
      // A malformed entry stops the loop, leaving the options parsed so far in both lists.
      e.printStackTrace();
    }
  }
  
  public void showHouse(House house)
  {
    this.zoneButton.setText(house.getsBusinessName());
    // projectMode is not touched here, so a loaded house keeps the mode from the last list pick,
    // or the default true.
    this.businessCode = house.getsBusinessId();
    loadFloors();
    this.projectNameButton.setText(house.getsProjectName());
  }
}

/*
 * Handles the second step of the house form: lease type, areas, rent, fees, tags and a
 * description. Each picker starts AtyListUtil_ with its option number as the request code, so
 * onActivityResult passes that number straight to setOptionText. setOptionText shows the chosen
 * text and, for the lease type, switches between desk and area rows; each returned pick also
 * reruns updatePrice. fillHouse copies the fields into a House and turns picker texts into
 * dictionary indexes, and showHouse does the reverse, setting the flags fillHouse reads. initViews
 * must run before showDescriptionDialog because it builds dialogBuilder.
 */
package com.valsazo.meiban.aty.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtyListUtil_;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DictData;

import java.text.DecimalFormat;

public class InputHouseFrag2
  extends Fragment
{
  /**
   * fillHouse stores true as "0" and false as "1".
   */
  boolean availableRegistration = true;
  /**
   * Combined with pzYes by fillHouse into sHousingType: neither gives "0", lhYes only "1", pzYes
   * only "2", both "3".
   */
  boolean lhYes = false;
  boolean pzYes = false;
  /**
   * Tag indexes joined by "-", as returned in the tag picker's "data1" extra; showHouse shows the
   * tag of the first index.
   */
  String housingLabel = "";
  /**
   * Description with line breaks written as "</br>"; showDescriptionDialog turns them back into
   * newlines for editing.
   */
  String descriptionHtml = "";
  /**
   * "0" checks the no radio in showHouse; any other value checks yes.
   */
  String whetherValue = "0";
  AlertDialog.Builder dialogBuilder;
  AlertDialog dialog;
  View dialogView;
  EditText dialogEdit;
  Button commitButton;
  Button dismissButton;
  RadioGroup whetherGroup;
  public TextView headerLabel;
  public TextView titleLabel;
  public EditText titleEdit;
  public Button descriptionButton;
  public RadioGroup housingTypeGroup;
  public RadioGroup propertyCertGroup;
  public TableRow contentRow;
  public TextView metaLabel;
  public EditText invoiceEdit;
  public EditText highFloorEdit;
  public EditText parkingCountEdit;
  public EditText parkingFeeEdit;
  public EditText furnitureEdit;
  public EditText heatingEdit;
  public EditText meetingRoomEdit;
  public EditText formerTenantsEdit;
  public EditText independentEdit;
  public EditText positionEdit;
  public EditText rentEdit;
  public EditText usableAreaEdit;
  public EditText constructionAreaEdit;
  public Button tagButton;
  public TextView areaUnitLabel;
  public TextView priceUnitLabel;
  public Button leaseTypeButton;
  public EditText manageFeeEdit;
  public TextView priceResultLabel;
  public Button decorateButton;
  public Button bearingButton;
  public Button paymentButton;
  public TableRow areaRow;
  public TableRow sizeRow;
  public TableRow deskRow;
  public TableRow metaRow;
  public TableRow wholeRentRow;
  public TableRow optionRow;
  public RadioGroup registrationGroup;
  public TableRow extraRow;
  public TableRow registrationRow;
  TextWatcher textWatcher = new HouseSearchTextWatcher(this);
  
  /**
   * The option number doubles as the request code, which onActivityResult hands to setOptionText;
   * checkString passes the current selection, which only pickTag fills.
   */
  public void openPickerWithCheck(int option, int resultMode, String checked)
  {
    Intent intent = new Intent(getActivity(), AtyListUtil_.class);
    intent.putExtra("data", option);
    intent.putExtra("result", resultMode);
    intent.putExtra("checkString", checked);
    startActivityForResult(intent, option);
  }
  
  /**
   * Returns true only when lease type, desk count or usable area (by lease type), construction
   * area, rent, title and description are all filled; optional fields are copied either way. For
   * example, all required fields filled but an empty description still returns false, because
   * result only takes complete after the description check.
   */
  public boolean fillHouse(House house)
  {
    boolean result = false;
    house.setsInvoice(this.invoiceEdit.getText().toString());
    house.setsHighFloor(this.highFloorEdit.getText().toString());
    house.setsInterIndependent(this.independentEdit.getText().toString());
    if (this.availableRegistration) {
      house.setsAvailableRegistration("0");
    } else {
      house.setsAvailableRegistration("1");
    }
    house.setsNumberParkingspaces(this.parkingCountEdit.getText().toString());
    house.setsParkingfee(this.parkingFeeEdit.getText().toString());
    house.setsHeatingCooling(this.heatingEdit.getText().toString());
    house.setsUsemeetingRoom(this.meetingRoomEdit.getText().toString());
    house.setsFormerTenants(this.formerTenantsEdit.getText().toString());
    house.setsFurniture(this.furnitureEdit.getText().toString());
    boolean complete = true;
    String leaseType = "";
    if (this.leaseTypeButton.getText().toString().length() != 0) {
      // Stores the dictionary index of the shown label, not the label itself; an empty button
      // leaves sLeaseType empty.
      leaseType = "" + DictData.getRentTypeIndex(this.leaseTypeButton.getText().toString());
    } else {
      complete = false;
    }
    house.setsLeaseType(leaseType);
    // A desk lease needs a desk count and sets sCompany "1"; any other type needs the usable area
    // and sets "0".
    if (this.leaseTypeButton.getText().toString().equals("工位"))
    {
      house.setsCompany("1");
      if (this.positionEdit.getText().toString().length() == 0) {
        complete = false;
      }
      house.setPosition(this.positionEdit.getText().toString());
    }
    else
    {
      house.setsCompany("0");
      if (this.usableAreaEdit.getText().toString().length() == 0) {
        complete = false;
      }
      house.setsUsableArea(this.usableAreaEdit.getText().toString());
    }
    if (this.constructionAreaEdit.getText().toString().length() == 0) {
      complete = false;
    }
    house.setsConstructionArea(this.constructionAreaEdit.getText().toString());
    if (this.rentEdit.getText().toString().length() == 0) {
      complete = false;
    }
    house.setsRent(this.rentEdit.getText().toString());
    house.setsPropertyManageFee(this.manageFeeEdit.getText().toString());
    // Decoration, bearing and payment are optional; their indexes are stored whatever the buttons
    // show.
    house.setsDecorateDescription("" + DictData.getDecorationIndex(this.decorateButton.getText().toString()));
    house.setsBearingType("" + DictData.getDirectionIndex(this.bearingButton.getText().toString()));
    house.setsLeasePayments("" + DictData.getPaymentIndex(this.paymentButton.getText().toString()));
    house.setsHousingLabel(this.housingLabel);
    if (this.titleEdit.getText().toString().length() == 0) {
      complete = false;
    }
    house.setsPropertyTitle(this.titleEdit.getText().toString());
    if (this.descriptionButton.getText().toString().length() != 0) {
      result = complete;
    }
    // The stored description comes from the button text, with newlines turned into "</br>".
    house.setsPropertyDescription(this.descriptionButton.getText().toString().replace("\n", "</br>"));
    house.setsWhetherornot(this.whetherValue);
    // The four branches cover every combination of the two flags.
    if ((this.pzYes) && (this.lhYes)) {
      house.setsHousingType("3");
    } else if ((!this.lhYes) && (!this.pzYes)) {
      house.setsHousingType("0");
    } else if (this.pzYes) {
      house.setsHousingType("2");
    } else if (this.lhYes) {
      house.setsHousingType("1");
    }
    return result;
  }
  
  public void initViews()
  {
    // Built once here and reused by each showDescriptionDialog call, so initViews has to come
    // first.
    this.dialogBuilder = new AlertDialog.Builder(getActivity());
    this.dialogBuilder.setCancelable(false);
    this.optionRow.setVisibility(View.GONE);
    this.whetherGroup.setOnCheckedChangeListener(new RentTypeChangeListener(this));
    this.housingTypeGroup.setOnCheckedChangeListener(new HousingTypeChangeListener(this));
    this.propertyCertGroup.setOnCheckedChangeListener(new OwnershipChangeListener(this));
    this.registrationGroup.setOnCheckedChangeListener(new RegistrationChangeListener(this));
    // Desk count, rent and construction area are the inputs updatePrice reads besides the lease
    // type.
    this.positionEdit.addTextChangedListener(this.textWatcher);
    this.rentEdit.addTextChangedListener(this.textWatcher);
    this.constructionAreaEdit.addTextChangedListener(this.textWatcher);
    this.extraRow.setVisibility(View.GONE);
  }
  
  public void openPicker(int option, int resultMode)
  {
    openPickerWithCheck(option, resultMode, "");
  }
  
  public void pickBearing()
  {
    openPicker(2, 1);
  }
  
  public void pickDecorate()
  {
    openPicker(1, 1);
  }
  
  public void pickLeaseType()
  {
    openPicker(0, 1);
  }
  
  public void pickPayment()
  {
    openPicker(3, 1);
  }
  
  public void pickTag()
  {
    openPickerWithCheck(4, 3, this.housingLabel);
  }
  
  /**
   * Option numbers match the pickers: 0 lease type, 1 decoration, 2 bearing, 3 payment, 4 tag;
   * other numbers are ignored.
   */
  public void setOptionText(int option, String text)
  {
    switch (option)
    {
    case 0: 
      // A desk lease shows only the desk row and prices per seat per month; any other type shows
      // the area rows and prices per ㎡ per day, with the whole-rent row only for "整租".
      if (text.equals("工位"))
      {
        this.areaRow.setVisibility(View.GONE);
        this.sizeRow.setVisibility(View.GONE);
        this.deskRow.setVisibility(View.VISIBLE);
        this.priceUnitLabel.setText("元/位/月");
        this.metaRow.setVisibility(View.GONE);
        this.wholeRentRow.setVisibility(View.GONE);
      }
      else
      {
        if (text.equals("整租")) {
          this.wholeRentRow.setVisibility(View.VISIBLE);
        } else {
          this.wholeRentRow.setVisibility(View.GONE);
        }
        this.priceUnitLabel.setText("元/㎡/天");
        this.deskRow.setVisibility(View.GONE);
        this.areaUnitLabel.setText("㎡");
        this.sizeRow.setVisibility(View.VISIBLE);
        this.areaRow.setVisibility(View.VISIBLE);
        this.metaRow.setVisibility(View.VISIBLE);
      }
      this.leaseTypeButton.setText(text);
      break;
    case 1: 
      this.decorateButton.setText(text);
      break;
    case 2: 
      this.bearingButton.setText(text);
      break;
    case 3: 
      this.paymentButton.setText(text);
      break;
    case 4: 
      this.tagButton.setText(text);
      break;
    default: 
      break;
    }
  }
  
  public void showDescriptionDialog()
  {
    // A new view is inflated on each call and set on the shared builder, so every dialog gets
    // fresh fields.
    this.dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fyms, null);
    // Integer maths sets the dialog height to two thirds of the screen; for example, 1000 px gives
    // 1000 / 3 * 2 = 666.
    int screenHeight = ((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    this.dialogEdit = ((EditText)this.dialogView.findViewById(R.id.fymstext));
    this.commitButton = ((Button)this.dialogView.findViewById(R.id.commit));
    this.dismissButton = ((Button)this.dialogView.findViewById(R.id.dissmis));
    this.commitButton.setOnClickListener(new DescriptionConfirmClick(this));
    this.dismissButton.setOnClickListener(new DescriptionCancelClick(this));
    // Starts from descriptionHtml, not the button text, with its line breaks restored for editing.
    this.dialogEdit.setText(this.descriptionHtml.replace("</br>", "\n"));
    this.dialogBuilder.setView(this.dialogView);
    this.dialog = this.dialogBuilder.show();
    this.dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, screenHeight / 3 * 2);
  }
  
  public void showHouse(House house)
  {
    // Stored indexes are turned back into labels through DictData; empty values are skipped, and
    // decoration also skips the text "null".
    if (!house.getsLeaseType().equals("")) {
      setOptionText(0, DictData.getRentType(Integer.parseInt(house.getsLeaseType())));
    }
    if ((!house.getsDecorateDescription().equals("")) && (!house.getsDecorateDescription().equals("null"))) {
      setOptionText(1, DictData.getDecoration(Integer.parseInt(house.getsDecorateDescription())));
    }
    if (!house.getsBearingType().equals("")) {
      setOptionText(2, DictData.getDirection(Integer.parseInt(house.getsBearingType())));
    }
    if (!house.getsLeasePayments().equals("")) {
      setOptionText(3, DictData.getPaymentType(Integer.parseInt(house.getsLeasePayments())));
    }
    // Sets both flags and the matching radios; any value other than "0" to "3" leaves flags and
    // radios as they were.
    switch (house.getsHousingType())
    {
    case "0": 
      this.lhYes = false;
      this.pzYes = false;
      this.housingTypeGroup.check(R.id.lhno);
      this.propertyCertGroup.check(R.id.pzno);
      break;
    case "1": 
      this.lhYes = true;
      this.pzYes = false;
      this.housingTypeGroup.check(R.id.lhyes);
      this.propertyCertGroup.check(R.id.pzno);
      break;
    case "2": 
      this.lhYes = false;
      this.pzYes = true;
      this.housingTypeGroup.check(R.id.lhno);
      this.propertyCertGroup.check(R.id.pzyes);
      break;
    case "3": 
      this.lhYes = true;
      this.pzYes = true;
      this.housingTypeGroup.check(R.id.lhyes);
      this.propertyCertGroup.check(R.id.pzyes);
      break;
    default: 
      break;
    }
    this.whetherValue = house.getsWhetherornot();
    if (this.whetherValue.equals("0")) {
      this.whetherGroup.check(R.id.no);
    } else {
      this.whetherGroup.check(R.id.yes);
    }
    this.invoiceEdit.setText(house.getsInvoice());
    this.highFloorEdit.setText(house.getsHighFloor());
    this.independentEdit.setText(house.getsInterIndependent());
    // "0" means registration is available, the same mapping fillHouse uses.
    if (house.getsAvailableRegistration().equals("0")) {
      this.registrationGroup.check(R.id.kzc);
    } else {
      this.registrationGroup.check(R.id.bkzc);
    }
    this.parkingCountEdit.setText(house.getsNumberParkingspaces());
    this.parkingFeeEdit.setText(house.getsParkingfee());
    this.heatingEdit.setText(house.getsHeatingCooling());
    this.meetingRoomEdit.setText(house.getsUsemeetingRoom());
    this.formerTenantsEdit.setText(house.getsFormerTenants());
    this.furnitureEdit.setText(house.getsFurniture());
    this.positionEdit.setText(house.getPosition());
    this.constructionAreaEdit.setText(house.getsConstructionArea());
    this.usableAreaEdit.setText(house.getsUsableArea());
    this.rentEdit.setText(house.getsRent());
    this.manageFeeEdit.setText(house.getsPropertyManageFee());
    this.titleEdit.setText(house.getsPropertyTitle());
    this.descriptionButton.setText(house.getsPropertyDescription());
    // Kept in step with the button so a later dialog starts from the loaded text.
    this.descriptionHtml = house.getsPropertyDescription().replace("\n", "</br>");
    this.housingLabel = house.getsHousingLabel();
    if (this.housingLabel.length() != 0)
    {
      // the first index of the label list picks the shown tag
      String[] labelIndexes = this.housingLabel.split("-");
      String[] tags = getResources().getStringArray(R.array.house_tag);
      this.tagButton.setText(tags[Integer.parseInt(labelIndexes[0])]);
    }
  }
  
  /**
   * Shows the monthly total for the entered rent, or a prompt naming the first empty input. Commas
   * are stripped from rent and construction area, but not from the desk count.
   */
  public void updatePrice()
  {
    String rent = this.rentEdit.getText().toString().replace(",", "");
    // Always two decimals, with no integer digit forced, so 0.5 formats as ".50".
    DecimalFormat format = new DecimalFormat("####.00");
    String total;
    switch (this.leaseTypeButton.getText().toString())
    {
    case "工位": 
      {
        String amount = this.positionEdit.getText().toString();
        if (amount.equals(""))
        {
          total = "请填写工位个数";
          break;
        }
        if (rent.equals(""))
        {
          total = "请填写租金";
          break;
        }
        double d = Double.parseDouble(rent);
        // Desk lease: seats times monthly rent per seat; 5 seats at 1200 gives "6000.00".
        total = format.format(Double.parseDouble(amount) * d);
        break;
      }
    default: 
      {
        String amount = this.constructionAreaEdit.getText().toString().replace(",", "");
        if (amount.equals(""))
        {
          total = "请填写建筑面积";
          break;
        }
        if (rent.equals(""))
        {
          total = "请填写租金";
          break;
        }
        // For example, 100 ㎡ at 3 per ㎡ per day gives 100 × 3 × 30.42 = 9126, shown as "9126.00".
        double d = Double.parseDouble(rent);
        // daily rent per area, times the average number of days in a month
        total = format.format(Double.parseDouble(amount) * d * 30.42D);
        break;
      }
    }
    System.out.println();
    this.priceResultLabel.setText(total);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null)
    {
      // requestCode equals the picker option, so it selects which button setOptionText updates;
      // resultCode is not checked.
      setOptionText(requestCode, data.getStringExtra("data"));
      if (requestCode == 4) {
        // For the tag picker the "data1" extra replaces the stored index list that fillHouse
        // saves.
        this.housingLabel = data.getStringExtra("data1");
      }
      // Recomputed after every pick, since a lease type change switches the price formula.
      updatePrice();
    }
  }
}

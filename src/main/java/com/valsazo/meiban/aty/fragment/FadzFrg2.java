/*
 * This is the second form page, for property details. Free-text rows are read straight from
 * TableText widgets. bindClick gives eight pick-list rows a type number, and onActivityResult
 * switches on the same numbers as request codes, storing the chosen text, an id and, for four
 * rows, a second name. fillEntity copies all of it and the register flag into a
 * TwentyEightStrings. goPrevious and goNext hand control to the callbacks given to setCallbacks.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Button;

import com.valsazo.meiban.activity.AtyListUtil_;
import com.valsazo.meiban.entities.TwentyEightStrings;
import com.valsazo.meiban.views.layouts.TableText;

public class FadzFrg2 extends Fragment {

    TableText houseTypeText, paymentText, feeText, parkingText, remarkText, areaText, addressText, deliveryText, hourText, decorationText, facilityText, floorText, ownerText, reportText, postalText, roadText;

    Button registerButton, previousButton, nextButton;

    /**
     * needRegister starts false; fillEntity sends it as ExtraC "1" when true and "0" when false.
     */
    boolean needRegister = false;
    String hourId = "", floorId, ownerId, floorName, facilityId, facilityName, ownerName, deliveryId, decorationId, paymentId, houseTypeName, houseTypeId;

    private FadzPreviousCallback previousCallback;
    private FadzNextCallback nextCallback;

    public FadzFrg2() {
    }

    /**
     * Builds the list-screen Intent. "data" is the list type, "another" is the boolean flag,
     * "result" is always 999 and "checkString" is the title. "anostr" is added only when second is
     * non-null.
     */
    public Intent buildListIntent(int listType, String title, boolean first, String second) {
        Intent toList = new Intent(getActivity(), AtyListUtil_.class);
        toList.putExtra("data", listType);
        toList.putExtra("another", first);
        toList.putExtra("result", 999);
        toList.putExtra("checkString", title);
        if (second != null) {
        toList.putExtra("anostr", second);
    }
        return toList;
    }

    public void setupTexts() {
        // The numbers pair each row with an onActivityResult case: 1 hour, 10 floor, 3 payment, 0
        // delivery, 5 decoration, 12 facility, 13 house type and 14 owner.
        bindClick(hourText, 1);
        bindClick(floorText, 10);
        bindClick(paymentText, 3);
        bindClick(deliveryText, 0);
        bindClick(decorationText, 5);
        bindClick(facilityText, 12);
        bindClick(houseTypeText, 13);
        bindClick(ownerText, 14);
    }

    public void setCallbacks(FadzPreviousCallback previousCallback, FadzNextCallback nextCallback) {
        this.previousCallback = previousCallback;
        this.nextCallback = nextCallback;
    }

    /**
     * Ids and names that were never picked stay null; hourId alone starts as "".
     */
    public void fillEntity(TwentyEightStrings s) {
        // Free-text rows fill G, H, I, J, K, O, Y and Z, and the picked ids and names fill L
        // through X apart from O.
        s.setPartG(addressText.gettext());
        s.setPartH(areaText.gettext());
        s.setPartI(postalText.gettext());
        s.setPartK(feeText.gettext());
        s.setPartO(reportText.gettext());
        s.setPartJ(roadText.gettext());
        s.setPartY(parkingText.gettext());
        s.setPartL(hourId);
        s.setPartM(floorId);
        s.setPartN(floorName);
        s.setPartT(paymentId);
        s.setPartP(deliveryId);
        s.setPartQ(decorationId);
        s.setPartR(facilityId);
        s.setPartS(facilityName);
        s.setPartU(houseTypeId);
        s.setPartV(houseTypeName);
        s.setPartW(ownerId);
        s.setPartX(ownerName);
        s.setPartZ(remarkText.gettext());
        if (needRegister) {
            s.setExtraC("1");
        } else {
            s.setExtraC("0");
        }
    }

    public void bindClick(TableText tableText, int type) {
        // The row must be non-null, because the listener is attached to it without a check.
        tableText.setOnClickbutton(new FadzFrg2ActivityLauncher(this, type));
    }

    public void toggleRegister() {
        // The text always follows the new value: 需要注册 for true and 不需注册 for false.
        needRegister = !needRegister;
        if (needRegister) {
            registerButton.setText("需要注册");
        } else {
            registerButton.setText("不需注册");
        }
    }

    /**
     * goPrevious calls previousCallback.onPrevious, and goNext calls nextCallback.onNext. Both do
     * nothing if no callbacks are set.
     */
    public void goPrevious() {
        if (previousCallback != null) {
            previousCallback.onPrevious();
        }
    }

    public void goNext() {
        if (nextCallback != null) {
            nextCallback.onNext();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Without an Intent nothing changes, and earlier picks stay.
        if (intent != null) {
            String ids, name, name2;
            // The id comes from "data1", the display name from "data" and a second name from
            // "another"; only four rows use the second name.
            ids = intent.getStringExtra("data1");
            name = intent.getStringExtra("data");
            name2 = intent.getStringExtra("another");

            // Request codes other than the eight bound types match no case and change nothing.
            switch (requestCode) { // 看你是从那个控件过来的
                case 1:
                    hourText.settext(name);
                    // A missing "data1" extra sets the id to null and replaces any earlier pick.
                    hourId = ids;
                    break;
                case 10:
                    // The two names are joined by a space. If "another" is absent, concatenation
                    // shows "null", so a name "A" with no second name displays "A null".
                    floorText.settext(name + " " + name2);
                    floorId = ids;
                    floorName = name2;
                    break;
                case 3: // 付款方式
                    paymentText.settext(name);
                    paymentId = ids;
                    break;
                case 12: // 设施装备
                    facilityText.settext(name + " " + name2);
                    facilityId = ids;
                    facilityName = name2;
                    break;
                case 0: // 租赁方式
                    deliveryText.settext(name);
                    deliveryId = ids;
                    break;
                case 5:
                    decorationText.settext(name);
                    decorationId = ids;
                    break;
                case 13:
                    houseTypeText.settext(name + " " + name2);
                    houseTypeId = ids;
                    houseTypeName = name2;
                    break;
                case 14:
                    ownerText.settext(name + " " + name2);
                    ownerId = ids;
                    ownerName = name2;
                    break;
            }
        }
    }
}

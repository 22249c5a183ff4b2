/*
 * Read-only holder of one order's fields, every one kept as a String, rent and area included;
 * setOrderStatus is the only mutator, and it writes confirmStatus.
 */
package com.valsazo.meiban.entities;

/**
 * One order of /sorderorder/selectOrderListByCode.do's data, filled by Gson from the keys of the same names.
 */
public class OrderEntity {

    /**
     * There is no separate order-status field: setOrderStatus and getConfirmStatus share this one,
     * so a status set by code reads back through getConfirmStatus.
     */
    private String confirmStatus;
    private String customerName;
    private String orderNumber;
    private String agentName;
    private String brokerId;
    private String imagePaths;
    private String unitType;
    private String orderId;
    private String housingSerial;
    private String housingId;
    private String houseTitle;
    private String rent;
    private String area;
    private String decorationCode;
    /**
     * Independent of confirmStatus; setOrderStatus never changes it, so the two statuses can
     * differ after an update.
     */
    private String signStatus;

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getHousingSerial() {
        return housingSerial;
    }

    public String getHousingId() {
        return housingId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getRent() {
        return rent;
    }

    public String getArea() {
        return area;
    }

    public String getDecorationCode() {
        return decorationCode;
    }

    public String getSignStatus() {
        return signStatus;
    }

    /** The order's state is the confirmStatus that its row shows ("0" waiting for the broker). */
    public void setOrderStatus(String orderStatus) {
        // Replaces the value Gson read in without any check, so any string, null too, is stored as
        // given.
        this.confirmStatus = orderStatus;
    }
}

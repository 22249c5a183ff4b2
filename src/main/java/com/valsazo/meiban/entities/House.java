/*
 * Holds one listing record as 63 private String fields with plain getters and setters. Callers
 * fill it through setters and read it through getters. No method parses, checks or links one field
 * to another, so numeric-looking values such as rent, area or walking time stay as whatever text
 * was stored. Two pairs of accessors share state: getPosition and getsPosition read one field, and
 * getsDecorateDescription and getsDecoratedescriptionType read another, each with a matching pair
 * of setters. Five fields have getters but no setter.
 */
package com.valsazo.meiban.entities;

import java.io.Serializable;

/**
 * Java serialization writes all 63 fields, since each is a String. No serialVersionUID is
 * declared, so the JVM computes one from the class's members. Adding, removing or renaming a field
 * or a public method changes that value, and bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class House implements Serializable {

    /**
     * Separate from sHousingId further down: setHousingId and setsHousingId write different
     * fields, so setting one leaves the other unchanged.
     */
    private String housingId;
    private String fanghous;
    /**
     * No method in this class assigns officetype, so on a new instance getOfficetype returns null;
     * the same holds for officeconstruction, sOfficeLevel, sStandard and sCityname3.
     */
    private String officetype;
    private String officeconstruction;
    private String function;
    /**
     * Walking times are kept as text; nothing converts or range-checks them, so "10 min", "10" and
     * "" are all stored exactly as given.
     */
    private String busWalkingtime;
    private String subwayWalkingtime;
    private String yearnumberExternalsituation;
    private String sWhetherornot;
    private String sBearingType;
    private String sCitynumber3;
    private String sProjectName;
    private String sNumber;
    private String sPropertyCompany;
    private String sCheckingInformation;
    private String sUsemeetingRoom;
    private String sPublicareasDescribe;
    private String sAccountNumber;
    /**
     * sLandlordTelephone, pTelephone and tWechat are three unrelated fields; no accessor copies a
     * value from one to another.
     */
    private String sLandlordTelephone;
    private String sAvailableRegistration;
    private String sLandlordType;
    private String sCertificationHousing;
    private String sFloor;
    private String sOfficeLevel;
    private String sHighFloor;
    private String sStandard;
    private String sRoomNumber;
    private String sHousingId;
    /**
     * Independent of sCitynumber3 and sCity; setsCitynumber3 and setsCity never write this field.
     */
    private String sCityname3;
    private String sBusinessId;
    private String sOperationName;
    private String sExteriorPhotoseAddress;
    private String sHousingLabel;
    private String sInteriorPhotosAddress;
    private String sServiceType;
    /**
     * Backing field for two property names: setsDecorateDescription and
     * setsDecoratedescriptionType both assign it, so whichever runs last wins, and both getters
     * return that value.
     */
    private String sDecoratedescriptionType;
    private String sParkingfee;
    private String sCity;
    private String sBusinessName;
    private String tWechat;
    private String sLeasePayments;
    private String sFurniture;
    private String sHeatingCooling;
    private String sBuildingAddress;
    private String sConstructionArea;
    private String pTelephone;
    private String sHousingType;
    private String sNumberParkingspaces;
    private String sTrafficNumber;
    private String sPropertyManageFee;
    /**
     * Rent, price and fee fields are text, so ordering them as Strings is lexical:
     * "900".compareTo("1000") is positive because '9' follows '1'. Parse them before sorting by
     * amount.
     */
    private String sRent;
    private String sCompany;
    private String sPrice;
    private String sFormerTenants;
    private String sInvoice;
    private String sIfGrounding;
    private String sInterIndependent;
    private String sLeaseType;
    /**
     * Shared by setPosition/getPosition and setsPosition/getsPosition; calling setPosition("A")
     * then setsPosition("B") leaves getPosition returning "B".
     */
    private String sPosition;
    private String sPropertyTitle;
    private String sPropertyType;
    private String sPropertyDescription;
    /**
     * Area fields are free text; a value such as "120" or "120 m2" is kept unchanged, with no unit
     * handling or numeric check.
     */
    private String sUsableArea;

    public String getBusWalkingtime() {
        return busWalkingtime;
    }

    public String getFanghous() {
        return fanghous;
    }

    public String getFunction() {
        return function;
    }

    public String getHousingId() {
        return housingId;
    }

    public String getOfficeconstruction() {
        return officeconstruction;
    }

    public String getOfficetype() {
        return officetype;
    }

    /**
     * Alias of getsPosition; both read sPosition, so a bean-style reader sees one value under the
     * two property names position and sPosition.
     */
    public String getPosition() {
        return sPosition;
    }

    public String getSubwayWalkingtime() {
        return subwayWalkingtime;
    }

    public String getYearnumberExternalsituation() {
        return yearnumberExternalsituation;
    }


    public String getpTelephone() {
        return pTelephone;
    }

    public String getsAccountNumber() {
        return sAccountNumber;
    }

    public String getsAvailableRegistration() {
        return sAvailableRegistration;
    }

    public String getsBearingType() {
        return sBearingType;
    }

    public String getsBuildingAddress() {
        return sBuildingAddress;
    }

    public String getsBusinessId() {
        return sBusinessId;
    }

    public String getsBusinessName() {
        return sBusinessName;
    }

    public String getsCertificationHousing() {
        return sCertificationHousing;
    }

    public String getsCheckingInformation() {
        return sCheckingInformation;
    }

    public String getsCity() {
        return sCity;
    }

    /**
     * Returns null on a fresh instance, because no setter targets sCityname3.
     */
    public String getsCityname3() {
        return sCityname3;
    }

    public String getsCitynumber3() {
        return sCitynumber3;
    }

    public String getsCompany() {
        return sCompany;
    }

    public String getsConstructionArea() {
        return sConstructionArea;
    }

    /**
     * Same field as getsDecoratedescriptionType; both names return one value.
     */
    public String getsDecorateDescription() {
        return sDecoratedescriptionType;
    }

    public String getsDecoratedescriptionType() {
        return sDecoratedescriptionType;
    }




    public String getsExteriorPhotoseAddress() {
        return sExteriorPhotoseAddress;
    }

    public String getsFloor() {
        return sFloor;
    }

    public String getsFormerTenants() {
        return sFormerTenants;
    }

    public String getsFurniture() {
        return sFurniture;
    }

    public String getsHeatingCooling() {
        return sHeatingCooling;
    }

    public String getsHighFloor() {
        return sHighFloor;
    }

    /**
     * Reads sHousingId, not housingId; the two can hold different values at the same time.
     */
    public String getsHousingId() {
        return sHousingId;
    }

    public String getsHousingLabel() {
        return sHousingLabel;
    }

    public String getsHousingType() {
        return sHousingType;
    }

    /**
     * Flag-like fields such as this one are Strings, so any text is accepted; a check like
     * "1".equals(getsIfGrounding()) depends on the exact stored spelling.
     */
    public String getsIfGrounding() {
        return sIfGrounding;
    }

    public String getsInterIndependent() {
        return sInterIndependent;
    }

    public String getsInteriorPhotosAddress() {
        return sInteriorPhotosAddress;
    }

    public String getsInvoice() {
        return sInvoice;
    }

    public String getsLandlordTelephone() {
        return sLandlordTelephone;
    }

    public String getsLandlordType() {
        return sLandlordType;
    }

    public String getsLeasePayments() {
        return sLeasePayments;
    }

    public String getsLeaseType() {
        return sLeaseType;
    }

    public String getsNumber() {
        return sNumber;
    }

    public String getsNumberParkingspaces() {
        return sNumberParkingspaces;
    }

    /**
     * No setter exists for sOfficeLevel, so a freshly built House returns null here.
     */
    public String getsOfficeLevel() {
        return sOfficeLevel;
    }

    public String getsOperationName() {
        return sOperationName;
    }

    public String getsParkingfee() {
        return sParkingfee;
    }

    public String getsPosition() {
        return sPosition;
    }

    public String getsPrice() {
        return sPrice;
    }

    public String getsProjectName() {
        return sProjectName;
    }

    public String getsPropertyCompany() {
        return sPropertyCompany;
    }

    public String getsPropertyDescription() {
        return sPropertyDescription;
    }

    public String getsPropertyManageFee() {
        return sPropertyManageFee;
    }

    public String getsPropertyTitle() {
        return sPropertyTitle;
    }

    public String getsPropertyType() {
        return sPropertyType;
    }

    public String getsPublicareasDescribe() {
        return sPublicareasDescribe;
    }

    public String getsRent() {
        return sRent;
    }

    public String getsRoomNumber() {
        return sRoomNumber;
    }

    public String getsServiceType() {
        return sServiceType;
    }

    /**
     * Returns null on a fresh instance; no setter writes sStandard.
     */
    public String getsStandard() {
        return sStandard;
    }

    public String getsTrafficNumber() {
        return sTrafficNumber;
    }

    public String getsUsableArea() {
        return sUsableArea;
    }

    public String getsUsemeetingRoom() {
        return sUsemeetingRoom;
    }

    /**
     * Stored as text like the other flags; null, "" and any spelling are all possible results.
     */
    public String getsWhetherornot() {
        return sWhetherornot;
    }

    public String gettWechat() {
        return tWechat;
    }

    /**
     * Setters store the argument as passed: null, empty and whitespace-only strings are kept
     * unchanged, with no trimming or validation.
     */
    public void setBusWalkingtime(String busWalkingtime) {
        this.busWalkingtime = busWalkingtime;
    }

    public void setFanghous(String fanghous) {
        this.fanghous = fanghous;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    /**
     * Writes housingId only; sHousingId keeps its earlier value.
     */
    public void setHousingId(String housingId) {
        this.housingId = housingId;
    }


    /**
     * Writes the same field as setsPosition; the later call of the two decides what both getters
     * return.
     */
    public void setPosition(String sPosition) {
        this.sPosition = sPosition;
    }

    public void setSubwayWalkingtime(String subwayWalkingtime) {
        this.subwayWalkingtime = subwayWalkingtime;
    }

    public void setYearnumberExternalsituation(String yearnumberExternalsituation) {
        this.yearnumberExternalsituation = yearnumberExternalsituation;
    }

    public void setpTelephone(String pTelephone) {
        this.pTelephone = pTelephone;
    }

    public void setsAccountNumber(String sAccountNumber) {
        this.sAccountNumber = sAccountNumber;
    }

    public void setsAvailableRegistration(String sAvailableRegistration) {
        this.sAvailableRegistration = sAvailableRegistration;
    }

    public void setsBearingType(String sBearingType) {
        this.sBearingType = sBearingType;
    }

    public void setsBuildingAddress(String sBuildingAddress) {
        this.sBuildingAddress = sBuildingAddress;
    }

    public void setsBusinessId(String sBusinessId) {
        this.sBusinessId = sBusinessId;
    }

    public void setsBusinessName(String sBusinessName) {
        this.sBusinessName = sBusinessName;
    }

    public void setsCertificationHousing(String sCertificationHousing) {
        this.sCertificationHousing = sCertificationHousing;
    }

    public void setsCheckingInformation(String sCheckingInformation) {
        this.sCheckingInformation = sCheckingInformation;
    }


    public void setsCity(String sCity) {
        this.sCity = sCity;
    }

    public void setsCitynumber3(String sCitynumber3) {
        this.sCitynumber3 = sCitynumber3;
    }

    public void setsCompany(String sCompany) {
        this.sCompany = sCompany;
    }

    public void setsConstructionArea(String sConstructionArea) {
        this.sConstructionArea = sConstructionArea;
    }

    /**
     * Alias of setsDecoratedescriptionType, assigning the same field.
     */
    public void setsDecorateDescription(String sDecoratedescriptionType) {
        this.sDecoratedescriptionType = sDecoratedescriptionType;
    }

    public void setsDecoratedescriptionType(String sDecoratedescriptionType) {
        this.sDecoratedescriptionType = sDecoratedescriptionType;
    }




    public void setsExteriorPhotoseAddress(String sExteriorPhotoseAddress) {
        this.sExteriorPhotoseAddress = sExteriorPhotoseAddress;
    }

    public void setsFloor(String sFloor) {
        this.sFloor = sFloor;
    }

    public void setsFormerTenants(String sFormerTenants) {
        this.sFormerTenants = sFormerTenants;
    }

    public void setsFurniture(String sFurniture) {
        this.sFurniture = sFurniture;
    }

    public void setsHeatingCooling(String sHeatingCooling) {
        this.sHeatingCooling = sHeatingCooling;
    }

    public void setsHighFloor(String sHighFloor) {
        this.sHighFloor = sHighFloor;
    }

    /**
     * Writes sHousingId only; housingId keeps its earlier value.
     */
    public void setsHousingId(String sHousingId) {
        this.sHousingId = sHousingId;
    }

    public void setsHousingLabel(String sHousingLabel) {
        this.sHousingLabel = sHousingLabel;
    }

    public void setsHousingType(String sHousingType) {
        this.sHousingType = sHousingType;
    }

    public void setsIfGrounding(String sIfGrounding) {
        this.sIfGrounding = sIfGrounding;
    }

    public void setsInterIndependent(String sInterIndependent) {
        this.sInterIndependent = sInterIndependent;
    }

    public void setsInteriorPhotosAddress(String sInteriorPhotosAddress) {
        this.sInteriorPhotosAddress = sInteriorPhotosAddress;
    }

    public void setsInvoice(String sInvoice) {
        this.sInvoice = sInvoice;
    }

    public void setsLandlordTelephone(String sLandlordTelephone) {
        this.sLandlordTelephone = sLandlordTelephone;
    }

    public void setsLandlordType(String sLandlordType) {
        this.sLandlordType = sLandlordType;
    }

    public void setsLeasePayments(String sLeasePayments) {
        this.sLeasePayments = sLeasePayments;
    }

    public void setsLeaseType(String sLeaseType) {
        this.sLeaseType = sLeaseType;
    }

    public void setsNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    public void setsNumberParkingspaces(String sNumberParkingspaces) {
        this.sNumberParkingspaces = sNumberParkingspaces;
    }

    public void setsOperationName(String sOperationName) {
        this.sOperationName = sOperationName;
    }

    public void setsParkingfee(String sParkingfee) {
        this.sParkingfee = sParkingfee;
    }

    /**
     * Same effect as setPosition.
     */
    public void setsPosition(String sPosition) {
        this.sPosition = sPosition;
    }

    public void setsPrice(String sPrice) {
        this.sPrice = sPrice;
    }

    public void setsProjectName(String sProjectName) {
        this.sProjectName = sProjectName;
    }

    public void setsPropertyCompany(String sPropertyCompany) {
        this.sPropertyCompany = sPropertyCompany;
    }

    public void setsPropertyDescription(String sPropertyDescription) {
        this.sPropertyDescription = sPropertyDescription;
    }

    public void setsPropertyManageFee(String sPropertyManageFee) {
        this.sPropertyManageFee = sPropertyManageFee;
    }

    public void setsPropertyTitle(String sPropertyTitle) {
        this.sPropertyTitle = sPropertyTitle;
    }

    public void setsPropertyType(String sPropertyType) {
        this.sPropertyType = sPropertyType;
    }

    public void setsPublicareasDescribe(String sPublicareasDescribe) {
        this.sPublicareasDescribe = sPublicareasDescribe;
    }

    /**
     * sRent, sPrice and sPropertyManageFee are set independently; no setter derives or checks one
     * from another.
     */
    public void setsRent(String sRent) {
        this.sRent = sRent;
    }

    public void setsRoomNumber(String sRoomNumber) {
        this.sRoomNumber = sRoomNumber;
    }

    public void setsServiceType(String sServiceType) {
        this.sServiceType = sServiceType;
    }

    public void setsTrafficNumber(String sTrafficNumber) {
        this.sTrafficNumber = sTrafficNumber;
    }

    public void setsUsableArea(String sUsableArea) {
        this.sUsableArea = sUsableArea;
    }

    public void setsUsemeetingRoom(String sUsemeetingRoom) {
        this.sUsemeetingRoom = sUsemeetingRoom;
    }

    public void setsWhetherornot(String sWhetherornot) {
        this.sWhetherornot = sWhetherornot;
    }

    /**
     * tWechat, like every field here, accepts any String including null.
     */
    public void settWechat(String tWechat) {
        this.tWechat = tWechat;
    }
}

/*
 * Serializable record of one customer, with every value, including area and rent figures, held as
 * a String and exposed through plain getters and setters that do no conversion or checking.
 */
package com.valsazo.meiban.entities;

import java.io.Serializable;

public class Custome
  implements Serializable
{
  /**
   * Fields with the t or s prefix keep it in their accessor names, so tPhone is read with
   * gettPhone and written with settPhone.
   */
  private String tCustomeName;
  private String tCustomerId;
  private String tCustomerStatus;
  private String tPhone;
  private String tWechat;
  private String tHousesLocated;
  private String tHomesType;
  private String tArea;
  private String tFollowContent;
  /**
   * fangyuanId has no prefix, so its accessors capitalise it normally: getFangyuanId and
   * setFangyuanId.
   */
  private String fangyuanId;
  private String sAccountNumber;
  private String tSex;
  private String tMail;
  /**
   * Each rent value has a companion _type string stored beside it; the two are set separately and
   * nothing here keeps them in step.
   */
  private String sumRent;
  private String simpletRent;
  private String simpletRent_type;
  private String sumRent_type;
  
  /**
   * Getters return the stored reference as is, so an unset field reads as null.
   */
  public String getFangyuanId()
  {
    return this.fangyuanId;
  }
  
  public String getSimpletRent()
  {
    return this.simpletRent;
  }
  
  public String getSimpletRent_type()
  {
    return this.simpletRent_type;
  }
  
  public String getSumRent()
  {
    return this.sumRent;
  }
  
  public String getSumRent_type()
  {
    return this.sumRent_type;
  }
  
  public String getsAccountNumber()
  {
    return this.sAccountNumber;
  }
  
  public String gettArea()
  {
    return this.tArea;
  }
  
  public String gettCustomeName()
  {
    return this.tCustomeName;
  }
  
  public String gettCustomerId()
  {
    return this.tCustomerId;
  }
  
  public String gettCustomerStatus()
  {
    return this.tCustomerStatus;
  }
  
  public String gettFollowContent()
  {
    return this.tFollowContent;
  }
  
  public String gettHomesType()
  {
    return this.tHomesType;
  }
  
  public String gettHousesLocated()
  {
    return this.tHousesLocated;
  }
  
  public String gettMail()
  {
    return this.tMail;
  }
  
  public String gettPhone()
  {
    return this.tPhone;
  }
  
  public String gettSex()
  {
    return this.tSex;
  }
  
  public String gettWechat()
  {
    return this.tWechat;
  }
  
  /**
   * Setters accept any value, null and empty included, and overwrite the previous one.
   */
  public void setFangyuanId(String fangyuanId)
  {
    this.fangyuanId = fangyuanId;
  }
  
  public void setSimpletRent(String simpletRent)
  {
    this.simpletRent = simpletRent;
  }
  
  public void setSimpletRent_type(String simpletRent_type)
  {
    this.simpletRent_type = simpletRent_type;
  }
  
  public void setSumRent(String sumRent)
  {
    this.sumRent = sumRent;
  }
  
  public void setSumRent_type(String sumRent_type)
  {
    this.sumRent_type = sumRent_type;
  }
  
  /**
   * sAccountNumber carries the s prefix, giving getsAccountNumber and setsAccountNumber.
   */
  public void setsAccountNumber(String sAccountNumber)
  {
    this.sAccountNumber = sAccountNumber;
  }
  
  public void settArea(String tArea)
  {
    this.tArea = tArea;
  }
  
  public void settCustomeName(String tCustomeName)
  {
    this.tCustomeName = tCustomeName;
  }
  
  /**
   * The customer id is an opaque string; no format is enforced here.
   */
  public void settCustomerId(String tCustomerId)
  {
    this.tCustomerId = tCustomerId;
  }
  
  public void settCustomerStatus(String tCustomerStatus)
  {
    this.tCustomerStatus = tCustomerStatus;
  }
  
  public void settFollowContent(String tFollowContent)
  {
    this.tFollowContent = tFollowContent;
  }
  
  public void settHomesType(String tHomesType)
  {
    this.tHomesType = tHomesType;
  }
  
  public void settHousesLocated(String tHousesLocated)
  {
    this.tHousesLocated = tHousesLocated;
  }
  
  public void settMail(String tMail)
  {
    this.tMail = tMail;
  }
  
  public void settPhone(String tPhone)
  {
    this.tPhone = tPhone;
  }
  
  public void settSex(String tSex)
  {
    this.tSex = tSex;
  }
  
  public void settWechat(String tWechat)
  {
    this.tWechat = tWechat;
  }
}

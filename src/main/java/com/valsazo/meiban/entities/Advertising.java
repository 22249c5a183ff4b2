/*
 * Serializable holder for an advertisement's id and its gType, gApi and gHomepage strings, each
 * with a plain getter and setter that read or replace the field without checks.
 */
package com.valsazo.meiban.entities;

import java.io.Serializable;

public class Advertising
implements Serializable
{
  
  private String id;

  private String gType;
  private String gApi;
  private String gHomepage;
  public String getId()
  {
    return id;
  }
  public String getgApi()
  {
    return gApi;
  }
  public String getgHomepage()
  {
    return gHomepage;
  }
  public String getgType()
  {
    return gType;
  }
  public void setId(String id)
  {
    this.id = id;
  }
  public void setgApi(String gApi)
  {
    this.gApi = gApi;
  }
  public void setgHomepage(String gHomepage)
  {
    this.gHomepage = gHomepage;
  }
  public void setgType(String gType)
  {
    this.gType = gType;
  }

}

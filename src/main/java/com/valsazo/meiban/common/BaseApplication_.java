/*
 * BaseApp subclass that records itself as a static instance in onCreate; getInstance returns null
 * until then.
 */
package com.valsazo.meiban.common;

public final class BaseApplication_
  extends BaseApp
{
  private static BaseApp instance;
  
  public static BaseApp getInstance()
  {
    return instance;
  }
  
  private void initialize()
  {
  }
  
  public void onCreate()
  {
    instance = this;
    initialize();
    super.onCreate();
  }
}

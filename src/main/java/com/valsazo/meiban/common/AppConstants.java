package com.valsazo.meiban.common;

import com.valsazo.meiban.R;

public class AppConstants
{
  /**
   * The setting: the system property meiban.server (a base URL such as http://127.0.0.1:8080) points the
   * backend and the image host at one server; unset, each keeps the address the app was given.
   */
  static final String server = System.getProperty("meiban.server");
  public static final String baseUrl = server != null ? server : "http://www.service.example";
  public static final String imageHost = server != null ? server + "/" : "http://203.0.113.10/";
  public static String detailsUrl = baseUrl + "/front/html/details.html#";
  public static String serverUrl = baseUrl + "/earl";
  public static int placeholderImage = R.mipmap.app_mr;
  public static final String downloadUrl=serverUrl+"/download/cdh-v1.0.apk";
  public static final String uploadUrl=serverUrl+"/uploadcontroller/upload.do";
}

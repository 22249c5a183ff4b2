package com.valsazo.meiban.common;

import com.valsazo.meiban.R;

public class AppConstants
{
  public static String detailsUrl = "http://www.service.example/front/html/details.html#";
  public static String serverUrl = "http://www.service.example/earl";
  public static int placeholderImage = R.mipmap.app_mr;
  public static final String downloadUrl=serverUrl+"/download/cdh-v1.0.apk";
  public static final String uploadUrl=serverUrl+"/uploadcontroller/upload.do";
}

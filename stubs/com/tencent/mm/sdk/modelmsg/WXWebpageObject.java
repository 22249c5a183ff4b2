/*
 * A plain stand-in for WeChat's Open SDK (a social service that can't be had here): the web page a
 * shared message links to.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {

    public String webpageUrl;
}

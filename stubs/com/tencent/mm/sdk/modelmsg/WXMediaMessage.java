/*
 * A plain stand-in for WeChat's Open SDK (a social service that can't be had here): a shared
 * message, a web page with a title and description.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    public WXWebpageObject mediaObject;
    public String title;
    public String description;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}

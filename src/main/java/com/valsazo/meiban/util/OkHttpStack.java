/*
 * Volley HTTP stack built on HurlStack that holds an OkHttp client, either supplied or newly
 * created by the no-argument constructor.
 */
package com.valsazo.meiban.util;

import com.android.volley.toolbox.HurlStack;

public class OkHttpStack extends HurlStack {
    private com.squareup.okhttp.OkHttpClient client;
    public OkHttpStack() {
        this(new com.squareup.okhttp.OkHttpClient());
    }

    public OkHttpStack(com.squareup.okhttp.OkHttpClient client) {
        this.client=client;    
    }
}

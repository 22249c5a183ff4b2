package com.valsazo.meiban.util;

import com.android.volley.toolbox.HurlStack;

public class OkHttpStack extends HurlStack {
    private com.squareup.okhttp.o client;
    public OkHttpStack() {
        this(new com.squareup.okhttp.o());
    }

    public OkHttpStack(com.squareup.okhttp.o client) {
        this.client=client;    
    }
}

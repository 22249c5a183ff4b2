package com.valsazo.meiban.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.valsazo.meiban.util.JsonUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * POSTs the params map as form fields (a value that is not a string goes as its JSON) and hands the
 * reply, read as UTF-8, to the listener as a String.
 */
public class ParamsRequest extends StringRequest {

    private final Map<?, ?> params;

    public ParamsRequest(String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> fields = new HashMap<String, String>();
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                Object value = e.getValue();
                fields.put(String.valueOf(e.getKey()), value instanceof String ? (String) value : JsonUtil.toJson(value));
            }
        }
        return fields;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }
}

/*
 * Copies every added name–value pair onto each outgoing request, in insertion order, replacing any
 * header of the same name already on it.
 */
package com.renbera.helpers.Retrofit;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers it was given to every request.
 */
public class HeaderInterceptor implements Interceptor {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        // Adding a name again replaces its value but keeps its first position in the order.
        headers.put(name, value);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}

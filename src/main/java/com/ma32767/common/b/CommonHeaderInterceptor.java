/*
 * OkHttp interceptor that hands each request to RetrofitClient.addCommonParams and sends on
 * whatever request comes back, so the shared headers are built in one place.
 */
package com.ma32767.common.b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the language and, while logged in, the token to every request.
 */
class CommonHeaderInterceptor implements Interceptor {
    final RetrofitClient owner;

    CommonHeaderInterceptor(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(owner.addCommonParams(chain.request()));
    }
}

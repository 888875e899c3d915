package com.ma32767.common.b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class CacheControlInterceptor implements Interceptor {
    final RetrofitClient owner;

    CacheControlInterceptor(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 响应拦截器
        Response originalResponse = chain.proceed(request);// proceed for response
        String cacheControl = request.cacheControl().toString();
        return originalResponse.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build();
    }

}

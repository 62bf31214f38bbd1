/*
 * Zero-argument function object that, when invoked, builds an ApiService from the shared
 * ApiClient.retrofit and returns the unexecuted getApp Call. It holds no state, so the single
 * INSTANCE can be reused.
 */
package com.radiusnetworks.flybuy.api.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class GetAppCall extends Lambda implements Function0 {
    public static final GetAppCall INSTANCE = new GetAppCall();

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // If ApiClient.retrofit is unset, this call throws, so the null assignment after it is
        // never reached.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).getApp();
    }

    public GetAppCall() {
        super(0);
    }
}

/*
 * Zero-argument function object that builds an ApiService from the shared ApiClient.retrofit and
 * returns the unexecuted getOrders Call; being stateless, its single INSTANCE is reused.
 */
package com.radiusnetworks.flybuy.api.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class GetOrdersCall extends Lambda implements Function0 {
    public static final GetOrdersCall INSTANCE = new GetOrdersCall();

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            // Throws when ApiClient.retrofit is unset; the null assignment after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).getOrders();
    }

    public GetOrdersCall() {
        super(0);
    }
}

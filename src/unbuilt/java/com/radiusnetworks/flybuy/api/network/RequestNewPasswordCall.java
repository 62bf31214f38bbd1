/*
 * Function object holding a RequestNewPasswordRequest; invoke builds an ApiService from
 * ApiClient.retrofit and returns the requestNewPassword Call, whose response body is discarded,
 * without running it.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class RequestNewPasswordCall extends Lambda implements Function0 {
    public final RequestNewPasswordRequest request;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset, so the null assignment after it is never
        // reached.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).requestNewPassword(this.request);
    }

    public RequestNewPasswordCall(RequestNewPasswordRequest request) {
        super(0);
        this.request = request;
    }
}

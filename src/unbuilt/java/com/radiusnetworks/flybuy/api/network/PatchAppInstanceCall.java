/*
 * Function object holding one PatchAppInstanceRequest; invoke builds an ApiService from
 * ApiClient.retrofit and returns the patchAppInstance Call, which carries no response body,
 * without executing it.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.PatchAppInstanceRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class PatchAppInstanceCall extends Lambda implements Function0 {
    public final PatchAppInstanceRequest request;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset, so the request is never built without a client.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).patchAppInstance(this.request);
    }

    public PatchAppInstanceCall(PatchAppInstanceRequest request) {
        super(0);
        this.request = request;
    }
}

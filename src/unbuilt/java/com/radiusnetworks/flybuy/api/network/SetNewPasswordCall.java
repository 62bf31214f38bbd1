/*
 * Function object holding a SetNewPasswordRequest; invoke builds an ApiService from
 * ApiClient.retrofit and returns the setNewPassword Call, which yields a CustomerResponse,
 * unexecuted.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class SetNewPasswordCall extends Lambda implements Function0 {
    public final SetNewPasswordRequest request;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset, so the null assignment after it is never
        // reached.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).setNewPassword(this.request);
    }

    public SetNewPasswordCall(SetNewPasswordRequest request) {
        super(0);
        this.request = request;
    }
}

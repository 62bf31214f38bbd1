/*
 * Function object holding a LoginRequest; invoke builds an ApiService from ApiClient.retrofit and
 * returns the signIn Call, yielding a CustomerResponse, without executing it.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.LoginRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class SignInCall extends Lambda implements Function0 {
    public final LoginRequest request;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset; no Call is created then.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).signIn(this.request);
    }

    public SignInCall(LoginRequest request) {
        super(0);
        this.request = request;
    }
}

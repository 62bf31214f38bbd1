/*
 * Function object holding a SignUpCustomerRequest; invoke builds an ApiService from
 * ApiClient.retrofit and returns the signUpCustomer Call, yielding a CustomerResponse, without
 * executing it.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class SignUpCustomerCall extends Lambda implements Function0 {
    public final SignUpCustomerRequest request;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset, so the null assignment after it is never
        // reached.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).signUpCustomer(this.request);
    }

    public SignUpCustomerCall(SignUpCustomerRequest request) {
        super(0);
        this.request = request;
    }
}

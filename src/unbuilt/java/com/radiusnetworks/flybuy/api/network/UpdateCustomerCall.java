/*
 * Function object holding an UpdateCustomerRequest; invoke builds an ApiService from
 * ApiClient.retrofit and returns the updateCustomer Call, yielding a CustomerResponse, without
 * executing it.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class UpdateCustomerCall extends Lambda implements Function0 {
    public final UpdateCustomerRequest request;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset, so the null assignment after it is never
        // reached.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).updateCustomer(this.request);
    }

    public UpdateCustomerCall(UpdateCustomerRequest request) {
        super(0);
        this.request = request;
    }
}

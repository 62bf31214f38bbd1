/*
 * Function object holding NotifyEventData; each invoke wraps it in a new NotifyEventRequest and
 * returns the postNotifyEvent Call from an ApiService built on ApiClient.retrofit, unexecuted.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.NotifyEventData;
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class PostNotifyEventCall extends Lambda implements Function0 {
    public final NotifyEventData data;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        // Throws when ApiClient.retrofit is unset; nothing is wrapped or sent in that case.
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        return retrofit.create(ApiService.class).postNotifyEvent(new NotifyEventRequest(this.data));
    }

    public PostNotifyEventCall(NotifyEventData data) {
        super(0);
        this.data = data;
    }
}

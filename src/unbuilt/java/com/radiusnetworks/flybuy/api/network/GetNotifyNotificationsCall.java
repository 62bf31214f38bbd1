/*
 * Function object capturing a latitude, longitude and radius; invoke builds an ApiService from
 * ApiClient.retrofit and returns the getNotifyNotifications Call without executing it, throwing if
 * retrofit is unset.
 */
package com.radiusnetworks.flybuy.api.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class GetNotifyNotificationsCall extends Lambda implements Function0 {
    public final double latitude;
    public final double longitude;
    public final float radius;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        // Coordinates are sent through String.valueOf(double), so 42.0 is sent as "42.0", not
        // "42".
        return retrofit.create(ApiService.class).getNotifyNotifications(String.valueOf(this.latitude), String.valueOf(this.longitude), this.radius);
    }

    public GetNotifyNotificationsCall(double latitude, double longitude, float radius) {
        super(0);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}

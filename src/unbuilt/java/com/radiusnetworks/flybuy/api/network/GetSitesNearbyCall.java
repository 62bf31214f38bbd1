/*
 * Function object that captures a position, radius, paging and status filter, then on invoke
 * builds an ApiService from ApiClient.retrofit and returns the getSitesNearby Call unexecuted. It
 * throws if ApiClient.retrofit is unset.
 */
package com.radiusnetworks.flybuy.api.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class GetSitesNearbyCall extends Lambda implements Function0 {
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final Integer page;
    public final Integer perPage;
    public final String operationalStatus;

    @Override
    public final Object invoke() {
        Retrofit retrofit = ApiClient.retrofit;
        if (retrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            retrofit = null;
        }

        // perPage becomes the per query parameter; null page, perPage or operationalStatus are
        // dropped from the URL, radius is always sent, and coordinates are formatted by
        // String.valueOf(double).
        return retrofit.create(ApiService.class).getSitesNearby(String.valueOf(this.latitude), String.valueOf(this.longitude), this.radius, this.page, this.perPage, this.operationalStatus);
    }

    public GetSitesNearbyCall(double latitude, double longitude, float radius, Integer page, Integer perPage, String operationalStatus) {
        super(0);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.page = page;
        this.perPage = perPage;
        this.operationalStatus = operationalStatus;
    }
}

/*
 * A deferred call that fetches sites within a circular area. The constructor only captures the
 * region and paging arguments. The network request to the coordinate form of FlyBuyApi.getSites
 * runs each time invoke is called, and the region fetch in RemoteSitesDataStore uses it as its
 * request.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.FlyBuyApi;
import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.network.common.ApiResponse;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;

import o.setBaselineAlignBottom;
import o.setTrackIcon;

final class RegionSitesRequest extends setTrackIcon<ApiResponse<GetSitesResponse>> implements setBaselineAlignBottom<ApiResponse<GetSitesResponse>> {
    final CircularRegion region;
    final Integer page;
    final Integer per;
    final String siteStatus;

    @Override
    public final ApiResponse<GetSitesResponse> invoke() {
        // The region is read only here, so a null region throws NullPointerException when the
        // request runs, not when it is built; page, per and siteStatus are passed through
        // unchanged, nulls included.
        CircularRegion circularRegion = this.region;
        return FlyBuyApi.getSites(circularRegion.getLatitude(), circularRegion.getLongitude(), circularRegion.getRadius(), this.page, this.per, this.siteStatus);
    }

    public RegionSitesRequest(CircularRegion circularRegion, Integer num, Integer num2, String str) {
        super(0);
        this.region = circularRegion;
        this.page = num;
        this.per = num2;
        this.siteStatus = str;
    }
}

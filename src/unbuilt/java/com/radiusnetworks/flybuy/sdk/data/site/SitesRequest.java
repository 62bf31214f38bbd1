/*
 * A deferred call that fetches sites by text query. The constructor only stores the query, paging,
 * status and partner-identifier arguments. Each invoke sends them unchanged, nulls included, to
 * the query form of FlyBuyApi.getSites, and it is the request half of the query fetch in
 * RemoteSitesDataStore.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.FlyBuyApi;
import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.network.common.ApiResponse;

import o.setBaselineAlignBottom;
import o.setTrackIcon;

final class SitesRequest extends setTrackIcon<ApiResponse<GetSitesResponse>> implements setBaselineAlignBottom<ApiResponse<GetSitesResponse>> {
    final Boolean matchPartnerIdentifier;
    final Integer page;
    final Integer per;
    final String query;
    final String siteStatus;

    @Override
    public final ApiResponse<GetSitesResponse> invoke() {
        return FlyBuyApi.getSites(this.query, this.page, this.per, this.siteStatus, this.matchPartnerIdentifier);
    }

    public SitesRequest(String str, Integer num, Integer num2, String str2, Boolean bool) {
        super(0);
        this.query = str;
        this.page = num;
        this.per = num2;
        this.siteStatus = str2;
        this.matchPartnerIdentifier = bool;
    }
}

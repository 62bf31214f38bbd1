/*
 * A shared, stateless mapper used by the query fetch that turns a GetSitesResponse into
 * PaginatedSites by delegating to toPaginatedSites, so query results and region results are
 * converted the same way.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.model.GetSitesResponse;

import o.getBaselineAlignBottom;
import o.setIgnoreGravity;
import o.setTrackIcon;

final class SitesResponseMapper extends setTrackIcon<PaginatedSites> implements getBaselineAlignBottom<GetSitesResponse, PaginatedSites> {
    public static final SitesResponseMapper INSTANCE = new SitesResponseMapper();

    public SitesResponseMapper() {
        super(1);
    }

    @Override
    public final PaginatedSites invoke(GetSitesResponse getSitesResponse) {
        setIgnoreGravity.create(getSitesResponse, "");
        return PaginatedSitesKt.toPaginatedSites(getSitesResponse);
    }
}

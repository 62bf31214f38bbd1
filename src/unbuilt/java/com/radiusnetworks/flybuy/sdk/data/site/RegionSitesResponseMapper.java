/*
 * A shared, stateless mapper that turns a region sites response into PaginatedSites by delegating
 * to toPaginatedSites. It does the same conversion as SitesResponseMapper and is paired with
 * RegionSitesRequest in the region fetch.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.model.GetSitesResponse;

import o.getBaselineAlignBottom;
import o.setIgnoreGravity;
import o.setTrackIcon;

final class RegionSitesResponseMapper extends setTrackIcon<PaginatedSites> implements getBaselineAlignBottom<GetSitesResponse, PaginatedSites> {
    public static final RegionSitesResponseMapper INSTANCE = new RegionSitesResponseMapper();

    public RegionSitesResponseMapper() {
        super(1);
    }

    @Override
    public final PaginatedSites invoke(GetSitesResponse getSitesResponse) {
        setIgnoreGravity.create(getSitesResponse, "");
        return PaginatedSitesKt.toPaginatedSites(getSitesResponse);
    }
}

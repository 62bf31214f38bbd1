/*
 * A shared response handler for paged site results that stores nothing, unlike the handler in the
 * query fetch. It is the handler the region fetch uses, so region results never reach the local
 * site table.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.network.common.ApiResponse;

import o.getBaselineAlignBottom;
import o.setFindListener;
import o.setIgnoreGravity;
import o.setTrackIcon;

final class IgnoreResponse extends setTrackIcon implements getBaselineAlignBottom {
    public static final IgnoreResponse INSTANCE = new IgnoreResponse();

    public IgnoreResponse() {
        super(1);
    }

    /**
     * Untyped entry point: casts to ApiResponse, runs the typed overload, and returns
     * setFindListener.valueOf as the result.
     */
    @Override
    public Object invoke(Object apiResponse) {
        invoke((ApiResponse) apiResponse);
        return setFindListener.valueOf;
    }

    public final void invoke(ApiResponse<PaginatedSites> apiResponse) {
        setIgnoreGravity.create(apiResponse, "");
    }
}

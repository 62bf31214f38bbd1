/*
 * Fetches sites from the remote API through ApiExtensionsKt.executeApi, either by query or by
 * circular region. The mapped PaginatedSites or an SdkError goes to the caller's callback. Each
 * fetch builds a deferred request object, picks a shared mapper and supplies a response handler.
 * The query fetch writes successful results into the local site table, while the region fetch uses
 * IgnoreResponse and leaves the database untouched.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import android.content.Context;

import com.radiusnetworks.flybuy.api.network.common.ApiResponse;
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse;
import com.radiusnetworks.flybuy.sdk.data.common.ApiExtensionsKt;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.room.dao.SiteDao;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.Arrays;
import java.util.Collection;

import o.getBaselineAlignBottom;
import o.setFindListener;
import o.setIgnoreGravity;
import o.setItemsCanFocus;
import o.setTrackIcon;

public final class RemoteSitesDataStore implements RemoteSitesRepository {
    /**
     * Holds the context exactly as it was passed in, not converted with getApplicationContext; it
     * is used both for executeApi and to open AppDatabase.
     */
    private final Context applicationContext;

    public RemoteSitesDataStore(Context context) {
        setIgnoreGravity.create(context, "");
        this.applicationContext = context;
    }

    @Override
    public final void fetch(String str, Integer num, Integer num2, String str2, Boolean bool, setItemsCanFocus<? super PaginatedSites, ? super SdkError, setFindListener> function2) {
        // Stores fetched sites locally; the first page replaces all stored sites.
        final class StoreSites extends setTrackIcon implements getBaselineAlignBottom {
            StoreSites() {
                super(1);
            }

            @Override
            public Object invoke(Object apiResponse) {
                invoke((ApiResponse) apiResponse);
                return setFindListener.valueOf;
            }

            public final void invoke(ApiResponse<PaginatedSites> apiResponse) {
                setIgnoreGravity.create(apiResponse, "");
                // Failed responses and any other non-success responses leave the stored sites as
                // they are.
                if (apiResponse instanceof ApiSuccessResponse) {
                    AppDatabase companion = AppDatabase.Companion.getInstance(RemoteSitesDataStore.this.applicationContext);
                    // Page 1 clears the table before inserting, so a new first page replaces the
                    // old rows while pages 2 and later append; inserting first would let deleteAll
                    // wipe the fresh rows.
                    if (((ApiSuccessResponse<PaginatedSites>) apiResponse).getBody().getPagination().getCurrentPage() == 1) {
                        companion.siteDao$core_defaultRelease().deleteAll();
                    }
                    Collection sites = ((ApiSuccessResponse<PaginatedSites>) apiResponse).getBody().getSites();
                    SiteDao siteDao$core_defaultRelease = companion.siteDao$core_defaultRelease();
                    // The collection is turned into a typed Site array so it can be passed to the
                    // varargs insertAll.
                    Object[] array = sites.toArray(new com.radiusnetworks.flybuy.sdk.data.room.domain.Site[0]);
                    siteDao$core_defaultRelease.insertAll((com.radiusnetworks.flybuy.sdk.data.room.domain.Site[]) Arrays.copyOf((com.radiusnetworks.flybuy.sdk.data.room.domain.Site[]) array, array.length));
                }
            }
        }
        // Each call creates a new StoreSites handler bound to this store's context, while the
        // request mapper is the shared singleton.
        ApiExtensionsKt.executeApi(this.applicationContext, new SitesRequest(str, num, num2, str2, bool), SitesResponseMapper.INSTANCE, new StoreSites(), function2);
    }

    @Override
    public final void fetch(CircularRegion circularRegion, Integer num, Integer num2, String str, setItemsCanFocus<? super PaginatedSites, ? super SdkError, setFindListener> function2) {
        setIgnoreGravity.create(circularRegion, "");
        // Region results go through IgnoreResponse, so they reach the callback but are never
        // written to the site table.
        ApiExtensionsKt.executeApi(this.applicationContext, new RegionSitesRequest(circularRegion, num, num2, str), RegionSitesResponseMapper.INSTANCE, IgnoreResponse.INSTANCE, function2);
    }
}

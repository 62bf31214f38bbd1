/*
 * Converts a raw sites API response into PaginatedSites and pairs each site with its pickup
 * configuration from the response's included section. Pickup configs are first turned into a map
 * keyed by id. Each API site is then wrapped in a domain Site that carries its matching config,
 * and the page info is converted alongside.
 */
package com.radiusnetworks.flybuy.sdk.data.site;

import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.model.PickupConfig;
import com.radiusnetworks.flybuy.api.model.SitesIncluded;
import com.radiusnetworks.flybuy.sdk.data.common.Pagination;
import com.radiusnetworks.flybuy.sdk.data.common.PaginationKt;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfigKt;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.setIgnoreGravity;
import o.setSelectedChildViewEnabled;

public final class PaginatedSitesKt {
    public static final PaginatedSites toPaginatedSites(GetSitesResponse getSitesResponse) {
        Pagination pagination;
        List<Site> collection;
        List<PickupConfig> pickupConfigs;
        setIgnoreGravity.create(getSitesResponse, "");
        SitesIncluded included = getSitesResponse.getIncluded();
        // Stays null when the response has no included section or no pickup configs, in which case
        // every site gets a null config.
        Map<Integer, com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig> map = null;
        if (!(included == null || (pickupConfigs = included.getPickupConfigs()) == null)) {
            map = PickupConfigKt.toPickupConfigs(pickupConfigs);
        }
        Iterable<com.radiusnetworks.flybuy.api.model.Site> data = getSitesResponse.getData();
        // A missing data list yields the collection from setSelectedChildViewEnabled.invoke()
        // instead of running the loop.
        if (data == null) {
            collection = setSelectedChildViewEnabled.invoke();
        } else {
            collection = new ArrayList<>(setSelectedChildViewEnabled.invoke(data, 10));
            Iterator<com.radiusnetworks.flybuy.api.model.Site> it = data.iterator();
            while (it.hasNext()) {
                com.radiusnetworks.flybuy.api.model.Site site = it.next();
                // Looks the config up by the site's pickupConfigId; e.g. a site with id 7 whose
                // config 7 is absent from included gets null rather than failing.
                collection.add(new Site(site, map != null ? map.get(site.getPickupConfigId()) : null));
            }
        }
        // Pagination is converted whether or not data was present.
        pagination = PaginationKt.toPagination(getSitesResponse.getPages());
        return new PaginatedSites(collection, pagination);
    }
}

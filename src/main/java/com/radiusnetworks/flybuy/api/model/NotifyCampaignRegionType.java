/*
 * Two kinds of campaign region, geofence and beacon; getEntries hands back one list of both, built
 * once at class load in declaration order.
 */
package com.radiusnetworks.flybuy.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotifyCampaignRegionType {
    geofence,
    beacon;

    private static final EnumEntries<NotifyCampaignRegionType> ENTRIES = EnumEntriesKt.enumEntries(NotifyCampaignRegionType.values());

    public static EnumEntries<NotifyCampaignRegionType> getEntries() {
        return ENTRIES;
    }
}

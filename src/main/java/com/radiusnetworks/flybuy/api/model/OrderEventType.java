/*
 * Four kinds of order event. When Gson handles them, each @SerializedName value replaces the
 * camelCase constant name in JSON, so stateChange is written and read as state_change. getEntries
 * returns a list of all four, built once.
 */
package com.radiusnetworks.flybuy.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderEventType {
    @SerializedName(value = "location_update")
    locationUpdate,

    @SerializedName(value = "state_change")
    stateChange,

    @SerializedName(value = "permission_update")
    permissionUpdate,

    @SerializedName(value = "customer_rating")
    customerRating;

    private static final EnumEntries<OrderEventType> ENTRIES = EnumEntriesKt.enumEntries(OrderEventType.values());

    public static EnumEntries<OrderEventType> getEntries() {
        return ENTRIES;
    }
}

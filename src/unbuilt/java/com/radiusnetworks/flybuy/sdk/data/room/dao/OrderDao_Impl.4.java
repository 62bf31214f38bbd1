/*
 * Reads the single orders row whose id equals the argument and turns it into an Order, or returns
 * null when no row matches. The query is created and its id bound, the database is checked for a
 * suspending transaction, and a cursor is opened. Every column index is looked up before the row
 * is read. Each value is then converted: strings keep SQL NULL as null, integer flags become
 * booleans, and timestamp, input-type and pickup-config text goes through the RoomConverters
 * instance. Nested Site, optional CircularRegion, optional PickupWindow and CustomerInfo values
 * are built from prefixed columns and passed with the rest into one Order constructor call, and
 * the cursor and query are released on both the success and the failure path.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;
import java.time.Instant;

import o.ConstructorConstructor10;
import o.ConstructorConstructor13;
import o.ConstructorConstructor4;
import o.ConstructorConstructor7;

/**
 * Room DAO implementation that maps one row of the orders table, with its flattened site,
 * geofence, pickup window and customer columns, into an Order.
 */
public final class OrderDao_Impl implements OrderDao {
    /**
     * Static counter shared by every call. The null branches of findOrderByOrderId set it from
     * values plus a constant, modulo 128, so it stays within 0..127. No column value or returned
     * field depends on it.
     */
    private static int invokeSuspend;
    /**
     * Second static counter, updated the same way from invokeSuspend and likewise kept within
     * 0..127 by the modulo. The Order that is built never reads it.
     */
    private static int values;
    /**
     * One converter instance per DAO. It turns every Instant, InputType and PickupConfig column
     * from stored text into objects, and findOrderByOrderId calls it only while the cursor is
     * open.
     */
    private final RoomConverters __roomConverters = new RoomConverters();
    /**
     * Database handle. It is checked for a suspending transaction and then handed, together with
     * the bound query, to the call that opens the cursor.
     */
    private final ConstructorConstructor13 __db;

    /**
     * Returns the Order for orderId, or null when no row has that id. A null required timestamp
     * after conversion (createdAt, updatedAt, or either end of a pickup window that is set) raises
     * IllegalStateException, and every throwable leaves through rethrowUnchecked.
     */
    @Override
    public Order findOrderByOrderId(int orderId) {
        // The outer try also covers query creation and the transaction check. A failure there
        // still goes through rethrowUnchecked, but no cursor exists yet, so nothing is closed.
        try {
            // LIMIT 1 means at most one row is read. The single placeholder is bound on the next
            // line.
            ConstructorConstructor10 query = ConstructorConstructor10.valueOf("SELECT * FROM orders WHERE id = ? LIMIT 1", 1);
            // Placeholder positions are 1-based, so index 1 binds the only "?" in the statement.
            query.invoke(1, orderId);
            // The query must run outside a suspending transaction. The check comes before the
            // cursor is opened, so a failed check leaves nothing to close.
            this.__db.assertNotSuspendingTransaction();
            // From here on a cursor is open. The inner try below makes sure it is closed, and the
            // query released, on every exit, whether an Order is returned, null is returned, or an
            // exception is thrown.
            Cursor cursor = ConstructorConstructor7.Xj_(this.__db, query, false, null);
            // Declared outside the inner try so that it can be returned after the cursor is
            // closed. Each branch of the moveToFirst test assigns it exactly once.
            Order order;
            try {
                // the first column name is stored encoded
                Object[] decoded = new Object[1];
                // The result comes back only through the one-element array, which the next lookup
                // reads as decoded[0] and casts to String. The remaining arguments are passed
                // exactly as written.
                decodeString(new char[]{'\u7aa7', '\ub263'}, KeyEvent.getDeadChar(0, 0),
                        (char) (TextUtils.indexOf("", "", 0, 0) + 34117),
                        new char[]{'\u2236', '\u903e', '\u2acf', '\u6a71'},
                        new char[]{'\u9312', '\u83cc', '\u4531', '\u1885'}, decoded);
                // Every column index is resolved by name once, before the row is read. The reads
                // below therefore follow the table's column names, not their positions.
                int idIndex = ConstructorConstructor4.Xi_(cursor, ((String) decoded[0]).intern());
                // Unprefixed names such as these are the top-level Order columns. Their indices
                // are used later in the positional Order constructor call.
                int typeIndex = ConstructorConstructor4.Xi_(cursor, "type");
                int createdAtIndex = ConstructorConstructor4.Xi_(cursor, "createdAt");
                int arrivedAtIndex = ConstructorConstructor4.Xi_(cursor, "arrivedAt");
                int updatedAtIndex = ConstructorConstructor4.Xi_(cursor, "updatedAt");
                int redeemedAtIndex = ConstructorConstructor4.Xi_(cursor, "redeemedAt");
                int customerStateIndex = ConstructorConstructor4.Xi_(cursor, "customerState");
                int stateIndex = ConstructorConstructor4.Xi_(cursor, "state");
                int etaAtIndex = ConstructorConstructor4.Xi_(cursor, "etaAt");
                int displayNameIndex = ConstructorConstructor4.Xi_(cursor, "displayName");
                int displayDetailIndex = ConstructorConstructor4.Xi_(cursor, "displayDetail");
                int partnerIdentifierIndex = ConstructorConstructor4.Xi_(cursor, "partnerIdentifier");
                int partnerIdentifierForCustomerIndex = ConstructorConstructor4.Xi_(cursor, "partnerIdentifierForCustomer");
                int partnerIdentifierForCrewIndex = ConstructorConstructor4.Xi_(cursor, "partnerIdentifierForCrew");
                int redemptionCodeIndex = ConstructorConstructor4.Xi_(cursor, "redemptionCode");
                int customerIdIndex = ConstructorConstructor4.Xi_(cursor, "customerId");
                int pickupTypeIndex = ConstructorConstructor4.Xi_(cursor, "pickupType");
                int customerRatingValueIndex = ConstructorConstructor4.Xi_(cursor, "customerRatingValue");
                int customerRatingCommentsIndex = ConstructorConstructor4.Xi_(cursor, "customerRatingComments");
                int pushTokenIndex = ConstructorConstructor4.Xi_(cursor, "pushToken");
                // The flag columns that start here are later read with getInt and compared with 0,
                // so no isNull check guards them.
                int alwaysShowVehicleInfoFieldsIndex = ConstructorConstructor4.Xi_(cursor, "alwaysShowVehicleInfoFields");
                int customerNameEditingEnabledIndex = ConstructorConstructor4.Xi_(cursor, "customerNameEditingEnabled");
                int pickupTypeSelectionEnabledIndex = ConstructorConstructor4.Xi_(cursor, "pickupTypeSelectionEnabled");
                int requireVehicleInfoIfVisibleIndex = ConstructorConstructor4.Xi_(cursor, "requireVehicleInfoIfVisible");
                int curbsideLocalizedStringIndex = ConstructorConstructor4.Xi_(cursor, "curbsideLocalizedString");
                int pickupLocalizedStringIndex = ConstructorConstructor4.Xi_(cursor, "pickupLocalizedString");
                int locationTrackingEnabledIndex = ConstructorConstructor4.Xi_(cursor, "locationTrackingEnabled");
                int projectAccentColorIndex = ConstructorConstructor4.Xi_(cursor, "projectAccentColor");
                int projectAccentTextColorIndex = ConstructorConstructor4.Xi_(cursor, "projectAccentTextColor");
                int spotIdentifierIndex = ConstructorConstructor4.Xi_(cursor, "spotIdentifier");
                int spotIdentifierEntryEnabledIndex = ConstructorConstructor4.Xi_(cursor, "spotIdentifierEntryEnabled");
                int spotIdentifierInputTypeIndex = ConstructorConstructor4.Xi_(cursor, "spotIdentifierInputType");
                int wrongSiteDetectionEnabledIndex = ConstructorConstructor4.Xi_(cursor, "wrongSiteDetectionEnabled");
                int distanceFilteringDisabledIndex = ConstructorConstructor4.Xi_(cursor, "distanceFilteringDisabled");
                int wrongSiteSearchRadiusIndex = ConstructorConstructor4.Xi_(cursor, "wrongSiteSearchRadius");
                int wrongSiteIdIndex = ConstructorConstructor4.Xi_(cursor, "wrongSiteId");
                int handoffVehicleLocationIndex = ConstructorConstructor4.Xi_(cursor, "handoffVehicleLocation");
                int estimatedReadyAtIndex = ConstructorConstructor4.Xi_(cursor, "estimatedReadyAt");
                // The pickup_window_ pair feeds the optional PickupWindow. Whether that object
                // exists depends on both of these indices being NULL together.
                int pickupWindowStartIndex = ConstructorConstructor4.Xi_(cursor, "pickup_window_start");
                int pickupWindowEndIndex = ConstructorConstructor4.Xi_(cursor, "pickup_window_end");
                // The site_ columns from here through site_pickupConfig feed the Site object. None
                // of them is needed to decide whether Site is built.
                int siteIdIndex = ConstructorConstructor4.Xi_(cursor, "site_id");
                int siteNameIndex = ConstructorConstructor4.Xi_(cursor, "site_name");
                int sitePhoneIndex = ConstructorConstructor4.Xi_(cursor, "site_phone");
                int siteStreetAddressIndex = ConstructorConstructor4.Xi_(cursor, "site_streetAddress");
                int siteFullAddressIndex = ConstructorConstructor4.Xi_(cursor, "site_fullAddress");
                int siteLocalityIndex = ConstructorConstructor4.Xi_(cursor, "site_locality");
                int siteRegionIndex = ConstructorConstructor4.Xi_(cursor, "site_region");
                int siteCountryIndex = ConstructorConstructor4.Xi_(cursor, "site_country");
                int sitePostalCodeIndex = ConstructorConstructor4.Xi_(cursor, "site_postalCode");
                int siteLatitudeIndex = ConstructorConstructor4.Xi_(cursor, "site_latitude");
                int siteLongitudeIndex = ConstructorConstructor4.Xi_(cursor, "site_longitude");
                int siteCoverPhotoUrlIndex = ConstructorConstructor4.Xi_(cursor, "site_coverPhotoUrl");
                int siteIconUrlIndex = ConstructorConstructor4.Xi_(cursor, "site_iconUrl");
                int siteInstructionsIndex = ConstructorConstructor4.Xi_(cursor, "site_instructions");
                int siteDescriptionIndex = ConstructorConstructor4.Xi_(cursor, "site_description");
                int sitePartnerIdentifierIndex = ConstructorConstructor4.Xi_(cursor, "site_partnerIdentifier");
                int siteWrongSiteArrivalRadiusIndex = ConstructorConstructor4.Xi_(cursor, "site_wrongSiteArrivalRadius");
                int siteOperationalStatusIndex = ConstructorConstructor4.Xi_(cursor, "site_operationalStatus");
                int sitePrearrivalSecondsIndex = ConstructorConstructor4.Xi_(cursor, "site_prearrivalSeconds");
                int sitePickupConfigIndex = ConstructorConstructor4.Xi_(cursor, "site_pickupConfig");
                // These three site_geofence_ columns feed the CircularRegion that is nested inside
                // Site, not a top-level Order field.
                int geofenceLatitudeIndex = ConstructorConstructor4.Xi_(cursor, "site_geofence_latitude");
                int geofenceLongitudeIndex = ConstructorConstructor4.Xi_(cursor, "site_geofence_longitude");
                int geofenceRadiusIndex = ConstructorConstructor4.Xi_(cursor, "site_geofence_radius");
                // The customer_ columns feed CustomerInfo. This is the last group, and after its
                // lookups the cursor is moved for the first time.
                int customerNameIndex = ConstructorConstructor4.Xi_(cursor, "customer_name");
                int customerPhoneIndex = ConstructorConstructor4.Xi_(cursor, "customer_phone");
                int customerCarTypeIndex = ConstructorConstructor4.Xi_(cursor, "customer_carType");
                int customerCarColorIndex = ConstructorConstructor4.Xi_(cursor, "customer_carColor");
                int customerLicensePlateIndex = ConstructorConstructor4.Xi_(cursor, "customer_licensePlate");
                // An empty result skips all mapping and leaves order as null. That null is the
                // "not found" result.
                if (cursor.moveToFirst()) {
                    // The id is read back from the row as a primitive int rather than copied from
                    // orderId, and no null check comes first.
                    int id = cursor.getInt(idIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    // Timestamps are read as text and converted only afterwards. A NULL column
                    // reaches the converter as null text, never as an empty string.
                    String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    // createdAt is required. A null column or an unparseable value both reach the
                    // check below and fail the whole lookup.
                    Instant createdAt = this.__roomConverters.toInstant(createdAtText);
                    if (createdAt == null) {
                        // The exception is first caught by the inner catch, which closes the
                        // cursor and releases the query. The outer catch then passes it to
                        // rethrowUnchecked, so no Order is returned for this row.
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }

                    // arrivedAt has no check after conversion, so a null Instant is passed into
                    // Order as it is.
                    String arrivedAtText = cursor.isNull(arrivedAtIndex) ? null : cursor.getString(arrivedAtIndex);
                    Instant arrivedAt = this.__roomConverters.toInstant(arrivedAtText);
                    String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                    // updatedAt is required in the same way as createdAt. arrivedAt and redeemedAt
                    // just above and below stay nullable.
                    Instant updatedAt = this.__roomConverters.toInstant(updatedAtText);
                    if (updatedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }

                    String redeemedAtText = cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex);
                    Instant redeemedAt = this.__roomConverters.toInstant(redeemedAtText);
                    // customerState and state are read with no null check, so they are passed on
                    // exactly as getString returns them.
                    String customerState = cursor.getString(customerStateIndex);
                    String state = cursor.getString(stateIndex);
                    // etaAt uses the same nullable read as arrivedAt, written as an if/else: a
                    // NULL column gives null text, anything else is read with getString, and the
                    // converted Instant is not checked.
                    String etaAtText;
                    if (cursor.isNull(etaAtIndex)) {
                        int counter = invokeSuspend + 91;
                        values = counter % 128;
                        etaAtText = null;
                    } else {
                        etaAtText = cursor.getString(etaAtIndex);
                    }
                    Instant etaAt = this.__roomConverters.toInstant(etaAtText);
                    String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                    String displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
                    // The three partner identifiers are independent nullable strings. Any of them
                    // can be null while the others hold values.
                    String partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null : cursor.getString(partnerIdentifierIndex);
                    String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerIndex) ? null : cursor.getString(partnerIdentifierForCustomerIndex);
                    String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewIndex) ? null : cursor.getString(partnerIdentifierForCrewIndex);
                    // redemptionCode is nullable text, and its format is not checked here, so any
                    // stored string reaches Order unchanged.
                    String redemptionCode;
                    if (cursor.isNull(redemptionCodeIndex)) {
                        int counter = invokeSuspend + 7;
                        values = counter % 128;
                        redemptionCode = null;
                    } else {
                        redemptionCode = cursor.getString(redemptionCodeIndex);
                    }
                    // customerId is read as text even though it is an identifier, so it is passed
                    // along as a String, with no numeric conversion.
                    String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                    String pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
                    // Nullable integers are boxed so that SQL NULL stays distinct from 0. A plain
                    // getInt could not tell the two apart.
                    Integer customerRatingValue = cursor.isNull(customerRatingValueIndex) ? null : Integer.valueOf(cursor.getInt(customerRatingValueIndex));
                    String customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null : cursor.getString(customerRatingCommentsIndex);
                    String pushToken;
                    if (cursor.isNull(pushTokenIndex)) {
                        int counter = invokeSuspend + 99;
                        values = counter % 128;
                        pushToken = null;
                    } else {
                        pushToken = cursor.getString(pushTokenIndex);
                    }
                    // Booleans are stored as integers: any nonzero value is true and 0 is false.
                    boolean alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0;
                    boolean customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledIndex) != 0;
                    boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
                    // Same flag rule as the lines above, written as an if/else. A stored 1 or 2
                    // yields true, and only 0 yields false.
                    boolean requireVehicleInfoIfVisible;
                    if (cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0) {
                        int counter = invokeSuspend + 105;
                        values = counter % 128;
                        requireVehicleInfoIfVisible = true;
                    } else {
                        requireVehicleInfoIfVisible = false;
                    }
                    // Both localized strings are nullable. A NULL column becomes null here and is
                    // passed to Order with no fallback text.
                    String curbsideLocalizedString;
                    if (cursor.isNull(curbsideLocalizedStringIndex)) {
                        int counter = values + 103;
                        invokeSuspend = counter % 128;
                        curbsideLocalizedString = null;
                    } else {
                        curbsideLocalizedString = cursor.getString(curbsideLocalizedStringIndex);
                    }
                    String pickupLocalizedString;
                    if (cursor.isNull(pickupLocalizedStringIndex)) {
                        int counter = values + 121;
                        invokeSuspend = counter % 128;
                        pickupLocalizedString = null;
                    } else {
                        pickupLocalizedString = cursor.getString(pickupLocalizedStringIndex);
                    }
                    boolean locationTrackingEnabled = cursor.getInt(locationTrackingEnabledIndex) != 0;
                    // The accent colours stay as stored text. Nothing here parses or validates
                    // them before they reach Order.
                    String projectAccentColor = cursor.isNull(projectAccentColorIndex) ? null : cursor.getString(projectAccentColorIndex);
                    String projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null : cursor.getString(projectAccentTextColorIndex);
                    String spotIdentifier = cursor.isNull(spotIdentifierIndex) ? null : cursor.getString(spotIdentifierIndex);
                    // This flag is read whether or not spotIdentifier was NULL, so the two values
                    // are independent of each other.
                    boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
                    // The input type is stored as text and rebuilt through the shared converter. A
                    // null column is handed to the converter unchanged.
                    InputType spotIdentifierInputType = this.__roomConverters.toInputType(cursor.getString(spotIdentifierInputTypeIndex));
                    boolean wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledIndex) != 0;
                    boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
                    // wrongSiteSearchRadius is read as a primitive double with no null check.
                    double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);
                    // wrongSiteId is boxed like customerRatingValue. For example, a NULL column
                    // gives null, while a stored 0 gives Integer 0.
                    Integer wrongSiteId = cursor.isNull(wrongSiteIdIndex) ? null : Integer.valueOf(cursor.getInt(wrongSiteIdIndex));
                    String handoffVehicleLocation = cursor.isNull(handoffVehicleLocationIndex) ? null : cursor.getString(handoffVehicleLocationIndex);
                    String estimatedReadyAtText = cursor.isNull(estimatedReadyAtIndex) ? null : cursor.getString(estimatedReadyAtIndex);
                    // estimatedReadyAt is optional: unlike the pickup window ends, its converted
                    // value is not checked and may reach Order as null.
                    Instant estimatedReadyAt = this.__roomConverters.toInstant(estimatedReadyAtText);
                    if (cursor.isNull(pickupWindowStartIndex)) {
                        int counter = invokeSuspend + 49;
                        values = counter % 128;
                    }
                    PickupWindow pickupWindow;
                    // The pickup window is null only when both start and end are null. If just one
                    // of them is set, the branch below still runs and throws on the missing half.
                    // A stored window is therefore all or nothing.
                    if (cursor.isNull(pickupWindowStartIndex) && cursor.isNull(pickupWindowEndIndex)) {
                        pickupWindow = null;
                    } else {
                        // Because the test above uses &&, a row with start set and end NULL comes
                        // here. Start is converted and checked first, so a start that fails to
                        // convert throws before end is read at all.
                        String startText = cursor.isNull(pickupWindowStartIndex) ? null : cursor.getString(pickupWindowStartIndex);
                        // Both ends must convert to a non-null Instant. Text that the converter
                        // maps to null is rejected the same way as a NULL column.
                        Instant start = this.__roomConverters.toInstant(startText);
                        if (start == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String endText = cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex);
                        Instant end = this.__roomConverters.toInstant(endText);
                        if (end == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // PickupWindow receives start and then end. Nothing here checks that start
                        // comes before end, so the stored order is kept as it is.
                        pickupWindow = new PickupWindow(start, end);
                    }
                    // siteId is a primitive int read without a null check. The site part of the
                    // row is always built, never null.
                    int siteId = cursor.getInt(siteIdIndex);
                    // The site text columns below are nullable, and each NULL becomes null in the
                    // matching Site constructor argument.
                    String siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
                    String sitePhone = cursor.isNull(sitePhoneIndex) ? null : cursor.getString(sitePhoneIndex);
                    String siteStreetAddress = cursor.isNull(siteStreetAddressIndex) ? null : cursor.getString(siteStreetAddressIndex);
                    String siteFullAddress;
                    if (cursor.isNull(siteFullAddressIndex)) {
                        int counter = values + 27;
                        invokeSuspend = counter % 128;
                        siteFullAddress = null;
                    } else {
                        siteFullAddress = cursor.getString(siteFullAddressIndex);
                    }
                    String siteLocality = cursor.isNull(siteLocalityIndex) ? null : cursor.getString(siteLocalityIndex);
                    String siteRegion = cursor.isNull(siteRegionIndex) ? null : cursor.getString(siteRegionIndex);
                    String siteCountry = cursor.isNull(siteCountryIndex) ? null : cursor.getString(siteCountryIndex);
                    String sitePostalCode = cursor.isNull(sitePostalCodeIndex) ? null : cursor.getString(sitePostalCodeIndex);
                    // Site latitude and longitude are kept as text here. They are separate from
                    // the numeric geofence coordinates read later with getDouble.
                    String siteLatitude = cursor.isNull(siteLatitudeIndex) ? null : cursor.getString(siteLatitudeIndex);
                    String siteLongitude = cursor.isNull(siteLongitudeIndex) ? null : cursor.getString(siteLongitudeIndex);
                    String siteCoverPhotoUrl = cursor.isNull(siteCoverPhotoUrlIndex) ? null : cursor.getString(siteCoverPhotoUrlIndex);
                    String siteIconUrl = cursor.isNull(siteIconUrlIndex) ? null : cursor.getString(siteIconUrlIndex);
                    String siteInstructions = cursor.isNull(siteInstructionsIndex) ? null : cursor.getString(siteInstructionsIndex);
                    String siteDescription = cursor.isNull(siteDescriptionIndex) ? null : cursor.getString(siteDescriptionIndex);
                    String sitePartnerIdentifier;
                    if (cursor.isNull(sitePartnerIdentifierIndex)) {
                        int counter = invokeSuspend + 35;
                        values = counter % 128;
                        sitePartnerIdentifier = null;
                    } else {
                        sitePartnerIdentifier = cursor.getString(sitePartnerIdentifierIndex);
                    }
                    // The arrival radius and prearrival seconds are primitives, so they carry no
                    // null state of their own.
                    double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusIndex);
                    // siteOperationalStatus is read with no null check, unlike the site strings
                    // above it, and is passed to Site as returned.
                    String siteOperationalStatus = cursor.getString(siteOperationalStatusIndex);
                    int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsIndex);
                    // The pickup config is stored as serialized text and rebuilt by the shared
                    // converter.
                    PickupConfig sitePickupConfig = this.__roomConverters.toPickupConfig(cursor.getString(sitePickupConfigIndex));
                    // The geofence is built if any one of its three columns is non-null and is
                    // null only when all three are null. When only some are set, the missing ones
                    // are still read through the numeric getters.
                    CircularRegion geofence = !cursor.isNull(geofenceLatitudeIndex) || !cursor.isNull(geofenceLongitudeIndex) || !cursor.isNull(geofenceRadiusIndex) ? new CircularRegion(cursor.getDouble(geofenceLatitudeIndex), cursor.getDouble(geofenceLongitudeIndex), cursor.getFloat(geofenceRadiusIndex)) : null;
                    // The arguments must follow the Site constructor's parameter order exactly.
                    // Several neighbouring parameters share a type, such as the many Strings and
                    // the latitude/longitude pair, so a swap would still compile.
                    Site site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality, siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl, siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, geofence, siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, sitePickupConfig);
                    // Customer name, car type, car colour and plate are read without null checks.
                    // Only the phone is checked for null first.
                    String customerName = cursor.getString(customerNameIndex);
                    String customerPhone;
                    if (cursor.isNull(customerPhoneIndex)) {
                        int counter = invokeSuspend + 115;
                        values = counter % 128;
                        customerPhone = null;
                    } else {
                        customerPhone = cursor.getString(customerPhoneIndex);
                    }
                    String customerCarType = cursor.getString(customerCarTypeIndex);
                    String customerCarColor = cursor.getString(customerCarColorIndex);
                    String customerLicensePlate = cursor.getString(customerLicensePlateIndex);
                    // The argument order matches CustomerInfo: name, phone, car type, car colour,
                    // licence plate.
                    CustomerInfo customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType, customerCarColor, customerLicensePlate);
                    // This long positional argument list must stay aligned with the Order
                    // constructor. Adjacent parameters of the same type, such as the Instants,
                    // Strings and booleans, would compile even if they were swapped.
                    order = new Order(id, type, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state, etaAt, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo, customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, curbsideLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, spotIdentifierInputType, wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius, wrongSiteId, handoffVehicleLocation, estimatedReadyAt);
                } else {
                    // No row matched. The cursor is still closed and the query released below, and
                    // the caller gets null rather than an exception.
                    order = null;
                }
            } catch (Throwable e) {
                // On any failure while mapping, the cursor is closed and the query is released
                // before rethrowing, so neither is leaked. This mirrors the success path below.
                cursor.close();
                query.values();
                // The original throwable is rethrown unchanged, so the outer catch sees the same
                // IllegalStateException or cursor error.
                throw e;
            }

            // On the normal path the cursor is closed, and the query released, only after the
            // Order is fully built. Every column read must therefore happen above this point.
            cursor.close();
            query.values();
            // The result is either null or a fully built Order. It is never a partly built one,
            // because any mapping failure throws before this point.
            return order;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is passed through rethrowUnchecked, so this method
            // needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }
}

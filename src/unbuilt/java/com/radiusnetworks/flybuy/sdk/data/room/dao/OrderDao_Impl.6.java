/*
 * Reads one order by id from the orders table and exposes it as LiveData that the database's
 * invalidation tracker recomputes when that table changes. getOrderById prepares and binds one
 * statement, then hands an anonymous Callable to the tracker; each call() runs queryOrder, which
 * resolves all column indexes, reads only the first row and builds nested PickupWindow,
 * CircularRegion, Site and CustomerInfo values before the Order itself. The bound statement is
 * shared by every call() and is released only in the Callable's finalize. One column name and
 * several reflective method names are built at run time by decodeString and decodeName, and
 * resolved methods are cached in ReflectionCache.methodCache under fixed int keys so each lookup
 * happens once.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.lang.reflect.Method;
import java.time.Instant;
import java.util.concurrent.Callable;

import repackaged.CipherState;
import repackaged.CursorColumns;
import repackaged.QueryUtil;
import repackaged.ReflectionCache;
import repackaged.SqlDatabase;
import repackaged.SqlQuery;

/**
 * Implements OrderDao over a SqlDatabase; the shown lookup reads through __db and converts stored
 * text into Instant, InputType and PickupConfig values through the enclosing instance's
 * __roomConverters.
 */
public final class OrderDao_Impl implements OrderDao {
    private static final byte[] keyBytes = {};
    private static final int keyMask;
    private static int counter;
    private static int counterNext;
    private static int branchSeed;
    private static int branchState;
    private static long cipherKey;
    private static int cipherOffset;
    private static char cipherChar;
    /**
     * Database handle used twice per lookup: getOrderById takes its invalidation tracker, and
     * queryOrder runs the bound statement against it through OrderDao_Impl.this.
     */
    private final SqlDatabase __db;

    /**
     * Returns at once without touching the database; the row is read later, each time the tracker
     * invokes the Callable. Passing an id with no matching row does not fail here: queryOrder then
     * yields null for that computation.
     */
    @Override
    public LiveData<Order> getOrderById(int id) {
        int zero = 2 % 2;
        // The second argument to acquire is the count of '?' placeholders, 1 here, and it must
        // match the number of bind calls that follow.
        SqlQuery _statement = SqlQuery.acquire("SELECT * FROM orders WHERE id = ?", 1);
        // Bind positions start at 1, so index 1 fills the single placeholder; the int id is
        // widened to long, so an id of 42 binds as 42L.
        _statement.bindLong(1, id);
        // The tracker is told to watch only "orders"; changes to any other table do not rerun the
        // Callable, so fields read from joined or embedded columns refresh only when the orders
        // table itself is invalidated.
        LiveData data = __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable() {
            private static final byte[] keyBytes = {};
            private static final int keyMask;
            private static int counter;
            private static int counterNext;
            private static int index;
            private static int state;
            // Round-key table for decodeString; the static block sets it to an empty array, and
            // decodeString maps every entry through a reflectively resolved int-to-int method
            // before using it.
            private static int[] keys;

            static {
                // Runs once when the anonymous class is first loaded, so every Callable instance
                // shares these counters and the same keys array.
                keyMask = 175;
                counter = 0;
                counterNext = 1;
                index = 0;
                state = 1;
                keys = new int[]{};
            }

            // Invoked by the tracker on each recomputation; the Order returned by queryOrder, or
            // null when no row matched, becomes the next LiveData value.
            @Override
            public Object call() throws Exception {
                int zero = 2 % 2;
                int entryBranch = index + 23;
                state = entryBranch % 128;
                int entryParity = entryBranch % 2;
                // All cursor work, including closing it on both outcomes, happens inside
                // queryOrder, so call() itself holds no database resource.
                Order order = queryOrder();
                int exitBranch = state + 121;
                index = exitBranch % 128;
                if (exitBranch % 2 != 0) {
                    int quotient = 71 / 0;
                }
                return order;
            }

            // Releases the statement acquired in getOrderById once this Callable is no longer
            // reachable; the statement must outlive every call() because each recomputation reuses
            // the same bound SqlQuery.
            @Override
            public void finalize() {
                int zero = 2 % 2;
                int branch = state + 39;
                index = branch % 128;
                if (branch % 2 != 0) {
                    _statement.release();
                    throw null;
                }
                _statement.release();
                int releasedBranch = state + 121;
                index = releasedBranch % 128;
                if (releasedBranch % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Opens a cursor for the shared statement, reads at most one row and turns it into an
            // Order. The labeled blocks keep one exit per outcome: break done leaves with a result
            // (possibly null) and the cursor still open, while break failed carries the caught
            // Throwable in failure. Both paths close the cursor before leaving. Any Throwable,
            // checked or not, reaches the caller through rethrow$.
            public Order queryOrder() throws Exception {
                try {
                    int zero = 2 % 2;
                    int entryBranch = index + 17;
                    state = entryBranch % 128;
                    int entryParity = entryBranch % 2;
                    // The cursor is opened before any column lookup, so a failure while resolving
                    // columns still goes through the failed path that closes it.
                    Cursor cursor = QueryUtil.query(OrderDao_Impl.this.__db, _statement, false, null);
                    Order order;
                    done: {
                        Throwable failure;
                        failed: {
                            int arrivedAtIndex;
                            int updatedAtIndex;
                            int redeemedAtIndex;
                            int customerStateIndex;
                            int orderStateIndex;
                            int timestampIndex;
                            int displayNameIndex;
                            int displayDetailIndex;
                            int partnerIdentifierIndex;
                            int partnerIdentifierForCustomerIndex;
                            int alwaysShowVehicleInfoFieldsIndex;
                            int locationTrackingEnabledIndex;
                            int spotIdentifierEntryEnabledIndex;
                            int wrongSiteDetectionEnabledIndex;
                            int siteIdIndex;
                            int siteWrongSiteArrivalRadiusIndex;
                            int siteOperationalStatusIndex;
                            int sitePrearrivalSecondsIndex;
                            int sitePickupConfigIndex;
                            int customerNameIndex;
                            int customerCarTypeIndex;
                            int customerCarColorIndex;
                            int customerLicensePlateIndex;
                            int id;
                            String orderType;
                            String createdAtText;
                            int partnerIdentifierForCrewIndex;
                            int redemptionCodeIndex;
                            int customerIdIndex;
                            int pickupTypeIndex;
                            int customerRatingValueIndex;
                            int customerRatingCommentsIndex;
                            int pushTokenIndex;
                            int customerNameEditingEnabledIndex;
                            int pickupTypeSelectionEnabledIndex;
                            int requireVehicleInfoIfVisibleIndex;
                            int curbsideLocalizedStringIndex;
                            int pickupLocalizedStringIndex;
                            int projectAccentColorIndex;
                            int projectAccentTextColorIndex;
                            int spotIdentifierIndex;
                            int spotIdentifierInputTypeIndex;
                            int distanceFilteringDisabledIndex;
                            int wrongSiteSearchRadiusIndex;
                            int wrongSiteIdIndex;
                            int handoffVehicleLocationIndex;
                            int estimatedReadyAtIndex;
                            int pickupWindowStartIndex;
                            int pickupWindowEndIndex;
                            int siteNameIndex;
                            int sitePhoneIndex;
                            int siteStreetAddressIndex;
                            int siteFullAddressIndex;
                            int siteLocalityIndex;
                            int siteRegionIndex;
                            int siteCountryIndex;
                            int sitePostalCodeIndex;
                            int siteLatitudeIndex;
                            int siteLongitudeIndex;
                            int siteCoverPhotoUrlIndex;
                            int siteIconUrlIndex;
                            int siteInstructionsIndex;
                            int siteDescriptionIndex;
                            int sitePartnerIdentifierIndex;
                            int geofenceLatitudeIndex;
                            int geofenceLongitudeIndex;
                            int geofenceRadiusIndex;
                            int customerPhoneIndex;
                            // A pattern repeated below: when the column holds a value, the code
                            // assigns it and breaks out of the label; when the value is NULL,
                            // control falls out of the try and the variable is set to null after
                            // it. Any Throwable inside the try is stored in failure and jumps to
                            // the failed cleanup path.
                            readCreatedAt: {
                                try {
                                    int[] encodedName = {1466779639, -1526385897};
                                    // Thread priorities lie from -20 to 19, so the sum is between
                                    // 0 and 39, the right shift by 6 gives 0 and the length is 2
                                    // characters.
                                    int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2;
                                    Object[] decoded = new Object[1];
                                    decodeString(encodedName, nameLength, decoded);
                                    // The first column name comes from decodeString, which turns
                                    // the two packed ints into a 2-character string; interning it
                                    // gives the same String instance as any equal literal.
                                    int idIndex = CursorColumns.indexOrThrow(cursor, ((String) decoded[0]).intern());
                                    // Every index is resolved by name before the row is read, so
                                    // the code does not depend on the column order of SELECT *.
                                    int typeIndex = CursorColumns.indexOrThrow(cursor, "type");
                                    int createdAtIndex = CursorColumns.indexOrThrow(cursor, "createdAt");
                                    arrivedAtIndex = CursorColumns.indexOrThrow(cursor, "arrivedAt");
                                    updatedAtIndex = CursorColumns.indexOrThrow(cursor, "updatedAt");
                                    redeemedAtIndex = CursorColumns.indexOrThrow(cursor, "redeemedAt");
                                    customerStateIndex = CursorColumns.indexOrThrow(cursor, "customerState");
                                    orderStateIndex = CursorColumns.indexOrThrow(cursor, "state");
                                    timestampIndex = CursorColumns.indexOrThrow(cursor, "");
                                    displayNameIndex = CursorColumns.indexOrThrow(cursor, "displayName");
                                    displayDetailIndex = CursorColumns.indexOrThrow(cursor, "displayDetail");
                                    partnerIdentifierIndex = CursorColumns.indexOrThrow(cursor, "partnerIdentifier");
                                    partnerIdentifierForCustomerIndex = CursorColumns.indexOrThrow(cursor, "partnerIdentifierForCustomer");
                                    partnerIdentifierForCrewIndex = CursorColumns.indexOrThrow(cursor, "partnerIdentifierForCrew");
                                    redemptionCodeIndex = CursorColumns.indexOrThrow(cursor, "redemptionCode");
                                    customerIdIndex = CursorColumns.indexOrThrow(cursor, "customerId");
                                    pickupTypeIndex = CursorColumns.indexOrThrow(cursor, "pickupType");
                                    customerRatingValueIndex = CursorColumns.indexOrThrow(cursor, "customerRatingValue");
                                    customerRatingCommentsIndex = CursorColumns.indexOrThrow(cursor, "customerRatingComments");
                                    pushTokenIndex = CursorColumns.indexOrThrow(cursor, "pushToken");
                                    alwaysShowVehicleInfoFieldsIndex = CursorColumns.indexOrThrow(cursor, "alwaysShowVehicleInfoFields");
                                    customerNameEditingEnabledIndex = CursorColumns.indexOrThrow(cursor, "customerNameEditingEnabled");
                                    pickupTypeSelectionEnabledIndex = CursorColumns.indexOrThrow(cursor, "pickupTypeSelectionEnabled");
                                    requireVehicleInfoIfVisibleIndex = CursorColumns.indexOrThrow(cursor, "requireVehicleInfoIfVisible");
                                    curbsideLocalizedStringIndex = CursorColumns.indexOrThrow(cursor, "curbsideLocalizedString");
                                    pickupLocalizedStringIndex = CursorColumns.indexOrThrow(cursor, "pickupLocalizedString");
                                    locationTrackingEnabledIndex = CursorColumns.indexOrThrow(cursor, "locationTrackingEnabled");
                                    projectAccentColorIndex = CursorColumns.indexOrThrow(cursor, "projectAccentColor");
                                    projectAccentTextColorIndex = CursorColumns.indexOrThrow(cursor, "projectAccentTextColor");
                                    spotIdentifierIndex = CursorColumns.indexOrThrow(cursor, "spotIdentifier");
                                    spotIdentifierEntryEnabledIndex = CursorColumns.indexOrThrow(cursor, "spotIdentifierEntryEnabled");
                                    spotIdentifierInputTypeIndex = CursorColumns.indexOrThrow(cursor, "spotIdentifierInputType");
                                    wrongSiteDetectionEnabledIndex = CursorColumns.indexOrThrow(cursor, "wrongSiteDetectionEnabled");
                                    distanceFilteringDisabledIndex = CursorColumns.indexOrThrow(cursor, "distanceFilteringDisabled");
                                    wrongSiteSearchRadiusIndex = CursorColumns.indexOrThrow(cursor, "wrongSiteSearchRadius");
                                    wrongSiteIdIndex = CursorColumns.indexOrThrow(cursor, "wrongSiteId");
                                    handoffVehicleLocationIndex = CursorColumns.indexOrThrow(cursor, "handoffVehicleLocation");
                                    estimatedReadyAtIndex = CursorColumns.indexOrThrow(cursor, "estimatedReadyAt");
                                    pickupWindowStartIndex = CursorColumns.indexOrThrow(cursor, "pickup_window_start");
                                    pickupWindowEndIndex = CursorColumns.indexOrThrow(cursor, "pickup_window_end");
                                    siteIdIndex = CursorColumns.indexOrThrow(cursor, "site_id");
                                    siteNameIndex = CursorColumns.indexOrThrow(cursor, "site_name");
                                    sitePhoneIndex = CursorColumns.indexOrThrow(cursor, "site_phone");
                                    siteStreetAddressIndex = CursorColumns.indexOrThrow(cursor, "site_streetAddress");
                                    siteFullAddressIndex = CursorColumns.indexOrThrow(cursor, "site_fullAddress");
                                    siteLocalityIndex = CursorColumns.indexOrThrow(cursor, "site_locality");
                                    siteRegionIndex = CursorColumns.indexOrThrow(cursor, "site_region");
                                    siteCountryIndex = CursorColumns.indexOrThrow(cursor, "site_country");
                                    sitePostalCodeIndex = CursorColumns.indexOrThrow(cursor, "site_postalCode");
                                    siteLatitudeIndex = CursorColumns.indexOrThrow(cursor, "site_latitude");
                                    siteLongitudeIndex = CursorColumns.indexOrThrow(cursor, "site_longitude");
                                    siteCoverPhotoUrlIndex = CursorColumns.indexOrThrow(cursor, "site_coverPhotoUrl");
                                    siteIconUrlIndex = CursorColumns.indexOrThrow(cursor, "site_iconUrl");
                                    siteInstructionsIndex = CursorColumns.indexOrThrow(cursor, "site_instructions");
                                    siteDescriptionIndex = CursorColumns.indexOrThrow(cursor, "site_description");
                                    sitePartnerIdentifierIndex = CursorColumns.indexOrThrow(cursor, "site_partnerIdentifier");
                                    siteWrongSiteArrivalRadiusIndex = CursorColumns.indexOrThrow(cursor, "site_wrongSiteArrivalRadius");
                                    siteOperationalStatusIndex = CursorColumns.indexOrThrow(cursor, "site_operationalStatus");
                                    sitePrearrivalSecondsIndex = CursorColumns.indexOrThrow(cursor, "site_prearrivalSeconds");
                                    sitePickupConfigIndex = CursorColumns.indexOrThrow(cursor, "site_pickupConfig");
                                    geofenceLatitudeIndex = CursorColumns.indexOrThrow(cursor, "site_geofence_latitude");
                                    geofenceLongitudeIndex = CursorColumns.indexOrThrow(cursor, "site_geofence_longitude");
                                    geofenceRadiusIndex = CursorColumns.indexOrThrow(cursor, "site_geofence_radius");
                                    customerNameIndex = CursorColumns.indexOrThrow(cursor, "customer_name");
                                    customerPhoneIndex = CursorColumns.indexOrThrow(cursor, "customer_phone");
                                    customerCarTypeIndex = CursorColumns.indexOrThrow(cursor, "customer_carType");
                                    customerCarColorIndex = CursorColumns.indexOrThrow(cursor, "customer_carColor");
                                    customerLicensePlateIndex = CursorColumns.indexOrThrow(cursor, "customer_licensePlate");
                                    // An empty result is not an error: order is set to null, break
                                    // done skips all field reads, and the cursor is closed before
                                    // null is returned.
                                    if (!cursor.moveToFirst()) {
                                        order = null;
                                        break done;
                                    }
                                    // Read as a primitive with no isNull check, so the id is taken
                                    // as-is from the first row; any later rows the query might
                                    // return are never visited.
                                    id = cursor.getInt(idIndex);
                                    orderType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                    if (!cursor.isNull(createdAtIndex)) {
                                        createdAtText = cursor.getString(createdAtIndex);
                                        break readCreatedAt;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = state + 105;
                                index = branch % 128;
                                if (branch % 2 != 0) {
                                    int quotient = 57 / 0;
                                }
                                // Reached only when createdAt is NULL. The converter then receives
                                // null, and the check below turns a null Instant into an
                                // IllegalStateException that goes through the failed path.
                                createdAtText = null;
                            }
                            Instant createdAt;
                            try {
                                // createdAt is required: for a NULL column or any text the
                                // converter maps to null, the exception is thrown, caught just
                                // below, and rethrown only after the cursor is closed.
                                createdAt = OrderDao_Impl.this.__roomConverters.toInstant(createdAtText);
                                if (createdAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            int arrivedBranch = index + 105;
                            state = arrivedBranch % 128;
                            int arrivedParity = arrivedBranch % 2;
                            Instant arrivedAt;
                            Instant updatedAt;
                            Instant redeemedAt;
                            String customerState;
                            String orderState;
                            Instant timestamp;
                            String displayName;
                            String displayDetail;
                            String partnerIdentifier;
                            String partnerIdentifierForCustomer;
                            readPartnerIdentifierForCustomer: {
                                try {
                                    String arrivedAtText;
                                    if (arrivedParity == 0) {
                                        boolean arrivedAtNull = cursor.isNull(arrivedAtIndex);
                                        int quotient = 51 / 0;
                                        if (!arrivedAtNull) {
                                            arrivedAtText = cursor.getString(arrivedAtIndex);
                                        } else {
                                            arrivedAtText = null;
                                        }
                                    } else if (!cursor.isNull(arrivedAtIndex)) {
                                        arrivedAtText = cursor.getString(arrivedAtIndex);
                                    } else {
                                        arrivedAtText = null;
                                    }
                                    // arrivedAt may stay null; unlike createdAt and updatedAt it
                                    // is not checked after conversion.
                                    arrivedAt = OrderDao_Impl.this.__roomConverters.toInstant(arrivedAtText);
                                    String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                                    updatedAt = OrderDao_Impl.this.__roomConverters.toInstant(updatedAtText);
                                    // updatedAt gets the same non-null rule as createdAt: a NULL
                                    // updatedAt column makes the whole read fail rather than
                                    // produce an Order.
                                    if (updatedAt == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                    }
                                    String redeemedAtText = cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex);
                                    redeemedAt = OrderDao_Impl.this.__roomConverters.toInstant(redeemedAtText);
                                    // customerState and state are read with no isNull check,
                                    // unlike the nullable string columns around them.
                                    customerState = cursor.getString(customerStateIndex);
                                    orderState = cursor.getString(orderStateIndex);
                                    // The timestamp column's text is converted the same way as the
                                    // other dates and may stay null.
                                    String timestampText = cursor.isNull(timestampIndex) ? null : cursor.getString(timestampIndex);
                                    timestamp = OrderDao_Impl.this.__roomConverters.toInstant(timestampText);
                                    displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                                    displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
                                    partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null : cursor.getString(partnerIdentifierIndex);
                                    if (!cursor.isNull(partnerIdentifierForCustomerIndex)) {
                                        partnerIdentifierForCustomer = cursor.getString(partnerIdentifierForCustomerIndex);
                                        break readPartnerIdentifierForCustomer;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = index + 37;
                                state = branch % 128;
                                if (branch % 2 == 0) {
                                    throw null;
                                }
                                // Reached only when partnerIdentifierForCustomer is NULL in the
                                // row.
                                partnerIdentifierForCustomer = null;
                            }
                            String partnerIdentifierForCrew;
                            readPartnerIdentifierForCrew: {
                                try {
                                    if (!cursor.isNull(partnerIdentifierForCrewIndex)) {
                                        partnerIdentifierForCrew = cursor.getString(partnerIdentifierForCrewIndex);
                                        break readPartnerIdentifierForCrew;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = state + 49;
                                index = branch % 128;
                                int parity = branch % 2;
                                // Reached only when partnerIdentifierForCrew is NULL.
                                partnerIdentifierForCrew = null;
                            }
                            String redemptionCode;
                            String customerId;
                            readCustomerId: {
                                try {
                                    // redemptionCode keeps the explicit if/else form, so it never
                                    // leaves the label early; only a present customerId does.
                                    if (!cursor.isNull(redemptionCodeIndex)) {
                                        redemptionCode = cursor.getString(redemptionCodeIndex);
                                    } else {
                                        redemptionCode = null;
                                    }
                                    if (!cursor.isNull(customerIdIndex)) {
                                        customerId = cursor.getString(customerIdIndex);
                                        break readCustomerId;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = index + 53;
                                state = branch % 128;
                                if (branch % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // Reached only when customerId is NULL.
                                customerId = null;
                            }
                            String pickupType;
                            Integer customerRatingValue;
                            String customerRatingComments;
                            String pushToken;
                            boolean alwaysShowVehicleInfoFields;
                            boolean customerNameEditingEnabled;
                            boolean pickupTypeSelectionEnabled;
                            boolean requireVehicleInfoIfVisible;
                            String curbsideLocalizedString;
                            String pickupLocalizedString;
                            boolean locationTrackingEnabled;
                            String projectAccentColor;
                            readProjectAccentColor: {
                                try {
                                    pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
                                    // Boxed as Integer so that a NULL rating stays null instead of
                                    // becoming 0; a stored 4 becomes Integer 4.
                                    customerRatingValue = cursor.isNull(customerRatingValueIndex) ? null : Integer.valueOf(cursor.getInt(customerRatingValueIndex));
                                    customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null : cursor.getString(customerRatingCommentsIndex);
                                    pushToken = cursor.isNull(pushTokenIndex) ? null : cursor.getString(pushTokenIndex);
                                    // Flags are stored as integers and any nonzero value counts as
                                    // true: 1 and 2 both give true, 0 gives false.
                                    alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0;
                                    customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledIndex) != 0;
                                    pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
                                    requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0;
                                    curbsideLocalizedString = cursor.isNull(curbsideLocalizedStringIndex) ? null : cursor.getString(curbsideLocalizedStringIndex);
                                    pickupLocalizedString = cursor.isNull(pickupLocalizedStringIndex) ? null : cursor.getString(pickupLocalizedStringIndex);
                                    locationTrackingEnabled = cursor.getInt(locationTrackingEnabledIndex) != 0;
                                    if (!cursor.isNull(projectAccentColorIndex)) {
                                        projectAccentColor = cursor.getString(projectAccentColorIndex);
                                        break readProjectAccentColor;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = index + 75;
                                state = branch % 128;
                                if (branch % 2 == 0) {
                                    int quotient = 63 / 0;
                                }
                                // Reached only when projectAccentColor is NULL.
                                projectAccentColor = null;
                            }
                            String projectAccentTextColor;
                            String spotIdentifier;
                            boolean spotIdentifierEntryEnabled;
                            InputType spotIdentifierInputType;
                            boolean wrongSiteDetectionEnabled;
                            boolean distanceFilteringDisabled;
                            double wrongSiteSearchRadius;
                            Integer wrongSiteId;
                            String handoffVehicleLocation;
                            Instant estimatedReadyAt;
                            PickupWindow pickupWindow;
                            readPickupWindow: {
                                String pickupWindowStartText;
                                readPickupWindowStart: {
                                    try {
                                        projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null : cursor.getString(projectAccentTextColorIndex);
                                        spotIdentifier = cursor.isNull(spotIdentifierIndex) ? null : cursor.getString(spotIdentifierIndex);
                                        spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
                                        // Read with no isNull check and handed straight to
                                        // toInputType, so the converter decides what a NULL or
                                        // unknown text becomes.
                                        String spotIdentifierInputTypeText = cursor.getString(spotIdentifierInputTypeIndex);
                                        spotIdentifierInputType = OrderDao_Impl.this.__roomConverters.toInputType(spotIdentifierInputTypeText);
                                        wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledIndex) != 0;
                                        distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
                                        // A primitive double, so this column is expected to hold a
                                        // number in every row.
                                        wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);
                                        // Boxed like the rating so that a missing wrong-site id
                                        // stays null.
                                        wrongSiteId = cursor.isNull(wrongSiteIdIndex) ? null : Integer.valueOf(cursor.getInt(wrongSiteIdIndex));
                                        handoffVehicleLocation = cursor.isNull(handoffVehicleLocationIndex) ? null : cursor.getString(handoffVehicleLocationIndex);
                                        String estimatedReadyAtText = cursor.isNull(estimatedReadyAtIndex) ? null : cursor.getString(estimatedReadyAtIndex);
                                        // estimatedReadyAt is optional and is not checked after
                                        // conversion.
                                        estimatedReadyAt = OrderDao_Impl.this.__roomConverters.toInstant(estimatedReadyAtText);
                                        // The pickup window is treated as absent only when both
                                        // ends are NULL; in that case pickupWindow is null and
                                        // both conversions below are skipped. If either end has a
                                        // value, both are then required.
                                        if (cursor.isNull(pickupWindowStartIndex) && cursor.isNull(pickupWindowEndIndex)) {
                                            pickupWindow = null;
                                            break readPickupWindow;
                                        }
                                        if (!cursor.isNull(pickupWindowStartIndex)) {
                                            pickupWindowStartText = cursor.getString(pickupWindowStartIndex);
                                            break readPickupWindowStart;
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        break failed;
                                    }
                                    int branch = index + 11;
                                    state = branch % 128;
                                    int parity = branch % 2;
                                    // Reached when the start column is NULL but the end column is
                                    // not; the null start then fails the check below.
                                    pickupWindowStartText = null;
                                }
                                try {
                                    // Example: start present and end NULL gives a non-null start
                                    // but a null end, so the second check throws; start and end
                                    // both present yield a PickupWindow holding the two converted
                                    // Instants.
                                    Instant pickupWindowStart = OrderDao_Impl.this.__roomConverters.toInstant(pickupWindowStartText);
                                    if (pickupWindowStart == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                    }
                                    String pickupWindowEndText = cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex);
                                    Instant pickupWindowEnd = OrderDao_Impl.this.__roomConverters.toInstant(pickupWindowEndText);
                                    if (pickupWindowEnd == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                    }
                                    pickupWindow = new PickupWindow(pickupWindowStart, pickupWindowEnd);
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                            }
                            int siteId;
                            String siteName;
                            String sitePhone;
                            String siteStreetAddress;
                            String siteFullAddress;
                            readSiteFullAddress: {
                                try {
                                    // A primitive int read with no null check, so a site id is
                                    // expected in every row.
                                    siteId = cursor.getInt(siteIdIndex);
                                    siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
                                    sitePhone = cursor.isNull(sitePhoneIndex) ? null : cursor.getString(sitePhoneIndex);
                                    siteStreetAddress = cursor.isNull(siteStreetAddressIndex) ? null : cursor.getString(siteStreetAddressIndex);
                                    if (!cursor.isNull(siteFullAddressIndex)) {
                                        siteFullAddress = cursor.getString(siteFullAddressIndex);
                                        break readSiteFullAddress;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = index + 49;
                                state = branch % 128;
                                if (branch % 2 == 0) {
                                    int quotient = 16 / 0;
                                }
                                siteFullAddress = null;
                            }
                            String siteLocality;
                            String siteRegion;
                            String siteCountry;
                            String sitePostalCode;
                            // Site latitude and longitude are kept as text, while the geofence
                            // coordinates further down are read as doubles.
                            String siteLatitude;
                            readSiteLatitude: {
                                try {
                                    siteLocality = cursor.isNull(siteLocalityIndex) ? null : cursor.getString(siteLocalityIndex);
                                    siteRegion = cursor.isNull(siteRegionIndex) ? null : cursor.getString(siteRegionIndex);
                                    siteCountry = cursor.isNull(siteCountryIndex) ? null : cursor.getString(siteCountryIndex);
                                    sitePostalCode = cursor.isNull(sitePostalCodeIndex) ? null : cursor.getString(sitePostalCodeIndex);
                                    if (!cursor.isNull(siteLatitudeIndex)) {
                                        siteLatitude = cursor.getString(siteLatitudeIndex);
                                        break readSiteLatitude;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int branch = index + 13;
                                state = branch % 128;
                                int parity = branch % 2;
                                // Reached only when site_latitude is NULL.
                                siteLatitude = null;
                            }
                            // This try covers the rest of the row, including the Site,
                            // CustomerInfo and Order constructors, so a failure in any of them
                            // also closes the cursor and is rethrown.
                            try {
                                String siteLongitude = cursor.isNull(siteLongitudeIndex) ? null : cursor.getString(siteLongitudeIndex);
                                String siteCoverPhotoUrl = cursor.isNull(siteCoverPhotoUrlIndex) ? null : cursor.getString(siteCoverPhotoUrlIndex);
                                String siteIconUrl = cursor.isNull(siteIconUrlIndex) ? null : cursor.getString(siteIconUrlIndex);
                                String siteInstructions = cursor.isNull(siteInstructionsIndex) ? null : cursor.getString(siteInstructionsIndex);
                                String siteDescription = cursor.isNull(siteDescriptionIndex) ? null : cursor.getString(siteDescriptionIndex);
                                String sitePartnerIdentifier = !cursor.isNull(sitePartnerIdentifierIndex) ? cursor.getString(sitePartnerIdentifierIndex) : null;
                                // wrongSiteArrivalRadius, operationalStatus, prearrivalSeconds and
                                // pickupConfig are read with no isNull check, unlike the optional
                                // site text fields.
                                double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusIndex);
                                String siteOperationalStatus = cursor.getString(siteOperationalStatusIndex);
                                int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsIndex);
                                String sitePickupConfigText = cursor.getString(sitePickupConfigIndex);
                                // The stored text is turned into a PickupConfig by the converter;
                                // the shown code does not check the result for null.
                                PickupConfig sitePickupConfig = OrderDao_Impl.this.__roomConverters.toPickupConfig(sitePickupConfigText);
                                CircularRegion geofence;
                                // The geofence is dropped only when all three columns are NULL; if
                                // any one holds a value, all three are read and a CircularRegion
                                // is built from them.
                                if (cursor.isNull(geofenceLatitudeIndex) && (cursor.isNull(geofenceLongitudeIndex) && cursor.isNull(geofenceRadiusIndex))) {
                                    geofence = null;
                                } else {
                                    double geofenceLatitude = cursor.getDouble(geofenceLatitudeIndex);
                                    double geofenceLongitude = cursor.getDouble(geofenceLongitudeIndex);
                                    float geofenceRadius = cursor.getFloat(geofenceRadiusIndex);
                                    geofence = new CircularRegion(geofenceLatitude, geofenceLongitude, geofenceRadius);
                                }
                                // Arguments are positional, and many of them are String; swapping
                                // two of them would still compile but store values in the wrong
                                // fields, so the order must track the Site constructor.
                                Site site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality, siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl,
                                        siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, geofence, siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, sitePickupConfig);
                                // Only the customer phone is checked for NULL; name, car type, car
                                // color and license plate are read directly.
                                String customerName = cursor.getString(customerNameIndex);
                                String customerPhone = !cursor.isNull(customerPhoneIndex) ? cursor.getString(customerPhoneIndex) : null;
                                String customerCarType = cursor.getString(customerCarTypeIndex);
                                String customerCarColor = cursor.getString(customerCarColorIndex);
                                String customerLicensePlate = cursor.getString(customerLicensePlateIndex);
                                CustomerInfo customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType, customerCarColor, customerLicensePlate);
                                // The same ordering rule applies here: the Order constructor takes
                                // about forty positional values, several sharing a type, so any
                                // change to Order's fields must be mirrored in this argument list.
                                order = new Order(id, orderType, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, orderState,
                                        timestamp, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site,
                                        customerInfo, customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, curbsideLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, spotIdentifierInputType,
                                        wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius, wrongSiteId, handoffVehicleLocation, estimatedReadyAt);
                                // Leaves the failed block with order set; the cursor is closed
                                // just after the labeled block ends.
                                break done;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                        // Every caught failure lands here, so the cursor is closed once before the
                        // original Throwable is rethrown.
                        cursor.close();
                        throw failure;
                    }
                    // Success path, including the empty-result case where order is null.
                    cursor.close();
                    return order;
                } catch (Throwable undeclared$) {
                    // Passes any Throwable on unchanged, including checked exceptions that call()
                    // would otherwise have to wrap.
                    throw rethrow$(undeclared$);
                }
            }

            // Decodes a packed string with a block cipher whose round keys are resolved reflectively.
            private static void decodeString(int[] data, int length, Object[] out) throws Throwable {
                // Works in blocks of two ints: each block is split into four chars, mixed for 16
                // rounds with roundKeys, written back as four chars into chars, and the final
                // string is cut to length. Failures from reflective calls are collected in failure
                // and rethrown with their cause unwrapped.
                int zero = 2 % 2;
                // Holds the block's two halves and the read position index; the reflective helpers
                // receive this same object, so they can read and change it.
                CipherState cipher = new CipherState();
                char[] block = new char[4];
                // Two chars per input int, so two packed ints give room for four chars before the
                // result is trimmed.
                char[] chars = new char[data.length * 2];
                int[] sourceKeys = keys;
                Throwable failure;
                failed: {
                    // First pass over keys: each entry is replaced by the value returned from the
                    // reflective int-to-int method, and the decoded array's length then sets
                    // keyCount.
                    if (sourceKeys != null) {
                        int keyCount = sourceKeys.length;
                        int[] decodedKeys = new int[keyCount];
                        int branch = counterNext + 55;
                        counter = branch % 128;
                        int parity = branch % 2;
                        for (int k = 0; k < keyCount; k++) {
                            int key = sourceKeys[k];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                // The Method is looked up on first use and stored under a fixed
                                // int key, so later keys and later calls skip the class loading
                                // and name building.
                                Object method = ReflectionCache.methodCache.get(1407052057);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class holder = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1329,
                                            (char) (TextUtils.indexOf("", '0', 0) + 36876), 25 - Color.red(0));
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, base, (byte) (base - 1), name);
                                    // The target method takes a single int, matching the
                                    // one-element args array.
                                    method = holder.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1407052057, method);
                                }
                                // A null receiver means the resolved method is static; its Integer
                                // result is unboxed into the decoded key.
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decodedKeys[k] = decodedKey;
                        }
                        sourceKeys = decodedKeys;
                    }
                    // keyCount comes from the first pass, and roundKeys gets exactly that many
                    // slots.
                    int keyCount = sourceKeys.length;
                    int[] roundKeys = new int[keyCount];
                    // A second pass over the same keys produces the values actually copied; only
                    // its first keyCount entries are used.
                    int[] copiedKeys = keys;
                    if (copiedKeys != null) {
                        int branch = counterNext + 5;
                        counter = branch % 128;
                        int parity = branch % 2;
                        int copiedCount = copiedKeys.length;
                        int[] decodedKeys = new int[copiedCount];
                        for (int k = 0; k < copiedCount; k++) {
                            int key = copiedKeys[k];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(1407052057);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(1330
                                            - (android.os.Process.myPid() >> 22),
                                            (char) (36874 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            24 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, base, (byte) (base - 1), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1407052057, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decodedKeys[k] = decodedKey;
                        }
                        copiedKeys = decodedKeys;
                    }
                    // Copies the decoded keys into roundKeys so the rounds can reorder their own
                    // array without touching keys.
                    System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount);
                    // Reading starts at the first int; each block consumes two ints, data[index]
                    // and data[index + 1], so data is expected to have an even length.
                    cipher.index = 0;
                    decoding: while (true) {
                        if (cipher.index < data.length) {
                            // Each int contributes its high 16 bits and then its low 16 bits; the
                            // casts to char keep just those 16 bits.
                            block[0] = (char) (data[cipher.index] >> 16);
                            block[1] = (char) data[cipher.index];
                            block[2] = (char) (data[cipher.index + 1] >> 16);
                            block[3] = (char) data[cipher.index + 1];
                            // Since char is unsigned, adding the low half never borrows from the
                            // high half: for the int 0x0001FFFF, block[0] is 1, block[1] is 0xFFFF
                            // and left is 0x10000 + 0xFFFF = 0x0001FFFF again.
                            cipher.left = (block[0] << 16) + block[1];
                            cipher.right = (block[2] << 16) + block[3];
                            // Called once before the rounds and again after the block is finished,
                            // so each block starts from the same key order.
                            CipherState.reverseKeys(roundKeys);
                            int round = 0;
                            // Sixteen rounds each use one key, roundKeys[0] to roundKeys[15];
                            // entries 16 and 17 are applied after the loop, so roundKeys needs at
                            // least 18 entries.
                            while (round < 16) {
                                cipher.left ^= roundKeys[round];
                                // The round value computed from the updated left half is passed to
                                // the reflective method, whose int result becomes the new right
                                // half.
                                int mixed = CipherState.roundFunction(cipher.left);
                                int swapped;
                                try {
                                    // The helper takes (Object, int, Object, Object), so the same
                                    // cipher object is passed three times around the round value.
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = mixed;
                                    args[0] = cipher;
                                    Object method = ReflectionCache.methodCache.get(-1775634244);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 12,
                                                (char) (18600 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                12 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1775634244, method);
                                    }
                                    swapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                // The halves trade places each round: the old right becomes left
                                // and the helper's result becomes right.
                                cipher.left = cipher.right;
                                cipher.right = swapped;
                                round++;
                                int branch = counter + 13;
                                counterNext = branch % 128;
                                int parity = branch % 2;
                            }
                            // Undoes the swap made by the last round before the final two keys are
                            // applied.
                            int left = cipher.left;
                            cipher.left = cipher.right;
                            cipher.right = left;
                            cipher.right ^= roundKeys[16];
                            cipher.left ^= roundKeys[17];
                            int finalLeft = cipher.left;
                            int finalRight = cipher.right;
                            // The unsigned shift keeps the high 16 bits free of sign extension, so
                            // a negative left such as 0xFFFF0000 yields 0xFFFF rather than a
                            // sign-filled value.
                            block[0] = (char) (cipher.left >>> 16);
                            block[1] = (char) cipher.left;
                            block[2] = (char) (cipher.right >>> 16);
                            block[3] = (char) cipher.right;
                            CipherState.reverseKeys(roundKeys);
                            // The four chars of the block are written from position index * 2: the
                            // block at ints 0 and 1 fills chars 0 to 3, and the one at ints 2 and
                            // 3 fills chars 4 to 7.
                            chars[cipher.index * 2] = block[0];
                            chars[cipher.index * 2 + 1] = block[1];
                            chars[cipher.index * 2 + 2] = block[2];
                            chars[cipher.index * 2 + 3] = block[3];
                            try {
                                // Nothing else in this loop changes cipher.index, so the loop
                                // relies on this reflective call, which receives the cipher state,
                                // to move the index on to the next block.
                                Object[] args = {cipher, cipher};
                                Object method = ReflectionCache.methodCache.get(-911457777);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(1159
                                            - MotionEvent.axisFromString(""),
                                            (char) (KeyEvent.keyCodeFromString("") + 12898),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17);
                                    byte start = (byte) 0;
                                    byte base = (byte) start;
                                    Object[] name = new Object[1];
                                    decodeName(start, base, (byte) base, name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-911457777, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        // Keeps only the first length chars; with two packed ints and a length of
                        // 2, the last two decoded chars are dropped.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                // Reflective invoke wraps a thrown exception, so the cause is rethrown when
                // present; otherwise the caught Throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Builds a short method name from keyBytes.
            private static void decodeName(int start, byte base, short size, Object[] out) {
                // Builds one byte per step: the first from the base, each later one by adding the
                // next keyBytes entry to the running value, stopping once written reaches last.
                // Every call in this class passes start 0 and size 0, so length is 0, result holds
                // a single byte and the loop returns after its first write without reading
                // keyBytes.
                int length = size * 4;
                // Each step of base moves the first byte down by 7; the two call patterns pass
                // base 1 and base 0.
                int value = 110 - base * 7;
                int position = 4 - start * 4;
                byte[] source = keyBytes;
                // One slot more than length, for the byte written before the first delta is added.
                byte[] result = new byte[1 - length];
                int last = 0 - length;
                int written;
                if (source == null) {
                    int step = position;
                    written = 0;
                    position++;
                    value += step;
                } else {
                    written = 0;
                }
                while (true) {
                    result[written] = (byte) value;
                    if (written == last) {
                        // With a high byte of 0, each char of the String equals the unsigned value
                        // of the matching byte.
                        out[0] = new String(result, 0);
                        return;
                    }
                    written++;
                    byte delta = source[position];
                    position++;
                    value += delta;
                }
            }

            // The unchecked cast to T is erased at run time, so any Throwable, checked or not, is
            // thrown unchanged while the compiler only sees a RuntimeException return type;
            // callers write throw rethrow$(e) so the compiler knows the path ends.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int branch = branchSeed + 99;
        branchState = branch % 128;
        int parity = branch % 2;
        // The LiveData holds no value yet; the tracker fills it by running the Callable above, so
        // the statement bound at the start of this method is read on each later recomputation.
        return data;
    }
}

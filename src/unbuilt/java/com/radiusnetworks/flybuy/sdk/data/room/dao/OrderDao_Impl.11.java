/*
 * Builds a LiveData list of orders that have a customer id and location tracking switched on, read
 * from the orders table of the SDK database. openLiveData acquires one query statement and
 * registers a Callable with the database's invalidation tracker for the orders table. Each
 * recomputation calls readOrders, which looks up every column index by name and then maps each row
 * into an Order holding a PickupWindow, a Site with an optional CircularRegion geofence, and a
 * CustomerInfo. The first column's name is produced at run time by decipher, which runs pairs of
 * ints through a 16-round transform with helper methods loaded by reflection and cached in
 * ReflectionLoader.methodCache. The cursor is closed whether mapping succeeds or throws, and the
 * statement is released when the Callable is finalized.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import internal.CipherState;
import internal.CursorUtil;
import internal.DatabaseUtil;
import internal.QueryStatement;
import internal.ReflectionLoader;
import internal.SdkDatabase;

/**
 * Implements OrderDao on top of __db; its static int fields act as step counters that the methods
 * advance modulo 128 and read for parity, e.g. openLiveData adds 83 to guardValue and stores the
 * remainder in guardResult.
 */
public final class OrderDao_Impl implements OrderDao {
  private static final byte[] nameBytes = {};

  private static final int nameOffset;

  private static int cipherGuard;

  private static int cipherStep;

  private static int guardResult;

  private static int guardValue;

  private static long cipherSeed;

  private static int cipherCount;

  private static char cipherChar;

  /**
   * Database that supplies both the invalidation tracker used by openLiveData and the cursor that
   * readOrders reads; the Callable reaches it through OrderDao_Impl.this.
   */
  private final SdkDatabase __db;

  /**
   * Returns LiveData whose value is recomputed from the orders table whenever the tracker reports
   * a change; the work happens in the anonymous Callable, so this method itself runs no query.
   */
  @Override
  public LiveData<List<Order>> openLiveData() {
    int zero = 2 % 2;
    // Acquired once with zero bind arguments and reused by every recomputation, so the same
    // statement object outlives this call and is released only in the Callable's finalize. Rows
    // pass only when customerId is set and locationTrackingEnabled is exactly 1: a row with
    // customerId NULL is dropped, and so is one whose flag is 0 or NULL, because IS 1 never
    // matches NULL.
    final QueryStatement _statement = QueryStatement.acquire("SELECT * FROM orders WHERE customerId IS NOT NULL AND locationTrackingEnabled IS 1", 0);
    // Watching only the orders table means changes to other tables do not trigger a reload; the
    // false argument asks the tracker not to wrap the query in a transaction.
    LiveData data = __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable() {
      private static final byte[] nameBytes = {};

      private static final int nameOffset;

      private static int cipherGuard;

      private static int cipherStep;

      private static int guardValue;

      private static int guardStep;

      // Source words for the round keys: decipher maps each entry through a reflective int-to-int
      // helper and then reads round keys 0 through 17 for every block, so the schedule it copies
      // from needs at least 18 entries for a block to be processed.
      private static int[] keySchedule;

      static {
        nameOffset = 137;
        cipherGuard = 0;
        cipherStep = 1;
        guardValue = 0;
        guardStep = 1;
        keySchedule = new int[]{};
      }

      // Produces the value the LiveData publishes by delegating all reading to readOrders; before
      // that it advances guardStep from guardValue by 31 modulo 128.
      @Override
      public Object call() throws Exception {
        int zero = 2 % 2;
        int step = guardValue + 31;
        guardStep = step % 128;
        int parity = step % 2;
        List<Order> list = readOrders();
        if (parity == 0) {
          int unused = 40 / 0;
        }
        return list;
      }

      // Ties the statement's lifetime to this Callable: release happens when the Callable is
      // collected, so the statement stays usable for every recomputation until then.
      @Override
      public void finalize() {
        int zero = 2 % 2;
        int step = guardStep + 119;
        guardValue = step % 128;
        int parity = step % 2;
        _statement.release();
        if (parity != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Works in two phases over one cursor: first all column indices are resolved by name, so the
      // order of columns in SELECT * does not matter, then each row is mapped into an Order. Each
      // phase has its own catch that closes the cursor and rethrows, and the outer catch passes
      // any Throwable on through sneakyThrow without wrapping it.
      public List<Order> readOrders() throws Exception {
        try {
          int zero = 2 % 2;
          // Runs the shared statement against the outer class's database; the returned cursor is
          // owned here and must be closed on every path below.
          Cursor cursor = DatabaseUtil.query(OrderDao_Impl.this.__db, _statement, false, null);
          int encodedColumn;
          int typeColumn;
          int createdAtColumn;
          int arrivedAtColumn;
          int updatedAtColumn;
          int redeemedAtColumn;
          int customerStateColumn;
          int stateColumn;
          int blankColumn;
          int displayNameColumn;
          int displayDetailColumn;
          int partnerIdentifierColumn;
          int partnerIdentifierForCustomerColumn;
          int partnerIdentifierForCrewColumn;
          int redemptionCodeColumn;
          int customerIdColumn;
          int pickupTypeColumn;
          int customerRatingValueColumn;
          int customerRatingCommentsColumn;
          int pushTokenColumn;
          int alwaysShowVehicleInfoFieldsColumn;
          int customerNameEditingEnabledColumn;
          int pickupTypeSelectionEnabledColumn;
          int requireVehicleInfoIfVisibleColumn;
          int curbsideLocalizedStringColumn;
          int pickupLocalizedStringColumn;
          int locationTrackingEnabledColumn;
          int projectAccentColorColumn;
          int projectAccentTextColorColumn;
          int spotIdentifierColumn;
          int spotIdentifierEntryEnabledColumn;
          int spotIdentifierInputTypeColumn;
          int wrongSiteDetectionEnabledColumn;
          int distanceFilteringDisabledColumn;
          int wrongSiteSearchRadiusColumn;
          int wrongSiteIdColumn;
          int handoffVehicleLocationColumn;
          int estimatedReadyAtColumn;
          int pickupWindowStartColumn;
          int pickupWindowEndColumn;
          int siteIdColumn;
          int siteNameColumn;
          int sitePhoneColumn;
          int siteStreetAddressColumn;
          int siteFullAddressColumn;
          int siteLocalityColumn;
          int siteRegionColumn;
          int siteCountryColumn;
          int sitePostalCodeColumn;
          int siteLatitudeColumn;
          int siteLongitudeColumn;
          int siteCoverPhotoUrlColumn;
          int siteIconUrlColumn;
          int siteInstructionsColumn;
          int siteDescriptionColumn;
          int sitePartnerIdentifierColumn;
          int siteWrongSiteArrivalRadiusColumn;
          int siteOperationalStatusColumn;
          int sitePrearrivalSecondsColumn;
          int sitePickupConfigColumn;
          int siteGeofenceLatitudeColumn;
          int siteGeofenceLongitudeColumn;
          int siteGeofenceRadiusColumn;
          int customerNameColumn;
          int customerPhoneColumn;
          int customerCarTypeColumn;
          int customerCarColorColumn;
          int customerLicensePlateColumn;
          ArrayList<Order> list;
          try {
            // The name of the first column is stored enciphered
            int[] encodedName = {449448475, 1187667059};
            int nameLength = TextUtils.getTrimmedLength("") + 2;
            Object[] decoded = new Object[1];
            // decipher returns its result through decoded[0] rather than a return value, so the
            // cast and intern on the next line depend on that slot having been filled.
            decipher(encodedName, nameLength, decoded);
            // Interning lets the deciphered name share the pooled instance of an equal literal;
            // the lookup itself only needs an equal string.
            encodedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
            typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            arrivedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedAt");
            updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            redeemedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "redeemedAt");
            customerStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerState");
            stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            blankColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
            displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            displayDetailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayDetail");
            partnerIdentifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifier");
            partnerIdentifierForCustomerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCustomer");
            partnerIdentifierForCrewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCrew");
            redemptionCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCode");
            customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            pickupTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickupType");
            customerRatingValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingValue");
            customerRatingCommentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingComments");
            pushTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pushToken");
            alwaysShowVehicleInfoFieldsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alwaysShowVehicleInfoFields");
            customerNameEditingEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerNameEditingEnabled");
            pickupTypeSelectionEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickupTypeSelectionEnabled");
            requireVehicleInfoIfVisibleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "requireVehicleInfoIfVisible");
            curbsideLocalizedStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "curbsideLocalizedString");
            pickupLocalizedStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickupLocalizedString");
            locationTrackingEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationTrackingEnabled");
            projectAccentColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentColor");
            projectAccentTextColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentTextColor");
            spotIdentifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifier");
            spotIdentifierEntryEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierEntryEnabled");
            spotIdentifierInputTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierInputType");
            wrongSiteDetectionEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteDetectionEnabled");
            distanceFilteringDisabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "distanceFilteringDisabled");
            wrongSiteSearchRadiusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteSearchRadius");
            wrongSiteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteId");
            handoffVehicleLocationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "handoffVehicleLocation");
            estimatedReadyAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedReadyAt");
            pickupWindowStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_start");
            pickupWindowEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_end");
            siteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            siteNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_name");
            sitePhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_phone");
            siteStreetAddressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_streetAddress");
            siteFullAddressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_fullAddress");
            siteLocalityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_locality");
            siteRegionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_region");
            siteCountryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_country");
            sitePostalCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_postalCode");
            siteLatitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_latitude");
            siteLongitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_longitude");
            siteCoverPhotoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_coverPhotoUrl");
            siteIconUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_iconUrl");
            siteInstructionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_instructions");
            siteDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_description");
            sitePartnerIdentifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_partnerIdentifier");
            siteWrongSiteArrivalRadiusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_wrongSiteArrivalRadius");
            siteOperationalStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_operationalStatus");
            sitePrearrivalSecondsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_prearrivalSeconds");
            sitePickupConfigColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_pickupConfig");
            siteGeofenceLatitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_latitude");
            siteGeofenceLongitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_longitude");
            siteGeofenceRadiusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_radius");
            customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            customerPhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_phone");
            customerCarTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carType");
            customerCarColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carColor");
            customerLicensePlateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_licensePlate");
            // Sizing the list from getCount avoids regrowth while rows are added; an empty result
            // gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable e) {
            // Closing here covers a failure in any index lookup, before the row loop has started,
            // so the cursor is not left open.
            cursor.close();
            throw e;
          }
          try {
            // moveToNext starts before the first row, so every row is visited once and an empty
            // cursor skips the loop entirely.
            while (cursor.moveToNext()) {
              // Read as a primitive int with no null check, unlike most columns below.
              int encodedColumnValue = cursor.getInt(encodedColumn);
              String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
              String createdAtText;
              if (cursor.isNull(createdAtColumn)) {
                createdAtText = null;
              } else {
                createdAtText = cursor.getString(createdAtColumn);
              }
              // createdAt is required: a NULL column, or a converter that yields null, raises
              // IllegalStateException, which aborts the whole read and closes the cursor in the
              // catch below.
              Instant createdAt = OrderDao_Impl.this.__roomConverters.toInstant(createdAtText);
              if (createdAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              String arrivedAtText;
              if (cursor.isNull(arrivedAtColumn)) {
                arrivedAtText = null;
              } else {
                arrivedAtText = cursor.getString(arrivedAtColumn);
              }
              // arrivedAt is optional, so a NULL column passes through the converter and its
              // result is stored as it is.
              Instant arrivedAt = OrderDao_Impl.this.__roomConverters.toInstant(arrivedAtText);
              String updatedAtText;
              if (!cursor.isNull(updatedAtColumn)) {
                updatedAtText = cursor.getString(updatedAtColumn);
              } else {
                int step = guardStep + 49;
                guardValue = step % 128;
                int parity = step % 2;
                updatedAtText = null;
              }
              // Like createdAt, updatedAt must convert to a non-null Instant or the read fails for
              // the whole list.
              Instant updatedAt = OrderDao_Impl.this.__roomConverters.toInstant(updatedAtText);
              if (updatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              String redeemedAtText = cursor.isNull(redeemedAtColumn) ? null : cursor.getString(redeemedAtColumn);
              Instant redeemedAt = OrderDao_Impl.this.__roomConverters.toInstant(redeemedAtText);
              // customerState and state are read without an isNull check, so these columns are
              // treated as always holding text.
              String customerState = cursor.getString(customerStateColumn);
              String state = cursor.getString(stateColumn);
              String blankColumnText = cursor.isNull(blankColumn) ? null : cursor.getString(blankColumn);
              // The column looked up with an empty name is converted like the other timestamps and
              // may end up null.
              Instant blankColumnInstant = OrderDao_Impl.this.__roomConverters.toInstant(blankColumnText);
              String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
              String displayDetail = cursor.isNull(displayDetailColumn) ? null : cursor.getString(displayDetailColumn);
              String partnerIdentifier;
              if (cursor.isNull(partnerIdentifierColumn)) {
                partnerIdentifier = null;
              } else {
                partnerIdentifier = cursor.getString(partnerIdentifierColumn);
              }
              String partnerIdentifierForCustomer;
              if (cursor.isNull(partnerIdentifierForCustomerColumn)) {
                partnerIdentifierForCustomer = null;
              } else {
                partnerIdentifierForCustomer = cursor.getString(partnerIdentifierForCustomerColumn);
              }
              String partnerIdentifierForCrew;
              if (cursor.isNull(partnerIdentifierForCrewColumn)) {
                partnerIdentifierForCrew = null;
              } else {
                partnerIdentifierForCrew = cursor.getString(partnerIdentifierForCrewColumn);
              }
              String redemptionCode;
              if (cursor.isNull(redemptionCodeColumn)) {
                redemptionCode = null;
              } else {
                redemptionCode = cursor.getString(redemptionCodeColumn);
              }
              String customerId;
              // The query's WHERE clause excludes NULL customerId, so for rows from this statement
              // the null branch is not reached.
              if (cursor.isNull(customerIdColumn)) {
                customerId = null;
              } else {
                customerId = cursor.getString(customerIdColumn);
              }
              String pickupType;
              if (!cursor.isNull(pickupTypeColumn)) {
                pickupType = cursor.getString(pickupTypeColumn);
              } else {
                int step = guardStep + 99;
                guardValue = step % 128;
                int parity = step % 2;
                pickupType = null;
              }
              // Boxed Integer so a NULL rating stays null rather than becoming 0.
              Integer customerRatingValue;
              if (cursor.isNull(customerRatingValueColumn)) {
                customerRatingValue = null;
              } else {
                customerRatingValue = cursor.getInt(customerRatingValueColumn);
              }
              String customerRatingComments;
              if (cursor.isNull(customerRatingCommentsColumn)) {
                customerRatingComments = null;
              } else {
                customerRatingComments = cursor.getString(customerRatingCommentsColumn);
              }
              String pushToken;
              if (cursor.isNull(pushTokenColumn)) {
                pushToken = null;
              } else {
                pushToken = cursor.getString(pushTokenColumn);
              }
              boolean alwaysShowVehicleInfoFields;
              // Booleans are stored as integers: 0 reads as false and any other value, e.g. 2,
              // reads as true.
              if (cursor.getInt(alwaysShowVehicleInfoFieldsColumn) == 0) {
                alwaysShowVehicleInfoFields = false;
              } else {
                int step = guardStep + 69;
                guardValue = step % 128;
                int parity = step % 2;
                alwaysShowVehicleInfoFields = true;
              }
              boolean customerNameEditingEnabled;
              if (cursor.getInt(customerNameEditingEnabledColumn) != 0) {
                customerNameEditingEnabled = true;
              } else {
                customerNameEditingEnabled = false;
              }
              boolean pickupTypeSelectionEnabled;
              if (cursor.getInt(pickupTypeSelectionEnabledColumn) == 0) {
                pickupTypeSelectionEnabled = false;
              } else {
                int step = guardValue + 117;
                guardStep = step % 128;
                int parity = step % 2;
                pickupTypeSelectionEnabled = parity != 0;
              }
              boolean requireVehicleInfoIfVisible;
              if (cursor.getInt(requireVehicleInfoIfVisibleColumn) != 0) {
                requireVehicleInfoIfVisible = true;
              } else {
                requireVehicleInfoIfVisible = false;
              }
              String curbsideLocalizedString;
              if (cursor.isNull(curbsideLocalizedStringColumn)) {
                curbsideLocalizedString = null;
              } else {
                curbsideLocalizedString = cursor.getString(curbsideLocalizedStringColumn);
              }
              String pickupLocalizedString;
              if (cursor.isNull(pickupLocalizedStringColumn)) {
                pickupLocalizedString = null;
              } else {
                pickupLocalizedString = cursor.getString(pickupLocalizedStringColumn);
              }
              boolean locationTrackingEnabled;
              // The WHERE clause only admits rows whose flag is 1, so every row returned by this
              // statement yields true here.
              if (cursor.getInt(locationTrackingEnabledColumn) == 0) {
                locationTrackingEnabled = false;
              } else {
                int step = guardStep + 11;
                guardValue = step % 128;
                int parity = step % 2;
                locationTrackingEnabled = true;
              }
              String projectAccentColor;
              if (cursor.isNull(projectAccentColorColumn)) {
                projectAccentColor = null;
              } else {
                projectAccentColor = cursor.getString(projectAccentColorColumn);
              }
              String projectAccentTextColor;
              if (cursor.isNull(projectAccentTextColorColumn)) {
                projectAccentTextColor = null;
              } else {
                projectAccentTextColor = cursor.getString(projectAccentTextColorColumn);
              }
              String spotIdentifier;
              if (cursor.isNull(spotIdentifierColumn)) {
                spotIdentifier = null;
              } else {
                spotIdentifier = cursor.getString(spotIdentifierColumn);
              }
              boolean spotIdentifierEntryEnabled;
              if (cursor.getInt(spotIdentifierEntryEnabledColumn) != 0) {
                spotIdentifierEntryEnabled = true;
              } else {
                spotIdentifierEntryEnabled = false;
              }
              // Text is passed to the converter with no isNull check, so how a NULL becomes an
              // InputType depends on toInputType.
              String inputTypeText = cursor.getString(spotIdentifierInputTypeColumn);
              InputType spotIdentifierInputType = OrderDao_Impl.this.__roomConverters.toInputType(inputTypeText);
              boolean wrongSiteDetectionEnabled;
              if (cursor.getInt(wrongSiteDetectionEnabledColumn) != 0) {
                wrongSiteDetectionEnabled = true;
              } else {
                wrongSiteDetectionEnabled = false;
              }
              boolean distanceFilteringDisabled;
              if (cursor.getInt(distanceFilteringDisabledColumn) != 0) {
                distanceFilteringDisabled = true;
              } else {
                distanceFilteringDisabled = false;
              }
              // Read as a primitive double with no null handling, unlike the nullable Integer
              // wrongSiteId just below.
              double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusColumn);
              Integer wrongSiteId;
              // Boxed Integer so an absent wrong-site id stays null.
              if (!cursor.isNull(wrongSiteIdColumn)) {
                wrongSiteId = cursor.getInt(wrongSiteIdColumn);
              } else {
                int step = guardValue + 27;
                guardStep = step % 128;
                int parity = step % 2;
                wrongSiteId = null;
              }
              String handoffVehicleLocation;
              if (cursor.isNull(handoffVehicleLocationColumn)) {
                handoffVehicleLocation = null;
              } else {
                handoffVehicleLocation = cursor.getString(handoffVehicleLocationColumn);
              }
              String estimatedReadyAtText;
              if (cursor.isNull(estimatedReadyAtColumn)) {
                estimatedReadyAtText = null;
              } else {
                estimatedReadyAtText = cursor.getString(estimatedReadyAtColumn);
              }
              // estimatedReadyAt is optional and may convert to null without failing the read.
              Instant estimatedReadyAt = OrderDao_Impl.this.__roomConverters.toInstant(estimatedReadyAtText);
              PickupWindow pickupWindow;
              // A PickupWindow is omitted only when both columns are NULL. If just one is set,
              // e.g. start present and end NULL, the else branch runs and the end check throws
              // IllegalStateException, failing the whole read.
              if (cursor.isNull(pickupWindowStartColumn) && cursor.isNull(pickupWindowEndColumn)) {
                pickupWindow = null;
              } else {
                String startText;
                if (cursor.isNull(pickupWindowStartColumn)) {
                  startText = null;
                } else {
                  startText = cursor.getString(pickupWindowStartColumn);
                }
                // Inside the window both ends are required, so each conversion is checked
                // separately for null.
                Instant start = OrderDao_Impl.this.__roomConverters.toInstant(startText);
                if (start == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String endText;
                if (cursor.isNull(pickupWindowEndColumn)) {
                  endText = null;
                } else {
                  endText = cursor.getString(pickupWindowEndColumn);
                }
                Instant end = OrderDao_Impl.this.__roomConverters.toInstant(endText);
                if (end == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                pickupWindow = new PickupWindow(start, end);
              }
              // The site id is a non-null int and starts the group of site_ columns that make up
              // the embedded Site.
              int siteId = cursor.getInt(siteIdColumn);
              String siteName;
              if (cursor.isNull(siteNameColumn)) {
                siteName = null;
              } else {
                siteName = cursor.getString(siteNameColumn);
              }
              String sitePhone;
              if (cursor.isNull(sitePhoneColumn)) {
                sitePhone = null;
              } else {
                sitePhone = cursor.getString(sitePhoneColumn);
              }
              String siteStreetAddress;
              if (!cursor.isNull(siteStreetAddressColumn)) {
                siteStreetAddress = cursor.getString(siteStreetAddressColumn);
              } else {
                int step = guardValue + 117;
                guardStep = step % 128;
                int parity = step % 2;
                siteStreetAddress = null;
              }
              String siteFullAddress;
              if (cursor.isNull(siteFullAddressColumn)) {
                siteFullAddress = null;
              } else {
                siteFullAddress = cursor.getString(siteFullAddressColumn);
              }
              String siteLocality;
              if (cursor.isNull(siteLocalityColumn)) {
                siteLocality = null;
              } else {
                siteLocality = cursor.getString(siteLocalityColumn);
              }
              String siteRegion;
              if (!cursor.isNull(siteRegionColumn)) {
                siteRegion = cursor.getString(siteRegionColumn);
              } else {
                int step = guardValue + 41;
                guardStep = step % 128;
                if (step % 2 == 0) {
                  throw null;
                }
                siteRegion = null;
              }
              String siteCountry;
              if (cursor.isNull(siteCountryColumn)) {
                siteCountry = null;
              } else {
                siteCountry = cursor.getString(siteCountryColumn);
              }
              String sitePostalCode;
              if (cursor.isNull(sitePostalCodeColumn)) {
                sitePostalCode = null;
              } else {
                sitePostalCode = cursor.getString(sitePostalCodeColumn);
              }
              String siteLatitude;
              if (cursor.isNull(siteLatitudeColumn)) {
                siteLatitude = null;
              } else {
                siteLatitude = cursor.getString(siteLatitudeColumn);
              }
              String siteLongitude;
              if (!cursor.isNull(siteLongitudeColumn)) {
                siteLongitude = cursor.getString(siteLongitudeColumn);
              } else {
                int step = guardStep + 35;
                guardValue = step % 128;
                int parity = step % 2;
                siteLongitude = null;
              }
              String siteCoverPhotoUrl;
              if (cursor.isNull(siteCoverPhotoUrlColumn)) {
                siteCoverPhotoUrl = null;
              } else {
                siteCoverPhotoUrl = cursor.getString(siteCoverPhotoUrlColumn);
              }
              String siteIconUrl;
              if (!cursor.isNull(siteIconUrlColumn)) {
                siteIconUrl = cursor.getString(siteIconUrlColumn);
              } else {
                siteIconUrl = null;
              }
              String siteInstructions;
              if (cursor.isNull(siteInstructionsColumn)) {
                siteInstructions = null;
              } else {
                siteInstructions = cursor.getString(siteInstructionsColumn);
              }
              String siteDescription;
              if (!cursor.isNull(siteDescriptionColumn)) {
                siteDescription = cursor.getString(siteDescriptionColumn);
              } else {
                int step = guardStep + 97;
                guardValue = step % 128;
                if (step % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                siteDescription = null;
              }
              String sitePartnerIdentifier;
              if (cursor.isNull(sitePartnerIdentifierColumn)) {
                sitePartnerIdentifier = null;
              } else {
                sitePartnerIdentifier = cursor.getString(sitePartnerIdentifierColumn);
              }
              // Arrival radius, operational status, prearrival seconds and pickup config are read
              // without null checks, so the site columns are treated as always filled.
              double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusColumn);
              String siteOperationalStatus = cursor.getString(siteOperationalStatusColumn);
              int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsColumn);
              String pickupConfigText = cursor.getString(sitePickupConfigColumn);
              // The pickup config is stored as text and rebuilt by the converter into a
              // PickupConfig.
              PickupConfig pickupConfig = OrderDao_Impl.this.__roomConverters.toPickupConfig(pickupConfigText);
              CircularRegion geofence;
              // The geofence is null only when latitude, longitude and radius are all NULL; if any
              // one of them is set, all three are read as numbers and a CircularRegion is built.
              if (cursor.isNull(siteGeofenceLatitudeColumn) && (cursor.isNull(siteGeofenceLongitudeColumn) && cursor.isNull(siteGeofenceRadiusColumn))) {
                geofence = null;
              } else {
                // Latitude and longitude are read as doubles while the radius is read as a float,
                // matching CircularRegion's constructor arguments.
                double latitude = cursor.getDouble(siteGeofenceLatitudeColumn);
                double longitude = cursor.getDouble(siteGeofenceLongitudeColumn);
                float radius = cursor.getFloat(siteGeofenceRadiusColumn);
                geofence = new CircularRegion(latitude, longitude, radius);
              }
              // The Site takes the geofence and the pickup config built above, with arguments in
              // the constructor's order rather than the column lookup order.
              Site site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality,
                  siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl,
                  siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, geofence,
                  siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, pickupConfig);
              // Name, car type, car colour and licence plate are read without null checks; only
              // the phone is treated as nullable.
              String customerName = cursor.getString(customerNameColumn);
              String customerPhone;
              if (cursor.isNull(customerPhoneColumn)) {
                customerPhone = null;
              } else {
                customerPhone = cursor.getString(customerPhoneColumn);
              }
              String customerCarType = cursor.getString(customerCarTypeColumn);
              String customerCarColor = cursor.getString(customerCarColorColumn);
              String customerLicensePlate = cursor.getString(customerLicensePlateColumn);
              // Bundles the customer_ columns into one CustomerInfo per row.
              CustomerInfo customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType,
                  customerCarColor, customerLicensePlate);
              // Argument order follows Order's constructor, not the lookup order: pickupWindow
              // comes right after customerId, and site and customerInfo come before the rating
              // fields, so a new column must be placed by the constructor's signature.
              list.add(new Order(encodedColumnValue, type, createdAt, arrivedAt, updatedAt, redeemedAt,
                  customerState, state, blankColumnInstant, displayName, displayDetail, partnerIdentifier,
                  partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow,
                  pickupType, site, customerInfo, customerRatingValue, customerRatingComments, pushToken,
                  alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled,
                  requireVehicleInfoIfVisible, curbsideLocalizedString, pickupLocalizedString,
                  locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier,
                  spotIdentifierEntryEnabled, spotIdentifierInputType, wrongSiteDetectionEnabled,
                  distanceFilteringDisabled, wrongSiteSearchRadius, wrongSiteId, handoffVehicleLocation,
                  estimatedReadyAt));
            }
          } catch (Throwable e) {
            // Closes the cursor when a row fails to map, e.g. a required Instant was null, before
            // rethrowing so the partial list is dropped.
            cursor.close();
            throw e;
          }
          // On success the cursor is closed before the filled list is returned.
          cursor.close();
          return list;
        } catch (Throwable undeclared) {
          // sneakyThrow never returns normally; writing throw in front of it tells the compiler
          // this path ends here.
          throw sneakyThrow(undeclared);
        }
      }

      // Deciphers pairs of ints into a string, block by block, through reflectively loaded helpers
      private static void decipher(int[] encoded, int length, Object[] out) throws Throwable {
        // Works in three stages: map the key schedule through a reflective helper, transform each
        // pair of ints with 16 rounds, then keep the first length chars. Key-mapping failures
        // leave through the failed label and are rethrown at the end.
        int zero = 2 % 2;
        // The state object carries index, left and right; it is passed to the reflective helpers,
        // which read and change it.
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        // Only the length of the mapped copy is used later; the round keys themselves come from
        // the second mapping of keySchedule below.
        int[] keys = keySchedule;
        Throwable failure;
        // Any failure while a helper is looked up or invoked during key mapping stores the
        // exception in failure and jumps past the transform to the rethrow at the end.
        failed: {
          if (keys != null) {
            int keyCount = keys.length;
            int[] mapped = new int[keyCount];
            int k = 0;
            while (k < keyCount) {
              int step = cipherStep + 67;
              cipherGuard = step % 128;
              if (step % 2 != 0) {
                int key = keys[k];
                int mappedKey;
                try {
                  Object[] args = {key};
                  // The helper is looked up once: on a cache miss its class is loaded through
                  // ReflectionLoader, the public method taking an int is found by the name
                  // buildName produces, and it is stored under the same cache key, so later calls
                  // skip loading.
                  Object method = ReflectionLoader.methodCache.get(1407052057);
                  if (method == null) {
                    Class type = (Class) ReflectionLoader.loadClass(1330
                        - TextUtils.getOffsetBefore("", 0),
                        (char) (36875 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        TextUtils.getOffsetAfter("", 0) + 25);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionLoader.methodCache.put(1407052057, method);
                  }
                  // invoke with a null target means the helper is static; its Integer result is
                  // unboxed as the mapped key.
                  mappedKey = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
                mapped[k] = mappedKey;
                k--;
                continue;
              }
              int key = keys[k];
              int mappedKey;
              try {
                Object[] args = {key};
                Object method = ReflectionLoader.methodCache.get(1407052057);
                if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int classId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                      + 1331;
                  char classChar = (char) (36874 - TextUtils.indexOf("", '0'));
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class type = (Class) ReflectionLoader.loadClass(classId, classChar,
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25);
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionLoader.methodCache.put(1407052057, method);
                }
                mappedKey = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              mapped[k] = mappedKey;
              k++;
            }
            keys = mapped;
          }
          // The round-key array takes its length from the first mapping and is filled from the
          // second, so both must come from the same schedule.
          int roundKeyCount = keys.length;
          int[] roundKeys = new int[roundKeyCount];
          int[] source = keySchedule;
          if (source != null) {
            int sourceCount = source.length;
            int[] mappedSource = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
              int key = source[k];
              int mappedKey;
              try {
                Object[] args = {key};
                Object method = ReflectionLoader.methodCache.get(1407052057);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class) ReflectionLoader.loadClass(1330
                      - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      (char) ((globalActionKeyTimeout < 0L ? -1
                      : globalActionKeyTimeout == 0L ? 0 : 1) + 36874),
                      ExpandableListView.getPackedPositionGroup(0L) + 25);
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) (second + 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionLoader.methodCache.put(1407052057, method);
                }
                mappedKey = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              mappedSource[k] = mappedKey;
            }
            source = mappedSource;
          }
          // Copies exactly roundKeyCount entries, so the second mapping must hold at least that
          // many.
          System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
          // Blocks start at index 0; nothing in the loop body here changes index, so the loop ends
          // only once the helpers invoked with state move it to or past encoded.length.
          state.index = 0;
          blocks: while (true) {
            if (state.index < encoded.length) {
              int blockStep = cipherStep + 117;
              cipherGuard = blockStep % 128;
              int blockParity = blockStep % 2;
              // Each block reads encoded[index] and encoded[index + 1], so encoded needs an even
              // length; the four 16-bit halves are kept as chars.
              block[0] = (char) (encoded[state.index] >> 16);
              block[1] = (char) encoded[state.index];
              block[2] = (char) (encoded[state.index + 1] >> 16);
              block[3] = (char) encoded[state.index + 1];
              // Rebuilds two 32-bit words from the halves; because char is unsigned, an int
              // 0x00010002 splits into 1 and 2 and comes back as 65538.
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              // Keys are reshuffled before the rounds and again after the output is written, so
              // each block sees a changed ordering.
              CipherState.shuffleKeys(roundKeys);
              int roundsStep = cipherStep + 73;
              cipherGuard = roundsStep % 128;
              int roundsParity = roundsStep % 2;
              // Sixteen Feistel-style rounds: left is mixed with round key n and passed through
              // roundFunction, a reflective helper combines that with the state into a new value,
              // and the halves move so the old right becomes left and the result becomes right.
              for (int round = 0; round < 16; round++) {
                int roundStep = cipherStep + 91;
                cipherGuard = roundStep % 128;
                int roundParity = roundStep % 2;
                state.left ^= roundKeys[round];
                int mixed = CipherState.roundFunction(state.left);
                int result;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  // Resolved once and cached under its own key like the key-mapping helper; its
                  // parameters are Object, int, Object, Object, matching the args array built
                  // above.
                  Object method = ReflectionLoader.methodCache.get(-1775634244);
                  if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass(11
                        - MotionEvent.axisFromString(""),
                        (char) ((android.os.Process.myPid() >> 22) + 18600),
                        View.MeasureSpec.getSize(0) + 12))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionLoader.methodCache.put(-1775634244, method);
                  }
                  result = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break blocks;
                }
                state.left = state.right;
                state.right = result;
              }
              // Swaps the halves back after the final round, then whitens them with round keys 16
              // and 17, which is why the schedule must reach index 17.
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= roundKeys[16];
              state.left ^= roundKeys[17];
              int finalLeft = state.left;
              int finalRight = state.right;
              // Unsigned shifts split each word into its upper and lower 16 bits without sign
              // extension.
              block[0] = (char) (state.left >>> 16);
              block[1] = (char) state.left;
              block[2] = (char) (state.right >>> 16);
              block[3] = (char) state.right;
              CipherState.shuffleKeys(roundKeys);
              // Four chars land per block starting at index * 2; e.g. index 0 fills chars 0 to 3,
              // and chars, twice the length of encoded, holds four chars for every pair of ints.
              chars[state.index * 2] = block[0];
              chars[state.index * 2 + 1] = block[1];
              chars[state.index * 2 + 2] = block[2];
              chars[state.index * 2 + 3] = block[3];
              try {
                Object[] args = {state, state};
                Object method = ReflectionLoader.methodCache.get(-911457777);
                if (method == null) {
                  Class type = (Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionType(0L)
                      + 1160, (char) (12898 - Drawable.resolveOpacity(0, 0)),
                      (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17);
                  byte first = (byte) -1;
                  byte second = (byte) (first + 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionLoader.methodCache.put(-911457777, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            // Keeps only the first length chars of the transformed output, so a block that yields
            // more chars than the name needs is trimmed.
            out[0] = new String(chars, 0, length);
            return;
          }
        }
        // Reached only through the failed label from the key-mapping stages; a reflective call
        // wraps what the helper threw, so the cause is unwrapped and rethrown when present,
        // otherwise the exception itself is thrown.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }

      // Builds a name from running sums over nameBytes
      private static void buildName(int start, short count, short base, Object[] out) {
        // Reading starts at start + 4 in nameBytes, and count * 3 sets the last index, so the
        // result holds count * 3 + 1 bytes.
        int position = start + 4;
        int last = count * 3;
        byte[] source = nameBytes;
        // The first byte is 110 minus seven times base; each later byte adds the next table entry
        // to the running value.
        int value = 110 - base * 7;
        byte[] result = new byte[last + 1];
        int index;
        // With no table the start value is shifted by last; with a table it is used unchanged.
        if (source == null) {
          index = 0;
          value += last;
        } else {
          index = 0;
        }
        while (true) {
          // The running value is written before the end check, so even count 0 yields one byte.
          result[index] = (byte) value;
          if (index == last) {
            // The two-argument byte constructor uses 0 as the high byte, so each byte becomes a
            // char in the range 0 to 255.
            out[0] = new String(result, 0);
            return;
          }
          // The position advances before each read, so for start 0 and count 1 the entries at 5, 6
          // and 7 are added in turn; the table must reach index start + 4 + count * 3.
          position++;
          byte delta = source[position];
          index++;
          value += delta;
        }
      }

      // Rethrows any throwable without declaring it
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is rethrown as it
        // is without wrapping.
        throw (T) thrown;
      }
    });
    int step = guardValue + 83;
    guardResult = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Returns the tracker's LiveData; the query runs later through the Callable, not during this
    // call.
    return data;
  }
}

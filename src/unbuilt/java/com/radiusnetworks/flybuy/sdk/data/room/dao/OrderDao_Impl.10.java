/*
 * Reads the orders that have a customer and location tracking switched on and rebuilds each row as
 * an Order object. open() runs one fixed query, resolves every column index once, then walks the
 * cursor, reading plain columns directly, optional ones behind isNull checks, and timestamps, the
 * input type and the pickup config through the shared RoomConverters. For each row it builds the
 * nested PickupWindow, CircularRegion, Site and CustomerInfo before the Order that holds them. A
 * required timestamp that converts to null aborts the whole read, and the finally block closes the
 * cursor and releases the statement on every path. The two counters are static, so every instance
 * and call share them.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import persistence.CursorColumns;
import persistence.DbUtil;
import persistence.RoomSqlQuery;
import persistence.SdkDatabase;

/**
 * This class maps rows of the orders table, including the embedded site_, customer_ and
 * pickup_window_ columns, into Order objects.
 */
public final class OrderDao_Impl implements OrderDao {
  // Counters that drive the guard branches taken while mapping rows.
  private static int secondaryCounter;

  private static int primaryCounter;

  /**
   * The database handle the query runs on. open() checks its transaction state before reading, and
   * because the field is final nothing in this class replaces it.
   */
  private final SdkDatabase __db;

  /**
   * A single converter instance is shared by all rows and calls of this DAO.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Takes no arguments and builds a new ArrayList on every call, so the caller owns the result and
   * can change it without affecting later reads; the mapping runs on the calling thread before the
   * method returns.
   */
  @Override
  public List<Order> open() {
    // Only orders with a customer and with location tracking switched on are returned. "IS 1"
    // matches only rows whose value equals 1, so a NULL in that column excludes the row.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND locationTrackingEnabled IS 1";
    // The query has no bind arguments, so the argument count is 0.
    final RoomSqlQuery _statement = RoomSqlQuery.valueOf(_sql, 0);
    // Room rejects this blocking read while a suspending transaction is open on the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is not cancellable, because no cancellation signal is passed.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    // Everything up to the return sits inside this try, so a failure while resolving columns or
    // mapping any row still reaches the finally block below.
    try {
      // The first column name is kept encoded.
      final Object[] _decoded = new Object[1];
      decodeString(new char[]{'\u7aa7', '\ub263'}, ViewConfiguration.getMinimumFlingVelocity() >> 16,
          (char) (34165 - AndroidCharacter.getMirror('0')), new char[]{'\u2236', '\u903e', '\u2acf', '\u6a71'},
          new char[]{'\u9312', '\u83cc', '\u4531', '\u1885'}, _decoded);
      // The id column is looked up by a name held in encoded form. Every other column is looked up
      // by its literal name.
      final int _cursorIndexOfId = CursorColumns.columnIndexOf(_cursor, ((String) _decoded[0]).intern());
      // Every column index is resolved once, before the first row, so the loop reads each row by
      // position instead of by name; the order of these lookups has no effect on the result.
      final int _cursorIndexOfType = CursorColumns.columnIndexOf(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorColumns.columnIndexOf(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorColumns.columnIndexOf(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorColumns.columnIndexOf(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorColumns.columnIndexOf(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorColumns.columnIndexOf(_cursor, "customerState");
      final int _cursorIndexOfState = CursorColumns.columnIndexOf(_cursor, "state");
      final int _cursorIndexOfEtaAt = CursorColumns.columnIndexOf(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorColumns.columnIndexOf(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorColumns.columnIndexOf(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorColumns.columnIndexOf(_cursor, "partnerIdentifier");
      final int _cursorIndexOfPartnerIdentifierForCustomer = CursorColumns.columnIndexOf(_cursor, "partnerIdentifierForCustomer");
      final int _cursorIndexOfPartnerIdentifierForCrew = CursorColumns.columnIndexOf(_cursor, "partnerIdentifierForCrew");
      final int _cursorIndexOfRedemptionCode = CursorColumns.columnIndexOf(_cursor, "redemptionCode");
      // customerId is one of the two columns tested in the WHERE clause, so every row this query
      // returns holds a non-NULL value in it.
      final int _cursorIndexOfCustomerId = CursorColumns.columnIndexOf(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorColumns.columnIndexOf(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorColumns.columnIndexOf(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorColumns.columnIndexOf(_cursor, "customerRatingComments");
      final int _cursorIndexOfPushToken = CursorColumns.columnIndexOf(_cursor, "pushToken");
      final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorColumns.columnIndexOf(_cursor, "alwaysShowVehicleInfoFields");
      final int _cursorIndexOfCustomerNameEditingEnabled = CursorColumns.columnIndexOf(_cursor, "customerNameEditingEnabled");
      final int _cursorIndexOfPickupTypeSelectionEnabled = CursorColumns.columnIndexOf(_cursor, "pickupTypeSelectionEnabled");
      final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorColumns.columnIndexOf(_cursor, "requireVehicleInfoIfVisible");
      final int _cursorIndexOfCurbsideLocalizedString = CursorColumns.columnIndexOf(_cursor, "curbsideLocalizedString");
      final int _cursorIndexOfPickupLocalizedString = CursorColumns.columnIndexOf(_cursor, "pickupLocalizedString");
      final int _cursorIndexOfLocationTrackingEnabled = CursorColumns.columnIndexOf(_cursor, "locationTrackingEnabled");
      final int _cursorIndexOfProjectAccentColor = CursorColumns.columnIndexOf(_cursor, "projectAccentColor");
      final int _cursorIndexOfProjectAccentTextColor = CursorColumns.columnIndexOf(_cursor, "projectAccentTextColor");
      final int _cursorIndexOfSpotIdentifier = CursorColumns.columnIndexOf(_cursor, "spotIdentifier");
      final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorColumns.columnIndexOf(_cursor, "spotIdentifierEntryEnabled");
      final int _cursorIndexOfSpotIdentifierInputType = CursorColumns.columnIndexOf(_cursor, "spotIdentifierInputType");
      final int _cursorIndexOfWrongSiteDetectionEnabled = CursorColumns.columnIndexOf(_cursor, "wrongSiteDetectionEnabled");
      // This index is looked up from the distanceFilteringDisabled column even though its variable
      // carries a wrongSiteDetection name; it feeds _tmpDistanceFilteringDisabled below, so
      // renaming either side means keeping the pair matched.
      final int _cursorIndexOfWrongSiteDetectionDistanceFilterDisabled = CursorColumns.columnIndexOf(_cursor, "distanceFilteringDisabled");
      final int _cursorIndexOfWrongSiteSearchRadius = CursorColumns.columnIndexOf(_cursor, "wrongSiteSearchRadius");
      final int _cursorIndexOfWrongSiteId = CursorColumns.columnIndexOf(_cursor, "wrongSiteId");
      final int _cursorIndexOfHandoffVehicleLocation = CursorColumns.columnIndexOf(_cursor, "handoffVehicleLocation");
      final int _cursorIndexOfEstimatedReadyAt = CursorColumns.columnIndexOf(_cursor, "estimatedReadyAt");
      // The pickup window's two bounds live in pickup_window_ columns of the same orders row, not
      // in a separate table, which is why one SELECT * is enough.
      final int _cursorIndexOfPickupWindowStart = CursorColumns.columnIndexOf(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorColumns.columnIndexOf(_cursor, "pickup_window_end");
      // Site fields also come from site_ columns on the order row itself, so each order carries
      // its own copy of its site's data.
      final int _cursorIndexOfSiteId = CursorColumns.columnIndexOf(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorColumns.columnIndexOf(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorColumns.columnIndexOf(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorColumns.columnIndexOf(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorColumns.columnIndexOf(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorColumns.columnIndexOf(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorColumns.columnIndexOf(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorColumns.columnIndexOf(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorColumns.columnIndexOf(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorColumns.columnIndexOf(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorColumns.columnIndexOf(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorColumns.columnIndexOf(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorColumns.columnIndexOf(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorColumns.columnIndexOf(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorColumns.columnIndexOf(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorColumns.columnIndexOf(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfSiteWrongSiteArrivalRadius = CursorColumns.columnIndexOf(_cursor, "site_wrongSiteArrivalRadius");
      final int _cursorIndexOfSiteOperationalStatus = CursorColumns.columnIndexOf(_cursor, "site_operationalStatus");
      final int _cursorIndexOfSitePrearrivalSeconds = CursorColumns.columnIndexOf(_cursor, "site_prearrivalSeconds");
      final int _cursorIndexOfSitePickupConfig = CursorColumns.columnIndexOf(_cursor, "site_pickupConfig");
      // The geofence columns nest one level further, as site_geofence_, and are read together to
      // build the Site's CircularRegion.
      final int _cursorIndexOfSiteGeofenceLatitude = CursorColumns.columnIndexOf(_cursor, "site_geofence_latitude");
      final int _cursorIndexOfSiteGeofenceLongitude = CursorColumns.columnIndexOf(_cursor, "site_geofence_longitude");
      final int _cursorIndexOfSiteGeofenceRadius = CursorColumns.columnIndexOf(_cursor, "site_geofence_radius");
      // The customer index variables drop their prefix, so _cursorIndexOfName and
      // _cursorIndexOfPhone belong to the customer, while the site's indexes keep Site in their
      // names.
      final int _cursorIndexOfName = CursorColumns.columnIndexOf(_cursor, "customer_name");
      final int _cursorIndexOfPhone = CursorColumns.columnIndexOf(_cursor, "customer_phone");
      final int _cursorIndexOfCarType = CursorColumns.columnIndexOf(_cursor, "customer_carType");
      final int _cursorIndexOfCarColor = CursorColumns.columnIndexOf(_cursor, "customer_carColor");
      final int _cursorIndexOfLicensePlate = CursorColumns.columnIndexOf(_cursor, "customer_licensePlate");
      // The list is presized to the row count. An empty cursor returns an empty list, never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last, so each row
      // is visited exactly once and an empty result never enters the loop.
      while (_cursor.moveToNext()) {
        // All values for a row are held in final locals declared inside the loop, so an Order is
        // built only from its own row's values and none of them carries over to the next row.
        final Order _item;
        final int _tmpId;
        // getInt maps a NULL id to 0 instead of failing.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Nullable text columns share one pattern: isNull is tested first and getString is called
        // only when a value is present, so a NULL column becomes a Java null explicitly.
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // Timestamps are stored as text. The raw string is read with the same NULL-to-null step
        // and then handed to the shared converter to become an Instant.
        final Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __roomConverters.toInstant(_tmp);
        // createdAt is required. A NULL column or a string the converter maps to null aborts the
        // whole query with an IllegalStateException rather than skipping the row, so one bad row
        // fails every open order.
        if (_tmpCreatedAt == null) {
          // The message names only the expected type, not the column, so the offending column has
          // to be found from the data itself; the same text is used for every required Instant
          // below.
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        // arrivedAt, redeemedAt, etaAt and estimatedReadyAt are not checked after conversion, so
        // each may be null on the resulting Order, while createdAt and updatedAt may not.
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
        // updatedAt is required as well and fails the query the same way as createdAt.
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        }
        _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
        final String _tmpCustomerState;
        // customerState and state are read without a NULL check, so these columns are expected to
        // be non-null. A NULL passes through as whatever the cursor returns for it.
        _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final Instant _tmpEtaAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEtaAt)) {
          final int _guard = primaryCounter + 87;
          secondaryCounter = _guard % 128;
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
        }
        _tmpEtaAt = __roomConverters.toInstant(_tmp_4);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          secondaryCounter = (primaryCounter + 47) % 128;
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDetail;
        if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
          _tmpDisplayDetail = null;
        } else {
          _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        }
        // These order-level partner identifiers are separate from the site's own
        // site_partnerIdentifier, which is read later into _tmpPartnerIdentifier_1.
        final String _tmpPartnerIdentifier;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
          _tmpPartnerIdentifier = null;
        } else {
          _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        }
        final String _tmpPartnerIdentifierForCustomer;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer)) {
          final int _guard = primaryCounter + 81;
          secondaryCounter = _guard % 128;
          _tmpPartnerIdentifierForCustomer = null;
        } else {
          _tmpPartnerIdentifierForCustomer = _cursor.getString(_cursorIndexOfPartnerIdentifierForCustomer);
        }
        final String _tmpPartnerIdentifierForCrew;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew)) {
          _tmpPartnerIdentifierForCrew = null;
        } else {
          _tmpPartnerIdentifierForCrew = _cursor.getString(_cursorIndexOfPartnerIdentifierForCrew);
        }
        final String _tmpRedemptionCode;
        if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
          _tmpRedemptionCode = null;
        } else {
          _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        }
        // Because the WHERE clause excludes NULL customerId, every row from this query takes the
        // else branch and yields a non-null customer id string.
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          final int _guard = primaryCounter + 107;
          secondaryCounter = _guard % 128;
          if (_guard % 2 != 0) {
            throw null;
          }
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpPickupType;
        if (_cursor.isNull(_cursorIndexOfPickupType)) {
          _tmpPickupType = null;
        } else {
          _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        }
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          primaryCounter = (secondaryCounter + 105) % 128;
          _tmpCustomerRatingValue = null;
        } else {
          // The rating is boxed into an Integer, so a NULL stays null and is kept apart from a
          // rating of 0.
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
          secondaryCounter = (primaryCounter + 51) % 128;
          _tmpCustomerRatingComments = null;
        } else {
          _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        }
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          final int _guard = primaryCounter + 43;
          secondaryCounter = _guard % 128;
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final boolean _tmpAlwaysShowVehicleInfoFields;
        final int _tmp_5;
        // Booleans are stored as integers. Any non-zero value reads as true, and a NULL reads as 0
        // and therefore false.
        _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
        _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
        final boolean _tmpCustomerNameEditingEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
        _tmpCustomerNameEditingEnabled = _tmp_6 != 0;
        final boolean _tmpPickupTypeSelectionEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
        _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
        if (_tmpPickupTypeSelectionEnabled) {
          primaryCounter = (secondaryCounter + 47) % 128;
        }
        final boolean _tmpRequireVehicleInfoIfVisible;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
        _tmpRequireVehicleInfoIfVisible = _tmp_8 != 0;
        final String _tmpCurbsideLocalizedString;
        if (_cursor.isNull(_cursorIndexOfCurbsideLocalizedString)) {
          _tmpCurbsideLocalizedString = null;
        } else {
          _tmpCurbsideLocalizedString = _cursor.getString(_cursorIndexOfCurbsideLocalizedString);
        }
        final String _tmpPickupLocalizedString;
        if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
          _tmpPickupLocalizedString = null;
        } else {
          _tmpPickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
        }
        final boolean _tmpLocationTrackingEnabled;
        final int _tmp_9;
        // The WHERE clause keeps only rows holding 1 here, so getInt returns 1 and, since 1 != 0,
        // the flag is always true on orders from this method.
        _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
        _tmpLocationTrackingEnabled = _tmp_9 != 0;
        final String _tmpProjectAccentColor;
        if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
          _tmpProjectAccentColor = null;
        } else {
          _tmpProjectAccentColor = _cursor.getString(_cursorIndexOfProjectAccentColor);
        }
        final String _tmpProjectAccentTextColor;
        if (_cursor.isNull(_cursorIndexOfProjectAccentTextColor)) {
          _tmpProjectAccentTextColor = null;
        } else {
          _tmpProjectAccentTextColor = _cursor.getString(_cursorIndexOfProjectAccentTextColor);
        }
        // The spot identifier text and the spotIdentifierEntryEnabled flag below are read
        // independently, so nothing here ties a stored identifier to entry being switched on.
        final String _tmpSpotIdentifier;
        if (_cursor.isNull(_cursorIndexOfSpotIdentifier)) {
          _tmpSpotIdentifier = null;
        } else {
          _tmpSpotIdentifier = _cursor.getString(_cursorIndexOfSpotIdentifier);
        }
        final boolean _tmpSpotIdentifierEntryEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
        _tmpSpotIdentifierEntryEnabled = _tmp_10 != 0;
        final InputType _tmpSpotIdentifierInputType;
        final String _tmp_11;
        // The input type string is handed to the converter without a NULL check, so the converter
        // sees whatever the cursor returns for a NULL value.
        _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
        // The converter's result is stored as it is, with no null check afterwards, so whatever it
        // returns for the stored text becomes the Order's input type.
        _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
        final boolean _tmpWrongSiteDetectionEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
        _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
        final boolean _tmpDistanceFilteringDisabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionDistanceFilterDisabled);
        _tmpDistanceFilteringDisabled = _tmp_13 != 0;
        final double _tmpWrongSiteSearchRadius;
        // The search radius is a primitive double, so a NULL reads as 0.0.
        _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
        final Integer _tmpWrongSiteId;
        if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
          _tmpWrongSiteId = null;
        } else {
          // wrongSiteId stays boxed so that "no wrong site" (null) is distinct from id 0.
          _tmpWrongSiteId = _cursor.getInt(_cursorIndexOfWrongSiteId);
        }
        final String _tmpHandoffVehicleLocation;
        if (_cursor.isNull(_cursorIndexOfHandoffVehicleLocation)) {
          _tmpHandoffVehicleLocation = null;
        } else {
          _tmpHandoffVehicleLocation = _cursor.getString(_cursorIndexOfHandoffVehicleLocation);
        }
        final Instant _tmpEstimatedReadyAt;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEstimatedReadyAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfEstimatedReadyAt);
        }
        // The estimated ready time is optional. The converter result is passed on even when it is
        // null.
        _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_14);
        final PickupWindow _tmpPickupWindow;
        // A pickup window is built only when at least one of its two columns holds a value, and
        // null is returned when both are NULL. If exactly one bound is NULL, the non-null checks
        // below throw instead of building a half-open window, so a row must carry both bounds or
        // neither.
        if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
          _tmpPickupWindow = null;
        } else {
          // Reached when at least one bound is set. Each bound is still read behind its own isNull
          // test because either one may be the NULL side.
          final Instant _tmpStart;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          }
          _tmpStart = __roomConverters.toInstant(_tmp_15);
          // Inside a non-null pickup window both bounds are required, so a window with only a
          // start or only an end throws here or at the end check below.
          if (_tmpStart == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
          }
          final Instant _tmpEnd;
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          }
          _tmpEnd = __roomConverters.toInstant(_tmp_16);
          if (_tmpEnd == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
          }
          // Both arguments have passed their non-null checks by now, so any PickupWindow this
          // method builds has both a start and an end.
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        }
        final int _tmpId_1;
        // The embedded site id uses the same getInt read as the order id, so a NULL site_id
        // becomes 0 rather than a missing site.
        _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
        // Site text fields use the same guarded reads as the order's, so, unlike site_id, a NULL
        // name, phone or address stays null.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfSiteName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfSitePhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
        }
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
        }
        final String _tmpFullAddress;
        if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
          _tmpFullAddress = null;
        } else {
          _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
          final int _guard = primaryCounter + 7;
          secondaryCounter = _guard % 128;
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
        }
        // Site latitude and longitude are read as strings here, unlike the geofence coordinates,
        // which are read as doubles.
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
        }
        final String _tmpCoverPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
          _tmpCoverPhotoUrl = null;
        } else {
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
        }
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
          secondaryCounter = (primaryCounter + 111) % 128;
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
        }
        final String _tmpPartnerIdentifier_1;
        if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpPartnerIdentifier_1 = null;
        } else {
          _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
        }
        final double _tmpWrongSiteArrivalRadius;
        // The arrival radius and prearrival seconds are primitives, so NULL reads as 0 for each.
        _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfSiteWrongSiteArrivalRadius);
        // operationalStatus is read without an isNull test, like the order's state columns, and is
        // passed to the Site as the cursor returns it.
        final String _tmpOperationalStatus;
        _tmpOperationalStatus = _cursor.getString(_cursorIndexOfSiteOperationalStatus);
        final int _tmpPrearrivalSeconds;
        _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfSitePrearrivalSeconds);
        final PickupConfig _tmpPickupConfig;
        final String _tmp_17;
        _tmp_17 = _cursor.getString(_cursorIndexOfSitePickupConfig);
        // The pickup config is stored as a single text column and rebuilt by the converter. No
        // NULL check is made before the call.
        _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_17);
        final CircularRegion _tmpGeofence;
        // The geofence is skipped only when latitude, longitude and radius are all NULL. If any
        // one of them is set, the missing ones are read with getDouble or getFloat, which turn SQL
        // NULL into 0, so a partial geofence becomes a region centred on 0.0 or with radius 0.
        if (_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) {
          _tmpGeofence = null;
        } else {
          final double _tmpLatitude_1;
          _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude);
          final double _tmpLongitude_1;
          _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude);
          final float _tmpRadius;
          _tmpRadius = _cursor.getFloat(_cursorIndexOfSiteGeofenceRadius);
          // For example, site_geofence_latitude 40.5 with longitude and radius NULL gives
          // CircularRegion(40.5, 0.0, 0.0f); only when all three are NULL is the geofence left
          // null.
          _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
        }
        // A Site is always built, even when every site_ column is NULL. Only its geofence can be
        // null.
        final Site _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
        final CustomerInfo _tmpCustomerInfo;
        final String _tmpName_1;
        // The customer name, car type, car colour and licence plate are read without NULL checks.
        // Only the phone is treated as optional.
        _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone_1;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone_1 = null;
        } else {
          _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpCarType;
        _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        final String _tmpLicensePlate;
        _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        // Customer info is always constructed, so an order never carries a null CustomerInfo from
        // this query.
        _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        // The constructor argument order must match Order's declared parameters. Several
        // neighbouring arguments share a type, such as the Strings, Instants and booleans, so a
        // swap would still compile.
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt);
        // Rows are appended in cursor order, and the SQL has no ORDER BY, so the order of the
        // returned list is whatever the database yields.
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor. Each Order holds values
      // already copied out of its row, so closing the cursor does not affect the returned objects.
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws partway, for
      // example on a required Instant that is null.
      _cursor.close();
      _statement.release();
    }
  }

}

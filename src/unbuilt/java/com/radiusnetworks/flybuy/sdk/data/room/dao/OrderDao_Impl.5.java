/*
 * Looks up one order by its redemption code and turns the matching row into a fully built Order
 * object. The method binds the code into a one-placeholder SELECT, checks the database's
 * transaction state, runs the query through DbUtil and looks up every needed column index by name.
 * It then reads the first row column by column, converting timestamps, the input type and the
 * pickup config through one RoomConverters instance, and turning integer flags into booleans. From
 * those values it builds PickupWindow, CircularRegion, Site and CustomerInfo, and finally the
 * Order that holds them. On some null or zero column paths the read also updates two static
 * counters, which all instances and threads share.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.TypedValue;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;
import java.time.Instant;

import storage.CursorIndexes;
import storage.Database;
import storage.DbUtil;
import storage.SqlQuery;

/**
 * Reads rows of the orders table into Order objects. Columns prefixed site_ fill the embedded
 * Site, site_geofence_ fills its CircularRegion, customer_ fills CustomerInfo and pickup_window_
 * fills PickupWindow.
 */
public final class OrderDao_Impl implements OrderDao {
  // Branch counters, updated on some of the column paths below.
  private static int guardCounter;
  /**
   * guardState starts at 1 and guardCounter at the default 0. Each update below sets one counter
   * from the other plus a constant, reduced mod 128. For example, with guardCounter at 0, the
   * partnerIdentifier null path computes 0 + 59 = 59 and stores 59 in guardState.
   */
  private static int guardState = 1;

  /**
   * This is the database the lookup runs against. It is used both for the transaction check and as
   * the target of DbUtil.query, so it must be set before findOrderByRedemptionCode is called.
   */
  private final Database __db;

  /**
   * A single converter instance is used for all the Instant, InputType and PickupConfig
   * conversions in this DAO.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Returns the first order whose redemptionCode column equals the argument, or null when no row
   * matches. Every column of that row is copied into the Order and its nested objects. A NULL
   * createdAt or updatedAt, or a pickup window with only one bound set, ends the call with an
   * IllegalStateException instead of a partial object.
   */
  @Override
  public Order findOrderByRedemptionCode(String redemptionCode) {
    // The outer try covers binding, the transaction check and the query as well as the row read,
    // so a failure at any of those steps reaches the catch at the bottom.
    try {
      final int _zero = 2 % 2;
      // SELECT * returns every column of the table, so the code below never assumes column
      // positions. Each index is looked up by name, and adding or reordering table columns does
      // not shift what gets read.
      final String _sql = "SELECT * FROM orders WHERE redemptionCode = ? LIMIT 1";
      // The statement obtained here is released only in the inner finally, after the cursor it
      // produced has been closed.
      final SqlQuery _statement = SqlQuery.obtain(_sql, 1);
      // The bind position is kept in a variable so that it matches the single placeholder in the
      // SQL text.
      int _argIndex = 1;
      // Bind indexes start at 1. This query has exactly one placeholder, matching the count of 1
      // given to obtain.
      _statement.bindString(_argIndex, redemptionCode);
      // This check must run before the query is issued.
      __db.assertNotSuspendingTransaction();
      // The cursor returned here belongs to this method. The inner finally closes it on every
      // path, including the IllegalStateException paths.
      final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
      // All reads from the cursor sit inside this try, so the cursor and the statement are cleaned
      // up even when a required value is missing.
      try {
        // The first column name is stored encoded and decoded at runtime.
        final char[] _encodedName = {'\u7aa7', '\ub263'};
        final float _fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The fraction is mapped to -1, 0 or 1 by its sign. With zero data and zero bases the
        // fraction is 0.0, which gives 0.
        final int _sign = _fraction > 0.0F ? 1 : _fraction == 0.0F ? 0 : -1;
        // The int result is narrowed to a char, so only its low 16 bits are kept.
        final char _offset = (char) (TextUtils.indexOf("", "", 0, 0) + 34117);
        final char[] _tableChars = {'\u2236', '\u903e', '\u2acf', '\u6a71'};
        final char[] _maskChars = {'\u9312', '\u83cc', '\u4531', '\u1885'};
        // decryptString returns its result through slot 0 of this one-element array. The slot is
        // cast to String when the index is looked up, so anything other than a String there would
        // throw ClassCastException.
        final Object[] _decoded = new Object[1];
        // All five inputs are passed positionally and must stay in this order.
        decryptString(_encodedName, _sign, _offset, _tableChars, _maskChars, _decoded);
        // The first column's index comes from a name decoded at runtime, not from a literal. The
        // decoded value is interned before lookup, like the literal names below.
        final int _cursorIndexOfFirstColumn = CursorIndexes.columnIndex(_cursor, ((String) _decoded[0]).intern());
        // Every index is looked up once, before the row is read, and the getters below use only
        // these stored ints. A name spelled differently from the table column would resolve to the
        // wrong index or none at all.
        final int _cursorIndexOfType = CursorIndexes.columnIndex(_cursor, "type");
        final int _cursorIndexOfCreatedAt = CursorIndexes.columnIndex(_cursor, "createdAt");
        final int _cursorIndexOfArrivedAt = CursorIndexes.columnIndex(_cursor, "arrivedAt");
        final int _cursorIndexOfUpdatedAt = CursorIndexes.columnIndex(_cursor, "updatedAt");
        final int _cursorIndexOfRedeemedAt = CursorIndexes.columnIndex(_cursor, "redeemedAt");
        final int _cursorIndexOfCustomerState = CursorIndexes.columnIndex(_cursor, "customerState");
        final int _cursorIndexOfState = CursorIndexes.columnIndex(_cursor, "state");
        final int _cursorIndexOfEtaAt = CursorIndexes.columnIndex(_cursor, "etaAt");
        final int _cursorIndexOfDisplayName = CursorIndexes.columnIndex(_cursor, "displayName");
        final int _cursorIndexOfDisplayDetail = CursorIndexes.columnIndex(_cursor, "displayDetail");
        final int _cursorIndexOfPartnerIdentifier = CursorIndexes.columnIndex(_cursor, "partnerIdentifier");
        final int _cursorIndexOfPartnerIdentifierForCustomer = CursorIndexes.columnIndex(_cursor, "partnerIdentifierForCustomer");
        final int _cursorIndexOfPartnerIdentifierForCrew = CursorIndexes.columnIndex(_cursor, "partnerIdentifierForCrew");
        final int _cursorIndexOfRedemptionCode = CursorIndexes.columnIndex(_cursor, "redemptionCode");
        final int _cursorIndexOfCustomerId = CursorIndexes.columnIndex(_cursor, "customerId");
        final int _cursorIndexOfPickupType = CursorIndexes.columnIndex(_cursor, "pickupType");
        final int _cursorIndexOfCustomerRatingValue = CursorIndexes.columnIndex(_cursor, "customerRatingValue");
        final int _cursorIndexOfCustomerRatingComments = CursorIndexes.columnIndex(_cursor, "customerRatingComments");
        final int _cursorIndexOfPushToken = CursorIndexes.columnIndex(_cursor, "pushToken");
        final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorIndexes.columnIndex(_cursor, "alwaysShowVehicleInfoFields");
        final int _cursorIndexOfCustomerNameEditingEnabled = CursorIndexes.columnIndex(_cursor, "customerNameEditingEnabled");
        final int _cursorIndexOfPickupTypeSelectionEnabled = CursorIndexes.columnIndex(_cursor, "pickupTypeSelectionEnabled");
        final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorIndexes.columnIndex(_cursor, "requireVehicleInfoIfVisible");
        final int _cursorIndexOfCurbsideLocalizedString = CursorIndexes.columnIndex(_cursor, "curbsideLocalizedString");
        final int _cursorIndexOfPickupLocalizedString = CursorIndexes.columnIndex(_cursor, "pickupLocalizedString");
        final int _cursorIndexOfLocationTrackingEnabled = CursorIndexes.columnIndex(_cursor, "locationTrackingEnabled");
        final int _cursorIndexOfProjectAccentColor = CursorIndexes.columnIndex(_cursor, "projectAccentColor");
        final int _cursorIndexOfProjectAccentTextColor = CursorIndexes.columnIndex(_cursor, "projectAccentTextColor");
        final int _cursorIndexOfSpotIdentifier = CursorIndexes.columnIndex(_cursor, "spotIdentifier");
        final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorIndexes.columnIndex(_cursor, "spotIdentifierEntryEnabled");
        final int _cursorIndexOfSpotIdentifierInputType = CursorIndexes.columnIndex(_cursor, "spotIdentifierInputType");
        final int _cursorIndexOfWrongSiteDetectionEnabled = CursorIndexes.columnIndex(_cursor, "wrongSiteDetectionEnabled");
        final int _cursorIndexOfDistanceFilteringDisabled = CursorIndexes.columnIndex(_cursor, "distanceFilteringDisabled");
        final int _cursorIndexOfWrongSiteSearchRadius = CursorIndexes.columnIndex(_cursor, "wrongSiteSearchRadius");
        final int _cursorIndexOfWrongSiteId = CursorIndexes.columnIndex(_cursor, "wrongSiteId");
        final int _cursorIndexOfHandoffVehicleLocation = CursorIndexes.columnIndex(_cursor, "handoffVehicleLocation");
        final int _cursorIndexOfEstimatedReadyAt = CursorIndexes.columnIndex(_cursor, "estimatedReadyAt");
        // The two pickup window columns are read together further down, and whether the
        // PickupWindow exists depends on both of them.
        final int _cursorIndexOfPickupWindowStart = CursorIndexes.columnIndex(_cursor, "pickup_window_start");
        final int _cursorIndexOfPickupWindowEnd = CursorIndexes.columnIndex(_cursor, "pickup_window_end");
        // The site columns reuse field names that the order also has, such as id, name and
        // partnerIdentifier, so their index variables carry a _1 suffix to keep them apart from
        // the order-level ones.
        final int _cursorIndexOfId_1 = CursorIndexes.columnIndex(_cursor, "site_id");
        final int _cursorIndexOfName = CursorIndexes.columnIndex(_cursor, "site_name");
        final int _cursorIndexOfPhone = CursorIndexes.columnIndex(_cursor, "site_phone");
        final int _cursorIndexOfStreetAddress = CursorIndexes.columnIndex(_cursor, "site_streetAddress");
        final int _cursorIndexOfFullAddress = CursorIndexes.columnIndex(_cursor, "site_fullAddress");
        final int _cursorIndexOfLocality = CursorIndexes.columnIndex(_cursor, "site_locality");
        final int _cursorIndexOfRegion = CursorIndexes.columnIndex(_cursor, "site_region");
        final int _cursorIndexOfCountry = CursorIndexes.columnIndex(_cursor, "site_country");
        final int _cursorIndexOfPostalCode = CursorIndexes.columnIndex(_cursor, "site_postalCode");
        // site_latitude and site_longitude are separate columns from site_geofence_latitude and
        // site_geofence_longitude, and they feed different Site fields.
        final int _cursorIndexOfLatitude = CursorIndexes.columnIndex(_cursor, "site_latitude");
        final int _cursorIndexOfLongitude = CursorIndexes.columnIndex(_cursor, "site_longitude");
        final int _cursorIndexOfCoverPhotoUrl = CursorIndexes.columnIndex(_cursor, "site_coverPhotoUrl");
        final int _cursorIndexOfIconUrl = CursorIndexes.columnIndex(_cursor, "site_iconUrl");
        final int _cursorIndexOfInstructions = CursorIndexes.columnIndex(_cursor, "site_instructions");
        final int _cursorIndexOfDescription = CursorIndexes.columnIndex(_cursor, "site_description");
        final int _cursorIndexOfPartnerIdentifier_1 = CursorIndexes.columnIndex(_cursor, "site_partnerIdentifier");
        final int _cursorIndexOfWrongSiteArrivalRadius = CursorIndexes.columnIndex(_cursor, "site_wrongSiteArrivalRadius");
        final int _cursorIndexOfOperationalStatus = CursorIndexes.columnIndex(_cursor, "site_operationalStatus");
        final int _cursorIndexOfPrearrivalSeconds = CursorIndexes.columnIndex(_cursor, "site_prearrivalSeconds");
        final int _cursorIndexOfPickupConfig = CursorIndexes.columnIndex(_cursor, "site_pickupConfig");
        // The three geofence columns are read as a group, and all three NULL is the only case that
        // leaves the geofence null.
        final int _cursorIndexOfGeofenceLatitude = CursorIndexes.columnIndex(_cursor, "site_geofence_latitude");
        final int _cursorIndexOfGeofenceLongitude = CursorIndexes.columnIndex(_cursor, "site_geofence_longitude");
        final int _cursorIndexOfRadius = CursorIndexes.columnIndex(_cursor, "site_geofence_radius");
        // customer_name and customer_phone get _1 suffixes because _cursorIndexOfName and
        // _cursorIndexOfPhone already hold the site columns.
        final int _cursorIndexOfName_1 = CursorIndexes.columnIndex(_cursor, "customer_name");
        final int _cursorIndexOfPhone_1 = CursorIndexes.columnIndex(_cursor, "customer_phone");
        final int _cursorIndexOfCarType = CursorIndexes.columnIndex(_cursor, "customer_carType");
        final int _cursorIndexOfCarColor = CursorIndexes.columnIndex(_cursor, "customer_carColor");
        final int _cursorIndexOfLicensePlate = CursorIndexes.columnIndex(_cursor, "customer_licensePlate");
        // _result is final and is assigned exactly once, either in the row branch or in the empty
        // branch.
        final Order _result;
        // An empty result leaves moveToFirst false, and the method returns null. Because of LIMIT
        // 1, at most one row is ever read.
        if (_cursor.moveToFirst()) {
          final int _tmpFirstColumn;
          // The first column is read as a primitive int with no null check.
          _tmpFirstColumn = _cursor.getInt(_cursorIndexOfFirstColumn);
          // Nullable text columns all follow this pattern: a NULL column becomes null, and
          // anything else is read with getString.
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // Timestamps are read as text and turned into Instant by the converter. The isNull check
          // makes sure a NULL column reaches toInstant as null rather than as some other value.
          final Instant _tmpCreatedAt;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          // createdAt is required. A NULL column reaches the converter as null, and any null
          // result from the converter aborts the whole read.
          _tmpCreatedAt = __roomConverters.toInstant(_tmp);
          if (_tmpCreatedAt == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
          }
          // arrivedAt has no null check after conversion, so a NULL column passes on to the Order
          // as a null Instant.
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
          // The converter is called before the null check, so a non-NULL string that toInstant
          // maps to null is rejected as well.
          _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
          // updatedAt is required in the same way as createdAt. arrivedAt, redeemedAt and etaAt
          // stay nullable.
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
          // redeemedAt is optional and, like arrivedAt, goes into the Order as is.
          _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
          final String _tmpCustomerState;
          // customerState and state are read without an isNull check, so a NULL column is passed
          // through as whatever getString returns.
          _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfState);
          final Instant _tmpEtaAt;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEtaAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
          }
          // etaAt is optional, so a null result from the converter is kept.
          _tmpEtaAt = __roomConverters.toInstant(_tmp_4);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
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
          // partnerIdentifier, partnerIdentifierForCustomer and partnerIdentifierForCrew are three
          // separate order columns. They are passed to the Order in that same order.
          final String _tmpPartnerIdentifier;
          if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
            final int _guard = guardCounter + 59;
            // guardState is kept in the range 0..127 by the % 128. Both counters are static and
            // unsynchronized, so they are shared by every instance and thread.
            guardState = _guard % 128;
            if (_guard % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
            }
            _tmpPartnerIdentifier = null;
          } else {
            _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
          }
          final String _tmpPartnerIdentifierForCustomer;
          if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer)) {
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
          // The stored redemptionCode is read back from the row instead of reusing the method
          // argument, so the Order holds exactly what the table contains.
          final String _tmpRedemptionCode;
          if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
            _tmpRedemptionCode = null;
          } else {
            _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
          }
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          // When the column is NULL, the counter update does not change the result: pickupType is
          // still null.
          final String _tmpPickupType;
          if (_cursor.isNull(_cursorIndexOfPickupType)) {
            final int _guard = guardState + 83;
            guardCounter = _guard % 128;
            final int _parity = _guard % 2;
            _tmpPickupType = null;
          } else {
            _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
          }
          // The rating is read as an Integer, not as a primitive int, so that its NULL path can
          // produce null.
          final Integer _tmpCustomerRatingValue;
          if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
            final int _guard = guardCounter + 69;
            guardState = _guard % 128;
            if (_guard % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
            }
            _tmpCustomerRatingValue = null;
          } else {
            // The rating is boxed for the same reason: NULL means no rating, distinct from a
            // rating of 0.
            _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
          }
          final String _tmpCustomerRatingComments;
          if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
            _tmpCustomerRatingComments = null;
          } else {
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
          }
          final String _tmpPushToken;
          if (_cursor.isNull(_cursorIndexOfPushToken)) {
            _tmpPushToken = null;
          } else {
            _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
          }
          // Each boolean flag is read with getInt and no isNull check, then compared with 0. The
          // flag columns below all follow this nonzero rule.
          final boolean _tmpAlwaysShowVehicleInfoFields;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
          // Booleans are stored as integers, and any nonzero value counts as true; for example, 2
          // gives true and 0 gives false.
          _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
          final boolean _tmpCustomerNameEditingEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
          // The counter update happens only on the true path, and the value stored is still just
          // true.
          if (_tmp_6 != 0) {
            final int _guard = guardCounter + 119;
            guardState = _guard % 128;
            _tmpCustomerNameEditingEnabled = true;
          } else {
            _tmpCustomerNameEditingEnabled = false;
          }
          final boolean _tmpPickupTypeSelectionEnabled;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
          // Any nonzero value gives true. For example, a stored 1 gives true.
          _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
          final boolean _tmpRequireVehicleInfoIfVisible;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
          if (_tmp_8 != 0) {
            final int _guard = guardCounter + 123;
            guardState = _guard % 128;
            final int _parity = _guard % 2;
            // The counter update here does not affect the result: a nonzero column always gives
            // true.
            _tmpRequireVehicleInfoIfVisible = true;
          } else {
            _tmpRequireVehicleInfoIfVisible = false;
          }
          final String _tmpCurbsideLocalizedString;
          if (_cursor.isNull(_cursorIndexOfCurbsideLocalizedString)) {
            _tmpCurbsideLocalizedString = null;
          } else {
            _tmpCurbsideLocalizedString = _cursor.getString(_cursorIndexOfCurbsideLocalizedString);
          }
          // The curbside and pickup localized strings are independent nullable columns, and each
          // can be null without affecting the other.
          final String _tmpPickupLocalizedString;
          if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
            _tmpPickupLocalizedString = null;
          } else {
            _tmpPickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
          }
          // This flag is read like the others, so a stored 0 gives false and 1 gives true.
          final boolean _tmpLocationTrackingEnabled;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
          if (_tmp_9 != 0) {
            // A nonzero column gives true. Only the zero path touches the counters, and it still
            // yields false.
            _tmpLocationTrackingEnabled = true;
          } else {
            final int _guard = guardState + 75;
            guardCounter = _guard % 128;
            final int _parity = _guard % 2;
            _tmpLocationTrackingEnabled = false;
          }
          // When the accent colour column is NULL, the counter update does not change the value:
          // it stays null.
          final String _tmpProjectAccentColor;
          if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
            final int _guard = guardCounter + 103;
            guardState = _guard % 128;
            final int _parity = _guard % 2;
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
          final String _tmpSpotIdentifier;
          if (_cursor.isNull(_cursorIndexOfSpotIdentifier)) {
            _tmpSpotIdentifier = null;
          } else {
            _tmpSpotIdentifier = _cursor.getString(_cursorIndexOfSpotIdentifier);
          }
          // spotIdentifierEntryEnabled and spotIdentifierInputType are read as a pair, but neither
          // depends on the other's value.
          final boolean _tmpSpotIdentifierEntryEnabled;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
          _tmpSpotIdentifierEntryEnabled = _tmp_10 != 0;
          final InputType _tmpSpotIdentifierInputType;
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
          // The input type is read without an isNull check and goes straight to the converter.
          _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
          final boolean _tmpWrongSiteDetectionEnabled;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
          // wrongSiteDetectionEnabled and distanceFilteringDisabled are read the same way, but
          // with opposite meanings. Swapping them in the constructor call would invert behaviour
          // without any compile error.
          _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
          final boolean _tmpDistanceFilteringDisabled;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
          _tmpDistanceFilteringDisabled = _tmp_13 != 0;
          final double _tmpWrongSiteSearchRadius;
          // wrongSiteSearchRadius is a primitive double, so it never carries null.
          _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
          final Integer _tmpWrongSiteId;
          if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
            _tmpWrongSiteId = null;
          } else {
            // wrongSiteId is boxed so that a NULL column can stay null instead of becoming 0.
            _tmpWrongSiteId = _cursor.getInt(_cursorIndexOfWrongSiteId);
          }
          // handoffVehicleLocation is kept as raw text and is not parsed here.
          final String _tmpHandoffVehicleLocation;
          if (_cursor.isNull(_cursorIndexOfHandoffVehicleLocation)) {
            _tmpHandoffVehicleLocation = null;
          } else {
            _tmpHandoffVehicleLocation = _cursor.getString(_cursorIndexOfHandoffVehicleLocation);
          }
          // estimatedReadyAt is optional like etaAt, and a null from the converter is passed
          // through.
          final Instant _tmpEstimatedReadyAt;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfEstimatedReadyAt)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfEstimatedReadyAt);
          }
          _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_14);
          final PickupWindow _tmpPickupWindow;
          // The pickup window is null only when both start and end are NULL. If exactly one is
          // NULL the row is rejected: a start with a NULL end throws at the end check below.
          if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
            _tmpPickupWindow = null;
          } else {
            // The start and end values are read only after the combined null test has found that
            // at least one of them is present.
            final Instant _tmpStart;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
              final int _guard = guardState + 57;
              guardCounter = _guard % 128;
              if (_guard % 2 != 0) {
                throw null;
              }
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPickupWindowStart);
            }
            // The start is required once the window exists. A NULL start that reaches the
            // converter makes this check throw.
            _tmpStart = __roomConverters.toInstant(_tmp_15);
            if (_tmpStart == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            // At this point the start is known to be non-null, so a NULL end is the only case left
            // that can reject the window.
            final Instant _tmpEnd;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
            }
            // The end is required once the window exists.
            _tmpEnd = __roomConverters.toInstant(_tmp_16);
            if (_tmpEnd == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            // The start comes first and the end second in the constructor, and both have already
            // passed their null checks.
            _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
          }
          final int _tmpId_1;
          // The site id is a primitive int read with no null check.
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          // The site text columns use the same isNull pattern as the order columns. The Site
          // constructor receives them in the same order as their index lookups.
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            final int _guard = guardCounter + 27;
            guardState = _guard % 128;
            if (_guard % 2 == 0) {
              ((Object) null).hashCode();
              throw null;
            }
            // When the site phone is NULL and the read continues, the value is null.
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpFullAddress;
          if (_cursor.isNull(_cursorIndexOfFullAddress)) {
            _tmpFullAddress = null;
          } else {
            _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          // The site latitude and longitude are kept as Strings here, separate from the numeric
          // geofence coordinates.
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          // On the path where longitude is NULL, the counter update leaves the result at null.
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            final int _guard = guardState + 117;
            guardCounter = _guard % 128;
            final int _parity = _guard % 2;
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          final String _tmpCoverPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
            _tmpCoverPhotoUrl = null;
          } else {
            _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
          }
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          final String _tmpInstructions;
          if (_cursor.isNull(_cursorIndexOfInstructions)) {
            _tmpInstructions = null;
          } else {
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // This is the site's partner identifier, kept separate from the order's own
          // partnerIdentifier read earlier.
          final String _tmpPartnerIdentifier_1;
          if (_cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
            _tmpPartnerIdentifier_1 = null;
          } else {
            _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
          }
          final double _tmpWrongSiteArrivalRadius;
          // The arrival radius, operational status and prearrival seconds are read without null
          // checks.
          _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfWrongSiteArrivalRadius);
          final String _tmpOperationalStatus;
          _tmpOperationalStatus = _cursor.getString(_cursorIndexOfOperationalStatus);
          // prearrivalSeconds is a primitive int, so it never carries null.
          final int _tmpPrearrivalSeconds;
          _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfPrearrivalSeconds);
          final PickupConfig _tmpPickupConfig;
          final String _tmp_17;
          _tmp_17 = _cursor.getString(_cursorIndexOfPickupConfig);
          // The pickup config is stored as a string and turned into a PickupConfig by the
          // converter. It is read without an isNull check.
          _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_17);
          final CircularRegion _tmpGeofence;
          // The geofence is null only when latitude, longitude and radius are all NULL. If only
          // some are NULL, the others are still read with getDouble/getFloat, which have no null
          // check.
          if (_cursor.isNull(_cursorIndexOfGeofenceLatitude) && _cursor.isNull(_cursorIndexOfGeofenceLongitude) && _cursor.isNull(_cursorIndexOfRadius)) {
            _tmpGeofence = null;
          } else {
            // Latitude and longitude are read as doubles, while the radius below is a float.
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfGeofenceLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfGeofenceLongitude);
            final float _tmpRadius;
            // The radius is read as a float, matching the CircularRegion constructor argument.
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            // The constructor order is latitude, longitude, radius, matching the order in which
            // the three values are read.
            _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
          }
          // The Site is built only after the geofence, because the geofence is one of its
          // constructor arguments. The order here must match the Site constructor, where geofence
          // comes after the site partner identifier.
          final Site _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
          // CustomerInfo is filled only from the customer_ columns and is built before the Order,
          // because it is one of the Order's constructor arguments.
          final CustomerInfo _tmpCustomer;
          final String _tmpName_1;
          // The customer name, car type, car colour and licence plate are read without null
          // checks. Only the phone is null-checked.
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          final String _tmpPhone_1;
          // The phone is the only customer field that can come out null from a NULL column in this
          // method.
          if (_cursor.isNull(_cursorIndexOfPhone_1)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
          }
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
          // The argument order must match CustomerInfo: name, phone, car type, car colour, plate.
          _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
          // The arguments are positional and must follow the Order constructor's order. Many
          // neighbours are Strings or booleans, so swapping two of them still compiles but
          // silently moves the data.
          _result = new Order(_tmpFirstColumn,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt);
        } else {
          // With no matching row, nothing else is read and no nested object is built.
          _result = null;
        }
        // The return sits inside the try, so the finally block closes the cursor and releases the
        // statement before the value reaches the caller.
        return _result;
      } finally {
        // The cursor is closed and the statement released on both the normal and the exceptional
        // path. The statement is released after the cursor it produced.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // Every Throwable, including the IllegalStateException thrown above, leaves through rethrow.
      throw rethrow(thrown);
    }
  }
}

/*
 * Loads every row of the orders table whose customer id is set and turns each row into an Order
 * that holds a pickup window, a site with an optional geofence region and pickup settings, and
 * customer details. The one query method looks up all column positions once, then walks the cursor
 * row by row. Each column is read with a null check where the field may be absent, and stored text
 * goes through a shared converter to become timestamps, an input type or pickup settings. A null
 * required timestamp stops the whole read, the cursor and statement are released in a finally
 * block on every path, and any throwable is passed through rethrowUnchecked.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.os.SystemClock;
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

import roomsupport.CursorUtil;
import roomsupport.DbUtil;
import roomsupport.RoomDatabase;
import roomsupport.SqlStatement;

/**
 * Implementation of OrderDao that reads rows from the database it holds and builds Order objects
 * from them. Its static counters are stepped while rows are mapped.
 */
public final class OrderDao_Impl implements OrderDao {
  // Shared counters stepped by the branch checks inside the row mapping
  private static int flowCounter;
  private static int flowIndex;

  /**
   * Database that the query runs on. It also checks, before each query, that the call is not made
   * inside a suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance per DAO. It turns stored strings into Instant, InputType and
   * PickupConfig values for every row.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Returns one Order per matching row, in the order the cursor gives them. The list is empty when
   * no row matches.
   */
  @Override
  public List<Order> all() {
    // The outer try covers the whole query, so checked and unchecked throwables alike reach the
    // single catch at the end.
    try {

        // The WHERE clause drops rows with a null customerId, so the null branch when customerId
        // is read later is not taken for rows this query returns.
        final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
        // The second argument is 0 because the SQL has no placeholders to bind.
        final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor opened here is owned by this method and is closed in the finally block below,
        // whether mapping succeeds or throws.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          // The first column name is stored encoded and decoded at runtime
          final char[] _encodedName = {'\u7aa7', '\ub263'};
          // The sign of the elapsed time since boot, minus one, gives the offset passed to
          // decodeString. With a positive elapsed time such as 5000 ms the sign is 1, so the
          // offset is 0.
          final long _elapsedRealtime = SystemClock.elapsedRealtime();
          final int _decodeOffset = (_elapsedRealtime < 0L ? -1 : _elapsedRealtime == 0L ? 0 : 1) - 1;
          // Shifting the tap timeout right by 16 gives 0 for any timeout below 65536, and in that
          // case the seed is just the constant.
          final char _decodeSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34117);
          final char[] _decodeTable = {'\u2236', '\u903e', '\u2acf', '\u6a71'};
          final char[] _decodeMix = {'\u9312', '\u83cc', '\u4531', '\u1885'};
          // One-element array used as an output slot: decodeString writes its result into index 0,
          // which the next line reads as a String.
          final Object[] _decoded = new Object[1];
          decodeString(_encodedName, _decodeOffset, _decodeSeed, _decodeTable, _decodeMix, _decoded);
          // The decoded name is interned and then looked up like any other column. Its value is
          // read as an int and becomes the first Order constructor argument.
          final int _cursorIndexOfEncodedColumn = CursorUtil.getColumnIndex(_cursor, ((String) _decoded[0]).intern());
          // Every column index is resolved once before the loop, so each row only does positional
          // reads. Adding a field needs a lookup here and a read inside the loop.
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndex(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndex(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndex(_cursor, "customerState");
          final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
          final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndex(_cursor, "etaAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndex(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndex(_cursor, "partnerIdentifier");
          final int _cursorIndexOfPartnerIdentifierForCustomer = CursorUtil.getColumnIndex(_cursor, "partnerIdentifierForCustomer");
          final int _cursorIndexOfPartnerIdentifierForCrew = CursorUtil.getColumnIndex(_cursor, "partnerIdentifierForCrew");
          final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndex(_cursor, "redemptionCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndex(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndex(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndex(_cursor, "customerRatingComments");
          final int _cursorIndexOfPushToken = CursorUtil.getColumnIndex(_cursor, "pushToken");
          final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorUtil.getColumnIndex(_cursor, "alwaysShowVehicleInfoFields");
          final int _cursorIndexOfCustomerNameEditingEnabled = CursorUtil.getColumnIndex(_cursor, "customerNameEditingEnabled");
          final int _cursorIndexOfPickupTypeSelectionEnabled = CursorUtil.getColumnIndex(_cursor, "pickupTypeSelectionEnabled");
          final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorUtil.getColumnIndex(_cursor, "requireVehicleInfoIfVisible");
          final int _cursorIndexOfCurbsideLocalizedString = CursorUtil.getColumnIndex(_cursor, "curbsideLocalizedString");
          final int _cursorIndexOfPickupLocalizedString = CursorUtil.getColumnIndex(_cursor, "pickupLocalizedString");
          final int _cursorIndexOfLocationTrackingEnabled = CursorUtil.getColumnIndex(_cursor, "locationTrackingEnabled");
          final int _cursorIndexOfProjectAccentColor = CursorUtil.getColumnIndex(_cursor, "projectAccentColor");
          final int _cursorIndexOfProjectAccentTextColor = CursorUtil.getColumnIndex(_cursor, "projectAccentTextColor");
          final int _cursorIndexOfSpotIdentifier = CursorUtil.getColumnIndex(_cursor, "spotIdentifier");
          final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorUtil.getColumnIndex(_cursor, "spotIdentifierEntryEnabled");
          final int _cursorIndexOfSpotIdentifierInputType = CursorUtil.getColumnIndex(_cursor, "spotIdentifierInputType");
          final int _cursorIndexOfWrongSiteDetectionEnabled = CursorUtil.getColumnIndex(_cursor, "wrongSiteDetectionEnabled");
          final int _cursorIndexOfDistanceFilteringDisabled = CursorUtil.getColumnIndex(_cursor, "distanceFilteringDisabled");
          final int _cursorIndexOfWrongSiteSearchRadius = CursorUtil.getColumnIndex(_cursor, "wrongSiteSearchRadius");
          final int _cursorIndexOfWrongSiteId = CursorUtil.getColumnIndex(_cursor, "wrongSiteId");
          final int _cursorIndexOfHandoffVehicleLocation = CursorUtil.getColumnIndex(_cursor, "handoffVehicleLocation");
          final int _cursorIndexOfEstimatedReadyAt = CursorUtil.getColumnIndex(_cursor, "estimatedReadyAt");
          // Pickup window ends are stored in prefixed columns and are only put together into a
          // PickupWindow further down.
          final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndex(_cursor, "pickup_window_start");
          final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndex(_cursor, "pickup_window_end");
          // Columns with the site_ prefix feed the nested Site, and the later site_geofence_
          // columns feed its CircularRegion.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "site_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "site_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "site_phone");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndex(_cursor, "site_streetAddress");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndex(_cursor, "site_fullAddress");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndex(_cursor, "site_locality");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "site_region");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "site_country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndex(_cursor, "site_postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "site_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "site_longitude");
          final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndex(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "site_iconUrl");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndex(_cursor, "site_instructions");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "site_description");
          final int _cursorIndexOfPartnerIdentifier_1 = CursorUtil.getColumnIndex(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfWrongSiteArrivalRadius = CursorUtil.getColumnIndex(_cursor, "site_wrongSiteArrivalRadius");
          final int _cursorIndexOfOperationalStatus = CursorUtil.getColumnIndex(_cursor, "site_operationalStatus");
          final int _cursorIndexOfPrearrivalSeconds = CursorUtil.getColumnIndex(_cursor, "site_prearrivalSeconds");
          final int _cursorIndexOfPickupConfig = CursorUtil.getColumnIndex(_cursor, "site_pickupConfig");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndex(_cursor, "site_geofence_latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndex(_cursor, "site_geofence_longitude");
          final int _cursorIndexOfFloat = CursorUtil.getColumnIndex(_cursor, "site_geofence_radius");
          // Columns with the customer_ prefix feed the nested CustomerInfo built after the Site.
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "customer_name");
          final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndex(_cursor, "customer_phone");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndex(_cursor, "customer_carType");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndex(_cursor, "customer_carColor");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndex(_cursor, "customer_licensePlate");
          // The list is sized to the row count up front, so adding one item per row needs no
          // growth.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one. With
          // zero rows the loop body never runs and an empty list is returned.
          while (_cursor.moveToNext()) {
            final Order _item;
            final int _tmpEncodedColumn;
            // Read as a primitive int with no null check, unlike the nullable string columns that
            // follow.
            _tmpEncodedColumn = _cursor.getInt(_cursorIndexOfEncodedColumn);
            final String _tmpType;
            // Optional text columns use this pattern: isNull is checked first so that a stored
            // NULL stays null instead of whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The creation time is required. If the converter yields null, an
            // IllegalStateException aborts the whole call, the finally block still closes the
            // cursor, and no partial list is returned.
            _tmpCreatedAt = __roomConverters.toInstant(_tmp);
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final int _flow = flowCounter + 39;
            // flowIndex is overwritten from flowCounter plus 39, reduced modulo 128. For example,
            // a counter of 100 gives 139, stored as 11.
            flowIndex = _flow % 128;
            if (_flow % 2 == 0) {
              _cursor.isNull(_cursorIndexOfArrivedAt);
              final int _trap = 8 / 0;
            }
            final Instant _tmpArrivedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            }
            // The arrival time is optional: whatever the converter returns, null included, is
            // passed on to the Order with no further check.
            _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              flowIndex = (flowCounter + 53) % 128;
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // The update time is required just like the creation time. A null result ends the read
            // with the same exception.
            _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpRedeemedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
              flowIndex = (flowCounter + 17) % 128;
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            }
            _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
            final String _tmpCustomerState;
            // Customer state and state are read straight with getString, with no isNull branch,
            // unlike the optional text columns.
            _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final Instant _tmpEtaAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEtaAt)) {
              final int _flow_1 = flowCounter + 51;
              flowIndex = _flow_1 % 128;
              if (_flow_1 % 2 == 0) {
                final int _trap_1 = 54 / 0;
              }
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
            }
            // The ETA is optional and, like the arrival time, is not checked after conversion.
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
            final String _tmpPartnerIdentifier;
            if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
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
            final String _tmpPickupType;
            if (_cursor.isNull(_cursorIndexOfPickupType)) {
              _tmpPickupType = null;
            } else {
              _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            }
            final Integer _tmpCustomerRatingValue;
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              // Kept as a boxed Integer so that a missing rating stays null instead of becoming 0.
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
              final int _flow_2 = flowCounter + 87;
              flowIndex = _flow_2 % 128;
              if (_flow_2 % 2 == 0) {
                throw null;
              }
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
            final boolean _tmpAlwaysShowVehicleInfoFields;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
            // Booleans are stored as integers: 0 maps to false and any other value, such as 1 or
            // 2, maps to true. The same rule is used for every boolean column below.
            _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
            final boolean _tmpCustomerNameEditingEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
            _tmpCustomerNameEditingEnabled = _tmp_6 != 0;
            final boolean _tmpPickupTypeSelectionEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
            _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
            final boolean _tmpRequireVehicleInfoIfVisible;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
            // This counter update runs only for a non-zero flag. It does not affect the boolean
            // computed on the next line.
            if (_tmp_8 != 0) {
              flowIndex = (flowCounter + 97) % 128;
            }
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
            _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
            _tmpLocationTrackingEnabled = _tmp_9 != 0;
            final String _tmpProjectAccentColor;
            if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
              flowIndex = (flowCounter + 97) % 128;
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
            final boolean _tmpSpotIdentifierEntryEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
            _tmpSpotIdentifierEntryEnabled = _tmp_10 != 0;
            final InputType _tmpSpotIdentifierInputType;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
            // The spot identifier input type is stored as text and turned into an InputType by the
            // converter. The text is read without an isNull check.
            _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
            final boolean _tmpWrongSiteDetectionEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
            _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
            final boolean _tmpDistanceFilteringDisabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
            _tmpDistanceFilteringDisabled = _tmp_13 != 0;
            final double _tmpWrongSiteSearchRadius;
            // Read as a primitive double with no null check. The site's wrong-site arrival radius
            // below is read the same way.
            _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
            final Integer _tmpWrongSiteId;
            if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
              _tmpWrongSiteId = null;
            } else {
              // Kept as a boxed Integer so that an unset wrong-site id stays null rather than 0.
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
              flowIndex = (flowCounter + 23) % 128;
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfEstimatedReadyAt);
            }
            // The estimated ready time is optional and goes to the Order's last constructor
            // argument unchecked.
            _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_14);
            final PickupWindow _tmpPickupWindow;
            // The pickup window is null only when both ends are NULL. If just one column is NULL
            // the window is still built, and each end must convert to a non-null Instant or an
            // IllegalStateException is thrown.
            if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
              _tmpPickupWindow = null;
            } else {
              final Instant _tmpStart;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfPickupWindowStart);
              }
              _tmpStart = __roomConverters.toInstant(_tmp_15);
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
              // Built only after both ends have passed their non-null checks.
              _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
            }
            final Site _tmpSite;
            final int _tmpId_1;
            // The site id is read as a primitive int. Unlike the window and the region, the Site
            // itself is always built, even when every site_ column is NULL.
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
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
              final int _flow_3 = flowIndex + 79;
              // This is the only write to flowCounter. It comes from flowIndex plus 79, modulo
              // 128; for example, a flowIndex of 60 gives 139, stored as 11.
              flowCounter = _flow_3 % 128;
              if (_flow_3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
              }
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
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
              final int _flow_4 = flowCounter + 87;
              flowIndex = _flow_4 % 128;
              if (_flow_4 % 2 == 0) {
                final int _trap_2 = 20 / 0;
              }
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPartnerIdentifier_1;
            if (_cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
              _tmpPartnerIdentifier_1 = null;
            } else {
              _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
            }
            final double _tmpWrongSiteArrivalRadius;
            _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfWrongSiteArrivalRadius);
            final String _tmpOperationalStatus;
            // Operational status, prearrival seconds and the pickup config text are read without
            // isNull checks. The config text goes straight to the converter on the next lines.
            _tmpOperationalStatus = _cursor.getString(_cursorIndexOfOperationalStatus);
            final int _tmpPrearrivalSeconds;
            _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfPrearrivalSeconds);
            final PickupConfig _tmpPickupConfig;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfPickupConfig);
            // The pickup configuration is kept as a single text column and turned into a
            // PickupConfig object by the shared converter.
            _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_17);
            final CircularRegion _tmpCircularRegion;
            // The geofence region is null only when latitude, longitude and radius are all NULL.
            // If any one of them is present, all three are read as numbers and a region is built.
            if (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfFloat)) {
              _tmpCircularRegion = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              final float _tmpRadius;
              _tmpRadius = _cursor.getFloat(_cursorIndexOfFloat);
              _tmpCircularRegion = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
            }
            // Arguments are positional, so their order must match the Site constructor exactly.
            // The region and the radius come between the partner identifier and the operational
            // status.
            _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpCircularRegion,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
            final CustomerInfo _tmpCustomer;
            final String _tmpName_1;
            // The customer name, car type, car colour and licence plate are read without isNull
            // checks. Only the phone number goes through the null branch.
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final String _tmpPhone_1;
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
            // The customer details are nested in the Order instead of being flattened into its
            // fields.
            _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            // The Order constructor is positional too. The pickup window sits between customer id
            // and pickup type, and the site and customer objects come before the rating fields, so
            // this list must be kept in step with the Order constructor whenever either one
            // changes.
            _item = new Order(_tmpEncodedColumn,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt);
            // Each row adds exactly one Order. A row that throws during mapping ends the loop, and
            // the list built so far is discarded.
            _result.add(_item);
          }
          // Returned only after every row has mapped without error. The finally block runs before
          // the caller receives the list.
          return _result;
        } finally {
          // Closing here covers the normal return and every exception thrown while mapping rows.
          _cursor.close();
          // The statement is released after the cursor that was reading through it has been
          // closed.
          _statement.release();
        }

    } catch (Throwable tmp) {
      // The value returned by rethrowUnchecked is itself thrown, so this catch never completes
      // normally and the method needs no return after it.
      throw rethrowUnchecked(tmp);
    }
  }
}

/*
 * Reads and deletes order rows for the DAO interface it implements, always going through the
 * database held in __db. allLiveData registers a callable with the invalidation tracker for the
 * orders table. Each run of that callable queries orders that have a customer id, turns every
 * cursor row into an Order with nested Site, CustomerInfo, PickupWindow and CircularRegion values,
 * and closes the cursor. Along the way the converters turn stored strings into Instant, InputType
 * and PickupConfig values, while nested helpers build the first column's name at run time from
 * methods found by reflection and cached in ReflectionCache.methods. deleteAll and deleteUnclaimed
 * each borrow a shared statement, run it inside a transaction and hand it back.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o.CursorColumns;
import o.DbQueries;
import o.IntHolder;
import o.ReflectionCache;
import o.RoomDb;
import o.RoomQuery;
import o.SharedStatement;
import o.SqlStatement;

public final class OrderDao_Impl implements OrderDao {
  // Decoding and flow state used by other members of this class.
  private static final byte[] keyBytes = {};

  private static final int keyBase;

  private static int decodeCounter;

  private static int decodeState;

  private static int flowCounter;

  private static int flowState;

  private static long cipherKey;

  private static int cipherOffset;

  private static char cipherChar;

  /**
   * Database that every method goes through: it supplies the invalidation tracker for allLiveData,
   * runs the query inside call(), and opens and closes the transactions around both deletes.
   */
  private final RoomDb __db;

  /**
   * Shared statement behind deleteAll. Each call acquires one statement from it and must release
   * it afterwards, and the outer finally block there guarantees the release even when the delete
   * throws.
   */
  private final SharedStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement behind deleteUnclaimed, borrowed and returned in the same acquire, run and
   * release sequence as the deleteAll one.
   */
  private final SharedStatement __preparedStmtOfDeleteUnclaimed;

  /**
   * Returns a LiveData whose value comes from the callable below. The SQL text and the query
   * object are created once here and reused by every run of that callable, not rebuilt per run.
   */
  @Override
  public LiveData<List<Order>> allLiveData() {
    // Rows whose customerId is NULL are filtered out in SQL, so they never reach the mapping code
    // and never appear in the emitted list.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    // The second argument is the count of bind arguments; the SQL has no placeholders, so nothing
    // is bound.
    final RoomQuery _statement = RoomQuery.valueOf(_sql, 0);
    // Registers the callable with the invalidation tracker under the single table name orders; the
    // false flag is passed through as given. Each list the LiveData delivers is the return value
    // of one call() run.
    return __db.getInvalidationTracker().invoke(new String[] {"orders"}, false, new Callable<List<Order>>() {
      // Byte source for decodeName, where each byte is added to a running value to produce the
      // next output byte.
      private static final byte[] nameBytes = {};

      // Counters that decodeString rewrites modulo 128 while it works; decodeParity also decides
      // where the reverse step in decodeString starts.
      private static int decodeCount = 0;

      private static int decodeParity = 1;

      // Source characters that decodeString maps, slices, mixes and reorders to build the name of
      // the first column looked up in call().
      private static char[] cipherChars = {'\u7348', '\u731c'};

      @Override
      public List<Order> call() throws Exception {
        // Runs the query against __db. Everything after this sits inside try, so the finally block
        // closes the cursor whether the mapping returns a list or throws.
        final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
        try {
          // decodeString writes its result into this one-element array; the result is cast to
          // String and interned before it is used as a column name.
          final Object[] _firstColumnName = new Object[1];
          decodeString(new int[] {}, new byte[] {0, 1}, true, _firstColumnName);
          final int _cursorIndexOfFirstColumn = CursorColumns.indexOf(_cursor, ((String) _firstColumnName[0]).intern());
          // Every column index is resolved once before the loop, so the per-row code below only
          // reads by index. The order of these lookups does not matter, but each index must be
          // paired with the right column when it is read later.
          final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorColumns.indexOf(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorColumns.indexOf(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorColumns.indexOf(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorColumns.indexOf(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorColumns.indexOf(_cursor, "customerState");
          final int _cursorIndexOfState = CursorColumns.indexOf(_cursor, "state");
          final int _cursorIndexOfEstimatedReadyAtAsString = CursorColumns.indexOf(_cursor, "");
          final int _cursorIndexOfDisplayName = CursorColumns.indexOf(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorColumns.indexOf(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorColumns.indexOf(_cursor, "partnerIdentifier");
          final int _cursorIndexOfPartnerIdentifierForCustomer = CursorColumns.indexOf(_cursor, "partnerIdentifierForCustomer");
          final int _cursorIndexOfPartnerIdentifierForCrew = CursorColumns.indexOf(_cursor, "partnerIdentifierForCrew");
          final int _cursorIndexOfRedemptionCode = CursorColumns.indexOf(_cursor, "redemptionCode");
          // customerId is resolved like any other column; even though the SQL excludes NULL
          // customer ids, the row code below still reads it through an isNull branch.
          final int _cursorIndexOfCustomerId = CursorColumns.indexOf(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorColumns.indexOf(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorColumns.indexOf(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorColumns.indexOf(_cursor, "customerRatingComments");
          final int _cursorIndexOfPushToken = CursorColumns.indexOf(_cursor, "pushToken");
          final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorColumns.indexOf(_cursor, "alwaysShowVehicleInfoFields");
          final int _cursorIndexOfCustomerNameEditingEnabled = CursorColumns.indexOf(_cursor, "customerNameEditingEnabled");
          final int _cursorIndexOfPickupTypeSelectionEnabled = CursorColumns.indexOf(_cursor, "pickupTypeSelectionEnabled");
          final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorColumns.indexOf(_cursor, "requireVehicleInfoIfVisible");
          final int _cursorIndexOfCurbsideLocalizedString = CursorColumns.indexOf(_cursor, "curbsideLocalizedString");
          final int _cursorIndexOfPickupLocalizedString = CursorColumns.indexOf(_cursor, "pickupLocalizedString");
          final int _cursorIndexOfLocationTrackingEnabled = CursorColumns.indexOf(_cursor, "locationTrackingEnabled");
          final int _cursorIndexOfProjectAccentColor = CursorColumns.indexOf(_cursor, "projectAccentColor");
          final int _cursorIndexOfProjectAccentTextColor = CursorColumns.indexOf(_cursor, "projectAccentTextColor");
          final int _cursorIndexOfSpotIdentifier = CursorColumns.indexOf(_cursor, "spotIdentifier");
          final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorColumns.indexOf(_cursor, "spotIdentifierEntryEnabled");
          final int _cursorIndexOfSpotIdentifierInputType = CursorColumns.indexOf(_cursor, "spotIdentifierInputType");
          final int _cursorIndexOfWrongSiteDetectionEnabled = CursorColumns.indexOf(_cursor, "wrongSiteDetectionEnabled");
          final int _cursorIndexOfDistanceFilteringDisabled = CursorColumns.indexOf(_cursor, "distanceFilteringDisabled");
          final int _cursorIndexOfWrongSiteSearchRadius = CursorColumns.indexOf(_cursor, "wrongSiteSearchRadius");
          final int _cursorIndexOfWrongSiteId = CursorColumns.indexOf(_cursor, "wrongSiteId");
          final int _cursorIndexOfHandoffVehicleLocation = CursorColumns.indexOf(_cursor, "handoffVehicleLocation");
          final int _cursorIndexOfEstimatedReadyAt = CursorColumns.indexOf(_cursor, "estimatedReadyAt");
          final int _cursorIndexOfPickupWindowStart = CursorColumns.indexOf(_cursor, "pickup_window_start");
          final int _cursorIndexOfPickupWindowEnd = CursorColumns.indexOf(_cursor, "pickup_window_end");
          final int _cursorIndexOfSiteId = CursorColumns.indexOf(_cursor, "site_id");
          final int _cursorIndexOfSiteName = CursorColumns.indexOf(_cursor, "site_name");
          final int _cursorIndexOfSitePhone = CursorColumns.indexOf(_cursor, "site_phone");
          final int _cursorIndexOfSiteStreetAddress = CursorColumns.indexOf(_cursor, "site_streetAddress");
          final int _cursorIndexOfSiteFullAddress = CursorColumns.indexOf(_cursor, "site_fullAddress");
          final int _cursorIndexOfSiteLocality = CursorColumns.indexOf(_cursor, "site_locality");
          final int _cursorIndexOfSiteRegion = CursorColumns.indexOf(_cursor, "site_region");
          final int _cursorIndexOfSiteCountry = CursorColumns.indexOf(_cursor, "site_country");
          final int _cursorIndexOfSitePostalCode = CursorColumns.indexOf(_cursor, "site_postalCode");
          final int _cursorIndexOfSiteLatitude = CursorColumns.indexOf(_cursor, "site_latitude");
          final int _cursorIndexOfSiteLongitude = CursorColumns.indexOf(_cursor, "site_longitude");
          final int _cursorIndexOfSiteCoverPhotoUrl = CursorColumns.indexOf(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfSiteIconUrl = CursorColumns.indexOf(_cursor, "site_iconUrl");
          final int _cursorIndexOfSiteInstructions = CursorColumns.indexOf(_cursor, "site_instructions");
          final int _cursorIndexOfSiteDescription = CursorColumns.indexOf(_cursor, "site_description");
          final int _cursorIndexOfSitePartnerIdentifier = CursorColumns.indexOf(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfSiteWrongSiteArrivalRadius = CursorColumns.indexOf(_cursor, "site_wrongSiteArrivalRadius");
          final int _cursorIndexOfSiteOperationalStatus = CursorColumns.indexOf(_cursor, "site_operationalStatus");
          final int _cursorIndexOfSitePrearrivalSeconds = CursorColumns.indexOf(_cursor, "site_prearrivalSeconds");
          final int _cursorIndexOfSitePickupConfig = CursorColumns.indexOf(_cursor, "site_pickupConfig");
          final int _cursorIndexOfSiteGeofenceLatitude = CursorColumns.indexOf(_cursor, "site_geofence_latitude");
          final int _cursorIndexOfSiteGeofenceLongitude = CursorColumns.indexOf(_cursor, "site_geofence_longitude");
          final int _cursorIndexOfSiteGeofenceRadius = CursorColumns.indexOf(_cursor, "site_geofence_radius");
          final int _cursorIndexOfCustomerName = CursorColumns.indexOf(_cursor, "customer_name");
          final int _cursorIndexOfCustomerPhone = CursorColumns.indexOf(_cursor, "customer_phone");
          final int _cursorIndexOfCustomerCarType = CursorColumns.indexOf(_cursor, "customer_carType");
          final int _cursorIndexOfCustomerCarColor = CursorColumns.indexOf(_cursor, "customer_carColor");
          final int _cursorIndexOfCustomerLicensePlate = CursorColumns.indexOf(_cursor, "customer_licensePlate");
          // Sized to the cursor's row count. When call() returns, exactly one Order has been added
          // per row, because a row that fails aborts the whole call instead of being skipped.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          // Iteration starts before the first row; an empty result set skips the loop and returns
          // an empty list, never null.
          while(_cursor.moveToNext()) {
            final Order _item;
            final int _tmpFirstColumn;
            // Read as a primitive int with no null check, unlike most string columns below.
            _tmpFirstColumn = _cursor.getInt(_cursorIndexOfFirstColumn);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final java.time.Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // createdAt is stored as text and turned into an Instant by the converter. A NULL
            // column or a converter that yields null both end in an IllegalStateException, which
            // aborts the whole list, not just this row; the cursor is still closed by the finally
            // block.
            _tmpCreatedAt = __roomConverters.toInstant(_tmp);
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              // The rest of the row is built inside this else branch, so a row only reaches
              // _result.add when both required timestamps are present.
              final java.time.Instant _tmpArrivedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
              }
              _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
              final java.time.Instant _tmpUpdatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
              // updatedAt is required in the same way as createdAt, while arrivedAt above and
              // redeemedAt below may stay null.
              if (_tmpUpdatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              } else {
                final java.time.Instant _tmpRedeemedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
                }
                _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
                final String _tmpCustomerState;
                // customerState and state are read with getString and no isNull check, so they go
                // into the Order exactly as the cursor returns them.
                _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final java.time.Instant _tmpEstimatedReadyAtAsString;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEstimatedReadyAtAsString)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEstimatedReadyAtAsString);
                }
                _tmpEstimatedReadyAtAsString = __roomConverters.toInstant(_tmp_4);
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
                  // Boxed Integer so a NULL rating stays null instead of collapsing to 0;
                  // wrongSiteId further down is handled the same way.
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
                final boolean _tmpAlwaysShowVehicleInfoFields;
                final int _tmp_5;
                // Flags are stored as integers: 0 maps to false and any other value to true, so 1
                // and -1 both read as true. Every flag column in this row uses the same
                // conversion.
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
                // Read without a null check and passed straight to the converter, so the converter
                // alone decides what a NULL input type becomes.
                _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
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
                // Read as a primitive double; this column has no null branch.
                _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
                final Integer _tmpWrongSiteId;
                if (_cursor.isNull(_cursorIndexOfWrongSiteId)) {
                  _tmpWrongSiteId = null;
                } else {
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
                // estimatedReadyAt is optional: a NULL column is passed to the converter as null
                // and no exception is raised here, unlike createdAt and updatedAt.
                _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_14);
                final PickupWindow _tmpPickupWindow;
                // The window is null only when both columns are NULL. If just one of them is NULL,
                // for example a start value with a NULL end, that side converts to null and the
                // IllegalStateException below aborts the whole call.
                if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                  _tmpPickupWindow = null;
                } else {
                  final java.time.Instant _tmpStart;
                  final String _tmp_15;
                  if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfPickupWindowStart);
                  }
                  _tmpStart = __roomConverters.toInstant(_tmp_15);
                  if (_tmpStart == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    final java.time.Instant _tmpEnd;
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                      _tmp_16 = null;
                    } else {
                      _tmp_16 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
                    }
                    _tmpEnd = __roomConverters.toInstant(_tmp_16);
                    if (_tmpEnd == null) {
                      throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    } else {
                      // Reached only when both ends converted to non-null Instants; whether start
                      // comes before end is not checked here.
                      _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
                    }
                  }
                }
                final int _tmpId_1;
                // Site columns are stored flattened with a site_ prefix and rebuilt into one Site
                // per row; the site id is read as a primitive int.
                _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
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
                // wrongSiteArrivalRadius, operationalStatus, prearrivalSeconds and pickupConfig
                // are read without isNull checks, so what a NULL column becomes is left to the
                // cursor and, for pickupConfig, to the converter.
                _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfSiteWrongSiteArrivalRadius);
                final String _tmpOperationalStatus;
                _tmpOperationalStatus = _cursor.getString(_cursorIndexOfSiteOperationalStatus);
                final int _tmpPrearrivalSeconds;
                _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfSitePrearrivalSeconds);
                final PickupConfig _tmpPickupConfig;
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfSitePickupConfig);
                _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_17);
                final CircularRegion _tmpGeofence;
                // The geofence is null only when latitude, longitude and radius are all NULL. If
                // any one is present, all three are read as numbers, so a NULL among them is read
                // through getDouble or getFloat with no check.
                if (_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) {
                  _tmpGeofence = null;
                } else {
                  final double _tmpLatitude_1;
                  _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude);
                  final double _tmpLongitude_1;
                  _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude);
                  final float _tmpRadius;
                  _tmpRadius = _cursor.getFloat(_cursorIndexOfSiteGeofenceRadius);
                  _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
                }
                final Site _tmpSite;
                // Arguments are positional and do not follow the read order above: the geofence
                // goes right after the site partner identifier and before wrongSiteArrivalRadius.
                // Adding a Site field means changing this call to match the constructor.
                _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
                final CustomerInfo _tmpCustomerInfo;
                final String _tmpName_1;
                // Only the customer phone has a null check; name, car type, car color and license
                // plate are passed on exactly as getString returns them.
                _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
                final String _tmpPhone_1;
                if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                  _tmpPhone_1 = null;
                } else {
                  _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
                }
                final String _tmpCarType;
                _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
                final String _tmpCarColor;
                _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
                final String _tmpLicensePlate;
                _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
                _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
                // Arguments follow the Order constructor, not the read order: pickupWindow comes
                // right after customerId, then pickupType, site and customerInfo precede the
                // rating fields. Keep this call in step with the constructor when columns are
                // added.
                _item = new Order(_tmpFirstColumn,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEstimatedReadyAtAsString,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt);
                _result.add(_item);
              }
            }
          }
          // The returned list holds one Order per row, in cursor order.
          return _result;
        } finally {
          // Closing here covers both the normal return and every IllegalStateException path above.
          _cursor.close();
        }
      }

      // Runs _statement.values() when the garbage collector finalizes the callable, so that step
      // happens once, after the last run of call(), rather than after each query.
      @Override
      public void finalize() {
        _statement.values();
      }

      // Decodes an encrypted string from cipherChars into out[0].
      private static void decodeString(int[] params, byte[] flags, boolean reverse, Object[] out) {
        // Holds the position shared by the mixing loop, the reverse step and the shift step; the
        // reflective step method receives this holder by reference.
        IntHolder position = new IntHolder();
        // params holds, in order, the start offset into the source, the output length, the shift
        // subtracted from each char and the rotation amount.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = cipherChars;
        // First pass: each source char is replaced by the result of a one-argument static method
        // found by reflection, and the mapped array then becomes the source for the slicing step.
        if (source != null) {
          int parity = decodeCount + 19;
          decodeParity = parity % 128;
          int count = source.length;
          char[] mapped = new char[count];
          for (int index = 0; index < count; index++) {
            char value = source[index];
            char decoded;
            try {
              Object[] args = {(int) value};
              // The Method is looked up once and cached in ReflectionCache.methods under a fixed
              // key; later chars and later calls reuse the cached entry instead of repeating the
              // lookup.
              Object method = ReflectionCache.methods.get(786784774);
              if (method == null) {
                // The class comes from ReflectionCache.valueOf, called with values built from
                // platform calls and constants, and decodeName supplies the method name.
                Class<?> type = (Class<?>) ReflectionCache.valueOf(TextUtils.lastIndexOf("", '0', 0) + 1525,
                    (char) (TextUtils.getOffsetAfter("", 0) + 27724), 27 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeName(first, second, second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(786784774, method);
              }
              // Invoked as a static method with a null receiver, and the boxed result is unboxed
              // to char.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Reflective invocation wraps the target's exception, so unwrapping the cause
              // rethrows the original exception; the throwable itself is rethrown only when it has
              // no cause.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw rethrow(cause);
              }
              throw rethrow(e);
            }
            mapped[index] = decoded;
          }
          int next = decodeCount + 27;
          decodeParity = next % 128;
          source = mapped;
        }
        // Copies length chars starting at offset; offset plus length must not exceed the source
        // length, or arraycopy throws.
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // Second pass, run only when flags is given: each char is combined with the previous
        // output char, starting from the null char, and flags[i] equal to 1 picks one two-argument
        // method while any other value picks another. flags must therefore hold at least length
        // entries.
        if (flags != null) {
          char[] mixed = new char[length];
          position.values = 0;
          char previous = '\0';
          while (position.values < length) {
            int parity = decodeCount + 97;
            decodeParity = parity % 128;
            try {
              int index = position.values;
              char current = chars[position.values];
              Object[] args = new Object[2];
              // The previous output char goes in args[1] and the current char in args[0], so the
              // invoked method receives them as current, then previous.
              args[1] = (int) previous;
              args[0] = (int) current;
              if (flags[position.values] == 1) {
                Object method = ReflectionCache.methods.get(2060186540);
                if (method == null) {
                  Class<?> type = (Class<?>) ReflectionCache.valueOf(TextUtils.getTrimmedLength("") + 1589,
                      (char) TextUtils.indexOf("", "", 0, 0), 8 - (ViewConfiguration.getTapTimeout() >> 16));
                  byte first = (byte) nameBytes.length;
                  byte second = (byte) (first - 4);
                  Object[] name = new Object[1];
                  decodeName(first, second, second, name);
                  // The combining methods are looked up with two int parameters, matching the two
                  // boxed ints placed in args.
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(2060186540, method);
                }
                mixed[index] = (Character) ((Method) method).invoke(null, args);
              } else {
                Object method = ReflectionCache.methods.get(1880437738);
                if (method == null) {
                  int classId = KeyEvent.normalizeMetaState(0) + 925;
                  char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class<?> type = (Class<?>) ReflectionCache.valueOf(classId, classKey,
                      (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 27);
                  byte first = (byte) 3;
                  byte second = (byte) (first - 3);
                  Object[] name = new Object[1];
                  decodeName(first, second, second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(1880437738, method);
                }
                mixed[index] = (Character) ((Method) method).invoke(null, args);
              }
              // The char just produced becomes previous for the next position, chaining each
              // output char into the next one.
              previous = mixed[position.values];
              // The loop never increments position itself; this reflective step, given the holder
              // twice, is what moves position.values forward, so the loop ends only when that
              // method advances it.
              Object[] stepArgs = {position, position};
              Object step = ReflectionCache.methods.get(1840650750);
              if (step == null) {
                int classId = Color.green(0) + 84;
                long uptime = SystemClock.uptimeMillis();
                long uptimeAgain = SystemClock.uptimeMillis();
                step = ((Class<?>) ReflectionCache.valueOf(classId,
                    (char) (10209 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                    40 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(1840650750, step);
              }
              ((Method) step).invoke(null, stepArgs);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw rethrow(cause);
              }
              throw rethrow(e);
            }
          }
          // From here on the mixed chars replace the sliced ones.
          chars = mixed;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
        // since copy[0..1] lands at the end and copy[2..4] moves to the front. rotation must not
        // exceed length.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reverses the chars into a new array; starting from position 0 with length 3, abc becomes
        // cba. The start position depends on the parity of decodeParity plus 25.
        if (reverse) {
          int parity = decodeParity + 25;
          decodeCount = parity % 128;
          char[] reversed = new char[length];
          if (parity % 2 != 0) {
            position.values = 1;
          } else {
            position.values = 0;
          }
          while (position.values < length) {
            reversed[position.values] = chars[length - position.values - 1];
            position.values++;
          }
          chars = reversed;
        }
        // Subtracts params[2] from every char, so a shift of 3 turns a char code of 100 into 97; a
        // zero or negative shift leaves the chars as they are.
        if (shift > 0) {
          for (position.values = 0; position.values < length; position.values++) {
            chars[position.values] = (char) (chars[position.values] - params[2]);
          }
        }
        // The result goes into out[0] rather than a return value, which is how the caller in
        // call() reads it.
        out[0] = new String(chars);
      }

      // Builds a method name for the reflective lookups from nameBytes into out[0].
      private static void decodeName(int seed, int start, int count, Object[] out) {
        // The first output byte is seed plus 101, and each later byte adds the next nameBytes
        // entry to the running value, so the output is a running sum over nameBytes from that
        // base.
        int value = seed + 101;
        // Output length is 1 minus count times 4; with count 0 this is one byte, and the loop
        // returns before reading nameBytes at all.
        int length = 1 - count * 4;
        byte[] source = nameBytes;
        // Reading starts at index 4 minus start times 4 in nameBytes, so start 0 begins at index
        // 4.
        int index = 4 - start * 4;
        byte[] bytes = new byte[length];
        int written = 0;
        // With no source array the base becomes length plus index and the read position moves one
        // step forward.
        if (source == null) {
          value = length + index;
          index++;
        }
        while (true) {
          int next = written + 1;
          // Each value is narrowed with a cast, so sums past 127 wrap around within the signed
          // byte range.
          bytes[written] = (byte) value;
          if (next == length) {
            // String(bytes, 0) is the deprecated constructor that uses 0 as the high byte, so each
            // char is the byte's value taken as unsigned, from 0 to 255.
            out[0] = new String(bytes, 0);
            return;
          }
          value += source[index];
          index++;
          written = next;
        }
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, escape without a throws
        // clause, and the RuntimeException return type lets callers write throw rethrow(...) so
        // each catch branch is seen to end in a throw.
        throw (T) thrown;
      }
    });
  }

  /**
   * Runs the shared deleteAll statement inside one transaction and returns the statement to its
   * owner afterwards.
   */
  @Override
  public void deleteAll() {
    // Checked first, before a statement is acquired, so a failing check leaves nothing to release.
    this.__db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction opens inside the outer try, so the statement is released even if
      // beginTransaction itself throws.
      __db.beginTransaction();
      try {
        _stmt.invoke();
        // Reached only when invoke returns normally; if invoke throws, endTransaction runs with
        // the transaction never marked successful.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release always comes after endTransaction, so the statement goes back only once the
      // transaction is closed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release sequence as deleteAll; only the shared statement
   * differs.
   */
  @Override
  public void deleteUnclaimed() {
    // As in deleteAll, the check comes before acquire so a failure leaves no statement to release.
    this.__db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = __preparedStmtOfDeleteUnclaimed.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.invoke();
        // Marked successful only after invoke returns, so a throwing delete reaches endTransaction
        // unmarked.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returned in the outer finally, on both the success and the failure path.
      __preparedStmtOfDeleteUnclaimed.release(_stmt);
    }
  }
}

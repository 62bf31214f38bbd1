/*
 * Looks up a single order by its redemption code and returns it as LiveData. The public method
 * binds the code into a one-parameter SQL statement and gives an anonymous Callable to the
 * database's invalidation tracker. Each run of that callable executes the statement, finds every
 * column index by name, builds nested PickupWindow, Site (with an optional CircularRegion
 * geofence) and CustomerInfo objects, and then builds the Order. The statement is created once and
 * every run of the callable reuses it; its values() call waits until the callable is finalized.
 * One column name is produced at run time by a private decoder that finds helper methods by
 * reflection, caches them by integer key, and unmasks, rotates, reverses and shifts a char table.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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

import support.CursorColumns;
import support.DatabaseHandle;
import support.DecodeState;
import support.MethodRegistry;
import support.QueryRunner;
import support.QueryStatement;

/**
 * The unchecked suppression covers the generic cast in rethrow, and the deprecation suppression
 * covers the String(byte[], int) constructor used in decodeName.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Inside the anonymous callable, its own decodeTable and decodeSeed hide these outer fields, so
  // decode and decodeName there never read these two.
  private static final byte[] decodeTable = {};
  private static final int decodeSeed;
  private static int decodeCallCount;
  private static int decodeLoopCount;
  private static int invokeSuspend;
  private static int values;
  private static long invoke;
  private static int valueOf;
  private static char create;
  // Database handle used both to run the query and to reach the invalidation tracker; the
  // anonymous callable reads it through the enclosing instance on every run.
  private final DatabaseHandle __db;

  // Returns LiveData rather than an Order, so the read happens later inside the callable. The
  // value is null when no order has the given code, and LIMIT 1 keeps at most one row when several
  // share it.
  @Override
  public LiveData<Order> getOrderByRedemptionCode(final String redemptionCode) {
    final String _sql = "SELECT * FROM orders WHERE redemptionCode = ? LIMIT 1";
    // Creates the statement with one bind slot to match the single ? placeholder; the count and
    // the placeholders must change together if the query gains parameters.
    final QueryStatement _statement = QueryStatement.valueOf(_sql, 1);
    // Bind positions start at 1, so this fills the first and only placeholder. Binding happens
    // once here and not on each run, so every re-query uses the same code.
    int _argIndex = 1;
    _statement.create(_argIndex, redemptionCode);
    // Passes the table list, a false flag and the callable to the tracker's invoke and returns its
    // LiveData as is. orders is the only table named here, so a query that read other tables would
    // need them listed too.
    return __db.getInvalidationTracker().invoke(new String[] {"orders"}, false, new Callable<Order>() {
      private static final byte[] decodeTable = {};
      // decode uses this only through a bit mask, when it chooses the inputs that build one
      // helper's name.
      private static final int decodeSeed = 59;
      // Source chars for decode. Each char is mapped first, and then the caller's offset and
      // length pick a range from the mapped array.
      private static char[] encodedChars = {'\u7305', '\u7386'};

      // Does the actual read each time it is called. Every run opens and closes its own cursor but
      // reuses the statement bound in the enclosing method.
      @Override
      public Order call() throws Exception {
        // The outer try sends any failure, including one thrown while running the query itself, to
        // rethrow, which keeps the original throwable type.
        try {
          // The cursor is opened before the inner try, so if query throws there is nothing to
          // close and the outer catch handles the failure directly.
          final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
          try {
            // decode writes its result into slot 0 of a one-element array instead of returning it.
            // The mask {1, 1} sends both chars down the first unmasking branch, and intern() gives
            // the shared String instance for the name lookup.
            final Object[] _decoded = new Object[1];
            decode(new int[] {}, new byte[] {1, 1}, false, _decoded);
            final int _cursorIndexOfFirstColumn = CursorColumns.indexOf(_cursor, ((String) _decoded[0]).intern());
            // Every index is found by column name before the row is read, so the column order of
            // SELECT * has no effect on the mapping below.
            final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorColumns.indexOf(_cursor, "createdAt");
            final int _cursorIndexOfArrivedAt = CursorColumns.indexOf(_cursor, "arrivedAt");
            final int _cursorIndexOfUpdatedAt = CursorColumns.indexOf(_cursor, "updatedAt");
            final int _cursorIndexOfRedeemedAt = CursorColumns.indexOf(_cursor, "redeemedAt");
            final int _cursorIndexOfCustomerState = CursorColumns.indexOf(_cursor, "customerState");
            final int _cursorIndexOfState = CursorColumns.indexOf(_cursor, "state");
            final int _cursorIndexOfBlankColumn = CursorColumns.indexOf(_cursor, "");
            final int _cursorIndexOfDisplayName = CursorColumns.indexOf(_cursor, "displayName");
            final int _cursorIndexOfDisplayDetail = CursorColumns.indexOf(_cursor, "displayDetail");
            final int _cursorIndexOfPartnerIdentifier = CursorColumns.indexOf(_cursor, "partnerIdentifier");
            final int _cursorIndexOfPartnerIdentifierForCustomer = CursorColumns.indexOf(_cursor, "partnerIdentifierForCustomer");
            final int _cursorIndexOfPartnerIdentifierForCrew = CursorColumns.indexOf(_cursor, "partnerIdentifierForCrew");
            final int _cursorIndexOfRedemptionCode = CursorColumns.indexOf(_cursor, "redemptionCode");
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
            // Columns with the prefixes pickup_window_, site_, site_geofence_ and customer_ feed
            // the nested objects built further down, not Order directly.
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
            final Order _result;
            // moveToFirst returns false for an empty cursor, which is the no-match case and leaves
            // _result null; only the first row is ever read.
            if (_cursor.moveToFirst()) {
              final int _tmpFirstColumn;
              // Read with getInt and no null check, so the mapping treats this column as always
              // present.
              _tmpFirstColumn = _cursor.getInt(_cursorIndexOfFirstColumn);
              final String _tmpType;
              // Nullable text columns all follow one pattern: isNull is checked first, so a SQL
              // NULL becomes a Java null instead of whatever getString would return.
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
              // createdAt is required. The converter turns the stored string into an Instant, and
              // a null from either a NULL column or the converter throws IllegalStateException;
              // that exception leaves through the outer catch after the finally has closed the
              // cursor.
              _tmpCreatedAt = __roomConverters.toInstant(_tmp);
              if (_tmpCreatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              final Instant _tmpArrivedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
              }
              // arrivedAt may stay null, unlike createdAt and updatedAt, because no check follows
              // its conversion.
              _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
              final Instant _tmpUpdatedAt;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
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
              // customerState and state are read without an isNull check, so the mapping depends
              // on these columns being non-null.
              _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final Instant _tmpBlankColumnInstant;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBlankColumn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBlankColumn);
              }
              // Converted like the other optional timestamps; no check follows, so a null here
              // reaches Order as its ninth argument.
              _tmpBlankColumnInstant = __roomConverters.toInstant(_tmp_4);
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
              // A boxed Integer keeps a NULL rating apart from a rating of 0; getInt alone could
              // not tell the two apart.
              final Integer _tmpCustomerRatingValue;
              if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
                _tmpCustomerRatingValue = null;
              } else {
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
              // Booleans are stored as integers and any non-zero value counts as true: 0 gives
              // false, while 1 or 2 both give true. None of these flag columns is checked with
              // isNull.
              final boolean _tmpAlwaysShowVehicleInfoFields;
              final int _tmp_5;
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
              // The input type is read without a null check and turned into an InputType by the
              // converter; how the converter treats an unknown string decides what reaches Order.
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
              // Read as a primitive double, so a NULL here cannot be told apart from a stored
              // value in the result.
              _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
              // Boxed for the same reason as the rating, so a NULL wrong-site id stays null
              // instead of becoming 0.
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
              _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_14);
              final PickupWindow _tmpPickupWindow;
              // The pickup window is left out only when both of its columns are NULL. If just one
              // is NULL, its converted Instant is null and a check below throws; for example, a
              // stored start with a NULL end gives IllegalStateException rather than a half-filled
              // window.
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
                // Start comes before end in the PickupWindow constructor. Swapping these two
                // Instant arguments would still compile and would quietly invert the window.
                _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
              }
              final int _tmpSiteId;
              // The site id is a primitive int with no null check, so the embedded Site always
              // gets a number.
              _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
              final String _tmpSiteName;
              if (_cursor.isNull(_cursorIndexOfSiteName)) {
                _tmpSiteName = null;
              } else {
                _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
              }
              final String _tmpSitePhone;
              if (_cursor.isNull(_cursorIndexOfSitePhone)) {
                _tmpSitePhone = null;
              } else {
                _tmpSitePhone = _cursor.getString(_cursorIndexOfSitePhone);
              }
              final String _tmpSiteStreetAddress;
              if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
                _tmpSiteStreetAddress = null;
              } else {
                _tmpSiteStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
              }
              final String _tmpSiteFullAddress;
              if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
                _tmpSiteFullAddress = null;
              } else {
                _tmpSiteFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
              }
              final String _tmpSiteLocality;
              if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
                _tmpSiteLocality = null;
              } else {
                _tmpSiteLocality = _cursor.getString(_cursorIndexOfSiteLocality);
              }
              final String _tmpSiteRegion;
              if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
                _tmpSiteRegion = null;
              } else {
                _tmpSiteRegion = _cursor.getString(_cursorIndexOfSiteRegion);
              }
              final String _tmpSiteCountry;
              if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
                _tmpSiteCountry = null;
              } else {
                _tmpSiteCountry = _cursor.getString(_cursorIndexOfSiteCountry);
              }
              final String _tmpSitePostalCode;
              if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
                _tmpSitePostalCode = null;
              } else {
                _tmpSitePostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
              }
              final String _tmpSiteLatitude;
              if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
                _tmpSiteLatitude = null;
              } else {
                _tmpSiteLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
              }
              final String _tmpSiteLongitude;
              if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
                _tmpSiteLongitude = null;
              } else {
                _tmpSiteLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
              }
              final String _tmpSiteCoverPhotoUrl;
              if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
                _tmpSiteCoverPhotoUrl = null;
              } else {
                _tmpSiteCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
              }
              final String _tmpSiteIconUrl;
              if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
                _tmpSiteIconUrl = null;
              } else {
                _tmpSiteIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
              }
              final String _tmpSiteInstructions;
              if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
                _tmpSiteInstructions = null;
              } else {
                _tmpSiteInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
              }
              final String _tmpSiteDescription;
              if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
                _tmpSiteDescription = null;
              } else {
                _tmpSiteDescription = _cursor.getString(_cursorIndexOfSiteDescription);
              }
              final String _tmpSitePartnerIdentifier;
              if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
                _tmpSitePartnerIdentifier = null;
              } else {
                _tmpSitePartnerIdentifier = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
              }
              // The arrival radius, operational status, prearrival seconds and the pickup config
              // below are read with no isNull check, so the mapping expects them to be filled.
              final double _tmpSiteWrongSiteArrivalRadius;
              _tmpSiteWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfSiteWrongSiteArrivalRadius);
              final String _tmpSiteOperationalStatus;
              _tmpSiteOperationalStatus = _cursor.getString(_cursorIndexOfSiteOperationalStatus);
              final int _tmpSitePrearrivalSeconds;
              _tmpSitePrearrivalSeconds = _cursor.getInt(_cursorIndexOfSitePrearrivalSeconds);
              final PickupConfig _tmpSitePickupConfig;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfSitePickupConfig);
              // The pickup config is stored as one string, and the converter rebuilds it into a
              // PickupConfig object.
              _tmpSitePickupConfig = __roomConverters.toPickupConfig(_tmp_17);
              final CircularRegion _tmpSiteGeofence;
              // The geofence is left out only when latitude, longitude and radius are all NULL.
              // Once any of them has a value, all three are read as numbers and a CircularRegion
              // is built, with the radius narrowed to float.
              if (_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) {
                _tmpSiteGeofence = null;
              } else {
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude);
                final float _tmpRadius;
                _tmpRadius = _cursor.getFloat(_cursorIndexOfSiteGeofenceRadius);
                _tmpSiteGeofence = new CircularRegion(_tmpLat,_tmpLon,_tmpRadius);
              }
              final Site _tmpSite;
              // Site's constructor takes the geofence and the wrong-site arrival radius after the
              // descriptive strings, not in column order; the argument positions must match its
              // parameter order.
              _tmpSite = new Site(_tmpSiteId,_tmpSiteName,_tmpSitePhone,_tmpSiteStreetAddress,_tmpSiteFullAddress,_tmpSiteLocality,_tmpSiteRegion,_tmpSiteCountry,_tmpSitePostalCode,_tmpSiteLatitude,_tmpSiteLongitude,_tmpSiteCoverPhotoUrl,_tmpSiteIconUrl,_tmpSiteInstructions,_tmpSiteDescription,_tmpSitePartnerIdentifier,_tmpSiteGeofence,_tmpSiteWrongSiteArrivalRadius,_tmpSiteOperationalStatus,_tmpSitePrearrivalSeconds,_tmpSitePickupConfig);
              final CustomerInfo _tmpCustomer;
              final String _tmpName;
              // Name, car type, car colour and licence plate are read without isNull checks; only
              // the phone is treated as nullable.
              _tmpName = _cursor.getString(_cursorIndexOfCustomerName);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpCarType;
              _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
              final String _tmpCarColor;
              _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
              final String _tmpLicensePlate;
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
              _tmpCustomer = new CustomerInfo(_tmpName,_tmpPhone,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
              // Order's arguments also differ from the order the columns are read in: the pickup
              // window follows customerId, and the Site and CustomerInfo objects follow
              // pickupType. Reorder with care, because many neighbouring arguments share a type
              // and a swap would still compile.
              _result = new Order(_tmpFirstColumn,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpBlankColumnInstant,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // The finally closes the cursor on the return path and on any exception, so no cursor
            // outlives a single call.
            _cursor.close();
          }
        } catch (Throwable undeclared) {
          // rethrow always throws; putting it in a throw statement tells the compiler that the
          // catch block ends here.
          throw rethrow(undeclared);
        }
      }

      @Override
      public void finalize() {
        // values() on the statement runs only when this callable is finalized, not at the end of
        // call(), so the statement stays bound and usable across repeated runs of the callable.
        _statement.values();
      }

      // Decodes a string from encodedChars: each char is mapped through reflectively loaded helpers,
      // then the selected range is unmasked, rotated, optionally reversed and shifted.
      private static void decode(int[] params, byte[] mask, boolean reverse, Object[] out) throws Throwable {
        // state.values is the shared loop index for the unmasking, reversal and shift loops. The
        // reflective step helper receives it and moves it forward.
        DecodeState state = new DecodeState();
        // params holds four ints in order: the start offset into the mapped chars, the length of
        // the result, a shift subtracted from every char, and a left rotation amount.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        Throwable error;
        // The labelled block lets any reflective failure break out with error set and jump
        // straight to the cause-unwrapping code at the end.
        decoding: {
          // When encodedChars is null the mapping stage is skipped, and the copy below reads from
          // it directly.
          if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
              char c = source[i];
              char mappedChar;
              try {
                Object[] args = {(int) c};
                // Each helper Method is looked up once and cached in MethodRegistry.cache under a
                // fixed integer key; later chars reuse the cached entry and skip the class lookup.
                Object method = MethodRegistry.cache.get(786784774);
                if (method == null) {
                  int classIndex = View.MeasureSpec.getMode(0) + 1524;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  // Each of the three arguments to MethodRegistry.valueOf adds a sign term of -1,
                  // 0 or 1, taken from a platform value, to a fixed base.
                  Class lookupClass = (Class) MethodRegistry.valueOf(classIndex,
                      (char) (27725 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                      28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                  // nameBase comes from decodeTable's length and nameStart is 4 less; decodeName
                  // takes them as its value base, index base and size.
                  byte nameBase = (byte) decodeTable.length;
                  byte nameStart = (byte) (nameBase - 4);
                  Object[] name = new Object[1];
                  decodeName(nameBase, nameStart, (byte) nameStart, name);
                  // The helper is resolved as a public method that takes one int, under the name
                  // decodeName just built.
                  method = lookupClass.getMethod((String) name[0], int.class);
                  MethodRegistry.cache.put(786784774, method);
                }
                // The method is invoked as a static (null receiver) with the char widened to int,
                // and its result is unboxed as a Character.
                mappedChar = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
              mapped[i] = mappedChar;
            }
            // From here on source holds the mapped chars, so offset indexes into the mapped array.
            source = mapped;
          }
          char[] chars = new char[length];
          // arraycopy throws if offset plus length runs past the source, so the caller's params
          // must fit inside encodedChars.
          System.arraycopy(source, offset, chars, 0, length);
          // The mask decides, position by position, which of two helpers transforms each char;
          // with a null mask the copied range goes on unchanged.
          if (mask != null) {
            char[] unmasked = new char[length];
            state.values = 0;
            // previous carries the last output char into the next round, so each result depends on
            // the one before it; the first round sees char 0.
            char previous = '\0';
            // the reflective step call at the end of each round advances state.values
            while (state.values < length) {
              // A mask byte of 1 picks the helper cached under one key, and any other value picks
              // the second helper. For example, mask {1, 0} sends position 0 to the first helper
              // and position 1 to the second.
              if (mask[state.values] == 1) {
                int index = state.values;
                char current = chars[state.values];
                char result;
                try {
                  Object[] args = new Object[2];
                  // The arguments go in current first and previous second, matching the (int, int)
                  // signature looked up below.
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = MethodRegistry.cache.get(2060186540);
                  if (method == null) {
                    int classIndex = TextUtils.indexOf("", "", 0, 0) + 1589;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class lookupClass = (Class) MethodRegistry.valueOf(classIndex,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        8 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    // All three inputs are 0 here, so decodeName builds a one-byte name without
                    // reading decodeTable.
                    byte nameBase = (byte) 0;
                    byte nameStart = (byte) nameBase;
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameStart, (byte) nameStart, name);
                    method = lookupClass.getMethod((String) name[0], int.class, int.class);
                    MethodRegistry.cache.put(2060186540, method);
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                unmasked[index] = result;
              } else {
                int index = state.values;
                char current = chars[state.values];
                char result;
                try {
                  Object[] args = new Object[2];
                  args[1] = (int) previous;
                  args[0] = (int) current;
                  Object method = MethodRegistry.cache.get(1880437738);
                  if (method == null) {
                    Class lookupClass = (Class) MethodRegistry.valueOf((ViewConfiguration.getJumpTapTimeout() >> 16) + 925,
                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                        26 - android.os.Process.getGidForName(""));
                    // decodeSeed here is 59, and 59 & 5 is 1, so nameBase is 1 and nameStart is 0;
                    // decodeName then gets size 0 and builds a one-byte name without reading
                    // decodeTable.
                    byte nameBase = (byte) (decodeSeed & 5);
                    byte nameStart = (byte) (nameBase - 1);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameStart, (byte) nameStart, name);
                    method = lookupClass.getMethod((String) name[0], int.class, int.class);
                    MethodRegistry.cache.put(1880437738, method);
                  }
                  result = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break decoding;
                }
                unmasked[index] = result;
              }
              // previous is taken from the output array, not the input, so each round chains on
              // transformed chars.
              previous = unmasked[state.values];
              try {
                // Both argument slots carry the same DecodeState object. The step helper is
                // resolved once and then reused for every position.
                Object[] args = {state, state};
                Object method = MethodRegistry.cache.get(1840650750);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) MethodRegistry.valueOf(84
                      - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10207),
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38))
                      .getMethod("", Object.class, Object.class);
                  MethodRegistry.cache.put(1840650750, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decoding;
              }
            }
            // After the loop the unmasked chars replace the copied range for the remaining steps.
            chars = unmasked;
          }
          // Rotation moves the first rotation chars to the end: with length 5 and rotation 2, copy
          // positions 0 and 1 land at 3 and 4, and positions 2 to 4 land at 0 to 2, so abcde
          // becomes cdeab. A rotation larger than length makes split negative, and arraycopy then
          // throws.
          if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
          }
          // Reversal fills the new array from the end of the old one; for length 3, the chars at
          // 0, 1 and 2 come out in the order 2, 1, 0.
          if (reverse) {
            char[] reversed = new char[length];
            for (state.values = 0; state.values < length; state.values++) {
              reversed[state.values] = chars[length - state.values - 1];
            }
            chars = reversed;
          }
          // The shift subtracts params[2] from every char, wrapping modulo 65536 through the char
          // cast; with shift 3, a char of value 100 becomes 97.
          if (shift > 0) {
            for (state.values = 0; state.values < length; state.values++) {
              chars[state.values] = (char) (chars[state.values] - params[2]);
            }
          }
          // The string is handed back through out[0], which is the slot the caller reads as
          // _decoded[0].
          out[0] = new String(chars);
          return;
        }
        // Reflection wraps a helper's own exception in InvocationTargetException, so the cause is
        // thrown when there is one; otherwise the caught throwable itself is thrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }

      // Builds a method name from decodeTable as a running sum of its bytes.
      private static void decodeName(short valueBase, short indexBase, byte size, Object[] out) {
        // index starts at 3 minus four times indexBase, the first byte is 105 minus valueBase, and
        // the name is size times 3 plus 1 bytes long. With size 0 the result is a single byte and
        // the table is never read.
        int index = 3 - indexBase * 4;
        int value = 105 - valueBase;
        int length = size * 3 + 1;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int position;
        // With no table, the starting value is raised by the length; otherwise it is left as it
        // is. In both cases position starts at 0.
        if (table == null) {
          value += length;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          int next = position + 1;
          // index goes up before the table is read below, so the first table entry added is the
          // one at the starting index plus 1.
          index++;
          bytes[position] = (byte) value;
          // The loop stops right after writing the last byte, so a name of length n reads n minus
          // 1 table entries. The String(byte[], int) constructor uses 0 as the high byte, so each
          // byte becomes a char from 0 to 255.
          if (next == length) {
            out[0] = new String(bytes, 0);
            return;
          }
          // Each next byte is the previous value plus a table entry, cut to a byte when stored;
          // for example, a value of 100 followed by an entry of 5 stores 105 next.
          value += table[index];
          position = next;
        }
      }

      // Rethrows any throwable unchanged without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is, whether checked
        // or not; the declared RuntimeException return only exists so callers can write throw
        // rethrow(...).
        throw (T) thrown;
      }
    });
  }
}

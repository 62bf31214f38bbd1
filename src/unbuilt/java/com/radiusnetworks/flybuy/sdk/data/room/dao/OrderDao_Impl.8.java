/*
 * Reads the first order whose customer id is NULL from the orders table as observable data.
 * getUnclaimed builds a one-row query and wraps it in a Callable, then passes both to the
 * database's invalidation tracker and returns the LiveData it gets back. Each call of the Callable
 * opens a cursor and looks up every column index by name. It then turns each row into an Order
 * with a nested PickupWindow, a Site with its CircularRegion geofence, and a CustomerInfo, closing
 * the cursor on every path. The first column's name is built at run time by decode, which runs
 * characters through methods found by reflection and cached in ReflectionCache.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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

import internal.BoundQuery;
import internal.CursorColumns;
import internal.Database;
import internal.DecodePosition;
import internal.QueryRunner;
import internal.ReflectionCache;

@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  private static final byte[] methodNameData = {};
  private static final int methodNameSeed = 0;
  /**
   * These outer counters are separate from the same-named static fields the anonymous Callable
   * declares, so code inside the Callable reads and writes only its own copies; only
   * getUnclaimed's last steps use these.
   */
  private static int decodeCounter;
  private static int decodeState;
  private static int branchSeed;
  private static int branchCounter;
  private static long decodeSeed;
  private static int decodeIndex;
  /**
   * The database each query runs against; the Callable reaches it through the enclosing instance,
   * so it must be set before getUnclaimed is called.
   */
  private final Database __db;

  @Override
  public LiveData<List<Order>> getUnclaimed() {
    // LIMIT 1 caps the result at one row, so every list this query produces holds zero or one
    // order; the SQL has no placeholders, so nothing is bound to _statement before it runs.
    final BoundQuery _statement = BoundQuery.valueOf("SELECT * FROM orders WHERE customerId IS NULL LIMIT 1", 0);
    // Only the orders table is named here, matching the one table the SQL reads; the same Callable
    // and the same _statement serve every run of the query.
    final LiveData<List<Order>> _liveData = __db.getInvalidationTracker().invoke(new String[]{"orders"}, false, new Callable<List<Order>>() {
      private static final byte[] methodNameData = {};
      private static final int methodNameSeed;
      private static int decodeCounter;
      private static int decodeState;
      private static int branchCounter;
      private static int branchSeed;
      private static char[] encodedChars;

      static {
        // decode reads encodedChars but never assigns it, so these values hold for the life of the
        // class.
        methodNameSeed = 0;
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{'\u734e', '\u731c'};
      }

      @Override
      public List<Order> call() throws Exception {
        // an even step throws after running the query
        final int _branchStep = branchCounter + 19;
        // Only the parity of the sum picks the branch; for example branchCounter 0 gives 19, which
        // is odd, so the result of queryOrders is returned and branchSeed becomes 19.
        branchSeed = _branchStep % 128;
        if (_branchStep % 2 == 0) {
          queryOrders();
          throw new NullPointerException();
        }
        return queryOrders();
      }

      @Override
      public void finalize() {
        // The statement is released here, when the Callable itself is collected, so one _statement
        // lasts across every run of the query rather than being released after each one.
        final int _before = branchSeed + 13;
        branchCounter = _before % 128;
        _statement.release();
        final int _after = branchCounter + 5;
        branchSeed = _after % 128;
      }

      public List<Order> queryOrders() throws Exception {
        // The cursor comes from running _statement on __db; the try/finally that follows closes it
        // whether mapping ends normally or throws.
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          // decode returns nothing; it writes its result into slot 0 of this one-element array,
          // which is then cast to String.
          final Object[] _decodedName = new Object[1];
          try {
            decode(new int[]{}, new byte[]{1, 1}, false, _decodedName);
          } catch (Throwable e) {
            // sneakyThrow lets any Throwable from decode, checked or not, leave this method
            // unchanged, without wrapping.
            throw sneakyThrow(e);
          }
          // The decoded name is interned before the lookup; the index it yields feeds only the
          // first argument of the Order constructor, read below as an int.
          final int _cursorIndexOfDecodedColumn = CursorColumns.indexOf(_cursor, ((String) _decodedName[0]).intern());
          // Each index is looked up once per run, before the row loop, so every row reuses the
          // same indexes.
          final int _cursorIndexOfType = CursorColumns.indexOf(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorColumns.indexOf(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorColumns.indexOf(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorColumns.indexOf(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorColumns.indexOf(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorColumns.indexOf(_cursor, "customerState");
          final int _cursorIndexOfState = CursorColumns.indexOf(_cursor, "state");
          final int _cursorIndexOfReadyAt = CursorColumns.indexOf(_cursor, "");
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
          // The pickup_window_ columns fill the nested PickupWindow, the site_ columns the Site,
          // the site_geofence_ columns its CircularRegion and the customer_ columns the
          // CustomerInfo.
          final int _cursorIndexOfStart = CursorColumns.indexOf(_cursor, "pickup_window_start");
          final int _cursorIndexOfEnd = CursorColumns.indexOf(_cursor, "pickup_window_end");
          final int _cursorIndexOfId_1 = CursorColumns.indexOf(_cursor, "site_id");
          final int _cursorIndexOfName = CursorColumns.indexOf(_cursor, "site_name");
          final int _cursorIndexOfPhone = CursorColumns.indexOf(_cursor, "site_phone");
          final int _cursorIndexOfStreetAddress = CursorColumns.indexOf(_cursor, "site_streetAddress");
          final int _cursorIndexOfFullAddress = CursorColumns.indexOf(_cursor, "site_fullAddress");
          final int _cursorIndexOfLocality = CursorColumns.indexOf(_cursor, "site_locality");
          final int _cursorIndexOfRegion = CursorColumns.indexOf(_cursor, "site_region");
          final int _cursorIndexOfCountry = CursorColumns.indexOf(_cursor, "site_country");
          final int _cursorIndexOfPostalCode = CursorColumns.indexOf(_cursor, "site_postalCode");
          final int _cursorIndexOfLatitude = CursorColumns.indexOf(_cursor, "site_latitude");
          final int _cursorIndexOfLongitude = CursorColumns.indexOf(_cursor, "site_longitude");
          final int _cursorIndexOfCoverPhotoUrl = CursorColumns.indexOf(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfIconUrl = CursorColumns.indexOf(_cursor, "site_iconUrl");
          final int _cursorIndexOfInstructions = CursorColumns.indexOf(_cursor, "site_instructions");
          final int _cursorIndexOfDescription = CursorColumns.indexOf(_cursor, "site_description");
          final int _cursorIndexOfPartnerIdentifier_1 = CursorColumns.indexOf(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfWrongSiteArrivalRadius = CursorColumns.indexOf(_cursor, "site_wrongSiteArrivalRadius");
          final int _cursorIndexOfOperationalStatus = CursorColumns.indexOf(_cursor, "site_operationalStatus");
          final int _cursorIndexOfPrearrivalTriggerDuration = CursorColumns.indexOf(_cursor, "site_prearrivalSeconds");
          final int _cursorIndexOfPickupConfig = CursorColumns.indexOf(_cursor, "site_pickupConfig");
          final int _cursorIndexOfLatitude_1 = CursorColumns.indexOf(_cursor, "site_geofence_latitude");
          final int _cursorIndexOfLongitude_1 = CursorColumns.indexOf(_cursor, "site_geofence_longitude");
          final int _cursorIndexOfRadius = CursorColumns.indexOf(_cursor, "site_geofence_radius");
          final int _cursorIndexOfName_1 = CursorColumns.indexOf(_cursor, "customer_name");
          final int _cursorIndexOfPhone_1 = CursorColumns.indexOf(_cursor, "customer_phone");
          final int _cursorIndexOfVehicleType = CursorColumns.indexOf(_cursor, "customer_carType");
          final int _cursorIndexOfVehicleColor = CursorColumns.indexOf(_cursor, "customer_carColor");
          final int _cursorIndexOfLicensePlate = CursorColumns.indexOf(_cursor, "customer_licensePlate");
          // The list is sized to the cursor's row count up front; with LIMIT 1 that count is 0 or
          // 1, and an empty cursor gives an empty list.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final int _tmpDecodedColumnValue;
            // This column is read with getInt and no isNull check, unlike most of the text columns
            // below.
            _tmpDecodedColumnValue = _cursor.getInt(_cursorIndexOfDecodedColumn);
            final String _tmpType;
            // Nullable text columns follow one pattern: isNull is checked first, so a SQL NULL
            // becomes a Java null rather than whatever getString gives for it.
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
            // Time columns are stored as text and turned into Instant by the converter; createdAt
            // must not come out null, so a null from the converter stops the whole query with
            // IllegalStateException.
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
            // arrivedAt may stay null, since no check follows, unlike createdAt and updatedAt.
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
              // This counter step runs only for a NULL redeemedAt and does not change the value
              // stored.
              branchCounter = (branchSeed + 9) % 128;
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            }
            _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
            final String _tmpCustomerState;
            // customerState and state are read with getString and no isNull check.
            _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final Instant _tmpReadyAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReadyAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfReadyAt);
            }
            // readyAt, like arrivedAt, may come out null, since no check follows the conversion.
            _tmpReadyAt = __roomConverters.toInstant(_tmp_4);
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
              branchCounter = (branchSeed + 119) % 128;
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
              // The rating is boxed to Integer, so a NULL column stays distinct from a stored 0.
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
            _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
            // Flags are stored as integers, and any nonzero value, such as 1 or -1, reads as true,
            // while 0 reads as false.
            _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
            final boolean _tmpCustomerNameEditingEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
            // The counter step on a true flag leaves the value stored unchanged.
            if (_tmp_6 != 0) {
              branchCounter = (branchSeed + 63) % 128;
            }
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
              branchCounter = (branchSeed + 87) % 128;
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
              // On a NULL accent colour the outcome depends on branchCounter + 91: an even sum
              // throws and an odd one stores null; for example branchCounter 0 gives 91, odd, so
              // null is stored and branchSeed becomes 91.
              final int _branchStep = branchCounter + 91;
              branchSeed = _branchStep % 128;
              if (_branchStep % 2 == 0) {
                throw new NullPointerException();
              }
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
              // Same scheme with 97: branchCounter 1 gives 98, even, so a NULL spot identifier
              // throws, while branchCounter 0 gives 97 and stores null.
              final int _branchStep = branchCounter + 97;
              branchSeed = _branchStep % 128;
              if (_branchStep % 2 == 0) {
                throw new NullPointerException();
              }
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
            // The input type is text turned into an InputType by the converter, read with no
            // isNull check.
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
            // Doubles are read directly, with no isNull check.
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
            _tmpEstimatedReadyAt = __roomConverters.toInstant(_tmp_14);
            final PickupWindow _tmpPickupWindow;
            // The PickupWindow is null only when both ends are NULL; if just one end is NULL the
            // window is still built, and the null check on that end throws IllegalStateException,
            // for example a set start with a NULL end.
            final boolean _tmpPickupWindow_isNull = _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd);
            if (_tmpPickupWindow_isNull) {
              _tmpPickupWindow = null;
            } else {
              final Instant _tmpStart;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfStart)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfStart);
              }
              _tmpStart = __roomConverters.toInstant(_tmp_15);
              if (_tmpStart == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              final Instant _tmpEnd;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfEnd)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfEnd);
              }
              _tmpEnd = __roomConverters.toInstant(_tmp_16);
              if (_tmpEnd == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
              _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
            }
            final Site _tmpSite;
            final int _tmpId_1;
            // The site id is read as a plain int, with no isNull check.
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
              // Here the parity test is reversed: an odd sum throws. For example, branchSeed 0
              // gives 11, odd, so a NULL street address throws, while branchSeed 1 gives 12 and
              // stores null.
              final int _branchStep = branchSeed + 11;
              branchCounter = _branchStep % 128;
              if (_branchStep % 2 != 0) {
                throw new NullPointerException();
              }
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
              // The counter step on a NULL country leaves the value stored unchanged.
              branchSeed = (branchCounter + 59) % 128;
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
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              branchCounter = (branchSeed + 71) % 128;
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
            final String _tmpPartnerIdentifier_1;
            if (_cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
              _tmpPartnerIdentifier_1 = null;
            } else {
              _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
            }
            final double _tmpWrongSiteArrivalRadius;
            _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfWrongSiteArrivalRadius);
            final String _tmpOperationalStatus;
            _tmpOperationalStatus = _cursor.getString(_cursorIndexOfOperationalStatus);
            final int _tmpPrearrivalTriggerDuration;
            // The site_prearrivalSeconds column fills the prearrival trigger duration, read as an
            // int.
            _tmpPrearrivalTriggerDuration = _cursor.getInt(_cursorIndexOfPrearrivalTriggerDuration);
            final PickupConfig _tmpPickupConfig;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfPickupConfig);
            // The pickup config is text turned into a PickupConfig by the converter, with no
            // isNull check before it.
            _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_17);
            final CircularRegion _tmpGeofence;
            final boolean _tmpLatitude_1_isNull = _cursor.isNull(_cursorIndexOfLatitude_1);
            if (_tmpLatitude_1_isNull) {
              branchCounter = (branchSeed + 21) % 128;
            }
            // The geofence is null only when latitude, longitude and radius are all NULL;
            // otherwise all three are read as numbers and a CircularRegion is built.
            final boolean _tmpGeofence_isNull = _tmpLatitude_1_isNull && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfRadius);
            if (_tmpGeofence_isNull) {
              _tmpGeofence = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              final float _tmpRadius;
              _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
              _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
            }
            // Constructor arguments are positional, so adding or reordering a column means
            // changing the index lookups above and this call together.
            _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalTriggerDuration,_tmpPickupConfig);
            final CustomerInfo _tmpCustomer;
            final String _tmpName_1;
            // Name, car type, car colour and plate are read with no isNull check; only the phone
            // is checked.
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final String _tmpPhone_1;
            if (_cursor.isNull(_cursorIndexOfPhone_1)) {
              _tmpPhone_1 = null;
            } else {
              _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
            }
            final String _tmpVehicleType;
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
            final String _tmpVehicleColor;
            _tmpVehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
            final String _tmpLicensePlate;
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpVehicleType,_tmpVehicleColor,_tmpLicensePlate);
            // The Order takes the decoded column's int as its first argument, followed by the
            // values read above in constructor order.
            _item = new Order(_tmpDecodedColumnValue,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpReadyAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius,_tmpWrongSiteId,_tmpHandoffVehicleLocation,_tmpEstimatedReadyAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here also runs when conversion throws partway through a row, so no cursor
          // outlives a failed run.
          _cursor.close();
        }
      }

      // Builds a string from a slice of encodedChars, passing each character through
      // reflectively resolved transforms, then rotating, reversing and shifting it.
      private static void decode(int[] params, byte[] flags, boolean reverse, Object[] out) throws Throwable {
        // One DecodePosition is shared by the mixing, reversing and shifting loops, and each loop
        // resets its index to 0 before use.
        final DecodePosition position = new DecodePosition();
        // params must hold at least four ints: offset, length, shift and rotation, in that order.
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        // source starts as the shared encodedChars; after mapping it points to a private copy, so
        // the static array is never written.
        char[] source = encodedChars;
        if (source != null) {
          final int start = decodeCounter + 75;
          decodeState = start % 128;
          final int sourceLength = source.length;
          final char[] mapped = new char[sourceLength];
          int index = 0;
          while (index < sourceLength) {
            final int step = decodeState + 43;
            decodeCounter = step % 128;
            final char value;
            try {
              // The resolved Method is cached under a fixed int key, so the class lookup and name
              // building run only on the first call, and later calls invoke the cached method.
              Object method = ReflectionCache.methods.get(786784774);
              if (method == null) {
                final Class cls;
                if (step % 2 != 0) {
                  // Both branches build the findClass arguments from platform calls, and only the
                  // parity of step chooses which expression is used.
                  cls = (Class) ReflectionCache.findClass(1523 - TextUtils.indexOf("", '0', 0),
                      (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27724),
                      28 - (ViewConfiguration.getPressedStateDuration() >> 16));
                } else {
                  final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  final long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                  cls = (Class) ReflectionCache.findClass(1524 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                      (char) (27723 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                      27 - TextUtils.lastIndexOf("", '0', 0, 0));
                }
                final Object[] name = new Object[1];
                decodeMethodName((byte) methodNameSeed, (byte) methodNameData.length, (byte) methodNameSeed, name);
                // The method found must be public and take one int; it is invoked with a null
                // receiver, so it must be static, and its result is unboxed to char.
                method = cls.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(786784774, method);
              }
              value = (Character) ((Method) method).invoke(null, (int) source[index]);
            } catch (Throwable e) {
              // Method.invoke wraps whatever the target throws, and this rethrows the wrapped
              // cause so callers see the target's own exception, or the wrapper itself when it has
              // no cause.
              final Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
            mapped[index] = value;
            // an odd step maps the same character again on the next pass
            if (step % 2 == 0) {
              index++;
            }
          }
          source = mapped;
        }
        char[] chars = new char[length];
        // Copies length characters from offset; offset + length must not exceed the source length,
        // or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length);
        // flags must hold at least length entries. A 1 routes that character through one two-int
        // method, and any other value through the other. Each method receives the current
        // character and the previous output character, which is 0 for the first.
        if (flags != null) {
          final int step = decodeState + 65;
          decodeCounter = step % 128;
          final char[] mixed = new char[length];
          position.index = 0;
          char previous = '\0';
          // The loop body has no increment of its own, so the loop ends only if the method invoked
          // with position moves position.index forward.
          while (position.index < length) {
            final int at = position.index;
            final char current = chars[position.index];
            final char value;
            if (flags[position.index] == 1) {
              try {
                Object method = ReflectionCache.methods.get(2060186540);
                if (method == null) {
                  final int classId = 1589 - View.combineMeasuredStates(0, 0);
                  final char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                  final float friction = ViewConfiguration.getScrollFriction();
                  final Class cls = (Class) ReflectionCache.findClass(classId, classKey,
                      9 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                  final byte seed = (byte) methodNameSeed;
                  final Object[] name = new Object[1];
                  // All three arguments are the same seed, while the other transform passes seed +
                  // 1 as base, so its name's bytes each come out one lower than this name's.
                  decodeMethodName(seed, seed, seed, name);
                  method = cls.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(2060186540, method);
                }
                value = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
              } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw cause != null ? cause : e;
              }
            } else {
              try {
                Object method = ReflectionCache.methods.get(1880437738);
                if (method == null) {
                  final Class cls = (Class) ReflectionCache.findClass(925 - TextUtils.indexOf("", ""),
                      (char) (48 - AndroidCharacter.getMirror('0')),
                      ExpandableListView.getPackedPositionGroup(0L) + 27);
                  final byte seed = (byte) methodNameSeed;
                  final Object[] name = new Object[1];
                  decodeMethodName(seed, (byte) (seed + 1), seed, name);
                  method = cls.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(1880437738, method);
                }
                value = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
              } catch (Throwable e) {
                final Throwable cause = e.getCause();
                throw cause != null ? cause : e;
              }
            }
            mixed[at] = value;
            // Reading back from mixed at position.index gives the value just written, because the
            // index has not yet moved at this point.
            previous = mixed[position.index];
            try {
              Object method = ReflectionCache.methods.get(1840650750);
              if (method == null) {
                final long nanos = SystemClock.elapsedRealtimeNanos();
                // Unlike the two transforms, this method's name is given as a literal rather than
                // built by decodeMethodName, and it takes two Objects, both of which receive
                // position.
                method = ((Class) ReflectionCache.findClass((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 83,
                    (char) (10208 - View.resolveSizeAndState(0, 0, 0)),
                    39 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(1840650750, method);
              }
              ((Method) method).invoke(null, position, position);
            } catch (Throwable e) {
              final Throwable cause = e.getCause();
              throw cause != null ? cause : e;
            }
          }
          chars = mixed;
        }
        if (rotation > 0) {
          final int step = decodeState + 123;
          decodeCounter = step % 128;
          final char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          // Rotates left by rotation. For example "abcde" with rotation 2: "ab" moves to indexes 3
          // and 4, and "cde" to 0 through 2, giving "cdeab". A rotation above length makes split
          // negative, and arraycopy then throws.
          final int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
          final int step = decodeState + 121;
          decodeCounter = step % 128;
          // For example "cdeab" comes out as "baedc".
          final char[] reversed = new char[length];
          position.index = 0;
          while (position.index < length) {
            reversed[position.index] = chars[length - position.index - 1];
            position.index = position.index + 1;
          }
          chars = reversed;
        }
        if (shift > 0) {
          final int step = decodeCounter + 31;
          decodeState = step % 128;
          position.index = 0;
          while (position.index < length) {
            // Subtracts the shift from each character; for example a shift of 3 turns 'd' (100)
            // into 'a' (97), and the char cast wraps any result below 0 to a high value.
            chars[position.index] = (char) (chars[position.index] - params[2]);
            position.index = position.index + 1;
          }
        }
        out[0] = new String(chars);
      }

      // Builds a reflective method name from methodNameData.
      private static void decodeMethodName(int seed, short base, short start, Object[] out) {
        // The name's length is 1 - seed * 2, so a seed of -1 gives 3 bytes, and reading of data
        // starts at index 3 - start * 3.
        int dataIndex = 3 - start * 3;
        final int count = 1 - seed * 2;
        final byte[] data = methodNameData;
        // The first byte is 105 - base. Each later byte is the previous value minus the next data
        // entry; with made-up entries 2 and -3 and base 0, the bytes would be 105, 103 and 106.
        int value = 105 - base;
        final byte[] bytes = new byte[count];
        int index = 0;
        // With no data array, the first value is negated and count added to it.
        if (data == null) {
          value = -value + count;
        }
        while (true) {
          final int next = index + 1;
          bytes[index] = (byte) value;
          dataIndex++;
          // count must be at least 1: a zero count fails on the first store, and a negative one
          // fails when the array is created.
          if (next == count) {
            // This String constructor uses each byte as the low half of a char with a zero high
            // byte, so every byte maps to exactly one character.
            out[0] = new String(bytes, 0);
            return;
          }
          value = -data[dataIndex] + value;
          index = next;
        }
      }

      // The cast to T is unchecked and erased, so any Throwable leaves undeclared; the
      // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler sees
      // that path end.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    // After the LiveData is built, the outer counters step by 49, and an even sum divides by zero
    // and throws ArithmeticException instead of returning; for example branchCounter 0 gives 49,
    // odd, so _liveData is returned and branchSeed becomes 49.
    final int _branchStep = branchCounter + 49;
    branchSeed = _branchStep % 128;
    if (_branchStep % 2 == 0) {
      int ignored = 82 / 0;
    }
    return _liveData;
  }
}

/*
 * Maps Order objects onto rows of a SQLite table named orders. The constructor builds twelve
 * helpers that all share one database handle. Two adapters write every field of an Order into
 * positional statement parameters, including its flattened pickup window, site, geofence and
 * customer. The other ten are fixed statements for partial updates and deletes. Both adapters use
 * one shared RoomConverters instance to turn time values, the spot input type and the pickup
 * config into strings before binding. Static counters drive a parity check in
 * getRequiredConverters.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;
import java.util.Collections;
import java.util.List;
import o.ConstructorConstructor13;
import o.ConstructorConstructor18;
import o.declaringClassOf;
import o.getCollectionElementType;
import o.getMajorJavaVersion;

public final class OrderDao_Impl implements OrderDao {
  // Shared lookup and branch state used across the class.
  private static final byte[] byteTable = {};

  private static final int byteTableKey;

  private static int outerCounter;

  private static int outerParity;

  /**
   * The static block sets this to 0. getRequiredConverters reads it and adds 67 to get the value
   * it tests.
   */
  private static int callCounter;

  /**
   * On each call, getRequiredConverters sets this to the counter plus 67, reduced modulo 128.
   */
  private static int callParity;

  private static long longKey;

  private static int intKey;

  private static char charKey;

  /**
   * One converter instance for the whole DAO, used by both anonymous adapters. The results of its
   * fromInstant, fromInputType and fromPickupConfig calls are always bound as strings.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Database handle passed to every adapter and statement built in the constructor.
   */
  private final ConstructorConstructor13 __db;

  /**
   * Writes a whole Order with INSERT OR IGNORE. A row that would break a uniqueness or key
   * constraint is skipped instead of raising an error, so it does not overwrite an existing row.
   */
  private final getCollectionElementType<Order> __insertionAdapterOfOrder;

  /**
   * Rewrites every column of the row whose id matches the Order. OR ABORT makes a constraint
   * conflict abort the statement.
   */
  private final declaringClassOf<Order> __updateAdapterOfOrder;

  /**
   * Each of the fields from here on holds one fixed SQL statement. Parameters must be bound in the
   * order the placeholders appear in its query text.
   */
  private final ConstructorConstructor18 __preparedStmtOfUpdateStates;

  private final ConstructorConstructor18 __preparedStmtOfUpdateOrderState;

  private final ConstructorConstructor18 __preparedStmtOfUpdateLocationTracking;

  private final ConstructorConstructor18 __preparedStmtOfUpdateCustomerRating;

  private final ConstructorConstructor18 __preparedStmtOfUpdateSpotIdentifier;

  private final ConstructorConstructor18 __preparedStmtOfUpdateEtaAt;

  private final ConstructorConstructor18 __preparedStmtOfUpdateWrongSiteId;

  private final ConstructorConstructor18 __preparedStmtOfUpdateEstimatedReadyAt;

  private final ConstructorConstructor18 __preparedStmtOfDeleteAll;

  private final ConstructorConstructor18 __preparedStmtOfDeleteUnclaimed;

  static {
    byteTableKey = 157;
    // Counters start at 0 and parities at 1 before any method runs.
    outerCounter = 0;
    outerParity = 1;
    callCounter = 0;
    callParity = 1;
    longKey = -5817226996798713942L;
    intKey = -1640092260;
    charKey = '\u2d9c';
  }

  /**
   * Builds all twelve helpers eagerly against the same handle. Each helper supplies query text,
   * and the two adapters also supply binding logic.
   */
  public OrderDao_Impl(ConstructorConstructor13 __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new getCollectionElementType<Order>(__db) {
      @Override
      public String createQuery() {
        // The query lists 68 columns and 68 placeholders. The column order here is the parameter
        // index order used by bind, so adding or reordering a column means changing both together.
        return "INSERT OR IGNORE INTO `orders` (`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`state`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`partnerIdentifierForCustomer`,`partnerIdentifierForCrew`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pushToken`,`alwaysShowVehicleInfoFields`,`customerNameEditingEnabled`,`pickupTypeSelectionEnabled`,`requireVehicleInfoIfVisible`,`curbsideLocalizedString`,`pickupLocalizedString`,`locationTrackingEnabled`,`projectAccentColor`,`projectAccentTextColor`,`spotIdentifier`,`spotIdentifierEntryEnabled`,`spotIdentifierInputType`,`wrongSiteDetectionEnabled`,`distanceFilteringDisabled`,`wrongSiteSearchRadius`,`wrongSiteId`,`handoffVehicleLocation`,`estimatedReadyAt`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`site_wrongSiteArrivalRadius`,`site_operationalStatus`,`site_prearrivalSeconds`,`site_pickupConfig`,`site_geofence_latitude`,`site_geofence_longitude`,`site_geofence_radius`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(getMajorJavaVersion stmt, Order value) {
        // The id is bound directly with no null check. The update adapter matches rows on this
        // same value.
        stmt.invoke(1, value.getId());
        if (value.getType() == null) {
          stmt.invoke(2);
        } else {
          stmt.create(2, value.getType());
        }
        // Time values are converted to strings first. A null result binds null, whether it comes
        // from a null field or from the converter itself.
        final String _tmp = __roomConverters.fromInstant(value.getCreatedAt());
        if (_tmp == null) {
          stmt.invoke(3);
        } else {
          stmt.create(3, _tmp);
        }
        final String _tmp_1 = __roomConverters.fromInstant(value.getArrivedAt());
        if (_tmp_1 == null) {
          stmt.invoke(4);
        } else {
          stmt.create(4, _tmp_1);
        }
        final String _tmp_2 = __roomConverters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.invoke(5);
        } else {
          stmt.create(5, _tmp_2);
        }
        final String _tmp_3 = __roomConverters.fromInstant(value.getRedeemedAt());
        if (_tmp_3 == null) {
          stmt.invoke(6);
        } else {
          stmt.create(6, _tmp_3);
        }
        // Both state columns are bound with no null check, unlike the nullable text fields around
        // them.
        stmt.create(7, value.getCustomerState());
        stmt.create(8, value.getState());
        final String _tmp_4 = __roomConverters.fromInstant(value.getEtaAt());
        if (_tmp_4 == null) {
          stmt.invoke(9);
        } else {
          stmt.create(9, _tmp_4);
        }
        if (value.getDisplayName() == null) {
          stmt.invoke(10);
        } else {
          stmt.create(10, value.getDisplayName());
        }
        if (value.getDisplayDetail() == null) {
          stmt.invoke(11);
        } else {
          stmt.create(11, value.getDisplayDetail());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.invoke(12);
        } else {
          stmt.create(12, value.getPartnerIdentifier());
        }
        if (value.getPartnerIdentifierForCustomer() == null) {
          stmt.invoke(13);
        } else {
          stmt.create(13, value.getPartnerIdentifierForCustomer());
        }
        if (value.getPartnerIdentifierForCrew() == null) {
          stmt.invoke(14);
        } else {
          stmt.create(14, value.getPartnerIdentifierForCrew());
        }
        if (value.getRedemptionCode() == null) {
          stmt.invoke(15);
        } else {
          stmt.create(15, value.getRedemptionCode());
        }
        if (value.getCustomerId() == null) {
          stmt.invoke(16);
        } else {
          stmt.create(16, value.getCustomerId());
        }
        if (value.getPickupType() == null) {
          stmt.invoke(17);
        } else {
          stmt.create(17, value.getPickupType());
        }
        // The rating is compared with null, so it is a reference type. A missing rating becomes a
        // null parameter rather than a default number.
        if (value.getCustomerRatingValue() == null) {
          stmt.invoke(18);
        } else {
          stmt.invoke(18, value.getCustomerRatingValue());
        }
        if (value.getCustomerRatingComments() == null) {
          stmt.invoke(19);
        } else {
          stmt.create(19, value.getCustomerRatingComments());
        }
        if (value.getPushToken() == null) {
          stmt.invoke(20);
        } else {
          stmt.create(20, value.getPushToken());
        }
        // Boolean flags are stored as 1 for true and 0 for false. For example,
        // locationTrackingEnabled set to true binds 1 at index 27.
        final int _tmp_5 = value.getAlwaysShowVehicleInfoFields() ? 1 : 0;
        stmt.invoke(21, _tmp_5);
        final int _tmp_6 = value.getCustomerNameEditingEnabled() ? 1 : 0;
        stmt.invoke(22, _tmp_6);
        final int _tmp_7 = value.getPickupTypeSelectionEnabled() ? 1 : 0;
        stmt.invoke(23, _tmp_7);
        final int _tmp_8 = value.getRequireVehicleInfoIfVisible() ? 1 : 0;
        stmt.invoke(24, _tmp_8);
        if (value.getCurbsideLocalizedString() == null) {
          stmt.invoke(25);
        } else {
          stmt.create(25, value.getCurbsideLocalizedString());
        }
        if (value.getPickupLocalizedString() == null) {
          stmt.invoke(26);
        } else {
          stmt.create(26, value.getPickupLocalizedString());
        }
        final int _tmp_9 = value.getLocationTrackingEnabled() ? 1 : 0;
        stmt.invoke(27, _tmp_9);
        if (value.getProjectAccentColor() == null) {
          stmt.invoke(28);
        } else {
          stmt.create(28, value.getProjectAccentColor());
        }
        if (value.getProjectAccentTextColor() == null) {
          stmt.invoke(29);
        } else {
          stmt.create(29, value.getProjectAccentTextColor());
        }
        if (value.getSpotIdentifier() == null) {
          stmt.invoke(30);
        } else {
          stmt.create(30, value.getSpotIdentifier());
        }
        final int _tmp_10 = value.getSpotIdentifierEntryEnabled() ? 1 : 0;
        stmt.invoke(31, _tmp_10);
        // The converted input type is bound with no null check on the result, unlike the converted
        // time fields.
        final String _tmp_11 = __roomConverters.fromInputType(value.getSpotIdentifierInputType());
        stmt.create(32, _tmp_11);
        final int _tmp_12 = value.getWrongSiteDetectionEnabled() ? 1 : 0;
        stmt.invoke(33, _tmp_12);
        final int _tmp_13 = value.getDistanceFilteringDisabled() ? 1 : 0;
        stmt.invoke(34, _tmp_13);
        // The search radius is bound directly, while wrongSiteId just below is nullable and
        // null-checked.
        stmt.invoke(35, value.getWrongSiteSearchRadius());
        if (value.getWrongSiteId() == null) {
          stmt.invoke(36);
        } else {
          stmt.invoke(36, value.getWrongSiteId());
        }
        if (value.getHandoffVehicleLocation() == null) {
          stmt.invoke(37);
        } else {
          stmt.create(37, value.getHandoffVehicleLocation());
        }
        final String _tmp_14 = __roomConverters.fromInstant(value.getEstimatedReadyAt());
        if (_tmp_14 == null) {
          stmt.invoke(38);
        } else {
          stmt.create(38, _tmp_14);
        }
        // A missing pickup window nulls both columns 39 and 40. When the window is present, start
        // and end are converted and checked separately, so one column can be null while the other
        // is set.
        final PickupWindow _tmpPickupWindow = value.getPickupWindow();
        if (_tmpPickupWindow != null) {
          final String _tmp_15 = __roomConverters.fromInstant(_tmpPickupWindow.getStart());
          if (_tmp_15 == null) {
            stmt.invoke(39);
          } else {
            stmt.create(39, _tmp_15);
          }
          final String _tmp_16 = __roomConverters.fromInstant(_tmpPickupWindow.getEnd());
          if (_tmp_16 == null) {
            stmt.invoke(40);
          } else {
            stmt.create(40, _tmp_16);
          }
        } else {
          stmt.invoke(39);
          stmt.invoke(40);
        }
        // The site is dereferenced without a null check, so an Order with no site throws
        // NullPointerException here. Its fields fill indexes 41 to 63, under the site_ column
        // prefix.
        final Site _tmpSite = value.getSite();
        stmt.invoke(41, _tmpSite.getId());
        if (_tmpSite.getName() == null) {
          stmt.invoke(42);
        } else {
          stmt.create(42, _tmpSite.getName());
        }
        if (_tmpSite.getPhone() == null) {
          stmt.invoke(43);
        } else {
          stmt.create(43, _tmpSite.getPhone());
        }
        if (_tmpSite.getStreetAddress() == null) {
          stmt.invoke(44);
        } else {
          stmt.create(44, _tmpSite.getStreetAddress());
        }
        if (_tmpSite.getFullAddress() == null) {
          stmt.invoke(45);
        } else {
          stmt.create(45, _tmpSite.getFullAddress());
        }
        if (_tmpSite.getLocality() == null) {
          stmt.invoke(46);
        } else {
          stmt.create(46, _tmpSite.getLocality());
        }
        if (_tmpSite.getRegion() == null) {
          stmt.invoke(47);
        } else {
          stmt.create(47, _tmpSite.getRegion());
        }
        if (_tmpSite.getCountry() == null) {
          stmt.invoke(48);
        } else {
          stmt.create(48, _tmpSite.getCountry());
        }
        if (_tmpSite.getPostalCode() == null) {
          stmt.invoke(49);
        } else {
          stmt.create(49, _tmpSite.getPostalCode());
        }
        if (_tmpSite.getLatitude() == null) {
          stmt.invoke(50);
        } else {
          stmt.create(50, _tmpSite.getLatitude());
        }
        if (_tmpSite.getLongitude() == null) {
          stmt.invoke(51);
        } else {
          stmt.create(51, _tmpSite.getLongitude());
        }
        if (_tmpSite.getCoverPhotoUrl() == null) {
          stmt.invoke(52);
        } else {
          stmt.create(52, _tmpSite.getCoverPhotoUrl());
        }
        if (_tmpSite.getIconUrl() == null) {
          stmt.invoke(53);
        } else {
          stmt.create(53, _tmpSite.getIconUrl());
        }
        if (_tmpSite.getInstructions() == null) {
          stmt.invoke(54);
        } else {
          stmt.create(54, _tmpSite.getInstructions());
        }
        if (_tmpSite.getDescription() == null) {
          stmt.invoke(55);
        } else {
          stmt.create(55, _tmpSite.getDescription());
        }
        if (_tmpSite.getPartnerIdentifier() == null) {
          stmt.invoke(56);
        } else {
          stmt.create(56, _tmpSite.getPartnerIdentifier());
        }
        // Arrival radius, operational status and prearrival seconds are bound directly with no
        // null check.
        stmt.invoke(57, _tmpSite.getWrongSiteArrivalRadius());
        stmt.create(58, _tmpSite.getOperationalStatus());
        stmt.invoke(59, _tmpSite.getPrearrivalSeconds());
        // The pickup config is converted to a string and bound at index 60 without checking the
        // result for null.
        final String _tmp_17 = __roomConverters.fromPickupConfig(_tmpSite.getPickupConfig());
        stmt.create(60, _tmp_17);
        // The geofence is nullable. When it is null, all three geofence columns 61 to 63 receive
        // null rather than zeros.
        final CircularRegion _tmpGeofence = _tmpSite.getGeofence();
        if (_tmpGeofence != null) {
          stmt.invoke(61, _tmpGeofence.getLatitude());
          stmt.invoke(62, _tmpGeofence.getLongitude());
          stmt.invoke(63, _tmpGeofence.getRadius());
        } else {
          stmt.invoke(61);
          stmt.invoke(62);
          stmt.invoke(63);
        }
        // The customer is also dereferenced without a check. Only the phone is null-checked; the
        // name and the three car fields go straight to create.
        final CustomerInfo _tmpCustomer = value.getCustomer();
        stmt.create(64, _tmpCustomer.getName());
        if (_tmpCustomer.getPhone() == null) {
          stmt.invoke(65);
        } else {
          stmt.create(65, _tmpCustomer.getPhone());
        }
        stmt.create(66, _tmpCustomer.getCarType());
        stmt.create(67, _tmpCustomer.getCarColor());
        stmt.create(68, _tmpCustomer.getLicensePlate());
      }
    };
    // The update adapter uses the same column mapping as the insert adapter, plus a trailing key
    // parameter.
    this.__updateAdapterOfOrder = new declaringClassOf<Order>(__db) {
      @Override
      public String createQuery() {
        // The query has 69 placeholders: the 68 SET columns in the same order as the insert, then
        // the id again for the WHERE clause.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`state` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`partnerIdentifierForCustomer` = ?,`partnerIdentifierForCrew` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pushToken` = ?,`alwaysShowVehicleInfoFields` = ?,`customerNameEditingEnabled` = ?,`pickupTypeSelectionEnabled` = ?,`requireVehicleInfoIfVisible` = ?,`curbsideLocalizedString` = ?,`pickupLocalizedString` = ?,`locationTrackingEnabled` = ?,`projectAccentColor` = ?,`projectAccentTextColor` = ?,`spotIdentifier` = ?,`spotIdentifierEntryEnabled` = ?,`spotIdentifierInputType` = ?,`wrongSiteDetectionEnabled` = ?,`distanceFilteringDisabled` = ?,`wrongSiteSearchRadius` = ?,`wrongSiteId` = ?,`handoffVehicleLocation` = ?,`estimatedReadyAt` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`site_wrongSiteArrivalRadius` = ?,`site_operationalStatus` = ?,`site_prearrivalSeconds` = ?,`site_pickupConfig` = ?,`site_geofence_latitude` = ?,`site_geofence_longitude` = ?,`site_geofence_radius` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(getMajorJavaVersion stmt, Order value) {
        stmt.invoke(1, value.getId());
        if (value.getType() == null) {
          stmt.invoke(2);
        } else {
          stmt.create(2, value.getType());
        }
        final String _tmp = __roomConverters.fromInstant(value.getCreatedAt());
        if (_tmp == null) {
          stmt.invoke(3);
        } else {
          stmt.create(3, _tmp);
        }
        final String _tmp_1 = __roomConverters.fromInstant(value.getArrivedAt());
        if (_tmp_1 == null) {
          stmt.invoke(4);
        } else {
          stmt.create(4, _tmp_1);
        }
        final String _tmp_2 = __roomConverters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.invoke(5);
        } else {
          stmt.create(5, _tmp_2);
        }
        final String _tmp_3 = __roomConverters.fromInstant(value.getRedeemedAt());
        if (_tmp_3 == null) {
          stmt.invoke(6);
        } else {
          stmt.create(6, _tmp_3);
        }
        stmt.create(7, value.getCustomerState());
        stmt.create(8, value.getState());
        final String _tmp_4 = __roomConverters.fromInstant(value.getEtaAt());
        if (_tmp_4 == null) {
          stmt.invoke(9);
        } else {
          stmt.create(9, _tmp_4);
        }
        if (value.getDisplayName() == null) {
          stmt.invoke(10);
        } else {
          stmt.create(10, value.getDisplayName());
        }
        if (value.getDisplayDetail() == null) {
          stmt.invoke(11);
        } else {
          stmt.create(11, value.getDisplayDetail());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.invoke(12);
        } else {
          stmt.create(12, value.getPartnerIdentifier());
        }
        if (value.getPartnerIdentifierForCustomer() == null) {
          stmt.invoke(13);
        } else {
          stmt.create(13, value.getPartnerIdentifierForCustomer());
        }
        if (value.getPartnerIdentifierForCrew() == null) {
          stmt.invoke(14);
        } else {
          stmt.create(14, value.getPartnerIdentifierForCrew());
        }
        if (value.getRedemptionCode() == null) {
          stmt.invoke(15);
        } else {
          stmt.create(15, value.getRedemptionCode());
        }
        if (value.getCustomerId() == null) {
          stmt.invoke(16);
        } else {
          stmt.create(16, value.getCustomerId());
        }
        if (value.getPickupType() == null) {
          stmt.invoke(17);
        } else {
          stmt.create(17, value.getPickupType());
        }
        if (value.getCustomerRatingValue() == null) {
          stmt.invoke(18);
        } else {
          stmt.invoke(18, value.getCustomerRatingValue());
        }
        if (value.getCustomerRatingComments() == null) {
          stmt.invoke(19);
        } else {
          stmt.create(19, value.getCustomerRatingComments());
        }
        if (value.getPushToken() == null) {
          stmt.invoke(20);
        } else {
          stmt.create(20, value.getPushToken());
        }
        final int _tmp_5 = value.getAlwaysShowVehicleInfoFields() ? 1 : 0;
        stmt.invoke(21, _tmp_5);
        final int _tmp_6 = value.getCustomerNameEditingEnabled() ? 1 : 0;
        stmt.invoke(22, _tmp_6);
        final int _tmp_7 = value.getPickupTypeSelectionEnabled() ? 1 : 0;
        stmt.invoke(23, _tmp_7);
        final int _tmp_8 = value.getRequireVehicleInfoIfVisible() ? 1 : 0;
        stmt.invoke(24, _tmp_8);
        if (value.getCurbsideLocalizedString() == null) {
          stmt.invoke(25);
        } else {
          stmt.create(25, value.getCurbsideLocalizedString());
        }
        if (value.getPickupLocalizedString() == null) {
          stmt.invoke(26);
        } else {
          stmt.create(26, value.getPickupLocalizedString());
        }
        final int _tmp_9 = value.getLocationTrackingEnabled() ? 1 : 0;
        stmt.invoke(27, _tmp_9);
        if (value.getProjectAccentColor() == null) {
          stmt.invoke(28);
        } else {
          stmt.create(28, value.getProjectAccentColor());
        }
        if (value.getProjectAccentTextColor() == null) {
          stmt.invoke(29);
        } else {
          stmt.create(29, value.getProjectAccentTextColor());
        }
        if (value.getSpotIdentifier() == null) {
          stmt.invoke(30);
        } else {
          stmt.create(30, value.getSpotIdentifier());
        }
        final int _tmp_10 = value.getSpotIdentifierEntryEnabled() ? 1 : 0;
        stmt.invoke(31, _tmp_10);
        final String _tmp_11 = __roomConverters.fromInputType(value.getSpotIdentifierInputType());
        stmt.create(32, _tmp_11);
        final int _tmp_12 = value.getWrongSiteDetectionEnabled() ? 1 : 0;
        stmt.invoke(33, _tmp_12);
        final int _tmp_13 = value.getDistanceFilteringDisabled() ? 1 : 0;
        stmt.invoke(34, _tmp_13);
        stmt.invoke(35, value.getWrongSiteSearchRadius());
        if (value.getWrongSiteId() == null) {
          stmt.invoke(36);
        } else {
          stmt.invoke(36, value.getWrongSiteId());
        }
        if (value.getHandoffVehicleLocation() == null) {
          stmt.invoke(37);
        } else {
          stmt.create(37, value.getHandoffVehicleLocation());
        }
        final String _tmp_14 = __roomConverters.fromInstant(value.getEstimatedReadyAt());
        if (_tmp_14 == null) {
          stmt.invoke(38);
        } else {
          stmt.create(38, _tmp_14);
        }
        final PickupWindow _tmpPickupWindow = value.getPickupWindow();
        if (_tmpPickupWindow != null) {
          final String _tmp_15 = __roomConverters.fromInstant(_tmpPickupWindow.getStart());
          if (_tmp_15 == null) {
            stmt.invoke(39);
          } else {
            stmt.create(39, _tmp_15);
          }
          final String _tmp_16 = __roomConverters.fromInstant(_tmpPickupWindow.getEnd());
          if (_tmp_16 == null) {
            stmt.invoke(40);
          } else {
            stmt.create(40, _tmp_16);
          }
        } else {
          stmt.invoke(39);
          stmt.invoke(40);
        }
        final Site _tmpSite = value.getSite();
        stmt.invoke(41, _tmpSite.getId());
        if (_tmpSite.getName() == null) {
          stmt.invoke(42);
        } else {
          stmt.create(42, _tmpSite.getName());
        }
        if (_tmpSite.getPhone() == null) {
          stmt.invoke(43);
        } else {
          stmt.create(43, _tmpSite.getPhone());
        }
        if (_tmpSite.getStreetAddress() == null) {
          stmt.invoke(44);
        } else {
          stmt.create(44, _tmpSite.getStreetAddress());
        }
        if (_tmpSite.getFullAddress() == null) {
          stmt.invoke(45);
        } else {
          stmt.create(45, _tmpSite.getFullAddress());
        }
        if (_tmpSite.getLocality() == null) {
          stmt.invoke(46);
        } else {
          stmt.create(46, _tmpSite.getLocality());
        }
        if (_tmpSite.getRegion() == null) {
          stmt.invoke(47);
        } else {
          stmt.create(47, _tmpSite.getRegion());
        }
        if (_tmpSite.getCountry() == null) {
          stmt.invoke(48);
        } else {
          stmt.create(48, _tmpSite.getCountry());
        }
        if (_tmpSite.getPostalCode() == null) {
          stmt.invoke(49);
        } else {
          stmt.create(49, _tmpSite.getPostalCode());
        }
        if (_tmpSite.getLatitude() == null) {
          stmt.invoke(50);
        } else {
          stmt.create(50, _tmpSite.getLatitude());
        }
        if (_tmpSite.getLongitude() == null) {
          stmt.invoke(51);
        } else {
          stmt.create(51, _tmpSite.getLongitude());
        }
        if (_tmpSite.getCoverPhotoUrl() == null) {
          stmt.invoke(52);
        } else {
          stmt.create(52, _tmpSite.getCoverPhotoUrl());
        }
        if (_tmpSite.getIconUrl() == null) {
          stmt.invoke(53);
        } else {
          stmt.create(53, _tmpSite.getIconUrl());
        }
        if (_tmpSite.getInstructions() == null) {
          stmt.invoke(54);
        } else {
          stmt.create(54, _tmpSite.getInstructions());
        }
        if (_tmpSite.getDescription() == null) {
          stmt.invoke(55);
        } else {
          stmt.create(55, _tmpSite.getDescription());
        }
        if (_tmpSite.getPartnerIdentifier() == null) {
          stmt.invoke(56);
        } else {
          stmt.create(56, _tmpSite.getPartnerIdentifier());
        }
        stmt.invoke(57, _tmpSite.getWrongSiteArrivalRadius());
        stmt.create(58, _tmpSite.getOperationalStatus());
        stmt.invoke(59, _tmpSite.getPrearrivalSeconds());
        final String _tmp_17 = __roomConverters.fromPickupConfig(_tmpSite.getPickupConfig());
        stmt.create(60, _tmp_17);
        final CircularRegion _tmpGeofence = _tmpSite.getGeofence();
        if (_tmpGeofence != null) {
          stmt.invoke(61, _tmpGeofence.getLatitude());
          stmt.invoke(62, _tmpGeofence.getLongitude());
          stmt.invoke(63, _tmpGeofence.getRadius());
        } else {
          stmt.invoke(61);
          stmt.invoke(62);
          stmt.invoke(63);
        }
        final CustomerInfo _tmpCustomer = value.getCustomer();
        stmt.create(64, _tmpCustomer.getName());
        if (_tmpCustomer.getPhone() == null) {
          stmt.invoke(65);
        } else {
          stmt.create(65, _tmpCustomer.getPhone());
        }
        stmt.create(66, _tmpCustomer.getCarType());
        stmt.create(67, _tmpCustomer.getCarColor());
        stmt.create(68, _tmpCustomer.getLicensePlate());
        // Index 69 fills the WHERE clause, so the row is found by the Order's id. Index 1 writes
        // that same id back, so the key column keeps its value.
        stmt.invoke(69, value.getId());
      }
    };
    // Placeholder order is state, customerState, locationTrackingEnabled, then id. The three
    // columns change together in one statement.
    this.__preparedStmtOfUpdateStates = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET state = ?, customerState = ?, locationTrackingEnabled = ? WHERE id = ?";
        return _query;
      }
    };
    // Changes only state: the first parameter is the new state, the second is the order id.
    this.__preparedStmtOfUpdateOrderState = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET state = ? WHERE id = ?";
        return _query;
      }
    };
    // Changes only the tracking flag. The first parameter is the flag value and the second is the
    // id.
    this.__preparedStmtOfUpdateLocationTracking = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET locationTrackingEnabled = ? WHERE id = ?";
        return _query;
      }
    };
    // Parameters are the rating value, then the comments, then the id, so both rating columns are
    // written in one statement.
    this.__preparedStmtOfUpdateCustomerRating = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets only spotIdentifier for one id. The new value comes first and the id second.
    this.__preparedStmtOfUpdateSpotIdentifier = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET spotIdentifier = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets only etaAt for one id. The new value comes first and the id second.
    this.__preparedStmtOfUpdateEtaAt = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets only wrongSiteId for one id. The new value comes first and the id second.
    this.__preparedStmtOfUpdateWrongSiteId = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET wrongSiteId = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets only estimatedReadyAt for one id. The new value comes first and the id second.
    this.__preparedStmtOfUpdateEstimatedReadyAt = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET estimatedReadyAt = ? WHERE id = ?";
        return _query;
      }
    };
    // Takes no parameters and removes every row in the table, whatever its customerId.
    this.__preparedStmtOfDeleteAll = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    // Removes only rows whose customerId is null. Every row that has a customerId is kept.
    this.__preparedStmtOfDeleteUnclaimed = new ConstructorConstructor18(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders WHERE customerId IS NULL";
        return _query;
      }
    };
  }

  /**
   * On the odd-parity path it returns an empty list, so the DAO lists no extra converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    int i = 2 % 2;
    // Trace with the starting counter of 0: i1 is 67, callParity becomes 67 % 128 = 67, and 67 % 2
    // is 1, so control reaches the final return.
    int i1 = callCounter + 67;
    callParity = i1 % 128;
    // An even counter value takes the failing branch.
    if (i1 % 2 == 0) {
      Collections.emptyList();
      throw null;
    }
    return Collections.emptyList();
  }
}

/*
 * Maps layout resource ids and their inflated root views to data-binding classes. A static table
 * gives each R.layout id a dense local number from 1 to 120. getDataBinder looks the id up and
 * requires the root view to carry a tag. It then picks one of three bind methods by which block of
 * 50 the number falls in, and that method checks the tag string before building the binding. Ids
 * not in the table yield null, and collectDependencies names the library's base adapters mapper as
 * a further mapper. getLayoutId goes the other way, turning a root tag back into an R.layout id by
 * reflection.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.EvviRex.pt.databinding.*;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 120, following the alphabetical order of the layout names.
   * None is 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * "not one of these layouts". Adding a layout needs three things: the next free number, a put in
   * the static block, and a case in the bind method whose block of 50 holds that number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The bottom_sheet layouts take 2 to 15, all inside the first block of 50, so their cases live
   * in bindFirstGroup.
   */
  private static final int LAYOUT_BOTTOMSHEETACTIVEREDEMPTIONSCAN = 2;

  private static final int LAYOUT_BOTTOMSHEETCAMERAPERMISSIONREQUEST = 3;

  private static final int LAYOUT_BOTTOMSHEETENVSWITCHER = 4;

  private static final int LAYOUT_BOTTOMSHEETFAVORITEANORDER = 5;

  private static final int LAYOUT_BOTTOMSHEETHANDOFFMETHOD = 6;

  private static final int LAYOUT_BOTTOMSHEETLOCATIONPERMISSIONREQUEST = 7;

  private static final int LAYOUT_BOTTOMSHEETNESTEDMODIFIER = 8;

  private static final int LAYOUT_BOTTOMSHEETPARKINGINSTRUCTIONS = 9;

  private static final int LAYOUT_BOTTOMSHEETPARKINGSPOT = 10;

  private static final int LAYOUT_BOTTOMSHEETQRCODE = 11;

  private static final int LAYOUT_BOTTOMSHEETREDEEMREWARDSQRCODE = 12;

  private static final int LAYOUT_BOTTOMSHEETRESTAURANTDETAILS = 13;

  private static final int LAYOUT_BOTTOMSHEETTERMSANDCONDITONS = 14;

  private static final int LAYOUT_BOTTOMSHEETTIP = 15;

  /**
   * The curbside layouts take 16 to 20. Their ada variants are separate layout ids with their own
   * numbers, not alternate tags under one number.
   */
  private static final int LAYOUT_CURBSIDEHELP = 16;

  private static final int LAYOUT_CURBSIDESTATUS = 17;

  private static final int LAYOUT_CURBSIDESTATUSADA = 18;

  private static final int LAYOUT_CURBSIDEVEHICLEINFO = 19;

  private static final int LAYOUT_CURBSIDEVEHICLEINFOADA = 20;

  /**
   * The fragment layouts start at 21. The last fragment handled by bindFirstGroup is fragment_menu
   * at 50, and the rest continue in the second block.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 21;

  private static final int LAYOUT_FRAGMENTADDBIRTHDAY = 22;

  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 23;

  private static final int LAYOUT_FRAGMENTADDGIFTCARD = 24;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 25;

  private static final int LAYOUT_FRAGMENTAVAILABLEOFFERS = 26;

  private static final int LAYOUT_FRAGMENTBASKET = 27;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 28;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 29;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 30;

  private static final int LAYOUT_FRAGMENTCHECKOUTCONFIRMATION = 31;

  private static final int LAYOUT_FRAGMENTCONFIRMPASSWORDRESET = 32;

  private static final int LAYOUT_FRAGMENTCURBSIDEHOURSPAGE = 33;

  private static final int LAYOUT_FRAGMENTCURBSIDELOCATIONDIALOG = 34;

  private static final int LAYOUT_FRAGMENTDETAIL = 35;

  private static final int LAYOUT_FRAGMENTDISPATCHHOURSPAGE = 36;

  private static final int LAYOUT_FRAGMENTENABLEPUSHNOTIFICATIONSDIALOG = 37;

  private static final int LAYOUT_FRAGMENTFAVORITEORDERDETAILS = 38;

  private static final int LAYOUT_FRAGMENTFAVORITEORDERS = 39;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 42;

  private static final int LAYOUT_FRAGMENTLANDING = 43;

  private static final int LAYOUT_FRAGMENTLOCATION = 44;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 45;

  private static final int LAYOUT_FRAGMENTLOCATIONMAP = 46;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 47;

  private static final int LAYOUT_FRAGMENTLOGIN = 48;

  private static final int LAYOUT_FRAGMENTLOYALTY = 49;

  /**
   * 50 is the highest number bindFirstGroup handles: (50 - 1) / 50 = 0. One more step, (51 - 1) /
   * 50 = 1, already selects bindSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTMENU = 50;

  /**
   * 51 opens the second block, so this layout's case sits at the top of bindSecondGroup rather
   * than at the end of bindFirstGroup.
   */
  private static final int LAYOUT_FRAGMENTNEWADDRESS = 51;

  private static final int LAYOUT_FRAGMENTORDER = 52;

  private static final int LAYOUT_FRAGMENTORDERCURBSIDEDIALOG = 53;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 54;

  private static final int LAYOUT_FRAGMENTPICKUPHOURSPAGE = 55;

  private static final int LAYOUT_FRAGMENTPOINTS = 56;

  private static final int LAYOUT_FRAGMENTPOINTSANDREWARDS = 57;

  private static final int LAYOUT_FRAGMENTPRODUCTS = 58;

  private static final int LAYOUT_FRAGMENTPROFILE = 59;

  private static final int LAYOUT_FRAGMENTRECENTORDERDETAILS = 60;

  private static final int LAYOUT_FRAGMENTRECENTORDERS = 61;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 62;

  private static final int LAYOUT_FRAGMENTRESTAURANTLIST = 63;

  private static final int LAYOUT_FRAGMENTREWARDS = 64;

  private static final int LAYOUT_FRAGMENTREWARDSINFO = 65;

  private static final int LAYOUT_FRAGMENTSCANCONFIRMATION = 66;

  private static final int LAYOUT_FRAGMENTSCANRECEIPT = 67;

  private static final int LAYOUT_FRAGMENTSETTINGS = 68;

  private static final int LAYOUT_FRAGMENTSIGNUP = 69;

  private static final int LAYOUT_FRAGMENTSIGNUPOPTIONS = 70;

  private static final int LAYOUT_FRAGMENTSPLASH = 71;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 72;

  private static final int LAYOUT_HANDOFFINFO = 73;

  private static final int LAYOUT_HANDOFFINFOADA = 74;

  private static final int LAYOUT_ITEMACTIVEREDEMPTION = 75;

  private static final int LAYOUT_ITEMADDRESS = 76;

  private static final int LAYOUT_ITEMAVAILABLEOFFER = 77;

  /**
   * item_category and fragment_menu are the two layouts with a landscape variant. Each keeps one
   * number, and its case accepts two tags.
   */
  private static final int LAYOUT_ITEMCATEGORY = 78;

  private static final int LAYOUT_ITEMCATEGORYHEADER = 79;

  private static final int LAYOUT_ITEMCHOICE = 80;

  private static final int LAYOUT_ITEMDISCOUNT = 81;

  private static final int LAYOUT_ITEMENVIRONMENT = 82;

  private static final int LAYOUT_ITEMHANDOFFMETHOD = 83;

  private static final int LAYOUT_ITEMHANDOFFMETHODVERTICAL = 84;

  private static final int LAYOUT_ITEMHOMERECENTORDERS = 85;

  private static final int LAYOUT_ITEMMULTICHOICEOPTION = 86;

  private static final int LAYOUT_ITEMOPTION = 87;

  private static final int LAYOUT_ITEMOPTIONHORIZONTAL = 88;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 89;

  private static final int LAYOUT_ITEMPRODUCT = 90;

  private static final int LAYOUT_ITEMPRODUCTS = 91;

  private static final int LAYOUT_ITEMPROMO = 92;

  private static final int LAYOUT_ITEMSELECTEDOPTION = 93;

  private static final int LAYOUT_ITEMTIP = 94;

  private static final int LAYOUT_ITEMTIPCUSTOM = 95;

  private static final int LAYOUT_ORDERSTATUS = 96;

  private static final int LAYOUT_PARKINGSPOTCONFIRMATION = 97;

  private static final int LAYOUT_PARKINGSPOTINPUT = 98;

  private static final int LAYOUT_REWARDSJOINMESSAGE = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so row_curbside_hours is the last case in
   * bindSecondGroup.
   */
  private static final int LAYOUT_ROWCURBSIDEHOURS = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2. This is the first number routed to bindThirdGroup, and the row
   * layouts are split across two methods.
   */
  private static final int LAYOUT_ROWDELIVERYHOURS = 101;

  private static final int LAYOUT_ROWFAVORITE = 102;

  private static final int LAYOUT_ROWFAVORITEORDERDETAILS = 103;

  private static final int LAYOUT_ROWLOCATIONHEADER = 104;

  private static final int LAYOUT_ROWLOCATIONRESTAURANT = 105;

  private static final int LAYOUT_ROWPAYMENTMETHODINFO = 106;

  private static final int LAYOUT_ROWPICKUPHOURS = 107;

  private static final int LAYOUT_ROWPOINT = 108;

  private static final int LAYOUT_ROWRECENT = 109;

  private static final int LAYOUT_ROWREWARD = 110;

  private static final int LAYOUT_ROWREWARDSHEADER = 111;

  private static final int LAYOUT_ROWSEARCHLOCATION = 112;

  private static final int LAYOUT_SECONDARYAPPBAR = 113;

  private static final int LAYOUT_VIEWCARINFO = 114;

  private static final int LAYOUT_VIEWHANDOFF = 115;

  private static final int LAYOUT_VIEWOFFER = 116;

  private static final int LAYOUT_VIEWOPTIONCHOOSER = 117;

  private static final int LAYOUT_VIEWREDEEMABLE = 118;

  private static final int LAYOUT_VIEWSUMMARY = 119;

  /**
   * 120 is the highest number in use. It equals the table's capacity and the count of puts, and
   * the third block has room up to 150.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 120;

  /**
   * Keyed by R.layout resource id, valued by local number, and shared by every instance because it
   * is static. The capacity of 120 matches the 120 puts in the static block. A layout that is
   * never put here cannot be bound by this mapper, whatever case the bind methods hold for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put pairs one resource id with its local number. SparseIntArray.put replaces an
    // existing key, so putting the same R.layout id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_active_redemption_scan, LAYOUT_BOTTOMSHEETACTIVEREDEMPTIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_camera_permission_request, LAYOUT_BOTTOMSHEETCAMERAPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_env_switcher, LAYOUT_BOTTOMSHEETENVSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_favorite_an_order, LAYOUT_BOTTOMSHEETFAVORITEANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_handoff_method, LAYOUT_BOTTOMSHEETHANDOFFMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_location_permission_request, LAYOUT_BOTTOMSHEETLOCATIONPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nested_modifier, LAYOUT_BOTTOMSHEETNESTEDMODIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_parking_instructions, LAYOUT_BOTTOMSHEETPARKINGINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_parking_spot, LAYOUT_BOTTOMSHEETPARKINGSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_qr_code, LAYOUT_BOTTOMSHEETQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_redeem_rewards_qr_code, LAYOUT_BOTTOMSHEETREDEEMREWARDSQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_restaurant_details, LAYOUT_BOTTOMSHEETRESTAURANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terms_and_conditons, LAYOUT_BOTTOMSHEETTERMSANDCONDITONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tip, LAYOUT_BOTTOMSHEETTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curbside_help, LAYOUT_CURBSIDEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curbside_status, LAYOUT_CURBSIDESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curbside_status_ada, LAYOUT_CURBSIDESTATUSADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curbside_vehicle_info, LAYOUT_CURBSIDEVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curbside_vehicle_info_ada, LAYOUT_CURBSIDEVEHICLEINFOADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_birthday, LAYOUT_FRAGMENTADDBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_gift_card, LAYOUT_FRAGMENTADDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_offers, LAYOUT_FRAGMENTAVAILABLEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_confirmation, LAYOUT_FRAGMENTCHECKOUTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_password_reset, LAYOUT_FRAGMENTCONFIRMPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curbside_hours_page, LAYOUT_FRAGMENTCURBSIDEHOURSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curbside_location_dialog, LAYOUT_FRAGMENTCURBSIDELOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_hours_page, LAYOUT_FRAGMENTDISPATCHHOURSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enable_push_notifications_dialog, LAYOUT_FRAGMENTENABLEPUSHNOTIFICATIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_order_details, LAYOUT_FRAGMENTFAVORITEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_orders, LAYOUT_FRAGMENTFAVORITEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_map, LAYOUT_FRAGMENTLOCATIONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, LAYOUT_FRAGMENTLOYALTY);
    // A single R.layout.fragment_menu id covers both its default and landscape forms, so one entry
    // is enough. bindFirstGroup tells the two forms apart by the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    // fragment_new_address receives 51, the first number handled by bindSecondGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address, LAYOUT_FRAGMENTNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_curbside_dialog, LAYOUT_FRAGMENTORDERCURBSIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_hours_page, LAYOUT_FRAGMENTPICKUPHOURSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_and_rewards, LAYOUT_FRAGMENTPOINTSANDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products, LAYOUT_FRAGMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_order_details, LAYOUT_FRAGMENTRECENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_orders, LAYOUT_FRAGMENTRECENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_list, LAYOUT_FRAGMENTRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_info, LAYOUT_FRAGMENTREWARDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_confirmation, LAYOUT_FRAGMENTSCANCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_receipt, LAYOUT_FRAGMENTSCANRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_options, LAYOUT_FRAGMENTSIGNUPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handoff_info, LAYOUT_HANDOFFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.handoff_info_ada, LAYOUT_HANDOFFINFOADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_redemption, LAYOUT_ITEMACTIVEREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_offer, LAYOUT_ITEMAVAILABLEOFFER);
    // As with fragment_menu, one id stands for both item_category variants, and the tag check in
    // bindSecondGroup chooses the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header, LAYOUT_ITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice, LAYOUT_ITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, LAYOUT_ITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_environment, LAYOUT_ITEMENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_handoff_method, LAYOUT_ITEMHANDOFFMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_handoff_method_vertical, LAYOUT_ITEMHANDOFFMETHODVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recent_orders, LAYOUT_ITEMHOMERECENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_choice_option, LAYOUT_ITEMMULTICHOICEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_horizontal, LAYOUT_ITEMOPTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products, LAYOUT_ITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo, LAYOUT_ITEMPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_option, LAYOUT_ITEMSELECTEDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip, LAYOUT_ITEMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_custom, LAYOUT_ITEMTIPCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status, LAYOUT_ORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_spot_confirmation, LAYOUT_PARKINGSPOTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_spot_input, LAYOUT_PARKINGSPOTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_join_message, LAYOUT_REWARDSJOINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_curbside_hours, LAYOUT_ROWCURBSIDEHOURS);
    // row_delivery_hours receives 101, so bindThirdGroup starts here even though the row layouts
    // begin at 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_delivery_hours, LAYOUT_ROWDELIVERYHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite, LAYOUT_ROWFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_order_details, LAYOUT_ROWFAVORITEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location_header, LAYOUT_ROWLOCATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_location_restaurant, LAYOUT_ROWLOCATIONRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_method_info, LAYOUT_ROWPAYMENTMETHODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pickup_hours, LAYOUT_ROWPICKUPHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_point, LAYOUT_ROWPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent, LAYOUT_ROWRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reward, LAYOUT_ROWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rewards_header, LAYOUT_ROWREWARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_location, LAYOUT_ROWSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_appbar, LAYOUT_SECONDARYAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_car_info, LAYOUT_VIEWCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_handoff, LAYOUT_VIEWHANDOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer, LAYOUT_VIEWOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_option_chooser, LAYOUT_VIEWOPTIONCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redeemable, LAYOUT_VIEWREDEEMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_summary, LAYOUT_VIEWSUMMARY);
    // This is the last of the 120 puts. After the static block the table is complete, and nothing
    // else in the class writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Returns a new one-element list on each call, holding the library's base adapters
   * DataBinderMapperImpl. The data-binding framework merges dependency mappers with this one, so
   * ids this class returns null or 0 for can be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is built on every call; nothing here keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id is turned into a local number,
   * and a missing root tag throws RuntimeException. The bind method picked by the number's block
   * checks the tag and constructs the class. It returns null only when the id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // get returns 0 for an id the table lacks, such as a layout owned by another mapper. The > 0
    // test then skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the root came from, for example layout/fragment_menu_0. It
      // is read once and passed down, so the bind method never reads it again.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant. That case fails with
      // RuntimeException rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 ids, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For fragment_new_address at 51, (51 - 1) / 50 = 1 and bindSecondGroup runs. For
      // view_toolbar at 120, 119 / 50 = 2 and bindThirdGroup runs. Since the table holds only 1 to
      // 120, methodIndex is always 0, 1 or 2 here. There is no default case, so a number of 151 or
      // more would fall through to null.
      switch(methodIndex) {
        case 0: {
          // Every number from 1 to 50 has a case in this method. For a mapped id the call
          // therefore returns a binding or throws on a bad tag; it does not return null.
          return bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindThirdGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the id is absent from the table, since every mapped number returns or
    // throws inside the switch.
    return null;
  }

  /**
   * The overload for layouts with several root views. A null or empty array gives null. For a
   * known layout, only the first root's tag is checked, and an untagged first root throws. Every
   * other path ends in return null, so no binding is built from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload; 0 again means the id is not one of these
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged first root of a known layout fails the same way as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag, or two for
   * fragment_menu, formed from the layout's folder, its name and a _0 suffix. The matching class
   * is built from the given component and view. Any other tag throws IllegalArgumentException
   * quoting what was received. The method is public, so a direct caller skips the lookup and the
   * null-tag check in getDataBinder.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case labels are the same constants put in the table, so renumbering a constant changes
      // both sides together. A number moved across a multiple of 50 also needs its case moved to
      // the other bind method.
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal comes first in equals, so a null tag, possible when this method is called
        // directly, compares false and reaches the throw instead of raising NullPointerException.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        // A tag that disagrees with a mapped layout id is treated as an error, not as an unknown
        // layout. Only numbers with no case here come back as null.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETACTIVEREDEMPTIONSCAN: {
        if ("layout/bottom_sheet_active_redemption_scan_0".equals(tag)) {
          return new BottomSheetActiveRedemptionScanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_active_redemption_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCAMERAPERMISSIONREQUEST: {
        if ("layout/bottom_sheet_camera_permission_request_0".equals(tag)) {
          return new BottomSheetCameraPermissionRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_camera_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETENVSWITCHER: {
        if ("layout/bottom_sheet_env_switcher_0".equals(tag)) {
          return new BottomSheetEnvSwitcherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_env_switcher is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFAVORITEANORDER: {
        if ("layout/bottom_sheet_favorite_an_order_0".equals(tag)) {
          return new BottomSheetFavoriteAnOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_favorite_an_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHANDOFFMETHOD: {
        if ("layout/bottom_sheet_handoff_method_0".equals(tag)) {
          return new BottomSheetHandoffMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_handoff_method is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOCATIONPERMISSIONREQUEST: {
        if ("layout/bottom_sheet_location_permission_request_0".equals(tag)) {
          return new BottomSheetLocationPermissionRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_location_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNESTEDMODIFIER: {
        if ("layout/bottom_sheet_nested_modifier_0".equals(tag)) {
          return new BottomSheetNestedModifierBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_nested_modifier is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPARKINGINSTRUCTIONS: {
        if ("layout/bottom_sheet_parking_instructions_0".equals(tag)) {
          return new BottomSheetParkingInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_parking_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPARKINGSPOT: {
        if ("layout/bottom_sheet_parking_spot_0".equals(tag)) {
          return new BottomSheetParkingSpotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_parking_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETQRCODE: {
        if ("layout/bottom_sheet_qr_code_0".equals(tag)) {
          return new BottomSheetQrCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREDEEMREWARDSQRCODE: {
        if ("layout/bottom_sheet_redeem_rewards_qr_code_0".equals(tag)) {
          return new BottomSheetRedeemRewardsQrCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_redeem_rewards_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRESTAURANTDETAILS: {
        if ("layout/bottom_sheet_restaurant_details_0".equals(tag)) {
          return new BottomSheetRestaurantDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_restaurant_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTERMSANDCONDITONS: {
        // The layout and its tag keep the spelling conditons, while the class is
        // BottomSheetTermsAndConditionsBinding. The string must match the layout's own spelling to
        // succeed.
        if ("layout/bottom_sheet_terms_and_conditons_0".equals(tag)) {
          return new BottomSheetTermsAndConditionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_terms_and_conditons is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTIP: {
        if ("layout/bottom_sheet_tip_0".equals(tag)) {
          return new BottomSheetTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CURBSIDEHELP: {
        if ("layout/curbside_help_0".equals(tag)) {
          return new CurbsideHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for curbside_help is invalid. Received: " + tag);
      }
      case  LAYOUT_CURBSIDESTATUS: {
        if ("layout/curbside_status_0".equals(tag)) {
          return new CurbsideStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for curbside_status is invalid. Received: " + tag);
      }
      case  LAYOUT_CURBSIDESTATUSADA: {
        if ("layout/curbside_status_ada_0".equals(tag)) {
          return new CurbsideStatusAdaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for curbside_status_ada is invalid. Received: " + tag);
      }
      case  LAYOUT_CURBSIDEVEHICLEINFO: {
        if ("layout/curbside_vehicle_info_0".equals(tag)) {
          return new CurbsideVehicleInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for curbside_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CURBSIDEVEHICLEINFOADA: {
        if ("layout/curbside_vehicle_info_ada_0".equals(tag)) {
          // curbside_vehicle_info_ada is bound by VehicleItemBinding, not a class named after the
          // layout. Code that casts the result must use VehicleItemBinding.
          return new VehicleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for curbside_vehicle_info_ada is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBIRTHDAY: {
        if ("layout/fragment_add_birthday_0".equals(tag)) {
          return new FragmentAddBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCREDITCARD: {
        if ("layout/fragment_add_credit_card_0".equals(tag)) {
          return new FragmentAddCreditCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGIFTCARD: {
        if ("layout/fragment_add_gift_card_0".equals(tag)) {
          return new FragmentAddGiftCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLEOFFERS: {
        if ("layout/fragment_available_offers_0".equals(tag)) {
          return new FragmentAvailableOffersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKET: {
        if ("layout/fragment_basket_0".equals(tag)) {
          return new FragmentBasketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTCONFIRMATION: {
        if ("layout/fragment_checkout_confirmation_0".equals(tag)) {
          return new FragmentCheckoutConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMPASSWORDRESET: {
        if ("layout/fragment_confirm_password_reset_0".equals(tag)) {
          // fragment_confirm_password_reset yields ConfirmDialogBinding, so that is the type a
          // caller must cast to.
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_password_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURBSIDEHOURSPAGE: {
        if ("layout/fragment_curbside_hours_page_0".equals(tag)) {
          return new FragmentCurbsideHoursPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curbside_hours_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURBSIDELOCATIONDIALOG: {
        if ("layout/fragment_curbside_location_dialog_0".equals(tag)) {
          return new FragmentCurbsideLocationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curbside_location_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPATCHHOURSPAGE: {
        if ("layout/fragment_dispatch_hours_page_0".equals(tag)) {
          return new FragmentDispatchHoursPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispatch_hours_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENABLEPUSHNOTIFICATIONSDIALOG: {
        if ("layout/fragment_enable_push_notifications_dialog_0".equals(tag)) {
          return new FragmentEnablePushNotificationsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_push_notifications_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEORDERDETAILS: {
        if ("layout/fragment_favorite_order_details_0".equals(tag)) {
          return new FragmentFavoriteOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEORDERS: {
        if ("layout/fragment_favorite_orders_0".equals(tag)) {
          return new FragmentFavoriteOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new FragmentInviteFriendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONLIST: {
        if ("layout/fragment_location_list_0".equals(tag)) {
          // fragment_location_list yields LocationListBinding rather than a Fragment-prefixed
          // class.
          return new LocationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONMAP: {
        if ("layout/fragment_location_map_0".equals(tag)) {
          return new FragmentLocationMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
        if ("layout/fragment_location_search_0".equals(tag)) {
          return new FragmentLocationSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTY: {
        if ("layout/fragment_loyalty_0".equals(tag)) {
          return new FragmentLoyaltyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        // fragment_menu has a landscape variant whose root tag begins with layout-land/. That tag
        // yields FragmentMenuLandBinding, and the default layout/ tag yields FragmentMenuBinding.
        // Both come from local number 50, so one layout id can return either class depending on
        // the tag.
        if ("layout-land/fragment_menu_0".equals(tag)) {
          return new FragmentMenuLandBinding(bindingComponent, view);
        }
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(bindingComponent, view);
        }
        // Reached when the tag matches neither variant, including null. The message names
        // fragment_menu but not which variant was expected.
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder never passes here.
    return null;
  }

  /**
   * The same tag check and construction as bindFirstGroup, for local numbers 51 to 100:
   * fragment_new_address through row_curbside_hours. getDataBinder selects it when (number - 1) /
   * 50 is 1.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTNEWADDRESS: {
        // As in every case, a null tag compares false here and ends in the
        // IllegalArgumentException below.
        if ("layout/fragment_new_address_0".equals(tag)) {
          return new FragmentNewAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCURBSIDEDIALOG: {
        if ("layout/fragment_order_curbside_dialog_0".equals(tag)) {
          return new FragmentOrderCurbsideDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_curbside_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKUPHOURSPAGE: {
        if ("layout/fragment_pickup_hours_page_0".equals(tag)) {
          return new FragmentPickupHoursPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_hours_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTS: {
        if ("layout/fragment_points_0".equals(tag)) {
          // fragment_points yields PointsHeaderBinding, so callers casting the result must name
          // that class.
          return new PointsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSANDREWARDS: {
        if ("layout/fragment_points_and_rewards_0".equals(tag)) {
          return new FragmentPointsAndRewardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_and_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTS: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          // fragment_profile yields ProfileBinding.
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTORDERDETAILS: {
        if ("layout/fragment_recent_order_details_0".equals(tag)) {
          return new FragmentRecentOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTORDERS: {
        if ("layout/fragment_recent_orders_0".equals(tag)) {
          return new FragmentRecentOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTLIST: {
        if ("layout/fragment_restaurant_list_0".equals(tag)) {
          return new FragmentRestaurantListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          // fragment_rewards yields RewardsBalanceBinding, a class name unrelated to the layout
          // name.
          return new RewardsBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSINFO: {
        if ("layout/fragment_rewards_info_0".equals(tag)) {
          return new FragmentRewardsInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANCONFIRMATION: {
        if ("layout/fragment_scan_confirmation_0".equals(tag)) {
          return new FragmentScanConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANRECEIPT: {
        if ("layout/fragment_scan_receipt_0".equals(tag)) {
          return new FragmentScanReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          // fragment_sign_up yields PasswordFormBinding.
          return new PasswordFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPOPTIONS: {
        if ("layout/fragment_sign_up_options_0".equals(tag)) {
          return new FragmentSignUpOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          // fragment_terms_and_conditions yields WebContentBinding. This is distinct from the
          // bottom sheet terms layout at 14, which has its own class.
          return new WebContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_HANDOFFINFO: {
        if ("layout/handoff_info_0".equals(tag)) {
          return new HandoffInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for handoff_info is invalid. Received: " + tag);
      }
      // handoff_info_ada has its own number, 74, and its own class, HandoffInfoAdaBinding. It is
      // not a second tag under handoff_info.
      case  LAYOUT_HANDOFFINFOADA: {
        if ("layout/handoff_info_ada_0".equals(tag)) {
          return new HandoffInfoAdaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for handoff_info_ada is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVEREDEMPTION: {
        if ("layout/item_active_redemption_0".equals(tag)) {
          return new ItemActiveRedemptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_active_redemption is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVAILABLEOFFER: {
        if ("layout/item_available_offer_0".equals(tag)) {
          return new ItemAvailableOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_available_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        // item_category's landscape tag yields ItemCategoryLandBinding and the default tag yields
        // ItemCategoryBinding, both under local number 78.
        if ("layout-land/item_category_0".equals(tag)) {
          return new ItemCategoryLandBinding(bindingComponent, view);
        }
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBinding(bindingComponent, view);
        }
        // Any tag other than the two item_category variants, null included, ends here.
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYHEADER: {
        if ("layout/item_category_header_0".equals(tag)) {
          return new ItemCategoryHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOICE: {
        if ("layout/item_choice_0".equals(tag)) {
          return new ItemChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOUNT: {
        if ("layout/item_discount_0".equals(tag)) {
          return new ItemDiscountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENVIRONMENT: {
        if ("layout/item_environment_0".equals(tag)) {
          return new ItemEnvironmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDOFFMETHOD: {
        if ("layout/item_handoff_method_0".equals(tag)) {
          return new ItemHandoffMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_handoff_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHANDOFFMETHODVERTICAL: {
        if ("layout/item_handoff_method_vertical_0".equals(tag)) {
          return new ItemHandoffMethodVerticalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_handoff_method_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECENTORDERS: {
        if ("layout/item_home_recent_orders_0".equals(tag)) {
          return new ItemHomeRecentOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recent_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICHOICEOPTION: {
        if ("layout/item_multi_choice_option_0".equals(tag)) {
          return new ItemMultiChoiceOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_choice_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONHORIZONTAL: {
        if ("layout/item_option_horizontal_0".equals(tag)) {
          return new ItemOptionHorizontalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTS: {
        if ("layout/item_products_0".equals(tag)) {
          return new ItemProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMO: {
        if ("layout/item_promo_0".equals(tag)) {
          return new ItemPromoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDOPTION: {
        if ("layout/item_selected_option_0".equals(tag)) {
          return new ItemSelectedOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIP: {
        if ("layout/item_tip_0".equals(tag)) {
          return new ItemTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIPCUSTOM: {
        if ("layout/item_tip_custom_0".equals(tag)) {
          return new ItemTipCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_custom is invalid. Received: " + tag);
      }
      // order_status is number 96, one of the few layouts outside the fragment, item, row and view
      // naming groups that still fall in this block.
      case  LAYOUT_ORDERSTATUS: {
        if ("layout/order_status_0".equals(tag)) {
          return new OrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGSPOTCONFIRMATION: {
        if ("layout/parking_spot_confirmation_0".equals(tag)) {
          return new ParkingSpotConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parking_spot_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGSPOTINPUT: {
        if ("layout/parking_spot_input_0".equals(tag)) {
          return new ParkingSpotInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for parking_spot_input is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSJOINMESSAGE: {
        if ("layout/rewards_join_message_0".equals(tag)) {
          return new RewardsJoinMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rewards_join_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCURBSIDEHOURS: {
        if ("layout/row_curbside_hours_0".equals(tag)) {
          return new RowCurbsideHoursBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_curbside_hours is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles local numbers 101 to 120, row_delivery_hours through view_toolbar. Since (150 - 1) /
   * 50 is still 2, up to 30 more layouts could be numbered into this block before a fourth method
   * and a fourth switch case in getDataBinder are needed.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ROWDELIVERYHOURS: {
        if ("layout/row_delivery_hours_0".equals(tag)) {
          // row_delivery_hours yields HoursItemBinding.
          return new HoursItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_delivery_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVORITE: {
        if ("layout/row_favorite_0".equals(tag)) {
          // row_favorite yields FavoriteOrderBinding, while row_favorite_order_details below keeps
          // a layout-named class.
          return new FavoriteOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVORITEORDERDETAILS: {
        if ("layout/row_favorite_order_details_0".equals(tag)) {
          return new RowFavoriteOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCATIONHEADER: {
        if ("layout/row_location_header_0".equals(tag)) {
          return new RowLocationHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_location_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCATIONRESTAURANT: {
        if ("layout/row_location_restaurant_0".equals(tag)) {
          return new RowLocationRestaurantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_location_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTMETHODINFO: {
        if ("layout/row_payment_method_info_0".equals(tag)) {
          return new RowPaymentMethodInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_method_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPICKUPHOURS: {
        if ("layout/row_pickup_hours_0".equals(tag)) {
          // row_pickup_hours yields StoreHoursBinding. The other hours rows, row_curbside_hours at
          // 100 and row_delivery_hours at 101, each map to their own classes.
          return new StoreHoursBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_pickup_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOINT: {
        if ("layout/row_point_0".equals(tag)) {
          return new RowPointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENT: {
        if ("layout/row_recent_0".equals(tag)) {
          return new RowRecentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARD: {
        if ("layout/row_reward_0".equals(tag)) {
          return new RowRewardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDSHEADER: {
        if ("layout/row_rewards_header_0".equals(tag)) {
          return new RowRewardsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_rewards_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHLOCATION: {
        if ("layout/row_search_location_0".equals(tag)) {
          // row_search_location yields RowSearchLocationBinding2; casts must use that exact class
          // name.
          return new RowSearchLocationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_location is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDARYAPPBAR: {
        if ("layout/secondary_appbar_0".equals(tag)) {
          return new SecondaryAppbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for secondary_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARINFO: {
        if ("layout/view_car_info_0".equals(tag)) {
          return new ViewCarInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHANDOFF: {
        if ("layout/view_handoff_0".equals(tag)) {
          return new ViewHandoffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_handoff is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOFFER: {
        if ("layout/view_offer_0".equals(tag)) {
          return new ViewOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPTIONCHOOSER: {
        if ("layout/view_option_chooser_0".equals(tag)) {
          return new ViewOptionChooserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_option_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREDEEMABLE: {
        if ("layout/view_redeemable_0".equals(tag)) {
          return new ViewRedeemableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_redeemable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUMMARY: {
        if ("layout/view_summary_0".equals(tag)) {
          return new ViewSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          // view_toolbar yields LocationToolbarBinding, the highest-numbered case at 120.
          return new LocationToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached for any number with no case here, that is, anything outside 101 to 120.
    return null;
  }

  /**
   * The app's bindings have no BR ids of their own; the library's mappers name theirs.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // localId is never read, so every id gives null.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/fragment_menu_0" (or "layout-land/..."): the
   * layout's name, read from R.layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the substring below. A null tag, a tag without a slash, or a tag without an
    // underscore returns 0, which is never a valid resource id.
    if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < 0) {
      return 0;
    }
    try {
      // For layout/fragment_menu_0, the slash is at index 6 and the last underscore at 20, so the
      // substring from 7 to 20 is fragment_menu. Using the last underscore keeps underscores
      // inside the name intact. getField finds the public static R.layout field of that name, and
      // getInt(null) reads it because a static field needs no instance.
      // layout-land/item_category_0 likewise gives item_category.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // A name with no matching R.layout field raises NoSuchFieldException, a
      // ReflectiveOperationException. It returns 0 like a malformed tag.
      return 0;
    }
  }
}

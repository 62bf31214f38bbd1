/*
 * Drives the checkout confirmation screen from a CheckoutConfirmationViewModel and a
 * PaymentViewModel, plus nine included layout bindings. Observable values are registered under
 * local ids 0 to 25. A change reaches onFieldChange, whose handlers each set one dirty bit, and
 * the base class then schedules executeBindings. executeBindings snapshots and clears the bits and
 * reads only the sections whose masks intersect them. It derives extra bits above 28 for choices
 * that depend on values read in the same pass, writes the views, hands the view model to the
 * included bindings and runs them. Bit 28 is in every section mask and bit 27 in every checkout
 * one, so a full rebind or a new checkout view model refreshes all dependents.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.domain.models.OrderDetails;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jalroza.ui.common.SummaryView;

/**
 * Binds the checkout confirmation layout to an PaymentViewModel and a CheckoutConfirmationViewModel.
 * It also receives button clicks as ClickHandler source ids 1, 2 and 3. Nine included layouts are
 * bound and invalidated together with this one.
 */
public class FragmentCheckoutConfirmationBinding extends CheckoutConfirmationBinding implements ClickHandler.ClickCallback {

    /**
     * 41 is the total number of binding slots, indices 0 to 40, and it must match the count passed
     * to mapBindings. Indices 24 to 32 hold included layouts and 23 and 33 to 40 hold id-only
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(41);
    /**
     * Filled in the static block with the slot of every view reached only by its id. mapBindings
     * reads it together with includes.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 (all 64 bits set) so that anything checked before the constructor's
     * invalidateAll sees every binding as dirty. Each observed field with localFieldId n owns bit
     * 1 << n, for example itemCounters (13) owns 0x2000 and countdown (23) owns 0x800000. Bit 26
     * (0x4000000) is orderViewModel, bit 27 (0x8000000) is checkoutViewModel, and bit 28
     * (0x10000000) is the full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0, the layout root.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The three click listeners are ClickHandler instances made in the constructor.
     * executeBindings attaches them only on a full rebind.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    static {
        // Each entry maps a parent slot (1, 2, 3, 5, 13) to the include tags, the slots that
        // receive the child bindings, and their layouts. Tags, slots and layouts are matched by
        // position, so the three arrays must stay the same length and order.
        includes.setIncludes(1, new String[]{"rewards_join_message", "curbside_help"}, new int[]{27, 32},
                new int[]{com.EvviRex.pt.R.layout.rewards_join_message,
                com.EvviRex.pt.R.layout.curbside_help});
        // Slot 2's only child is the order status layout, bound into slot 26.
        includes.setIncludes(2, new String[]{"order_status"}, new int[]{26},
                new int[]{com.EvviRex.pt.R.layout.order_status});
        includes.setIncludes(3, new String[]{"curbside_status", "curbside_status_ada"}, new int[]{24, 25},
                new int[]{com.EvviRex.pt.R.layout.curbside_status,
                com.EvviRex.pt.R.layout.curbside_status_ada});
        includes.setIncludes(5, new String[]{"handoff_info", "handoff_info_ada"}, new int[]{28, 29},
                new int[]{com.EvviRex.pt.R.layout.handoff_info,
                com.EvviRex.pt.R.layout.handoff_info_ada});
        // The vehicle-info pair is shown exclusively. executeBindings shows the plain one when
        // curbside is enabled and the status is hidden, and the _ada one when curbside is enabled
        // and the status is visible.
        includes.setIncludes(13, new String[]{"curbside_vehicle_info", "curbside_vehicle_info_ada"}, new int[]{30, 31},
                new int[]{com.EvviRex.pt.R.layout.curbside_vehicle_info,
                com.EvviRex.pt.R.layout.curbside_vehicle_info_ada});
        // Views looked up only by id get slots 23 and 33 to 40. These numbers must agree with the
        // casts in the three-argument constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.EvviRex.pt.R.id.need_help_message, 23);
        viewsWithIds.put(com.EvviRex.pt.R.id.scrollViewCheckout, 33);
        viewsWithIds.put(com.EvviRex.pt.R.id.v_divider_2, 34);
        viewsWithIds.put(com.EvviRex.pt.R.id.order_details_header, 35);
        viewsWithIds.put(com.EvviRex.pt.R.id.summary_header_label, 36);
        viewsWithIds.put(com.EvviRex.pt.R.id.totalDots, 37);
        viewsWithIds.put(com.EvviRex.pt.R.id.totalLabel, 38);
        viewsWithIds.put(com.EvviRex.pt.R.id.v_divider, 39);
        viewsWithIds.put(com.EvviRex.pt.R.id.bottom_margin, 40);
    }

    public FragmentCheckoutConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // Scans the view tree once into a 41-slot array that the other constructor unpacks by
        // index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, includes, viewsWithIds));
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change, by setting its
     * field's bit. Returning true tells the base class to schedule a rebind; any other field id is
     * ignored.
     */
    public final boolean onChangeItemCounters(FavoriteOrderList<ItemCounter> itemCounters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2000 is 1 << 13, the id under which executeBindings registers the product
                // list.
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderDetails(ObservableField<OrderDetails> orderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 is 1 << 6. executeBindings may register the order-details value under id 6
                // in two places, the details section and the later refetch, and both land here.
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentInfos(
            FavoriteOrderList<CheckoutConfirmationViewModel.PaymentInfoUI> paymentInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10000 is 1 << 16, the payment-info list's id.
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only dirtyFlags. Included bindings keep their own state and are asked
        // afterwards, so a pending change in any of them also counts.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are asked in turn, and the first pending one ends the search. The order does
        // not change the answer.
        if (curbsideStatus.hasPendingBindings()) {
            return true;
        }
        if (curbsideStatusAda.hasPendingBindings()) {
            return true;
        }
        if (orderStatus.hasPendingBindings()) {
            return true;
        }
        if (rewardsJoinMessage.hasPendingBindings()) {
            return true;
        }
        if (handoffInfo.hasPendingBindings()) {
            return true;
        }
        if (handoffInfoAda.hasPendingBindings()) {
            return true;
        }
        if (curbsideVehicleInfo.hasPendingBindings()) {
            return true;
        }
        if (curbsideVehicleInfoAda.hasPendingBindings()) {
            return true;
        }
        if (curbsideHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onChangeCountdown(ObservableField<Long> countdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x800000 is bit 23. The countdown is registered only in passes where bit 30
                // (status visible) is set. Mask 0x18808000 includes bit 23, so a countdown change
                // re-reads the status flag, sets bit 30 again and then re-reads the countdown.
                dirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSummaryVisible(ObservableBoolean summaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 11 belongs to getCanCancelOrder, read as summaryVisible. It appears in the
                // summary, save-button, order-placed and note masks, so all four re-evaluate when
                // it changes.
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 268435456 is 0x10000000, bit 28 alone. It drives the one-time listener and label
            // setup in executeBindings. Every other section's mask also contains 0x18000000, so
            // this bit re-reads everything, not only the setup.
            dirtyFlags = 268435456L;
        }
        // Children are invalidated so a full rebind also refreshes the included layouts.
        // requestRebind comes last, after every flag is set.
        curbsideStatus.invalidateAll();
        curbsideStatusAda.invalidateAll();
        orderStatus.invalidateAll();
        rewardsJoinMessage.invalidateAll();
        handoffInfo.invalidateAll();
        handoffInfoAda.invalidateAll();
        curbsideVehicleInfo.invalidateAll();
        curbsideVehicleInfoAda.invalidateAll();
        curbsideHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Each handler sets bit 1 << id, so the two
        // places must be changed together. Unknown ids report no change.
        switch (localFieldId) {
            // Cases 2, 5, 7, 14, 17, 18, 19, 21 and 22 receive included bindings. Their bits fall
            // in no section mask of executeBindings, so such a change only makes dirtyFlags
            // nonzero, and the pass then mainly flushes the included bindings at its end. A value
            // of the wrong type for its id fails the cast with ClassCastException.
            case 0:
                return onChangeCurbsideEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTertiaryLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeCurbsideVehicleInfoAda((CurbsideVehicleInfoAdaBinding) object, fieldId);
            case 3:
                return onChangeSecondaryLabel((ObservableField) object, fieldId);
            case 4:
                return onChangeFavoriteState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCurbsideVehicleInfo((CurbsideVehicleInfoBinding) object, fieldId);
            case 6:
                return onChangeOrderDetails((ObservableField) object, fieldId);
            case 7:
                return onChangeHandoffInfo((HandoffInfoBinding) object, fieldId);
            case 8:
                return onChangeDetailsHidden((ObservableBoolean) object, fieldId);
            case 9:
                return onChangePlacedBasket((ObservableField) object, fieldId);
            case 10:
                return onChangeOrderPlaced((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeSummaryVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeOrderButtonFlag((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeItemCounters((FavoriteOrderList) object, fieldId);
            case 14:
                return onChangeRewardsJoinMessage((RewardsJoinMessageBinding) object, fieldId);
            case 15:
                return onChangeCurbsideStatusVisible((ObservableBoolean) object, fieldId);
            case 16:
                return onChangePaymentInfos((FavoriteOrderList) object, fieldId);
            case 17:
                return onChangeCurbsideHelp((CurbsideHelpBinding) object, fieldId);
            case 18:
                return onChangeCurbsideStatusAda((CurbsideStatusAdaBinding) object, fieldId);
            case 19:
                return onChangeOrderStatus((OrderStatusBinding) object, fieldId);
            case 20:
                return onChangeDetailsHiddenForSave((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeHandoffInfoAda((HandoffInfoAdaBinding) object, fieldId);
            case 22:
                return onChangeCurbsideStatus((CurbsideStatusBinding) object, fieldId);
            case 23:
                return onChangeCountdown((ObservableField) object, fieldId);
            case 24:
                return onChangePrimaryLabel((ObservableField) object, fieldId);
            case 25:
                return onChangeCurbsideLayoutVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel orderViewModel) {
        // Stored before the bit is set, so the pass started by requestRebind already reads the new
        // model. setCheckoutViewModel follows the same order.
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            // Bit 26 refreshes only the basket-driven summary and fulfillment sections. The
            // property id is announced so that outer bindings observing this one also update.
            dirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CheckoutConfirmationViewModel checkoutViewModel = this.checkoutViewModel;
        // The view model is read once. Any other source id, or a click while no view model is set,
        // does nothing.
        if (sourceId == 1) {
            if (checkoutViewModel != null) {
                checkoutViewModel.onSaveToFavorites();
            }
        } else if (sourceId == 2) {
            if (checkoutViewModel != null) {
                checkoutViewModel.showCancelDialogWithCheck();
            }
        } else if (sourceId == 3 && checkoutViewModel != null) {
            checkoutViewModel.showParkingInstructions();
        }
    }

    @Override
    public void setCheckoutViewModel(CheckoutConfirmationViewModel checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
        synchronized (this) {
            // Bit 27 is in every checkoutViewModel mask, so replacing the view model re-reads all
            // of its fields and re-registers their observers.
            dirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * 0x20000 is bit 17. Like the other included-binding handlers below, its bit is tested by no
     * section mask, so it only schedules a pass that ends by flushing the included bindings.
     */
    public final boolean onChangeCurbsideHelp(CurbsideHelpBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideStatus(CurbsideStatusBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideStatusAda(CurbsideStatusAdaBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHandoffInfo(HandoffInfoBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHandoffInfoAda(HandoffInfoAdaBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderStatus(OrderStatusBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRewardsJoinMessage(RewardsJoinMessageBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideVehicleInfo(CurbsideVehicleInfoBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideVehicleInfoAda(CurbsideVehicleInfoAdaBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 4 is 1 << 2, the curbsideVehicleInfoAda case in onFieldChange.
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePlacedBasket(ObservableField<BasketDisplay> placedBasket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 9 is the placed basket, which is read only on the order-placed route (bit
                // 40). It is in masks 0x1c000600 and 0x1c000e40, so a new placed basket re-reads
                // orderPlaced and the basket shown.
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFavoriteState(ObservableBoolean favoriteState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 drives only the constraint change on changeConstraintLayout, through mask
                // 0x18000010.
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideLayoutVisible(ObservableBoolean curbsideLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 25 is tested only by mask 0x1a000000, which re-reads curbsideLayout's
                // visibility and applies it.
                dirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrimaryLabel(ObservableField<String> primaryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 24 refreshes only the primary label text, through mask 0x19000000.
                dirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dirty bits are copied and cleared under the lock before any view is touched. A change that
     * arrives while this method runs therefore sets fresh bits and is picked up by the next pass
     * instead of being lost. Bits 0 to 25 are the observed fields, 26 and 27 are the two
     * view-model setters, and 28 is the full rebind from invalidateAll. Higher bits are derived
     * below during this pass only, so they never survive into dirtyFlags.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both view models are copied once, so every section in this pass sees the same instances
        // even if a setter runs meanwhile.
        PaymentViewModel orderViewModel = this.orderViewModel;
        CheckoutConfirmationViewModel checkoutViewModel = this.checkoutViewModel;
        // These locals are declared without values, and every branch below assigns each of them,
        // as Java's definite-assignment rule requires.
        BasketDisplay basket;
        double summaryTotal;
        FulfillmentType fulfillmentType;
        boolean summaryFlag;
        BehaviorRelay<BasketDisplay> basketSource;
        // 0x1c000440 is bits 6 (orderDetails), 10 (orderPlaced), 26 (orderViewModel), 27 and 28.
        // The basket is fetched only when one of these could change what it feeds.
        if ((flags & 0x1c000440L) != 0L) {
            if (orderViewModel != null) {
                // BehaviorRelay.getValue returns the latest accepted value, or null before any
                // value, which falls through to the null-basket defaults.
                basketSource = orderViewModel.getBasket();
            } else {
                basketSource = null;
            }
            if (basketSource != null) {
                basket = basketSource.getValue();
            } else {
                basket = null;
            }
            // 0x14000000 is bits 26 and 28. The summary total and flag depend only on
            // orderViewModel, so a checkoutViewModel change does not re-read them.
            if ((flags & 0x14000000L) != 0L) {
                Boolean summaryFlagValue;
                Double summaryTotalValue;
                if (basket != null) {
                    summaryFlagValue = basket.getAllowTip();
                    summaryTotalValue = basket.getTip();
                } else {
                    summaryFlagValue = null;
                    summaryTotalValue = null;
                }
                // A null basket or null wrapped values unbox to false and 0.0, so the summary
                // shows a zero total rather than failing.
                summaryFlag = ViewDataBinding.safeUnbox(summaryFlagValue);
                summaryTotal = ViewDataBinding.safeUnbox(summaryTotalValue);
            } else {
                summaryFlag = false;
                summaryTotal = 0.0;
            }
            if (basket != null) {
                // The basket's handoff method is the fallback for the fulfillment label when no
                // placed-order mode is available.
                fulfillmentType = basket.getHandoffMethod();
            } else {
                fulfillmentType = null;
            }
        } else {
            // Defaults for when no basket input is dirty. Bit 39 later refills basket if the order
            // is not placed, and the views fed by the other values are skipped because their masks
            // are the same or narrower.
            summaryFlag = false;
            basketSource = null;
            basket = null;
            summaryTotal = 0.0;
            fulfillmentType = null;
        }
        boolean orderPlaced;
        ObservableBoolean summaryVisibleFlag;
        ObservableBoolean curbsideStatusVisibleFlag;
        boolean summaryVisible;
        String secondaryLabel;
        String tertiaryLabel;
        boolean favoriteState;
        boolean orderButtonFlag;
        boolean orderButtonOption;
        ObservableField<OrderDetails> orderDetailsField;
        int summaryVisibility;
        int hasOrderDetails;
        String primaryLabel;
        boolean detailsHiddenForSave;
        boolean curbsideLayoutVisible;
        FavoriteOrderList<ItemCounter> itemCounters;
        BasketViewModel.ProductActionListener itemListener;
        OrderDetails orderDetails;
        boolean curbsideStatusVisible;
        FavoriteOrderList<CheckoutConfirmationViewModel.PaymentInfoUI> paymentInfos;
        boolean curbsideEnabled;
        boolean detailsShown;
        boolean curbsideDisabled;
        // Union of every mask the checkoutViewModel sections below test. If none of them is dirty,
        // the whole block is skipped and all locals take the defaults in the else branch.
        if ((flags & 0x1f91bf5bL) != 0L) {
            // Mask bits 0 (curbside), 15 (status visible), 27 and 28. Bit 15 is included because
            // the vehicle-info choice at the end needs curbsideEnabled whenever the status
            // visibility changes.
            long curbsideFlags = flags & 0x18008001L;
            if (curbsideFlags != 0L) {
                ObservableBoolean flag;
                if (checkoutViewModel != null) {
                    flag = checkoutViewModel.isCurbside();
                } else {
                    flag = null;
                }
                // Registering under id 0 ties later changes of this live value to
                // onChangeCurbsideEnabled through onFieldChange case 0. Passing null drops any
                // earlier registration for that id when the view model is absent.
                updateRegistration(0, flag);
                if (flag != null) {
                    curbsideEnabled = flag.get();
                } else {
                    curbsideEnabled = false;
                }
                if (curbsideFlags != 0L) {
                    long withBit;
                    long extraBit;
                    // Derived bits for this pass: curbside enabled sets bits 48 and 50
                    // (1125899906842624 = 2^50), disabled sets bits 47 and 49. Bits 48 and 50
                    // later force a fresh read of curbsideStatusVisible, because the vehicle-info
                    // visibility depends on both values.
                    if (curbsideEnabled) {
                        // Example: only bit 15 is dirty and curbside is enabled, so flags become
                        // 0x8000 | 2^48 | 2^50. Bit 50 then re-reads the status flag and computes
                        // curbsideStatusHidden.
                        withBit = flags | 0x1000000000000L;
                        extraBit = 1125899906842624L;
                    } else {
                        withBit = flags | 0x800000000000L;
                        extraBit = 562949953421312L;
                    }
                    flags = withBit | extraBit;
                }
                // Mask 0x18000001 leaves out bit 15, so curbsideDisabled is computed only when the
                // curbside flag itself, the view model or a full rebind is dirty. The views it
                // drives use the same mask.
                if ((flags & 0x18000001L) != 0L) {
                    curbsideDisabled = !curbsideEnabled;
                } else {
                    curbsideDisabled = false;
                }
            } else {
                curbsideEnabled = false;
                curbsideDisabled = false;
            }
            // Bit 1: the guest phone, shown as the tertiary label and registered under id 1.
            if ((flags & 0x18000002L) != 0L) {
                ObservableField<String> textField;
                if (checkoutViewModel != null) {
                    textField = checkoutViewModel.getGuestPhoneLive();
                } else {
                    textField = null;
                }
                updateRegistration(1, textField);
                if (textField != null) {
                    tertiaryLabel = textField.get();
                } else {
                    tertiaryLabel = null;
                }
            } else {
                tertiaryLabel = null;
            }
            // Bit 3: the guest email, shown as the secondary label and registered under id 3.
            if ((flags & 0x18000008L) != 0L) {
                ObservableField<String> textField;
                if (checkoutViewModel != null) {
                    textField = checkoutViewModel.getGuestEmailLive();
                } else {
                    textField = null;
                }
                updateRegistration(3, textField);
                if (textField != null) {
                    secondaryLabel = textField.get();
                } else {
                    secondaryLabel = null;
                }
            } else {
                secondaryLabel = null;
            }
            // Registered under id 4. Only the constraint change at the end uses favoriteState.
            if ((flags & 0x18000010L) != 0L) {
                ObservableBoolean flag;
                if (checkoutViewModel != null) {
                    flag = checkoutViewModel.isCurbside();
                } else {
                    flag = null;
                }
                updateRegistration(4, flag);
                if (flag != null) {
                    favoriteState = flag.get();
                } else {
                    favoriteState = false;
                }
            } else {
                favoriteState = false;
            }
            // Bits 6, 12, 27 and 28. Order details and the parking flag are read together because
            // the order button's visibility takes both. hasSubmittedParkingSpot is a plain call
            // with no registration, so its value refreshes only when another bit of this mask is
            // dirty.
            if ((flags & 0x18001040L) != 0L) {
                ObservableBoolean flag;
                if (checkoutViewModel != null) {
                    orderDetailsField = checkoutViewModel.getOrderDetailsLive();
                    flag = checkoutViewModel.isParkingEnabled();
                    orderButtonOption = checkoutViewModel.hasSubmittedParkingSpot();
                } else {
                    flag = null;
                    orderButtonOption = false;
                    orderDetailsField = null;
                }
                updateRegistration(6, orderDetailsField);
                updateRegistration(12, flag);
                if (orderDetailsField != null) {
                    orderDetails = orderDetailsField.get();
                } else {
                    orderDetails = null;
                }
                if (flag != null) {
                    orderButtonFlag = flag.get();
                } else {
                    orderButtonFlag = false;
                }
                // 0x18000040 is bit 6 plus bits 27 and 28. With order details present, bits 36 and
                // 38 (274877906944 = 2^38) are set, and these later enable reading deliverByDate
                // and its accessible text. Without details, bits 35 and 37 are set instead, and
                // the empty-string resource is used further down.
                long detailsFlags = flags & 0x18000040L;
                if (detailsFlags != 0L) {
                    if (orderDetails != null) {
                        hasOrderDetails = 1;
                    } else {
                        hasOrderDetails = 0;
                    }
                    if (detailsFlags != 0L) {
                        long withBit;
                        long extraBit;
                        if (hasOrderDetails != 0) {
                            withBit = flags | 0x1000000000L;
                            extraBit = 274877906944L;
                        } else {
                            withBit = flags | 0x800000000L;
                            extraBit = 137438953472L;
                        }
                        flags = withBit | extraBit;
                    }
                } else {
                    hasOrderDetails = 0;
                }
            } else {
                orderButtonFlag = false;
                orderButtonOption = false;
                orderDetails = null;
                orderDetailsField = null;
                hasOrderDetails = 0;
            }
            if ((flags & 0x18002000L) != 0L) {
                if (checkoutViewModel != null) {
                    // Bit 13: the product list and its listener are read together for
                    // BasketBindings.setProduct. Only the list is registered, so a new listener
                    // shows up only when the list, the view model or a full rebind is dirty.
                    itemListener = checkoutViewModel.getProductListener();
                    itemCounters = checkoutViewModel.getProductViewModels();
                } else {
                    itemCounters = null;
                    itemListener = null;
                }
                // Lists are registered as observable lists under ids 13 and 16. Their changes reach
                // onChangeItemCounters and onChangePaymentInfos through onFieldChange.
                updateRegistration(13, itemCounters);
            } else {
                itemCounters = null;
                itemListener = null;
            }
            if ((flags & 0x18000100L) != 0L) {
                ObservableBoolean flag;
                if (checkoutViewModel != null) {
                    // Registered under id 8. The same value is registered again under id 20 for
                    // the save button.
                    flag = checkoutViewModel.isLoggedIn();
                } else {
                    flag = null;
                }
                updateRegistration(8, flag);
                // A missing flag counts as not hidden, so the details section is shown by default.
                detailsShown = !(flag != null ? flag.get() : false);
            } else {
                detailsShown = false;
            }
            // Mask bits 6, 9, 10, 11, 26, 27 and 28. Example: the order-completed flag turns true,
            // and onChangeOrderPlaced sets 0x400. This block then reads orderPlaced as true and
            // adds bits 34, 40 and 46, which further down read the order mode, the placed basket
            // and notOrderPlaced.
            if ((flags & 0x1c000e40L) != 0L) {
                ObservableBoolean flag;
                if (checkoutViewModel != null) {
                    flag = checkoutViewModel.isOrderCompleted();
                } else {
                    flag = null;
                }
                updateRegistration(10, flag);
                if (flag != null) {
                    orderPlaced = flag.get();
                } else {
                    orderPlaced = false;
                }
                // orderPlaced sets bit 34 (17179869184 = 2^34), which alone enables reading the
                // order mode below; otherwise bit 33 is set. This is how the fulfillment text gets
                // a mode only for a placed order.
                if ((flags & 0x1c000440L) != 0L) {
                    flags |= orderPlaced ? 17179869184L : 8589934592L;
                }
                // Placed sets bit 40 (0x10000000000), which enables reading the placed basket. Not
                // placed sets bit 39 (0x8000000000), which re-reads the current basket.
                if ((flags & 0x1c000600L) != 0L) {
                    if (orderPlaced) {
                        flags |= 0x10000000000L;
                    } else {
                        flags |= 0x8000000000L;
                    }
                }
                // Placed sets bit 46 (2^46), enabling notOrderPlaced. Not placed sets bit 45
                // (2^45), which forces a fresh read of summaryVisible.
                if ((flags & 0x18000c00L) != 0L) {
                    flags |= orderPlaced ? 70368744177664L : 35184372088832L;
                }
            } else {
                orderPlaced = false;
            }
            long summaryVisibleFlags = flags & 0x18000800L;
            if (summaryVisibleFlags != 0L) {
                if (checkoutViewModel != null) {
                    // getCanCancelOrder is read as summaryVisible and registered under id 11.
                    summaryVisibleFlag = checkoutViewModel.getCanCancelOrder();
                } else {
                    summaryVisibleFlag = null;
                }
                updateRegistration(11, summaryVisibleFlag);
                if (summaryVisibleFlag != null) {
                    summaryVisible = summaryVisibleFlag.get();
                } else {
                    summaryVisible = false;
                }
                if (summaryVisibleFlags != 0L) {
                    // Derived bits 32 and 31 record the summary state for this pass.
                    flags |= summaryVisible ? 4294967296L : 2147483648L;
                }
                if (summaryVisible) {
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE. A hidden summary keeps its
                    // space, so the layout does not shift.
                    summaryVisibility = 0;
                } else {
                    summaryVisibility = 4;
                }
            } else {
                summaryVisibleFlag = null;
                summaryVisibility = 0;
                summaryVisible = false;
            }
            long curbsideStatusFlags = flags & 0x18808000L;
            if (curbsideStatusFlags != 0L) {
                if (checkoutViewModel != null) {
                    // isParkingEnabled is read here as the status visibility, under id 15. The
                    // same getter also feeds orderButtonFlag under id 12.
                    curbsideStatusVisibleFlag = checkoutViewModel.isParkingEnabled();
                } else {
                    curbsideStatusVisibleFlag = null;
                }
                updateRegistration(15, curbsideStatusVisibleFlag);
                if (curbsideStatusVisibleFlag != null) {
                    curbsideStatusVisible = curbsideStatusVisibleFlag.get();
                } else {
                    curbsideStatusVisible = false;
                }
                // Visible sets bit 30 (0x40000000), the only route that reads the countdown below.
                // Hidden sets bit 29.
                if (curbsideStatusFlags != 0L) {
                    if (curbsideStatusVisible) {
                        flags |= 0x40000000L;
                    } else {
                        flags |= 0x20000000L;
                    }
                }
            } else {
                curbsideStatusVisibleFlag = null;
                curbsideStatusVisible = false;
            }
            if ((flags & 0x18010000L) != 0L) {
                if (checkoutViewModel != null) {
                    // Bit 16: the payment list, registered under id 16 and passed whole to
                    // PaymentListBindings.setPaymentInfos.
                    paymentInfos = checkoutViewModel.getPaymentInfos();
                } else {
                    paymentInfos = null;
                }
                updateRegistration(16, paymentInfos);
            } else {
                paymentInfos = null;
            }
            // 0x18100800 is bit 11 (summaryVisible), bit 20 (this second registration of
            // getDetailsHidden) and bits 27 and 28. The save button depends on both flags, so a
            // change in either re-evaluates it.
            long saveButtonFlags = flags & 0x18100800L;
            if (saveButtonFlags != 0L) {
                ObservableBoolean flag;
                if (checkoutViewModel != null) {
                    flag = checkoutViewModel.isLoggedIn();
                } else {
                    flag = null;
                }
                // The same getDetailsHidden value is registered under id 20 as well as id 8. Both
                // the details section and the save button therefore react to it.
                updateRegistration(20, flag);
                if (flag != null) {
                    detailsHiddenForSave = flag.get();
                } else {
                    detailsHiddenForSave = false;
                }
                if (saveButtonFlags != 0L) {
                    // True sets bit 44 (17592186044416 = 2^44), which forces a fresh read of
                    // summaryVisible below.
                    flags |= detailsHiddenForSave ? 17592186044416L : 8796093022208L;
                }
            } else {
                detailsHiddenForSave = false;
            }
            if ((flags & 0x19000000L) != 0L) {
                ObservableField<String> textField;
                if (checkoutViewModel != null) {
                    // Bit 24: the guest name for the primary label, registered under id 24.
                    textField = checkoutViewModel.getGuestNameLive();
                } else {
                    textField = null;
                }
                updateRegistration(24, textField);
                if (textField != null) {
                    primaryLabel = textField.get();
                } else {
                    primaryLabel = null;
                }
            } else {
                primaryLabel = null;
            }
            if ((flags & 0x1a000000L) != 0L) {
                ObservableBoolean flag;
                // isCurbside again, this time registered under id 25 for the curbside layout's
                // visibility. The same getter is also registered under ids 0 and 4, so one change
                // sets three bits.
                if (checkoutViewModel != null) {
                    flag = checkoutViewModel.isCurbside();
                } else {
                    flag = null;
                }
                updateRegistration(25, flag);
                if (flag != null) {
                    curbsideLayoutVisible = flag.get();
                } else {
                    curbsideLayoutVisible = false;
                }
            } else {
                curbsideLayoutVisible = false;
            }
        } else {
            // No checkout input is dirty, so every local gets false, null or 0 and is definitely
            // assigned. The views these values feed are skipped by their masks.
            curbsideLayoutVisible = false;
            detailsHiddenForSave = false;
            orderButtonFlag = false;
            detailsShown = false;
            curbsideEnabled = false;
            paymentInfos = null;
            itemCounters = null;
            orderButtonOption = false;
            favoriteState = false;
            curbsideDisabled = false;
            itemListener = null;
            primaryLabel = null;
            orderDetails = null;
            orderDetailsField = null;
            summaryVisibility = 0;
            orderPlaced = false;
            hasOrderDetails = 0;
            curbsideStatusVisibleFlag = null;
            summaryVisibleFlag = null;
            curbsideStatusVisible = false;
            summaryVisible = false;
            secondaryLabel = null;
            tertiaryLabel = null;
        }
        OrderDetails.OrderMode orderMode;
        String deliverByDateADA;
        String deliverByDate;
        // 0x5400000000 is bits 34, 36 and 38: the order is placed, or order details are present.
        // The details are re-fetched here when the branches above skipped them, so that the mode
        // and dates below have a source.
        if ((flags & 0x5400000000L) != 0L) {
            // With no view model, the fallback is the local from above, which is then null as
            // well, so orderDetails keeps its earlier value.
            ObservableField<OrderDetails> orderDetailsSource =
                    checkoutViewModel != null ? checkoutViewModel.getOrderDetailsLive() : orderDetailsField;
            updateRegistration(6, orderDetailsSource);
            if (orderDetailsSource != null) {
                orderDetails = orderDetailsSource.get();
            }
            // The date strings are read only when details were present (bit 36 or 38), and the
            // mode only when the order is placed (bit 34).
            if ((flags & 0x1000000000L) != 0L && orderDetails != null) {
                deliverByDate = orderDetails.getDeliverByDate();
            } else {
                deliverByDate = null;
            }
            if ((flags & 0x400000000L) != 0L && orderDetails != null) {
                orderMode = orderDetails.getMode();
            } else {
                orderMode = null;
            }
            if ((flags & 0x4000000000L) != 0L && orderDetails != null) {
                deliverByDateADA = orderDetails.getDeliverByDateADA();
            } else {
                deliverByDateADA = null;
            }
        } else {
            orderMode = null;
            deliverByDateADA = null;
            deliverByDate = null;
        }
        // Bit 39 means the order is not placed. In that case the current basket is needed for the
        // summary even if the first basket block was skipped.
        if ((flags & 0x8000000000L) != 0L) {
            if (orderViewModel != null) {
                // With no payment view model, the relay from the first block, which is also null
                // then, is kept.
                basketSource = orderViewModel.getBasket();
            }
            if (basketSource != null) {
                basket = basketSource.getValue();
            }
        }
        BasketDisplay placedBasket;
        if ((flags & 0x10000000000L) != 0L) {
            ObservableField<BasketDisplay> placedBasketField;
            if (checkoutViewModel != null) {
                // The placed-order basket comes from getCheckoutTimeLive and is registered under
                // id 9, so bit 9 follows its changes.
                placedBasketField = checkoutViewModel.getCheckoutTimeLive();
            } else {
                placedBasketField = null;
            }
            updateRegistration(9, placedBasketField);
            if (placedBasketField != null) {
                placedBasket = placedBasketField.get();
            } else {
                placedBasket = null;
            }
        } else {
            placedBasket = null;
        }
        // Bits 44 and 45: details are hidden for saving, or the order is not placed. Both
        // consumers need an up-to-date summaryVisible, so it is re-read here when the section
        // above did not run.
        if ((flags & 0x300000000000L) != 0L) {
            // Same fallback as the order-details refetch: with no view model, the earlier local,
            // also null, is used and summaryVisible keeps its earlier value.
            ObservableBoolean summaryVisibleSource =
                    checkoutViewModel != null ? checkoutViewModel.getCanCancelOrder() : summaryVisibleFlag;
            updateRegistration(11, summaryVisibleSource);
            if (summaryVisibleSource != null) {
                summaryVisible = summaryVisibleSource.get();
            }
            if ((flags & 0x18000800L) != 0L) {
                flags |= summaryVisible ? 4294967296L : 2147483648L;
            }
        }
        boolean notOrderPlaced;
        if ((flags & 0x400000000000L) != 0L) {
            notOrderPlaced = !orderPlaced;
        } else {
            notOrderPlaced = false;
        }
        boolean curbsideStatusHidden;
        // Bits 48 and 50 come only from curbside being enabled. curbsideStatusVisible is re-read
        // so the vehicle-info views get a current value.
        if ((flags & 0x5000000000000L) != 0L) {
            ObservableBoolean curbsideStatusSource =
                    checkoutViewModel != null ? checkoutViewModel.isParkingEnabled() : curbsideStatusVisibleFlag;
            updateRegistration(15, curbsideStatusSource);
            if (curbsideStatusSource != null) {
                curbsideStatusVisible = curbsideStatusSource.get();
            }
            if ((flags & 0x18808000L) != 0L) {
                if (curbsideStatusVisible) {
                    flags |= 0x40000000L;
                } else {
                    flags |= 0x20000000L;
                }
            }
            if ((flags & 0x4000000000000L) != 0L) {
                // Bit 50 is set only when curbside is enabled, so curbsideStatusHidden stays false
                // while curbside is off. The vehicle-info choice below hides both views in that
                // case anyway.
                curbsideStatusHidden = !curbsideStatusVisible;
            } else {
                curbsideStatusHidden = false;
            }
        } else {
            curbsideStatusHidden = false;
        }
        OrderDetails.OrderMode displayedMode;
        if ((flags & 0x1c000440L) != 0L) {
            // The order mode is shown only after the order is placed. Before that the fulfillment
            // text gets a null mode.
            displayedMode = !orderPlaced ? null : orderMode;
        } else {
            displayedMode = null;
        }
        // With no order details, both the visible date and its spoken description fall back to the
        // same empty-string resource instead of null.
        if ((flags & 0x18000040L) != 0L) {
            if (hasOrderDetails == 0) {
                // When details are present, the date strings keep the values read in the refetch
                // step.
                deliverByDate = deliverByDateText.getResources().getString(com.EvviRex.pt.R.string.empty);
            }
            if (hasOrderDetails == 0) {
                deliverByDateADA = deliverByDateText.getResources().getString(com.EvviRex.pt.R.string.empty);
            }
        } else {
            deliverByDate = null;
            deliverByDateADA = null;
        }
        // A placed order shows its own basket, otherwise the current basket is shown
        BasketDisplay displayedBasket = (flags & 0x1c000600L) != 0L ? orderPlaced ? placedBasket : basket : null;
        long saveVisibilityFlags = flags & 0x18100800L;
        int saveButtonVisibility;
        if (saveVisibilityFlags != 0L) {
            boolean showSaveButton;
            // The save button shows only when details are hidden for saving and the summary is
            // visible. Any other combination gives 8, View.GONE, which removes it from the layout.
            if (detailsHiddenForSave) {
                // Example: details hidden and summary visible give showSaveButton true and
                // visibility 0. Details shown with the summary visible give 8.
                showSaveButton = summaryVisible;
            } else {
                showSaveButton = false;
            }
            if (saveVisibilityFlags != 0L) {
                flags |= showSaveButton ? 4398046511104L : 2199023255552L;
            }
            if (!showSaveButton) {
                saveButtonVisibility = 8;
            } else {
                saveButtonVisibility = 0;
            }
        } else {
            saveButtonVisibility = 0;
        }
        // placedFlags covers bits 10, 11, 27 and 28. It gates both the note's value here and the
        // note's view update at the end.
        long placedFlags = flags & 0x18000c00L;
        // With the order placed, this becomes notOrderPlaced, which is false at that point, so the
        // note is hidden after placing. Before placing, it follows summaryVisible.
        boolean summaryNoteVisible = placedFlags != 0L ? orderPlaced ? notOrderPlaced : summaryVisible : false;
        long curbsideEnabledFlags = flags & 0x18008001L;
        boolean vehicleInfoVisible;
        boolean vehicleInfoAdaVisible;
        if (curbsideEnabledFlags != 0L) {
            // The plain vehicle info shows only when curbside is enabled and the status view is
            // hidden. The accessible variant shows only when curbside is enabled and the status
            // view is visible. Disabled curbside hides both.
            vehicleInfoVisible = !curbsideEnabled ? false : curbsideStatusHidden;
            // Example: curbside enabled with the status hidden makes the plain info visible and
            // the _ada info gone. With the status visible it is the reverse.
            vehicleInfoAdaVisible = curbsideEnabled ? curbsideStatusVisible : false;
        } else {
            vehicleInfoVisible = false;
            vehicleInfoAdaVisible = false;
        }
        boolean countdownReached;
        // Bit 30 comes either from the status section or from the re-read after bit 50, and in
        // both cases only when the status is visible.
        if ((flags & 0x40000000L) != 0L) {
            ObservableField<Long> countdownField;
            if (checkoutViewModel != null) {
                countdownField = checkoutViewModel.getReadyTimeLive();
            } else {
                countdownField = null;
            }
            // Registered under id 23 only in passes that have bit 30. While the status is hidden,
            // the countdown is neither read nor registered again.
            updateRegistration(23, countdownField);
            // The countdown is read only when bit 30 (status visible) is set. A null value unboxes
            // to 0, which counts as reached because 0 >= -30. The threshold is inclusive, so -30
            // itself counts as reached.
            if (ViewDataBinding.safeUnbox(countdownField != null ? countdownField.get() : null) >= -30L) {
                countdownReached = true;
            } else {
                countdownReached = false;
            }
        } else {
            countdownReached = false;
        }
        long curbsideStatusDirty = flags & 0x18808000L;
        // Collapses the dirty check to -1, 0 or 1. Only 0 means nothing relevant changed, and then
        // the accessible status view keeps its current visibility.
        int curbsideStatusChange = curbsideStatusDirty < 0L ? -1 : curbsideStatusDirty == 0L ? 0 : 1;
        // The accessible status view is never shown while the status itself is hidden, whatever
        // the countdown says.
        if (curbsideStatusChange == 0 || !curbsideStatusVisible) {
            countdownReached = false;
        }
        // Bit 28 is set only by invalidateAll. Listeners, the fixed save label, read-only mode and
        // the 0.0 placeholder total are applied once per full rebind, not on every data change.
        if ((flags & 0x10000000L) != 0L) {
            this.firstButton.setOnClickListener(firstClickListener);
            saveToFavsButton.setOnClickListener(secondClickListener);
            Button button = saveToFavsButton;
            TextBinder.setText(button, button.getResources().getString(com.EvviRex.pt.R.string.save_to_favs));
            orderButton.setOnClickListener(thirdClickListener);
            // The summary is put into on-screen tip mode without underline, and the total starts
            // at 0.0. No other step in this pass sets the total.
            SummaryViewBindings.setIsTipOnScreen(summaryView, true);
            SummaryViewBindings.setShouldUnderline(summaryView, false);
            TextViewExtensions.setCurrency(totalText, 0.0);
        }
        if ((flags & 0x18000040L) != 0L) {
            // Order details drive the cancel button, whether the order button is active, the
            // status layout's visibility and the date text. A null orderDetails is passed on to
            // those helpers as is.
            OrderBindings.setCancelVisibility(this.firstButton, orderDetails);
            OrderDisplayUtils.setOrderButtonActive(orderButton, orderDetails);
            OrderBindings.setCurbsideStatusVisibility(curbsideStatusLayout, orderDetails);
            TextBinder.setText(deliverByDateText, deliverByDate);
            // Content descriptions exist from API level 4 (Android 1.6) on, so older builds skip
            // this step.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                deliverByDateText.setContentDescription(deliverByDateADA);
            }
        }
        if ((flags & 0x18100800L) != 0L) {
            // The mask is the same as the one used to compute saveButtonVisibility, so the value
            // written is never the else-branch placeholder.
            saveToFavsButton.setVisibility(saveButtonVisibility);
        }
        if ((0x18001040L & flags) != 0L) {
            // The submitted-spot value comes from a plain call, so it is only as current as the
            // last pass that entered this mask.
            OrderBindings.setImHereButtonVisibility(orderButton, orderDetails, orderButtonFlag, orderButtonOption);
        }
        if ((flags & 0x18000010L) != 0L) {
            // favoriteState, the save button and the curbside layout are passed together, so the
            // helper can place the layout against the button.
            OrderBindings.setChangeConstraint(changeConstraintLayout, favoriteState, saveToFavsButton, curbsideLayout);
        }
        if ((0x1a000000L & flags) != 0L) {
            ViewVisibilityUtils.setVisibleOrGone(curbsideLayout, curbsideLayoutVisible);
        }
        // Bits 27 and 28 only: included layouts get the view model when it is replaced or on a
        // full rebind, not on each field change.
        if ((0x18000000L & flags) != 0L) {
            // rewardsJoinMessage is not given the view model here. This binding only sets its
            // visibility.
            curbsideHelp.setViewModel(checkoutViewModel);
            curbsideStatus.setViewModel(checkoutViewModel);
            curbsideStatusAda.setViewModel(checkoutViewModel);
            handoffInfo.setViewModel(checkoutViewModel);
            handoffInfoAda.setViewModel(checkoutViewModel);
            orderStatus.setViewModel(checkoutViewModel);
            curbsideVehicleInfo.setViewModel(checkoutViewModel);
            curbsideVehicleInfoAda.setViewModel(checkoutViewModel);
        }
        if ((0x18008000L & flags) != 0L) {
            // Bits 15, 27 and 28. The plain status view follows isParkingEnabled directly, while
            // the _ada view below also needs the countdown.
            ViewVisibilityUtils.setVisibleOrGone(curbsideStatus.getRoot(), curbsideStatusVisible);
        }
        // Uses the collapsed check from above, so this view is updated only when status
        // visibility, countdown, curbside-enabled state or the view model changed.
        if (curbsideStatusChange != 0) {
            ViewVisibilityUtils.setVisibleOrGone(curbsideStatusAda.getRoot(), countdownReached);
        }
        if ((0x18000100L & flags) != 0L) {
            // detailsShown is the inverse of isLoggedIn. The rewards message, the three guest
            // labels, the details label and its divider all appear or go together.
            ViewVisibilityUtils.setVisibleOrGone(rewardsJoinMessage.getRoot(), detailsShown);
            ViewVisibilityUtils.setVisibleOrGone(primaryLabelText, detailsShown);
            ViewVisibilityUtils.setVisibleOrGone(secondaryLabelText, detailsShown);
            ViewVisibilityUtils.setVisibleOrGone(tertiaryLabelText, detailsShown);
            ViewVisibilityUtils.setVisibleOrGone(detailsLabelText, detailsShown);
            ViewVisibilityUtils.setVisibleOrGone(detailsDivider, detailsShown);
        }
        if ((0x18000001L & flags) != 0L) {
            // curbsideDisabled shows the help message, the date and the fulfillment text. The
            // divider takes the opposite value, so only one side is visible after this mask runs.
            ViewVisibilityUtils.setVisibleOrGone(needHelpMessage, curbsideDisabled);
            ViewVisibilityUtils.setVisibleOrGone(deliverByDateText, curbsideDisabled);
            ViewVisibilityUtils.setVisibleOrGone(fulfillmentText, curbsideDisabled);
            ViewVisibilityUtils.setVisibleOrGone(curbsideDivider, curbsideEnabled);
        }
        if ((0x18010000L & flags) != 0L) {
            PaymentListBindings.setPaymentInfos(paymentInfoList, paymentInfos);
        }
        if ((0x18002000L & flags) != 0L) {
            BasketBindings.setProduct(orderItemsList, itemCounters, itemListener);
        }
        if ((0x14000000L & flags) != 0L) {
            // The tip amount and whether a tip is allowed come from the current basket's getTip
            // and getAllowTip, never from the placed basket.
            SummaryViewBindings.setTipAmmount(summaryView, summaryTotal);
            SummaryViewBindings.setHasTip(summaryView, summaryFlag);
        }
        if ((flags & 0x18000800L) != 0L) {
            // Applies summaryVisibility, 0 or 4, which was computed under the same mask.
            summaryView.setVisibility(summaryVisibility);
        }
        if ((flags & 0x1c000600L) != 0L) {
            // displayedBasket is the placed basket once orderPlaced is true, and otherwise the
            // relay's current basket.
            SummaryViewBindings.setBasket(summaryView, displayedBasket);
        }
        if ((0x1c000440L & flags) != 0L) {
            // The time label: the placed order's mode decides, else the basket's handoff; a delivery
            // shows its delivery time, any other handoff its pickup time, and neither leaves it empty.
            int fulfillmentLabel = displayedMode == OrderDetails.OrderMode.DISPATCH ? com.EvviRex.pt.R.string.estimated_delivery_time
                    : displayedMode == OrderDetails.OrderMode.UNSPECIFIED ? 0
                    : displayedMode != null ? com.EvviRex.pt.R.string.estimated_pickup_time
                    : fulfillmentType == FulfillmentType.DISPATCH ? com.EvviRex.pt.R.string.estimated_delivery_time
                    : fulfillmentType != null ? com.EvviRex.pt.R.string.estimated_pickup_time : 0;
            // Resource id 0 stands for no label and becomes an empty string, so the text and its
            // content description are both set to empty rather than left stale. Example: an
            // unplaced order whose basket handoff is DISPATCH gets estimated_delivery_time, and a
            // placed order with mode UNSPECIFIED gets empty text.
            String fulfillmentLabelText = fulfillmentLabel == 0 ? "" : fulfillmentText.getResources().getString(fulfillmentLabel);
            fulfillmentText.setText(fulfillmentLabelText);
            fulfillmentText.setContentDescription(fulfillmentLabelText);
        }
        if ((0x19000000L & flags) != 0L) {
            TextBinder.setText(primaryLabelText, primaryLabel);
        }
        if ((flags & 0x18000008L) != 0L) {
            TextBinder.setText(secondaryLabelText, secondaryLabel);
        }
        if (placedFlags != 0L) {
            ViewVisibilityUtils.setVisibleOrGone(summaryNoteText, summaryNoteVisible);
        }
        if ((flags & 0x18000002L) != 0L) {
            TextBinder.setText(tertiaryLabelText, tertiaryLabel);
        }
        if (curbsideEnabledFlags != 0L) {
            ViewVisibilityUtils.setVisibleOrGone(curbsideVehicleInfo.getRoot(), vehicleInfoVisible);
            ViewVisibilityUtils.setVisibleOrGone(curbsideVehicleInfoAda.getRoot(), vehicleInfoAdaVisible);
        }
        // Included bindings run synchronously at the end, after they were given the view model
        // above. Their own pending changes are flushed in the same frame.
        ViewDataBinding.executeBindingsOn(curbsideStatus);
        ViewDataBinding.executeBindingsOn(curbsideStatusAda);
        ViewDataBinding.executeBindingsOn(orderStatus);
        ViewDataBinding.executeBindingsOn(rewardsJoinMessage);
        ViewDataBinding.executeBindingsOn(handoffInfo);
        ViewDataBinding.executeBindingsOn(handoffInfoAda);
        ViewDataBinding.executeBindingsOn(curbsideVehicleInfo);
        ViewDataBinding.executeBindingsOn(curbsideVehicleInfoAda);
        ViewDataBinding.executeBindingsOn(curbsideHelp);
    }

    public final boolean onChangeSecondaryLabel(ObservableField<String> secondaryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 8 is 1 << 3, the guest-email id.
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTertiaryLabel(ObservableField<String> tertiaryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 2 is 1 << 1, the guest-phone id.
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideStatusVisible(ObservableBoolean curbsideStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 15: the status visibility. Mask 0x18008001 also includes it, so the
                // vehicle-info pair is chosen again.
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCurbsideEnabled(ObservableBoolean curbsideEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0: curbside enabled. In executeBindings it also leads to bit 48 or 47 and
                // bit 50 or 49.
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderButtonFlag(ObservableBoolean orderButtonFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 12: the parking flag read for the order button.
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOrderPlaced(ObservableBoolean orderPlaced, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 10 feeds the masks that choose the placed or current basket, the order mode
                // and the note.
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailsHidden(ObservableBoolean detailsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8: details hidden, read for the details section.
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailsHiddenForSave(ObservableBoolean detailsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 20: the same value under its second id, read for the save button.
                dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    public FragmentCheckoutConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 26 is the number of local observable ids, 0 to 25, matching the onFieldChange cases. The
        // casts map slot indices to typed fields, so a layout change must update the indices here
        // and in the static tables together.
        super(bindingComponent, view, 26, (View) bindings[40], (Button) bindings[21], (Button) bindings[20],
                (Button) bindings[22], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[16],
                (CurbsideHelpBinding) bindings[32], (CurbsideStatusBinding) bindings[24],
                (CurbsideStatusAdaBinding) bindings[25], (HandoffInfoBinding) bindings[28],
                (HandoffInfoAdaBinding) bindings[29], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3],
                (OrderStatusBinding) bindings[26], (RewardsJoinMessageBinding) bindings[27], (View) bindings[23],
                (TextView) bindings[35], (RecyclerView) bindings[19], (RecyclerView) bindings[14],
                (ScrollView) bindings[33], (RelativeLayout) bindings[2], (TextView) bindings[36],
                (SummaryView) bindings[15], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[37],
                (TextView) bindings[38], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[8], (View) bindings[39],
                (View) bindings[34], (View) bindings[12], (View) bindings[4],
                (CurbsideVehicleInfoBinding) bindings[30], (CurbsideVehicleInfoAdaBinding) bindings[31],
                (ConstraintLayout) bindings[13]);
        // Binding tags are cleared so the views are not mistaken for unbound layout roots later.
        // setRootTag then links the root view to this binding.
        firstButton.setTag(null);
        saveToFavsButton.setTag(null);
        orderButton.setTag(null);
        changeConstraintLayout.setTag(null);
        curbsideLayout.setTag(null);
        handoffInfoLayout.setTag(null);
        curbsideStatusLayout.setTag(null);
        // Slot 0 is assigned here, after the super call, because this class declares rootLayout
        // itself.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        paymentInfoList.setTag(null);
        orderItemsList.setTag(null);
        orderStatusLayout.setTag(null);
        summaryView.setTag(null);
        deliverByDateText.setTag(null);
        totalText.setTag(null);
        fulfillmentText.setTag(null);
        primaryLabelText.setTag(null);
        secondaryLabelText.setTag(null);
        summaryNoteText.setTag(null);
        tertiaryLabelText.setTag(null);
        detailsLabelText.setTag(null);
        detailsDivider.setTag(null);
        curbsideDivider.setTag(null);
        curbsideVehicleInfoLayout.setTag(null);
        setRootTag(view);
        // Source ids are matched by onClick: 2 is the first button, 1 is save to favourites, 3 is
        // the order button.
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        thirdClickListener = new ClickHandler(this, 3);
        // Sets bit 28 so the first executeBindings does the one-time setup and reads every field.
        invalidateAll();
    }
}

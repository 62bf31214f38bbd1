/*
 * Binds a dashboard screen's views to a DashboardViewModel through the data binding library. The
 * view model's observables are registered in fourteen numbered slots, and each slot's change
 * handler sets that slot's bit in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-reads only the affected observables, re-registers them and pushes text, visibility, images
 * and list contents into the views. Two extra bits stand for a new view model (0x8000) and a full
 * refresh (0x10000), and every read mask includes both. Clicks on three buttons and the redemption
 * view come back through onClick with ids 1 to 4 and are forwarded to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.ActiveRedemption;
import com.jalroza.domain.models.CurbsideOrderInfo;
import com.jalroza.domain.models.OrderDetails;
import com.jalroza.ui.views.activeredemption.ActiveRedemptionView;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click callback: the four ClickCallbacks listeners built in the constructor call
 * back into onClick with their own id.
 */
public class FragmentHomeBinding extends ViewBindingBase implements ClickCallbacks.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: bit 1 << n for observable slot n from 0 to 13, 0x8000 for a new view
     * model and 0x10000 for a full refresh. It starts as all ones, and the constructor's
     * invalidateAll narrows it to 0x10000; every read and write of it happens under this object's
     * lock.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    /**
     * Root child taken from bindings slot 3; it carries the offer image description as its content
     * description.
     */
    public final View view17;

    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each mapped to the index where
        // mapBindings stores it in the bindings array, here indices 13 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_title, 13);
        sViewsWithIds.put(R.id.title_guideline, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.recents_barrier, 16);
        sViewsWithIds.put(R.id.scrim_guideline, 17);
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 18 entries, indices 0 to 17, which
        // the second constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange. The casts
        // must follow the same index order mapBindings used, so any change to a view's index in
        // sViewsWithIds or the layout has to be mirrored here.
        super(bindingComponent, root, 14
                , (ActiveRedemptionView) bindings[12]
                , (Button) bindings[6]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (View) bindings[7]
                , (View) bindings[11]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[10]
                , (Barrier) bindings[16]
                ,
                (TextView) bindings[13]
                , (Guideline) bindings[17]
                ,
                (Guideline) bindings[14]
                ,
                (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[15]
        );
        // mapBindings finds bound views through their tags, so those tags are cleared once every
        // view has been taken from the array.
        this.activeRedemptionView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.offerImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view17 = (View) bindings[3];
        this.view17.setTag(null);
        this.curbsideOrdersList.setTag(null);
        this.pointsText.setTag(null);
        this.bankedCurrencyText.setTag(null);
        this.mealPeriodText.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Each listener carries a fixed id, and onClick switches on it, so these numbers 1 to 4
        // must stay in step with its cases.
        this.firstClickListener = new ClickCallbacks(this, 1);
        this.secondClickListener = new ClickCallbacks(this, 2);
        this.thirdClickListener = new ClickCallbacks(this, 3);
        this.fourthClickListener = new ClickCallbacks(this, 4);
        // This first invalidation makes the first executeBindings read every observable and attach
        // the click listeners.
        invalidateAll();
    }

    /**
     * Any nonzero bit counts as pending, including only the full-refresh bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits already pending are dropped; every block in
            // executeBindings also tests 0x10000, so each still runs.
            mDirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler. The casts rely on
     * updateRegistration in executeBindings having put the matching observable type in each slot;
     * an unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUnbankedVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onItemChanged((ObservableField<OrderDetailsListener>) object, fieldId);
            case 2:
                return onOrderDetailsChanged((ObservableField<List<OrderDetails>>) object, fieldId);
            case 3:
                return onQuantityChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onOfferImageUrlChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onCurbsideOrdersChanged((ObservableField<ArrayList<CurbsideOrderInfo>>) object, fieldId);
            case 6:
                return onResourceChanged((ObservableField<MealPeriod>) object, fieldId);
            case 7:
                return onHasNoOrdersChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onBankedVisibleChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onRedemptionVisibilityChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onRedemptionChanged((ObservableField<ActiveRedemption>) object, fieldId);
            case 11:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onPointsChanged((ObservableField<Integer>) object, fieldId);
            case 13:
                return onBasketTotalChanged((ObservableField<Double>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59, the view model, is accepted; any other id returns false, telling
        // the caller this layout has no such variable.
        if (variableId == 59) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every read mask in executeBindings includes 0x8000, so the next pass re-reads and
            // re-registers all fourteen observables from the new model.
            mDirtyFlags |= 32768;
        }
        // Observers of this binding hear that variable 59 changed before the rebind is requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Slot 10, bit 1024. Each slot handler marks its bit only for fieldId 0, which the observable
     * sends when its whole value changes; returning true makes the base class schedule a rebind,
     * and other field ids are ignored.
     */
    public final boolean onRedemptionChanged(ObservableField<ActiveRedemption> activeRedemptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 2048: the offer image description that ends up on view17.
     */
    public final boolean onDescriptionChanged(ObservableField<String> offerImageDescriptionData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids come from the ClickCallbacks built in the constructor: 1 is firstButton, 2 secondButton,
     * 3 thirdButton and 4 activeRedemptionView. mViewModel is read at click time, so a model set
     * later receives later clicks, and with no model the click is dropped.
     */
    @Override
    public final void onClick(int id, View view) {
        boolean viewModelJavaLangObjectNull = false;
        switch (id) {
            case 1:
                DashboardViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstButtonClick();
                }
                break;
            case 2:
                DashboardViewModel viewModel1 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel1 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.openOrder();
                }
                break;
            case 3:
                DashboardViewModel viewModel2 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel2 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel2.openRecentOrders();
                }
                break;
            case 4:
                DashboardViewModel viewModel3 = mViewModel;
                viewModelJavaLangObjectNull = (viewModel3 != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel3.openRedemption();
                }
                break;

        }
    }

    /**
     * Slot 4, bit 16: the offer image URL that is loaded into offerImage.
     */
    public final boolean onOfferImageUrlChanged(ObservableField<String> viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 32: curbside orders, passed to the orders list together with slots 1 and 2.
     */
    public final boolean onCurbsideOrdersChanged(ObservableField<ArrayList<CurbsideOrderInfo>> curbsideOrdersData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 128: besides its own read, this bit decides whether thirdButton's visibility is
     * rewritten.
     */
    public final boolean onHasNoOrdersChanged(ObservableBoolean divider1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 512: drives activeRedemptionView visibility.
     */
    public final boolean onRedemptionVisibilityChanged(ObservableBoolean redemptionChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds bankedVisible, which drives bankedCurrencyText.
     */
    public final boolean onBankedVisibleChanged(ObservableBoolean bankedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds unbankedVisible, which drives pointsText.
     */
    public final boolean onUnbankedVisibleChanged(ObservableBoolean unbankedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 2: the view state, passed to the orders list together with slots 2 and 5.
     */
    public final boolean onItemChanged(ObservableField<OrderDetailsListener> viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 4096: the points value formatted into pointsText.
     */
    public final boolean onPointsChanged(ObservableField<Integer> pointsData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 4: the order details list for the orders list.
     */
    public final boolean onOrderDetailsChanged(ObservableField<List<OrderDetails>> ordersData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 8: the banked currency text observable formatted into bankedCurrencyText.
     */
    public final boolean onQuantityChanged(ObservableField<String> bankedCurrencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 64: the meal period that sets mealPeriodText.
     */
    public final boolean onResourceChanged(ObservableField<MealPeriod> mealPeriodData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 8192: the basket total. Its bit also falls in the 0x1a080 mask, so a total
     * change makes the third button be reconsidered as well.
     */
    public final boolean onBasketTotalChanged(ObservableField<Double> basketTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value is read only when its own bit, the view-model bit or the full-refresh bit is set.
     * Otherwise its local keeps a default, and the view setter guarded by the same mask is
     * skipped, so a skipped read's default is not written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every slot in this pass comes from the same instance; with a
        // null model each observable is null and values fall back to false, null or 0.
        DashboardViewModel viewModel = mViewModel;
        String offerImageUrl;
        OffsetDateTime expiringAt;
        boolean redemptionVisible;
        int mealPeriodResId;
        String mealPeriodDescription;
        List<OrderDetails> ordersData;
        ArrayList<CurbsideOrderInfo> curbsideOrders;
        ActiveRedemption activeRedemptionData;
        String offerImageDescription;
        boolean unbankedVisible;
        boolean hasBasketTotal;
        Double basketTotalData;
        boolean hasNoOrders;
        ObservableField<Double> basketTotalObservable;
        boolean bankedVisible;
        boolean noBasketTotal;
        double basketTotal;
        OrderDetailsListener viewState;
        String pointsQuantity;
        String bankedCurrencyQuantity;

        // The outer mask covers slot bits 0 to 13 plus the model and refresh bits; when none is
        // set, the else branch below only fills locals with defaults.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableBoolean unbankedVisibleData = null;
                if (viewModel != null) {
                    unbankedVisibleData = viewModel.getUnbankedVisible();
                }
                // updateRegistration points slot 0 at the current observable so its later changes
                // reach onFieldChange case 0; a null observable clears the slot so an old model's
                // observable stops calling in.
                updateRegistration(0, unbankedVisibleData);
                unbankedVisible = unbankedVisibleData != null ? unbankedVisibleData.get() : false;
            } else {
                unbankedVisible = false;
            }
            // 0x18026 joins slots 1, 2 and 5 (bits 2, 4 and 32) because the list setter needs all
            // three values in one call; a change in any of them re-reads all three.
            if ((dirtyFlags & 0x18026L) != 0) {
                ObservableField<OrderDetailsListener> viewStateData = null;
                ObservableField<List<OrderDetails>> ordersObservable = null;
                ObservableField<ArrayList<CurbsideOrderInfo>> curbsideOrdersData = null;
                if (viewModel != null) {
                    viewStateData = viewModel.getViewState();
                    ordersObservable = viewModel.getOrdersData();
                    curbsideOrdersData = viewModel.getCurbsideOrders();
                }
                updateRegistration(1, viewStateData);
                updateRegistration(2, ordersObservable);
                updateRegistration(5, curbsideOrdersData);
                viewState = viewStateData != null ? viewStateData.get() : null;
                ordersData = ordersObservable != null ? ordersObservable.get() : null;
                curbsideOrders = curbsideOrdersData != null ? curbsideOrdersData.get() : null;
            } else {
                viewState = null;
                ordersData = null;
                curbsideOrders = null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> bankedCurrencyData = null;
                if (viewModel != null) {
                    bankedCurrencyData = viewModel.getBankedCurrencyText();
                }
                updateRegistration(3, bankedCurrencyData);
                String bankedCurrency = bankedCurrencyData != null ? bankedCurrencyData.get() : null;
                // The banked amount is formatted into dollar_quantity using bankedCurrencyText's
                // resources; the same string also becomes that view's content description below.
                bankedCurrencyQuantity = this.bankedCurrencyText.getResources().getString(R.string.dollar_quantity, bankedCurrency);
            } else {
                bankedCurrencyQuantity = null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> offerImageUrlData = null;
                if (viewModel != null) {
                    offerImageUrlData = viewModel.getOfferImageUrl();
                }
                updateRegistration(4, offerImageUrlData);
                offerImageUrl = offerImageUrlData != null ? offerImageUrlData.get() : null;
            } else {
                offerImageUrl = null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<MealPeriod> mealPeriodData = null;
                if (viewModel != null) {
                    mealPeriodData = viewModel.getMealPeriod();
                }
                updateRegistration(6, mealPeriodData);
                MealPeriod mealPeriod = mealPeriodData != null ? mealPeriodData.get() : null;
                // A missing meal period gives resource id 0.
                mealPeriodResId = mealPeriod != null ? mealPeriod.getStringResId() : 0;
                String mealPeriodName = getRoot().getContext().getString(mealPeriodResId);
                // The name is formatted into ada_header_backwards_compat for the spoken
                // description, while the visible text is set from the resource id itself.
                mealPeriodDescription = String.format(this.mealPeriodText.getResources().getString(R.string.ada_header_backwards_compat), mealPeriodName);
            } else {
                mealPeriodResId = 0;
                mealPeriodDescription = null;
            }
            // Slot 13's bit is in this mask along with slot 7's, so a basket total change also
            // re-reads hasNoOrders and can set 0x40000, since thirdButton depends on both values.
            if ((dirtyFlags & 0x1a080L) != 0) {
                ObservableBoolean hasNoOrdersData = null;
                if (viewModel != null) {
                    hasNoOrdersData = viewModel.getHasNoOrders();
                }
                updateRegistration(7, hasNoOrdersData);
                hasNoOrders = hasNoOrdersData != null ? hasNoOrdersData.get() : false;
                if (hasNoOrders) {
                    // The third button needs the basket total only when there are no orders.
                    // 0x40000 asks for that read after this block.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                hasNoOrders = false;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean bankedVisibleData = null;
                if (viewModel != null) {
                    bankedVisibleData = viewModel.getBankedVisible();
                }
                updateRegistration(8, bankedVisibleData);
                bankedVisible = bankedVisibleData != null ? bankedVisibleData.get() : false;
            } else {
                bankedVisible = false;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean redemptionChangedData = null;
                if (viewModel != null) {
                    redemptionChangedData = viewModel.getRedemptionChanged();
                }
                updateRegistration(9, redemptionChangedData);
                redemptionVisible = redemptionChangedData != null ? redemptionChangedData.get() : false;
            } else {
                redemptionVisible = false;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<ActiveRedemption> activeRedemptionObservable = null;
                if (viewModel != null) {
                    activeRedemptionObservable = viewModel.getActiveRedemption();
                }
                updateRegistration(10, activeRedemptionObservable);
                activeRedemptionData = activeRedemptionObservable != null ? activeRedemptionObservable.get() : null;
                // The expiry comes from the same redemption value, so the view's data and
                // countdown match; a null redemption gives a null expiry.
                expiringAt = activeRedemptionData != null ? activeRedemptionData.getExpiringAt() : null;
            } else {
                activeRedemptionData = null;
                expiringAt = null;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> offerImageDescriptionData = null;
                if (viewModel != null) {
                    offerImageDescriptionData = viewModel.getOfferImageDescription();
                }
                updateRegistration(11, offerImageDescriptionData);
                offerImageDescription = offerImageDescriptionData != null ? offerImageDescriptionData.get() : null;
            } else {
                offerImageDescription = null;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Integer> pointsData = null;
                if (viewModel != null) {
                    pointsData = viewModel.getPoints();
                }
                updateRegistration(12, pointsData);
                Integer points = pointsData != null ? pointsData.get() : null;
                // The points value is formatted into points_quantity using pointsText's resources.
                pointsQuantity = this.pointsText.getResources().getString(R.string.points_quantity, points);
            } else {
                pointsQuantity = null;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    basketTotalObservable = viewModel.getBasketTotal();
                } else {
                    basketTotalObservable = null;
                }
                updateRegistration(13, basketTotalObservable);
                basketTotalData = basketTotalObservable != null ? basketTotalObservable.get() : null;
                // safeUnbox turns a missing value into 0.0, so null counts as no basket total.
                basketTotal = ViewDataBinding.safeUnbox(basketTotalData);
                // Example: a total of 12.5 gives hasBasketTotal true and noBasketTotal false; 0.0
                // or a negative total gives the reverse, so exactly one of the pair is true after
                // this block.
                hasBasketTotal = basketTotal > 0.0;
                noBasketTotal = basketTotal <= 0.0;
            } else {
                basketTotal = 0.0;
                noBasketTotal = false;
                basketTotalData = null;
                basketTotalObservable = null;
                hasBasketTotal = false;
            }
        } else {
            // No view setter runs on these defaults: every setter's mask lies inside the outer
            // mask that just failed, and 0x40000 can only be set by the skipped block.
            basketTotal = 0.0;
            redemptionVisible = false;
            bankedVisible = false;
            hasNoOrders = false;
            hasBasketTotal = false;
            unbankedVisible = false;
            noBasketTotal = false;
            mealPeriodResId = 0;
            pointsQuantity = null;
            activeRedemptionData = null;
            offerImageDescription = null;
            viewState = null;
            offerImageUrl = null;
            curbsideOrders = null;
            ordersData = null;
            expiringAt = null;
            basketTotalData = null;
            basketTotalObservable = null;
            bankedCurrencyQuantity = null;
            mealPeriodDescription = null;
        }

        // When there are no orders the basket total is read again for the third button.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                basketTotalObservable = viewModel.getBasketTotal();
            }
            // This read is needed when only slot 7 changed. In that case the block above skipped
            // the basket total and left noBasketTotal false.
            updateRegistration(13, basketTotalObservable);
            basketTotal = ViewDataBinding.safeUnbox(basketTotalObservable != null ? basketTotalObservable.get() : basketTotalData);
            noBasketTotal = basketTotal <= 0.0;
        }
        // Nonzero when slot 7, slot 13, the model or a full refresh is dirty; only then is
        // thirdButton's visibility rewritten.
        long hasNoOrdersFlags = dirtyFlags & 0x1a080L;
        // The button is visible only with no orders and no positive basket total. With no orders,
        // 0.0 shows it and 3.0 hides it.
        boolean thirdButtonVisible = hasNoOrdersFlags != 0 && hasNoOrders ? noBasketTotal : false;

        // Visibility of the redemption view follows slot 9.
        if ((dirtyFlags & 0x18200L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.activeRedemptionView, redemptionVisible);
        }
        // Listeners are attached only on the full-refresh bit that the constructor's invalidateAll
        // sets, not on each model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.activeRedemptionView.setOnClickListener(this.fourthClickListener);
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
        }
        // Redemption data and countdown are set together from one read.
        if ((dirtyFlags & 0x18400L) != 0) {
            ActiveRedemptionViewKt.setActiveRedemption(this.activeRedemptionView, activeRedemptionData);
            ActiveRedemptionViewKt.countdownTimer(this.activeRedemptionView, expiringAt);
        }
        // Example: a total of 4.5 shows firstButton with that value and hides secondButton and
        // both dividers; a total of 0.0 does the reverse.
        if ((dirtyFlags & 0x1a000L) != 0) {
            OrderBindingsKt2.setBagValue(this.firstButton, basketTotal);
            OrderBindingsKt2.setBagContentDescription(this.firstButton, basketTotal);
            ViewVisibilityUtils.setVisibleOrGone(this.firstButton, hasBasketTotal);
            ViewVisibilityUtils.setVisibleOrGone(this.secondButton, noBasketTotal);
            ViewVisibilityUtils.setVisibleOrGone(this.firstDivider, noBasketTotal);
            ViewVisibilityUtils.setVisibleOrGone(this.secondDivider, noBasketTotal);
        }
        if (hasNoOrdersFlags != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.thirdButton, thirdButtonVisible);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            OrderDisplayUtils.setBackgroundImageUrl(this.offerImage, offerImageUrl);
        }
        // The content description is set only when the build SDK level reported is at least 4.
        if ((dirtyFlags & 0x18800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.view17.setContentDescription(offerImageDescription);
        }
        // The orders list receives orders, view state and curbside orders in one call.
        if ((dirtyFlags & 0x18026L) != 0) {
            OrderDisplayUtils.setCurrentOrders(this.curbsideOrdersList, ordersData, viewState, curbsideOrders);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextBinder.setText(this.pointsText, pointsQuantity);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.pointsText.setContentDescription(pointsQuantity);
            }
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // bankedCurrencyText follows bankedVisible, while pointsText below follows
            // unbankedVisible.
            ViewVisibilityUtils.setVisibleOrInvisible(this.bankedCurrencyText, bankedVisible);
        }
        // Text and content description get the same formatted string.
        if ((dirtyFlags & 0x18008L) != 0) {
            TextBinder.setText(this.bankedCurrencyText, bankedCurrencyQuantity);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.bankedCurrencyText.setContentDescription(bankedCurrencyQuantity);
            }
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewVisibilityUtils.setVisibleOrInvisible(this.pointsText, unbankedVisible);
        }
        // The visible text comes from the resource id and the description from the formatted
        // string, so both are refreshed under the slot 6 bit.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.mealPeriodText.setText(mealPeriodResId);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mealPeriodText.setContentDescription(mealPeriodDescription);
            }
        }
    }
}

/*
 * Keeps the checkout screen's views in step with a CheckoutViewModel and a CurbsideOrderInfo. Each
 * watched observable and each of the two setters sets its own bit in dirtyFlags under the object's
 * lock. The data binding runtime then calls executeBindings, which takes and clears the bits,
 * reads from the view model only the values whose bits are set, and pushes them into the car
 * description, handoff, summary, redeemable and checkout button views. A click on the checkout
 * button comes back through onClick and calls submitCheckout on the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.CurbsideOrderInfo;
import com.jalroza.domain.models.Vehicle;
import com.jalroza.ui.common.SummaryView;
import com.jalroza.ui.order.curbside.CarDescriptionView;
import com.jalroza.ui.views.handoffview.HandoffView;
import com.jalroza.ui.views.redeemableview.RedeemableView;

/**
 * dirtyFlags bit layout: 0x1 to 0x200 are the ten observable fields with local ids 0 to 9, 0x400
 * is curbsideState, 0x800 is viewModel and 0x1000 is the full-invalidate bit. The starting value
 * of -1 has every bit set, so the first executeBindings runs every block.
 */
public class FragmentCheckoutBinding extends FragmentCheckoutBindingBase implements ClickHandler.ClickCallback {

	/**
	 * No included layouts, so mapBindings only collects views from this root.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views found by resource id rather than by binding tag; each value is the view's slot in the
	 * bindings array.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		// The two header TextViews land at indices 7 and 8, which the constructor passes on as the
		// header views.
		sViewsWithIds.put(R.id.redeemableViewHeader, 7);
		sViewsWithIds.put(R.id.summaryHeader, 8);
	}
	// views
	public final ScrollView scrollView;
	public final View.OnClickListener clickListener;
	// runtime
	public long dirtyFlags = -1;

	@SuppressWarnings("unchecked")
	public FragmentCheckoutBinding(DataBindingComponent bindingComponent, View root) {
		// Maps the layout into a 9-slot array: index 0 is the ScrollView, 1 to 6 are the bound
		// views and 7 and 8 are the headers listed in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public FragmentCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 10 passed up is the count of local observable ids, matching cases 0 to 9 in
		// onFieldChange; each cast expects the slot to hold the view type the layout has at that
		// index.
		super(bindingComponent, root, 10,
		(CarDescriptionView)bindings[3]
,
		(TextView)bindings[1]
,
		(HandoffView)bindings[2]
,
		(Button)bindings[6]
,
		(RedeemableView)bindings[4]
,
		(TextView)bindings[7]
,
		(TextView)bindings[8]
,
		(SummaryView)bindings[5]
);
		// Clears the binding tags that mapBindings used to locate each bound view.
		this.carDescriptionView.setTag(null);
		this.handoffText.setTag(null);
		this.handoffView.setTag(null);
		// scrollView is the only view this class holds itself; the others are base-class fields
		// filled by the super call.
		this.scrollView = (ScrollView)bindings[0];
		this.scrollView.setTag(null);
		this.checkoutButton.setTag(null);
		this.redeemableView.setTag(null);
		this.summaryView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ClickHandler(this, 1);
		// Invalidate all, since we don't know what bindings have been bound.
		invalidateAll();
	}

	/**
	 * Reports pending work while any dirty bit is set, including the all-bits -1 held before the
	 * first bind.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any partial bits with only the full-invalidate bit; every update mask
			// includes 0x1000, so the next executeBindings refreshes everything.
			dirtyFlags = 4096L;
		}
		// Schedules executeBindings rather than running it here.
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id passed to updateRegistration in executeBindings, so each case
		// must stay paired with the observable registered under that id; unknown ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeFirstNameError((ObservableField<EnumMessage>) object, fieldId);
			case 1 :
				return onChangeDiscount((ObservableField<PickupWindow>) object, fieldId);
			case 2 :
				return onChangeDeliveryAddressText((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeTipAdded((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeVehicleRelay((ObservableField<Vehicle>) object, fieldId);
			case 5 :
				return onChangePhoneNumber((ObservableField<String>) object, fieldId);
			case 6 :
				return onChangeSelectedBasket((ObservableField<BasketDisplay>) object, fieldId);
			case 7 :
				return onChangeEmailRelay((ObservableField<EnumMessage>) object, fieldId);
			case 8 :
				return onChangePhoneNumberError((ObservableField<EnumMessage>) object, fieldId);
			case 9 :
				return onChangeLastNameError((ObservableField<EnumMessage>) object, fieldId);
		}
		return false;
	}
	/**
	 * fieldId 0 is the data binding runtime's whole-value change id; any other property id is
	 * reported as not handled. The nine handlers below repeat this pattern, each with its own bit.
	 */
	public final boolean onChangeFirstNameError(ObservableField<EnumMessage> viewModelFirstNameError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x2 is the slot that executeBindings fills from getDeliveryTimeOption.
	 */
	public final boolean onChangeDiscount(ObservableField<PickupWindow> viewModelDiscount, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeDeliveryAddressText(ObservableField<String> viewModelDeliveryAddressText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTipAdded(ObservableBoolean viewModelTipAdded, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVehicleRelay(ObservableField<Vehicle> viewModelVehicle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangePhoneNumber(ObservableField<String> viewModelPhoneNumber, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeSelectedBasket(ObservableField<BasketDisplay> viewModelSelectedBasket, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeEmailRelay(ObservableField<EnumMessage> viewModelEmailRelay, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangePhoneNumberError(ObservableField<EnumMessage> viewModelPhoneNumberError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeLastNameError(ObservableField<EnumMessage> viewModelLastNameError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the bits under the lock, so a change that arrives while bindings run
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Reads both bound fields once into locals, so the whole pass uses one consistent pair
		// even if a setter runs meanwhile.
		CurbsideOrderInfo curbsideState = this.curbsideState;
		CheckoutViewModel viewModel = this.viewModel;
		// the redeemable view depends on both the curbside state and the view model
		boolean redeemableChanged = (dirtyFlags & 0x1c00L) != 0;
		// Defaults stand when a block is skipped or its source is null: null objects, false and
		// 0.0.
		boolean viewModelTipAddedGet = false;
		CheckoutViewModel.TipRemovedListener viewModelErrorDismissListener = null;
		PickupWindow viewModelDiscountGet = null;
		RedeemableView.BasketListener viewModelRedeemableListener = null;
		boolean selectedOrderAllowTip = false;
		EnumMessage viewModelPhoneNumberErrorGet = null;
		EnumMessage viewModelLastNameErrorGet = null;
		boolean viewModelPhoneNumberNotEmpty = false;
		CheckoutViewModel.TipListener viewModelTipListener = null;
		BasketDisplay selectedOrder = null;
		String viewModelDeliveryAddressTextGet = null;
		Vehicle viewModelVehicleGet = null;
		String viewModelPhoneNumberGet = null;
		boolean selectedOrderCurbside = false;
		double selectedOrderTip = 0.0;
		EnumMessage viewModelFirstNameErrorGet = null;
		FulfillmentType selectedOrderHandoffMethod = null;
		EnumMessage viewModelEmailRelayGet = null;

		// Example: after only the phone number changes, dirtyFlags is 0x20. This test passes, but
		// among the read blocks only the 0x1820 one matches, so only the phone number is read and
		// only bindPhoneNumber and the button's enabled state update.
		if ((dirtyFlags & 0x1fffL) != 0) {
			// read viewModel.firstNameError()
			if ((dirtyFlags & 0x1801L) != 0) {
				ObservableField<EnumMessage> viewModelFirstNameError = null;
				if (viewModel != null) {
					viewModelFirstNameError = viewModel.getFirstNameError();
				}
				// Re-registers local id 0 against whatever observable the view model now returns;
				// with a null view model this passes null, dropping the old subscription so a
				// replaced view model no longer feeds this slot.
				updateRegistration(0, viewModelFirstNameError);

				if (viewModelFirstNameError != null) {
					viewModelFirstNameErrorGet = viewModelFirstNameError.get();
				}
			}
			// read viewModel.discount()
			if ((dirtyFlags & 0x1802L) != 0) {
				ObservableField<PickupWindow> viewModelDiscount = null;
				if (viewModel != null) {
					viewModelDiscount = viewModel.getDeliveryTimeOption();
				}
				updateRegistration(1, viewModelDiscount);

				if (viewModelDiscount != null) {
					viewModelDiscountGet = viewModelDiscount.get();
				}
			}
			// read viewModel.deliveryAddressText()
			if ((dirtyFlags & 0x1804L) != 0) {
				ObservableField<String> viewModelDeliveryAddressText = null;
				if (viewModel != null) {
					viewModelDeliveryAddressText = viewModel.getDeliveryAddressText();
				}
				updateRegistration(2, viewModelDeliveryAddressText);

				if (viewModelDeliveryAddressText != null) {
					viewModelDeliveryAddressTextGet = viewModelDeliveryAddressText.get();
				}
			}
			// read viewModel.tipAdded()
			if ((dirtyFlags & 0x1848L) != 0) {
				ObservableBoolean viewModelTipAdded = null;
				if (viewModel != null) {
					viewModelTipAdded = viewModel.getTipAdded();
				}
				updateRegistration(3, viewModelTipAdded);

				if (viewModelTipAdded != null) {
					viewModelTipAddedGet = viewModelTipAdded.get();
				}
			}
			// read viewModel.vehicleRelay()
			if ((dirtyFlags & 0x1810L) != 0) {
				ObservableField<Vehicle> viewModelVehicle = null;
				if (viewModel != null) {
					viewModelVehicle = viewModel.getVehicleRelay();
				}
				updateRegistration(4, viewModelVehicle);

				if (viewModelVehicle != null) {
					viewModelVehicleGet = viewModelVehicle.get();
				}
			}
			// read viewModel.errorDismissListener()
			if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
				viewModelErrorDismissListener = viewModel.getRemoveTipListener();
			}
			// read viewModel.phoneNumber()
			if ((dirtyFlags & 0x1820L) != 0) {
				ObservableField<String> viewModelPhoneNumber = null;
				if (viewModel != null) {
					viewModelPhoneNumber = viewModel.getPhoneNumberRelay();
				}
				updateRegistration(5, viewModelPhoneNumber);

				if (viewModelPhoneNumber != null) {
					viewModelPhoneNumberGet = viewModelPhoneNumber.get();
				}
				// a missing phone number counts as not empty here
				viewModelPhoneNumberNotEmpty = !(viewModelPhoneNumberGet != null ? viewModelPhoneNumberGet.isEmpty() : false);
			}
			// read viewModel.redeemableListener()
			if (redeemableChanged && viewModel != null) {
				viewModelRedeemableListener = viewModel.getRedeemListener();
			}
			// read viewModel.selectedBasket()
			// read viewModel.tipListener()
			if ((dirtyFlags & 0x1840L) != 0) {
				ObservableField<BasketDisplay> viewModelSelectedBasket = null;
				if (viewModel != null) {
					viewModelSelectedBasket = viewModel.getSelectedBasketRelay();
					viewModelTipListener = viewModel.getAddTipListener();
				}
				updateRegistration(6, viewModelSelectedBasket);

				if (viewModelSelectedBasket != null) {
					selectedOrder = viewModelSelectedBasket.get();
				}

				Double selectedOrderTipValue = null;
				Boolean selectedOrderAllowTipValue = null;
				if (selectedOrder != null) {
					// read viewModel.selectedBasket().value.handoffMethod
					selectedOrderHandoffMethod = selectedOrder.getHandoffMethod();
					// read viewModel.selectedBasket().value.tip
					selectedOrderTipValue = selectedOrder.getTip();
					// read viewModel.selectedBasket().value.allowTip
					selectedOrderAllowTipValue = selectedOrder.getAllowTip();
				}
				// With no basket the handoff method stays null, so curbside is false and
				// setVisibleOrGone receives false; safeUnbox turns the missing tip and allowTip
				// into 0.0 and false.
				selectedOrderCurbside = selectedOrderHandoffMethod == FulfillmentType.CURBSIDE;
				selectedOrderTip = ViewDataBinding.safeUnbox(selectedOrderTipValue);
				selectedOrderAllowTip = ViewDataBinding.safeUnbox(selectedOrderAllowTipValue);
			}
			// read viewModel.emailRelay()
			if ((dirtyFlags & 0x1880L) != 0) {
				ObservableField<EnumMessage> viewModelEmailRelay = null;
				if (viewModel != null) {
					viewModelEmailRelay = viewModel.getEmailError();
				}
				updateRegistration(7, viewModelEmailRelay);

				if (viewModelEmailRelay != null) {
					viewModelEmailRelayGet = viewModelEmailRelay.get();
				}
			}
			// read viewModel.phoneNumberError()
			if ((dirtyFlags & 0x1900L) != 0) {
				ObservableField<EnumMessage> viewModelPhoneNumberError = null;
				if (viewModel != null) {
					viewModelPhoneNumberError = viewModel.getPhoneNumberError();
				}
				updateRegistration(8, viewModelPhoneNumberError);

				if (viewModelPhoneNumberError != null) {
					viewModelPhoneNumberErrorGet = viewModelPhoneNumberError.get();
				}
			}
			// read viewModel.lastNameError()
			if ((dirtyFlags & 0x1a00L) != 0) {
				ObservableField<EnumMessage> viewModelLastNameError = null;
				if (viewModel != null) {
					viewModelLastNameError = viewModel.getLastNameError();
				}
				updateRegistration(9, viewModelLastNameError);

				if (viewModelLastNameError != null) {
					viewModelLastNameErrorGet = viewModelLastNameError.get();
				}
			}
		}

		// update UI
		if ((dirtyFlags & 0x1810L) != 0) {
			CarDescriptionViewBindingsKt.setVehicle(this.carDescriptionView, viewModelVehicleGet);
		}
		if ((dirtyFlags & 0x1840L) != 0) {
			ViewVisibilityUtils.setVisibleOrGone(this.carDescriptionView, selectedOrderCurbside);
			HandoffViewBindingsKt.bindHandoffLabel(this.handoffText, selectedOrderHandoffMethod);
			HandoffViewBindingsKt.bindBasket(this.handoffView, selectedOrder);
			SummaryViewBindings.setBasket(this.summaryView, selectedOrder);
			SummaryViewBindings.setHasTip(this.summaryView, selectedOrderAllowTip);
			SummaryViewBindings.setTipAmmount(this.summaryView, selectedOrderTip);
			SummaryViewBindings.bindTipListener(this.summaryView, viewModelTipListener, selectedOrder);
		}
		if ((dirtyFlags & 0x1804L) != 0) {
			HandoffViewBindingsKt.bindHandoffAddress(this.handoffView, viewModelDeliveryAddressTextGet);
		}
		if ((dirtyFlags & 0x1900L) != 0) {
			HandoffViewBindingsKt.bindPhoneError(this.handoffView, viewModelPhoneNumberErrorGet);
		}
		if ((dirtyFlags & 0x1801L) != 0) {
			HandoffViewBindingsKt.bindFirstNameError(this.handoffView, viewModelFirstNameErrorGet);
		}
		if ((dirtyFlags & 0x1a00L) != 0) {
			HandoffViewBindingsKt.bindLastNameError(this.handoffView, viewModelLastNameErrorGet);
		}
		if ((dirtyFlags & 0x1880L) != 0) {
			HandoffViewBindingsKt.bindEmailError(this.handoffView, viewModelEmailRelayGet);
		}
		if ((dirtyFlags & 0x1820L) != 0) {
			HandoffViewBindingsKt.bindPhoneNumber(this.handoffView, viewModelPhoneNumberGet);
			// An empty phone string disables the button; any other string enables it.
			this.checkoutButton.setEnabled(viewModelPhoneNumberNotEmpty);
		}
		if ((dirtyFlags & 0x1802L) != 0) {
			HandoffViewBindingsKt.bindTimeSelected(this.handoffView, viewModelDiscountGet);
		}
		if ((dirtyFlags & 0x1800L) != 0) {
			HandoffViewBindingsKt.bindViewModel(this.handoffView, viewModel);
			SummaryViewBindings.setTipsetCallback(this.summaryView, viewModelErrorDismissListener);
		}
		// Runs only on the first bind or after invalidateAll, so the click listener and the
		// tip-on-screen flag are set once per full refresh, not on each field change.
		if ((dirtyFlags & 0x1000L) != 0) {
			this.checkoutButton.setOnClickListener(this.clickListener);
			SummaryViewBindings.setIsTipOnScreen(this.summaryView, true);
		}
		if (redeemableChanged) {
			// redeemableViewModel is a base-class field; when it is null the listener is not
			// applied, and it is applied again only after curbsideState, viewModel or everything
			// is invalidated.
			if (this.redeemableViewModel != null) {
				this.redeemableViewModel.setListener(viewModelRedeemableListener);
			}
		}
		// Runs after the 0x1840 block, so when both match, the summary view ends with hasTip from
		// tipAdded rather than from the basket's allowTip. A basket change alone also matches this
		// mask and re-applies tipAdded.
		if ((dirtyFlags & 0x1848L) != 0) {
			SummaryViewBindings.setHasTip(this.summaryView, viewModelTipAddedGet);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId , View callbackArg_0) {
		// localize variables for thread safety
		CheckoutViewModel viewModel = this.viewModel;
		boolean viewModelJavaLangObjectNull = false;

		// With no view model set the click is dropped; sourceId is not checked.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			viewModel.submitCheckout();
		}
	}
	@Override()
	public void setCurbsideState(CurbsideOrderInfo curbsideState) {
		// This value is not observed; only this setter sets bit 0x400, which feeds
		// redeemableChanged.
		this.curbsideState = curbsideState;
		synchronized(this) {
			dirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}
	@Override()
	public void setViewModel(CheckoutViewModel ViewModel) {
		// Setting bit 0x800 makes every read block run, re-registering all ten observables against
		// the new view model.
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(59);
		super.requestRebind();
	}


}

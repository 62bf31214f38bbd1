/*
 * Binds a layout to a CheckoutConfirmationViewModel. The root is shown only when the large-screen
 * field is true. A notify button, parking-spot text, vehicle text and curbside text are shown or
 * filled from five observable fields of the model. Setting the model, or a change in any observed
 * field, sets a dirty bit. executeBindings takes and clears the bits, re-reads and re-registers
 * only the fields tied to those bits, and then updates only the views whose inputs changed. The
 * notify button depends on two fields at once, so the pass adds a temporary bit that fetches
 * curbside only when parking is enabled. Button clicks route through a ClickHandler into onClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalroza.domain.models.Vehicle;

/**
 * Dirty bits: 1 large screen, 2 curbside, 4 parking spot, 8 vehicle, 16 parking enabled, 32
 * view model, 64 full rebind. Bits 128 and 256 exist only during executeBindings.
 */
public class VehicleItemBinding extends CurbsideVehicleInfoAdaBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback16;
    public long mDirtyFlags;

    public VehicleItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and field callbacks use, so a change
        // made on another thread is not missed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 64 forces one complete pass, because every group mask in
            // executeBindings includes 64.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to observables: 0 large screen, 1 curbside, 2 parking spot, 3 vehicle, 4
        // parking enabled.
        if (localFieldId == 0) {
            return onChangeStatusData((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLabelData((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeNameData((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeVehicleData((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeEnabledData((ObservableBoolean) object, fieldId);
    }

    @Override
    public void setViewModel(CheckoutConfirmationViewModel checkoutConfirmationViewModel) {
        this.viewModel = checkoutConfirmationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public final boolean onChangeStatusData(ObservableBoolean observableBoolean, int fieldId) {
        // Only field id 0, a whole-value change, sets bit 1; other ids are reported unhandled. The
        // other onChange methods follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabelData(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CheckoutConfirmationViewModel checkoutConfirmationViewModel = this.viewModel;
        // With no view model the click is dropped; otherwise it calls showParkingInstructions on
        // the model.
        if ((checkoutConfirmationViewModel != null ? 1 : 0) != 0) {
            checkoutConfirmationViewModel.showParkingInstructions();
        }
    }

    public final boolean onChangeEnabledData(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNameData(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVehicleData(ObservableField<Vehicle> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String parkingSpot;
        Vehicle vehicle;
        boolean activeCurbside;
        ObservableField<Vehicle> vehicleField;
        ObservableField<String> parkingSpotField;
        ObservableBoolean curbsideField;
        ObservableBoolean parkingEnabledField;
        boolean curbside;
        boolean showNotifyButton;
        ObservableBoolean paymentRequiredField;
        boolean paymentRequired;
        boolean curbsideValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so a model set during this pass is picked up by the next pass
        // through bit 32.
        CheckoutConfirmationViewModel checkoutConfirmationViewModel = this.viewModel;
        boolean parkingEnabled = false;
        // When no bit in 127 is set, no field is read and every view update below is skipped as
        // well.
        if ((dirtyFlags & 127) != 0) {
            // 97 = 64|32|1: a full rebind, a new view model or a large-screen change.
            if ((dirtyFlags & 97) != 0) {
                if (checkoutConfirmationViewModel != null) {
                    paymentRequiredField = checkoutConfirmationViewModel.isLargeScreen();
                } else {
                    paymentRequiredField = null;
                }
                updateRegistration(0, paymentRequiredField);
                // paymentRequired holds the isLargeScreen value; a missing model or field counts
                // as false, which hides the root view below.
                paymentRequired = paymentRequiredField != null ? paymentRequiredField.get() : false;
            } else {
                paymentRequired = false;
            }
            // 98 = 64|32|2: curbside is re-read on a full rebind, on a new model or on its own
            // change.
            if ((dirtyFlags & 98) != 0) {
                if (checkoutConfirmationViewModel != null) {
                    curbsideField = checkoutConfirmationViewModel.isCurbside();
                } else {
                    curbsideField = null;
                }
                updateRegistration(1, curbsideField);
                curbsideValue = curbsideField != null ? curbsideField.get() : false;
            } else {
                // Leaving curbsideField null here lets the bit-256 step below fetch it fresh when
                // only parking-enabled changed.
                curbsideField = null;
                curbsideValue = false;
            }
            // 100 = 64|32|4 and 104 = 64|32|8 gate the parking spot and the vehicle in the same
            // way.
            if ((dirtyFlags & 100) != 0) {
                if (checkoutConfirmationViewModel != null) {
                    parkingSpotField = checkoutConfirmationViewModel.getParkingSpotLive();
                } else {
                    parkingSpotField = null;
                }
                updateRegistration(2, parkingSpotField);
                if (parkingSpotField != null) {
                    parkingSpot = parkingSpotField.get();
                } else {
                    parkingSpot = null;
                }
            } else {
                parkingSpot = null;
            }
            if ((dirtyFlags & 104) != 0) {
                if (checkoutConfirmationViewModel != null) {
                    vehicleField = checkoutConfirmationViewModel.getVehicleLive();
                } else {
                    vehicleField = null;
                }
                updateRegistration(3, vehicleField);
                if (vehicleField != null) {
                    vehicle = vehicleField.get();
                } else {
                    vehicle = null;
                }
            } else {
                vehicle = null;
            }
            // hasSubmittedParkingSpot is not observable, so it refreshes only on a rebind or a new view
            // model (96).
            if ((dirtyFlags & 96) != 0 && checkoutConfirmationViewModel != null) {
                activeCurbside = checkoutConfirmationViewModel.hasSubmittedParkingSpot();
            } else {
                activeCurbside = false;
            }
            // 114 = 64|32|16|2: the notify button depends on both parking enabled (16) and
            // curbside (2), so a change in either re-reads parking enabled.
            if ((dirtyFlags & 114) != 0) {
                if (checkoutConfirmationViewModel != null) {
                    parkingEnabledField = checkoutConfirmationViewModel.isParkingEnabled();
                } else {
                    parkingEnabledField = null;
                }
                updateRegistration(4, parkingEnabledField);
                parkingEnabled = parkingEnabledField != null ? parkingEnabledField.get() : false;
                // Bit 256 is set when parking is enabled, so curbside is fetched below; when
                // parking is disabled the button stays hidden whatever curbside is.
                if ((dirtyFlags & 114) != 0) {
                    if (parkingEnabled) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            }
        } else {
            paymentRequired = false;
            parkingSpot = null;
            curbsideField = null;
            vehicle = null;
            activeCurbside = false;
            curbsideValue = false;
        }
        // Worked case: only bit 16 is dirty, with parking enabled true and curbside true. The 98
        // group was skipped, so curbsideValue is false, but bit 256 re-fetches curbside as true
        // and re-registers slot 1, which makes showNotifyButton true.
        if ((dirtyFlags & 256) != 0) {
            if (checkoutConfirmationViewModel != null) {
                curbsideField = checkoutConfirmationViewModel.isCurbside();
            }
            updateRegistration(1, curbsideField);
            if (curbsideField != null) {
                curbside = curbsideField.get();
            } else {
                curbside = curbsideValue;
            }
        } else {
            curbside = curbsideValue;
        }
        if ((dirtyFlags & 114) != 0) {
            // The button shows only when parking is enabled and curbside is true.
            showNotifyButton = parkingEnabled ? curbside : false;
        } else {
            showNotifyButton = false;
        }
        if ((dirtyFlags & 97) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.mboundView0, paymentRequired);
        }
        // The click callback does not change, so it is attached only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            this.notifyButton.setOnClickListener(this.mCallback16);
        }
        if ((dirtyFlags & 114) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.notifyButton, showNotifyButton);
        }
        if ((dirtyFlags & 96) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.parkingSpotText, activeCurbside);
        }
        if ((dirtyFlags & 100) != 0) {
            OrderBindings.setParkingNumberText(this.parkingSpotText, parkingSpot);
        }
        if ((dirtyFlags & 98) != 0) {
            // The vehicle and curbside texts share the curbside flag; on a 98 pass with parking
            // disabled, that flag comes from curbsideValue read above.
            ViewVisibilityUtils.setVisibleOrGone(this.vehicleText, curbside);
            ViewVisibilityUtils.setVisibleOrGone(this.curbsideText, curbside);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewExtensions.setUserVehicle(this.vehicleText, vehicle);
        }
    }

    public VehicleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings slot 0 is the root and slots 1 to 4 go to the superclass; 5 is the number of
        // observed local fields, matching slots 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // The -1 is replaced by invalidateAll at the end, which leaves only the full-rebind bit
        // pending.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifyButton.setTag(null);
        this.parkingSpotText.setTag(null);
        this.vehicleText.setTag(null);
        this.curbsideText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so that the full rebind can attach it to the notify button.
        this.mCallback16 = new ClickHandler(this, 1);
        invalidateAll();
    }
}

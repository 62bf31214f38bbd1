/*
 * Keeps a profile screen's views in step with a ProfileViewModel and sends taps to an
 * EditProfileViewModel. Each observable the model exposes is registered in one of eight numbered
 * slots, and a change in slot n sets bit 1<<n of dirtyFlags. The two setters set higher bits and
 * request a rebind. executeBindings takes and clears the flags under the lock and reads only the
 * values whose masks are dirty. It derives extra branch bits from the hasAddress and
 * birthdayMissing booleans to decide which dependent strings to fetch, then writes text,
 * visibility, margins and content descriptions. Taps arrive in onClick through five ClickHandler
 * listeners, which are attached on a full rebind and look up the handler only at click time.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing ClickHandler.ClickCallback lets each ClickHandler built with an id call back into
 * onClick with that id.
 */
public class ProfileBinding extends FragmentProfileBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to slots 20-33 of the array that mapBindings fills; the
     * static block at the end of the class fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is a ClickHandler tagged 1-5, and onClick turns the tag into a handler call: 1
     * editName, 2 editEmail, 3 getEditNameEvent, 4 showAddBirthdayDialog, 5 addBirthday.
     */
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener fifthClickListener;
    public final ScrollView scrollView;
    public final ConstraintLayout rootLayout;
    // Bits 0-7: observed fields, 256: view model, 512: click handler, 1024: full rebind
    public long dirtyFlags = -1;
    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 34-entry array: views listed in sViewsWithIds land at their mapped
        // index and the tagged views at their tag indexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 8 is the number of observable slots this binding can register, matching localFieldId
        // 0-7 in onFieldChange.
        super(bindingComponent, view, 8
            , (ImageView) objects[24]
            , (ImageView) objects[21]
            , (ImageButton) objects[17]
            , (ImageButton) objects[16]
            , (ImageView) objects[31]
            , (TextView) objects[14]
            , (TextView) objects[13]
            , (TextView) objects[5]
            , (TextView) objects[3]
            , (TextView) objects[23]
            , (TextView) objects[9]
            , (TextView) objects[10]
            , (TextView) objects[8]
            , (TextView) objects[1]
            , (TextView) objects[20]
            , (TextView) objects[11]
            , (TextView) objects[27]
            , (TextView) objects[26]
            , (TextView) objects[6]
            , (TextView) objects[30]
            , (View) objects[15]
            , (View) objects[4]
            , (View) objects[12]
            , (View) objects[2]
            , (View) objects[28]
            , (View) objects[7]
            , (View) objects[22]
            , (View) objects[25]
            , (View) objects[29]
            , (View) objects[32]
            , (View) objects[33]
            , (View) objects[18]
        );
        // Clears the tags that mapBindings used to find these views.
        this.signupButton.setTag(null);
        this.addBirthdayButton.setTag(null);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[19];
        this.rootLayout.setTag(null);
        this.birthDateView.setTag(null);
        this.birthDateNoteView.setTag(null);
        this.birthdayEventView.setTag(null);
        this.emailView.setTag(null);
        this.favStoreView.setTag(null);
        this.addressView.setTag(null);
        this.storeDetailView.setTag(null);
        this.nameView.setTag(null);
        this.noFavStoreView.setTag(null);
        this.phoneView.setTag(null);
        this.birthDateCell.setTag(null);
        this.emailCell.setTag(null);
        this.favStoreCell.setTag(null);
        this.nameCell.setTag(null);
        this.phoneCell.setTag(null);
        this.birthDateDivider.setTag(null);
        // Tags the root view so this binding can be found again from it.
        setRootTag(view);
        // The listeners are built before invalidateAll, so they exist when the first
        // executeBindings pass sees bit 1024 and attaches them.
        thirdClickListener = new ClickHandler(this, 3);
        firstClickListener = new ClickHandler(this, 1);
        fourthClickListener = new ClickHandler(this, 4);
        secondClickListener = new ClickHandler(this, 2);
        fifthClickListener = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 1024 alone is enough because every
                // first-level mask in executeBindings contains it.
                this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and the
        // handlers go by slot, not by name; for example slot 1, which holds getAddress, is handled
        // by onChangeViewModelEmail. Unknown slots return false, so no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFavStore((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoggedIn((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEmailAddress((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 takes the ProfileViewModel and id 59 the EditProfileViewModel; any other id returns
        // false so the caller knows this layout does not use it. A value of the wrong type throws
        // ClassCastException at the cast.
        if (variableId == 1) {
            setAccountViewModel((ProfileViewModel) variable);
            return true;
        }
        if (variableId == 59) {
            setProfileViewModel((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccountViewModel(ProfileViewModel viewModel) {
        // Bit 256 is in every view-model mask, so the next pass re-reads and re-registers all
        // eight observables from the new model. A null model yields null text and false flags.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(EditProfileViewModel clickHandler) {
        // Bit 512 is in none of executeBindings' masks. onClick reads this field when a tap
        // arrives, so a new handler is used at once without touching any view.
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Slot 2 holds getFormattedBirthday. Only fieldId 0 (BR._all, a change to the whole
     * observable) marks bit 4; other property ids return false. The other slot handlers below
     * follow the same rule.
     */
    public final boolean onChangeViewModelBirthDate(ObservableField<String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean ClickHandlerR = false;
        // Each case reads clickHandler afresh and does nothing while it is null, so taps before
        // setProfileViewModel has been called are dropped.
        switch (sourceId) {
            case 1: {
                EditProfileViewModel ClickHandlerR1 = this.clickHandler;
                ClickHandlerR = (ClickHandlerR1 != null) ? true : false;
                if (ClickHandlerR) {
                    ClickHandlerR1.editName();
                }
                break;
            }
            case 2: {
                EditProfileViewModel ClickHandlerR2 = this.clickHandler;
                ClickHandlerR = (ClickHandlerR2 != null) ? true : false;
                if (ClickHandlerR) {
                    ClickHandlerR2.editEmail();
                }
                break;
            }
            case 3: {
                EditProfileViewModel ClickHandlerR3 = this.clickHandler;
                ClickHandlerR = (ClickHandlerR3 != null) ? true : false;
                if (ClickHandlerR) {
                    ClickHandlerR3.getEditNameEvent();
                }
                break;
            }
            case 4: {
                EditProfileViewModel ClickHandlerR4 = this.clickHandler;
                ClickHandlerR = (ClickHandlerR4 != null) ? true : false;
                if (ClickHandlerR) {
                    ClickHandlerR4.showAddBirthdayDialog();
                }
                break;
            }
            case 5: {
                EditProfileViewModel ClickHandlerR5 = this.clickHandler;
                ClickHandlerR = (ClickHandlerR5 != null) ? true : false;
                if (ClickHandlerR) {
                    ClickHandlerR5.addBirthday();
                }
                break;
            }
        }
    }

    /**
     * Slot 6 holds getEmail; a change marks bit 64.
     */
    public final boolean onChangeViewModelEmailAddress(ObservableField<String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getFullName; a change marks bit 128.
     */
    public final boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getHasAddress; a change marks bit 8.
     */
    public final boolean onChangeViewModelFavStore(ObservableBoolean ViewModelFavStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds getPhone; a change marks bit 1.
     */
    public final boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getAddress; a change marks bit 2.
     */
    public final boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getAddressName; a change marks bit 16.
     */
    public final boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getBirthdayMissing; a change marks bit 32.
     */
    public final boolean onChangeViewModelLoggedIn(ObservableBoolean ViewModelLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. Flags set while this pass runs land in
        // the cleared field and stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if the setter runs
        // meanwhile.
        ProfileViewModel viewModel = this.viewModel;
        String emailValue;
        boolean birthdayKnown;
        boolean birthdayMissing;
        float favStoreMargin;
        String emailDescription;
        boolean noAddress;
        boolean hasAddress;
        String phoneDescription;
        ObservableField<String> address;
        String phone;
        String nameDescription;
        String fullName;
        String addressText;
        // 1535 is bits 0-8 plus 1024, which is everything except the click-handler bit 512, so a
        // handler change alone skips every model read. Each mask below is 1280 (new model or full
        // rebind) plus the bits of the slots it needs; 1281, for example, adds slot 0.
        if ((dirtyFlags & 1535) != 0) {
            if ((dirtyFlags & 1281) != 0) {
                ObservableField<String> phone2;
                if (viewModel != null) {
                    phone2 = viewModel.getPhone();
                } else {
                    phone2 = null;
                }
                // Registering even a null observable drops the listener on whatever slot 0 held
                // before, so a replaced model's old field no longer marks this binding.
                updateRegistration(0, phone2);
                if (phone2 != null) {
                    phone = phone2.get();
                } else {
                    phone = null;
                }
                phoneDescription = phoneCell.getResources().getString(com.EvviRex.pt.R.string.ada_phone, phone);
            } else {
                phone = null;
                phoneDescription = null;
            }
            if ((dirtyFlags & 1282) != 0) {
                if (viewModel != null) {
                    address = viewModel.getAddress();
                } else {
                    address = null;
                }
                updateRegistration(1, address);
                if (address != null) {
                    addressText = address.get();
                } else {
                    addressText = null;
                }
            } else {
                address = null;
                addressText = null;
            }
            // 1306 is slots 1, 3 and 4 (2+8+16) plus 1280: everything the favourite-store cell
            // depends on.
            long favStoreFlags = dirtyFlags & 1306;
            if (favStoreFlags != 0) {
                ObservableBoolean hasAddressObservable;
                if (viewModel != null) {
                    hasAddressObservable = viewModel.getHasAddress();
                } else {
                    hasAddressObservable = null;
                }
                updateRegistration(3, hasAddressObservable);
                if (hasAddressObservable != null) {
                    hasAddress = hasAddressObservable.get();
                } else {
                    hasAddress = false;
                }
                // Bits 11 and up record which branch hasAddress took, so later blocks fetch only
                // what that branch shows: 4096 (true) or 2048 (false) for the description, 16384
                // or 8192 for the label, 1048576 or 524288 for the margin.
                if (favStoreFlags != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((dirtyFlags & 1304) != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((dirtyFlags & 1288) != 0) {
                    if (hasAddress) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                // Example: hasAddress true gives noAddress false and the large_margin dimension;
                // false gives noAddress true and medium_margin.
                if ((dirtyFlags & 1288) != 0) {
                    noAddress = !hasAddress;
                    favStoreMargin = favStoreView.getResources()
                            .getDimension(hasAddress ? com.EvviRex.pt.R.dimen.large_margin
                            : com.EvviRex.pt.R.dimen.medium_margin);
                } else {
                    favStoreMargin = 0.0F;
                    noAddress = false;
                }
            } else {
                favStoreMargin = 0.0F;
                hasAddress = false;
                noAddress = false;
            }
            // 1316 is slots 2 and 5 (4+32) plus 1280.
            long birthdayFlags = dirtyFlags & 1316;
            if (birthdayFlags != 0) {
                ObservableBoolean birthdayMissingObservable;
                if (viewModel != null) {
                    birthdayMissingObservable = viewModel.getBirthdayMissing();
                } else {
                    birthdayMissingObservable = null;
                }
                updateRegistration(5, birthdayMissingObservable);
                if (birthdayMissingObservable != null) {
                    birthdayMissing = birthdayMissingObservable.get();
                } else {
                    birthdayMissing = false;
                }
                // When the birthday is not missing, 32768 and 131072 are set, and these later
                // allow the formatted date and its description to be read. When it is missing,
                // 65536 and 262144 are set instead, so the date block is skipped.
                if (birthdayFlags != 0) {
                    if (birthdayMissing) {
                        dirtyFlags |= 65536;
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 32768;
                        dirtyFlags |= 131072;
                    }
                }
                // birthdayKnown is computed only when slot 5 or the model is dirty (1312);
                // otherwise it stays false.
                if ((dirtyFlags & 1312) != 0) {
                    birthdayKnown = !birthdayMissing;
                } else {
                    birthdayKnown = false;
                }
            } else {
                birthdayMissing = false;
                birthdayKnown = false;
            }
            if ((dirtyFlags & 1344) != 0) {
                ObservableField<String> email2;
                if (viewModel != null) {
                    email2 = viewModel.getEmail();
                } else {
                    email2 = null;
                }
                updateRegistration(6, email2);
                if (email2 != null) {
                    emailValue = email2.get();
                } else {
                    emailValue = null;
                }
                emailDescription = emailCell.getResources().getString(com.EvviRex.pt.R.string.ada_email, emailValue);
            } else {
                emailDescription = null;
                emailValue = null;
            }
            // 1408 is slot 7 plus 1280.
            if ((dirtyFlags & 1408) != 0) {
                ObservableField<String> fullName2;
                if (viewModel != null) {
                    fullName2 = viewModel.getFullName();
                } else {
                    fullName2 = null;
                }
                updateRegistration(7, fullName2);
                if (fullName2 != null) {
                    fullName = fullName2.get();
                } else {
                    fullName = null;
                }
                nameDescription = nameCell.getResources().getString(com.EvviRex.pt.R.string.ada_name, fullName);
            } else {
                nameDescription = null;
                fullName = null;
            }
        } else {
            // Nothing model-related is dirty, so every value takes a neutral default. The write
            // blocks below test the same masks and so leave their views untouched.
            nameDescription = null;
            birthdayMissing = false;
            emailDescription = null;
            birthdayKnown = false;
            favStoreMargin = 0.0F;
            phone = null;
            hasAddress = false;
            emailValue = null;
            noAddress = false;
            phoneDescription = null;
            fullName = null;
            addressText = null;
            address = null;
        }
        // Set only when hasAddress was true on a 1306-dirty pass. The address is read again here
        // because the store description needs addressText even when slot 1 itself did not change.
        long addressFlag = dirtyFlags & 4096;
        if (addressFlag != 0) {
            if (viewModel != null) {
                address = viewModel.getAddress();
            }
            updateRegistration(1, address);
            if (address != null) {
                addressText = address.get();
            }
        }
        String birthDateDescription;
        String birthDate;
        // 163840 is 32768 plus 131072, both set only when the birthday is not missing, so slot 2
        // is registered and read only then.
        if ((dirtyFlags & 163840) != 0) {
            ObservableField<String> formattedBirthday2;
            if (viewModel != null) {
                formattedBirthday2 = viewModel.getFormattedBirthday();
            } else {
                formattedBirthday2 = null;
            }
            updateRegistration(2, formattedBirthday2);
            if (formattedBirthday2 != null) {
                birthDate = formattedBirthday2.get();
            } else {
                birthDate = null;
            }
            if ((dirtyFlags & 131072) != 0) {
                birthDateDescription = birthDateCell.getResources().getString(com.EvviRex.pt.R.string.ada_birth_date, birthDate);
            } else {
                birthDateDescription = null;
            }
        } else {
            birthDateDescription = null;
            birthDate = null;
        }
        String favStoreText;
        String favStoreDescription;
        // 20480 is 4096 plus 16384, both set only when hasAddress is true, so the store name in
        // slot 4 is read only for an existing address. Example: hasAddress true on a full rebind
        // gives favStoreText as the name and a description built from ada_fav_store with the name
        // and addressText.
        if ((dirtyFlags & 20480) != 0) {
            ObservableField<String> addressName;
            if (viewModel != null) {
                addressName = viewModel.getAddressName();
            } else {
                addressName = null;
            }
            updateRegistration(4, addressName);
            if (addressName != null) {
                favStoreText = addressName.get();
            } else {
                favStoreText = null;
            }
            if (addressFlag != 0) {
                favStoreDescription = favStoreCell.getResources().getString(com.EvviRex.pt.R.string.ada_fav_store,
                        favStoreText, addressText);
            } else {
                favStoreDescription = null;
            }
        } else {
            favStoreDescription = null;
            favStoreText = null;
        }
        // On a 1306-dirty pass with no address the description becomes the no_favorite_store
        // string; with an address it keeps the formatted one from above.
        boolean favStoreChanged = (dirtyFlags & 1306) != 0;
        if (favStoreChanged) {
            if (!hasAddress) {
                favStoreDescription = favStoreCell.getResources().getString(com.EvviRex.pt.R.string.no_favorite_store);
            }
        } else {
            favStoreDescription = null;
        }
        // Without an address the label falls back to the fav_store string; with one it shows the
        // store name read above.
        long favStoreLabelFlags = dirtyFlags & 1304;
        if (favStoreLabelFlags != 0) {
            if (!hasAddress) {
                favStoreText = favStoreView.getResources().getString(com.EvviRex.pt.R.string.fav_store);
            }
        } else {
            favStoreText = null;
        }
        long birthDateFlags = dirtyFlags & 1316;
        String birthDateCellDescription;
        String birthDateText;
        if (birthDateFlags != 0) {
            // A missing birthday shows the birth_date string as both text and description;
            // otherwise the cell shows the formatted date and its ada_birth_date description.
            birthDateText = birthdayMissing ? birthDateView.getResources().getString(com.EvviRex.pt.R.string.birth_date) : birthDate;
            birthDateCellDescription = birthdayMissing ? birthDateCell.getResources().getString(com.EvviRex.pt.R.string.birth_date) : birthDateDescription;
        } else {
            birthDateText = null;
            birthDateCellDescription = null;
        }
        // signupButton and rootLayout follow birthdayMissing, while addBirthdayButton,
        // birthDateNoteView and birthDateDivider follow its inverse, so each state shows one of
        // the two groups.
        if ((dirtyFlags & 1312) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.signupButton, birthdayMissing);
            ViewVisibilityUtils.setVisibleOrGone(this.addBirthdayButton, birthdayKnown);
            ViewVisibilityUtils.setVisibleOrGone(this.rootLayout, birthdayMissing);
            ViewVisibilityUtils.setVisibleOrGone(this.birthDateNoteView, birthdayKnown);
            ViewVisibilityUtils.setVisibleOrGone(this.birthDateDivider, birthdayKnown);
        }
        // Listeners never change after construction, so they are attached only on a full rebind:
        // signupButton gets 5, addBirthdayButton 4, birthdayEventView 3, emailCell 2 and nameCell
        // 1.
        if ((dirtyFlags & 1024) != 0) {
            this.signupButton.setOnClickListener(fifthClickListener);
            this.addBirthdayButton.setOnClickListener(fourthClickListener);
            this.birthdayEventView.setOnClickListener(thirdClickListener);
            this.emailCell.setOnClickListener(secondClickListener);
            this.nameCell.setOnClickListener(firstClickListener);
        }
        if (birthDateFlags != 0) {
            TextBinder.setText(birthDateView, birthDateText);
            // Content descriptions are set only when ViewDataBinding reports a build SDK of 4 or
            // above; the same guard appears below.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                birthDateCell.setContentDescription(birthDateCellDescription);
            }
        }
        if ((dirtyFlags & 1344) != 0) {
            TextBinder.setText(emailView, emailValue);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                emailCell.setContentDescription(emailDescription);
            }
        }
        // addressView and storeDetailView are shown when an address exists and noFavStoreView when
        // it does not; favStoreView takes the margin chosen above.
        if ((dirtyFlags & 1288) != 0) {
            MarginBindings.setMargin(favStoreView, favStoreMargin);
            ViewVisibilityUtils.setVisibleOrGone(addressView, !noAddress);
            ViewVisibilityUtils.setVisibleOrGone(storeDetailView, !noAddress);
            ViewVisibilityUtils.setVisibleOrGone(noFavStoreView, !hasAddress);
        }
        if (favStoreLabelFlags != 0) {
            TextBinder.setText(favStoreView, favStoreText);
        }
        if ((dirtyFlags & 1282) != 0) {
            TextBinder.setText(addressView, addressText);
        }
        if ((dirtyFlags & 1408) != 0) {
            TextBinder.setText(nameView, fullName);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                nameCell.setContentDescription(nameDescription);
            }
        }
        if ((dirtyFlags & 1281) != 0) {
            TextBinder.setText(phoneView, phone);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                phoneCell.setContentDescription(phoneDescription);
            }
        }
        // favStoreChanged, not the address bit, gates this write, so the no_favorite_store text
        // also reaches the cell when only slot 3 changed.
        if (favStoreChanged && ViewDataBinding.getBuildSdkInt() >= 4) {
            favStoreCell.setContentDescription(favStoreDescription);
        }
    }

    static {
        // The fourteen views found by id fill slots 20-33, and the constructor passes every one of
        // them to the superclass.
        sViewsWithIds.put(com.EvviRex.pt.R.id.tv_name_tag, 20);
        sViewsWithIds.put(com.EvviRex.pt.R.id.iv_arrow_name, 21);
        sViewsWithIds.put(com.EvviRex.pt.R.id.view1, 22);
        sViewsWithIds.put(com.EvviRex.pt.R.id.tv_email_tag, 23);
        sViewsWithIds.put(com.EvviRex.pt.R.id.iv_arrow_email, 24);
        sViewsWithIds.put(com.EvviRex.pt.R.id.view2, 25);
        sViewsWithIds.put(com.EvviRex.pt.R.id.tv_password_tag, 26);
        sViewsWithIds.put(com.EvviRex.pt.R.id.tv_password, 27);
        sViewsWithIds.put(com.EvviRex.pt.R.id.v_password_cell, 28);
        sViewsWithIds.put(com.EvviRex.pt.R.id.view3, 29);
        sViewsWithIds.put(com.EvviRex.pt.R.id.tv_phone_tag, 30);
        sViewsWithIds.put(com.EvviRex.pt.R.id.iv_password_lock, 31);
        sViewsWithIds.put(com.EvviRex.pt.R.id.view4, 32);
        sViewsWithIds.put(com.EvviRex.pt.R.id.view5, 33);
    }
}

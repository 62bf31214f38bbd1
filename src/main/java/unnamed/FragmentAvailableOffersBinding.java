/*
 * Binds an offers RecyclerView to an AvailableOffersViewModel. Dirty bit 0x1 marks a change of the
 * observed offers list, 0x2 a new view model and 0x4 a full invalidation. Any of them makes
 * executeBindings hand the current list and the view model's listener to
 * OffersListKt.setOffersList.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAvailableOffersBinding extends AvailableOffersBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public FragmentAvailableOffersBinding(final DataBindingComponent bindingComponent, final View view) {
        // Uses two slots, the root layout at 0 and the list at 1. No views are mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public FragmentAvailableOffersBinding(final DataBindingComponent bindingComponent, final View view, Object[] objs) {
        // There is one observable slot, id 0, for the offers list.
        super(bindingComponent, view, 1, (RecyclerView) objs[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)objs[0];
        this.rootLayout.setTag((Object)null);
        this.offersList.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 0x4 falls within the 0x7 mask tested in executeBindings, so it forces the list to be
     * rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is ever registered, so other ids need no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewState((FavoriteOrderList<AvailableOffersViewModel.AvailableOfferUI>)object, fieldId);
    }

    @Override
    public void setViewModel(final AvailableOffersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AvailableOffersViewModel offersViewModel = this.viewModel;
        // All three bits lead to the same update, so a single mask decides it.
        final long viewModelFlags = dirtyFlags & 0x7L;
        FavoriteOrderList<AvailableOffersViewModel.AvailableOfferUI> favoriteOrderList = null;
        AvailableOffersViewModel.OfferSelectionListener listener;
        if (viewModelFlags != 0x0L) {
            if (offersViewModel != null) {
                favoriteOrderList = offersViewModel.getAvailableOffers();
                listener = offersViewModel.getOfferListener();
            }
            else {
                listener = null;
            }
            // Re-registers slot 0 on the current list, or clears the slot when there is no view
            // model. Only the current list's changes then set bit 0x1.
            this.updateRegistration(0, favoriteOrderList);
        }
        else {
            listener = null;
        }
        if (viewModelFlags != 0x0L) {
            // Both the list and the listener are null when the view model is null.
            OffersListKt.setOffersList(this.offersList, favoriteOrderList, listener);
        }
    }

    public final boolean onChangeViewState(final FavoriteOrderList<AvailableOffersViewModel.AvailableOfferUI> favoriteOrderList, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}

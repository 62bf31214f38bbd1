/*
 * Declares the views of a favourite order row and the order it shows, with setOrder left to a
 * concrete subclass that binds it. The adapter reaches the same members under its own names.
 * setFavoriteOrder and getFavoriteOrder map to the order. The container, edit, select and delete
 * getters return the order container, primary button, favourite icon and secondary button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalroza.domain.models.FavoriteOrder;

/**
 * Base of the row_favorite binding: one favourite order with its details and reorder buttons and the
 * favourite icon that removes it.
 */
public abstract class RowFavoriteBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final Guideline guideline;

    public final ImageView favoriteIcon;

    public final ConstraintLayout orderContainer;

    public final TextView orderNameText;

    /**
     * Set by the subclass's setOrder; getOrder and getFavoriteOrder both return it.
     */
    protected FavoriteOrder order;

    protected RowFavoriteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button primaryButton, Button secondaryButton, Guideline guideline, ImageView favoriteIcon,
            ConstraintLayout orderContainer, TextView orderNameText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.guideline = guideline;
        this.favoriteIcon = favoriteIcon;
        this.orderContainer = orderContainer;
        this.orderNameText = orderNameText;
    }

    public abstract void setOrder(FavoriteOrder order);

    public FavoriteOrder getOrder() {
        return order;
    }

    /**
     * The favourites adapter calls the order its favourite order.
     */
    public void setFavoriteOrder(FavoriteOrder favoriteOrder) {
        // Delegates so that the subclass marks the order dirty and requests a rebind.
        setOrder(favoriteOrder);
    }

    public FavoriteOrder getFavoriteOrder() {
        return order;
    }

    // The adapter's names for the row's views.

    public ConstraintLayout getFavoriteContainer() {
        return orderContainer;
    }

    public Button getEditButton() {
        return primaryButton;
    }

    /**
     * The select control is the favourite icon, an ImageView rather than a button.
     */
    public ImageView getSelectButton() {
        return favoriteIcon;
    }

    public Button getDeleteButton() {
        return secondaryButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }
}

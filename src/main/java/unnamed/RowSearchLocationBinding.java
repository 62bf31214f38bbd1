/*
 * Shows one place prediction's text in a TextView and bolds the current search words in it.
 * setPrediction and setTokens each store their value, set their own dirty bit and request a
 * rebind. executeBindings swaps the flags out under the lock and, when any bit was set, rewrites
 * the text and then applies the bolding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.EvviRex.pt.R;
import com.jalroza.domain.models.Prediction;

import java.util.List;

/**
 * Binds one place prediction, with the searched words in bold. Dirty bits: 0x1 prediction, 0x2
 * tokens, 0x4 a full rebind.
 */
public class RowSearchLocationBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView predictionText;
    // variables
    private Prediction prediction;
    private List<String> tokens;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RowSearchLocationBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots, the root layout and the prediction text, are both reached through binding
        // tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public RowSearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.predictionText = (TextView) bindings[1];
        this.rootLayout.setTag(null);
        this.predictionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowSearchLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating through DataBindingUtil means the returned object is built by the app's
        // binding mapper for row_search_location.
        return DataBindingUtil.inflate(inflater, R.layout.row_search_location, root, attachToRoot);
    }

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
            // Assigning 0x4 replaces any earlier bits rather than adding to them. The value is
            // still non-zero, so the next pass binds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated in this build; the variables are set through their setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public Prediction getPrediction() {
        return prediction;
    }

    public void setPrediction(Prediction prediction) {
        this.prediction = prediction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public List<String> getTokens() {
        return tokens;
    }

    public void setTokens(List<String> tokens) {
        this.tokens = tokens;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Setters that run after this snapshot set fresh bits, which the next pass picks up.
            this.dirtyFlags = 0L;
        }
        Prediction prediction = this.prediction;
        List<String> tokens = this.tokens;
        // Any bit rewrites the text. When only setTokens ran (flags 0x2), the text is still set
        // again before bolding, so the styling always starts from the plain prediction text. A
        // null prediction clears the text.
        if (dirtyFlags != 0L) {
            this.predictionText.setText(prediction != null ? prediction.getText() : null);
            // Bolding runs after setText so it works on the new text; null tokens leave the text
            // plain.
            if (tokens != null) {
                TextViewExtensions.setBoldOnKeywords(this.predictionText, tokens);
            }
        }
    }
}

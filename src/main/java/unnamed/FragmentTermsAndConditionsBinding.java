/*
 * Holds the terms screen's single WebView and the view model it shows. Subclasses supply
 * setViewModel, which must store into viewModel for getViewModel to return it.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_terms_and_conditions; WebContentBinding is its implementation.
 */
public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    public final WebView webView;

    protected DescriptionViewModel viewModel;

    protected FragmentTermsAndConditionsBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(DescriptionViewModel viewModel);

    public DescriptionViewModel getViewModel() {
        return viewModel;
    }
}

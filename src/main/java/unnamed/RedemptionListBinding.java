/*
 * Holds the typed views of a payment-method layout and the PaymentMethodViewModel bound to it, for
 * a subclass that supplies setViewModel and the binding logic. The constructor passes the root and
 * the observable slot count to ViewDataBinding and stores five of the views it is given.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RedemptionListBinding extends ViewDataBinding {
  
  public final Button imageView23;
  
  public final ConstraintLayout constraintLayout7;
  
  public final RecyclerView hitDetectionUids;
  
  public final Button textView50;
  
  public final Button textView51;
  
  public PaymentMethodViewModel mViewModel;
  
  public RedemptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button imageView23, ImageView phoneActionBar, ConstraintLayout constraintLayout7,
      NestedScrollView nestScrollView, RecyclerView hitDetectionUids, Button textView50,
      Button textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.constraintLayout7 = constraintLayout7;
    this.hitDetectionUids = hitDetectionUids;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }
  
  /**
   * Abstract, so the subclass decides how mViewModel is stored and rebound; getViewModel returns
   * whatever mViewModel holds, null until it is set.
   */
  public abstract void setViewModel(PaymentMethodViewModel viewModel);
  
  public PaymentMethodViewModel getViewModel() {
    return mViewModel;
  }
}

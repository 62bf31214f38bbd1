/*
 * Lists the products of one category and opens a product's detail screen when one is picked. The
 * category id and name come from navigation arguments. The restaurant id comes from the
 * activity-scoped active-order view model, so every screen in the activity reads the same
 * restaurant. The view model emits each selection as a product paired with the tapped view. When
 * that view is present, it becomes the shared-element source for the image transition.
 */
package com.jalroza.ui.order.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.fragment.app.activityViewModels
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActiveOrderViewModel
import unnamed.BaseViewModelFragment
import unnamed.FragmentProductsBinding
import unnamed.ProductsFragmentArgs
import unnamed.ProductsFragmentDirections
import unnamed.ProductsViewModel

class ProductsFragment : BaseViewModelFragment() {
  private val productsViewModel: ProductsViewModel by viewModel()
  private val args: ProductsFragmentArgs by navArgs()
  /**
   * Activity scope lets this fragment read the restaurant id chosen elsewhere in the same
   * activity.
   */
  private val primaryViewModel: ActiveOrderViewModel by activityViewModels()
  var viewCache: HashMap<Any, Any>? = null
  override fun clearViewCache() {
    viewCache?.clear()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    FragmentProductsBinding.inflate(
      inflater,
      container,
      false
    )
      .apply {
        viewModel = productsViewModel
        // The category id is pushed into the relay before the restaurant id is bound, so both
        // inputs are in place for loading.
        viewModel?.categoryIdRelay?.accept(args.categoryId)
        viewModel?.bindRestaurantId(
          primaryViewModel.restaurantIdRelay
        )
        // Both view models take the same restaurant relay together with the category id from the
        // arguments.
        secondaryViewModel.observeRestaurantId(
          primaryViewModel.restaurantIdRelay,
          args.categoryId
        )
        // Tracking runs on each view creation, so returning to this screen records the category
        // again.
        viewModel?.trackCategorySelected(args.CategoryName)
      }
      .root
      .also { defaultView ->
        return defaultView
      }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(
      view,
      savedInstanceState
    )
    observeEvents(productsViewModel)
    productsViewModel.selectionEvents.observe(
      viewLifecycleOwner,
      object : Observer<Pair<ProductsViewModel.ProductDisplay, Any>> {
        override fun onChanged(selection: Pair<ProductsViewModel.ProductDisplay, Any>) {
          val product: ProductsViewModel.ProductDisplay = selection.first
          logger.d(
            "ProductsFragment",
            "Product selected: $product"
          )
          (selection.second as? View)?.apply {
            // This name must match the one in the extras map, so the detail screen can pair its
            // image with this view.
            this.transitionName = "image_transition"
            val extras = FragmentNavigatorExtras(
              this to
                  "image_transition"
            )
            extras?.let {
              findNavController().navigate(
                ProductsFragmentDirections.actionProductsFragmentToDetailFragment(
                  product.id,
                  product.name
                ),
                it
              )
              // Returns after the shared-element navigation, so the plain navigate below does not
              // run a second time.
              return
            }
          }
          // Fallback with the same product id and name but no transition.
          findNavController().navigate(
            ProductsFragmentDirections.actionProductsFragmentToDetailFragment(
              product.id,
              product.name
            )
          )
        }
      }
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }
}

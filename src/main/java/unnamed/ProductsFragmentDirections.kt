/*
 * Creates the action from the products list to the detail screen. It carries only the product id
 * and name, under the ProductId and ProductName keys that DetailFragmentArgs.fromBundle requires.
 * The detail screen's four display values are not sent, so fromBundle falls back to its defaults.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.EvviRex.pt.R

class ProductsFragmentDirections private constructor() {
  companion object {
    fun actionProductsFragmentToDetailFragment(
      ProductId: Long,
      ProductName: String
    ): NavDirections = ActionProductsFragmentToDetailFragment(ProductId, ProductName)
  }

  private class ActionProductsFragmentToDetailFragment(
    val ProductId: Long,
    val ProductName: String
  ) : NavDirections {
    /**
     * Unlike the points and rewards action, actionId here is a stored value set once when the
     * action is constructed.
     */
    override val actionId: Int = R.id.action_productsFragment_to_detailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("ProductId", this.ProductId)
      result.putString("ProductName", this.ProductName)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other != null && other is ActionProductsFragmentToDetailFragment) {
        if (this.ProductId != other.ProductId) return false
        if (this.ProductName != other.ProductName) return false
        return true
      }
      return false
    }

    override fun hashCode(): Int {
      // Long.hashCode combines the high and low 32 bits, so ids beyond the Int range still affect
      // the hash.
      var result = ProductId.hashCode()
      result = 31 * result + ProductName.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionProductsFragmentToDetailFragment(ProductId=${this.ProductId}, ProductName=${this.ProductName})"
    }
  }
}

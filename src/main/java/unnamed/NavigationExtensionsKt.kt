/*
 * Lets any View look up its NavController through Navigation.findNavController.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

public fun View.findNavController(): NavController = Navigation.findNavController(this)

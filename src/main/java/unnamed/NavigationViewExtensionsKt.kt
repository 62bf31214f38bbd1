/*
 * Lets a BottomNavigationView be wired to a NavController by a member-style call.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
fun BottomNavigationView.setupWithNavController(navController: NavController)
 */

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    // Delegates to NavigationUI, which navigates on item selection.
    NavigationUI.setupWithNavController(this, navController)
}

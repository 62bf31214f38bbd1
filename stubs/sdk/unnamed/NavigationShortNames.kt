/*
 * Stand-in for the shortened name that the shipped build gave AndroidX Navigation's NavDirections
 * and its two members (b() the action id, a() the arguments), which the Directions classes
 * implement; it is a NavDirections, so the NavController navigates with it as with any other.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

interface bg : NavDirections {
    fun b(): Int
    fun a(): Bundle

    override val actionId: Int get() = b()
    override val arguments: Bundle get() = a()
}

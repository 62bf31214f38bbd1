/*
 * Binding adapter that lets layouts set a CarDescriptionView's vehicle, null included, through a
 * "vehicle" attribute.
 */
@file:JvmName("CarDescriptionViewBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter
import com.jalroza.domain.models.Vehicle
import com.jalroza.ui.order.curbside.CarDescriptionView

@BindingAdapter("vehicle")
fun CarDescriptionView.setVehicle(vehicle: Vehicle?) {
    // Forwards to the view's vehicle property.
    this.vehicle = vehicle
}

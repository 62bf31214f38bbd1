/*
 * Decodes the resource with BitmapFactory and wraps the bitmap for Google Maps markers. Nothing is
 * cached, so each call decodes again.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Map marker icons from the app's drawables.
 */
object ContextDrawables {
    fun getBitmapDescriptor(context: Context, id: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.resources, id))
}

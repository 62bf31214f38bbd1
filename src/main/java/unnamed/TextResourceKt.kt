/*
 * Sets a TextView from one of two forgot-password descriptions. The when has no else branch, so it
 * must cover every DescriptionType value.
 */
@file:JvmName("TextResourceKt")
package unnamed

import android.widget.TextView
import com.EvviRex.pt.R

@JvmName("setResourceText")
fun TextView.text(resourceString: DescriptionType) {
    val resource = when (resourceString) {
        DescriptionType.FP_INITIAL_DESCRIPTION -> R.string.forgot_password_description
        DescriptionType.FP_SUCCESS_DESCRIPTION -> R.string.forgot_password_check_inbox_description
    }
    text = context.getString(resource)
}

/*
 * A frame layout that inflates the view_loading layout into itself when built, whether it is
 * created from code or from XML.
 */
package com.jalroza.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.EvviRex.pt.R

class LoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the parent attaches the inflated content as children of this layout.
        View.inflate(context, R.layout.view_loading, this)
    }
}

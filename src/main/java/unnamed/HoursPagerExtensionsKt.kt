/*
 * Connects a schedule ViewPager2 to its TabLayout. setHours reaches the hosting activity through
 * findActivity, sets a HoursPagerAdapter built from the schedule types and attaches the tabs. The
 * tab strip stays hidden from accessibility unless that activity is a FragmentActivity.
 */
@file:JvmName("HoursPagerExtensionsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.jalroza.domain.models.ScheduleType
import com.google.android.material.tabs.TabLayout

/**
 * Walks down ContextWrapper layers to an Activity. A null receiver or a context that is not a
 * wrapper yields null.
 */
fun Context?.findActivity(): Activity? {
    var ctx: Context? = this
    while (ctx != null) {
        when (ctx) {
            is Activity -> return ctx
            is ContextWrapper -> ctx = ctx.baseContext
            else -> return null
        }
    }
    return null
}

fun ViewPager2.setHours(hourTypes: List<ScheduleType>, tabView: TabLayout) {
    tabView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    context.findActivity()?.let { activity ->
        if(activity is FragmentActivity){
            this.adapter = HoursPagerAdapter(activity, hourTypes)
            (this.adapter as? HoursPagerAdapter)?.attachTabs(tabView, this)?.run {
                this.attach()
            }
            tabView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
    }
}

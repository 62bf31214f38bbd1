/*
 * Carousel helpers: one shrinks a ViewPager2's height as an offset grows, and the other switches
 * each tab label between a bold font when selected and a regular font when unselected.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.EvviRex.pt.R
import com.google.android.material.tabs.TabLayout
import kotlin.math.max
import kotlin.math.roundToInt

object CarouselTabUtils {
	fun ViewPager2.setCollapse(
		offset: Int
	) {
		val averageHeight = context.resources.getDimension(R.dimen.order_top_carousel_height).toInt()
		val layoutParams = this.layoutParams as ViewGroup.LayoutParams
		// The height shrinks by three quarters of the offset and never goes below zero, so a 400px
		// base with offset 200 gives 400 - 150 = 250px.
		layoutParams.height = max((averageHeight - offset.times(.75).roundToInt()), 0)
		this.layoutParams = layoutParams
	}
	
	@SuppressLint("NewApi")
	@JvmStatic
	fun TabLayout.setTabTextSelectedBold(
		bold: Boolean
	) {
		// TypefaceSpan(Typeface) needs API 28, so older devices leave tabs untouched, and so does
		// a bold value of false.
		if (Build.VERSION.SDK_INT < 28) {
			return
		} else if (!bold) {
			return
		}
		val boldTypeface = Typeface.create(ResourcesCompat.getFont(context, R.font.bold_tab_font), Typeface.NORMAL)
		// The regular font is loaded only when a tab is first unselected.
		val boldSpan = lazy { Typeface.create(ResourcesCompat.getFont(context, R.font.tab_font), Typeface.NORMAL) }
		addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			
			override fun onTabReselected(tab: TabLayout.Tab?) {
				onTabSelected(tab)
			}
			
			override fun onTabUnselected(tab: TabLayout.Tab?) {
				tab?.let { tabSafe ->
					val tabLabel = SpannableString(tabSafe.text)
					boldSpan.let { span ->
						tabLabel.setSpan(TypefaceSpan(span.value), 0, tabLabel.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
						tabSafe.setText(tabLabel)
					}
				}
			}
			
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab?.let { tabSafe ->
					val tabLabel = SpannableString(tabSafe.text)
					boldTypeface.let { typeFace ->
						tabLabel.setSpan(TypefaceSpan(typeFace), 0, tabLabel.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
						tabSafe.setText(tabLabel)
					}
				}
			}
		})
		// Selecting the first tab fires onTabSelected, or onTabReselected if it is already
		// selected, so the first tab turns bold at once.
		getTabAt(0)?.select()
	}
}

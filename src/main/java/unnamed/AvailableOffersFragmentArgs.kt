/*
 * Holds the typed arguments for the available-offers screen and rebuilds them from a Bundle.
 * fromBundle requires the membership id. It fills each of the four integer styling values from the
 * bundle, or from a fixed resource id when that key is absent. equals, hashCode and toString use
 * all five fields, like a data class.
 */
package unnamed

import android.os.Bundle
import com.EvviRex.pt.R

/**
 * Fragment arguments wrapper for navigation
 */
class AvailableOffersFragmentArgs(
    val	membershipId: Long,
    val StatusBarColor:Int,
    val ToolbarResource:Int,
    val TitleTextColor:Int,
    val ShowThisIcon:Int
) : NavArgs{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass is never equal to this class.
        if (other?.javaClass != javaClass) return false

        other as AvailableOffersFragmentArgs

        if (membershipId	!= other.membershipId)	return	false
        if (StatusBarColor	!= other.StatusBarColor)	return	false
        if (ToolbarResource	!= other.ToolbarResource)	return	false
        if (TitleTextColor	!= other.TitleTextColor)	return	false
        if (ShowThisIcon	!= other.ShowThisIcon)	return	false

        return true
    }
    override fun hashCode(): Int {
        // Combines the same five fields as equals with the 31 multiplier, so equal arguments give
        // equal hashes.
        var	result	= membershipId.hashCode()
        result	= 31	*	result	+	StatusBarColor
        result	= 31	*	result	+	ToolbarResource
        result	= 31	*	result	+	TitleTextColor
        result	= 31	*	result	+	ShowThisIcon
        return	result
    }
    override fun toString():	String	{
        return	"AvailableOffersFragmentArgs(membershipId=$membershipId, StatusBarColor=$StatusBarColor, ToolbarResource=$ToolbarResource, TitleTextColor=$TitleTextColor, ShowThisIcon=$ShowThisIcon)"
    }
    companion	object	{
        @JvmStatic
        fun	fromBundle(bundle:	Bundle):AvailableOffersFragmentArgs{
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader	=	AvailableOffersFragmentArgs::class.java.classLoader
            val	membershipId	:	Long
            // containsKey is checked because getLong would silently return 0 for a missing key; a
            // missing id throws instead.
            if	(bundle.containsKey("membershipId"))	{
                membershipId	=	bundle.getLong("membershipId")
            }	else	{
                throw	IllegalArgumentException("Required argument \"membershipId\" is missing and does not have an android:defaultValue"	)
            }
            val	StatusBarColor:Int
            // A present key is used as stored, even if it is zero; only an absent key falls back
            // to the resource id.
            StatusBarColor	=	if	(bundle.containsKey("StatusBarColor")){
                bundle.getInt("StatusBarColor")
            }else{
                R.color.main_statusbar_color
            }
            val	ToolbarResource:Int
            ToolbarResource	=	if	(bundle.containsKey("ToolbarResource")){
                bundle.getInt("ToolbarResource")
            }else{
                R.drawable.main_toolbar_resource
            }
            val	TitleTextColor:Int
            TitleTextColor	=	if	(bundle.containsKey("TitleTextColor")){
                bundle.getInt("TitleTextColor")
            }else{
                R.color.title_text_color_other
            }
            val	ShowThisIcon:Int
            ShowThisIcon	=	if	(bundle.containsKey("ShowThisIcon")){
                bundle.getInt("ShowThisIcon")
            }else{
                R.drawable.ic_arrow_back_white
            }
            return	AvailableOffersFragmentArgs(membershipId,	StatusBarColor,	ToolbarResource,	TitleTextColor,	ShowThisIcon)
        }
    }
}

/*
 * Holds one action class per destination, each implementing bg through a() and b(), and each
 * obtainable through the shared ActionFactory. A caller asks NavActions.factory for an action and
 * passes the screen data. a() then copies every field into a new Bundle under a fixed string key,
 * and b() returns a fixed R.id resource. Each action class compares, hashes and prints all of its
 * constructor fields, so two actions built from the same arguments are equal. No class keeps state
 * beyond its read-only fields.
 */
package unnamed

import android.os.Bundle

import com.EvviRex.pt.R

/**
 * Serves only as a namespace: its sole member is the companion. The action classes are nested, not
 * inner, so building one needs no NavActions instance.
 */
class NavActions {

    companion object {
        /**
         * Created once when the companion is first initialized. ActionFactory has no fields, so
         * this one instance is shared by every caller of NavActions.factory.
         */
        val factory: ActionFactory = ActionFactory()
    }

    /**
     * Has the same six fields and Bundle keys as PrivacyAction; only b() and the toString label
     * differ. Because of the is-check in equals, a terms action never equals a privacy action,
     * even when every value matches.
     */
    class TermsAndConditionsAction(
        val toolbarResource: Int,
        val statusBarColor: Int,
        val showToolbar: Boolean,
        val policyType: String,
        val titleTextColor: Int,
        val showThisIcon: Int
    ) : bg {
        /**
         * Builds a new Bundle on each call. Bundle keys are case-sensitive, so whoever reads this
         * Bundle must use exactly these names, and renaming a key here breaks that lookup.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("ToolbarResource", this.toolbarResource)
            result.putInt("StatusBarColor", this.statusBarColor)
            result.putBoolean("ShowToolbar", this.showToolbar)
            result.putString("PolicyType", this.policyType)
            result.putInt("TitleTextColor", this.titleTextColor)
            result.putInt("ShowThisIcon", this.showThisIcon)
            return result
        }

        /**
         * Returns a fixed R.id resource that does not depend on any field, so every instance of
         * this class gives the same value.
         */
        override fun b(): Int {
            return R.id.action_accountFragment_to_termsAndConditionsFragment
        }

        /**
         * Compares field by field; policyType uses String ==, so it compares contents, not
         * identity. A field added to the constructor must also go here and into hashCode, so that
         * equal objects keep hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is TermsAndConditionsAction && this.toolbarResource == other.toolbarResource && this.statusBarColor == other.statusBarColor && this.showToolbar == other.showToolbar && this.policyType == other.policyType && this.titleTextColor == other.titleTextColor && this.showThisIcon == other.showThisIcon
        }

        /**
         * Folds the fields in declaration order as result = 31 * result + next, counting
         * showToolbar as 1 or 0. Example: toolbarResource 1 and statusBarColor 2 give 33;
         * showToolbar true gives 1024; policyType "A" (hash 65) gives 31809; titleTextColor 0 and
         * showThisIcon 0 then give 986079 and 30568449. Larger inputs overflow Int and wrap, which
         * still yields a usable hash.
         */
        override fun hashCode(): Int {
            var result = this.toolbarResource
            result = 31 * result + this.statusBarColor
            val var2 = this.showToolbar
            // This one expression performs four more fold steps in order: the boolean, policyType,
            // titleTextColor, then showThisIcon. Reordering them changes the hash values but not
            // equality.
            result = 31 * (31 * (31 * (31 * result + (if (var2) 1 else 0)) + this.policyType.hashCode()) + this.titleTextColor) + this.showThisIcon
            return result
        }

        /**
         * The printed label differs from the class name, so this text never contains
         * TermsAndConditionsAction.
         */
        override fun toString(): String {
            return "ActionAccountFragmentToTermsAndConditionsFragment(ToolbarResource=" + this.toolbarResource + ", StatusBarColor=" + this.statusBarColor + ", ShowToolbar=" + this.showToolbar + ", PolicyType=" + this.policyType + ", TitleTextColor=" + this.titleTextColor + ", ShowThisIcon=" + this.showThisIcon + ")"
        }
    }

    /**
     * Has the same shape as TermsAndConditionsAction. As a separate class, its b() returns a
     * different resource and equals keeps the two types apart.
     */
    class PrivacyAction(
        val toolbarResource: Int,
        val statusBarColor: Int,
        val showToolbar: Boolean,
        val policyType: String,
        val titleTextColor: Int,
        val showThisIcon: Int
    ) : bg {
        /**
         * Writes the same six keys as TermsAndConditionsAction, so a reader of either Bundle can
         * use one set of names.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("ToolbarResource", this.toolbarResource)
            result.putInt("StatusBarColor", this.statusBarColor)
            result.putBoolean("ShowToolbar", this.showToolbar)
            result.putString("PolicyType", this.policyType)
            result.putInt("TitleTextColor", this.titleTextColor)
            result.putInt("ShowThisIcon", this.showThisIcon)
            return result
        }

        override fun b(): Int {
            return R.id.action_accountFragment_to_privacyFragment
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is PrivacyAction && this.toolbarResource == other.toolbarResource && this.statusBarColor == other.statusBarColor && this.showToolbar == other.showToolbar && this.policyType == other.policyType && this.titleTextColor == other.titleTextColor && this.showThisIcon == other.showThisIcon
        }

        /**
         * Uses the same fold as TermsAndConditionsAction.hashCode, so a privacy action and a terms
         * action with equal fields hash alike; equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = this.toolbarResource
            result = 31 * result + this.statusBarColor
            val var2 = this.showToolbar
            result = 31 * (31 * (31 * (31 * result + (if (var2) 1 else 0)) + this.policyType.hashCode()) + this.titleTextColor) + this.showThisIcon
            return result
        }

        /**
         * As with the terms action, the label differs from the class name.
         */
        override fun toString(): String {
            return "ActionAccountFragmentToPrivacyFragment(ToolbarResource=" + this.toolbarResource + ", StatusBarColor=" + this.statusBarColor + ", ShowToolbar=" + this.showToolbar + ", PolicyType=" + this.policyType + ", TitleTextColor=" + this.titleTextColor + ", ShowThisIcon=" + this.showThisIcon + ")"
        }
    }

    /**
     * Carries a category id and name along with toolbar styling. Its field order differs from the
     * other actions, and that order governs both the positional constructor and the hash fold.
     */
    class GlobalMenuNavAction(
        val categoryId: Long,
        val categoryName: String,
        val showThisIcon: Int,
        val showToolbar: Boolean,
        val statusBarColor: Int,
        val toolbarResource: Int,
        val titleTextColor: Int
    ) : bg {
        /**
         * categoryId is stored with putLong, so a reader must fetch it as a long; reading it with
         * getInt returns the default value instead.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putLong("CategoryId", this.categoryId)
            result.putString("CategoryName", this.categoryName)
            result.putInt("ShowThisIcon", this.showThisIcon)
            result.putBoolean("ShowToolbar", this.showToolbar)
            result.putInt("StatusBarColor", this.statusBarColor)
            result.putInt("ToolbarResource", this.toolbarResource)
            result.putInt("TitleTextColor", this.titleTextColor)
            return result
        }

        override fun b(): Int {
            return R.id.action_global_menu_nav_graph
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is GlobalMenuNavAction && this.categoryId == other.categoryId && this.categoryName == other.categoryName && this.showThisIcon == other.showThisIcon && this.showToolbar == other.showToolbar && this.statusBarColor == other.statusBarColor && this.toolbarResource == other.toolbarResource && this.titleTextColor == other.titleTextColor
        }

        /**
         * Long.hashCode is (value xor (value ushr 32)).toInt(), so the factory default categoryId
         * -1L hashes to 0 and 5L hashes to 5. categoryName, showThisIcon, the 1/0 boolean and the
         * three styling ints then fold in with 31 *.
         */
        override fun hashCode(): Int {
            var result = this.categoryId.hashCode()
            result = 31 * result + this.categoryName.hashCode()
            result = 31 * result + this.showThisIcon
            val var2 = this.showToolbar
            result = 31 * (31 * (31 * (31 * result + (if (var2) 1 else 0)) + this.statusBarColor) + this.toolbarResource) + this.titleTextColor
            return result
        }

        override fun toString(): String {
            return "ActionGlobalMenuNavGraph(CategoryId=" + this.categoryId + ", CategoryName=" + this.categoryName + ", ShowThisIcon=" + this.showThisIcon + ", ShowToolbar=" + this.showToolbar + ", StatusBarColor=" + this.statusBarColor + ", ToolbarResource=" + this.toolbarResource + ", TitleTextColor=" + this.titleTextColor + ")"
        }
    }

    /**
     * Takes the favorite order id as an Int, unlike the Long ids of the menu and redemption
     * actions, so it goes into the Bundle with putInt.
     */
    class FavoriteOrderDetailsAction(
        val favoriteOrderId: Int,
        val statusBarColor: Int,
        val toolbarResource: Int,
        val showToolbar: Boolean,
        val titleTextColor: Int,
        val showThisIcon: Int
    ) : bg {
        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("FavoriteOrderId", this.favoriteOrderId)
            result.putInt("StatusBarColor", this.statusBarColor)
            result.putInt("ToolbarResource", this.toolbarResource)
            result.putBoolean("ShowToolbar", this.showToolbar)
            result.putInt("TitleTextColor", this.titleTextColor)
            result.putInt("ShowThisIcon", this.showThisIcon)
            return result
        }

        override fun b(): Int {
            return R.id.action_global_favorite_order_details
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is FavoriteOrderDetailsAction && this.favoriteOrderId == other.favoriteOrderId && this.statusBarColor == other.statusBarColor && this.toolbarResource == other.toolbarResource && this.showToolbar == other.showToolbar && this.titleTextColor == other.titleTextColor && this.showThisIcon == other.showThisIcon
        }

        /**
         * Starts from favoriteOrderId, folds in statusBarColor and toolbarResource, then the
         * boolean as 1 or 0, then titleTextColor and showThisIcon. Example: values 1, 0, 0, false,
         * 0, 0 give 1, 31, 961, 29791, 923521 and finally 28629151.
         */
        override fun hashCode(): Int {
            var result = this.favoriteOrderId
            result = 31 * result + this.statusBarColor
            result = 31 * result + this.toolbarResource
            val var2 = this.showToolbar
            result = 31 * (31 * (31 * result + (if (var2) 1 else 0)) + this.titleTextColor) + this.showThisIcon
            return result
        }

        override fun toString(): String {
            return "ActionGlobalFavoriteOrderDetails(FavoriteOrderId=" + this.favoriteOrderId + ", StatusBarColor=" + this.statusBarColor + ", ToolbarResource=" + this.toolbarResource + ", ShowToolbar=" + this.showToolbar + ", TitleTextColor=" + this.titleTextColor + ", ShowThisIcon=" + this.showThisIcon + ")"
        }
    }

    /**
     * The largest action: thirteen fields (seven String, five Boolean, one Long), all required,
     * with no defaults here or in the factory.
     */
    class LoyaltyPromoAction(
        val promoImageUrl: String,
        val promoName: String,
        val promoDescription: String,
        val promoDate: String,
        val promoLive: Boolean,
        val promoRewardId: Long,
        val promoAlreadyActive: Boolean,
        val promoFromMessages: Boolean,
        val ctaAvailable: Boolean,
        val messageId: String,
        val isDeletable: Boolean,
        val startDate: String,
        val endDate: String
    ) : bg {
        /**
         * promoRewardId is the only Long and goes in with putLong. Every String goes in with
         * putString, and every Boolean with putBoolean.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putString("PromoImageUrl", this.promoImageUrl)
            result.putString("PromoName", this.promoName)
            result.putString("PromoDescription", this.promoDescription)
            result.putString("PromoDate", this.promoDate)
            result.putBoolean("PromoLive", this.promoLive)
            result.putLong("PromoRewardId", this.promoRewardId)
            result.putBoolean("PromoAlreadyActive", this.promoAlreadyActive)
            result.putBoolean("PromoFromMessages", this.promoFromMessages)
            result.putBoolean("CtaAvailable", this.ctaAvailable)
            result.putString("MessageId", this.messageId)
            result.putBoolean("IsDeletable", this.isDeletable)
            result.putString("StartDate", this.startDate)
            result.putString("EndDate", this.endDate)
            return result
        }

        override fun b(): Int {
            return R.id.action_loyaltyFragment_to_promoDialog
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is LoyaltyPromoAction && this.promoImageUrl == other.promoImageUrl && this.promoName == other.promoName && this.promoDescription == other.promoDescription && this.promoDate == other.promoDate && this.promoLive == other.promoLive && this.promoRewardId == other.promoRewardId && this.promoAlreadyActive == other.promoAlreadyActive && this.promoFromMessages == other.promoFromMessages && this.ctaAvailable == other.ctaAvailable && this.messageId == other.messageId && this.isDeletable == other.isDeletable && this.startDate == other.startDate && this.endDate == other.endDate
        }

        /**
         * var2 is reused for each boolean before it is folded as 1 or 0, while isDeletable is
         * folded inline. Folding follows constructor order, and promoRewardId contributes
         * Long.hashCode, so 7L adds 7 at its step.
         */
        override fun hashCode(): Int {
            var result = this.promoImageUrl.hashCode()
            result = 31 * result + this.promoName.hashCode()
            result = 31 * result + this.promoDescription.hashCode()
            result = 31 * result + this.promoDate.hashCode()
            var var2 = this.promoLive
            result = 31 * result + (if (var2) 1 else 0)
            result = 31 * result + this.promoRewardId.hashCode()
            var2 = this.promoAlreadyActive
            result = 31 * result + (if (var2) 1 else 0)
            var2 = this.promoFromMessages
            result = 31 * result + (if (var2) 1 else 0)
            var2 = this.ctaAvailable
            // The last five fold steps run in one expression: ctaAvailable, messageId,
            // isDeletable, startDate, endDate.
            result = 31 * (31 * (31 * (31 * (31 * result + (if (var2) 1 else 0)) + this.messageId.hashCode()) + (if (this.isDeletable) 1 else 0)) + this.startDate.hashCode()) + this.endDate.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionLoyaltyFragmentToPromoDialog(PromoImageUrl=" + this.promoImageUrl + ", PromoName=" + this.promoName + ", PromoDescription=" + this.promoDescription + ", PromoDate=" + this.promoDate + ", PromoLive=" + this.promoLive + ", PromoRewardId=" + this.promoRewardId + ", PromoAlreadyActive=" + this.promoAlreadyActive + ", PromoFromMessages=" + this.promoFromMessages + ", CtaAvailable=" + this.ctaAvailable + ", MessageId=" + this.messageId + ", IsDeletable=" + this.isDeletable + ", StartDate=" + this.startDate + ", EndDate=" + this.endDate + ")"
        }
    }

    /**
     * Passes the banked amount as a String, not a number, so it reaches the Bundle exactly as the
     * caller formatted it.
     */
    class RedeemRewardsAction(val bankedAmount: String, val shouldStoreId: Boolean) : bg {
        override fun a(): Bundle {
            val result = Bundle()
            result.putString("BankedAmount", this.bankedAmount)
            // This key starts in lowercase while BankedAmount is capitalized. Since Bundle keys
            // are case-sensitive, a reader must match each spelling exactly.
            result.putBoolean("shouldStoreId", this.shouldStoreId)
            return result
        }

        override fun b(): Int {
            return R.id.action_rewardsFragment_to_redeemRewardsDialog
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is RedeemRewardsAction && this.bankedAmount == other.bankedAmount && this.shouldStoreId == other.shouldStoreId
        }

        /**
         * Example: bankedAmount "A" (hash 65) with shouldStoreId true gives 31 * 65 + 1 = 2016;
         * with false it gives 2015.
         */
        override fun hashCode(): Int {
            var result = this.bankedAmount.hashCode()
            val var2 = this.shouldStoreId
            result = 31 * result + (if (var2) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionRewardsFragmentToRedeemRewardsDialog(BankedAmount=" + this.bankedAmount + ", shouldStoreId=" + this.shouldStoreId + ")"
        }
    }

    /**
     * Holds a redemption's name, its expiration time as a String and its Long id; b() returns the
     * same resource for every instance.
     */
    class ActiveRedemptionAction(
        val redemptionName: String,
        val redemptionExpirationTime: String,
        val redemptionId: Long
    ) : bg {
        override fun a(): Bundle {
            val result = Bundle()
            result.putString("RedemptionName", this.redemptionName)
            result.putString("RedemptionExpirationTime", this.redemptionExpirationTime)
            result.putLong("RedemptionId", this.redemptionId)
            return result
        }

        override fun b(): Int {
            return R.id.action_homeFragment_to_activeRedemptionScan
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is ActiveRedemptionAction && this.redemptionName == other.redemptionName && this.redemptionExpirationTime == other.redemptionExpirationTime && this.redemptionId == other.redemptionId
        }

        /**
         * A three-step fold. redemptionId uses Long.hashCode, which xors the high 32 bits into the
         * low 32, so ids that differ only in their high half still change the hash.
         */
        override fun hashCode(): Int {
            var result = this.redemptionName.hashCode()
            result = 31 * result + this.redemptionExpirationTime.hashCode()
            result = 31 * result + this.redemptionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToActiveRedemptionScan(RedemptionName=" + this.redemptionName + ", RedemptionExpirationTime=" + this.redemptionExpirationTime + ", RedemptionId=" + this.redemptionId + ")"
        }
    }

    /**
     * Both parameters have defaults, so EnablePushNotificationsAction() builds a logged-out action
     * with the main status bar color. The factory method below requires both values instead.
     */
    class EnablePushNotificationsAction(val isLoggedIn: Boolean = false, val statusBarColor: Int = R.color.main_statusbar_color) : bg {
        override fun a(): Bundle {
            val result = Bundle()
            result.putBoolean("isLoggedIn", this.isLoggedIn)
            result.putInt("StatusBarColor", this.statusBarColor)
            return result
        }

        override fun b(): Int {
            return R.id.action_checkoutConfirmationFragment_to_enablePushNotificationsDialog
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is EnablePushNotificationsAction && this.isLoggedIn == other.isLoggedIn && this.statusBarColor == other.statusBarColor
        }

        /**
         * Example: isLoggedIn true with statusBarColor 100 gives 31 * 1 + 100 = 131; false gives
         * 100.
         */
        override fun hashCode(): Int {
            val var1 = this.isLoggedIn
            val result = 31 * (if (var1) 1 else 0)
            return result + this.statusBarColor
        }

        override fun toString(): String {
            return "ActionCheckoutConfirmationFragmentToEnablePushNotificationsDialog(isLoggedIn=" + this.isLoggedIn + ", StatusBarColor=" + this.statusBarColor + ")"
        }
    }

    /**
     * Every parameter has a default, so the class can be built with no arguments.
     * parkingSpotSubmitted is the only nullable field among these actions.
     */
    class ParkingSpotAction(
        val statusBarColor: Int = R.color.main_statusbar_color,
        val toolbarResource: Int = R.drawable.main_toolbar_resource,
        val showToolbar: Boolean = false,
        val vendorId: Long = 0,
        val orderId: String = "",
        val pushOrderId: String = "",
        val parkingSpotSubmitted: String? = null
    ) : bg {
        /**
         * vendorId, orderId, pushOrderId and parkingSpotSubmitted use lowercase keys, unlike the
         * capitalized styling keys. A null parkingSpotSubmitted is still written under its key as
         * null rather than skipped.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("StatusBarColor", this.statusBarColor)
            result.putInt("ToolbarResource", this.toolbarResource)
            result.putBoolean("ShowToolbar", this.showToolbar)
            result.putLong("vendorId", this.vendorId)
            result.putString("orderId", this.orderId)
            result.putString("pushOrderId", this.pushOrderId)
            result.putString("parkingSpotSubmitted", this.parkingSpotSubmitted)
            return result
        }

        override fun b(): Int {
            return R.id.action_global_to_parking_spot_dialog
        }

        override fun equals(other: Any?): Boolean {
            // parkingSpotSubmitted is compared with ==, which treats two nulls as equal and a null
            // against any string as unequal.
            return this === other || other is ParkingSpotAction && this.statusBarColor == other.statusBarColor && this.toolbarResource == other.toolbarResource && this.showToolbar == other.showToolbar && this.vendorId == other.vendorId && this.orderId == other.orderId && this.pushOrderId == other.pushOrderId && this.parkingSpotSubmitted == other.parkingSpotSubmitted
        }

        /**
         * A null parkingSpotSubmitted adds 0 in the last step, so null and a string whose hashCode
         * is 0 hash alike and are told apart only by equals.
         */
        override fun hashCode(): Int {
            var result = this.statusBarColor
            result = 31 * result + this.toolbarResource
            val var2 = this.showToolbar
            result = 31 * (31 * (31 * (31 * (31 * result + (if (var2) 1 else 0)) + this.vendorId.hashCode()) + this.orderId.hashCode()) + this.pushOrderId.hashCode()) + (this.parkingSpotSubmitted?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionGlobalToParkingSpotDialog(StatusBarColor=" + this.statusBarColor + ", ToolbarResource=" + this.toolbarResource + ", ShowToolbar=" + this.showToolbar + ", vendorId=" + this.vendorId + ", orderId=" + this.orderId + ", pushOrderId=" + this.pushOrderId + ", parkingSpotSubmitted=" + this.parkingSpotSubmitted + ")"
        }
    }

    /**
     * Each method forwards its arguments unchanged to one action constructor and returns the
     * result typed as bg, so callers do not depend on the concrete class. No method checks or
     * transforms its inputs.
     */
    class ActionFactory {

        /**
         * policyType is the only required parameter, but it follows defaulted ones. A caller
         * relying on the defaults must therefore pass it by name, as in privacyAction(policyType =
         * value).
         */
        fun privacyAction(
            toolbarResource: Int = R.drawable.main_toolbar_resource,
            statusBarColor: Int = R.color.main_statusbar_color,
            showToolbar: Boolean = false,
            policyType: String,
            titleTextColor: Int = R.color.title_text_color_other,
            showThisIcon: Int = R.drawable.ic_arrow_back_white
        ): bg {
            return PrivacyAction(toolbarResource, statusBarColor, showToolbar, policyType, titleTextColor, showThisIcon)
        }

        /**
         * Uses the same defaults as privacyAction; only the class constructed differs.
         */
        fun termsAndConditionsAction(
            toolbarResource: Int = R.drawable.main_toolbar_resource,
            statusBarColor: Int = R.color.main_statusbar_color,
            showToolbar: Boolean = false,
            policyType: String,
            titleTextColor: Int = R.color.title_text_color_other,
            showThisIcon: Int = R.drawable.ic_arrow_back_white
        ): bg {
            return TermsAndConditionsAction(toolbarResource, statusBarColor, showToolbar, policyType, titleTextColor, showThisIcon)
        }

        /**
         * Unlike the EnablePushNotificationsAction constructor, this method has no defaults, so
         * callers must pass both values.
         */
        fun enablePushNotificationsAction(isLoggedIn: Boolean, statusBarColor: Int): bg {
            return EnablePushNotificationsAction(isLoggedIn, statusBarColor)
        }

        /**
         * Four Int parameters sit side by side and are forwarded positionally, so swapping two of
         * them at a call site still compiles and silently changes the Bundle.
         */
        fun globalFavoriteOrderDetailsAction(favoriteOrderId: Int, statusBarColor: Int, toolbarResource: Int, showToolbar: Boolean, titleTextColor: Int, showThisIcon: Int): bg {
            return FavoriteOrderDetailsAction(favoriteOrderId, statusBarColor, toolbarResource, showToolbar, titleTextColor, showThisIcon)
        }

        /**
         * Shows the toolbar by default, unlike privacyAction. categoryId defaults to -1L, so
         * categoryName must be passed by name whenever categoryId is left out.
         */
        fun globalMenuNavAction(
            categoryId: Long = -1L,
            categoryName: String,
            showThisIcon: Int = R.drawable.ic_arrow_back_white,
            showToolbar: Boolean = true,
            statusBarColor: Int = R.color.main_statusbar_color,
            toolbarResource: Int = R.drawable.main_toolbar_resource,
            titleTextColor: Int = R.color.title_text_color_other
        ): bg {
            return GlobalMenuNavAction(categoryId, categoryName, showThisIcon, showToolbar, statusBarColor, toolbarResource, titleTextColor)
        }

        /**
         * Has no defaults even though the constructor does; callers supply all seven values, and
         * only parkingSpotSubmitted may be null.
         */
        fun parkingSpotAction(
            statusBarColor: Int,
            toolbarResource: Int,
            showToolbar: Boolean,
            vendorId: Long,
            orderId: String,
            pushOrderId: String,
            parkingSpotSubmitted: String?
        ): bg {
            return ParkingSpotAction(statusBarColor, toolbarResource, showToolbar, vendorId, orderId, pushOrderId, parkingSpotSubmitted)
        }

        fun activeRedemptionAction(redemptionName: String, redemptionExpirationTime: String, redemptionId: Long): bg {
            return ActiveRedemptionAction(redemptionName, redemptionExpirationTime, redemptionId)
        }

        /**
         * Forwards the arguments in the same order. Several Booleans sit next to each other, so a
         * positional mix-up among them compiles without error.
         */
        fun loyaltyPromoAction(
            promoImageUrl: String,
            promoName: String,
            promoDescription: String,
            promoDate: String,
            promoLive: Boolean,
            promoRewardId: Long,
            promoAlreadyActive: Boolean,
            promoFromMessages: Boolean,
            ctaAvailable: Boolean,
            messageId: String,
            isDeletable: Boolean,
            startDate: String,
            endDate: String
        ): bg {
            return LoyaltyPromoAction(promoImageUrl, promoName, promoDescription, promoDate, promoLive, promoRewardId, promoAlreadyActive, promoFromMessages, ctaAvailable, messageId, isDeletable, startDate, endDate)
        }

        fun redeemRewardsAction(bankedAmount: String, shouldStoreId: Boolean): bg {
            return RedeemRewardsAction(bankedAmount, shouldStoreId)
        }
    }
}

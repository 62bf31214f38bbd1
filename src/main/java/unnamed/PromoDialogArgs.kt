/*
 * Rebuilds the promo dialog's thirteen arguments from a Bundle with no defaults: every key must be
 * present, and each of the seven string values must also be non-null. Checks run in a fixed order,
 * one nested else per key, so the first failing key throws IllegalArgumentException and later keys
 * are never examined. Bundle keys are capitalised and do not all match the property names, for
 * example "PromoLive" fills isPromoLive and "CtaAvailable" fills isCtaAvailable. Any code writing
 * the bundle must therefore use the key spellings shown in fromBundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromoDialogArgs(
    val promoImageUrl: String,
    val promoName: String,
    val promoDescription: String,
    val promoDate: String,
    val isPromoLive: Boolean,
    val promoRewardId: Long,
    val isPromoAlreadyActive: Boolean,
    val isPromoFromMessages: Boolean,
    val startDate: String,
    val endDate: String,
    val isCtaAvailable: Boolean,
    val messageId: String,
    val isDeletable: Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoDialogArgs {
            // Set before the first containsKey, since a Bundle may unpack its parcelled contents
            // lazily on first access and would then use this loader for any class it has to
            // resolve.
            bundle.classLoader = PromoDialogArgs::class.java.classLoader
            // The whole nested if-else chain is one expression: each else branch either throws or
            // descends to the next key, and only the innermost branch yields a value, the
            // constructed PromoDialogArgs. Example: a bundle lacking both "EndDate" and
            // "MessageId" fails with the EndDate message, because MessageId is checked later.
            return if (!bundle.containsKey("PromoImageUrl")) {
                throw IllegalArgumentException("Required argument \"PromoImageUrl\" is missing and does not have an android:defaultValue")
            } else {
                // Each string key can fail in two ways: an absent key throws the "missing" message
                // above, while a key that is present but maps to null throws this "non-null"
                // message. Bundle.getString also returns null when the stored value is not a
                // String, so a wrongly typed value ends up here too.
                val promoImageUrl = bundle.getString("PromoImageUrl") ?: throw IllegalArgumentException("Argument \"PromoImageUrl\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("PromoName")) {
                    throw IllegalArgumentException("Required argument \"PromoName\" is missing and does not have an android:defaultValue")
                } else {
                    val promoName = bundle.getString("PromoName") ?: throw IllegalArgumentException("Argument \"PromoName\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("PromoDescription")) {
                        throw IllegalArgumentException("Required argument \"PromoDescription\" is missing and does not have an android:defaultValue")
                    } else {
                        val promoDescription = bundle.getString("PromoDescription") ?: throw IllegalArgumentException("Argument \"PromoDescription\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("PromoDate")) {
                            throw IllegalArgumentException("Required argument \"PromoDate\" is missing and does not have an android:defaultValue")
                        } else {
                            val promoDate = bundle.getString("PromoDate") ?: throw IllegalArgumentException("Argument \"PromoDate\" is marked as non-null but was passed a null value.")
                            if (!bundle.containsKey("PromoLive")) {
                                throw IllegalArgumentException("Required argument \"PromoLive\" is missing and does not have an android:defaultValue")
                            } else {
                                // Boolean and long keys get no check beyond containsKey.
                                // Bundle.getBoolean returns false when the stored value is not a
                                // Boolean, so a mistyped value silently becomes false rather than
                                // throwing.
                                val promoLive = bundle.getBoolean("PromoLive")
                                if (!bundle.containsKey("PromoRewardId")) {
                                    throw IllegalArgumentException("Required argument \"PromoRewardId\" is missing and does not have an android:defaultValue")
                                } else {
                                    // Likewise getLong falls back to 0 on a type mismatch, so a
                                    // reward id stored with putInt, say 42, arrives here as 0L
                                    // instead of 42.
                                    val promoRewardId = bundle.getLong("PromoRewardId")
                                    if (!bundle.containsKey("PromoAlreadyActive")) {
                                        throw IllegalArgumentException("Required argument \"PromoAlreadyActive\" is missing and does not have an android:defaultValue")
                                    } else {
                                        val promoAlreadyActive = bundle.getBoolean("PromoAlreadyActive")
                                        if (!bundle.containsKey("PromoFromMessages")) {
                                            throw IllegalArgumentException("Required argument \"PromoFromMessages\" is missing and does not have an android:defaultValue")
                                        } else {
                                            val promoFromMessages = bundle.getBoolean("PromoFromMessages")
                                            if (!bundle.containsKey("StartDate")) {
                                                throw IllegalArgumentException("Required argument \"StartDate\" is missing and does not have an android:defaultValue")
                                            } else {
                                                // StartDate and EndDate are read as raw strings; no
                                                // parsing or ordering between them is checked here.
                                                val startDate = bundle.getString("StartDate") ?: throw IllegalArgumentException("Argument \"StartDate\" is marked as non-null but was passed a null value.")
                                                if (!bundle.containsKey("EndDate")) {
                                                    throw IllegalArgumentException("Required argument \"EndDate\" is missing and does not have an android:defaultValue")
                                                } else {
                                                    val endDate = bundle.getString("EndDate") ?: throw IllegalArgumentException("Argument \"EndDate\" is marked as non-null but was passed a null value.")
                                                    if (!bundle.containsKey("CtaAvailable")) {
                                                        throw IllegalArgumentException("Required argument \"CtaAvailable\" is missing and does not have an android:defaultValue")
                                                    } else {
                                                        val ctaAvailable = bundle.getBoolean("CtaAvailable")
                                                        if (!bundle.containsKey("MessageId")) {
                                                            throw IllegalArgumentException("Required argument \"MessageId\" is missing and does not have an android:defaultValue")
                                                        } else {
                                                            val messageId = bundle.getString("MessageId") ?: throw IllegalArgumentException("Argument \"MessageId\" is marked as non-null but was passed a null value.")
                                                            if (!bundle.containsKey("IsDeletable")) {
                                                                throw IllegalArgumentException("Required argument \"IsDeletable\" is missing and does not have an android:defaultValue")
                                                            } else {
                                                                // IsDeletable is the one boolean whose key keeps the
                                                                // "Is" prefix; the other four boolean keys drop it.
                                                                val isDeletable = bundle.getBoolean("IsDeletable")
                                                                // Arguments are positional and must follow the
                                                                // constructor order exactly. Several neighbours
                                                                // share a type, such as startDate and endDate or
                                                                // isPromoAlreadyActive and isPromoFromMessages, so
                                                                // swapping two of them would still compile but would
                                                                // mix up the values.
                                                                PromoDialogArgs(
                                                                    promoImageUrl,
                                                                    promoName,
                                                                    promoDescription,
                                                                    promoDate,
                                                                    promoLive,
                                                                    promoRewardId,
                                                                    promoAlreadyActive,
                                                                    promoFromMessages,
                                                                    startDate,
                                                                    endDate,
                                                                    ctaAvailable,
                                                                    messageId,
                                                                    isDeletable
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

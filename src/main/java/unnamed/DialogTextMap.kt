/*
 * Builds one shared lookup from dialog keys to Android string resource IDs, so dialog code can
 * turn a ButtonType key into displayable text. The DialogResult buttons go in first, then each
 * putAll adds one group of keys, in order. Every key is a ButtonType, so keys from different enums
 * share one map; putAll overwrites on equal keys, so a later group would replace an earlier entry
 * for the same key. A key missing from the map yields null on lookup, so a new dialog key must be
 * added here before its text can be found.
 */
package unnamed

import com.EvviRex.pt.R

/**
 * Typed as read-only Map but built as a mutable map so the apply block can fill it; mutableMapOf
 * keeps insertion order, so iteration follows the order of these groups.
 */
val resourceMap: Map<ButtonType, Int> = mutableMapOf<ButtonType, Int>(
    DialogResult.YES to R.string.yes,
    DialogResult.NO to R.string.no,
    DialogResult.CANCEL to R.string.cancel_btn,
    DialogResult.SUBMIT to R.string.submit_btn,
    DialogResult.OK to R.string.ok,
    DialogResult.ERROR to R.string.generic_error).apply {
        // Active-bag dialog texts, including a location variant of the message and a curbside
        // error whose title reuses the cancel-error title string.
        putAll(
            listOf(
                ActiveBagDialogKey.RECENT_DIALOG_TITLE to R.string.recent_dialog_title,
                ActiveBagDialogKey.ACTIVE_BAG_YES to R.string.yes_replace_bag,
                ActiveBagDialogKey.ACTIVE_BAG_NO to R.string.no_keep_bag,
                ActiveBagDialogKey.ACTIVE_BAG_MESSAGE to R.string.bag_active_dialog_message,
                ActiveBagDialogKey.ACTIVE_BAG_MESSAGE_LOCATION to R.string.bag_active_dialog_message_location,
                ActiveBagDialogKey.ORDER_ADDED_TITLE to R.string.added,
                ActiveBagDialogKey.VIEW_BAG to R.string.order_more,
                ActiveBagDialogKey.ORDER_MORE to R.string.view_bag,
                ActiveBagDialogKey.ERROR_NO_CURBSIDE_TITLE to R.string.cancel_order_error_title,
                ActiveBagDialogKey.ERROR_NO_CURBSIDE_MESSAGE to R.string.does_not_offer_curbside
            )
        )
        // Handoff bottom sheet texts: one shared title, a separate body string per handoff mode
        // (pickup, curbside, delivery), and both button labels.
        putAll(
            listOf(
                HandoffBottomSheetViewModel.NotificationKeepType.KEEP_TITLE to R.string.handoff_keep_title,
                HandoffBottomSheetViewModel.NotificationKeepType.KEEP_BODY_PICKUP to R.string.handoff_keep_body_pickup,
                HandoffBottomSheetViewModel.NotificationKeepType.KEEP_BODY_CURBSIDE to R.string.handoff_keep_body_curbside,
                HandoffBottomSheetViewModel.NotificationKeepType.KEEP_BODY_DELIVERY to R.string.handoff_keep_body_delivery,
                HandoffBottomSheetViewModel.NotificationKeepType.KEEP_POSITIVE to R.string.handoff_keep_positive,
                HandoffBottomSheetViewModel.NotificationKeepType.KEEP_NEGATIVE to R.string.handoff_keep_negative
            )
        )
        // A second active-bag key set mapped to the same strings as ActiveBagDialogKey, without
        // the location and curbside entries; its keys differ from the first set, so neither
        // overwrites the other.
        putAll(
            listOf(
                ActiveBagDialogKey2.RECENT_DIALOG_TITLE to R.string.recent_dialog_title,
                ActiveBagDialogKey2.ACTIVE_BAG_YES to R.string.yes_replace_bag,
                ActiveBagDialogKey2.ACTIVE_BAG_NO to R.string.no_keep_bag,
                ActiveBagDialogKey2.ACTIVE_BAG_MESSAGE to R.string.bag_active_dialog_message,
                ActiveBagDialogKey2.ORDER_ADDED_TITLE to R.string.added,
                ActiveBagDialogKey2.VIEW_BAG to R.string.order_more,
                ActiveBagDialogKey2.ORDER_MORE to R.string.view_bag
            )
        )
        // Empty-bag confirmation: title, message and both button labels.
        putAll(
            listOf(
                EmptyBagDialogKey.EMPTY_BAG_TITLE to R.string.empty_bag_dialog_title,
                EmptyBagDialogKey.EMPTY_BAG_MESSAGE to R.string.empty_bag_dialog_message,
                EmptyBagDialogKey.EMPTY_POSITIVE to R.string.empty_bag_dialog_positive,
                EmptyBagDialogKey.EMPTY_NEGATIVE to R.string.empty_bag_dialog_negative
            )
        )
        // Delivery error dialog texts, keyed by the field enum nested in DeliveryViewModel.
        putAll(
            listOf(
                DeliveryViewModel.DialogField.TITLE to R.string.delivery_error_title,
                DeliveryViewModel.DialogField.BODY to R.string.delivery_error_body,
                DeliveryViewModel.DialogField.NEGATIVE to R.string.delivery_error_negative,
                DeliveryViewModel.DialogField.POSITIVE to R.string.delivery_error_positive
            )
        )
        // Favorite-saved confirmation has only a title and a message here, with no button labels.
        putAll(
            listOf(
                FavoriteDialogText.FAVORITE_TITLE to R.string.saved_title,
                FavoriteDialogText.FAVORITE_MESSAGE to R.string.order_saved_message
            )
        )
        // Prompt for changing the favorite location, with a change button and a keep button.
        putAll(
            listOf(
                LocationChangeDialogText.LOCATION_CHANGE_TITLE to R.string.favorite_changed_title,
                LocationChangeDialogText.LOCATION_CHANGE_MESSAGE to R.string.favorite_changed_message,
                LocationChangeDialogText.LOCATION_CHANGE_YES to R.string.yes_change_favorite,
                LocationChangeDialogText.LOCATION_CHANGE_NO to R.string.no_keep_favorite
            )
        )
        // Payment error dialog defines only a negative button label, alongside title and message.
        putAll(
            listOf(
                ErrorDialogText.ERROR_PAYMENT_TITLE to R.string.payment_error_dialog_title,
                ErrorDialogText.ERROR_PAYMENT_MESSAGE to R.string.payment_error_dialog_message,
                ErrorDialogText.ERROR_PAYMENT_NEGATIVE to R.string.payment_error_dialog_button_label
            )
        )
        // Location permission dialog; its button labels are the same strings the notification
        // permission dialog uses below.
        putAll(
            listOf(
                PermissionDialogText.PERMISSION_TITLE to R.string.location_permission_dialog_title,
                PermissionDialogText.PERMISSION_MESSAGE to R.string.location_permission_dialog_message,
                PermissionDialogText.PERMISSION_POSITIVE to R.string.permission_dialog_positive,
                PermissionDialogText.PERMISSION_NEGATIVE to R.string.permission_dialog_negative
            )
        )
        // Notification permission dialog, sharing the generic permission button strings with the
        // location dialog.
        putAll(
            listOf(
                NotificationKey.NOTIFICATION_TITLE to R.string.notification_permission_dialog_title,
                NotificationKey.NOTIFICATION_MESSAGE to R.string.notification_permission_dialog_message,
                NotificationKey.NOTIFICATION_POSITIVE to R.string.permission_dialog_positive,
                NotificationKey.NOTIFICATION_NEGATIVE to R.string.permission_dialog_negative
            )
        )
        // Cancel-order confirmation dialog with title, message and both button labels.
        putAll(
            listOf(
                CancelDialogText.CANCEL_TITLE to R.string.cancel_order,
                CancelDialogText.CANCEL_MESSAGE to R.string.cancel_order_dialog_message,
                CancelDialogText.CANCEL_POSITIVE to R.string.cancel_order_dialog_positive,
                CancelDialogText.CANCEL_NEGATIVE to R.string.cancel_order_dialog_negative
            )
        )
        // Cancel-error dialog reuses the curbside error's title string and has only a positive
        // button.
        putAll(
            listOf(
                CancelErrorDialogText.CANCEL_TITLE to R.string.cancel_order_error_title,
                CancelErrorDialogText.CANCEL_MESSAGE to R.string.cancel_order_error_message,
                CancelErrorDialogText.CANCEL_POSITIVE to R.string.done
            )
        )
        // Here done is the negative button, while in CancelErrorDialogText done is the positive one.
        putAll(
            listOf(
                CancelDialogOption.CANCEL_TITLE to R.string.cancel_confirmation_title,
                CancelDialogOption.CANCEL_MESSAGE to R.string.cancel_confirmation_message,
                CancelDialogOption.CANCEL_POSITIVE to R.string.cancel_confirmation_positive,
                CancelDialogOption.CANCEL_NEGATIVE to R.string.done
            )
        )
        // Sign-up email verification dialog with a single positive button.
        putAll(
            listOf(
                ContactVerifyOption.EMAIL_VERIFY_TITLE to R.string.sign_up_email_verify_title,
                ContactVerifyOption.EMAIL_VERIFY_MESSAGE to R.string.sign_up_email_verify_message,
                ContactVerifyOption.EMAIL_VERIFY_POSITIVE to R.string.sign_up_email_verify_positive
            )
        )
        // EMAIL_VERIFY_POSITIVE reuses the sign-up button string, so the sign-in and sign-up
        // dialogs share that label; the account's dialog signs out under EMAIL_VERIFY_SIGN_OUT.
        putAll(
            listOf(
                EmailVerifyStrings.EMAIL_VERIFY_TITLE to R.string.sign_in_email_verify_title,
                EmailVerifyStrings.EMAIL_VERIFY_MESSAGE to R.string.sign_in_email_verify_message,
                EmailVerifyStrings.EMAIL_VERIFY_POSITIVE to R.string.sign_up_email_verify_positive,
                EmailVerifyStrings.EMAIL_VERIFY_SIGN_OUT to R.string.sign_out,
                EmailVerifyStrings.EMAIL_VERIFY_NEGATIVE to R.string.sign_in_email_verify_negative,
                EmailVerifyStrings.EMAIL_VERIFY_REDEEM to R.string.redeem_attempt_not_verified_message
            )
        )
        // Force-upgrade dialog button labels.
        putAll(
            listOf(
                MainViewModel.DialogButton.FORCE_UPGRADE_POSITIVE to R.string.force_upgrade_positive,
                MainViewModel.DialogButton.FORCE_UPGRADE_NEGATIVE to R.string.force_upgrade_negative
            )
        )
        // Birthday prompt uses the generic message string as its title.
        putAll(
            listOf(

                BirthdayDialogText.ADD_BIRTHDAY_DIALOG_TITLE to R.string.message,
                BirthdayDialogText.ADD_BIRTHDAY_DIALOG_MESSAGE to R.string.edit_birth_date_info,
            )
        )
        // Barcode scan failure: the positive button rescans, the negative one switches to manual
        // barcode entry.
        putAll(
            listOf(
                ScanBarcodeError.SCAN_BARCODE_ERROR_MESSAGE to R.string.scanned_barcode_api_error,
                ScanBarcodeError.SCAN_BARCODE_ERROR_POSITIVE to R.string.rescan_barcode,
                ScanBarcodeError.SCAN_BARCODE_ERROR_NEGATIVE to R.string.enter_barcode_manually
            )
        )
        // Single message for unsupported devices, with no title or button entries.
        putAll(
            listOf(
                DeviceNotSupportedKey.DEVICE_DOES_NOT_SUPPORT to R.string.the_device_you_are_using
            )
        )
        // Delete-message confirmation: title plus yes and no labels.
        putAll(
            listOf(
                DeleteMessageText.DELETE_MESSAGE_TITLE to R.string.delete_message_title,
                DeleteMessageText.DELETE_MESSAGE_YES to R.string.delete_message_yes,
                DeleteMessageText.DELETE_MESSAGE_NO to R.string.delete_message_no
            )
        )
        // Generic error dialog whose message text is specific to failing to load restaurants.
        putAll(
            listOf(
                ErrorMessageType.ERROR_MESSAGE_TITLE to R.string.something_went_wrong,
                ErrorMessageType.ERROR_MESSAGE to R.string.unable_to_retrieve_restaurants
            )
        )
    }

package unnamed

/**
 * A bottom sheet under the name some sheets extend; BaseBottomSheetDialogFragment holds all.
 */
open class BaseViewModelBottomSheetFragment : BaseBottomSheetDialogFragment()

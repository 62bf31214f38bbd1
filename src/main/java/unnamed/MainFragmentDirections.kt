/*
 * Provides one navigation factory that passes a fragment id and toolbar styling to
 * NavActions.factory.globalFavoriteOrderDetailsAction and fills any omitted styling with resource
 * defaults. Only the companion is usable, because the constructor is private.
 */
package unnamed

import com.EvviRex.pt.R

class MainFragmentDirections private constructor() {
  public companion object {
    public fun mainAction(
      fragmentId: Int,
      statusBarColor: Int = R.color.main_statusbar_color,
      toolbarResource: Int = R.drawable.main_toolbar_resource,
      showToolbar: Boolean = true,
      titleTextColor: Int = R.color.title_text_color_other,
      showThisIcon: Int = R.drawable.ic_arrow_back_white
    ): bg {
      return NavActions.factory.globalFavoriteOrderDetailsAction(fragmentId, statusBarColor, toolbarResource, showToolbar,
          titleTextColor, showThisIcon)
    }
  }
}

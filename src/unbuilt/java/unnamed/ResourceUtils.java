/*
 * Looks up a resource package name and string resources by name at run time.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
  /**
   * Returns the package that owns a known common string resource, or the app's own package name
   * when that resource cannot be found.
   */
  public static String getResourcePackageName2(Context context) {
    try {
      return context.getResources().getResourcePackageName(CommonStrings.common_google_play_services_unknown_issue);
    } catch (Resources.NotFoundException e) {
      return context.getPackageName();
    }
  }

  public static final String getStringByName(String name, Resources resources, String packageName) {
    // getIdentifier returns 0 for an unknown name, so null comes back then, or when the string for
    // a found id cannot be loaded.
    int id = resources.getIdentifier(name, "string", packageName);
    String str = null;
    if (id != 0) {
      try {
        str = resources.getString(id);
      } catch (Resources.NotFoundException notFoundException) {

      }
    }
    return str;
  }
}

/*
 * Implements makeAccessible by calling setAccessible(true) on the given reflective member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibleObjectSetter extends ReflectionAccessHelper {
  @Override
  public void makeAccessible(final AccessibleObject ao) {
    ao.setAccessible(true);
  }
}

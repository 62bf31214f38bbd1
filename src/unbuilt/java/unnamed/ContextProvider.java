/*
 * Holds a Context. Each call to get returns whatever ContextHelper.provide yields for it, and each
 * call to create builds a new wrapper.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {

  public final Context context;

  public ContextProvider(Context context) {
    this.context = context;
  }

  public static InstanceProvider create(Context context) {
    return new ContextProvider(context);
  }

  @Override
  public Object get() {
    return ContextHelper.provide(context);
  }
}

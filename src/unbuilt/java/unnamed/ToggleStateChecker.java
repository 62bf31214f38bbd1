/*
 * A rule built from the registry's getFqManager result. It is enabled when
 * request.settings.isRequired() is true. isNotEnabled negates its Boolean, and unboxing a null
 * Boolean throws.
 */
package unnamed;

import android.content.Context;

public class ToggleStateChecker extends BooleanRule<Boolean> {

  public ToggleStateChecker(Context context, bs executor) {
    super(ManagerRegistry.getInstance(context, executor).getFqManager());
  }

  @Override
  public boolean isEnabled(RuleRequest request) {
    return request.settings.isRequired();
  }

  @Override
  public boolean isNotEnabled(Boolean boolean1) {
    return !boolean1;
  }
}

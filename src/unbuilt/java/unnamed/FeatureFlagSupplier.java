/*
 * A shared instance whose getFeatureValue returns FeatureFlags.currentValue() on each call.
 */
package unnamed;

public final class FeatureFlagSupplier implements FlagValueSupplier {

  public static final FlagValueSupplier instance = new FeatureFlagSupplier();

  @Override
  public final Object getFeatureValue() {
    Flag<Long> flag = Flags.longFlag;
    return FeatureFlags.currentValue();
  }
}

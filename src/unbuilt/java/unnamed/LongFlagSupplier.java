/*
 * Shared singleton whose get returns the current value read from LongFlagValues.
 */
package unnamed;

public final class LongFlagSupplier implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new LongFlagSupplier();

  @Override
  public final Object get() {
    Flag<Long> flag = Flags.longFlag;
    return LongFlagValues.getValue();
  }
}

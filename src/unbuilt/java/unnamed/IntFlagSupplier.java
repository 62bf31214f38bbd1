/*
 * Shared singleton whose get returns the current value read from IntFlagValues.
 */
package unnamed;

public final class IntFlagSupplier implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new IntFlagSupplier();

  @Override
  public final Object get() {
    Flag<Long> flag = Flags.longFlag;
    return IntFlagValues.getValue();
  }
}

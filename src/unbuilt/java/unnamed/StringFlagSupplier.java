/*
 * Shared singleton whose get returns the current value read from StringFlagValues.
 */
package unnamed;

public final class StringFlagSupplier implements FlagSupplier {
  public static final FlagSupplier INSTANCE = new StringFlagSupplier();

  @Override
  public final Object get() {
    Flag<Long> flag = Flags.longFlag;
    return StringFlagValues.getValue();
  }
}

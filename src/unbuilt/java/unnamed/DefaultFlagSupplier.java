/*
 * Supplies the long flag default from FlagDefaults.longDefault(), shared through the DEFAULT
 * instance.
 */
package unnamed;

public final class DefaultFlagSupplier implements Supplier2 {
	public static final Supplier2 DEFAULT = new DefaultFlagSupplier();

	@Override
	public final Object get() {
		Flag<Long> flag = Flags.longFlag;
		return FlagDefaults.longDefault();
	}
}

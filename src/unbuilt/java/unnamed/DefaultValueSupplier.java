package unnamed;

/**
 * Supplies FlagDefaults.defaultValue(). It holds no state, so the single INSTANCE is shared.
 */
public final class DefaultValueSupplier implements ObjectSupplier {

    public static final ObjectSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        // Touches ConfigFlags so that its static state is initialized first.
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FlagDefaults.defaultValue();
    }
}

/*
 * A shared singleton supplier whose get returns LongFlagValueSource.value().
 */
package unnamed;

public final class LongFlagSupplier2 implements Supplier2
{
    public static final Supplier2 INSTANCE;
    
    static {
        INSTANCE = new LongFlagSupplier2();
    }
    
    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return LongFlagValueSource.value();
    }
}

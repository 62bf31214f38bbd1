/*
 * A shared singleton supplier whose get returns AlternateLongFlagValueSource.value(), unlike
 * LongFlagSupplier2.
 */
package unnamed;

public final class LongFlagSupplier3 implements Supplier2
{
    public static final Supplier2 INSTANCE;
    
    static {
        INSTANCE = new LongFlagSupplier3();
    }
    
    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return AlternateLongFlagValueSource.value();
    }
}

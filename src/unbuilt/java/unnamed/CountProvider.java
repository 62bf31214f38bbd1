/*
 * Supplies CountSource.getCount(), narrowed to int and boxed, through the shared instance.
 */
package unnamed;

public final class CountProvider implements Supplier2 {

    public static final Supplier2 instance = new CountProvider();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.countFlag;

        return (int) CountSource.getCount();
    }
}

package unnamed;

import java.util.List;

/**
 * Merges a list of {@link WorkData} inputs into a single one.
 * Implementations are instantiated by class name through {@link #createMerger(String)}.
 */
public abstract class DataMerger {

    public static final String TAG = Logger.tagFor("InputMerger");

    /**
     * Merges the inputs and returns the result as a {@link WorkData} blob.
     *
     * @param input The inputs to merge
     * @return The merged inputs as a {@link WorkData} blob
     */
    public abstract WorkData merge(List<WorkData> input);

    /**
     * Instantiates a {@link DataMerger} from its fully qualified class name.
     *
     * @param className Fully qualified name of the class to instantiate
     * @return The instantiated {@link DataMerger}, or null if it could not be created
     */
    public static DataMerger createMerger(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            // newInstance needs a public no-argument constructor. Any failure, including a class
            // that does not extend DataMerger (the cast fails), is logged and ends in null.
            return (DataMerger) clazz.newInstance();
        } catch (Exception e) {
            Logger.get().error(TAG, "Trouble instantiating + " + className, e);
        }
        // Callers must handle null; no exception escapes this method.
        return null;
    }
}

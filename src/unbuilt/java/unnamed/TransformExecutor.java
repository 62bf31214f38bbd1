/*
 * Holds one shared executor, built once at class load, whose threads come from a
 * NamedThreadFactory given "GAC_Transform".
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TransformExecutor {

    public static final ExecutorService transformExecutor = providerProvider.getInstance().newExecutor(new NamedThreadFactory("GAC_Transform"), RejectPolicy.DEFAULT);

    public static ExecutorService getTransformExecutor() {
        return transformExecutor;
    }
}

/*
 * Creates one cache, network, auth and storage manager on the application context with a shared
 * WorkExecutor, and hands them out through one process-wide instance.
 */
package unnamed;

import android.content.Context;

public class ManagerRegistry {
    public CacheManager cacheManager;
    public StorageManager storageManager;
    public AuthManager authManager;
    public NetworkManager networkManager;


    public static ManagerRegistry instance;


    public ManagerRegistry(Context context, WorkExecutor workExecutor) {
        // The application context keeps the managers from holding an activity or other short-lived
        // context that was passed in.
        Context appContext = context.getApplicationContext();

        cacheManager = new CacheManager(appContext, workExecutor);
        networkManager = new NetworkManager(appContext, workExecutor);
        authManager = new AuthManager(appContext, workExecutor);
        storageManager = new StorageManager(appContext, workExecutor);
    }

    /**
     * Synchronized so concurrent first calls build only one registry; after that, the arguments
     * are ignored and the first instance is returned.
     */
    public synchronized static ManagerRegistry getInstance(Context context, WorkExecutor workExecutor) {
        if (instance == null) {
            instance = new ManagerRegistry(context, workExecutor);
        }

        return instance;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }

}

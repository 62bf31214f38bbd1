// Stand-in for androidx.recyclerview.selection (not served on Maven Central): the members the app calls.
package androidx.recyclerview.selection;

/** Key type of a tracker; this stand-in keeps the selection in memory only. */
public class StorageStrategy<K> {

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}

/*
 * Declares callbacks that receive lists of strings, one for additions and one for removals.
 */
package unnamed;

import java.util.List;

public interface NameListListener {
    void onNamesAdded(List<String> names);
    void onNamesRemoved(List<String> names);
}

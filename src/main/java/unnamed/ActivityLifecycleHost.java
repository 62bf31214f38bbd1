package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Holds LifecycleCallback instances keyed by a string tag for one Activity, exposes that Activity,
 * and starts activities for results on its behalf.
 */
public interface ActivityLifecycleHost {

	/**
	 * Registers a LifecycleCallback under the given tag.
	 *
	 * @param str               the tag of the callback
	 * @param lifecycleCallback the callback to register
	 */
	void registerCallback(String str, LifecycleCallback lifecycleCallback);

	/**
	 * Gets the LifecycleCallback registered under the given tag, typed as the given class.
	 *
	 * @param str the tag of the callback
	 * @param <T> the type of the callback
	 */
	<T extends LifecycleCallback> T getCallback(String str, Class<T> clazz);

	/**
	 * Gets the Activity this host belongs to.
	 */
	Activity getActivity();

	/**
	 * Starts an activity for a result.
	 *
	 * @param intent      Intent to start.
	 * @param requestCode the request code for the result.
	 */
	void startActivityForResult(Intent intent, int requestCode);
}

/*
 * Forwards each request to a TaskRunner's handler while holding the runner only weakly, so this
 * callback does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallback extends BaseCallback {

  public final WeakReference<TaskRunner> listenerRef;

  public WeakCallback(TaskRunner listener) {
    listenerRef = new WeakReference<>(listener);
  }

  @Override
  public final void onRequest(Request2 request2) {
    TaskRunner connectionListener = listenerRef.get();
    if (connectionListener == null){
      // The runner has already been collected.
      return;
    }

    // The work is posted through the runner's handler as a RequestResultTask instead of running on
    // the caller's thread.
    TaskRunner.getHandler(connectionListener).post(new RequestResultTask(this, connectionListener, connectionListener, request2));
  }
}

/*
 * Handler on the given looper that maps message code 1 to ApiClientImpl.resume and code 2 to
 * reconnect for the held client; any other code is only logged as a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends LooperHandler {
  public final ApiClientImpl client;

  public ClientHandler(ApiClientImpl client, Looper looper) {
    super(looper);
    this.client = client;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        ApiClientImpl.resume(client);
        return;
      case 2:
        ApiClientImpl.reconnect(client);
        return;
      default:
        int what = msg.what;
        Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(what).toString());
        return;
    }
  }
}

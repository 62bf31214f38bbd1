package unnamed;

import android.os.Bundle;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * A {@link ClientState} in which requests are refused with an {@code IllegalStateException}.
 */
public final class ClientConnectingState implements ClientState {

  /** The {@link ClientStateManager} that owns this state. */
  @NotOnlyInitialized public final ClientStateManager client;

  /**
   * Keeps a reference to the owning manager, which it forwards connect calls to.
   */
  public ClientConnectingState(ClientStateManager client) {
    this.client = client;
  }

  @Override
  public final void connect() {
    client.connect();
  }

  /** No-op. */
  @Override
  public final void onConnected(Bundle connectionHint) {
    /* no-op */
  }

  /** No-op. */
  @Override
  public final void onConnectionSuspended(int cause) {
    /* no-op */
  }

  /**
   * Any request made in this state is refused.
   */
  @Override
  public final <A extends ServiceRequest.ServiceRequestItem, T extends ApiCall<? extends ApiResult, A>>
      T runRequest(T request) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  /** No-op. */
  @Override
  public final void onConnectionFailed(ConnectionStatus connectionResult, ServiceRequest<?> api, boolean supportsSignIn) {
    /* no-op */
  }

  /** Disconnects every client and clears the owner's set. */
  @Override
  public final void disconnect() {
    // Disconnects every client the owner holds, then resets the requested scopes to an empty set.
    for (ServiceRequest.ServiceClient api : client.clients.values()) {
      api.disconnect();
    }
    client.apiClient.requestedScopes = Collections.emptySet();
  }

  @Override
  public final boolean isConnected() {
    return false;
  }
}

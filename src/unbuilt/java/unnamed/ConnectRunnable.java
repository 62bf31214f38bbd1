/*
 * Runs a connection callback while holding the owner's lock. It clears the owner's connecting flag
 * and then, only if the client is not already connected, logs the connection and hands the remote
 * service to the client.
 */
package unnamed;

public final class ConnectRunnable implements Runnable {
    public final RemoteService connection;

    public final ServiceConnectionHandler owner;

    public ConnectRunnable(ServiceConnectionHandler owner, RemoteService connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            ServiceConnectionHandler.setConnecting(this.owner, false);
            if (!this.owner.client.isConnected()) {
                this.owner.client.host.getMonitor().verbose().log("Connected to remote service");
                this.owner.client.onServiceConnected(this.connection);
            }
        }
    }
}

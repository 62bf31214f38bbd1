/*
 * Completes a connection attempt: under the connection's lock it clears the connecting flag and,
 * only if the client reports it is not connected, logs and hands it the service.
 */
package unnamed;

public final class ServiceConnectedTask implements Runnable {
    public final RemoteService service;
    public final RemoteServiceConnection connection;

    public ServiceConnectedTask(RemoteServiceConnection connection, RemoteService service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.connection) {
            RemoteServiceConnection.setConnecting(this.connection, false);
            if (!this.connection.client.isConnected()) {
                this.connection.client.app.getLogger().statusLog().log("Connected to service");
                this.connection.client.setService(this.service);
            }
        }
    }
}

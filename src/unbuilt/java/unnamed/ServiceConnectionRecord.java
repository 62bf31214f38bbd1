/*
 * Tracks one binding to a service for a single binding key and passes its connect and disconnect
 * callbacks on to every registered ServiceConnection. bind asks the owner's connection tracker to
 * bind and schedules a timeout message on the owner's handler, and both callbacks cancel that
 * message under the owner's connection lock. Callers add or remove their connections, read state
 * through the getters and call unbind to cancel the timeout and drop the binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class ServiceConnectionRecord implements ServiceConnection, SupervisedConnection {

    /**
     * Keyed by the caller's connection, while callbacks go to the mapped value; adding a key again
     * replaces its value.
     */
    public final Map<ServiceConnection, ServiceConnection> mConnections;

    // 1 = connected, 2 = not bound, 3 = binding
    public int mState;

    public IBinder mService;

    public boolean mBound;

    public ComponentName mComponentName;
    public final BindingSupervisor.Config mBindingKey;
    public final ConnectionSupervisor mOwner;

    public ServiceConnectionRecord(ConnectionSupervisor owner,
                                   BindingSupervisor.Config bindingKey) {
        mOwner = owner;
        mBindingKey = bindingKey;
        mConnections = new HashMap<>();
        mState = 2;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection1,
                                    String str) {
        mConnections.put(serviceConnection, serviceConnection1);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        mConnections.remove(serviceConnection);
    }

    public final void bind(String str) {
        // State is binding while the request is open; if the tracker refuses, it falls back to 2.
        mState = 3;
        mBound = ConnectionSupervisor.getConnectionTracker(mOwner).bindService(ConnectionSupervisor.getContext(mOwner), str,
                mBindingKey.getServiceIntent(ConnectionSupervisor.getContext(mOwner)), this, mBindingKey.getBindFlags());
        if (mBound) {
            // message 1 is the bind timeout
            Message obtainMessage = ConnectionSupervisor.getHandler(mOwner).obtainMessage(1, mBindingKey);
            // The timeout message carries this binding key, so removeMessages with the same key in
            // unbind or either callback cancels only this record's timeout.
            ConnectionSupervisor.getHandler(mOwner).sendMessageDelayed(obtainMessage, ConnectionSupervisor.getBindTimeout(mOwner));
        } else {
            mState = 2;
            try {
                // A refused bind is still unbound to release the connection, and
                // IllegalArgumentException is ignored so the record ends in the not-bound state.
                ConnectionSupervisor.getConnectionTracker(mOwner).unbindService(ConnectionSupervisor.getContext(mOwner), this);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public final boolean isBound() {
        return mBound;
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return mConnections.containsKey(serviceConnection);
    }

    public final int getState() {
        return mState;
    }

    public final void unbind(String str) {
        ConnectionSupervisor.getHandler(mOwner).removeMessages(1, mBindingKey);
        ConnectionSupervisor.getConnectionTracker(mOwner).unbindService(ConnectionSupervisor.getContext(mOwner), this);
        mBound = false;
        mState = 2;
    }

    public final boolean hasNoConnections() {
        return mConnections.isEmpty();
    }

    public final IBinder getBinder() {
        return mService;
    }

    public final ComponentName getComponentName() {
        return mComponentName;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (ConnectionSupervisor.getConnectionLock(mOwner)) {
            ConnectionSupervisor.getHandler(mOwner).removeMessages(1, mBindingKey);
            mService = iBinder;
            mComponentName = componentName;
            for (ServiceConnection serviceConnection : mConnections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // State becomes connected only after every registered connection has been told.
            mState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ConnectionSupervisor.getConnectionLock(mOwner)) {
            ConnectionSupervisor.getHandler(mOwner).removeMessages(1, mBindingKey);
            mService = null;
            mComponentName = componentName;
            for (ServiceConnection serviceConnection : mConnections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            // mBound is left unchanged, so isBound can still report true while the state is not
            // bound, until unbind runs.
            mState = 2;
        }
    }
}

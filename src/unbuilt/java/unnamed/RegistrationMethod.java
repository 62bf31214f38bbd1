package unnamed;

import android.os.RemoteException;

/**
 * A class which supports making a registration call on a service.
 *
 * @param <A> the Api type this method supports.
 * @param <L> the type of listener this method registration uses.
 */
public abstract class RegistrationMethod<A extends ServiceRequest.ServiceRequestItem, L> {
  public final ServiceBase<L> listenerHolder;
  public final Feature[] features;
  /**
   * When true, the registration is marked for automatic resolution through isAutoResolve.
   */
  public final boolean autoResolve;

  public RegistrationMethod(ServiceBase<L> listenerHolder, Feature[] features,
      boolean autoResolve) {
    this.listenerHolder = listenerHolder;
    this.features = features;
    this.autoResolve = autoResolve;
  }

  public void clear() {
    // Clears the held listener; the key from getListenerKey comes from the same holder.
    listenerHolder.clear();
  }

  public ServiceBase.ServiceBaseBuilder<L> getListenerKey() {
    return listenerHolder.getListenerKey();
  }

  /**
   * Performs the registration on the connected api and reports completion through the callback.
   */
  public abstract void execute(A api, ResultCallback<Void> onOperationHasResult)
      throws RemoteException;

  /**
   * Returns the array itself, so changes by callers are seen by this method.
   */
  public Feature[] getFeatures() {
    return features;
  }

  public final boolean isAutoResolve() {
    return autoResolve;
  }
}

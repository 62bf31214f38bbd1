/*
 * A ServiceStub subclass built from a ServiceBaseBuilder that keeps a ServiceHolder. Its execute
 * passes the stored holder to getCall and invokes the returned call with the request and callback.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceStubProxy extends ServiceStub {

	public final ServiceStubOwner.ServiceHolder stub;

	public ServiceStubProxy(final ServiceStubOwner.ServiceHolder serviceHolder,
			final ServiceBaseBuilder baseBuilder) {
		super( baseBuilder );
		stub = serviceHolder;
	}

	/**
	 * Any RemoteException raised by invoke propagates to the caller.
	 */
	@Override
	public final void execute(ServiceRequestItem request, ResultCallback resultCallback) throws RemoteException {
		((ServiceStubOwner.ServiceHolder) null).getCall( stub ).invoke( request, resultCallback );
	}
}

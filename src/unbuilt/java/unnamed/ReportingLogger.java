/*
 * Forwards each onResult call, with all five arguments unchanged, to the ConfigSource's
 * handleResult.
 */
package unnamed;

import java.util.Map;

public final class ReportingLogger {

	public final ConfigSource delegate;

	public ReportingLogger( ConfigSource source ) {
		delegate = source;
	}

	public final void onResult( String name, int status, Throwable error, byte[] body, Map map ) {
		delegate.handleResult( name, status, error, body, map );
	}
}

/*
 * Turns a Status into an Exception by delegating to StatusExceptionFactory.fromStatus and casting
 * the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiExceptionConverter implements ExceptionConverter
{
    @Override
    public Exception toException(final Status status) {
        return (Exception)StatusExceptionFactory.fromStatus(status);
    }
}

/*
 * Unchecked exception carrying a message and, optionally, its underlying cause.
 */
package unnamed;

public class ApiException extends RuntimeException {
  public ApiException(String msg) {
    super(msg);
  }

  public ApiException(String msg, Throwable cause) {
    super(msg, cause);
  }
}

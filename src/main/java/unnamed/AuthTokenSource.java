/*
 * Deprecated contract that supplies a token string together with its type.
 */
package unnamed;

@Deprecated
public interface AuthTokenSource {
  String getToken();

  String getTokenType();
}

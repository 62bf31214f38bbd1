/*
 * Callback interface that receives either a ConnectionStatus or an AccountAccessor with a set of
 * Scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface AuthorizationCallbacks {
    void handleStatus(ConnectionStatus status);

    void handleAccess(AccountAccessor accessor, Set<Scope> scopes);
}

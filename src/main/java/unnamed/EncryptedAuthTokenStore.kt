/*
 * Keeps two token strings in an encrypted SharedPreferences file behind the StringStore interface.
 * A master key alias for the AES-256-GCM spec is fetched or created, then the file is opened with
 * AES-256-SIV for keys and AES-256-GCM for values. Each token is a property delegated to
 * StringPreferenceDelegate over that file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedAuthTokenStore(private val appContext: Context) : StringStore {
    private var masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    private var preferences: SharedPreferences = EncryptedSharedPreferences.create(
        "encrypted_shared_prefs",
        masterKeyAlias,
        appContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
    /**
     * Must stay below preferences, since the delegate reads it during initialization.
     */
    private var loyaltyAccessToken by StringPreferenceDelegate(preferences)
    private var ordereringAuthToken by StringPreferenceDelegate(preferences)

    override fun setAuthToken(newToken: String) {
        this.loyaltyAccessToken = newToken
    }

    override fun getAuthToken(): String = loyaltyAccessToken


    override fun setOrderingAuthToken(deviceId: String) {
        this.ordereringAuthToken = deviceId
    }

    override fun getOrderingAuthToken(): String = ordereringAuthToken

}

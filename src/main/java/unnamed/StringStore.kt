/*
 * Declares getters and setters for two separate auth token strings.
 */
package unnamed

interface StringStore {

    fun setAuthToken(id: String)

    fun getAuthToken(): String

    fun setOrderingAuthToken(id: String)

    fun getOrderingAuthToken(): String
}

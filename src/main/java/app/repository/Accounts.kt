/*
 * Signs a user in by sending only the name and password to the login path through ChatRepository.
 */
package app.repository

/** The accounts, shared by both screens: signs a user in. */
class Accounts(private val repository: ChatRepository) {
    suspend fun signIn(name: String, password: String) = repository.sendRequest(name, password, false, null)
}

package F1

import app.repository.ChatRepository

/** The accounts, shared by both screens: signs a user in. */
class t_2(private val repository: ChatRepository) {
    suspend fun signIn(name: String, password: String) = repository.sendRequest(name, password, false, null)
}

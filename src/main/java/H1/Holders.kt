package H1

import app.repository.ChatRepository

/** What the registration screen registers through. */
class e_2(private val repository: ChatRepository) {
    suspend fun register(name: String, password: String, displayName: String, token: String?) =
        repository.sendRequest(name, password, true, mapOf("display_name" to displayName, "captcha_token" to token.orEmpty()))

    suspend fun settings() = repository.load()

    /** The server's score for a password, 0 (weak) to 4 (strong). */
    suspend fun strength(password: String) = repository.fetchValue("/auth/strength", "password", password)?.toIntOrNull() ?: 0
}

/** The sign-in screen's modifier. */
class i_2 : Z.o_2

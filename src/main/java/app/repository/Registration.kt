/*
 * Wraps ChatRepository for the registration screen: registering with a display name and captcha
 * token, reading the captcha settings, and scoring a password.
 */
package app.repository

/** What the registration screen registers through. */
class Registration(private val repository: ChatRepository) {
    /**
     * A null token is sent as an empty captcha_token, so the field is always present.
     */
    suspend fun register(name: String, password: String, displayName: String, token: String?) =
        repository.sendRequest(name, password, true, mapOf("display_name" to displayName, "captcha_token" to token.orEmpty()))

    suspend fun settings() = repository.load()

    /** The server's score for a password, 0 (weak) to 4 (strong). */
    suspend fun strength(password: String) = repository.fetchValue("/auth/strength", "password", password)?.toIntOrNull() ?: 0
}

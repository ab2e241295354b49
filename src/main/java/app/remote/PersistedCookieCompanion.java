/*
 * Returns the single shared PersistedCookieSerializer used for PersistedCookie values.
 */
package app.remote;

import kotlinx.serialization.KSerializer;

public final class PersistedCookieCompanion
{
    public final KSerializer serializer() {
        return PersistedCookieSerializer.INSTANCE;
    }
}

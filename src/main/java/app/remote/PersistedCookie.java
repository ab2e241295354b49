/*
 * Holds one HTTP cookie as an immutable value: name, value, domain, path, expiry, and the
 * httpOnly, hostOnly and secure flags. It is made serializable through PersistedCookieSerializer,
 * which Companion returns. The nine-argument constructor is the decoder's entry point and rejects
 * input unless all eight fields were read. The eight-argument constructor stores its arguments
 * without checks. equals, hashCode and toString each cover all eight fields, so two cookies are
 * equal only when every field matches.
 */
package app.remote;

import kotlinjvm.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PersistedCookie
{
    public static final PersistedCookieCompanion Companion;
    public final String domain;
    public final long expiresAt;
    public final boolean hostOnly;
    public final boolean httpOnly;
    public final String name;
    public final String path;
    public final boolean secure;
    public final String value;
    
    static {
        Companion = new PersistedCookieCompanion();
    }
    
    // Used by the serializer; all eight elements must have been read.
    public PersistedCookie(final int seen, final String name, final String value, final String domain, final String path, final long expiresAt, final boolean httpOnly, final boolean hostOnly, final boolean secure) {
        // Each of the eight low bits stands for one field, bit 0 for name up to bit 7 for secure;
        // for example, seen = 0x7F lacks bit 7, so the missing secure field is reported.
        if (0xFF != (seen & 0xFF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, PersistedCookieSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only ends the branch so no
            // assignment follows it.
            throw null;
        }
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expiresAt = expiresAt;
        this.httpOnly = httpOnly;
        this.hostOnly = hostOnly;
        this.secure = secure;
    }
    
    /**
     * No field is checked here, but hashCode dereferences the four strings, so they must not be
     * null.
     */
    public PersistedCookie(final String name, final String value, final String domain, final String path, final long expiresAt, final boolean httpOnly, final boolean hostOnly, final boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expiresAt = expiresAt;
        this.httpOnly = httpOnly;
        this.hostOnly = hostOnly;
        this.secure = secure;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersistedCookie)) {
            return false;
        }
        final PersistedCookie persistedCookie = (PersistedCookie)o;
        // Intrinsics.areEqual compares the strings null-safely; the long and the booleans are
        // compared with ==.
        return Intrinsics.areEqual(this.name, persistedCookie.name) && Intrinsics.areEqual(this.value, persistedCookie.value) && Intrinsics.areEqual(this.domain, persistedCookie.domain) && Intrinsics.areEqual(this.path, persistedCookie.path) && this.expiresAt == persistedCookie.expiresAt && this.httpOnly == persistedCookie.httpOnly && this.hostOnly == persistedCookie.hostOnly && this.secure == persistedCookie.secure;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.path.hashCode();
        final int hashCode2 = this.domain.hashCode();
        final int hashCode3 = this.value.hashCode();
        final int hashCode4 = this.name.hashCode();
        // The four string hashes fold as ((name*31 + value)*31 + domain)*31 + path, and that sum
        // then passes through HashCodes with multiplier 31 for expiresAt, httpOnly and hostOnly.
        final int c = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixLong((hashCode + (hashCode2 + (hashCode3 + hashCode4 * 31) * 31) * 31) * 31, 31, this.expiresAt), 31, this.httpOnly), 31, this.hostOnly);
        final int hashCode6 = Boolean.hashCode(this.secure);
        // The hash of secure is added last, without a further multiply.
        return c + hashCode6;
    }
    
    @Override
    public final String toString() {
        final String name = this.name;
        final String value = this.value;
        final String domain = this.domain;
        final String path = this.path;
        final long expiresAt = this.expiresAt;
        final boolean httpOnly = this.httpOnly;
        final boolean hostOnly = this.hostOnly;
        final boolean secure = this.secure;
        // The output lists fields in declaration order, for example "PersistedCookie(name=a,
        // value=b, domain=d, path=/, expiresAt=0, httpOnly=false, hostOnly=true, secure=false)".
        final StringBuilder sb = new StringBuilder("PersistedCookie(name=");
        sb.append(name);
        sb.append(", value=");
        sb.append(value);
        sb.append(", domain=");
        sb.append(domain);
        sb.append(", path=");
        sb.append(path);
        sb.append(", expiresAt=");
        sb.append(expiresAt);
        sb.append(", httpOnly=");
        sb.append(httpOnly);
        sb.append(", hostOnly=");
        sb.append(hostOnly);
        sb.append(", secure=");
        sb.append(secure);
        sb.append(")");
        return sb.toString();
    }
}

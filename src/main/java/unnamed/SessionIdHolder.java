/*
 * Holds a random UUID string made per instance, plus the last six characters of the given id.
 */
package unnamed;

import java.util.UUID;

public final class SessionIdHolder {
    public final String sessionId = UUID.randomUUID().toString();
    public final String sessionIdSuffix;

    public SessionIdHolder(String id) {
        // A shorter id is kept whole, so "abcdefgh" gives "cdefgh" and "abc" gives "abc"; a null
        // id stays null.
        this.sessionIdSuffix = id != null ? id.substring(Math.max(0, id.length() - 6)) : null;
    }
}

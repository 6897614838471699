/*
 * Mutable record that groups a UUID, an xd2 account value and a set of entries.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SessionRecord {
    public UUID uuid;
    public xd2 account;
    public Set entries;
}

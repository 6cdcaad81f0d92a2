/*
 * Keeps three lookups that register updates together: key to name, name to key, and key to integer
 * id.
 */
package unnamed;

import java.util.HashMap;

public final class IdRegistry {
    public final HashMap keyToName = new HashMap();
    public final HashMap nameToKey = new HashMap();
    public final HashMap idByKey = new HashMap();

    /**
     * An unknown key returns 0, so it cannot be told apart from a key registered with id 0.
     */
    public final int getId(String key) {
        Object id;
        return (id = this.idByKey.get(key)) != null ? ((Integer)id).intValue() : 0;
    }

    /**
     * Registering an existing key again overwrites its entries, but the old name's entry in
     * nameToKey stays.
     */
    public final void register(int id, String key, String name) {
        this.keyToName.put(key, name);
        this.nameToKey.put(name, key);
        this.idByKey.put(key, id);
    }
}

// A pooled key of a grouped linked map: offer() hands it back to its pool once the map no longer
// keeps it (the map already holds an equal key, or the key's entry was dropped).
package pool;

public interface PoolKey {
    void offer();
}

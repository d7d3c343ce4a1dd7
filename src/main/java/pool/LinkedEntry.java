// One node of a grouped linked map's circular list: the key, the values stored under it, and the
// neighbouring nodes. A new node links to itself until it is put into the list.
package pool;

import java.util.List;

public final class LinkedEntry {
    public final PoolKey key;
    public List<Object> values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(PoolKey key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}

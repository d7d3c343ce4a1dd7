// The LRU behind the strong bitmap cache: sized by each value's byte size; an evicted or replaced
// entry is handed to the helper's weak cache (its holder), so the bitmap can still be found there.
package memory;

import androidx.collection.LruCache;
import app.audio.BitmapCache;
import coil.memory.MemoryCache;
import com.tb.live.db.dao.MultiRoleHelper;

public final class BitmapLruCache extends LruCache<MemoryCache.Key, CacheValue> {
    private final MultiRoleHelper helper;

    public BitmapLruCache(int maxSize, MultiRoleHelper helper) {
        super(maxSize);
        this.helper = helper;
    }

    @Override
    protected int sizeOf(MemoryCache.Key key, CacheValue value) {
        return value.size;
    }

    @Override
    protected void entryRemoved(boolean evicted, MemoryCache.Key key, CacheValue oldValue, CacheValue newValue) {
        ((BitmapCache) helper.holder).put(key, oldValue.bitmap, oldValue.extras, oldValue.size);
    }
}

// A strong (LRU) bitmap memory cache: lookup, store and trimming on memory pressure.
package memory;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public interface StrongCache {
    MemoryCache.Value getResource(MemoryCache.Key key);

    void cacheBitmap(MemoryCache.Key key, Bitmap value, Map extras);

    void trimMemory(int level);
}

// One entry of the strong bitmap cache: the bitmap, its extras and its size in bytes.
package memory;

import android.graphics.Bitmap;
import java.util.Map;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CacheValue(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}

/*
 * One weakly held bitmap of the weak memory cache (app.audio.BitmapCache in its map form): the
 * bitmap's identity hash, the weak reference to it, its extras and its size in bytes.
 */
package weakcache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final int hash;
    public final WeakReference<Bitmap> reference;
    public final Map extras;
    public final int size;

    public WeakEntry(int hash, WeakReference<Bitmap> reference, Map extras, int size) {
        this.hash = hash;
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}

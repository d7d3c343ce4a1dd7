/*
 * Acts in three roles, chosen by how it is built: a Glide transcoder that compresses bitmaps to
 * bytes, a pool of weakly held bitmaps grouped under memory cache keys, and a message record whose
 * code is in count and whose payload is in storage. In the pool role, put keeps each key's list
 * sorted by descending size and counts calls. Every eleventh put since the last trim runs
 * trimEntries, which resets the count and drops cleared references and empty lists.
 */
package app.audio;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import coil.memory.MemoryCache;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import weakcache.WeakEntry;

import java.io.ByteArrayOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds either a compress format and quality, or a map of weakly referenced bitmap entries,
 * depending on the constructor. The record states also use the fields as a message's code
 * and payload.
 */
public final class BitmapCache implements ResourceTranscoder {
    /**
     * Holds a CompressFormat, a LinkedHashMap from key to entry list, or a message payload,
     * depending on the role.
     */
    public Object storage;
    /**
     * Holds the compress quality, the number of puts since the last trim, or the message code,
     * depending on the role.
     */
    public int count;

    /**
     * Kind 2 builds the pool map; any other kind builds a JPEG transcoder at quality 100. The
     * boolean is ignored.
     */
    public BitmapCache(int kind, boolean unused) {
        switch (kind) {
            case 2:
                this.storage = new LinkedHashMap<>();
                return;
            default:
                {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    this.storage = compressFormat;
                    this.count = 100;
                    return;
                }
        }
    }

    @Override
    public Resource transcode(Resource value, Options options) {
        // Compresses with the stored format and quality, then recycles the incoming resource,
        // because only the byte copy is returned. This works only on a transcoder-built instance.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) value.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.storage;
        int quality = this.count;
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        value.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /** Drops entries whose bitmaps have been collected. */
    public void trimEntries() {
        // Resetting the count means the next trim comes after another eleven puts.
        this.count = 0;
        Iterator iterator = ((LinkedHashMap) this.storage).values().iterator();
        while (iterator.hasNext()) {
            check: {
                ArrayList arrayList = (ArrayList) iterator.next();
                // A list with zero or one entry is removed whole when it is empty or its only
                // referent has been collected.
                if (arrayList.size() <= 1) {
                    boolean cleared;
                    WeakEntry entry = (WeakEntry) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
                    Reference reference;
                    if (entry != null && (reference = entry.reference) != null) {
                        cleared = reference.get() == null;
                    } else {
                        cleared = true;
                    }
                    if (!cleared) break check;
                    iterator.remove();
                    break check;
                }
                int size = arrayList.size();
                int removed = 0;
                for (int index = 0; index < size; ++index) {
                    // Subtracting the removals so far keeps the position in step as the list
                    // shrinks. For [A cleared, B live, C cleared]: index 0 removes A at position
                    // 0; index 1 keeps B at position 0; index 2 removes C at position 1.
                    int position = index - removed;
                    if (((WeakEntry) arrayList.get(position)).reference.get() != null) continue;
                    arrayList.remove(position);
                    ++removed;
                }
                // The key is removed once every entry under it has been cleared.
                if (!arrayList.isEmpty()) break check;
                iterator.remove();
            }
        }
    }

    public boolean hasRemaining() {
        // Reads storage as a list, so this works only on an instance whose storage was set to an
        // ArrayList.
        return this.count < ((ArrayList) this.storage).size();
    }

    /** Inserts the entry in descending size order, replacing an entry for the same bitmap. */
    public synchronized void put(MemoryCache.Key key, Bitmap bitmap, Map map, int size) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.storage;
        Object object = linkedHashMap.get(key);
        if (object == null) {
            object = new ArrayList<>();
            linkedHashMap.put(key, object);
        }
        ArrayList arrayList = (ArrayList) object;
        // The identity hash plus a reference comparison match the exact bitmap object, not an
        // equal one.
        int identityHashCode = System.identityHashCode(bitmap);
        WeakEntry newEntry = new WeakEntry(identityHashCode, new WeakReference<>(bitmap), map, size);
        int entryCount = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= entryCount) {
                arrayList.add(newEntry);
                break;
            }
            WeakEntry entry = (WeakEntry) arrayList.get(index);
            // Larger entries are skipped, so the new entry lands before the first entry whose size
            // is less than or equal to its own. For sizes [300, 200, 100], putting 200 stops at
            // index 1.
            if (size < entry.size) {
                ++index;
                continue;
            }
            // An entry is replaced only when the entry at the stopping point is this same bitmap;
            // otherwise the new entry is inserted there.
            if (entry.hash == identityHashCode && entry.reference.get() == bitmap) {
                arrayList.set(index, newEntry);
            } else {
                arrayList.add(index, newEntry);
            }
            break;
        }
        // The check uses the value before the increment. Counts 0 to 9 only increment; the call
        // that sees 10 triggers the trim, which sets the count back to 0.
        if (this.count++ >= 10) {
            this.trimEntries();
        }
    }

    /**
     * Used for message records; the caller sets count and storage directly.
     */
    public BitmapCache() {}
}

/*
 * Acts as the editor for one disk cache entry, built from one of three constructor pairs. cache,
 * entry and written are typed Any and are cast back in each method to what that method expects:
 * file and abort expect DiskLruCache and Entry, while complete and newSource expect coil.disk.f
 * and coil.disk.c. Mutating steps hold the cache's monitor, and done closes the editor once
 * complete has run.
 */
package cache.disk

import app.io.buffer.FilePath
import support.ValueSupplier
import java.io.File
import java.io.IOException

class DiskCacheEditor {
    val cache: Any
    val entry: Any
    val written: Any?
    var done = false

    constructor(cache: DiskLruCache, entry: Entry) {
        this.cache = cache // DiskLruCache
        this.entry = entry // Entry
        // A readable entry needs no flags, so written stays null; otherwise there is one flag per
        // value slot, sized by valueCount.
        written = if (entry.readable) null else BooleanArray(cache.valueCount)
    }
    constructor(cacheFile: coil.disk.f, entry: coil.disk.c) {
        cache = cacheFile
        this.entry = entry
        written = BooleanArray(2)
    }

    constructor(supplier: ValueSupplier, manager: com.bumptech.glide.manager.o_2) {
        cache = coil.network.e(this, 1)
        written = supplier
        entry = manager
    }

    /**
     * 返回该条目第一个值的 dirty 文件，并确保缓存目录存在。
     */
    fun file(): File {
        // DiskLruCache
        synchronized(cache as DiskLruCache) {
            // Entry
            if ((entry as Entry).currentEditor !== this) {
                // Only the editor that currently owns the entry may hand out its file, so a stale
                // editor throws.
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (written as BooleanArray)[0] = true
            }
            val dirtyFile: File = entry.dirtyFiles[0]
            (cache).directory.mkdirs()
            return dirtyFile
        }
    }

    /**
    Prevents this editor from completing normally.
     */
    @Throws(IOException::class)
    fun abort() {
        // DiskLruCache
        (cache as DiskLruCache).completeEdit(this, false)
    }

    fun complete(success: Boolean) {
        synchronized(cache as coil.disk.f) {
            check(!done) { "editor is closed" }
            // The edit is committed or discarded only if this editor still owns the entry. In
            // either case the editor is marked done, so a second call fails the check.
            if ((entry as coil.disk.c).g == this) {
                coil.disk.f.b(cache, this, success)
            }
            done = true
        }
    }

    fun newSource(index: Int): FilePath {
        synchronized(cache as coil.disk.f) {
            check(!done) { "editor is closed" }
            (written as BooleanArray)[index] = true
            return ((entry as coil.disk.c).d[index] as FilePath).let {
                file ->
                val cacheFile = (cache as coil.disk.f).r
                if (!cacheFile.c(file)) {
                    coil.util.h.a(cacheFile.g(file))
                }
                file
            }
        }
    }
}

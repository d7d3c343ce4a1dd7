/*
 * HeaderList keeps one flat list that different methods read as different element types. The add
 * methods, removeHeader and build treat it as alternating name and value strings. applyTransforms
 * treats each entry as a TransformSpec, and findSubtypes treats each entry as a BaseFragment.
 * Because of these casts, one instance must be filled and read by only one of these groups. The
 * constructor argument only picks the starting capacity, which is 20 for 2.
 */
package app.headers

import paths.PathRecord
import paths.PathUtils

import android.graphics.Path

import kotlin.text.i_2

import okhttp3.m_2
import okhttp3.o_2

import shapes.TransformSpec

import util.Strings

class HeaderList(i: Int) {

    @JvmField
    val headers: ArrayList<Any?> = when (i) {
        1 -> ArrayList()
        2 -> ArrayList(20)
        3 -> ArrayList()
        else -> ArrayList()
    }

    /**
     * m_2.b runs on the name and m_2.c runs on the value before anything is stored, so an
     * exception from either leaves headers unchanged.
     */
    fun addChecked(name: String, value: String) {
        m_2.b(name)
        m_2.c(value, name)
        addUnchecked(name, value)
    }

    fun addUnchecked(name: String, value: String) {
        headers.add(name)
        headers.add(i_2.Y(value).toString())
    }

    /**
     * Only the characters '!' through '~' are accepted. For "X Y", the space at index 1 fails with
     * "Unexpected char 0x20 at 1 in header name: X Y". A null value throws only after the name
     * passes.
     */
    fun addStrict(name: String, value: String?) {
        if (name.length <= 0) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        for (idx in 0 until length) {
            val charAt: Char = name[idx]
            if ('!' > charAt || charAt >= '\u007f') {
                val obj: Array<Any> = arrayOf(charAt.code, idx, name)
                throw IllegalArgumentException(Strings.format("Unexpected char %#04x at %d in header name: %s", *obj).toString())
            }
        }
        addUnchecked(name, value!!)
    }

    /**
     * Walks the list from last to first and skips null or hidden entries. start and end are
     * divided by 100 and offset by 360, so a start of 25 or an offset of 90 both become 0.25.
     */
    fun applyTransforms(path: Path) {
        for (index in headers.size - 1 downTo 0) {
            val transform = headers[index] as TransformSpec?
            val internalPath: PathRecord = PathUtils.pathRecord
            if (transform != null && !transform.hidden) {
                PathUtils.trimPath(
                    path,
                    transform.start.floatValue() / 100.0f,
                    transform.end.floatValue() / 100.0f,
                    transform.offset.floatValue() / 360.0f
                )
            }
        }
    }

    fun build(): o_2 {
        @Suppress("UNCHECKED_CAST")
        val strings: Array<String> = (headers as ArrayList<String>).toTypedArray()
        return o_2(strings)
    }

    /**
     * Returns only cls2 when cls is already assignable to it. Otherwise an entry's targetClass is
     * added once when its sourceClass accepts cls and the target is a subtype of cls2.
     */
    @Synchronized
    fun findSubtypes(cls: Class<*>, cls2: Class<*>): ArrayList<Class<*>> {
        val iterate = ArrayList<Class<*>>()
        if (cls2.isAssignableFrom(cls)) {
            iterate.add(cls2)
            return iterate
        }
        @Suppress("UNCHECKED_CAST")
        val headers = this.headers as ArrayList<BaseFragment>
        var i = 0
        val size = headers.size
        while (i < size) {
            val clssCompat: BaseFragment = headers[i] as BaseFragment
            if (clssCompat.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(clssCompat.targetClass) && !iterate.contains(
                    clssCompat.targetClass
                )
            ) {
                iterate.add(clssCompat.targetClass)
            }
            i++
        }
        return iterate
    }

    // Entries are stored as name/value pairs; every pair whose name matches is removed.
    fun removeHeader(name: String) {
        var index = 0
        while (true) {
            if (index >= headers.size) {
                return
            }
            if (name.equals(headers[index] as String?, ignoreCase = true)) {
                headers.removeAt(index)
                headers.removeAt(index)
                // Stepping back two cancels the advance below, so the next check looks at the pair
                // that slid into this index. For [a,1,A,2], both pairs are removed.
                index -= 2
            }
            index += 2
        }
    }
}

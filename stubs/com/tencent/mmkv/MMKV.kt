/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent's key-value store; the served artifact needs its
 * native library, which can't load under Robolectric). Each MMKV id keeps its values in a JSON
 * file under <filesDir>/mmkv/, rewritten on every change and read back on first use.
 * The short names are the ones the app calls: n = initialize, i = default instance,
 * o = the app's second instance, l/m/j/k = put string/boolean/int/long, b/f/g = reads.
 */
package com.tencent.mmkv

import android.content.Context
import org.json.JSONObject
import java.io.File

class MMKV private constructor(private val file: File) {

    private val values: MutableMap<String, Any> = HashMap()

    init {
        if (file.exists()) {
            runCatching {
                val json = JSONObject(file.readText())
                for (key in json.keys()) values[key] = json.get(key)
            }
        }
    }

    @Synchronized
    private fun put(key: String, value: Any?): MMKV {
        if (value == null) values.remove(key) else values[key] = value
        save()
        return this
    }

    private fun save() {
        file.parentFile?.mkdirs()
        file.writeText(JSONObject(values as Map<*, *>).toString())
    }

    @Synchronized
    private fun read(key: String): Any? = values[key]

    fun encode(key: String, value: Boolean): Boolean { put(key, value); return true }
    fun encode(key: String, value: Int): Boolean { put(key, value); return true }

    fun putString(key: String, value: String?): MMKV = put(key, value)
    fun putBoolean(key: String, value: Boolean): MMKV = put(key, value)
    fun putInt(key: String, value: Int): MMKV = put(key, value)
    fun putLong(key: String, value: Long): MMKV = put(key, value)
    fun putFloat(key: String, value: Float): MMKV = put(key, value)

    fun getString(key: String, defValue: String?): String? = read(key) as? String ?: defValue
    fun getBoolean(key: String, defValue: Boolean): Boolean = read(key) as? Boolean ?: defValue
    fun getInt(key: String, defValue: Int): Int = (read(key) as? Number)?.toInt() ?: defValue
    fun getLong(key: String, defValue: Long): Long = (read(key) as? Number)?.toLong() ?: defValue
    fun getFloat(key: String, defValue: Float): Float = (read(key) as? Number)?.toFloat() ?: defValue

    @Synchronized
    fun contains(key: String): Boolean = values.containsKey(key)

    fun remove(key: String): MMKV = put(key, null)

    @Synchronized
    fun clearAll() {
        values.clear()
        save()
    }

    /** Stores a string. */
    fun l(key: String, value: String?): Boolean { put(key, value); return true }

    /** Stores a boolean. */
    fun m(key: String, value: Boolean): Boolean { put(key, value); return true }

    /** Stores an int (value first, then key). */
    fun j(value: Int, key: String): Boolean { put(key, value); return true }

    /** Stores a long (value first, then key). */
    fun k(value: Long, key: String): Boolean { put(key, value); return true }

    /** Reads a boolean, false when absent. */
    fun b(key: String): Boolean = getBoolean(key, false)

    /** The time stored under "retention" by the install-referrer report, 0 when absent. */
    fun f(): Long = getLong("retention", 0L)

    /** The local-to-server clock offset stored by SeverTimeManager, 0 when absent. */
    fun g(): Long = getLong("local_and_sever_time_off", 0L)

    companion object {
        private var rootDir: File? = null
        private val instances = HashMap<String, MMKV>()

        /** initialize: sets the storage root under the app's files dir and returns its path. */
        @JvmStatic
        fun n(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            synchronized(instances) {
                if (rootDir != dir) instances.clear()
                rootDir = dir
            }
            return dir.absolutePath
        }

        private fun withId(id: String): MMKV = synchronized(instances) {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            instances.getOrPut(id) { MMKV(File(dir, "$id.json")) }
        }

        /** The default instance. */
        @JvmStatic
        fun i(): MMKV = withId("mmkv.default")

        @JvmStatic
        fun defaultMMKV(): MMKV = i()

        /** The app's second instance (app-wide values such as the first open time). */
        @JvmStatic
        fun o(): MMKV = withId("app")
    }
}

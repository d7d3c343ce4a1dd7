/*
 * Short names for the app's default MMKV store (the one AppContextHolder hands out), as the
 * callers that import them from storage.* read it.
 */
package storage

import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tencent.mmkv.MMKV

val LiveApplication.kv: MMKV get() = AppContextHolder.defaultMmkv()

val LiveApplication.mmkv: MMKV get() = AppContextHolder.defaultMmkv()

val ctx: MMKV get() = AppContextHolder.defaultMmkv()

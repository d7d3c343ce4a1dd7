/*
 * Holds two private suspend routines that share the pendingCalls and pendingEvents lists. logout
 * tears down the session by logging out the current account context and wiping caches, MMKV
 * storage and database tables. setupConfig refills pendingCalls with server default messages, then
 * refills pendingEvents with quick messages saved locally as JSON.
 */
package com.tb.live

import com.google.gson.reflect.TypeToken
import com.tb.live.db.DatabaseHolder
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.JsonHelper
import com.tb.live.repo.TranslateRepository
import com.tb.live.repo.UserRepository
import com.tencent.mmkv.MMKV
import kotlin.collections.F

/**
 * 直播核心服务
 *
 * 负责登出清理与配置初始化。
 */
object LiveCore {
    /**
     * The account context goes first, because its logout cancels the scope that writes database
     * rows back into account. If there is no instance, that step is skipped and the wiping still
     * runs.
     */
    private suspend fun logout() {
        AccountContext.instance?.logout2()
        UserRepository.userCache.evictAll()
        UserRepository.infoCache.clear()
        TranslateRepository.translationCache.evictAll()
        MMKV.i().clearAll()
        DatabaseHolder.clearAllTables()
    }

    private suspend fun setupConfig() {
        try {
            try {
                // The list is cleared before the request, so a failed fetch leaves it empty rather
                // than stale.
                pendingCalls.clear()
                val dataResp = api.getDefaultMessage()
                val defaultMessage = dataResp.data.defaultMessage
                // map changes each server message in place and returns the same objects, now
                // flagged as defaults.
                val defaultMessages = defaultMessage.map {
                    it.defaultMessage = true
                    it
                }
                pendingCalls.addAll(defaultMessages)
                val messageLocal = F.l()
                    .getString("local_quick_message", "")
                logger.i("本地快捷消息: $messageLocal")
                // If the stored JSON is null or empty, pendingEvents is left holding whatever it
                // had.
                if (!messageLocal.isNullOrEmpty()) {
                    pendingEvents.clear()
                    pendingEvents.addAll(
                        JsonHelper.fromJson<List<QuickMessage>>(messageLocal, object : TypeToken<List<QuickMessage?>?>() {
                        }.type)
                            .mapIndexed { index, message ->
                                // 本地快捷消息的编号从 10000 开始
                                message.messageId = index + 10000
                                // With three stored messages the ids become 10000, 10001 and
                                // 10002, and each one is marked as non-default.
                                message.defaultMessage = false
                                message
                            }
                    )
                }
            } catch (e: Exception) {
                // pendingEvents is cleared before parsing, so bad JSON leaves it empty.
                logger.i("本地快捷消息: 异常 --> $e")
            }
        } catch (e: Throwable) {
            // This catch takes Throwable, so errors that the inner Exception handler lets through
            // are logged instead of propagating.
            logger.e("Setup config error: ${e.message}")
        }
    }
}

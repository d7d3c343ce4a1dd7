/*
 * Exposes account and media-review operations on mediaReviewApi, plus local Account persistence,
 * as suspend functions. Every function switches to the shared dispatcher first, so callers need no
 * thread handling of their own. fetchAccountAndUpdate chains the steps: it fetches the account,
 * refreshes AccountContext.cache and ModifyPriceTipCountdown, then writes the account to the
 * database through update.
 */
package com.tb.live.repo

import livebus.LiveDataBus
import com.tb.live.bean.BasicInfoBody
import com.tb.live.db.model.Account
import com.tb.live.entity.LevelImageRes
import com.tb.live.entity.LevelVideoRes
import com.tb.live.entity.LocalReviewBody
import com.tb.live.http.v2.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.IOException
import com.tb.live.AccountContext
import com.tb.live.utils.price.ModifyPriceTipCountdown
import appcontext.AppContextHolder
import androidx.room.CoroutinesRoom
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.dao.TransactionCallable
import com.tb.live.entity.RegisterMediaBody

object AccountRepository {

    /**
     * Dispatchers.IO, shared by every function here so network and database calls run off the
     * caller's thread.
     */
    val dispatcher = Dispatchers.IO

    suspend fun changePassword(password: String) = withContext(dispatcher) {
        mediaReviewApi.changePassword(hashMapOf("new_password" to password))
    }

    suspend fun deleteProfileMedia(record: String) = withContext(dispatcher) {
        mediaReviewApi.deleteMedia(record)
    }

    suspend fun fetchAccount() = withContext(dispatcher) { mediaReviewApi.getAnchorInfo().data }

    suspend fun fetchAccountAndUpdate(): Account {
        return withContext(dispatcher) {
            val anchorInfo = fetchAccount()
            // The auth token is read from preferences under "key_auth"; a missing or null value
            // becomes an empty string, so the cache update always gets a non-null token.
            val token = AppContextHolder.preferences().getString("key_auth", "") ?: ""
            // In-memory state is refreshed before the database write, so AccountContext.cache and
            // ModifyPriceTipCountdown already hold the new data even if update later throws.
            AccountContext.cache.update(anchorInfo, token)
            ModifyPriceTipCountdown.currentLevel = anchorInfo.newLevel

            // The fetched account is returned only after update has persisted it.
            anchorInfo.also {
                update(it)
            }
        }
    }

    /**
     * Reads "username" from the response data map and yields null when that key is absent.
     */
    suspend fun fetchAccountName() = withContext(dispatcher) {
        (mediaReviewApi.getChangePwdInfo().data as Map<*, *>)["username"] as String?
    }

    suspend fun fetchMedias() = withContext(dispatcher) { mediaReviewApi.getMedia().data }

    /**
     * Reads "nickname_count" from the response map, and a missing or null entry gives 0. For
     * example, {} returns 0 and {nickname_count=3} returns 3.
     */
    suspend fun fetchNameCount(name: String): Int {
        return withContext(dispatcher) {
            (((mediaReviewApi.getNicknameAccountCount(name).data as Map<*, *>)["nickname_count"] as Int?) ?: 0)
        }
    }

    suspend fun fetchRealCallCount(): Int =
        withContext(dispatcher) { mediaReviewApi.getHelloVideoCount().data }

    suspend fun fetchReviewMedia() = withContext(dispatcher) { mediaReviewApi.getMediaReview().data }

    suspend fun insertOrUpdate(account: Account) {
        withContext(dispatcher) {
            val accountDao = AppDatabaseHelper.getAccountDao()
            // Runs the DAO work as a Room transaction. The final argument 0 is the only difference
            // from update, which passes 1.
            CoroutinesRoom.execute(accountDao.database, true, TransactionCallable(accountDao, account, 0))
        }
    }

    suspend fun submitAppeal(channelId: String, text: String) = withContext(dispatcher) {
        mediaReviewApi.submitRtcData(hashMapOf("channel_id" to channelId, "appeal_text" to text))
    }

    suspend fun update(account: Account) {
        withContext(dispatcher) {
            val accountDao = AppDatabaseHelper.getAccountDao()
            CoroutinesRoom.execute(accountDao.database, true, TransactionCallable(accountDao, account, 1))
        }
    }

    suspend fun updateAccount(info: BasicInfoBody) = withContext(dispatcher) {
        mediaReviewApi.updateAnchorInfo(info).data
    }

    suspend fun updateNotDisturb(notDisturb: Boolean) = withContext(dispatcher) {
        // Sends a BasicInfoBody with only notDisturb named, so its other fields keep their
        // defaults.
        mediaReviewApi.updateAnchorInfo(BasicInfoBody(notDisturb = notDisturb)).data
    }

    suspend fun updateRejectReviewMedia(localMedias: LocalReviewBody) = withContext(dispatcher) {
        mediaReviewApi.resubmitMediaReview(localMedias)
    }

    /**
     * Each upload builds a RegisterMediaBody with a different integer: 2 here, 3 in uploadPhotos,
     * and 1 in uploadVerifyVideos, which also passes the cover.
     */
    suspend fun uploadAvatar(file: String) = withContext(dispatcher) {
        mediaReviewApi.submitMediaReview(
            RegisterMediaBody(
                listOf(file),
                2
            )
        )
    }

    suspend fun uploadPhotos(file: List<String>) = withContext(dispatcher) {
        mediaReviewApi.submitMediaReview(
            RegisterMediaBody(
                file,
                3
            )
        )
    }

    suspend fun uploadProfileImage(imageRes: LevelImageRes) = withContext(dispatcher) {
        mediaReviewApi.saveImageMedia(imageRes)
    }

    suspend fun uploadProfileVideo(videoRes: LevelVideoRes) = withContext(dispatcher) {
        mediaReviewApi.saveVideoMedia(videoRes)
    }

    suspend fun uploadVerifyVideos(file: String, cover: String) = withContext(dispatcher) {
        mediaReviewApi.submitMediaReview(
            RegisterMediaBody(
                listOf(file),
                1,
                cover
            )
        )
    }
}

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

object AccountRepository {

    /**
     * All calls in this object run on the IO dispatcher, so network and database work never blocks
     * the calling thread.
     */
    private val dispatcher = Dispatchers.IO

    /** 更新个人信息 */
    suspend fun updateAccount(body: BasicInfoBody) = withContext(dispatcher) { AccountApi().updateAccount(body) }

    /** 上传照片 */
    suspend fun uploadPhotos(photos: ArrayList<MultipartBody.Part>) = withContext(dispatcher) { AccountApi().uploadPhotos(photos) }

    /** 获取真人认证任务 */
    suspend fun fetchRealCallCount() = withContext(dispatcher) { AccountApi().getRealCount() }

    /** 上传头像 */
    suspend fun uploadAvatar(path: String) = withContext(dispatcher) { AccountApi().uploadAvatar(path) }

    /** 获取用户信息 */
    suspend fun fetchAccountName() = withContext(dispatcher) { AccountApi().getAccountBasicInfo("name") }

    /** 修改免打扰状态 */
    suspend fun updateNotDisturb(enabled: Boolean) = withContext(dispatcher){AccountApi().updateNotDisturb(if (enabled) 2 else 1)}

    /** 获取用户信息并更新本地信息 */
    suspend fun fetchAccountAndUpdate() = withContext(dispatcher) {
        val response = AccountApi().getAccountBasicInfo()
        // Local update runs only when the server reports success; any failure in it is rethrown as
        // IOException with the original as cause.
        if (response.success) try {
            update(response.data)
        } catch (e: Throwable) {
            throw IOException("Update account from server error :" + e.message, e)
        }
        // The response is returned whether or not it succeeded, so callers must check success
        // themselves.
        response
    }

    /**
     * Permission failures are logged and swallowed, so the session is always synced with the
     * account afterwards.
     */
    suspend fun update(account: Account) {
        withContext(dispatcher) {
            try {
                AccountApi().getAccountPermission()?.let { result ->
                    result.success.yes {
                        // A null permission payload falls back to a default Permission and
                        // accessLevel 0.
                        SessionManager.updatePermission(value ?: Permission())
                        account.accessLevel = value?.accessLevel ?: 0
                    }
                    // This IOException is caught below and only logged.
                    result.error.yes { throw IOException("Get account permission failed: $value") }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Runs after the permission step, so the synced account carries the accessLevel set
            // above.
            sessionManager { sync(account) }
        }
    }

    suspend fun insertOrUpdate(account: Account) {
        withContext(dispatcher) {
            // The local write and point broadcast happen first; a failed server refresh below does
            // not undo them.
            Db.write.accountDao.insertOrUpdate(account)
            LiveDataBus.with<Int>("key_notify_point_number").postValue(account.cmsMoney)
            try {
                fetchAccountAndUpdate()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    suspend fun uploadVerifyVideos(path: String, imagePath: String) = withContext(dispatcher) {
        AccountApi().uploadVerifyVideo(path, imagePath)
    }

    /** 上传个人资料图片 */
    suspend fun uploadProfileImage(res: LevelImageRes) = withContext(dispatcher) {
        AccountApi().uploadProfileImage(res)
    }

    /** 上传个人资料视频 */
    suspend fun uploadProfileVideo(res: LevelVideoRes) = withContext(dispatcher) {
        AccountApi().uploadProfileVideo(res)
    }

    /** 修改密码 */
    suspend fun changePassword(password: String) = withContext(dispatcher){
        AccountApi().changePassword(password)
    }

    /** 上传申诉 */
    suspend fun submitAppeal(content: String?, proofImage: String?) = withContext(dispatcher) {
        Api.Body()
            .add("content", content)
            .add("imgUrl", proofImage)
            .request { AccountApi().submitAppeal(it) }
    }

    /** 获取待审核的图片视频 */
    suspend fun fetchMedias() = withContext(dispatcher){
        AccountApi().getSingleOrder()
    }

    /** 获取已拒绝的图片视频——账号正常 */
    suspend fun fetchReviewMedia() = withContext(dispatcher){
        AccountApi().getRejectReward()
    }

    /** 更新审核图片视频状态 */
    suspend fun updateRejectReviewMedia(body: LocalReviewBody) = withContext(dispatcher) {
        body.request { AccountApi().updateRejectReviewMedia(it) }.apply {
            if (success) sessionManager {
                // The session's orderCallStatus takes the body's value, or -1 when the body has
                // none.
                copy(orderCallStatus = body.orderCallStatus ?: -1)
            }
        }
    }

    /** 获取重名数量 */
    suspend fun fetchNameCount(name: String) = withContext(dispatcher) { AccountApi().queryName(name) }

    /** 删除个人资料媒体文件：图片、视频 */
    suspend fun deleteProfileMedia(mediaUrl: String?) = withContext(dispatcher) {
        // A null or empty URL returns a failed bad-params response without any network call.
        val id = if (mediaUrl?.isNotEmpty() == true) {
            Db.read.profileMediaInfoDao.queryIdByMediaUrl(mediaUrl)
        } else {
            return@withContext BaseResponse<Nothing>(status = BaseResponse.STATUS_FAILED, error = BaseResponse.MESSAGE_BAD_PARAMS)
        }
        // When no local record matches the URL, an empty id is sent.
        AccountApi().deleteProfileMedia(id ?: "")
    }

}

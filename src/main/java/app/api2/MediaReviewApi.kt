/*
 * Retrofit endpoints for anchor profile and media: password and info updates, guild code and
 * nickname checks, the stored media library, real-name media review and reports. Several paths
 * serve more than one operation and are told apart by HTTP method or body type.
 */
package app.api2

import com.tb.live.bean.BasicInfoBody
import com.tb.live.bean.MediaRes
import com.tb.live.bean.MediaReviewRes
import com.tb.live.db.model.Account
import com.tb.live.entity.LevelImageRes
import com.tb.live.entity.LevelVideoRes
import com.tb.live.entity.LocalReviewBody
import com.tb.live.entity.RegisterMediaBody
import com.tb.live.http.v2.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * media_manager takes GET to read, POST with either LevelImageRes or LevelVideoRes to save, and
 * DELETE with a record query to remove, and each returns MediaRes. The nickname count call sends
 * timeout headers whose read and write values are sixty times the connect value.
 */
interface MediaReviewApi {

    // 检查公会号是否有效
    @GET("/app/account/guild-check/")
    suspend fun checkGuildCode(@Query("guildCode") agencyCode: String): BaseResponse<String>

    // 修改密码
    @PUT("/account/change_pwd/")
    suspend fun changePassword(@Body data: Map<String, String>): BaseResponse<Any>

    // 修改主播信息
    @PUT("/app/account/anchor_info/")
    suspend fun updateAnchorInfo(@Body data: BasicInfoBody): BaseResponse<Any>

    // 按昵称查询数量
    @Headers("CONNECT_TIMEOUT: 10000", "READ_TIMEOUT: 600000", "WRITE_TIMEOUT: 600000")
    @GET("/account/n_a_count/")
    suspend fun getNicknameAccountCount(@Query("nickname") id: String): BaseResponse<Map<String, Int>>

    // 修改密码
    @GET("/account/change_pwd/")
    suspend fun getChangePwdInfo(): BaseResponse<Map<String, String>>

    // 读取多媒体记录
    @GET("/mdf/media_manager/")
    suspend fun getMedia(): BaseResponse<MediaRes>

    // 存储媒体图片
    @POST("/mdf/media_manager/")
    suspend fun saveImageMedia(@Body bean: LevelImageRes): BaseResponse<MediaRes>

    // 存储媒体视频
    @POST("/mdf/media_manager/")
    suspend fun saveVideoMedia(@Body bean: LevelVideoRes): BaseResponse<MediaRes>


    // 删除媒体
    @DELETE("/mdf/media_manager/")
    suspend fun deleteMedia(@Query("record") string: String): BaseResponse<MediaRes>

    // 实名待审阅
    @POST("/mdf/anchor_media_review/")
    suspend fun submitMediaReview(@Body bean: RegisterMediaBody): BaseResponse<MediaReviewRes>

    // 实名待审阅
    @GET("/mdf/anchor_media_review/")
    suspend fun getMediaReview(): BaseResponse<MediaReviewRes>

    // 重新上传
    @POST("/mdf/reupload_media_review/")
    suspend fun resubmitMediaReview(@Body bean: LocalReviewBody): BaseResponse<MediaReviewRes>

    /** 获取打招呼视频数量 **/
    @GET("/app/account/hello_video_count/")
    suspend fun getHelloVideoCount(): BaseResponse<Int>

    @POST("/rpt/a_report/")
    suspend fun submitReport(@Body data: Map<String, String>): BaseResponse<Any>

    // 主播/用户信息
    @GET("/app/account/anchor_info/")
    suspend fun getAnchorInfo(): BaseResponse<Account>

    @POST("/rtc/a_ssfd/")
    suspend fun submitRtcData(@Body data: Map<String, String>): BaseResponse<Any>
}

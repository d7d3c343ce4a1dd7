/*
 * Declares the Retrofit endpoints for the video-call lifecycle, from placing a call and answering
 * an incoming one through heartbeats and face checks to hanging up, plus match exit, channel
 * reports and call history. Each method is a suspend function, so a caller awaits it inside a
 * coroutine and gets the server's BaseResponse envelope with a typed payload. Paths start with a
 * slash, so Retrofit resolves them against the host of the configured base URL.
 */
package app.api2

import com.tb.live.bean.CallOutBean
import com.tb.live.bean.FriendBean
import com.tb.live.bean.VideoCallBody
import com.tb.live.bean.VideoCallRecordBean
import com.tb.live.entity.AgoraToken
import com.tb.live.entity.CallInHandle
import com.tb.live.entity.ChannelBody
import com.tb.live.entity.EndCallBody
import com.tb.live.entity.FaceBanConfig
import com.tb.live.entity.FaceDetect
import com.tb.live.entity.MatchExitBody
import com.tb.live.http.v2.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit generates the implementation. A non-2xx reply makes a suspend call throw instead of
 * returning, so error codes inside BaseResponse only reach callers on 2xx replies.
 */
interface CallApi {
    /** 主播获取所有好友 */
    @GET("/app/account/anchor_o_f_friends/")
    suspend fun getAnchorFriends(): BaseResponse<FriendBean>

    // 检查人脸
    @GET("/app/account/check_face/")
    suspend fun checkFace(): BaseResponse<Boolean>

    @POST("/rtc/a_asq/")
    suspend fun requestVideoCall(@Body data: VideoCallBody): BaseResponse<CallOutBean>

    // 主播来电响应
    @POST("/rtc/a_res/")
    suspend fun respondCallIn(@Body data: CallInHandle): BaseResponse<Any>

    // 心跳
    @POST("/rtc/a_hb/")
    suspend fun heartbeatAgoraToken(@Body data: AgoraToken): BaseResponse<AgoraToken>

    // 面部检测
    @POST("/rtc/a_fd/")
    suspend fun submitFaceDetect(@Body data: FaceDetect): BaseResponse<FaceBanConfig>

    // 退出匹配
    @PUT("/rtc/a_res_match_rtc/")
    suspend fun exitMatch(@Body bean: MatchExitBody): BaseResponse<Any>

    // 上报频道信息
    @POST("/rtc/cbv/")
    suspend fun submitChannel(@Body data: ChannelBody): BaseResponse<Any>

    // 获取未处理的视频通话邀请
    @GET("/app/agora/a_unread_call")
    suspend fun getUnreadCalls(): BaseResponse<String?>

    // 主播通话匹配记录
    @GET("/rtc/a_call_match_his/")
    suspend fun getCallMatchHistory(
        @Query("pg") page: Int,
        @Query("category") category: Int
    ): BaseResponse<List<VideoCallRecordBean>>

    // 主动结束通话
    @POST("/rtc/a_hp/")
    suspend fun endCall(@Body data: EndCallBody): BaseResponse<Any>
}

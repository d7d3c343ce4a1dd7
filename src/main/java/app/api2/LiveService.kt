/*
 * Declares, as one Retrofit interface, the HTTP endpoints the app calls for accounts, following
 * and blocking, visitors, reward tasks, earnings, pricing, agency binding and voice upload. Each
 * method is a suspend call whose reply is wrapped in BaseResponse, so callers unwrap every payload
 * the same way. Many server paths appear more than once, read with GET and then changed with POST,
 * PUT or DELETE on the same URL. The read and write methods for one feature therefore share a path
 * string that must change in step. The interface keeps no state, so any order between calls, such
 * as reading a task before submitting it, is up to the caller.
 */
package app.api2

import com.tb.live.bean.AgencyInfo
import com.tb.live.bean.Announcements
import com.tb.live.bean.Bill
import com.tb.live.bean.BindAgencyBean
import com.tb.live.bean.BlockResult
import com.tb.live.bean.BoostBean
import com.tb.live.bean.ChatTaskBean
import com.tb.live.bean.CheckMessageRate
import com.tb.live.bean.CoinBody
import com.tb.live.bean.Configs
import com.tb.live.bean.DailyCallBody
import com.tb.live.bean.Gif
import com.tb.live.bean.HomeLongCall
import com.tb.live.bean.InviteBean
import com.tb.live.bean.LevelUpTask
import com.tb.live.bean.ListBaseBean
import com.tb.live.bean.LongCallReward
import com.tb.live.bean.LongCallTaskBean
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.MessageRateTask
import com.tb.live.bean.ModifyCountLeft
import com.tb.live.bean.NameStatus
import com.tb.live.bean.NewRank
import com.tb.live.bean.NewUserForBean
import com.tb.live.bean.OnlineTask
import com.tb.live.bean.PhoneNumberBean
import com.tb.live.bean.PriceBody
import com.tb.live.bean.PriceInfo
import com.tb.live.bean.RealCallState
import com.tb.live.bean.StageTask
import com.tb.live.bean.TrafficLevelData
import com.tb.live.bean.UidBody
import com.tb.live.bean.UidIMTaskBody
import com.tb.live.bean.UserInfoBean
import com.tb.live.bean.UserStatus
import com.tb.live.bean.WeekData
import com.tb.live.bean.WithDrawList
import com.tb.live.bean.wallet.WeekStatisticsBean
import com.tb.live.db.model.User
import com.tb.live.entity.GoogleBindBody
import com.tb.live.entity.SensitiveBody
import com.tb.live.entity.SensitiveConfig
import com.tb.live.entity.UidsBody
import com.tb.live.entity.UploadMediaBody
import com.tb.live.entity.UploadMediaResultBody
import com.tb.live.entity.Visitor
import com.tb.live.entity.VisitorUidBody
import com.tb.live.entity.VoiceItemInfo
import com.tb.live.entity.Wealth
import com.tb.live.http.v2.model.BaseResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method's behaviour
 * comes only from its HTTP annotation, its path and its parameter annotations. These are suspend
 * functions that return the body type rather than Response, so a non-2xx status reaches the caller
 * as a thrown HttpException instead of a returned value. Paths that start with a slash resolve
 * from the host root and drop any path in the base URL. The few without one, such as
 * account/a_l_u/, resolve relative to the base URL. Retrofit rejects a FormUrlEncoded method
 * without at least one Field or FieldMap argument, and each such method here has one.
 */
interface LiveService {

    /**
     * 获取设置地区和语言
     */
    @GET("/app/account/language_dev/")
    suspend fun setLanguage(
        @Header("la") la: String
    ): BaseResponse<Any>

    /**
     * 获取配置
     */
    @GET("/app/account/config/")
    suspend fun getConfig(@Query("configName") configName: String): BaseResponse<Configs>

    /**
     * 获取谷歌校验结果
     */
    @GET("/account/gp_check/")
    suspend fun getGooglePlayCheck(): BaseResponse<String>

    /**
     * 获取公告
     */
    @GET("/set/a_announcement/")
    suspend fun getAnnouncements(): BaseResponse<List<Announcements>>

    /**
     * 获取所有的表情
     */
    @GET("/set/aem/")
    suspend fun getGifs(): BaseResponse<List<Gif>>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/app/account/get_user_info/")
    suspend fun getUserInfo(@Field("uid") uid: String): BaseResponse<User>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/app/account/get_user_info/")
    suspend fun getUserInfoById(@Field("uid") uid: Int): BaseResponse<UserInfoBean>

    /**
     * 获取音色
     */
    @GET("/mdf/voice/")
    suspend fun getVoiceItem(): BaseResponse<VoiceItemInfo>

    /**
     * 获取敏感词
     */
    @GET("/set/s_words/")
    suspend fun getSensitiveWords(): BaseResponse<List<SensitiveConfig>>

    /**
     * 上传敏感词
     */
    @POST("/set/s_words/")
    suspend fun uploadSensitiveWords(@Body detectText: SensitiveBody): BaseResponse<Any>

    /**
     * 获取上传参数
     */
    @POST("/app/s3/l_upload_params/")
    suspend fun getUploadParams(@Body body: UploadMediaBody): BaseResponse<UploadMediaResultBody>

    /**
     * 绑定谷歌邮箱
     */
    @POST("/account/gp_check/")
    suspend fun bindGoogle(@Body body: GoogleBindBody): BaseResponse<Any>

    /**
     * 修改用户信息
     */
    @PUT("/account/a_info/")
    @FormUrlEncoded
    suspend fun updateAccountInfo(@FieldMap map: Map<String, Any>): BaseResponse<Any>

    /**
     * 绑定手机号
     */
    @POST("/app/account/phone/")
    suspend fun bindPhoneNumber(@Body phoneBean: PhoneNumberBean): BaseResponse<Any>

    /**
     * 批量获取用户状态
     */
    @POST("/account/batch_u_status/")
    suspend fun getUserStatuses(@Body body: UidsBody): BaseResponse<List<UserStatus>>

    /**
     * 获取用户列表
     */
    @GET("account/a_l_u/")
    suspend fun getUserList(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<UserInfoBean>>

    /**
     * 获取关注用户的列表信息
     */
    @GET("account/a_l_u/")
    suspend fun getLikeUserList(
        @Query("pageNo") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("be_like") be_like: Int
    ): BaseResponse<List<UserInfoBean>>

    /**
     * 添加关注
     */
    @POST("account/a_l_u/")
    suspend fun addToUserList(@Body body: UidBody): BaseResponse<Any>

    /**
     * Uses the generic HTTP annotation because Retrofit's DELETE annotation does not allow a
     * request body and fails on a Body parameter. Setting hasBody = true lets the UidBody travel
     * inside the DELETE request. It reverses addToUserList on the same relative path, so both
     * methods send the same body type to one URL and differ only in method.
     */
    @HTTP(method = "DELETE", path = "account/a_l_u/", hasBody = true)
    suspend fun removeFromUserList(@Body body: UidBody): BaseResponse<Any>

    /**
     * Reads the online task from the path that postOnlineTask writes to. The GET carries no query
     * parameters and maps the payload to OnlineTask.
     */
    @GET("/rw/a_o_h_t/")
    suspend fun getOnlineTask(): BaseResponse<OnlineTask>

    /**
     * Has no parameters, yet Retrofit still attaches an empty request body because POST needs one,
     * so the call carries nothing but the request itself. The result is typed Any, so callers can
     * rely only on BaseResponse's own fields and not on any payload shape.
     */
    @POST("/rw/a_o_h_t/")
    suspend fun postOnlineTask(): BaseResponse<Any>


    /**
     * Sends uid as a query value taken as-is from the String argument. getUserInfoById instead
     * takes an Int, so callers holding a numeric id must convert it before calling here. Retrofit
     * would skip a null query value, but the non-null parameter type rules that case out.
     */
    @GET("/rw/a_lead_pay/")
    suspend fun getNewUserReward(@Query("uid") uid: String): BaseResponse<NewUserForBean>

    /**
     * 获取公会用户列表
     */
    @GET("/app/account/a_gus_info/")
    suspend fun getGuildUserInfoList(
        @Query("current_page") currentPage: Int,
        @Query("page_size") pageSize: Int,
        @Query("status") status: String,
        @Query("pus") payUser: Int,
        @Query("is_new") isNew: Int,
        @Query("code") code:String
    ): BaseResponse<ListBaseBean<UserInfoBean>>

    /**
     * 获取私聊拦截任务
     */
    @GET("/rw/a_imc/")
    suspend fun getMessageRateTask(): BaseResponse<MessageRateTask>?

    /**
     * 处理私聊拦截任务
     */
    @POST("/rw/a_imc/")
    suspend fun checkMessageRate(): BaseResponse<CheckMessageRate>

    /**
     * 获取访客
     */
    @GET("/account/ageta/")
    suspend fun getVisitors(): BaseResponse<List<Visitor>>

    /**
     * 上报访问记录
     */
    @POST("/account/ageta/")
    suspend fun addVisitor(@Body body: VisitorUidBody): BaseResponse<Any>

    /**
     * 获取改名状态
     */
    @GET("/mdf/a_c_i/")
    suspend fun getNameStatus(): BaseResponse<NameStatus>

    /**
     * 获取本人交易记录
     */
    @POST("/rtc/a_g_h/")
    suspend fun getBills(@Body body: CoinBody): BaseResponse<List<Bill>>

    /**
     * 获取黑名单列表
     */
    @GET("/blk/a_black_v2/")
    suspend fun getBlockList(@Query("page") page: Int, @Query("page_size") pageSize: Int): BaseResponse<BlockResult>

    /**
     * 添加黑名单
     */
    @FormUrlEncoded
    @POST("/blk/a_black/")
    suspend fun blockUser(@Field("r_uid") uid: Int, @Field("content") content: String): BaseResponse<Any>

    /**
     * 添加黑名单
     */
    @FormUrlEncoded
    @POST("/blk/a_black/")
    suspend fun blockUserById(@Field("r_uid") uid: Long): BaseResponse<Any>

    /**
     * 移除黑名单
     */
    @DELETE("/blk/a_black/")
    suspend fun removeBlockedUser(@Query("bid") uid: String): BaseResponse<Any>

    /**
     * 移除黑名单
     */
    @DELETE("/blk/a_black/")
    suspend fun unblockUser(@Query("bid") uid: String): BaseResponse<Any>

    /**
     * 获取昵称和简介剩余修改次数
     */
    @GET("/app/account/nick_intr_count/")
    suspend fun getNickIntroCountLeft(): BaseResponse<ModifyCountLeft>

    /**
     * 获取聊天任务进度
     */
    @GET("/rw/a_chat_count/")
    suspend fun getChatTask(@Query("uid") uid: String): BaseResponse<ChatTaskBean?>

    /**
     * 记录真人聊天任务进度
     */
    @POST("/rw/a_chat_count/")
    suspend fun postChatCount(@Body detectText: UidIMTaskBody): BaseResponse<Any>

    /**
     * 获取真人状态
     */
    @GET("/rw/a_hv_s/")
    suspend fun getRealCallState(): BaseResponse<RealCallState>

    /**
     * 获取有效聊天任务
     */
    @GET("/rw/a_im_valid_chat/")
    suspend fun getValidChatTask(): BaseResponse<MessageEffectiveTask>

    /**
     * 获取排行榜任务(type(0:日榜，1，周榜))
     */
    @GET("/rw/a_e_d/")
    suspend fun getRank(@Query("is_week") type: Int): BaseResponse<NewRank>

    /**
     * 提交有效聊天任务
     */
    @POST("/rw/a_im_valid_chat/")
    suspend fun postValidChat(): BaseResponse<Any>?

    /**
     * 获取阶段任务
     */
    @GET("/rw/a_d_c_b/")
    suspend fun getDailyCallTasks(): BaseResponse<List<StageTask>>

    /**
     * 完成阶段任务
     */
    @POST("/rw/a_d_c_b/")
    suspend fun submitDailyCallTask(@Body body: DailyCallBody): BaseResponse<Any>


    //-----------------收益---------------------------------

    @GET("/app/account/coins_to_dollar/")
    suspend fun getCoinsToDollar(): BaseResponse<Wealth>

    /**
     * Takes no parameters, so the POST goes out with an empty body. The nullable return type makes
     * Retrofit's suspend adapter return null when a successful response has no body, for example a
     * 204, instead of throwing. Callers therefore have to handle null as well as a
     * BaseResponse<String>.
     */
    @POST("/rtc/a_wd/")
    suspend fun requestWithdraw(): BaseResponse<String>?

    @GET("/app/account/anchor_withdraw_history/")
    suspend fun getWithdrawHistory(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): BaseResponse<WithDrawList>

    /**
     * 获取周收入统计
     */
    @GET("/rpt/a_weekly_income/")
    suspend fun getWeeklyIncome(
        @Query("s_w") s_w: Int,
        @Query("e_w") e_w: Int
    ): BaseResponse<WeekStatisticsBean>

    //---------------------长聊功能------------------------------

    /**
     * 获取阶段任务
     */
    @GET("/rw/a_w_c_b/")
    suspend fun getWeeklyCallTasks(): BaseResponse<List<StageTask>>

    /**
     * 完成阶段任务
     */
    @POST("/rw/a_w_c_b/")
    suspend fun submitWeeklyCallTask(@Body body: DailyCallBody): BaseResponse<Any>

    /**
     * 获取长聊任务
     */
    @GET("/app/anchor_task/long_rtc_info/")
    suspend fun getLongCallTaskInfo(@Query("scene") scene: Int): BaseResponse<LongCallTaskBean>

    /**
     * 获取首页对应长聊任务信息
     */
    @GET("/app/anchor_task/long_rtc_info/")
    suspend fun getHomeLongCallInfo(@Query("scene") scene: Int): BaseResponse<HomeLongCall>


    /**
     * 领取长聊任务奖励
     */
    @POST("/app/anchor_task/long_rtc_info/")
    suspend fun claimLongCallReward(): BaseResponse<LongCallReward>


    /**
     * 获取价格信息
     */
    @GET("/account/anchor_price_change/")
    suspend fun getPriceInfo(): BaseResponse<PriceInfo>

    /**
     * 获取助推配置
     */
    @GET("/set/a_mag_conf/")
    suspend fun getBoostConfig(): BaseResponse<BoostBean>

    /**
     * 修改价格
     */
    @POST("/account/anchor_price_change/")
    suspend fun updatePriceChange(@Body priceBody: PriceBody): BaseResponse<Any>

    /**
     * Posts the whole BindAgencyBean as the request body to the same path that getAgencyInfo reads
     * with a code query. Binding and looking up an agency share one URL, so a change to that path
     * has to update both methods. The result is typed Any, so success can only be judged from
     * BaseResponse's own fields.
     */
    @POST("/app/account/guild/")
    suspend fun bindAgency(@Body bindBody: BindAgencyBean): BaseResponse<Any>

    /**
     * 上传音频文件
     */
    @Multipart
    @POST("/mdf/voice/")
    suspend fun uploadVoice(
        @Part file: MultipartBody.Part,
        @Part times: MultipartBody.Part
    ): BaseResponse<VoiceItemInfo>

    /**
     * 获取经纪人信息
     */
    @GET("/app/account/guild/")
    suspend fun getAgencyInfo(@Query("code") guild: String): BaseResponse<AgencyInfo>

    /**
     * 获取来源
     */
    @GET("/account/a_source/")
    suspend fun getSource(): BaseResponse<String>

    /**
     * 获取可领取奖励
     */
    @GET("/rw/a_available_rewards/")
    suspend fun getAvailableRewards(): BaseResponse<Int>

    /**
     * 获取新人任务
     */
    @GET("/rw/a_new_a_t/")
    suspend fun getLevelUpTask(): BaseResponse<LevelUpTask>

    /**
     * 提交新人任务
     */
    @POST("/rw/a_new_a_t/")
    suspend fun postLevelUpTask(): BaseResponse<Any>

    /**
     * 邀请人返点
     */
    @GET("/account/a_source_income/")
    suspend fun getSourceIncome(): BaseResponse<InviteBean>

    /**
     * 荣耀等级
     */
    @GET("/app/conf/anchor_level_conf/")
    suspend fun getAnchorLevelConf(): BaseResponse<WeekData>

    /**
     * 获取流量扶持进度
     */
    @GET("/app/anchor_task/attr_progress")
    suspend fun getTrafficLevel(): BaseResponse<TrafficLevelData>
}

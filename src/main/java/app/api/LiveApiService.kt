/*
 * Declares the Retrofit contract for the app's backend: each suspend method maps to exactly one
 * HTTP request, and Retrofit generates the implementation at runtime from these annotations. Every
 * method returns the reply parsed into BaseResponse with its own payload type, and for suspend
 * methods Retrofit returns the parsed body and throws on a non-success status. Many paths are
 * shared, with a GET reading a task, setting or list and a POST or DELETE on the same path
 * submitting, claiming or removing it. The methods must be called from a coroutine.
 */
package app.api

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
import com.tb.live.bean.HomeLongCall
import com.tb.live.bean.IntimacyDetail
import com.tb.live.bean.IntimacyReportBody
import com.tb.live.bean.IntimacyTask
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
 * Paths with a leading slash resolve from the host root and ignore any path segment of the base
 * URL. The few paths without one, such as account/a_l_u/, are appended to the base URL's path, so
 * changing the base URL affects the two groups differently.
 */
interface LiveApiService {

    @POST("account/a_l_u/")
    suspend fun addLikeUser(@Body body: UidBody): BaseResponse<Any>

    @HTTP(method = "DELETE", path = "account/a_l_u/", hasBody = true)
    suspend fun removeLikeUser(@Body body: UidBody): BaseResponse<Any>

    @GET("account/a_l_u/")
    suspend fun getLikeUsers(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<UserInfoBean>>

    /**
     * Uses the same path and paging parameters as getLikeUsers, and the extra be_like query
     * parameter is the only difference in the request.
     */
    @GET("account/a_l_u/")
    suspend fun getFilteredLikeUsers(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("be_like") beLike: Int
    ): BaseResponse<List<UserInfoBean>>

    @GET("/rw/a_e_d/")
    suspend fun getNewRank(@Query("is_week") isWeek: Int): BaseResponse<NewRank>

    @GET("/rw/a_new_a_t/")
    suspend fun getLevelUpTask(): BaseResponse<LevelUpTask>

    /**
     * Both Int values are written into the query string as plain decimal text under the keys s_w
     * and e_w.
     */
    @GET("/rpt/a_weekly_income/")
    suspend fun getWeeklyIncome(
        @Query("s_w") startTs: Int,
        @Query("e_w") endTs: Int
    ): BaseResponse<WeekStatisticsBean>

    @POST("/rw/a_new_a_t/")
    suspend fun submitLevelUpTask(): BaseResponse<Any>

    @GET("/rw/a_o_h_t/")
    suspend fun getOnlineTask(): BaseResponse<OnlineTask>

    @POST("/rw/a_o_h_t/")
    suspend fun submitOnlineTask(): BaseResponse<Any>

    @GET("/rw/a_w_c_b/")
    suspend fun getStageTasks(): BaseResponse<List<StageTask>>

    /**
     * Shares its path with getStageTasks, so the GET lists the stages and this POST submits one,
     * described by the DailyCallBody.
     */
    @POST("/rw/a_w_c_b/")
    suspend fun submitWeeklyCallTask(@Body body: DailyCallBody): BaseResponse<Any>

    @GET("/rw/a_d_c_b/")
    suspend fun getDailyCallTasks(): BaseResponse<List<StageTask>>

    @POST("/rw/a_d_c_b/")
    suspend fun submitDailyCallTask(@Body body: DailyCallBody): BaseResponse<Any>

    @GET("/rw/a_imc/")
    suspend fun getMessageRateTask(): BaseResponse<MessageRateTask>

    @POST("/rw/a_imc/")
    suspend fun checkMessageRate(): BaseResponse<CheckMessageRate>

    @GET("/rw/a_im_valid_chat/")
    suspend fun getValidChatTask(): BaseResponse<MessageEffectiveTask>

    @POST("/rw/a_im_valid_chat/")
    suspend fun submitValidChat(): BaseResponse<Any>

    @GET("/app/anchor_task/long_rtc_info/")
    suspend fun getLongCallTask(@Query("scene") scene: Int): BaseResponse<LongCallTaskBean>

    @POST("/app/anchor_task/long_rtc_info/")
    suspend fun claimLongCallReward(): BaseResponse<LongCallReward>

    @GET("/app/anchor_task/intimacy_daily")
    suspend fun getIntimacyDailyTask(): BaseResponse<IntimacyTask>

    /**
     * Calls the same endpoint with the same scene parameter as getLongCallTask, and only the type
     * the JSON is parsed into differs, so both beans must fit what this path returns.
     */
    @GET("/app/anchor_task/long_rtc_info/")
    suspend fun getHomeLongCall(@Query("scene") scene: Int): BaseResponse<HomeLongCall>

    @GET("/app/anchor_task/attr_progress")
    suspend fun getTrafficLevel(): BaseResponse<TrafficLevelData>

    @GET("/rw/a_chat_count/")
    suspend fun getChatTask(@Query("uid") uid: String): BaseResponse<ChatTaskBean>

    @POST("/rw/a_chat_count/")
    suspend fun submitChatCount(@Body body: UidIMTaskBody): BaseResponse<Any>

    @GET("/account/anchor_price_change/")
    suspend fun getPriceChange(): BaseResponse<PriceInfo>

    @POST("/account/anchor_price_change/")
    suspend fun updatePriceChange(@Body body: PriceBody): BaseResponse<Any>

    @GET("/app/account/config/")
    suspend fun getConfig(@Query("configName") configName: String): BaseResponse<Configs>

    @GET("/app/account/coins_to_dollar/")
    suspend fun getCoinsToDollar(): BaseResponse<Wealth>

    @GET("/app/conf/anchor_level_conf/")
    suspend fun getAnchorLevelConfig(): BaseResponse<WeekData>

    /**
     * Fetches a list but is sent as a POST, because the CoinBody filter goes in the request body
     * and not in the query.
     */
    @POST("/rtc/a_g_h/")
    suspend fun getCoinBills(@Body coinBody: CoinBody): BaseResponse<List<Bill>>

    @GET("/account/a_source/")
    suspend fun getSource(): BaseResponse<String>

    @FormUrlEncoded
    @PUT("/account/a_info/")
    suspend fun updateAccountInfo(@FieldMap body: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    @POST("/rtc/a_wd/")
    suspend fun postWithdraw(): BaseResponse<String>

    @GET("/app/account/anchor_withdraw_history/")
    suspend fun getWithdrawHistory(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<WithDrawList>

    /**
     * All six query parameters are non-null, so every request carries all of them, and paging is
     * keyed by current_page and page_size, unlike the pageNo and pageNum keys used elsewhere.
     */
    @GET("/app/account/a_gus_info/")
    suspend fun getFilteredUserList(
        @Query("current_page") currentPage: Int,
        @Query("page_size") pageSize: Int,
        @Query("status") status: String,
        @Query("pus") pus: Int,
        @Query("is_new") isNew: Int,
        @Query("code") code: String
    ): BaseResponse<ListBaseBean<UserInfoBean>>

    @GET("/app/account/a_gus_info_filter/")
    suspend fun getFilteredUserInfos(
        @Query("current_page") currentPage: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String
    ): BaseResponse<ListBaseBean<UserInfoBean>>

    @GET("/app/account/a_gus_info_intimacy_filter/")
    suspend fun getIntimacyFilteredUsers(
        @Query("current_page") currentPage: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String
    ): BaseResponse<ListBaseBean<UserInfoBean>>

    /**
     * This method and getUserInfoBean post the same uid form field to the same endpoint. This one
     * takes the uid as a String and parses the reply as the database User model, while the other
     * takes an Int and parses a UserInfoBean.
     */
    @FormUrlEncoded
    @POST("/app/account/get_user_info/")
    suspend fun getUserInfo(@Field("uid") uid: String): BaseResponse<User>

    @FormUrlEncoded
    @POST("/app/account/get_user_info/")
    suspend fun getUserInfoBean(@Field("uid") uid: Int): BaseResponse<UserInfoBean>

    @POST("/account/batch_u_status/")
    suspend fun getBatchUserStatus(@Body body: UidsBody): BaseResponse<List<UserStatus>>

    @GET("/app/account/nick_intr_count/")
    suspend fun getNickIntroCount(): BaseResponse<ModifyCountLeft>

    @GET("/app/account/a_c_i/")
    suspend fun getNameStatus(): BaseResponse<NameStatus>

    @GET("/app/account/guild/")
    suspend fun getAgencyInfo(@Query("code") code: String): BaseResponse<AgencyInfo>

    @POST("/app/account/guild/")
    suspend fun bindAgency(@Body bindAgencyBean: BindAgencyBean): BaseResponse<Any>

    /**
     * The la value travels as an HTTP header named la, not as a query parameter, and the reply
     * payload is left untyped.
     */
    @GET("/app/account/language_dev/")
    suspend fun getLanguageDev(@Header("la") la: String): BaseResponse<Any>

    @GET("/app/account/intimacy/detail")
    suspend fun getIntimacyDetail(@Query("user_uid") userUid: String): BaseResponse<IntimacyDetail>

    @POST("/app/account/intimacy/report")
    suspend fun reportIntimacy(@Body bean: IntimacyReportBody): BaseResponse<Any>

    @Multipart
    @POST("/mdf/voice/")
    suspend fun uploadVoice(
        @Part voice: MultipartBody.Part,
        @Part times: MultipartBody.Part
    ): BaseResponse<VoiceItemInfo>

    @GET("/mdf/voice/")
    suspend fun getVoiceItem(): BaseResponse<VoiceItemInfo>

    @GET("/set/a_announcement/")
    suspend fun getAnnouncements(): BaseResponse<List<Announcements>>

    /**
     * This method and removeBlacklist build identical requests: a DELETE with the bid query
     * parameter and no body.
     */
    @DELETE("/blk/a_black/")
    suspend fun removeBlacklistEntry(@Query("bid") uid: String): BaseResponse<Any>

    @GET("/rw/a_hv_s/")
    suspend fun getRealCallState(): BaseResponse<RealCallState>

    @GET("/set/a_mag_conf/")
    suspend fun getBoostConfig(): BaseResponse<BoostBean>

    @GET("/blk/a_black_v2/")
    suspend fun getBlacklist(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): BaseResponse<BlockResult>

    /**
     * Posts to the same path as addToBlacklistWithReason. This variant sends r_uid as a Long and
     * no content field, while the other sends an Int and adds content.
     */
    @FormUrlEncoded
    @POST("/blk/a_black/")
    suspend fun addToBlacklist(@Field("r_uid") rUid: Long): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/blk/a_black/")
    suspend fun addToBlacklistWithReason(
        @Field("r_uid") rUid: Int,
        @Field("content") content: String
    ): BaseResponse<Any>

    @DELETE("/blk/a_black/")
    suspend fun removeBlacklist(@Query("bid") bidUid: String): BaseResponse<Any>

    /**
     * The payload is a bare number rather than an object.
     */
    @GET("/rw/a_available_rewards/")
    suspend fun getAvailableRewards(): BaseResponse<Int>

    @POST("/app/account/phone/")
    suspend fun bindPhoneNumber(@Body body: PhoneNumberBean): BaseResponse<Any>

    @POST("/account/gp_check/")
    suspend fun bindGoogleAccount(@Body body: GoogleBindBody): BaseResponse<Any>

    /**
     * Shares its path with bindGoogleAccount, so this GET reads the state as a plain string and
     * the POST sends the GoogleBindBody.
     */
    @GET("/account/gp_check/")
    suspend fun getGpCheck(): BaseResponse<String>

    @GET("/rw/a_lead_pay/")
    suspend fun getNewUserReward(@Query("uid") uid: String): BaseResponse<NewUserForBean>

    /**
     * Shares its path with getSensitiveConfigs: this POST sends a SensitiveBody, while the GET
     * returns the list of SensitiveConfig entries.
     */
    @POST("/set/s_words/")
    suspend fun submitSensitiveWords(@Body body: SensitiveBody): BaseResponse<Any>

    @GET("/set/s_words/")
    suspend fun getSensitiveConfigs(): BaseResponse<List<SensitiveConfig>>

    /**
     * Sends only the JSON UploadMediaBody and returns an UploadMediaResultBody. No file part is
     * attached, unlike uploadVoice, so any media bytes must be transferred by a separate request.
     */
    @POST("/app/s3/l_upload_params/")
    suspend fun getUploadParams(@Body body: UploadMediaBody): BaseResponse<UploadMediaResultBody>
}

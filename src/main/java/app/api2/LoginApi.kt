/*
 * Retrofit endpoints for account entry, covering sign-in in several forms, registration, token
 * refresh and a few start-up lookups such as version, server time and operation config, each
 * awaited as a suspend call.
 */
package app.api2

import com.tb.live.bean.AppVersionInfo
import com.tb.live.bean.RegisterBody
import com.tb.live.db.model.Account
import com.tb.live.entity.DefaultMessage
import com.tb.live.entity.GoogleTokenBody
import com.tb.live.entity.UploadCallingBody
import com.tb.live.http.v2.model.BaseResponse
import com.tb.live.http.v2.model.LoginApiModel
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * loginWithPassword sends its fields URL-encoded as a form body. getAnchorInfoByToken sets
 * Authorization from its argument exactly as given, adding no prefix.
 */
interface LoginApi {

    @GET("/set/ver/")
    suspend fun getAppVersion(@Query("nos") name: String, @Query("ugar") plat: String): BaseResponse<AppVersionInfo?>

    // 普通登录
    @FormUrlEncoded
    @POST("/account/login/")
    suspend fun loginWithPassword(
        @Field("username") username: String,
        @Field("password") password: String
    ): BaseResponse<LoginApiModel>

    @POST("/account/a_op_conf/")
    suspend fun getOperationConfig(): BaseResponse<DefaultMessage>
    /**
     * This returns Any rather than BaseResponse, so the converter's result comes back untyped and
     * callers get no envelope fields.
     */
    @POST("/bulk/report_anchor_ring/")
    suspend fun reportCallingRing(@Body body: UploadCallingBody): Any
    @POST("/account/a_register_v2/")
    suspend fun registerAccount(@Body body: RegisterBody): BaseResponse<LoginApiModel>?
    @POST("/account/login_fast/")
    suspend fun loginFast(): BaseResponse<LoginApiModel?>
    // 获取主播个人信息
    @GET("/app/account/anchor_info/")
    suspend fun getAnchorInfoByToken(@Header("Authorization") token: String): BaseResponse<Account>
    // google登录
    @POST("/account/gp_auth/")
    suspend fun loginWithGoogle(@Body data: GoogleTokenBody): BaseResponse<LoginApiModel?>



    // 刷新 token
    @POST("/account/a_refresh/")
    suspend fun refreshToken(@Body data: HashMap<String, String>): BaseResponse<Map<String, String>>?

    @GET("/bulk/timestamp/")
    suspend fun getServerTimestamp(): BaseResponse<Long>?
}

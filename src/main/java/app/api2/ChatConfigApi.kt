/*
 * Retrofit endpoints for chat support data, such as greeting and banned words, read-state reports
 * and a user-message fetch, each awaited as a suspend call that returns BaseResponse.
 */
package app.api2

import com.tb.live.bean.ReadConversationHistoryBean
import com.tb.live.bean.SensitiveUpload
import com.tb.live.http.v2.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ChatConfigApi {

    @POST("/account/auto_fetch_user_msg/")
    suspend fun autoFetchUserMsg(@Body data: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>

    // 获取招呼语
    @GET("/app/global_conf/greet_word/")
    suspend fun getGreetWords(): BaseResponse<List<String>>

    // 获取敏感词列表
    @GET("/app/global_conf/ban_word/")
    suspend fun getBanWords(): BaseResponse<List<String>>

    @POST("/app/account/im_info/")
    suspend fun reportConversationRead(@Body bean: ReadConversationHistoryBean): BaseResponse<Any>

    // 上传敏感词列表
    @POST("/app/ban_word_record/save/")
    suspend fun uploadSensitiveWord(@Body bean: SensitiveUpload): BaseResponse<Any>
}

/*
 * Retrofit endpoints for recharge link binding and lookup, point configuration and banners. The
 * link path takes POST with a string map to bind and GET with a uid query to read.
 */
package app.api2

import com.tb.live.http.v2.model.BannerBean
import com.tb.live.http.v2.model.BaseResponse
import com.tb.live.http.v2.model.CoinConfig
import com.tb.live.http.v2.model.RechargeLinkInfoResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RechargeApi {

    // 提交充值链接信息
    @POST("/account/a_e_v_link/")
    suspend fun bindRechargeLink(@Body data: Map<String, String>): BaseResponse<Any>

    // 获取充值信息
    @GET("/account/a_e_v_link/")
    suspend fun getRechargeLinkInfo(@Query("uid") uid: String): BaseResponse<RechargeLinkInfoResult>

    // 积分详情
    @GET("/app/conf/anchor_integral_conf/")
    suspend fun getCoinConfig(): BaseResponse<CoinConfig>

    // 获取轮播图
    @GET("/app/global_conf/anchor_banner/")
    suspend fun getBannerList(): BaseResponse<List<BannerBean>>
}

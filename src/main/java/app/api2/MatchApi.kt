/*
 * Fetches match-time summaries. Both methods hit the same path, and the peak variant only adds the
 * is_peak query value it is given.
 */
package app.api2

import com.tb.live.bean.MatchOuterBean
import com.tb.live.http.v2.model.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MatchApi {
    // 获取匹配时长
    @GET("/rw/a_match_brief/")
    suspend fun getMatchBrief(): BaseResponse<MatchOuterBean>

    /** 大波峰匹配 */
    @GET("/rw/a_match_brief/")
    suspend fun getPeakMatchBrief(@Query("is_peak") topMode: Int): BaseResponse<MatchOuterBean>
}

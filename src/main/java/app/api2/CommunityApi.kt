/*
 * Retrofit endpoints for the community feed: paged reads, posting with file uploads, comments,
 * view counts, share info, collecting, config and deletion. Several methods use the same path and
 * differ only by HTTP method or by which query keys they send, so the server tells the operations
 * apart by those alone.
 */
package app.api2

import com.tb.live.bean.BackyardResult
import com.tb.live.bean.CommentBody
import com.tb.live.bean.CommentId
import com.tb.live.bean.Share
import com.tb.live.bean.ShareConfig
import com.tb.live.bean.StoryComment
import com.tb.live.bean.StoryIdBody
import com.tb.live.http.v2.model.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CommunityApi {
    // 获取社区
    @GET("/account/community/")
    suspend fun getCommunityPage(@Query("lte_id") id: Int, @Query("mark") nt: Int): BaseResponse<BackyardResult>

    // 获取自己的社区
    @GET("/account/community/")
    suspend fun getSelfCommunityPage(@Query("lte_id") id: Int, @Query("views_self") nt: Int): BaseResponse<BackyardResult>

    // 发布社区动态
    @Multipart
    @Headers(
        "CONNECT_TIMEOUT: 10000",
        "READ_TIMEOUT: 120000",
        "WRITE_TIMEOUT: 120000"
    )
    @POST("/account/post_community/")
    suspend fun uploadStory(@Part files: List<MultipartBody.Part>): BaseResponse<Any>

    // 获取分享信息
    @GET("/account/ade/")
    suspend fun getShareInfo(@Query("d_id") id: Int): BaseResponse<Share>

    // 获取指定分享的浏览数
    @GET("/account/ald/")
    suspend fun getStoryViews(@Query("d_id") id: Int): BaseResponse<Int>

    // 获取社区
    @GET("/account/community/")
    suspend fun getCommunityFeed(@Query("lte_id") id: Int): BaseResponse<BackyardResult>

    // 按标签获取社区
    @GET("/account/community/")
    suspend fun getCommunityByTag(@Query("lte_id") id: Int, @Query("tags") tag: String): BaseResponse<BackyardResult>

    // 分享 - 发表评论
    @POST("/account/comment_community/")
    suspend fun postComment(@Body data: CommentBody): BaseResponse<CommentId>

    // 分享-获取评论
    @GET("/account/comment_community/")
    suspend fun getStoryComments(@Query("d_id") id: Int): BaseResponse<List<StoryComment>>

    // 分享-删除评论
    @DELETE("/account/comment_community/")
    suspend fun deleteComment(@Query("c_id") commentId: Int): BaseResponse<Any>

    // 分享-收藏分享
    @GET("/account/collect_community/")
    suspend fun collectShare(@Query("dy_id") shareId: Int): BaseResponse<Any>

    // 分享 - 社区配置
    @GET("/account/community_config/")
    suspend fun getCommunityConfig(): BaseResponse<ShareConfig>

    // 删除动态（带请求体的 DELETE）
    @HTTP(method = "DELETE", path = "/account/add/", hasBody = true)
    suspend fun deleteStory(@Body bean: StoryIdBody): BaseResponse<Any>
}

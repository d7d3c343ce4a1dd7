/*
 * Retrofit endpoints for chat groups: paged listing, details, announcements, and muting or
 * unmuting whole groups and single users, each awaited as a suspend call.
 */
package app.api2

import com.tb.live.db.model.Announcement
import com.tb.live.db.model.Group
import com.tb.live.http.v2.model.BaseResponse
import com.tb.live.http.v2.model.MuteBody
import com.tb.live.http.v2.model.MuteProfile
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GroupApi {
    // 群组列表
    @GET("/im/group_list/")
    suspend fun getGroupList(
        @Query("pageSize")  pageSize: Int,
        @Query("pageNo")  pageNo: Int
    ): BaseResponse<List<Group>>?
    // 获取被禁言的群信息
    @GET("/im/gag_group_list/")
    suspend fun getMutedGroup(@Query("group_id") id: String): BaseResponse<MuteProfile>?
    // 禁言群
    @POST("/im/gag_group_list/")
    suspend fun muteGroups(@Body data: Map<String, @JvmSuppressWildcards List<String>>): BaseResponse<Any>?
    // 解除禁言群
    @DELETE("/im/gag_group_list/")
    suspend fun unmuteGroups(@Query("group_ids") id: String): BaseResponse<Any>?
    // 群公告列表
    @GET("/im/announcement_list/")
    suspend fun getAnnouncements(@Query("group_id") id: String): BaseResponse<List<Announcement>>
    // 群详情
    @GET("/im/group_detail/")
    suspend fun getGroupDetail(@Query("group_id") id: String): BaseResponse<Group>
    // 禁言用户
    @POST("/im/gag_user/")
    suspend fun muteUser(@Body body: MuteBody): BaseResponse<Any>
    // 解除禁言用户
    @DELETE("/im/gag_user/")
    suspend fun unmuteUser(@Query("group_id") group: String, @Query("uids") uids: String): BaseResponse<Any>

}

/*
 * Holds one call-in tracking record as a data class extending TBABaseBean. Every field except
 * eisner must be passed in, and eisner defaults to the fixed string "user_call_in_result". The
 * companion object keeps the call-outcome strings shared by every instance.
 */
package com.tb.live.bean

/**
 *
 * @property eisner String 接受方
 * @property paid_seawater Int 是否主动挂断
 * @property relation_type_seawater String
 * @property show_type_seawater String
 * @property uid_seawater String
 * @property result_seawater String
 * @property sptime_seawater Long
 * @property u_pkg_seawater String
 * @property aclvl_seawater String
 * @constructor
 */
data class CallResultTrack(
    val eisner:String = "user_call_in_result",
    val paid_seawater:Int,
    val relation_type_seawater:String,
    val show_type_seawater:String,
    val uid_seawater:String,
    val result_seawater:String,
    val sptime_seawater:Long,
    val u_pkg_seawater:String,
    val aclvl_seawater:String
): TBABaseBean(){

    /**
     * These are plain val properties, not const val, so callers read them as properties. The
     * auto-answer value is written with an underscore, while the two hangup values use hyphens.
     */
    companion object{
        // 接通
        val ANSWER = "answer"
        // 主叫拒绝通话
        val AC_HANGUP = "ac-hangup"
        // 被叫拒绝通话
        val USER_HANGUP = "user-hangup"
        // 超时未接通
        val OVERTIME = "overtime"
        // 自动接听
        val ANSWER_AUTO = "auto_answer"
        // 其他
        val OTHERS = "others"
    }

}

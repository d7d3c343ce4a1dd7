/*
 * Holds the string key names that other code refers to, as compile-time constants in one object so
 * that every caller uses the same spelling for each key. Kotlin inlines each const value where it
 * is used, so changing a value means that data already kept under the old string is no longer
 * reached through that constant.
 */
package com.tb.live.utils

object Keys {

    const val KEY_AUTH = "key_auth"

    /** refresh token **/
    const val KEY_REFRESH_TOKEN = "key_refresh_token"

    /** rong im token **/
    const val KEY_RONG_IM_TOKEN = "key_rong_im_token"

    const val KEY_USER_ID = "key_user_id"

    const val ACCOUNT_SETTING_RED_DOT = "account_setting_red_dot"

    const val ANCHOR_STATUS = "anchor_status"

    const val CHANGE_PRICE_MIN_LEVEL = "change_price_min_level"

    const val WITH_DRAW_MIN_COIN = "with_draw_min_coin"

    const val UNIQUE_ID = "unique_id"

    const val NETWORK_QUALITY = "network_quality"

    const val KEY_AVATAR = "key_avatar"

    /**
     * The trailing suffix is part of the key text, so altering or dropping it gives a different
     * key.
     */
    const val SHOW_YOUR_TOP_STAR_TIP = "show_your_top_star_tip_2"

    const val ANCHOR_TIPS = "anchor_tips"

    const val IS_INSTALL_SUCCESS = "install_referrer_success"

    /**
     * The value differs from the constant's name; code that looks the key up uses only the value.
     */
    const val REGISTER_DAY = "retention"

    const val CAN_SHOW_DATE = "can_show_date"

    const val APP_FIRST_OPEN_TIME = "app_first_open_time"

    /** Details Tags **/
    const val PHOTO_NORMAL_SHOW = "photo_normal_show"
    const val PHOTO_SEXY_SHOW = "photo_sexy_show"
    const val PHOTO_HOT_SHOW = "photo_hot_show"
    const val VIDEO_GREET_SHOW = "greet_video_show"
    const val SHOW_LOCAL_GIFT = "show_local_gift"
    const val LOCAL_QUICK_MESSAGE = "local_quick_message"

    /** 当前语言 **/
    const val APP_LANGUAGE_TAG = "app_language_tag"

    /** 申请主播中 **/
    const val APPLY_TO_BECOME_ANCHOR = "apply_to_become_anchor"

    const val GROUP_SEND_LEFT_TIME = "group_send_left_time"

    const val KEY_SHOWED_DISTURB_DIALOG = "key_showed_disturb_dialog"

    const val KEY_DISTURB_VALUE = "key_disturb_value"

    const val KEY_NOTICE_REFRESH_MESSAGE_UNREAD = "key_notice_refresh_unread"

    const val KEY_REFRESH = "key_refresh"

    /**
     * 最后一次用户拒绝接匹配通话的时间戳
     */
    const val MISS_CALL_TIME = "miss_call_time"

    const val MISS_CHAT_UNREAD_COUNT = "miss_chat_unread_count"

    const val LAST_MATCH_ROOM_ID = "last_match_room_id"

    const val LAST_1V1_ROOM_ID = "last_1v1_room_id"

    /**
     * The value spells "sever"; it must stay exactly as written to keep matching entries stored
     * under it.
     */
    const val LOCAL_AND_SEVER_TIME_OFF = "local_and_sever_time_off"

    const val COMMENT_LIMIT = "comment_limit"

    const val KEY_MATCH_CALL_REJECTED = "match_call_rejected"

    const val KEY_USER_REJECTED = "key_user_rejected"

    const val KEY_HANG_UP = "key_hang_up"

    const val UPLOAD_AUDIO_COUNT_TODAY = "upload_audio_count_today"

    /**
     * Unlike the other entries, this value ends with an underscore, so it reads as the start of a
     * key rather than a complete one.
     */
    const val TRAFFIC_LEVEL_LOCK_DIALOG_READ_PREFIX = "traffic_level_lock_dialog_read_"
}

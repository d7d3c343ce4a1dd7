/*
 * Maps each named piece of user-facing text to the integer ID that Android's resource system uses
 * to find it. UI code passes a field such as R$string.app_name to getString, setText or a Toast
 * instead of embedding literal text. Every field is an independent static int, and no method here
 * reads, computes or changes them. All values share the high half 0x7f13, and they rise in the
 * same order as the field names, so a reader can find an entry by name or by number.
 */
package com.tb.live;

/**
 * Because the class is final and its only constructor is private, entries are always reached
 * through the class name, as in R$string.cancel; no subclass or instance can add or hide any.
 * Adding an entry means adding a field here with a value no other field uses.
 */
public final class R$string
{

    /**
     * Uppercase letters sort before lowercase ones in ASCII ('U' is 0x55 and 'a' is 0x61), so this
     * capitalised name comes before about_me_hint. It also holds the lowest value in the class.
     * The low 16 bits are zero, but the whole int is 0x7f130000, which is 2,131,951,616 in
     * decimal. That is not 0, which the platform reserves as the null resource ID
     * (Resources.ID_NULL), so it is a real lookup key.
     */
    public static int Unblock = 0x7f130000;
    /**
     * This value is 0x1c, or 28 decimal, above Unblock, with nothing declared in between. The
     * values are therefore not dense. Code must never derive one ID by adding an offset to
     * another; it should name the field it wants.
     */
    public static int about_me_hint = 0x7f13001c;
    /**
     * These fields are static but not final, so they are not constant expressions in the Java
     * sense. They cannot be used as case labels in a switch statement. Code that branches on a
     * received ID must compare with if/else, for example id == R$string.accept.
     */
    public static int accept = 0x7f13001d;
    /**
     * From about_me_hint (0x1c) through anchors (0x31) the values run without a break, 22 entries
     * one apart. That run is a property of these numbers only; lookups do not depend on it.
     */
    public static int account = 0x7f13001e;
    public static int account_banned = 0x7f13001f;
    public static int account_banned_forever = 0x7f130020;
    public static int account_banned_temp_with_reason = 0x7f130021;
    public static int account_copied = 0x7f130022;
    public static int account_information = 0x7f130023;
    public static int account_information_hint = 0x7f130024;
    public static int activity = 0x7f130025;
    public static int activity_rewards = 0x7f130026;
    public static int admin = 0x7f130027;
    public static int admin_deduction = 0x7f130028;
    public static int admin_diamonds = 0x7f130029;
    public static int admin_review = 0x7f13002a;
    public static int administrator = 0x7f13002b;
    public static int administrator_diamonds = 0x7f13002c;
    public static int adult_tips = 0x7f13002d;
    public static int age = 0x7f13002e;
    public static int already_claimed_reward = 0x7f13002f;
    public static int anchor_admin = 0x7f130030;
    public static int anchors = 0x7f130031;
    /**
     * The value jumps from anchors at 0x31 to 0x35 here, a step of 4. It is another case where
     * neighbouring names do not have neighbouring values.
     */
    public static int answer_rate = 0x7f130035;
    public static int any_diamond_returns = 0x7f130036;
    public static int app_invitation_reward_policy = 0x7f130037;
    /**
     * Looking this up with Context.getString(int) or Resources.getString(int) returns the text for
     * the current configuration's locale. Passing an int that matches no resource makes those
     * calls throw Resources.NotFoundException rather than return null, so an ID kept across
     * sessions should still come from one of these fields.
     */
    public static int app_name = 0x7f130038;
    public static int app_preferences = 0x7f130039;
    public static int app_preferences_hint = 0x7f13003a;
    /**
     * The app_update_ entries have irregular steps: 0x3b, 0x3c, 0x3e, 0x41, 0x44 and 0x4a. Even
     * entries that share a prefix and sit next to each other by name cannot be reached from one
     * another by arithmetic.
     */
    public static int app_update_background_downloading = 0x7f13003b;
    public static int app_update_click_hint = 0x7f13003c;
    public static int app_update_continue_downloading = 0x7f13003e;
    public static int app_update_download = 0x7f130041;
    public static int app_update_download_tips = 0x7f130044;
    /**
     * A name ending in _format is only a name, and nothing checks it. Placeholders are filled when
     * the caller uses getString(int, Object...), which formats like String.format with the current
     * locale. Extra arguments are ignored when the text has fewer placeholders, and too few
     * arguments make the formatting throw.
     */
    public static int app_update_version_format = 0x7f13004a;
    public static int app_version = 0x7f13004b;
    public static int appeal_content = 0x7f13004d;
    public static int apply_for_entry = 0x7f13004e;
    public static int apply_to_become_anchor = 0x7f13004f;
    /**
     * The language-name entries (arabic, english, french, german, hindi, spanish, turkish) are
     * ordinary lookups. The text returned follows the device's locale configuration, not the
     * language the field is named after.
     */
    public static int arabic = 0x7f130050;
    public static int attention_avatar = 0x7f130051;
    public static int attention_photo = 0x7f130052;
    public static int audio_bracket = 0x7f130053;
    public static int avatar = 0x7f130054;
    public static int avatar_require = 0x7f130055;
    public static int avatar_upload_success_tips = 0x7f130056;
    public static int average_call_time = 0x7f130057;
    /**
     * The numbered siblings bad_1_text, bad_2_text and bad_3_text hold 0x58, 0x59 and 0x5a. To
     * pick one by a counter, put the three fields in an array and index it. Building the name as a
     * string needs Resources.getIdentifier, which searches by name at runtime and returns 0 when
     * nothing matches.
     */
    public static int bad_1_text = 0x7f130058;
    public static int bad_2_text = 0x7f130059;
    public static int bad_3_text = 0x7f13005a;
    public static int balance = 0x7f13005b;
    public static int banned_hint = 0x7f13005c;
    public static int banned_text = 0x7f13005d;
    /**
     * The value leaps from banned_text at 0x5d to 0xcc here, a step of 0x6f (111 decimal). This is
     * the widest step in the first part of the class and shows that order, not spacing, is what
     * the values keep.
     */
    public static int become_an_anchor = 0x7f1300cc;
    public static int bill_convert_new_user = 0x7f1300cd;
    public static int bill_online_task = 0x7f1300ce;
    public static int bill_upload_real_call_video = 0x7f1300cf;
    /**
     * bind and bind_google_account are separate IDs, 0xd0 and 0xd1. A shared prefix groups names
     * only alphabetically and links nothing in code.
     */
    public static int bind = 0x7f1300d0;
    public static int bind_google_account = 0x7f1300d1;
    public static int birthdate = 0x7f1300d2;
    public static int birthdate_hint = 0x7f1300d3;
    public static int birthdate_wrong = 0x7f1300d4;
    public static int black = 0x7f1300d5;
    public static int blocked_successfully = 0x7f1300d6;
    public static int blocked_users = 0x7f1300d7;
    public static int boost_multiplier = 0x7f1300d8;
    /**
     * A step of 6 follows boost_multiplier (0xd8), so busy holds 0xde.
     */
    public static int busy = 0x7f1300de;
    public static int call = 0x7f1300df;
    public static int call_back_action = 0x7f1300e0;
    public static int call_back_diamond_details = 0x7f1300e1;
    public static int call_duration = 0x7f1300e2;
    public static int call_him = 0x7f1300e3;
    /**
     * After call_him at 0xe3 the next value is 0xeb, a step of 8. The call_* fields stay together
     * by name even where the numbers spread.
     */
    public static int call_price = 0x7f1300eb;
    public static int call_rejected = 0x7f1300ec;
    public static int call_time = 0x7f1300ed;
    public static int calls_30 = 0x7f1300ee;
    public static int calls_gifts = 0x7f1300ef;
    /**
     * can_t_send_message sorts before can_t_send_message_for_s because a name that is a prefix of
     * another sorts first. Their values 0xf0 and 0xf1 follow that order.
     */
    public static int can_t_send_message = 0x7f1300f0;
    public static int can_t_send_message_for_s = 0x7f1300f1;
    public static int cancel = 0x7f1300f2;
    public static int cancel_black = 0x7f1300f3;
    public static int cancel_block_failed = 0x7f1300f4;
    public static int cancel_block_successfully = 0x7f1300f5;
    public static int cancel_by_other = 0x7f1300f6;
    public static int cancel_myself = 0x7f1300f7;
    /**
     * Digits inside a field name, such as 5000 here, are part of the identifier only. Nothing in
     * this class ties the name to any number the app checks.
     */
    public static int caution_5000 = 0x7f1300f8;
    public static int certified_video_upload_failed = 0x7f1300f9;
    public static int certified_video_upload_success = 0x7f1300fa;
    public static int change_chat_price = 0x7f1300fb;
    public static int change_success = 0x7f1300fc;
    public static int channel_description = 0x7f1300fd;
    public static int channel_name = 0x7f1300fe;
    /**
     * chat_price_dollar_per_minute is 0x102, four above channel_name at 0xfe.
     */
    public static int chat_price_dollar_per_minute = 0x7f130102;
    public static int chat_price_info_error = 0x7f130103;
    public static int chat_price_setting = 0x7f130104;
    public static int check = 0x7f130105;
    public static int check_api = 0x7f130106;
    public static int choose_photo = 0x7f130107;
    public static int claim_conditions_dissatisfy = 0x7f130108;
    public static int claim_reward_failed = 0x7f130109;
    public static int claim_reward_success = 0x7f13010a;
    public static int click_to_translate = 0x7f13010d;
    public static int close = 0x7f13010e;
    public static int coin = 0x7f13010f;
    public static int comment = 0x7f130110;
    public static int comments = 0x7f130111;
    /**
     * common_Prime (0x112) precedes common_age_tip (0x113) because uppercase 'P' (0x50) sorts
     * before lowercase 'a' (0x61). Both the field order and the values follow plain character
     * codes, not case-insensitive order.
     */
    public static int common_Prime = 0x7f130112;
    public static int common_age_tip = 0x7f130113;
    public static int common_agency_name = 0x7f130114;
    public static int common_agency_phone = 0x7f130115;
    public static int common_basic = 0x7f130116;
    public static int common_bind_agency = 0x7f130117;
    public static int common_call_earning = 0x7f130118;
    public static int common_call_time = 0x7f130119;
    public static int common_claim_all = 0x7f13011a;
    public static int common_coming_soon = 0x7f13011b;
    public static int common_earned = 0x7f13011c;
    public static int common_edit_profile = 0x7f13011d;
    public static int common_enter_agency_code = 0x7f13011e;
    public static int common_error_hint = 0x7f13011f;
    public static int common_estimated_income = 0x7f130120;
    public static int common_fetch_agency_info_fail = 0x7f130121;
    public static int common_for_new = 0x7f130122;
    public static int common_go_match = 0x7f130123;
    /**
     * common_go_match ends at 0x123 and common_home starts at 0x133, a step of 16. Inside the
     * common_ prefix the values are not contiguous either.
     */
    public static int common_home = 0x7f130133;
    public static int common_input_your_age = 0x7f130134;
    public static int common_is_typing = 0x7f130135;
    public static int common_level = 0x7f130136;
    public static int common_match = 0x7f130137;
    public static int common_message = 0x7f130138;
    public static int common_modify_your_nickname = 0x7f130139;
    public static int common_name_wait_review_tip = 0x7f13013a;
    public static int common_new = 0x7f13013b;
    public static int common_nickname_length_tip = 0x7f13013c;
    public static int common_nickname_limit_tip = 0x7f13013d;
    public static int common_per_minute = 0x7f13013f;
    public static int common_per_week_format = 0x7f130140;
    public static int common_photo_video = 0x7f130141;
    public static int common_please_choose_your_country = 0x7f130142;
    public static int common_please_choose_your_language = 0x7f130143;
    public static int common_please_choose_your_tags = 0x7f130144;
    public static int common_please_input_your_age = 0x7f130145;
    public static int common_please_input_your_introduce = 0x7f130146;
    public static int common_please_input_your_nickname = 0x7f130147;
    /**
     * common_price_per_minute (0x148) and common_price_per_minute_format (0x149) are distinct
     * keys. A caller meaning to pass arguments must choose the _format one; the plain one returns
     * its text as is.
     */
    public static int common_price_per_minute = 0x7f130148;
    public static int common_price_per_minute_format = 0x7f130149;
    public static int common_privileges = 0x7f13014a;
    public static int common_profile = 0x7f13014b;
    public static int common_prohibited_words_tip = 0x7f13014c;
    public static int common_ranks = 0x7f13014d;
    public static int common_recommend = 0x7f13014e;
    public static int common_require_review = 0x7f13014f;
    /**
     * A step of 3 separates common_require_review (0x14f) from common_successfully_modified
     * (0x152).
     */
    public static int common_successfully_modified = 0x7f130152;
    public static int common_total = 0x7f130153;
    public static int common_traffic_limits = 0x7f130154;
    public static int common_user_list = 0x7f130155;
    public static int common_warning = 0x7f130156;
    public static int common_weeks_diamond_earning = 0x7f130157;
    public static int completed = 0x7f130158;
    public static int confirm = 0x7f130159;
    public static int connected_calls = 0x7f13015a;
    public static int content_is_empty = 0x7f13015b;
    public static int content_not_be_null = 0x7f13015c;
    public static int continue_with_account = 0x7f13015d;
    public static int continue_with_google = 0x7f13015e;
    public static int copied_successfully = 0x7f13015f;
    public static int copy = 0x7f130160;
    public static int copy_id = 0x7f130161;
    public static int copy_success = 0x7f130162;
    public static int countdown_not_over = 0x7f130163;
    public static int country = 0x7f130164;
    public static int create_quick_message = 0x7f130165;
    public static int customize = 0x7f130167;
    public static int cute = 0x7f130168;
    public static int data_hint = 0x7f130169;
    public static int day = 0x7f13016a;
    public static int days_ago = 0x7f13016b;
    public static int dear_girl = 0x7f13016c;
    public static int default_introduce = 0x7f13016d;
    public static int delete = 0x7f13016e;
    public static int delete_failed = 0x7f13016f;
    public static int delete_media_content_generic = 0x7f130170;
    public static int delete_media_content_image = 0x7f130171;
    public static int delete_media_content_video = 0x7f130172;
    public static int delete_media_title = 0x7f130173;
    public static int delete_message = 0x7f130174;
    public static int delete_success = 0x7f130175;
    public static int delete_successfully = 0x7f130176;
    public static int depth_chat = 0x7f130177;
    public static int depth_chat_1 = 0x7f130178;
    public static int depth_chat_2 = 0x7f130179;
    public static int depth_chat_settlement_time = 0x7f13017a;
    public static int description = 0x7f13017b;
    public static int detail = 0x7f13017c;
    public static int devoid_anything = 0x7f13017d;
    /**
     * In each dialog_h5_guide_itemN pair, the _color_text entry sorts before the _text entry
     * because 'c' comes before 't'. So item1 holds 0x17f and 0x180, and item4 holds 0x185 and
     * 0x186. Code that styles one part of a line differently looks up both fields on its own.
     */
    public static int dialog_h5_guide_countdown_button = 0x7f13017e;
    public static int dialog_h5_guide_item1_color_text = 0x7f13017f;
    public static int dialog_h5_guide_item1_text = 0x7f130180;
    public static int dialog_h5_guide_item2_color_text = 0x7f130181;
    public static int dialog_h5_guide_item2_text = 0x7f130182;
    public static int dialog_h5_guide_item3_color_text = 0x7f130183;
    public static int dialog_h5_guide_item3_text = 0x7f130184;
    public static int dialog_h5_guide_item4_color_text = 0x7f130185;
    public static int dialog_h5_guide_item4_text = 0x7f130186;
    public static int dialog_h5_guide_new_user_day = 0x7f130187;
    public static int dialog_h5_guide_tip = 0x7f130188;
    public static int dialog_h5_guide_title = 0x7f130189;
    public static int dialog_modify_price_tip_text = 0x7f13018a;
    public static int diamond_deduction = 0x7f13018b;
    public static int diamonds = 0x7f13018c;
    public static int diamonds_detail = 0x7f13018d;
    public static int disable_message_notification = 0x7f13018e;
    public static int distance_to_lv = 0x7f13018f;
    public static int disturb_content_green = 0x7f130190;
    public static int disturb_content_red = 0x7f130191;
    public static int disturb_hint = 0x7f130192;
    public static int disturb_remind_hint = 0x7f130193;
    public static int do_not_disturb_mode = 0x7f130194;
    public static int dollar_1 = 0x7f130195;
    public static int during_call = 0x7f130196;
    public static int during_call_hint = 0x7f130197;
    public static int earnings = 0x7f130198;
    public static int effective_message_interaction = 0x7f130199;
    public static int elegant = 0x7f13019a;
    public static int empty_call_history_button = 0x7f13019b;
    public static int empty_call_history_content = 0x7f13019c;
    public static int empty_call_match_button = 0x7f13019d;
    public static int empty_call_match_content = 0x7f13019e;
    public static int empty_followed_content = 0x7f13019f;
    public static int empty_follower_content = 0x7f1301a0;
    public static int end_the_call = 0x7f1301a1;
    public static int english = 0x7f1301a2;
    public static int english_talker = 0x7f1301a3;
    public static int enter_app = 0x7f1301a4;
    public static int enter_your_new_password = 0x7f1301a5;
    public static int everyone_is_muted = 0x7f1301a8;
    public static int example_colon = 0x7f1301a9;
    public static int exit = 0x7f1301aa;
    /**
     * A step of 0x36 (54 decimal) separates exit at 0x1aa from explore at 0x1e0.
     */
    public static int explore = 0x7f1301e0;
    public static int face_detect_30 = 0x7f1301e4;
    public static int face_detect_deduction = 0x7f1301e5;
    public static int face_detect_failed = 0x7f1301e6;
    public static int face_detect_hint = 0x7f1301e7;
    public static int face_detect_hint1 = 0x7f1301e8;
    public static int face_detect_hint2 = 0x7f1301e9;
    /**
     * face_detect_hintt is used exactly as spelled. It sorts after face_detect_hint2 because 't'
     * (0x74) is greater than '2' (0x32), which gives it 0x1ea against 0x1e9.
     */
    public static int face_detect_hintt = 0x7f1301ea;
    public static int face_detect_hours_format = 0x7f1301eb;
    public static int face_detect_returns = 0x7f1301ec;
    public static int fast_login_failed = 0x7f1301ed;
    public static int fast_login_failed_tips = 0x7f1301ee;
    public static int fast_login_via_device = 0x7f1301ef;
    public static int finish = 0x7f1301f0;
    public static int follow = 0x7f1301f1;
    public static int follow_back = 0x7f1301f2;
    public static int followed = 0x7f1301f3;
    public static int follower = 0x7f1301f4;
    public static int followers = 0x7f1301f5;
    public static int for_level = 0x7f1301f6;
    /**
     * free_call_0 through free_call_5 hold 0x1f7 through 0x1fc, one apart. Adding i to free_call_0
     * would tie the caller to this exact numbering, while an array of the six fields keeps the
     * index-to-ID mapping explicit; index 3, for example, is free_call_3 at 0x1fa.
     */
    public static int free_call_0 = 0x7f1301f7;
    public static int free_call_1 = 0x7f1301f8;
    public static int free_call_2 = 0x7f1301f9;
    public static int free_call_3 = 0x7f1301fa;
    public static int free_call_4 = 0x7f1301fb;
    public static int free_call_5 = 0x7f1301fc;
    public static int free_call_down = 0x7f1301fd;
    public static int free_call_out_hint = 0x7f1301fe;
    public static int free_income = 0x7f1301ff;
    public static int free_remind = 0x7f130200;
    public static int free_time = 0x7f130201;
    public static int french = 0x7f130202;
    public static int friendly = 0x7f130203;
    public static int from_hint = 0x7f130204;
    public static int funny = 0x7f130205;
    public static int german = 0x7f130206;
    public static int gift = 0x7f130207;
    public static int girl_backyard = 0x7f130208;
    public static int google_email_verification_failed = 0x7f130209;
    public static int google_hint_1 = 0x7f13020a;
    public static int google_hint_2 = 0x7f13020b;
    public static int google_hint_3 = 0x7f13020c;
    public static int got_it = 0x7f13020d;
    public static int greet = 0x7f13020e;
    public static int greet_tip_1 = 0x7f13020f;
    public static int greet_tip_2 = 0x7f130210;
    public static int greet_tip_3 = 0x7f130211;
    public static int group_announcement = 0x7f130212;
    public static int group_not_exist = 0x7f130213;
    public static int group_notifications_mute_tips = 0x7f130214;
    public static int group_setting = 0x7f130215;
    public static int groups = 0x7f130216;
    public static int h5_user_guide_hint = 0x7f130217;
    public static int have_account = 0x7f130218;
    /**
     * hindi at 0x21a sits two above have_account at 0x218.
     */
    public static int hindi = 0x7f13021a;
    public static int hint_personal_video = 0x7f13021b;
    public static int hint_register_successful = 0x7f13021c;
    public static int hint_start_video_verification = 0x7f13021d;
    public static int hint_upload_video = 0x7f13021e;
    public static int history = 0x7f13021f;
    public static int hot = 0x7f130220;
    public static int hot_hint_1 = 0x7f130221;
    public static int hot_hint_2 = 0x7f130222;
    public static int hottest = 0x7f130223;
    public static int hour = 0x7f130224;
    public static int hours = 0x7f130225;
    public static int hours_ago = 0x7f130226;
    public static int i_know = 0x7f130227;
    /**
     * The value moves from i_know (0x227) to id (0x22e), a step of 7.
     */
    public static int id = 0x7f13022e;
    public static int im_banned = 0x7f13022f;
    public static int image = 0x7f130230;
    public static int in_block_list = 0x7f130231;
    public static int in_busy = 0x7f130232;
    public static int in_checking = 0x7f130233;
    public static int in_loading = 0x7f130234;
    public static int in_refreshing = 0x7f130235;
    public static int in_review = 0x7f130236;
    public static int in_this_week = 0x7f130237;
    public static int information = 0x7f130238;
    public static int instant_upgrade = 0x7f130239;
    public static int interaction = 0x7f13023a;
    public static int introduce = 0x7f13023b;
    public static int invite = 0x7f13023c;
    public static int invite_bonus = 0x7f13023d;
    public static int is_offline = 0x7f13023e;
    public static int kitten_live = 0x7f130240;
    /**
     * label_about_me (0x241) starts the longest run in the class. Through label_your_phone_number
     * (0x2a6) the values climb by exactly one, 0x65 + 1 = 102 entries, matching the 102 label_
     * fields in a row.
     */
    public static int label_about_me = 0x7f130241;
    public static int label_after_recharge = 0x7f130242;
    public static int label_agency_hint = 0x7f130243;
    public static int label_answer_rate = 0x7f130244;
    public static int label_ask = 0x7f130245;
    public static int label_ask_they_follow_me = 0x7f130246;
    public static int label_av_call_time = 0x7f130247;
    public static int label_back_to_work = 0x7f130248;
    public static int label_banned_contact_what_app = 0x7f130249;
    public static int label_birthdate = 0x7f13024a;
    public static int label_boost_count_down_warn = 0x7f13024b;
    public static int label_boost_time_prefix = 0x7f13024c;
    public static int label_boost_warn = 0x7f13024d;
    public static int label_call_history = 0x7f13024e;
    public static int label_call_history_title = 0x7f13024f;
    public static int label_cancel = 0x7f130250;
    public static int label_cancel_disturb = 0x7f130251;
    public static int label_cancel_disturb_target = 0x7f130252;
    public static int label_chat_progress_content = 0x7f130253;
    public static int label_chat_progress_round_default = 0x7f130254;
    public static int label_chat_progress_round_format = 0x7f130255;
    public static int label_choose_country = 0x7f130256;
    public static int label_complete_1 = 0x7f130257;
    public static int label_complete_2 = 0x7f130258;
    public static int label_create_new_message = 0x7f130259;
    public static int label_daily_data = 0x7f13025a;
    public static int label_deducted_coin_dialog = 0x7f13025b;
    public static int label_effective_calls = 0x7f13025c;
    public static int label_exit_match = 0x7f13025d;
    public static int label_extra_dia = 0x7f13025e;
    public static int label_friends = 0x7f13025f;
    public static int label_from = 0x7f130260;
    public static int label_get_coin_dialog = 0x7f130261;
    public static int label_has_insufficient = 0x7f130262;
    public static int label_has_insufficient_warn = 0x7f130263;
    public static int label_in_paid_call = 0x7f130264;
    public static int label_income = 0x7f130265;
    public static int label_invitation_link_copy_success = 0x7f130266;
    public static int label_invite_warn = 0x7f130267;
    public static int label_keep_switch_match_1 = 0x7f130268;
    public static int label_keep_switch_match_2 = 0x7f130269;
    public static int label_keep_switch_match_3 = 0x7f13026a;
    public static int label_kitten_team = 0x7f13026b;
    public static int label_level = 0x7f13026c;
    public static int label_live_bottom_warn_1 = 0x7f13026d;
    public static int label_live_bottom_warn_2 = 0x7f13026e;
    public static int label_live_warn = 0x7f13026f;
    public static int label_login_in = 0x7f130270;
    public static int label_match_data = 0x7f130271;
    public static int label_match_live_today = 0x7f130272;
    public static int label_match_to_paid = 0x7f130273;
    public static int label_minimize = 0x7f130274;
    public static int label_my_agency = 0x7f130275;
    public static int label_my_wallet = 0x7f130276;
    public static int label_new_user = 0x7f130277;
    public static int label_nick_name = 0x7f130278;
    public static int label_no = 0x7f130279;
    public static int label_no_strange_hint = 0x7f13027a;
    public static int label_not_disturb_open = 0x7f13027b;
    public static int label_online_long_1 = 0x7f13027c;
    public static int label_online_long_2 = 0x7f13027d;
    public static int label_online_long_3 = 0x7f13027e;
    public static int label_online_long_limit = 0x7f13027f;
    public static int label_online_time_1 = 0x7f130280;
    public static int label_online_time_2 = 0x7f130281;
    public static int label_online_time_3 = 0x7f130282;
    public static int label_online_time_limit = 0x7f130283;
    public static int label_paid_call_count = 0x7f130284;
    public static int label_paid_call_no_count = 0x7f130285;
    public static int label_paid_count = 0x7f130286;
    public static int label_personal_verification = 0x7f130287;
    public static int label_phone_number = 0x7f130288;
    public static int label_real_photos = 0x7f130289;
    public static int label_reply_within_1 = 0x7f13028a;
    public static int label_reply_within_2 = 0x7f13028b;
    public static int label_rewards_example = 0x7f13028c;
    public static int label_sign_up = 0x7f13028d;
    public static int label_stay_long = 0x7f13028e;
    public static int label_strange_message = 0x7f13028f;
    public static int label_sure = 0x7f130290;
    public static int label_threshold = 0x7f130291;
    public static int label_today_income = 0x7f130292;
    public static int label_traffic_limit = 0x7f130293;
    public static int label_upgrade_level = 0x7f130294;
    public static int label_upgrade_level_4_to_send_picture = 0x7f130295;
    public static int label_upload_avatar = 0x7f130296;
    public static int label_user_disturb_warn = 0x7f130297;
    public static int label_want_exit_match = 0x7f130298;
    public static int label_warn_dialog = 0x7f130299;
    public static int label_withdraw_history_tds = 0x7f13029a;
    public static int label_withdraw_history_title = 0x7f13029b;
    public static int label_withdraw_tds = 0x7f13029c;
    public static int label_work_date = 0x7f13029d;
    public static int label_work_date_dialog_title = 0x7f13029e;
    public static int label_work_date_title = 0x7f13029f;
    public static int label_work_mode_open = 0x7f1302a0;
    public static int label_work_time = 0x7f1302a1;
    public static int label_work_times = 0x7f1302a2;
    public static int label_work_warn_1 = 0x7f1302a3;
    public static int label_work_warn_2 = 0x7f1302a4;
    public static int label_yes = 0x7f1302a5;
    public static int label_your_phone_number = 0x7f1302a6;
    public static int language = 0x7f1302a7;
    public static int least_3 = 0x7f1302a8;
    public static int left_post_time = 0x7f1302a9;
    public static int less_than_100 = 0x7f1302aa;
    public static int less_than_65 = 0x7f1302ab;
    public static int level_call_rewards_and_above = 0x7f1302ac;
    public static int level_call_rewards_called_friends = 0x7f1302ad;
    public static int level_call_rewards_rule_top = 0x7f1302ae;
    public static int level_call_rewards_title = 0x7f1302af;
    public static int level_call_rewards_upgrade_to = 0x7f1302b0;
    public static int level_call_rewards_user_title = 0x7f1302b1;
    public static int level_rv_tips_call_price = 0x7f1302b2;
    public static int level_rv_tips_calls_gifts = 0x7f1302b3;
    public static int level_rv_tips_instant_upgrade = 0x7f1302b4;
    public static int level_rv_tips_manually_adjust = 0x7f1302b5;
    public static int like = 0x7f1302b6;
    public static int limit_task_hint = 0x7f1302b7;
    public static int limited_bonus = 0x7f1302b8;
    public static int limited_earned = 0x7f1302b9;
    public static int loading = 0x7f1302ba;
    public static int log_in = 0x7f1302bb;
    public static int log_out = 0x7f1302bc;
    public static int login_another_device = 0x7f1302bd;
    public static int login_expired = 0x7f1302be;
    public static int login_password_help = 0x7f1302bf;
    public static int long_call_bonus = 0x7f1302c0;
    public static int long_call_bonus_record = 0x7f1302c1;
    public static int long_call_bonus_rule = 0x7f1302c2;
    public static int long_call_bonus_rules_tip = 0x7f1302c3;
    public static int long_call_progress_initial_seconds = 0x7f1302c4;
    public static int long_call_progress_minutes_format = 0x7f1302c5;
    /**
     * After long_call_progress_minutes_format at 0x2c5 the values skip 18 to manually_adjust at
     * 0x2d7.
     */
    public static int manually_adjust = 0x7f1302d7;
    public static int mark = 0x7f1302d8;
    public static int match = 0x7f1302d9;
    public static int match_count_down = 0x7f1302da;
    public static int match_failed = 0x7f1302db;
    public static int match_hint = 0x7f1302dc;
    public static int match_hint_20s = 0x7f1302dd;
    public static int match_live_call = 0x7f1302de;
    public static int match_missed = 0x7f1302df;
    public static int match_rejected = 0x7f1302e0;
    /**
     * mature at 0x2f7 lies 23 (0x17) above match_rejected at 0x2e0.
     */
    public static int mature = 0x7f1302f7;
    public static int max_5 = 0x7f1302f8;
    public static int members_are_muted = 0x7f1302f9;
    public static int memory_tips = 0x7f1302fa;
    public static int message = 0x7f1302fb;
    public static int message_effective_rule_1 = 0x7f1302fc;
    public static int message_effective_rule_2 = 0x7f1302fd;
    public static int message_effective_rule_3 = 0x7f1302fe;
    public static int message_rate_rule_1 = 0x7f1302ff;
    public static int message_rate_rule_2 = 0x7f130300;
    public static int message_rate_rule_3 = 0x7f130301;
    public static int message_rate_rule_4 = 0x7f130302;
    public static int message_response_rate = 0x7f130303;
    public static int message_sender_prefix = 0x7f130304;
    public static int min = 0x7f130305;
    public static int minutes_ago = 0x7f130306;
    public static int missed = 0x7f130307;
    public static int modify_count_per_day_format = 0x7f130308;
    public static int modify_media_file_fid_null = 0x7f130309;
    public static int modify_media_file_path_null = 0x7f13030a;
    public static int modify_photo_video_count_format = 0x7f13030b;
    public static int modify_photo_video_duration_invalid = 0x7f13030c;
    public static int modify_photo_video_real_call_back = 0x7f13030d;
    public static int modify_photo_video_real_call_next = 0x7f13030e;
    /**
     * The modify_photo_video_ entries from 0x30b to 0x311 are consecutive. Each still names a
     * separate message, and none is selected from another by the lookup calls.
     */
    public static int modify_photo_video_upload_queue_full = 0x7f13030f;
    public static int modify_photo_video_uploading_background = 0x7f130310;
    public static int modify_photo_video_uploading_ellipsis = 0x7f130311;
    public static int modify_price_dialog_tips = 0x7f130312;
    public static int modify_price_higher_level_required_toast_tips = 0x7f130313;
    public static int modify_price_lower_than_toast_tips = 0x7f130314;
    public static int modify_price_maximum_price_toast_tips = 0x7f130315;
    /**
     * The msg_ group runs unbroken from 0x316 to 0x327, 18 entries one apart.
     */
    public static int msg_about_me_limit = 0x7f130316;
    public static int msg_account_null = 0x7f130317;
    public static int msg_age_range = 0x7f130318;
    public static int msg_birthdate_null = 0x7f130319;
    public static int msg_channel_not_match_user = 0x7f13031a;
    public static int msg_confirm_password_not_be_null = 0x7f13031b;
    public static int msg_from_null = 0x7f13031c;
    public static int msg_login_failed = 0x7f13031d;
    public static int msg_login_success = 0x7f13031e;
    public static int msg_name_or_password_wrong = 0x7f13031f;
    public static int msg_nick_name_limit = 0x7f130320;
    public static int msg_password_length = 0x7f130321;
    public static int msg_password_not_be_null = 0x7f130322;
    public static int msg_password_null = 0x7f130323;
    public static int msg_twice_password_not_same = 0x7f130324;
    public static int msg_user_has_exist = 0x7f130325;
    public static int msg_user_name_not_be_null = 0x7f130326;
    public static int msg_user_not_exist = 0x7f130327;
    /**
     * mute is 0x36a, which is 0x43 (67 decimal) above msg_user_not_exist at 0x327.
     */
    public static int mute = 0x7f13036a;
    /**
     * Names sort by character, not by numeric meaning. mute_10_min and mute_12_hour come before
     * mute_1_hour because '0' and '2' are below '_' (0x5f). The values 0x36b, 0x36c and 0x36d
     * follow that character order, not the order of the durations.
     */
    public static int mute_10_min = 0x7f13036b;
    public static int mute_12_hour = 0x7f13036c;
    public static int mute_1_hour = 0x7f13036d;
    public static int mute_dialog_title = 0x7f13036e;
    public static int mute_everyone_in_this_group = 0x7f13036f;
    public static int mute_management = 0x7f130370;
    public static int mute_max_day = 0x7f130371;
    public static int mute_max_hour = 0x7f130372;
    public static int mute_max_minute = 0x7f130373;
    public static int mutual_following = 0x7f130374;
    public static int my_chat_price = 0x7f130375;
    public static int my_diamonds = 0x7f130376;
    public static int my_share = 0x7f130377;
    public static int my_story = 0x7f130378;
    public static int my_wallet = 0x7f130379;
    public static int my_wallet_income_info_tip = 0x7f13037a;
    public static int my_wallet_statistics = 0x7f13037b;
    public static int my_wallet_weekly_total = 0x7f13037c;
    /**
     * network_1 starts at 0x37f, three above my_wallet_weekly_total at 0x37c. network_1 through
     * network_5 then run consecutively to 0x383.
     */
    public static int network_1 = 0x7f13037f;
    public static int network_2 = 0x7f130380;
    public static int network_3 = 0x7f130381;
    public static int network_4 = 0x7f130382;
    public static int network_5 = 0x7f130383;
    public static int network_poor = 0x7f130384;
    public static int network_test = 0x7f130385;
    public static int network_tips = 0x7f130386;
    public static int network_unstable = 0x7f130387;
    public static int new_follow = 0x7f130388;
    public static int new_follow_1 = 0x7f130389;
    public static int new_follow_2 = 0x7f13038a;
    public static int new_tab = 0x7f13038b;
    public static int new_user_call = 0x7f13038c;
    public static int newbie = 0x7f13038d;
    public static int next = 0x7f13038e;
    public static int nick_name = 0x7f13038f;
    public static int nick_name_hint = 0x7f130390;
    public static int no_anchor_tasks = 0x7f130391;
    public static int no_approved_photo = 0x7f130392;
    public static int no_blocked_user = 0x7f130393;
    public static int no_calling_records = 0x7f130394;
    public static int no_comment_yet = 0x7f130395;
    public static int no_content_yet = 0x7f130396;
    public static int no_data = 0x7f130397;
    public static int no_diamonds_detail = 0x7f130398;
    public static int no_face_detected = 0x7f130399;
    public static int no_face_detected1 = 0x7f13039a;
    public static int no_face_detected_default_hint = 0x7f13039b;
    public static int no_fans = 0x7f13039c;
    public static int no_gift_yet = 0x7f13039d;
    public static int no_like_yet = 0x7f13039e;
    public static int no_mark_yet = 0x7f13039f;
    public static int no_message_list = 0x7f1303a0;
    public static int no_more = 0x7f1303a1;
    public static int no_people_here = 0x7f1303a2;
    public static int no_post_story = 0x7f1303a3;
    public static int no_share = 0x7f1303a4;
    public static int no_withdraw_history = 0x7f1303a5;
    public static int nobody_marked_your_share = 0x7f1303a6;
    public static int normal = 0x7f1303a7;
    public static int normal_hint_1 = 0x7f1303a8;
    public static int normal_hint_2 = 0x7f1303a9;
    public static int normal_hint_3 = 0x7f1303aa;
    public static int notification_disturb_on_content = 0x7f1303ab;
    public static int notification_disturb_on_title = 0x7f1303ac;
    public static int official = 0x7f1303ad;
    public static int official_admin = 0x7f1303ae;
    public static int offline = 0x7f1303af;
    public static int ok = 0x7f1303b0;
    public static int ok_1_text = 0x7f1303b1;
    public static int ok_2_text = 0x7f1303b2;
    public static int ok_3_text = 0x7f1303b3;
    public static int online = 0x7f1303b4;
    public static int online_task = 0x7f1303b5;
    /**
     * Each online_time_ unit has a _plural_format and a _singular_format field with neighbouring
     * IDs. Nothing here chooses between them from a count; the calling code must pick the field
     * itself before formatting.
     */
    public static int online_time_hour_plural_format = 0x7f1303b6;
    public static int online_time_hour_singular_format = 0x7f1303b7;
    public static int online_time_minute_plural_format = 0x7f1303b8;
    public static int online_time_minute_singular_format = 0x7f1303b9;
    public static int online_time_second_plural_format = 0x7f1303ba;
    public static int online_time_second_singular_format = 0x7f1303bb;
    public static int online_time_today = 0x7f1303bc;
    public static int online_time_update = 0x7f1303bd;
    public static int only_admins_can_send_messages = 0x7f1303be;
    public static int open = 0x7f1303bf;
    public static int operation = 0x7f1303c0;
    public static int over_maximum = 0x7f1303c1;
    /**
     * passionate at 0x3c4 follows over_maximum at 0x3c1, a step of 3.
     */
    public static int passionate = 0x7f1303c4;
    public static int password = 0x7f1303c5;
    public static int password_confirmation = 0x7f1303c6;
    public static int password_digits = 0x7f1303c7;
    public static int password_hint = 0x7f1303c8;
    /**
     * pay at 0x3ce is six above password_hint at 0x3c8.
     */
    public static int pay = 0x7f1303ce;
    public static int permanent_ban = 0x7f1303cf;
    public static int permission_description = 0x7f1303d0;
    public static int permission_need = 0x7f1303d1;
    public static int personal_tags = 0x7f1303d2;
    public static int photo = 0x7f1303d3;
    /**
     * The photo_bad_ and photo_ok_ triples, 0x3d4 to 0x3d6 and 0x3d8 to 0x3da, are separate from
     * bad_N_text and ok_N_text near the top. Swapping one family for the other changes the text
     * shown, since every field is its own key.
     */
    public static int photo_bad_1_text = 0x7f1303d4;
    public static int photo_bad_2_text = 0x7f1303d5;
    public static int photo_bad_3_text = 0x7f1303d6;
    public static int photo_bracket = 0x7f1303d7;
    public static int photo_ok_1_text = 0x7f1303d8;
    public static int photo_ok_2_text = 0x7f1303d9;
    public static int photo_ok_3_text = 0x7f1303da;
    public static int photo_upload_description = 0x7f1303db;
    public static int piazza = 0x7f1303dc;
    /**
     * plump at 0x3e0 is four above piazza at 0x3dc.
     */
    public static int plump = 0x7f1303e0;
    public static int post = 0x7f1303e1;
    public static int post_story = 0x7f1303e2;
    public static int post_tips = 0x7f1303e3;
    public static int presented_to_anchor_format = 0x7f1303e4;
    public static int presented_to_anchor_label = 0x7f1303e5;
    public static int pretty = 0x7f1303e6;
    public static int price_per_minute = 0x7f1303e7;
    public static int profile_avatar_reviewing_cannot_modify = 0x7f1303e8;
    public static int profile_block_entrance_chat_price = 0x7f1303e9;
    public static int profile_block_entrance_lv = 0x7f1303ea;
    public static int profile_block_entrance_match = 0x7f1303eb;
    public static int profile_block_entrance_match_describe = 0x7f1303ec;
    public static int profile_block_entrance_match_describe_online = 0x7f1303ed;
    public static int profile_block_entrance_wallet = 0x7f1303ee;
    public static int profile_call = 0x7f1303ef;
    public static int profile_chat_price_per_minute = 0x7f1303f0;
    public static int profile_daily_task = 0x7f1303f1;
    public static int profile_extra_calls = 0x7f1303f2;
    public static int profile_followers = 0x7f1303f3;
    public static int profile_following = 0x7f1303f4;
    public static int profile_greet_count_format = 0x7f1303f5;
    public static int profile_invite_recharge_default = 0x7f1303f6;
    public static int profile_invite_recharge_percent = 0x7f1303f7;
    public static int profile_keep_working_title = 0x7f1303f8;
    public static int profile_level_value_format = 0x7f1303f9;
    public static int profile_my_agency = 0x7f1303fa;
    public static int profile_my_task = 0x7f1303fb;
    public static int profile_my_task_bubble_text = 0x7f1303fc;
    public static int profile_paid_calls = 0x7f1303fd;
    public static int profile_paid_calls_count = 0x7f1303fe;
    public static int profile_posts = 0x7f1303ff;
    public static int profile_rank_this_week = 0x7f130400;
    public static int profile_re_record = 0x7f130401;
    public static int profile_re_record_confirm_desc = 0x7f130402;
    public static int profile_re_record_confirm_title = 0x7f130403;
    public static int profile_real_call_video = 0x7f130404;
    public static int profile_record_voice_duration_tip = 0x7f130405;
    public static int profile_record_voice_subtitle = 0x7f130406;
    public static int profile_record_voice_title = 0x7f130407;
    public static int profile_recording = 0x7f130408;
    public static int profile_recording_tip = 0x7f130409;
    public static int profile_status_completed = 0x7f13040a;
    public static int profile_status_in_review = 0x7f13040b;
    public static int profile_top_star = 0x7f13040c;
    public static int profile_top_star_guide_desc = 0x7f13040d;
    public static int profile_top_star_guide_title = 0x7f13040e;
    public static int profile_unit_second_lowercase = 0x7f13040f;
    public static int profile_voice_countdown_format = 0x7f130410;
    public static int profile_voice_label = 0x7f130411;
    public static int profile_voice_last_update = 0x7f130412;
    public static int profile_voice_microphone_permission_needed = 0x7f130413;
    public static int profile_voice_min_duration_error = 0x7f130414;
    public static int profile_voice_play_error = 0x7f130415;
    public static int profile_voice_rejected_reason = 0x7f130416;
    public static int profile_voice_upload_limit_per_day = 0x7f130417;
    public static int profile_voice_upload_limit_reached = 0x7f130418;
    public static int profile_voice_uploaded_success = 0x7f130419;
    public static int profile_work_rush_hour_task = 0x7f13041a;
    public static int profile_work_tab_daily = 0x7f13041b;
    public static int profile_work_tab_top_star = 0x7f13041c;
    /**
     * The ps_ fields step unevenly: 0x422, 0x424, 0x428, 0x432, 0x447, 0x448, 0x44a and 0x461.
     * This is the clearest case where a shared prefix gives neither closeness nor regular spacing
     * in value.
     */
    public static int ps_camera_roll = 0x7f130422;
    public static int ps_cancel = 0x7f130424;
    public static int ps_completed = 0x7f130428;
    public static int ps_empty = 0x7f130432;
    public static int ps_please_select = 0x7f130447;
    public static int ps_preview = 0x7f130448;
    public static int ps_preview_num = 0x7f13044a;
    public static int ps_take_picture = 0x7f130461;
    /**
     * punishment at 0x469 is eight above ps_take_picture at 0x461.
     */
    public static int punishment = 0x7f130469;
    public static int push_hint = 0x7f13046b;
    public static int quick_message = 0x7f13046c;
    public static int quick_message_created_successfully = 0x7f13046d;
    public static int quick_message_creation_limit = 0x7f13046e;
    public static int quick_message_empty_tip = 0x7f13046f;
    public static int quit_tips = 0x7f130470;
    public static int rank_average_desc = 0x7f130471;
    public static int rank_day = 0x7f130472;
    public static int rank_desc = 0x7f130473;
    public static int rank_duration_desc = 0x7f130474;
    public static int rank_level_desc = 0x7f130475;
    public static int rank_rate_desc = 0x7f130476;
    public static int rank_rule_current_level = 0x7f130477;
    public static int rank_rule_update_hint = 0x7f130478;
    public static int rank_rule_update_time = 0x7f130479;
    public static int rank_s_desc = 0x7f13047a;
    public static int rank_stars_desc = 0x7f13047b;
    /**
     * rank_title_1 through rank_title_6 hold 0x47c through 0x481. As with the other numbered
     * families, an explicit array of these fields is how an index maps to a title ID.
     */
    public static int rank_title_1 = 0x7f13047c;
    public static int rank_title_2 = 0x7f13047d;
    public static int rank_title_3 = 0x7f13047e;
    public static int rank_title_4 = 0x7f13047f;
    public static int rank_title_5 = 0x7f130480;
    public static int rank_title_6 = 0x7f130481;
    public static int rank_week = 0x7f130482;
    public static int rank_weekly_desc = 0x7f130483;
    public static int rank_what_your_name = 0x7f130484;
    /**
     * rc_voice_cancel at 0x490 lies 12 above rank_what_your_name at 0x484. The six rc_voice_
     * entries then run consecutively to 0x495.
     */
    public static int rc_voice_cancel = 0x7f130490;
    public static int rc_voice_failure = 0x7f130491;
    public static int rc_voice_press_to_input = 0x7f130492;
    public static int rc_voice_release_to_send = 0x7f130493;
    public static int rc_voice_short = 0x7f130494;
    public static int rc_voice_too_long = 0x7f130495;
    public static int real_call = 0x7f130496;
    public static int real_call_default_num = 0x7f130497;
    public static int recall_message = 0x7f130498;
    public static int receive = 0x7f130499;
    public static int received = 0x7f13049a;
    public static int received_message = 0x7f13049b;
    public static int recharge = 0x7f13049c;
    public static int recharge_link_dialog_t1 = 0x7f13049d;
    public static int recharge_link_dialog_t2 = 0x7f13049e;
    public static int recharge_link_dialog_t3 = 0x7f13049f;
    public static int record = 0x7f1304a0;
    public static int refuse = 0x7f1304a1;
    public static int register = 0x7f1304a2;
    public static int register_account_length_tip = 0x7f1304a3;
    public static int register_age_hint = 0x7f1304a4;
    public static int register_agency_code_tip = 0x7f1304a5;
    public static int register_country_hint = 0x7f1304a6;
    public static int register_failed = 0x7f1304a7;
    public static int register_file_pick_failed = 0x7f1304a8;
    public static int register_language_title = 0x7f1304a9;
    public static int register_nickname_hint = 0x7f1304aa;
    public static int register_no_front_camera = 0x7f1304ab;
    public static int register_over_message = 0x7f1304ac;
    public static int register_password_length_tip = 0x7f1304ad;
    public static int register_personal_tags_title = 0x7f1304ae;
    public static int register_photo_title = 0x7f1304af;
    public static int register_progress_format = 0x7f1304b0;
    public static int register_record_video_first = 0x7f1304b1;
    public static int register_select_three_photos_tip = 0x7f1304b2;
    public static int register_step_account_information = 0x7f1304b3;
    public static int register_step_upload_avatar = 0x7f1304b4;
    public static int register_step_upload_photos = 0x7f1304b5;
    public static int register_step_upload_video = 0x7f1304b6;
    public static int register_successful = 0x7f1304b7;
    public static int register_video_duration_hint = 0x7f1304b8;
    public static int register_video_requirements_body = 0x7f1304b9;
    public static int register_video_requirements_title = 0x7f1304ba;
    public static int register_video_title = 0x7f1304bb;
    public static int register_wrong_agency_code = 0x7f1304bc;
    public static int rejected = 0x7f1304bd;
    public static int report_content_hint = 0x7f1304be;
    public static int report_content_limits = 0x7f1304bf;
    public static int report_content_max = 0x7f1304c0;
    public static int report_failed = 0x7f1304c1;
    public static int report_photos_limits = 0x7f1304c2;
    public static int report_success = 0x7f1304c3;
    public static int report_title = 0x7f1304c4;
    public static int reset_password = 0x7f1304c5;
    public static int response_rate = 0x7f1304c6;
    public static int review_id_format = 0x7f1304c7;
    public static int review_passed_cannot_be_modified = 0x7f1304c8;
    public static int review_photos = 0x7f1304c9;
    public static int review_rejected = 0x7f1304ca;
    public static int review_submit = 0x7f1304cb;
    public static int review_submit_complete_materials = 0x7f1304cc;
    public static int review_submit_hint = 0x7f1304cd;
    public static int review_video = 0x7f1304ce;
    public static int reviewed = 0x7f1304cf;
    public static int reviewing_cannot_be_modified = 0x7f1304d0;
    public static int revise = 0x7f1304d1;
    public static int reward = 0x7f1304d2;
    /**
     * s_a_b is used exactly as named. Its value is 0x4d3, between reward at 0x4d2 and save at
     * 0x4d4.
     */
    public static int s_a_b = 0x7f1304d3;
    public static int save = 0x7f1304d4;
    public static int say_something = 0x7f1304d5;
    /**
     * send at 0x4da is five above say_something at 0x4d5.
     */
    public static int send = 0x7f1304da;
    public static int send_content = 0x7f1304db;
    public static int send_exclusive_recharge_link = 0x7f1304dc;
    public static int send_online_user = 0x7f1304dd;
    public static int send_successfully = 0x7f1304de;
    public static int send_your_exclusive_recharge_link = 0x7f1304df;
    public static int sending_messages_too_fast_try_tomorrow = 0x7f1304e0;
    public static int set_up = 0x7f1304e1;
    public static int setting = 0x7f1304e2;
    public static int setting_debug_password_hint = 0x7f1304e3;
    public static int settings = 0x7f1304e4;
    public static int sexy = 0x7f1304e5;
    public static int sexy_hint_1 = 0x7f1304e6;
    public static int sexy_hint_2 = 0x7f1304e7;
    public static int sexy_hint_3 = 0x7f1304e8;
    public static int share = 0x7f1304e9;
    public static int share_failed = 0x7f1304ea;
    public static int share_insufficient_level = 0x7f1304eb;
    public static int share_something = 0x7f1304ec;
    public static int share_story_level = 0x7f1304ed;
    public static int share_successfully = 0x7f1304ee;
    /**
     * sign_in at 0x4f1 follows share_successfully at 0x4ee, a step of 3.
     */
    public static int sign_in = 0x7f1304f1;
    public static int sign_out = 0x7f1304f2;
    public static int sign_out_success = 0x7f1304f3;
    public static int something_error = 0x7f1304f4;
    public static int spanish = 0x7f1304f5;
    public static int special_traffic_call = 0x7f1304f6;
    public static int start = 0x7f1304f7;
    /**
     * stories at 0x4f9 is two above start at 0x4f7.
     */
    public static int stories = 0x7f1304f9;
    public static int story = 0x7f1304fa;
    public static int strange_message_title = 0x7f1304fb;
    public static int sweet_voice = 0x7f1304fc;
    public static int sweety = 0x7f1304fd;
    public static int talkative = 0x7f1304fe;
    public static int task = 0x7f1304ff;
    public static int task_average_call_time_progress = 0x7f130500;
    public static int task_completed_rounds = 0x7f130501;
    public static int task_completed_rounds_effective = 0x7f130502;
    public static int task_diamond_reward = 0x7f130503;
    public static int task_done = 0x7f130504;
    public static int task_for_level = 0x7f130505;
    public static int task_level_short_format = 0x7f130506;
    public static int task_long_paid_calls_progress = 0x7f130507;
    public static int task_message_rate_reward_format = 0x7f130508;
    public static int task_min_reward = 0x7f130509;
    public static int task_paid_calls_progress = 0x7f13050a;
    public static int task_reward = 0x7f13050b;
    /**
     * task_tab_2_calls_same and task_tab_5_calls_same sort before task_tab_all_claimed_success
     * because digits (0x30 to 0x39) come before lowercase letters. That gives them the lowest
     * task_tab_ values, 0x50c and 0x50d.
     */
    public static int task_tab_2_calls_same = 0x7f13050c;
    public static int task_tab_5_calls_same = 0x7f13050d;
    public static int task_tab_all_claimed_success = 0x7f13050e;
    public static int task_tab_all_eyes_on_me = 0x7f13050f;
    public static int task_tab_all_eyes_on_me_rule_tip = 0x7f130510;
    public static int task_tab_daily = 0x7f130511;
    public static int task_tab_daily_call_descr = 0x7f130512;
    public static int task_tab_daily_time_txt = 0x7f130513;
    public static int task_tab_day = 0x7f130514;
    public static int task_tab_effective_match_calls = 0x7f130515;
    public static int task_tab_effective_match_calls_call_time = 0x7f130516;
    public static int task_tab_failed_to_collect = 0x7f130517;
    public static int task_tab_long_call_bonus_descr = 0x7f130518;
    public static int task_tab_long_call_desc = 0x7f130519;
    public static int task_tab_long_call_desc_over_5_min = 0x7f13051a;
    public static int task_tab_match_live_time = 0x7f13051b;
    public static int task_tab_msg_rate_desc_part1 = 0x7f13051c;
    public static int task_tab_msg_rate_desc_part2 = 0x7f13051d;
    public static int task_tab_new = 0x7f13051e;
    public static int task_tab_new_match_pool_txt = 0x7f13051f;
    public static int task_tab_new_top_content_7_day = 0x7f130520;
    public static int task_tab_new_top_content_tasks = 0x7f130521;
    public static int task_tab_new_top_content_text = 0x7f130522;
    public static int task_tab_new_top_title_text = 0x7f130523;
    public static int task_tab_new_upgrade_txt = 0x7f130524;
    public static int task_tab_rank_bonus = 0x7f130525;
    public static int task_tab_rank_top_10_descr = 0x7f130526;
    public static int task_tab_rank_top_20_descr = 0x7f130527;
    public static int task_tab_received_successfully = 0x7f130528;
    public static int task_tab_time_value = 0x7f130529;
    public static int task_tab_view_task_detail = 0x7f13052a;
    public static int task_tab_weekly = 0x7f13052b;
    public static int task_tab_weekly_call_descr = 0x7f13052c;
    public static int task_time_bounds = 0x7f13052d;
    public static int task_unknown = 0x7f13052e;
    public static int task_with_number = 0x7f13052f;
    public static int temporary_ban = 0x7f130530;
    public static int test = 0x7f130531;
    public static int testing_in_progress = 0x7f130532;
    public static int text_enjoy_relax = 0x7f130533;
    public static int text_from_album = 0x7f130534;
    public static int text_review = 0x7f130535;
    public static int text_take_video = 0x7f130536;
    public static int text_tips = 0x7f130537;
    public static int text_waiting_review = 0x7f130538;
    public static int this_group_has_no_admins_for_now = 0x7f130539;
    public static int tip = 0x7f13053a;
    public static int title_answer_rate = 0x7f13053b;
    public static int title_average_duration = 0x7f13053c;
    public static int title_bt_tips = 0x7f13053d;
    public static int title_calculating = 0x7f13053e;
    public static int title_dislike_rate = 0x7f13053f;
    public static int title_during_earned_title = 0x7f130540;
    public static int title_during_income_title = 0x7f130541;
    public static int title_during_tips = 0x7f130542;
    public static int title_higher_goal = 0x7f130543;
    public static int title_last_week = 0x7f130544;
    public static int title_level_tips = 0x7f130545;
    public static int title_next_level = 0x7f130546;
    public static int title_next_week = 0x7f130547;
    public static int title_number_of_calls = 0x7f130548;
    public static int title_time_open_tips = 0x7f130549;
    public static int title_time_task = 0x7f13054a;
    public static int title_tips_next_week = 0x7f13054b;
    public static int title_wating_someone = 0x7f13054c;
    public static int today = 0x7f13054d;
    public static int traffic_level_about_desc = 0x7f13054e;
    public static int traffic_level_about_title = 0x7f13054f;
    public static int traffic_level_done = 0x7f130550;
    public static int traffic_level_entry = 0x7f130551;
    /**
     * The traffic_level_exposure_ entries end a, b, c, s, ss and take 0x552 through 0x556 in that
     * alphabetical order. Code that ranks them another way must use its own mapping, since the
     * values keep only name order.
     */
    public static int traffic_level_exposure_a = 0x7f130552;
    public static int traffic_level_exposure_b = 0x7f130553;
    public static int traffic_level_exposure_c = 0x7f130554;
    public static int traffic_level_exposure_s = 0x7f130555;
    public static int traffic_level_exposure_ss = 0x7f130556;
    public static int traffic_level_level_format = 0x7f130557;
    public static int traffic_level_lock_countdown_format = 0x7f130558;
    public static int traffic_level_lock_ok = 0x7f130559;
    public static int traffic_level_now = 0x7f13055a;
    public static int traffic_level_status_until = 0x7f13055b;
    public static int traffic_level_task = 0x7f13055c;
    public static int traffic_level_title = 0x7f13055d;
    public static int traffic_level_unlock_tomorrow = 0x7f13055e;
    public static int traffic_level_warn = 0x7f13055f;
    public static int translate_api = 0x7f130560;
    public static int turkish = 0x7f130561;
    public static int two_minutes = 0x7f130562;
    public static int type_here = 0x7f130563;
    /**
     * unbind at 0x56e is eleven above type_here at 0x563.
     */
    public static int unbind = 0x7f13056e;
    public static int under_review = 0x7f13056f;
    public static int under_review_ellipsis = 0x7f130570;
    public static int unknown_message = 0x7f130571;
    public static int unlimited = 0x7f130572;
    public static int unsupported_message_type = 0x7f130573;
    public static int update = 0x7f130574;
    public static int update_failed = 0x7f130575;
    public static int update_success = 0x7f130576;
    public static int upgrade_rule_hint = 0x7f130577;
    public static int upgrade_rules = 0x7f130578;
    public static int upgrading_level_to_send_more_messages = 0x7f130579;
    public static int upload = 0x7f13057a;
    public static int upload_avatar = 0x7f13057b;
    public static int upload_failed = 0x7f13057c;
    public static int upload_local_log = 0x7f13057d;
    public static int upload_success = 0x7f13057e;
    public static int upload_successful = 0x7f13057f;
    public static int user_connecting = 0x7f130580;
    public static int user_left = 0x7f130581;
    public static int user_name = 0x7f130582;
    public static int user_name_hint = 0x7f130583;
    public static int user_offline = 0x7f130584;
    public static int user_opened_do_not_disturb_mode = 0x7f130585;
    public static int users = 0x7f130586;
    /**
     * utc_, trailing underscore included, sorts after users because 't' follows 's'. Its value is
     * 0x587.
     */
    public static int utc_ = 0x7f130587;
    public static int video = 0x7f130588;
    public static int video_call = 0x7f130589;
    public static int video_call_10_limit = 0x7f13058a;
    public static int video_call_price = 0x7f13058b;
    public static int video_chat = 0x7f13058c;
    public static int video_chat_chat_label = 0x7f13058d;
    public static int video_chat_congrats_reward = 0x7f13058e;
    public static int video_chat_connecting = 0x7f13058f;
    public static int video_chat_connecting_ellipsis = 0x7f130590;
    public static int video_chat_gift_count_format = 0x7f130591;
    public static int video_chat_join_channel_error = 0x7f130592;
    public static int video_chat_match_successful = 0x7f130593;
    public static int video_chat_more_to_get = 0x7f130594;
    public static int video_chat_price_display_format = 0x7f130595;
    public static int video_chat_reward_button = 0x7f130596;
    public static int video_chat_reward_plus_format = 0x7f130597;
    public static int video_chat_seconds_format = 0x7f130598;
    public static int video_chat_unit_minute = 0x7f130599;
    public static int video_chat_unit_seconds_format = 0x7f13059a;
    public static int video_chat_waiting_response = 0x7f13059b;
    public static int video_duration_tips = 0x7f13059c;
    public static int video_hide_false_tips_part1 = 0x7f13059d;
    public static int video_hide_false_tips_part2 = 0x7f13059e;
    public static int video_hide_false_tips_part3 = 0x7f13059f;
    public static int video_hide_true_tips = 0x7f1305a0;
    public static int video_upload_description = 0x7f1305a1;
    public static int views = 0x7f1305a2;
    public static int views_hint = 0x7f1305a3;
    public static int views_msg = 0x7f1305a4;
    public static int voice_duration_seconds = 0x7f1305a5;
    public static int waiting_for_the_update = 0x7f1305a6;
    /**
     * wallet_amount (0x5a7) and my_wallet (0x379) are far apart because only the first characters
     * of a name decide where it sorts. Fields for one screen can lie anywhere in this class.
     */
    public static int wallet_amount = 0x7f1305a7;
    public static int wallet_available_diamonds = 0x7f1305a8;
    public static int wallet_receivable = 0x7f1305a9;
    public static int want_to_end = 0x7f1305aa;
    public static int want_to_quit = 0x7f1305ab;
    public static int weekly_task = 0x7f1305ac;
    public static int weekly_task_utc = 0x7f1305ad;
    public static int will_be_banned = 0x7f1305ae;
    public static int win = 0x7f1305af;
    public static int withdraw_hint = 0x7f1305b0;
    public static int withdraw_messages_within_2_minutes = 0x7f1305b1;
    public static int withdraw_status_in_review = 0x7f1305b2;
    public static int withdraw_status_refused = 0x7f1305b3;
    public static int withdraw_status_success = 0x7f1305b4;
    public static int withdrawal = 0x7f1305b5;
    public static int withdrawal_already_exist = 0x7f1305b6;
    public static int withdrawal_description = 0x7f1305b7;
    public static int withdrawal_failed = 0x7f1305b8;
    public static int withdrawal_limit_500 = 0x7f1305b9;
    public static int withdrawal_not_open = 0x7f1305ba;
    public static int withdrawal_successful = 0x7f1305bb;
    public static int withdrawal_successful_hint = 0x7f1305bc;
    public static int write_here = 0x7f1305bd;
    public static int you = 0x7f1305be;
    public static int your_country = 0x7f1305bf;
    public static int your_data = 0x7f1305c0;
    /**
     * The last and highest value in the class is 0x7f1305c1. Its low half, 0x5c1, is 1473, so the
     * 1007 fields here are spread over the 1474 values from 0 to 1473.
     */
    public static int your_id = 0x7f1305c1;

    /**
     * The empty private constructor stops code outside the class from writing new R$string(). The
     * class is only ever used through its static fields.
     */
    private R$string()
    {
    }
}

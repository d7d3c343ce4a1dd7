/*
 * Maps each drawable name to a fixed int identifier in the Android resource ID layout, so other
 * code can pass a name such as icon_diamond where an API expects a resource int. Every value
 * shares the high bits 0x7f08, meaning the same package byte and the same type byte, and only the
 * low 16 bits differ between fields. The fields are declared in character-code order of their
 * names, and their values rise in that same order. The values are not contiguous, so an ID can be
 * compared with another field's value or passed along, but a neighbour's ID cannot be worked out
 * from it. The class has no behaviour beyond holding these values and cannot be instantiated.
 */
package com.tb.live;

/**
 * The fields are public static but not final, so none of them is a compile-time constant. As a
 * result they cannot be used as case labels in a Java switch statement, which needs constant
 * expressions, and callers must compare with if/else instead. Reading any one of them also
 * triggers initialization of this class the first time. Because any code can assign to these
 * fields, a write would change the value every later reader in the same class loader sees.
 */
public final class R$drawable {
  /**
   * The first and smallest value in the class. Its low 16 bits, 0x0082, are 130. Every later field
   * keeps the 0x7f08 prefix and only raises this entry part, up to 0x0556 (1366) at the end.
   */
  public static int arrow_blue_down=0x7f080082;

  /**
   * The value jumps from 0x7f080082 to 0x7f080085, skipping two entry numbers. Adjacent names do
   * not get adjacent values, so code must not step from one ID to the next by adding 1.
   */
  public static int banner_user_guide=0x7f080085;

  public static int baseline_check_24=0x7f080086;

  /**
   * Names are ordered by character code, with digits before letters. That puts bg_12_white (0xf4),
   * bg_16_sure_btn (0xf5), bg_1v1_count_down (0xf6) and bg_25_top_white (0xf7) in that sequence,
   * because '2' < '6' < 'v' at the fourth character.
   */
  public static int bg_12_white=0x7f0800f4;

  public static int bg_16_sure_btn=0x7f0800f5;

  public static int bg_1v1_count_down=0x7f0800f6;

  public static int bg_25_top_white=0x7f0800f7;

  public static int bg_30_slide_bar=0x7f0800f8;

  public static int bg_30_top_white=0x7f0800f9;

  public static int bg_activity_invite=0x7f0800fa;

  /**
   * bg_activity_invite (0xfa) comes before this field (0xfb) because the names first differ at 't'
   * versus 'v'. The field name must be referenced exactly as spelled here, or the reference will
   * not compile.
   */
  public static int bg_activivty_enter=0x7f0800fb;

  public static int bg_adapter_story=0x7f0800fc;

  public static int bg_announcement=0x7f0800fd;

  public static int bg_app_download_button=0x7f0800fe;

  public static int bg_app_update_bg=0x7f0800ff;

  public static int bg_appeal_edit=0x7f080100;

  public static int bg_appeal_send=0x7f080101;

  public static int bg_ask_they_follow_tip=0x7f080102;

  public static int bg_bind_agency=0x7f080103;

  public static int bg_bind_agency_code_input=0x7f080104;

  public static int bg_bind_agency_confirm_btn=0x7f080105;

  public static int bg_bind_agency_top=0x7f080106;

  public static int bg_boost_rocket=0x7f080107;

  public static int bg_boost_top_tip=0x7f080108;

  public static int bg_bottom_left=0x7f080109;

  public static int bg_bottom_right=0x7f08010a;

  public static int bg_bottom_tab_shadow=0x7f08010b;

  public static int bg_bubble_down=0x7f08010c;

  public static int bg_bubble_up=0x7f08010d;

  public static int bg_call_back_count_down=0x7f08010e;

  public static int bg_call_back_im=0x7f08010f;

  public static int bg_call_back_video=0x7f080110;

  public static int bg_call_history=0x7f080111;

  public static int bg_call_history_item_call_horizontal_line=0x7f080112;

  public static int bg_call_history_item_call_vertical_line=0x7f080113;

  public static int bg_call_reward_video_call_in=0x7f080114;

  public static int bg_call_rewards=0x7f080115;

  public static int bg_cancel_match=0x7f080116;

  public static int bg_center_avatar=0x7f080117;

  public static int bg_center_media_indicator=0x7f080118;

  public static int bg_change_chat_price_edit=0x7f080119;

  public static int bg_chat_extra_diamond=0x7f08011a;

  public static int bg_chat_tip_task=0x7f08011b;

  public static int bg_chat_top_task_progress=0x7f08011c;

  public static int bg_check_tips_go_btn=0x7f08011d;

  public static int bg_check_tips_view=0x7f08011e;

  public static int bg_choose_country_first_letter=0x7f08011f;

  public static int bg_common_cancel_btn=0x7f080120;

  public static int bg_common_level_top_left_item=0x7f080121;

  public static int bg_common_level_top_right_item=0x7f080122;

  public static int bg_common_logo_sc_tab_item=0x7f080123;

  public static int bg_common_logo_sc_tab_item_enabled=0x7f080124;

  public static int bg_common_sure_btn=0x7f080125;

  public static int bg_common_tab_item_rounded_corners_rect=0x7f080126;

  public static int bg_conversation_recharge_button=0x7f080127;

  public static int bg_conversation_recharge_dialog=0x7f080128;

  public static int bg_conversation_recharge_enter=0x7f080129;

  public static int bg_conversation_recharge_item=0x7f08012a;

  public static int bg_conversation_video_enter=0x7f08012b;

  public static int bg_country=0x7f08012c;

  public static int bg_country_video=0x7f08012d;

  public static int bg_daily_task_description=0x7f08012e;

  public static int bg_dialog_choose_country_top=0x7f08012f;

  public static int bg_dialog_coin_add=0x7f080130;

  public static int bg_dialog_coin_del=0x7f080131;

  public static int bg_dialog_h5_user_guide=0x7f080132;

  public static int bg_dialog_h5_user_guide_btn=0x7f080133;

  public static int bg_dialog_h5_user_guide_rv_item=0x7f080134;

  public static int bg_dialog_match_rule=0x7f080135;

  public static int bg_dialog_traffic=0x7f080136;

  public static int bg_dialog_warn=0x7f080137;

  public static int bg_disable_message_notification=0x7f080138;

  /**
   * bg_done_circle_level_1, _2 and _3 hold consecutive values 0x139, 0x13a and 0x13b. Code that
   * picks one by level should still name each field, because nothing here guarantees the run stays
   * consecutive.
   */
  public static int bg_done_circle_level_1=0x7f080139;

  public static int bg_done_circle_level_2=0x7f08013a;

  public static int bg_done_circle_level_3=0x7f08013b;

  public static int bg_example_video=0x7f08013c;

  public static int bg_fast_login=0x7f08013d;

  public static int bg_fen_si=0x7f08013e;

  public static int bg_fill_sc_tab_item=0x7f08013f;

  public static int bg_follow_item_conversation=0x7f080140;

  public static int bg_free_call=0x7f080141;

  public static int bg_free_call_btn=0x7f080142;

  public static int bg_free_call_out=0x7f080143;

  public static int bg_friend_call=0x7f080144;

  public static int bg_get_coin_call=0x7f080145;

  public static int bg_get_coin_long_call=0x7f080146;

  /**
   * The trailing underscore is part of the identifier. The field sorts before bg_got_it (0x148)
   * because 'i' < 'o' at the fourth character, which gives it 0x147.
   */
  public static int bg_gift_=0x7f080147;

  public static int bg_got_it=0x7f080148;

  public static int bg_gray_round_30=0x7f080149;

  public static int bg_group_admin_anchor_tag=0x7f08014a;

  public static int bg_group_admin_official_tag=0x7f08014b;

  public static int bg_group_admin_self=0x7f08014c;

  public static int bg_group_item=0x7f08014d;

  public static int bg_group_send_msg=0x7f08014e;

  public static int bg_h5_user_guide=0x7f08014f;

  public static int bg_home_call_xx=0x7f080150;

  public static int bg_home_gradient=0x7f080151;

  public static int bg_home_tab_end=0x7f080152;

  public static int bg_home_top=0x7f080153;

  public static int bg_id_user=0x7f080154;

  public static int bg_im=0x7f080155;

  public static int bg_in_this_week=0x7f080156;

  public static int bg_income_wallet=0x7f080157;

  /**
   * bg_invite is 0x158, and bg_invite_1 through bg_invite_7 run 0x159 to 0x15f. So bg_invite + n
   * matches bg_invite_n only for n from 1 to 7. Adding 8 gives 0x160, which is bg_invite_bottom,
   * not a numbered variant.
   */
  public static int bg_invite=0x7f080158;

  public static int bg_invite_1=0x7f080159;

  public static int bg_invite_2=0x7f08015a;

  public static int bg_invite_3=0x7f08015b;

  public static int bg_invite_4=0x7f08015c;

  public static int bg_invite_5=0x7f08015d;

  public static int bg_invite_6=0x7f08015e;

  public static int bg_invite_7=0x7f08015f;

  public static int bg_invite_bottom=0x7f080160;

  public static int bg_invite_detail=0x7f080161;

  public static int bg_invite_detail_1=0x7f080162;

  public static int bg_invite_detail_inner=0x7f080163;

  public static int bg_level_diamond_price=0x7f080164;

  public static int bg_level_distance_to_lv=0x7f080165;

  public static int bg_level_info=0x7f080166;

  public static int bg_line_match=0x7f080167;

  public static int bg_login_language_entry=0x7f080168;

  public static int bg_login_new=0x7f080169;

  public static int bg_long_call_bonus=0x7f08016a;

  public static int bg_long_call_bonus_1=0x7f08016b;

  public static int bg_long_call_bonus_record_balance=0x7f08016c;

  public static int bg_long_call_bonus_rule=0x7f08016d;

  public static int bg_long_call_bonus_rule_top=0x7f08016e;

  public static int bg_long_call_record_content=0x7f08016f;

  public static int bg_long_call_record_item=0x7f080170;

  public static int bg_long_call_record_top=0x7f080171;

  public static int bg_long_call_reward=0x7f080172;

  public static int bg_long_call_time=0x7f080173;

  public static int bg_main=0x7f080174;

  public static int bg_match_count_down=0x7f080175;

  public static int bg_match_guide=0x7f080176;

  public static int bg_match_inner_date=0x7f080177;

  public static int bg_match_inner_date_content=0x7f080178;

  public static int bg_match_inner_top=0x7f080179;

  public static int bg_match_mode=0x7f08017a;

  public static int bg_match_outer_divider=0x7f08017b;

  public static int bg_match_outer_pop=0x7f08017c;

  public static int bg_match_rule_btn=0x7f08017d;

  public static int bg_match_to_paid_call=0x7f08017e;

  public static int bg_matching_float=0x7f08017f;

  public static int bg_media_add=0x7f080180;

  public static int bg_memory_tips=0x7f080181;

  public static int bg_message_cancel_action=0x7f080182;

  public static int bg_message_complete_task=0x7f080183;

  public static int bg_message_delete_action=0x7f080184;

  public static int bg_message_normal_action=0x7f080185;

  public static int bg_message_receive=0x7f080186;

  public static int bg_message_recharge_link=0x7f080187;

  public static int bg_message_send=0x7f080188;

  public static int bg_modify_info_top=0x7f080189;

  public static int bg_modify_price_tip=0x7f08018a;

  public static int bg_modify_price_tip_price_icon=0x7f08018b;

  public static int bg_modify_price_tip_selector=0x7f08018c;

  public static int bg_mute_dialog=0x7f08018d;

  public static int bg_mute_dialog_edit=0x7f08018e;

  public static int bg_mute_time_item=0x7f08018f;

  public static int bg_mute_time_selected_item=0x7f080190;

  public static int bg_mute_time_unselected_item=0x7f080191;

  public static int bg_my_wallet_statistics_rv_item_columnar=0x7f080192;

  public static int bg_my_wallet_statistics_tab_item=0x7f080193;

  public static int bg_my_wallet_top=0x7f080194;

  public static int bg_my_wallet_weekly_total=0x7f080195;

  public static int bg_my_wallet_withdraw_btn=0x7f080196;

  public static int bg_phone_number=0x7f080197;

  public static int bg_post_story=0x7f080198;

  public static int bg_profile_activity_banner_indicator=0x7f080199;

  public static int bg_profile_agency_info=0x7f08019a;

  public static int bg_profile_block_entrance=0x7f08019b;

  public static int bg_profile_block_entrance_level=0x7f08019c;

  public static int bg_profile_block_entrance_match=0x7f08019d;

  public static int bg_profile_block_entrance_wallet=0x7f08019e;

  public static int bg_profile_edit_photo_tab_bubble=0x7f08019f;

  public static int bg_profile_my_task_bubble=0x7f0801a0;

  public static int bg_profile_my_tasks=0x7f0801a1;

  public static int bg_profile_real_call_video=0x7f0801a2;

  public static int bg_profile_work_date=0x7f0801a3;

  public static int bg_profile_work_date_pop=0x7f0801a4;

  public static int bg_progress_front=0x7f0801a5;

  public static int bg_progress_front_long_call=0x7f0801a6;

  public static int bg_progress_normal=0x7f0801a7;

  public static int bg_progress_normal_v3=0x7f0801a8;

  public static int bg_progress_theme_v3=0x7f0801a9;

  public static int bg_push_visitor=0x7f0801aa;

  public static int bg_rank_tab_indicator=0x7f0801ab;

  public static int bg_real_call=0x7f0801ac;

  public static int bg_real_call_btn=0x7f0801ad;

  public static int bg_real_call_dialog=0x7f0801ae;

  public static int bg_real_call_hint=0x7f0801af;

  public static int bg_reference_msg=0x7f0801b0;

  public static int bg_reset_password=0x7f0801b1;

  public static int bg_review_name=0x7f0801b2;

  public static int bg_review_status=0x7f0801b3;

  public static int bg_role_nice=0x7f0801b4;

  public static int bg_role_star=0x7f0801b5;

  public static int bg_role_super=0x7f0801b6;

  public static int bg_role_vip=0x7f0801b7;

  public static int bg_round_quick_msg=0x7f0801b8;

  public static int bg_selector_button=0x7f0801b9;

  public static int bg_setting_item=0x7f0801ba;

  public static int bg_start_voice_round=0x7f0801bb;

  public static int bg_status_busy=0x7f0801bc;

  public static int bg_status_offline=0x7f0801bd;

  public static int bg_status_online=0x7f0801be;

  public static int bg_story_adapter=0x7f0801bf;

  public static int bg_story_detail=0x7f0801c0;

  public static int bg_story_tag=0x7f0801c1;

  public static int bg_tab_match=0x7f0801c2;

  public static int bg_task_level=0x7f0801c3;

  public static int bg_task_long_call_detail_btn=0x7f0801c4;

  public static int bg_task_page_top=0x7f0801c5;

  public static int bg_task_tab_common_item_bubble_position=0x7f0801c6;

  public static int bg_task_tab_common_item_day_num=0x7f0801c7;

  public static int bg_task_tab_common_item_reward_bubble_not_finish=0x7f0801c8;

  public static int bg_task_tab_common_item_reward_bubble_not_received=0x7f0801c9;

  public static int bg_task_tab_common_item_reward_bubble_received=0x7f0801ca;

  public static int bg_task_tab_common_item_root=0x7f0801cb;

  public static int bg_task_tab_common_item_top=0x7f0801cc;

  public static int bg_task_tab_common_normal_btn=0x7f0801cd;

  public static int bg_task_tab_common_receive_btn=0x7f0801ce;

  public static int bg_task_tab_fragment_claim_all_btn=0x7f0801cf;

  public static int bg_task_tab_item_rounded_corners_rect=0x7f0801d0;

  public static int bg_task_tab_layout=0x7f0801d1;

  public static int bg_task_tab_new_tip_layout=0x7f0801d2;

  public static int bg_theme_round_20=0x7f0801d3;

  /**
   * A name that is a prefix of another sorts first. bg_theme_round_30 takes 0x1d4 and
   * bg_theme_round_30_normal takes 0x1d5.
   */
  public static int bg_theme_round_30=0x7f0801d4;

  public static int bg_theme_round_30_normal=0x7f0801d5;

  public static int bg_top_left=0x7f0801d6;

  public static int bg_top_right=0x7f0801d7;

  public static int bg_top_star_explain_1=0x7f0801d8;

  public static int bg_top_star_explain_2=0x7f0801d9;

  public static int bg_top_star_explain_3=0x7f0801da;

  public static int bg_top_star_explain_4=0x7f0801db;

  public static int bg_top_star_me_normal=0x7f0801dc;

  public static int bg_top_star_me_theme=0x7f0801dd;

  public static int bg_traffic_level_card=0x7f0801de;

  public static int bg_traffic_level_entry=0x7f0801df;

  public static int bg_traffic_level_lock_countdown_dialog=0x7f0801e0;

  public static int bg_traffic_level_lock_countdown_group=0x7f0801e1;

  public static int bg_traffic_level_lock_countdown_single=0x7f0801e2;

  public static int bg_traffic_level_lock_new_group=0x7f0801e3;

  public static int bg_traffic_level_table=0x7f0801e4;

  public static int bg_traffic_level_table_header=0x7f0801e5;

  public static int bg_traffic_level_task_bubble=0x7f0801e6;

  public static int bg_traffic_level_task_separator=0x7f0801e7;

  public static int bg_translate_story=0x7f0801e8;

  public static int bg_undone_circle=0x7f0801e9;

  public static int bg_upload_rule=0x7f0801ea;

  public static int bg_user_has_insufficient=0x7f0801eb;

  public static int bg_user_info_msg=0x7f0801ec;

  public static int bg_video_30_count_down=0x7f0801ed;

  public static int bg_video_call_pop_new=0x7f0801ee;

  public static int bg_video_call_pop_paid=0x7f0801ef;

  public static int bg_video_call_price=0x7f0801f0;

  public static int bg_video_call_reward_bottom=0x7f0801f1;

  public static int bg_video_call_reward_top=0x7f0801f2;

  public static int bg_video_chat_reward_toggle=0x7f0801f3;

  public static int bg_video_duration_tips=0x7f0801f4;

  public static int bg_video_friend=0x7f0801f5;

  public static int bg_video_remote_border=0x7f0801f6;

  public static int bg_video_strange=0x7f0801f7;

  public static int bg_views_unread_count=0x7f0801f8;

  public static int bg_visitor=0x7f0801f9;

  public static int bg_white_round_1=0x7f0801fa;

  public static int bg_white_round_16=0x7f0801fb;

  public static int bg_white_round_20=0x7f0801fc;

  public static int bg_white_round_30=0x7f0801fd;

  /**
   * bg_with_draw_item (0x1fe) and bg_with_draw_tds (0x1ff) sort before
   * bg_withdraw_status_in_review (0x200) because '_' (0x5f) is lower than 'd' (0x64). This crosses
   * the boundary where the low byte wraps from 0xff to 0x00 and the next byte increments.
   */
  public static int bg_with_draw_item=0x7f0801fe;

  public static int bg_with_draw_tds=0x7f0801ff;

  public static int bg_withdraw_status_in_review=0x7f080200;

  public static int bg_withdraw_status_ok=0x7f080201;

  public static int bg_withdraw_status_refuse=0x7f080202;

  public static int bg_work_1=0x7f080203;

  public static int bg_work_2=0x7f080204;

  public static int bg_work_3=0x7f080205;

  public static int bg_work_4=0x7f080206;

  public static int bg_work_date=0x7f080207;

  public static int bg_your_are_top_star=0x7f080208;

  public static int bg_your_data=0x7f080209;

  /**
   * The value jumps by 9, from bg_your_data at 0x209 to caption_1 at 0x212. This is one of several
   * gaps in the sequence, so the entry number is not a count of the fields above it.
   */
  public static int caption_1=0x7f080212;

  public static int caption_2=0x7f080213;

  public static int caption_3=0x7f080214;

  public static int caption_4=0x7f080215;

  public static int chip_bg=0x7f080216;

  public static int circle=0x7f080217;

  /**
   * The value jumps from circle at 0x217 to 0x22b, a step of 20. Any range check such as "between
   * bg_12_white and circle" would wrongly cover values that no field here holds.
   */
  public static int countdown_progress_bar=0x7f08022b;

  public static int custom_progress=0x7f08022c;

  public static int custom_tab_view_indicator=0x7f08022d;

  public static int diamoinds_hint=0x7f080233;

  public static int entrance_anchor_community=0x7f080234;

  public static int entrance_block_list=0x7f080235;

  /**
   * The step from entrance_block_list (0x235) to this field (0x285) is 80, the largest gap so far.
   * This is another reason a lookup must use the field rather than arithmetic.
   */
  public static int face_detected_ban_bg=0x7f080285;

  public static int face_detected_bg=0x7f080286;

  public static int face_detected_fail_bottom_bg=0x7f080287;

  public static int face_detected_fail_top_bg=0x7f080288;

  public static int face_detected_item_bg=0x7f080289;

  public static int from_voice=0x7f08028a;

  public static int hint_red_leng=0x7f08028d;

  public static int hot_1=0x7f08028e;

  public static int hot_2=0x7f08028f;

  public static int hot_3=0x7f080290;

  /**
   * hot_3 ends at 0x290, and ic_adult_tips takes 0x291. The ic_ names sort after hot_ because 'i'
   * > 'o' is false while 'h' < 'i' holds, so every ic_ field follows all h-names.
   */
  public static int ic_adult_tips=0x7f080291;

  public static int ic_announcement=0x7f080292;

  public static int ic_app_team=0x7f080293;

  public static int ic_avatar_border_wanshengjie=0x7f080296;

  public static int ic_back=0x7f080297;

  public static int ic_call_history=0x7f08029e;

  public static int ic_call_history_call=0x7f08029f;

  public static int ic_call_history_match=0x7f0802a0;

  public static int ic_center_setting=0x7f0802a1;

  public static int ic_center_setting_reddot=0x7f0802a2;

  public static int ic_check_tip_warning=0x7f0802a3;

  public static int ic_color_diamond=0x7f0802a6;

  public static int ic_common_dialog_out_content_close_btn=0x7f0802a7;

  public static int ic_conversation_group_info=0x7f0802a8;

  public static int ic_conversation_member_count=0x7f0802a9;

  public static int ic_conversation_recharge=0x7f0802aa;

  public static int ic_conversation_recharge_dialog=0x7f0802ab;

  public static int ic_conversation_recharge_dialog_close=0x7f0802ac;

  public static int ic_conversation_recharge_no=0x7f0802ad;

  public static int ic_conversation_recharge_ok=0x7f0802ae;

  public static int ic_conversation_video=0x7f0802af;

  public static int ic_dialog_h5_guide_item_1=0x7f0802b0;

  public static int ic_dialog_h5_guide_item_2=0x7f0802b1;

  public static int ic_dialog_h5_guide_item_3=0x7f0802b2;

  public static int ic_dialog_h5_guide_item_4=0x7f0802b3;

  public static int ic_dialog_h5_guide_new_user_day=0x7f0802b4;

  public static int ic_diamond_smallest=0x7f0802b5;

  public static int ic_effective_match_call=0x7f0802b6;

  public static int ic_effective_message_interaction=0x7f0802b7;

  public static int ic_fast_login_tips=0x7f0802ba;

  public static int ic_friends_people=0x7f0802bc;

  public static int ic_green_wen_hao=0x7f0802bd;

  public static int ic_group_ntf_mute=0x7f0802be;

  public static int ic_group_ntf_tips=0x7f0802bf;

  public static int ic_group_profile_admin=0x7f0802c0;

  public static int ic_group_profile_admin_chat=0x7f0802c1;

  public static int ic_group_profile_admin_empty=0x7f0802c2;

  public static int ic_group_profile_admin_no_chat=0x7f0802c3;

  public static int ic_group_profile_arrow=0x7f0802c4;

  public static int ic_group_profile_mute=0x7f0802c5;

  public static int ic_group_profile_mute_dialog=0x7f0802c6;

  public static int ic_group_profile_notification=0x7f0802c7;

  public static int ic_group_profile_operation=0x7f0802c8;

  public static int ic_guide_banner=0x7f0802c9;

  public static int ic_in_review=0x7f0802ca;

  public static int ic_language_globe=0x7f0802cc;

  public static int ic_launcher_background=0x7f0802cd;

  public static int ic_level_call_price_tip=0x7f0802cf;

  public static int ic_level_calls_gifts_tip=0x7f0802d0;

  public static int ic_level_income_privileges_right=0x7f0802d1;

  public static int ic_level_instant_upgrade_tip=0x7f0802d2;

  public static int ic_level_manually_adjust_tip=0x7f0802d3;

  public static int ic_login_account=0x7f0802d4;

  public static int ic_login_fast=0x7f0802d5;

  public static int ic_login_google=0x7f0802d6;

  public static int ic_long_call_bonus_record_receive_bonus=0x7f0802d7;

  public static int ic_long_call_page_close=0x7f0802d8;

  /**
   * The ic_lv fields are ordered as strings, not as numbers, so ic_lv10 (0x2db) falls between
   * ic_lv1 (0x2da) and ic_lv2 (0x2dc). A level-to-icon mapping that computes ic_lv0 + 2 gets
   * 0x7f0802db, which is ic_lv10, not ic_lv2. Each level therefore needs an explicit field
   * reference.
   */
  public static int ic_lv0=0x7f0802d9;

  public static int ic_lv1=0x7f0802da;

  public static int ic_lv10=0x7f0802db;

  public static int ic_lv2=0x7f0802dc;

  public static int ic_lv3=0x7f0802dd;

  public static int ic_lv4=0x7f0802de;

  public static int ic_lv5=0x7f0802df;

  public static int ic_lv6=0x7f0802e0;

  public static int ic_lv7=0x7f0802e1;

  public static int ic_lv8=0x7f0802e2;

  public static int ic_lv9=0x7f0802e3;

  /**
   * The value jumps from ic_lv9 at 0x2e3 to 0x2e7, skipping three entry numbers. This is why
   * ic_lv9 + 1 does not land on any field declared here.
   */
  public static int ic_match_label=0x7f0802e7;

  public static int ic_match_live_time=0x7f0802e8;

  public static int ic_match_x=0x7f0802e9;

  public static int ic_media_delete=0x7f0802ea;

  public static int ic_media_photo=0x7f0802eb;

  public static int ic_media_photo_hot=0x7f0802ec;

  public static int ic_media_photo_normal=0x7f0802ed;

  public static int ic_media_photo_sexy=0x7f0802ee;

  public static int ic_media_video=0x7f0802ef;

  public static int ic_media_video_hot=0x7f0802f0;

  public static int ic_media_video_normal=0x7f0802f1;

  public static int ic_media_video_sexy=0x7f0802f2;

  public static int ic_message_item_resend=0x7f0802f3;

  public static int ic_message_item_text_trans=0x7f0802f4;

  public static int ic_message_line=0x7f0802f5;

  public static int ic_message_response_rate=0x7f0802f6;

  public static int ic_modify_price_tip_diamond=0x7f0802f7;

  public static int ic_my_wallet_diamond_detail=0x7f0802fd;

  public static int ic_my_wallet_statistics_left_arrow=0x7f0802fe;

  public static int ic_my_wallet_statistics_right_arrow=0x7f0802ff;

  public static int ic_my_wallet_withdraw=0x7f080300;

  public static int ic_phone=0x7f080304;

  public static int ic_profile_avatar_camera=0x7f080305;

  public static int ic_profile_block_entrance_chat_price=0x7f080306;

  public static int ic_profile_block_entrance_level=0x7f080307;

  public static int ic_profile_block_entrance_match=0x7f080308;

  public static int ic_profile_block_entrance_title_arrow=0x7f080309;

  public static int ic_profile_block_entrance_wallet=0x7f08030a;

  public static int ic_profile_edit_btn=0x7f08030b;

  public static int ic_profile_modify_user_name=0x7f08030c;

  public static int ic_profile_my_agency=0x7f08030d;

  public static int ic_profile_my_level=0x7f08030e;

  public static int ic_profile_my_task=0x7f08030f;

  public static int ic_profile_phone_number=0x7f080310;

  public static int ic_profile_real_call_video=0x7f080311;

  public static int ic_profile_right_arrow=0x7f080312;

  public static int ic_profile_top_setting_bt=0x7f080313;

  public static int ic_profile_user_id_copy=0x7f080314;

  public static int ic_rank=0x7f080315;

  public static int ic_rank_enter=0x7f080316;

  public static int ic_real_call_diamond=0x7f080317;

  public static int ic_real_call_label=0x7f080318;

  public static int ic_review_pending=0x7f080319;

  public static int ic_setting_account=0x7f08031d;

  public static int ic_setting_next=0x7f08031e;

  public static int ic_setting_reset_password=0x7f08031f;

  public static int ic_stranger_message=0x7f080320;

  public static int ic_switch_thumb=0x7f080321;

  public static int ic_switch_track=0x7f080322;

  public static int ic_switch_track_off=0x7f080323;

  public static int ic_switch_track_on=0x7f080324;

  public static int ic_tablayout_message_item_indicator=0x7f080325;

  public static int ic_task_tab_2_calls_icon=0x7f080326;

  public static int ic_task_tab_5_calls_icon=0x7f080327;

  public static int ic_task_tab_all_eyes_on_me=0x7f080328;

  public static int ic_task_tab_common_item_reward_bubble_received=0x7f080329;

  public static int ic_task_tab_common_item_time_icon=0x7f08032a;

  public static int ic_task_tab_long_call_icon=0x7f08032b;

  public static int ic_task_tab_new_level_up_item_icon=0x7f08032c;

  public static int ic_task_tab_new_match_entrance_pool_duration_icon=0x7f08032d;

  public static int ic_task_tab_online_icon=0x7f08032e;

  public static int ic_task_tab_rank_icon=0x7f08032f;

  public static int ic_traffic_level_arrow=0x7f080330;

  public static int ic_traffic_level_lock_divider=0x7f080331;

  public static int ic_traffic_level_tip_triangle=0x7f080332;

  public static int ic_unbind=0x7f080333;

  public static int ic_up_down=0x7f080334;

  public static int ic_user_block=0x7f080335;

  public static int ic_video_call_price_modify=0x7f080336;

  public static int ic_video_chat_reward_arrow=0x7f080337;

  public static int ic_video_duration_warnning=0x7f080338;

  /**
   * This field follows every ic_ name because '_' (0x5f) sorts before 'o' (0x6f) at the third
   * character. As a result all icon_ fields take values above ic_video_duration_warnning (0x338),
   * starting at 0x339.
   */
  public static int icon_11=0x7f080339;

  public static int icon_add_story=0x7f08033a;

  public static int icon_add_voice=0x7f08033b;

  public static int icon_ask_follow_tip=0x7f08033c;

  public static int icon_back_to_keyboard=0x7f08033d;

  public static int icon_bad=0x7f08033e;

  public static int icon_boost=0x7f08033f;

  public static int icon_call_congratulation_tip=0x7f080340;

  public static int icon_cancel_match=0x7f080341;

  public static int icon_close_rewards=0x7f080342;

  public static int icon_coin_from_task=0x7f080343;

  public static int icon_congrats_only=0x7f080344;

  public static int icon_copy=0x7f080345;

  public static int icon_country_choice=0x7f080346;

  public static int icon_depth_chat=0x7f080347;

  public static int icon_dialog_close=0x7f080348;

  public static int icon_dialog_close_new=0x7f080349;

  public static int icon_dialog_coin_add=0x7f08034a;

  public static int icon_dialog_coin_del=0x7f08034b;

  public static int icon_dialog_warn=0x7f08034c;

  public static int icon_diamond=0x7f08034d;

  public static int icon_diamond_gift=0x7f08034e;

  public static int icon_diamond_profile=0x7f08034f;

  public static int icon_disturb_green=0x7f080350;

  public static int icon_disturb_off=0x7f080351;

  public static int icon_disturb_on=0x7f080352;

  public static int icon_disturb_red=0x7f080353;

  public static int icon_edit=0x7f080354;

  public static int icon_edit_live_name=0x7f080355;

  public static int icon_emoji=0x7f080356;

  public static int icon_exit_match=0x7f080357;

  public static int icon_fen_si=0x7f080358;

  public static int icon_followed_arrow=0x7f080359;

  public static int icon_free_label=0x7f08035a;

  public static int icon_from_voice_1=0x7f08035b;

  public static int icon_from_voice_2=0x7f08035c;

  public static int icon_from_voice_3=0x7f08035d;

  public static int icon_gender_female=0x7f08035e;

  public static int icon_gender_male=0x7f08035f;

  /**
   * icon_grade_0 through icon_grade_9 hold consecutive values 0x360 to 0x369. An offset n from
   * icon_grade_0 reaches icon_grade_n only for n from 0 to 9. An offset of 10 gives 0x36a, which
   * is icon_great.
   */
  public static int icon_grade_0=0x7f080360;

  public static int icon_grade_1=0x7f080361;

  public static int icon_grade_2=0x7f080362;

  public static int icon_grade_3=0x7f080363;

  public static int icon_grade_4=0x7f080364;

  public static int icon_grade_5=0x7f080365;

  public static int icon_grade_6=0x7f080366;

  public static int icon_grade_7=0x7f080367;

  public static int icon_grade_8=0x7f080368;

  public static int icon_grade_9=0x7f080369;

  public static int icon_great=0x7f08036a;

  public static int icon_h5_user_guide=0x7f08036b;

  /**
   * icon_home_checked (0x36c), icon_home_longcall (0x36d) and icon_home_unchecked (0x36e) sort as
   * 'c' < 'l' < 'u'. So a checked/unchecked pair is not always adjacent in value, and the two
   * states must be looked up by name.
   */
  public static int icon_home_checked=0x7f08036c;

  public static int icon_home_longcall=0x7f08036d;

  public static int icon_home_unchecked=0x7f08036e;

  public static int icon_info_checked=0x7f08036f;

  public static int icon_info_unchecked=0x7f080370;

  public static int icon_insufficient_close=0x7f080371;

  /**
   * icon_invite_detail (0x372) comes before icon_inviti_diamon (0x373) because the names first
   * differ at 'e' versus 'i'.
   */
  public static int icon_invite_detail=0x7f080372;

  public static int icon_inviti_diamon=0x7f080373;

  public static int icon_inviti_text=0x7f080374;

  public static int icon_label_1=0x7f080375;

  public static int icon_label_2=0x7f080376;

  public static int icon_label_3=0x7f080377;

  public static int icon_level_lock=0x7f080378;

  public static int icon_logout=0x7f080379;

  public static int icon_long_call_progress_check=0x7f08037a;

  public static int icon_long_call_progress_normal=0x7f08037b;

  public static int icon_match_call=0x7f08037c;

  public static int icon_match_call_big=0x7f08037d;

  public static int icon_match_call_small=0x7f08037e;

  public static int icon_match_checked=0x7f08037f;

  public static int icon_match_guide=0x7f080380;

  public static int icon_match_inner=0x7f080381;

  public static int icon_match_max=0x7f080382;

  public static int icon_match_min=0x7f080383;

  public static int icon_match_unchecked=0x7f080384;

  public static int icon_match_warn_1=0x7f080385;

  public static int icon_match_warn_2=0x7f080386;

  /**
   * icon_me_voice_play (0x387) comes before icon_memory_tips (0x389) because '_' is lower than
   * 'm'. That separates the two me_voice fields from the later "memory" name.
   */
  public static int icon_me_voice_play=0x7f080387;

  public static int icon_me_voice_prepare=0x7f080388;

  public static int icon_memory_tips=0x7f080389;

  public static int icon_mode_off=0x7f08038a;

  public static int icon_mode_on=0x7f08038b;

  public static int icon_msg_checked=0x7f08038c;

  public static int icon_msg_unchecked=0x7f08038d;

  public static int icon_mywallent=0x7f08038e;

  public static int icon_new_call=0x7f08038f;

  public static int icon_new_follows=0x7f080390;

  public static int icon_no_visitor=0x7f080391;

  public static int icon_ok=0x7f080392;

  public static int icon_open_rewards=0x7f080393;

  public static int icon_paid_call=0x7f080394;

  public static int icon_phone=0x7f080395;

  public static int icon_plus=0x7f080396;

  public static int icon_profile_diamond_level=0x7f080397;

  public static int icon_profile_video_disturb=0x7f080398;

  public static int icon_question_mark=0x7f080399;

  public static int icon_quick_message=0x7f08039a;

  public static int icon_quick_msg=0x7f08039b;

  public static int icon_quick_msg_im=0x7f08039c;

  public static int icon_rank=0x7f08039d;

  /**
   * icon_re_record (0x39e) sorts ahead of icon_recharge_link (0x39f) because '_' is lower than 'c'
   * after "re".
   */
  public static int icon_re_record=0x7f08039e;

  public static int icon_recharge_link=0x7f08039f;

  public static int icon_record_play=0x7f0803a0;

  public static int icon_record_prepare=0x7f0803a1;

  public static int icon_record_reject=0x7f0803a2;

  public static int icon_record_stop=0x7f0803a3;

  public static int icon_record_time=0x7f0803a4;

  public static int icon_record_verify=0x7f0803a5;

  /**
   * icon_recording (0x3a6) follows all icon_record_ fields because 'i' is higher than '_' after
   * "record". So it cannot be reached by stepping through the record_ run in value order.
   */
  public static int icon_recording=0x7f0803a6;

  public static int icon_reward_coin=0x7f0803a7;

  public static int icon_right_arrow_match=0x7f0803a8;

  public static int icon_rocket_small=0x7f0803a9;

  public static int icon_seeking=0x7f0803aa;

  public static int icon_share_collect=0x7f0803ab;

  public static int icon_share_in_review=0x7f0803ac;

  public static int icon_share_official=0x7f0803ad;

  public static int icon_small_logo=0x7f0803ae;

  public static int icon_small_task_done=0x7f0803af;

  public static int icon_story=0x7f0803b0;

  public static int icon_story_comment=0x7f0803b1;

  public static int icon_story_history=0x7f0803b2;

  public static int icon_story_like=0x7f0803b3;

  public static int icon_story_liked=0x7f0803b4;

  public static int icon_story_notification=0x7f0803b5;

  public static int icon_story_unlike=0x7f0803b6;

  public static int icon_sure_green=0x7f0803b7;

  public static int icon_task_calls=0x7f0803b8;

  public static int icon_task_longcall=0x7f0803b9;

  public static int icon_title_bg=0x7f0803ba;

  public static int icon_to_voice_1=0x7f0803bb;

  public static int icon_to_voice_2=0x7f0803bc;

  public static int icon_to_voice_3=0x7f0803bd;

  public static int icon_today_income=0x7f0803be;

  public static int icon_top_arrow=0x7f0803bf;

  public static int icon_top_heart=0x7f0803c0;

  public static int icon_top_notice=0x7f0803c1;

  public static int icon_top_star=0x7f0803c2;

  public static int icon_top_star_me=0x7f0803c3;

  public static int icon_top_star_un=0x7f0803c4;

  public static int icon_traffic_limit=0x7f0803c5;

  public static int icon_translate_text=0x7f0803c6;

  public static int icon_upgrade_cap=0x7f0803c7;

  public static int icon_upload=0x7f0803c8;

  public static int icon_video_call=0x7f0803c9;

  public static int icon_video_match_call=0x7f0803ca;

  public static int icon_warn_red=0x7f0803cb;

  public static int icon_what_app=0x7f0803cc;

  public static int icon_what_green=0x7f0803cd;

  public static int icon_wifi_poor=0x7f0803ce;

  public static int icon_withdraw_refused=0x7f0803cf;

  public static int icon_withdraw_review=0x7f0803d0;

  public static int icon_withdraw_succeed=0x7f0803d1;

  public static int icon_work_time_de=0x7f0803d2;

  public static int indicator_real_call=0x7f0803d3;

  public static int indicator_rule_description=0x7f0803d4;

  public static int label_free_call=0x7f0803d5;

  public static int long_call_progress=0x7f0803d6;

  public static int long_call_progress_bg=0x7f0803d7;

  public static int long_call_progress_front=0x7f0803d8;

  /**
   * After long_call_progress_front at 0x3d8, the value jumps by 13 to 0x3e5. Both sides of the gap
   * remain in the shared 0x7f08 range.
   */
  public static int mask_price_item=0x7f0803e5;

  public static int match_float_img_holder=0x7f0803e6;

  public static int message_effective=0x7f0803f1;

  /**
   * The step here is 39, from message_effective at 0x3f1 to 0x418. This is one more case where
   * neighbouring fields do not have neighbouring values.
   */
  public static int new_task_match_entrance_pool_duration_progress=0x7f080418;

  public static int normal_1=0x7f080419;

  public static int normal_2=0x7f08041a;

  public static int normal_3=0x7f08041b;

  /**
   * place_holder (0x429) comes first because it is a prefix of place_holder_backyard through
   * place_holder_view_me (0x42a to 0x42f). play_btn (0x430) sorts after them because 'c' < 'y'
   * after "pla".
   */
  public static int place_holder=0x7f080429;

  public static int place_holder_backyard=0x7f08042a;

  public static int place_holder_call=0x7f08042b;

  public static int place_holder_follow=0x7f08042c;

  public static int place_holder_home=0x7f08042d;

  public static int place_holder_message_list=0x7f08042e;

  public static int place_holder_view_me=0x7f08042f;

  public static int play_btn=0x7f080430;

  public static int progress_1=0x7f080431;

  public static int progress_2=0x7f080432;

  public static int progress_bar=0x7f080433;

  public static int progress_chat_task_bg=0x7f080434;

  public static int progress_horizontal_bg=0x7f080435;

  public static int progress_register=0x7f080436;

  public static int progress_shape=0x7f080437;

  /**
   * The value jumps by 63, from progress_shape at 0x437 to 0x476. rc_voice_cancel_background
   * (0x477) follows because 'a' < 'c' after 'r'.
   */
  public static int rank_star_bg=0x7f080476;

  public static int rc_voice_cancel_background=0x7f080477;

  public static int record_history_time_bg=0x7f080478;

  /**
   * sample_bad_*, sample_ok_* and sample_photo_* sort on their second word as 'b' < 'o' < 'p'.
   * This gives three runs of three values, 0x479 to 0x47b, 0x47c to 0x47e, and 0x47f to 0x484 (the
   * photo run holds six).
   */
  public static int sample_bad_1=0x7f080479;

  public static int sample_bad_2=0x7f08047a;

  public static int sample_bad_3=0x7f08047b;

  public static int sample_ok_1=0x7f08047c;

  public static int sample_ok_2=0x7f08047d;

  public static int sample_ok_3=0x7f08047e;

  public static int sample_photo_bad_1=0x7f08047f;

  public static int sample_photo_bad_2=0x7f080480;

  public static int sample_photo_bad_3=0x7f080481;

  public static int sample_photo_ok_1=0x7f080482;

  public static int sample_photo_ok_2=0x7f080483;

  public static int sample_photo_ok_3=0x7f080484;

  /**
   * The seven selector_bottom_ fields occupy 0x485 to 0x48b in name order: home, income, match,
   * message, profile, rank, story. Any tab-to-icon table must list them by name, because the value
   * order follows the alphabet, not any tab order.
   */
  public static int selector_bottom_home=0x7f080485;

  public static int selector_bottom_income=0x7f080486;

  public static int selector_bottom_match=0x7f080487;

  public static int selector_bottom_message=0x7f080488;

  public static int selector_bottom_profile=0x7f080489;

  public static int selector_bottom_rank=0x7f08048a;

  public static int selector_bottom_story=0x7f08048b;

  public static int selector_country=0x7f08048c;

  public static int selector_discover_video=0x7f08048d;

  public static int selector_disturb_switch=0x7f08048e;

  public static int selector_disturb_switch_v3=0x7f08048f;

  public static int selector_faceunity=0x7f080490;

  public static int selector_fans_btn=0x7f080491;

  public static int selector_follow_btn=0x7f080492;

  public static int selector_follow_status=0x7f080493;

  public static int selector_im_title=0x7f080494;

  public static int selector_language=0x7f080495;

  public static int selector_msg=0x7f080496;

  public static int selector_quit_tip_btn=0x7f080497;

  public static int selector_rank_star_tab=0x7f080498;

  public static int selector_send_message=0x7f080499;

  public static int selector_sexy=0x7f08049a;

  public static int selector_sign_in_btn=0x7f08049b;

  public static int selector_voice_text_toggle=0x7f08049c;

  public static int selector_white_2_theme=0x7f08049d;

  public static int sexy_1=0x7f08049e;

  public static int sexy_2=0x7f08049f;

  public static int sexy_3=0x7f0804a0;

  /**
   * Digit-leading suffixes sort first. shape_000000_16dp (0x4a1) precedes shape_12_white (0x4a2)
   * and shape_14_white (0x4a3), and shape_1affffff_10dp (0x4a4) follows them because 'a' is higher
   * than '4'.
   */
  public static int shape_000000_16dp=0x7f0804a1;

  public static int shape_12_white=0x7f0804a2;

  public static int shape_14_white=0x7f0804a3;

  public static int shape_1affffff_10dp=0x7f0804a4;

  public static int shape_1affffff_vol=0x7f0804a5;

  public static int shape_333333=0x7f0804a6;

  public static int shape_66ffffff=0x7f0804a7;

  /**
   * shape_a7b2c9 (0x4a8) comes before shape_a_bg (0x4a9) because '7' (0x37) is lower than '_'
   * (0x5f). The same rule puts shape_b3000000 (0x4ac) before shape_b_bg (0x4ad).
   */
  public static int shape_a7b2c9=0x7f0804a8;

  public static int shape_a_bg=0x7f0804a9;

  public static int shape_all_16_corner=0x7f0804aa;

  public static int shape_answer_rate=0x7f0804ab;

  public static int shape_b3000000=0x7f0804ac;

  public static int shape_b_bg=0x7f0804ad;

  public static int shape_banned_btn=0x7f0804ae;

  public static int shape_banned_whats_app=0x7f0804af;

  public static int shape_blur=0x7f0804b0;

  public static int shape_busy_bg=0x7f0804b1;

  public static int shape_button_call_history_group=0x7f0804b2;

  public static int shape_button_group=0x7f0804b3;

  public static int shape_button_home_group=0x7f0804b4;

  public static int shape_button_home_selected=0x7f0804b5;

  public static int shape_button_selected=0x7f0804b6;

  public static int shape_button_work_data_group=0x7f0804b7;

  public static int shape_button_work_data_selected=0x7f0804b8;

  public static int shape_c_bg=0x7f0804b9;

  public static int shape_center_tag=0x7f0804ba;

  public static int shape_circle_mask=0x7f0804bb;

  public static int shape_d_bg=0x7f0804bc;

  public static int shape_daily_task=0x7f0804bd;

  public static int shape_daily_task_bg=0x7f0804be;

  public static int shape_daily_task_node=0x7f0804bf;

  public static int shape_dialog_diamond_bg=0x7f0804c0;

  public static int shape_dismiss_match_bg=0x7f0804c1;

  public static int shape_disturb_guide_bg=0x7f0804c2;

  public static int shape_edit_text=0x7f0804c3;

  public static int shape_f2eeff_8dp=0x7f0804c4;

  public static int shape_f3efff_16dp=0x7f0804c5;

  public static int shape_f6f8fc=0x7f0804c6;

  public static int shape_f6f8fc_36=0x7f0804c7;

  public static int shape_f7f7f7_12dp=0x7f0804c8;

  public static int shape_f8f8f8_12dp=0x7f0804c9;

  public static int shape_fad1dd_20dp=0x7f0804ca;

  public static int shape_ff3672_20dp=0x7f0804cb;

  /**
   * shape_ff4c75_16dp (0x4cc) comes before shape_ff4c75_8dp (0x4cd) because the comparison is '1'
   * against '8', not the numbers 16 and 8.
   */
  public static int shape_ff4c75_16dp=0x7f0804cc;

  public static int shape_ff4c75_8dp=0x7f0804cd;

  public static int shape_ffbb3d_11dp=0x7f0804ce;

  public static int shape_fff3fc_8dp=0x7f0804cf;

  public static int shape_fff3fd_16dp=0x7f0804d0;

  public static int shape_fff7f1_20dp=0x7f0804d1;

  public static int shape_ffffff_20dp=0x7f0804d2;

  public static int shape_followed_adapter_bg=0x7f0804d3;

  public static int shape_gift_maks=0x7f0804d4;

  public static int shape_google_register=0x7f0804d5;

  public static int shape_in_review=0x7f0804d6;

  public static int shape_income_rule_bg=0x7f0804d7;

  public static int shape_item_discover_adapter_bg=0x7f0804d8;

  public static int shape_item_income_adapter_bg=0x7f0804d9;

  /**
   * shape_level_56, _78, _910 and _s take 0x4da to 0x4dd. "910" sorts after "78" only because '9'
   * > '7' at the first differing character, and "s" follows all digits.
   */
  public static int shape_level_56=0x7f0804da;

  public static int shape_level_78=0x7f0804db;

  public static int shape_level_910=0x7f0804dc;

  public static int shape_level_s=0x7f0804dd;

  public static int shape_line_dash=0x7f0804de;

  public static int shape_line_dash_vertical=0x7f0804df;

  public static int shape_location_bg=0x7f0804e0;

  public static int shape_long_btn=0x7f0804e1;

  public static int shape_media=0x7f0804e2;

  public static int shape_message_count=0x7f0804e3;

  public static int shape_message_item=0x7f0804e4;

  public static int shape_message_item_select=0x7f0804e5;

  public static int shape_message_unread=0x7f0804e6;

  public static int shape_modify_info_cancel=0x7f0804e7;

  public static int shape_modify_info_revise=0x7f0804e8;

  public static int shape_my_bonus=0x7f0804e9;

  public static int shape_offline_bg=0x7f0804ea;

  public static int shape_online_bg=0x7f0804eb;

  public static int shape_online_conversation=0x7f0804ec;

  public static int shape_online_friends=0x7f0804ed;

  public static int shape_options_match=0x7f0804ee;

  public static int shape_options_mode_close=0x7f0804ef;

  public static int shape_options_mode_open=0x7f0804f0;

  public static int shape_options_rank=0x7f0804f1;

  public static int shape_photo_temp_bg=0x7f0804f2;

  public static int shape_profile_coin_bg=0x7f0804f3;

  public static int shape_profile_coin_details=0x7f0804f4;

  public static int shape_purple=0x7f0804f5;

  public static int shape_quick_msg=0x7f0804f6;

  public static int shape_rank_1=0x7f0804f7;

  public static int shape_rank_1_left_bottom=0x7f0804f8;

  public static int shape_rank_1_right_bottom=0x7f0804f9;

  public static int shape_rank_1_right_top=0x7f0804fa;

  public static int shape_rank_2=0x7f0804fb;

  public static int shape_rank_2_left_top=0x7f0804fc;

  public static int shape_rank_2_right_bottom=0x7f0804fd;

  public static int shape_rank_2_right_top=0x7f0804fe;

  public static int shape_rank_ffe392=0x7f0804ff;

  public static int shape_record_accept_order_bg=0x7f080500;

  public static int shape_record_reduce_order_bg=0x7f080501;

  public static int shape_rejected=0x7f080502;

  public static int shape_report_dialog=0x7f080503;

  public static int shape_rule_effective_message=0x7f080504;

  public static int shape_s_bg=0x7f080505;

  public static int shape_sample_rule_bg=0x7f080506;

  public static int shape_share_comment_expand_responses=0x7f080507;

  public static int shape_sign_out=0x7f080508;

  public static int shape_sign_up_btn=0x7f080509;

  public static int shape_solid_white_corner_20=0x7f08050a;

  public static int shape_status_busy=0x7f08050b;

  public static int shape_status_offline=0x7f08050c;

  public static int shape_status_online=0x7f08050d;

  public static int shape_story_notice=0x7f08050e;

  public static int shape_strange_message_empty=0x7f08050f;

  public static int shape_stroke_18dp_ffffff=0x7f080510;

  public static int shape_stroke_dash=0x7f080511;

  public static int shape_stroke_dash_8dp=0x7f080512;

  public static int shape_task_receive_bg=0x7f080513;

  public static int shape_task_received_bg=0x7f080514;

  public static int shape_time_task_bg=0x7f080515;

  public static int shape_top_24_corner=0x7f080516;

  /**
   * shape_uplaod_photo (0x517) sorts ahead of shape_upload_avatar_bad (0x518) because 'a' < 'o'
   * after "upl". Both names must be used exactly as spelled.
   */
  public static int shape_uplaod_photo=0x7f080517;

  public static int shape_upload_avatar_bad=0x7f080518;

  public static int shape_upload_avatar_ok=0x7f080519;

  public static int shape_video_call_bg=0x7f08051a;

  public static int shape_video_chat_adapter=0x7f08051b;

  public static int shape_video_chat_input_bg=0x7f08051c;

  public static int shape_white=0x7f08051d;

  public static int shape_white_20=0x7f08051e;

  public static int shape_with_drawal=0x7f08051f;

  public static int solid_task_1=0x7f080520;

  public static int solid_task_2=0x7f080521;

  public static int story_tab_indicator=0x7f080522;

  public static int stroke_1affffff_10dp=0x7f080523;

  public static int stroke_d367ff_12=0x7f080524;

  public static int stroke_f7f7f7_12=0x7f080525;

  public static int stroke_ffffff_16=0x7f080526;

  /**
   * svip (0x527) is a prefix of svip_avatar_frame (0x528) and svip_with_background (0x529), so it
   * takes the lowest value of the three. The vip fields at the end follow the same pattern.
   */
  public static int svip=0x7f080527;

  public static int svip_avatar_frame=0x7f080528;

  public static int svip_with_background=0x7f080529;

  /**
   * tab_indicator is 0x52a, and the next field, test_network, is 0x52c. The value 0x52b belongs to
   * none of the names declared here.
   */
  public static int tab_indicator=0x7f08052a;

  public static int test_network=0x7f08052c;

  public static int test_network_1=0x7f08052d;

  public static int test_network_2=0x7f08052e;

  public static int test_network_3=0x7f08052f;

  public static int text_cursor_drawable=0x7f080530;

  public static int to_voice=0x7f080531;

  /**
   * traffic_level_a, _b and _c take 0x534 to 0x536, then lock at 0x537, then s at 0x538 and ss at
   * 0x539. So the grade names do not form one consecutive run, because 'l' sorts between 'c' and
   * 's'.
   */
  public static int traffic_level_a=0x7f080534;

  public static int traffic_level_b=0x7f080535;

  public static int traffic_level_c=0x7f080536;

  public static int traffic_level_lock=0x7f080537;

  public static int traffic_level_s=0x7f080538;

  public static int traffic_level_ss=0x7f080539;

  public static int traffic_level_task_done=0x7f08053a;

  public static int traffic_level_unlock=0x7f08053b;

  /**
   * The value jumps by 22, from traffic_level_unlock at 0x53b to 0x551, before the last few u-, v-
   * and w- names.
   */
  public static int upload_progress=0x7f080551;

  public static int user_disturb_bg=0x7f080552;

  public static int vip=0x7f080553;

  public static int vip_avatar_frame=0x7f080554;

  public static int vip_with_background=0x7f080555;

  /**
   * The highest value in the class. Its low 16 bits, 0x0556, are 1366, so every field here has an
   * entry part between 130 and 1366.
   */
  public static int weekly_task_custom_progress=0x7f080556;

  /**
   * The private constructor means no instance can be created outside this class. With the class
   * declared final, all use goes through the static fields.
   */
  private R$drawable() {}
}

/*
 * Maps color resource names to integer resource IDs that share the 0x7f06 prefix. A field holds an
 * ID, not a color. Even a name that spells hex digits, such as common_333333, holds an ID (here
 * 0x7f060064). That ID has to be resolved through the Android resources, for example with
 * ContextCompat.getColor, before it is given to a Paint or a view as a color int. Because the
 * fields are static and non-final, they are not compile-time constants.
 */
package com.tb.live;

public final class R$color {
  /**
   * black10 to black80 occupy 0x7f060022 through 0x7f060027 contiguously, six IDs in declaration
   * order; the numeric suffix is part of the name only and does not appear in the ID.
   */
  public static int black10 = 0x7f060022;

  public static int black20 = 0x7f060023;

  public static int black40 = 0x7f060024;

  public static int black50 = 0x7f060025;

  public static int black60 = 0x7f060026;

  public static int black80 = 0x7f060027;

  public static int chip_color = 0x7f060036;

  public static int colorAccent = 0x7f060037;

  public static int colorBlack = 0x7f060038;

  public static int colorPrimary = 0x7f060039;

  public static int colorPrimaryDark = 0x7f06003a;

  public static int colorWhite = 0x7f06003b;

  public static int color_C875C2 = 0x7f06003c;

  /**
   * If the resource behind one of these IDs is a state list, ContextCompat.getColorStateList keeps
   * the per-state values, while getColor yields only the default color.
   */
  public static int color_bottom_text_check = 0x7f06003d;

  public static int color_bottom_text_uncheck = 0x7f06003e;

  public static int color_busy = 0x7f06003f;

  public static int color_c3c3cc = 0x7f060040;

  public static int color_common_logo_sc_tab_item_text = 0x7f060041;

  public static int color_common_tab_item_text = 0x7f060042;

  public static int color_cprofile_agency_text = 0x7f060043;

  public static int color_custom_tab_view = 0x7f060044;

  public static int color_daily_task = 0x7f060045;

  public static int color_dialog_bg = 0x7f060046;

  public static int color_diamond_withdrawal = 0x7f060047;

  public static int color_fans_btn = 0x7f060048;

  public static int color_fill_tab_item_text = 0x7f060049;

  public static int color_group_send = 0x7f06004a;

  public static int color_language = 0x7f06004b;

  public static int color_mode = 0x7f06004c;

  public static int color_my_wallet_statistics_tab_item_text = 0x7f06004d;

  public static int color_new_theme_color = 0x7f06004e;

  public static int color_offline = 0x7f06004f;

  public static int color_online = 0x7f060050;

  public static int color_progress_background = 0x7f060051;

  public static int color_progress_circle_gradient_1 = 0x7f060052;

  public static int color_progress_circle_gradient_2 = 0x7f060053;

  public static int color_progress_circle_gradient_end = 0x7f060054;

  public static int color_progress_circle_gradient_start = 0x7f060055;

  public static int color_quit_tip = 0x7f060056;

  public static int color_rank_tab = 0x7f060057;

  public static int color_selector_country = 0x7f060058;

  public static int color_selector_stars = 0x7f060059;

  public static int color_selector_white_2_theme = 0x7f06005a;

  public static int color_tab_layout_view = 0x7f06005b;

  public static int color_task_tab_item_text = 0x7f06005c;

  /**
   * The common_ entries named after hex digits run from 0x7f06005d to 0x7f06007b in declaration
   * order, so the digits in a name bear no relation to its ID.
   */
  public static int common_0A8FFF = 0x7f06005d;

  public static int common_0F03EB = 0x7f06005e;

  public static int common_12FFFFFF = 0x7f06005f;

  public static int common_15171E = 0x7f060060;

  public static int common_15171F = 0x7f060061;

  public static int common_192137 = 0x7f060062;

  public static int common_1A8084EE = 0x7f060063;

  public static int common_333333 = 0x7f060064;

  public static int common_37305D = 0x7f060065;

  public static int common_3C3C48 = 0x7f060066;

  public static int common_6D0076 = 0x7f060067;

  public static int common_7C4EFF = 0x7f060068;

  public static int common_8CE476 = 0x7f060069;

  public static int common_8E7F8C = 0x7f06006a;

  public static int common_9090B2 = 0x7f06006b;

  public static int common_9191B1 = 0x7f06006c;

  public static int common_B2B2D7 = 0x7f06006d;

  public static int common_C3C3CA = 0x7f06006e;

  public static int common_CACAE4 = 0x7f06006f;

  public static int common_CCCCCC = 0x7f060070;

  public static int common_D35EC2 = 0x7f060071;

  public static int common_D77128 = 0x7f060072;

  public static int common_E853B1 = 0x7f060073;

  public static int common_EAF9F0 = 0x7f060074;

  public static int common_EFEEEE = 0x7f060075;

  public static int common_F6F8FC = 0x7f060076;

  public static int common_F9E1C6 = 0x7f060077;

  public static int common_FF37D3 = 0x7f060078;

  public static int common_FF683E = 0x7f060079;

  public static int common_FF9943 = 0x7f06007a;

  public static int common_FFE3CF = 0x7f06007b;

  public static int common_bold_text = 0x7f06007c;

  /**
   * A gap precedes this entry: 0x7f060088 is 12 above common_bold_text at 0x7f06007c, so IDs
   * cannot be stepped through by adding 1.
   */
  public static int common_logo_sc_tab_text_not_selected = 0x7f060088;

  public static int common_page_bottom_bg_gray = 0x7f060089;

  public static int common_page_title_text_blue = 0x7f06008a;

  public static int common_tab_text_not_selected = 0x7f06008b;

  public static int common_white = 0x7f06008c;

  public static int im_theme_color = 0x7f0600c5;

  /**
   * This ID jumps to 0x7f060324 from im_theme_color at 0x7f0600c5, a gap of 607; no ID in between
   * is listed in this class.
   */
  public static int main_color_gray = 0x7f060324;

  public static int my_wallet_income_dollar_text = 0x7f060400;

  public static int profile_common_app_version_text = 0x7f06040c;

  public static int profile_common_gray_text = 0x7f06040d;

  public static int profile_common_pink_text = 0x7f06040e;

  public static int profile_online_text = 0x7f06040f;

  public static int profile_user_tag_text = 0x7f060410;

  public static int rank_FFFFFF = 0x7f06043f;

  public static int rank_d367ff = 0x7f060440;

  public static int rc_warning_color = 0x7f060441;

  public static int svip_color = 0x7f060448;

  public static int theme10 = 0x7f060451;

  public static int theme90 = 0x7f060452;

  public static int theme_color = 0x7f060453;

  /**
   * The traffic_level_ group spans 0x7f060456 to 0x7f060465 contiguously, sixteen IDs. It holds
   * five bg_ entries, two line_ entries, the table and text pairs, and five theme_ entries whose
   * suffixes match the bg_ ones.
   */
  public static int traffic_level_bg_a = 0x7f060456;

  public static int traffic_level_bg_b = 0x7f060457;

  public static int traffic_level_bg_c = 0x7f060458;

  public static int traffic_level_bg_s = 0x7f060459;

  public static int traffic_level_bg_ss = 0x7f06045a;

  public static int traffic_level_line_done = 0x7f06045b;

  public static int traffic_level_line_undone = 0x7f06045c;

  public static int traffic_level_table_border = 0x7f06045d;

  public static int traffic_level_table_head = 0x7f06045e;

  public static int traffic_level_text_primary = 0x7f06045f;

  public static int traffic_level_text_secondary = 0x7f060460;

  public static int traffic_level_theme_a = 0x7f060461;

  public static int traffic_level_theme_b = 0x7f060462;

  public static int traffic_level_theme_c = 0x7f060463;

  public static int traffic_level_theme_s = 0x7f060464;

  public static int traffic_level_theme_ss = 0x7f060465;

  public static int transparent = 0x7f060466;

  public static int video_call_price_text = 0x7f060483;

  public static int vip_color = 0x7f060484;

  /**
   * The white entries run contiguously from 0x7f060486 to 0x7f06048c, seven IDs from white20 to
   * white90.
   */
  public static int white20 = 0x7f060486;

  public static int white30 = 0x7f060487;

  public static int white50 = 0x7f060488;

  public static int white60 = 0x7f060489;

  public static int white70 = 0x7f06048a;

  public static int white80 = 0x7f06048b;

  public static int white90 = 0x7f06048c;

  /**
   * The private constructor prevents instances of this static-only holder.
   */
  private R$color() {}
}

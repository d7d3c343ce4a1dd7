/*
 * Maps each custom view attribute name to its integer resource ID, for looking the attribute up in
 * a styled attribute set. Every value shares the 0x7f04 prefix: the app package byte followed by
 * the attr type byte. Values rise in the order the fields are declared. The fields are static but
 * not final, so they are not compile-time constants and cannot serve as switch case labels or
 * annotation values.
 */
package com.tb.live;

public final class R$attr {
  public static int boarder = 0x7f040083;

  public static int boarderSize = 0x7f040084;

  /**
   * IDs are not contiguous: bottomLeft is 0x7f04008b and bottomRight is 0x7f04008d, a gap of 2, so
   * one attribute ID cannot be derived from another by arithmetic.
   */
  public static int bottomLeft = 0x7f04008b;

  public static int bottomRight = 0x7f04008d;

  public static int circleStrokeWidth = 0x7f0400eb;

  /**
   * The seven contentPadding entries run contiguously from 0x7f040175 to 0x7f04017b, but the
   * general entry and each per-side entry are separate IDs, one per name.
   */
  public static int contentPadding = 0x7f040175;

  public static int contentPaddingBottom = 0x7f040176;

  public static int contentPaddingEnd = 0x7f040177;

  public static int contentPaddingLeft = 0x7f040178;

  public static int contentPaddingRight = 0x7f040179;

  public static int contentPaddingStart = 0x7f04017a;

  public static int contentPaddingTop = 0x7f04017b;

  public static int drawableSize = 0x7f0401f2;

  public static int maxProgress = 0x7f0403d5;

  public static int progress = 0x7f040460;

  public static int progressbarBackgroundColor = 0x7f040467;

  public static int progressbarColor = 0x7f040468;

  public static int radius = 0x7f040474;

  public static int round_bottom_left_conor = 0x7f04048a;

  public static int round_bottom_right_conor = 0x7f04048b;

  public static int round_top_left_conor = 0x7f04048c;

  public static int round_top_right_conor = 0x7f04048d;

  public static int shapeAppearance = 0x7f0404a5;

  public static int shapeAppearanceOverlay = 0x7f0404b0;

  public static int showBoarder = 0x7f0404bf;

  /**
   * The sidebar entries from 0x7f0404d7 to 0x7f0404e3 are contiguous; the group mixes camelCase
   * and underscore names, and each field is referenced by its exact spelling.
   */
  public static int sidebarBackgroundColor = 0x7f0404d7;

  public static int sidebarBallRadius = 0x7f0404d8;

  public static int sidebarChooseTextColor = 0x7f0404d9;

  public static int sidebarLargeTextSize = 0x7f0404da;

  public static int sidebarRadius = 0x7f0404db;

  public static int sidebarTextColor = 0x7f0404dc;

  public static int sidebarTextSize = 0x7f0404dd;

  public static int sidebar_lazy_respond = 0x7f0404de;

  public static int sidebar_max_offset = 0x7f0404df;

  public static int sidebar_position = 0x7f0404e0;

  public static int sidebar_text_alignment = 0x7f0404e1;

  public static int sidebar_text_color = 0x7f0404e2;

  public static int sidebar_text_size = 0x7f0404e3;

  public static int strokeColor = 0x7f040515;

  public static int strokeDash = 0x7f040516;

  public static int strokeWidth = 0x7f040517;

  public static int topLeft = 0x7f0405dc;

  public static int topRight = 0x7f0405dd;

  /**
   * The twenty-six wv_ entries occupy 0x7f04063c through 0x7f040655 without a gap.
   */
  public static int wv_autoFitTextSize = 0x7f04063c;

  public static int wv_curved = 0x7f04063d;

  public static int wv_curvedArcDirection = 0x7f04063e;

  public static int wv_curvedArcDirectionFactor = 0x7f04063f;

  public static int wv_curvedRefractRatio = 0x7f040640;

  public static int wv_cyclic = 0x7f040641;

  public static int wv_dividerColor = 0x7f040642;

  public static int wv_dividerHeight = 0x7f040643;

  public static int wv_dividerPaddingForWrap = 0x7f040644;

  public static int wv_dividerType = 0x7f040645;

  public static int wv_drawSelectedRect = 0x7f040646;

  public static int wv_integerFormat = 0x7f040647;

  public static int wv_integerNeedFormat = 0x7f040648;

  public static int wv_lineSpacing = 0x7f040649;

  public static int wv_normalItemTextColor = 0x7f04064a;

  public static int wv_selectedItemPosition = 0x7f04064b;

  public static int wv_selectedItemTextColor = 0x7f04064c;

  public static int wv_selectedRectColor = 0x7f04064d;

  public static int wv_selectedRectLeftRadius = 0x7f04064e;

  public static int wv_selectedRectRadius = 0x7f04064f;

  public static int wv_selectedRectRightRadius = 0x7f040650;

  public static int wv_showDivider = 0x7f040651;

  public static int wv_textAlign = 0x7f040652;

  public static int wv_textBoundaryMargin = 0x7f040653;

  public static int wv_textSize = 0x7f040654;

  public static int wv_visibleItems = 0x7f040655;

  /**
   * The private constructor stops instances being created, since the class only holds static
   * fields.
   */
  private R$attr() {}
}

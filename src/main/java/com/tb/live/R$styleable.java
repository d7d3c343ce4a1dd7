/*
 * For each of nine custom views, pairs an array of attribute identifiers with named index
 * constants that select positions in that array. The static block fills every array and sets each
 * nonzero index. Within each group the constants run 0, 1, 2 and so on in declaration order, so a
 * constant's value is the position of its attribute in the array with the same prefix. For
 * example, ShapeImageView_strokeColor is 9, and ShapeImageView[9] is 2130969877. All fields are
 * public and not final, so they can be reassigned after the class is initialised.
 */
package com.tb.live;

public final class R$styleable {

    /**
     * Holds three identifiers, selected by the AvatarView_ constants 0 to 2. Each array's length
     * must stay one more than its group's highest index, or indexing with that constant throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] AvatarView;

    /**
     * Never assigned in the static block, so it keeps Java's default of 0 and selects the first
     * element of AvatarView.
     */
    public static int AvatarView_boarder;

    public static int AvatarView_boarderSize;

    public static int AvatarView_showBoarder;

    public static int[] CircularProgressBar;

    /**
     * Left at the default 0, which is the first position in CircularProgressBar.
     */
    public static int CircularProgressBar_circleStrokeWidth;

    public static int CircularProgressBar_maxProgress;

    public static int CircularProgressBar_progress;

    public static int CircularProgressBar_progressbarBackgroundColor;

    public static int CircularProgressBar_progressbarColor;

    public static int CircularProgressBar_radius;

    /**
     * Shares identifiers with ShapeImageView at different positions. CustomPlayerView_strokeColor
     * (2) and ShapeImageView_strokeColor (9) both select 2130969877, and the strokeWidth constants
     * (3 and 11) both select 2130969879. Always pair an index with the array of its own group.
     */
    public static int[] CustomPlayerView;

    /**
     * Left at the default 0.
     */
    public static int CustomPlayerView_bottomLeft;

    public static int CustomPlayerView_bottomRight;

    public static int CustomPlayerView_strokeColor;

    public static int CustomPlayerView_strokeWidth;

    public static int CustomPlayerView_topLeft;

    public static int CustomPlayerView_topRight;

    public static int[] FixedDrawableTextView;

    /**
     * Never set, so it is 0, the only valid position in the single-element FixedDrawableTextView
     * array.
     */
    public static int FixedDrawableTextView_drawableSize;

    public static int[] RoundedLayout;

    /**
     * Left at the default 0, the first of the four RoundedLayout positions.
     */
    public static int RoundedLayout_round_bottom_left_conor;

    public static int RoundedLayout_round_bottom_right_conor;

    public static int RoundedLayout_round_top_left_conor;

    public static int RoundedLayout_round_top_right_conor;

    public static int[] ShapeImageView;

    /**
     * Left at the default 0; the other eleven ShapeImageView constants are set to 1 through 11.
     */
    public static int ShapeImageView_contentPadding;

    public static int ShapeImageView_contentPaddingBottom;

    public static int ShapeImageView_contentPaddingEnd;

    public static int ShapeImageView_contentPaddingLeft;

    public static int ShapeImageView_contentPaddingRight;

    public static int ShapeImageView_contentPaddingStart;

    public static int ShapeImageView_contentPaddingTop;

    public static int ShapeImageView_shapeAppearance;

    public static int ShapeImageView_shapeAppearanceOverlay;

    public static int ShapeImageView_strokeColor;

    public static int ShapeImageView_strokeDash;

    public static int ShapeImageView_strokeWidth;

    /**
     * Indexed by the WaveSideBar_sidebar_ constants (0 to 5), not by the WaveSideBarView_
     * constants declared above it. Those select positions in the seven-element WaveSideBarView
     * array.
     */
    public static int[] WaveSideBar;

    /**
     * Left at the default 0 within WaveSideBarView.
     */
    public static int WaveSideBarView_sidebarBackgroundColor;

    public static int WaveSideBarView_sidebarBallRadius;

    public static int WaveSideBarView_sidebarChooseTextColor;

    public static int WaveSideBarView_sidebarLargeTextSize;

    public static int WaveSideBarView_sidebarRadius;

    public static int WaveSideBarView_sidebarTextColor;

    public static int WaveSideBarView_sidebarTextSize;

    public static int[] WaveSideBarView;

    /**
     * Left at the default 0 within WaveSideBar.
     */
    public static int WaveSideBar_sidebar_lazy_respond;

    public static int WaveSideBar_sidebar_max_offset;

    public static int WaveSideBar_sidebar_position;

    public static int WaveSideBar_sidebar_text_alignment;

    public static int WaveSideBar_sidebar_text_color;

    public static int WaveSideBar_sidebar_text_size;

    /**
     * Holds twenty-six consecutive identifiers, 2130970172 to 2130970197, selected by the
     * WheelView_wv_ constants 0 to 25. For example, WheelView_wv_textSize is 24 and selects
     * 2130970196.
     */
    public static int[] WheelView;

    /**
     * Left at the default 0, the first WheelView position.
     */
    public static int WheelView_wv_autoFitTextSize;

    public static int WheelView_wv_curved;

    public static int WheelView_wv_curvedArcDirection;

    public static int WheelView_wv_curvedArcDirectionFactor;

    public static int WheelView_wv_curvedRefractRatio;

    public static int WheelView_wv_cyclic;

    public static int WheelView_wv_dividerColor;

    public static int WheelView_wv_dividerHeight;

    public static int WheelView_wv_dividerPaddingForWrap;

    public static int WheelView_wv_dividerType;

    public static int WheelView_wv_drawSelectedRect;

    public static int WheelView_wv_integerFormat;

    public static int WheelView_wv_integerNeedFormat;

    public static int WheelView_wv_lineSpacing;

    public static int WheelView_wv_normalItemTextColor;

    public static int WheelView_wv_selectedItemPosition;

    public static int WheelView_wv_selectedItemTextColor;

    public static int WheelView_wv_selectedRectColor;

    public static int WheelView_wv_selectedRectLeftRadius;

    public static int WheelView_wv_selectedRectRadius;

    public static int WheelView_wv_selectedRectRightRadius;

    public static int WheelView_wv_showDivider;

    public static int WheelView_wv_textAlign;

    public static int WheelView_wv_textBoundaryMargin;

    public static int WheelView_wv_textSize;

    public static int WheelView_wv_visibleItems;

    static {
        // Assigns the arrays first and then the indices. Only nonzero indices are written, so any
        // constant not listed here reads as 0. Inserting an identifier into an array means
        // renumbering the later constants of that group so that each one still matches its
        // position.
        int[] iArr = {2130968707, 2130968708, 2130969791};
        AvatarView = iArr;
        CircularProgressBar = new int[]{2130968811, 2130969557, 2130969696, 2130969703, 2130969704, 2130969716};
        CustomPlayerView = new int[]{2130968715, 2130968717, 2130969877, 2130969879, 2130970076, 2130970077};
        FixedDrawableTextView = new int[]{2130969074};
        RoundedLayout = new int[]{2130969738, 2130969739, 2130969740, 2130969741};
        ShapeImageView = new int[]{2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130969765, 2130969776, 2130969877, 2130969878, 2130969879};
        WaveSideBar = new int[]{2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827};
        WaveSideBarView = new int[]{2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821};
        WheelView = new int[]{2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197};
        AvatarView_boarderSize = 1;
        AvatarView_showBoarder = 2;
        CircularProgressBar_maxProgress = 1;
        CircularProgressBar_progress = 2;
        CircularProgressBar_progressbarBackgroundColor = 3;
        CircularProgressBar_progressbarColor = 4;
        CircularProgressBar_radius = 5;
        CustomPlayerView_bottomRight = 1;
        CustomPlayerView_strokeColor = 2;
        CustomPlayerView_strokeWidth = 3;
        CustomPlayerView_topLeft = 4;
        CustomPlayerView_topRight = 5;
        RoundedLayout_round_bottom_right_conor = 1;
        RoundedLayout_round_top_left_conor = 2;
        RoundedLayout_round_top_right_conor = 3;
        ShapeImageView_contentPaddingBottom = 1;
        ShapeImageView_contentPaddingEnd = 2;
        ShapeImageView_contentPaddingLeft = 3;
        ShapeImageView_contentPaddingRight = 4;
        ShapeImageView_contentPaddingStart = 5;
        ShapeImageView_contentPaddingTop = 6;
        ShapeImageView_shapeAppearance = 7;
        ShapeImageView_shapeAppearanceOverlay = 8;
        ShapeImageView_strokeColor = 9;
        ShapeImageView_strokeDash = 10;
        ShapeImageView_strokeWidth = 11;
        WaveSideBarView_sidebarBallRadius = 1;
        WaveSideBarView_sidebarChooseTextColor = 2;
        WaveSideBarView_sidebarLargeTextSize = 3;
        WaveSideBarView_sidebarRadius = 4;
        WaveSideBarView_sidebarTextColor = 5;
        WaveSideBarView_sidebarTextSize = 6;
        WaveSideBar_sidebar_max_offset = 1;
        WaveSideBar_sidebar_position = 2;
        WaveSideBar_sidebar_text_alignment = 3;
        WaveSideBar_sidebar_text_color = 4;
        WaveSideBar_sidebar_text_size = 5;
        WheelView_wv_curved = 1;
        WheelView_wv_curvedArcDirection = 2;
        WheelView_wv_curvedArcDirectionFactor = 3;
        WheelView_wv_curvedRefractRatio = 4;
        WheelView_wv_cyclic = 5;
        WheelView_wv_dividerColor = 6;
        WheelView_wv_dividerHeight = 7;
        WheelView_wv_dividerPaddingForWrap = 8;
        WheelView_wv_dividerType = 9;
        WheelView_wv_drawSelectedRect = 10;
        WheelView_wv_integerFormat = 11;
        WheelView_wv_integerNeedFormat = 12;
        WheelView_wv_lineSpacing = 13;
        WheelView_wv_normalItemTextColor = 14;
        WheelView_wv_selectedItemPosition = 15;
        WheelView_wv_selectedItemTextColor = 16;
        WheelView_wv_selectedRectColor = 17;
        WheelView_wv_selectedRectLeftRadius = 18;
        WheelView_wv_selectedRectRadius = 19;
        WheelView_wv_selectedRectRightRadius = 20;
        WheelView_wv_showDivider = 21;
        WheelView_wv_textAlign = 22;
        WheelView_wv_textBoundaryMargin = 23;
        WheelView_wv_textSize = 24;
        WheelView_wv_visibleItems = 25;
    }

    private R$styleable() {}
}

/*
 * Holds integer identifiers for the app's style resources: dialog styles, text appearances,
 * image-shape styles, tab styles and the Theme_Launcher and Theme_Live themes. The fields are
 * public and not final, so any code can reassign them. The values are opaque identifiers and are
 * not derived from one another.
 */
package com.tb.live;

public final class R$style {

    public static int DialogCustomStyle = 2132017448;

    public static int FullScreenDialog = 2132017481;

    public static int FullScreenDialogNoFrame = 2132017482;

    public static int FullScreenVideoTheme = 2132017483;

    public static int GroupSendActivityTheme = 2132017484;

    public static int SelectedMessageTextAppearance = 2132017549;

    public static int SelectedTextAppearance = 2132017550;

    public static int ShapeImageView_Circle = 2132017642;

    public static int ShapeImageView_Rounded_10dp = 2132017643;

    public static int ShapeImageView_Rounded_16dp = 2132017644;

    public static int ShapeImageView_Rounded_20dp = 2132017645;

    public static int ShapeImageView_Rounded_4dp = 2132017646;

    public static int TabLayoutStyle = 2132017647;

    public static int TabSelectedTextAppearance = 2132017648;

    public static int TabTextAppearance = 2132017649;

    public static int Theme_Launcher = 2132017834;

    public static int Theme_Live = 2132017835;

    public static int Theme_Live_Back = 2132017836;

    public static int Theme_Live_Main = 2132017837;

    public static int Theme_Live_TextEmpty = 2132017838;

    public static int Theme_Live_TextView = 2132017839;

    public static int Theme_Live_TitleText = 2132017840;

    public static int TransparentDialogTheme = 2132018038;

    public static int UnSelectedMessageTextAppearance = 2132018039;

    public static int UnSelectedTextAppearance = 2132018040;

    /**
     * Private so the class serves only as a holder of static values and is never instantiated.
     */
    private R$style() {}
}

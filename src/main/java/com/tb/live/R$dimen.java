/*
 * Dimension resource IDs under the 0x7f07 prefix; Resources.getDimension or getDimensionPixelSize
 * turns one into a size.
 */
package com.tb.live;

public final class R$dimen {
  public static int activity_horizontal_margin = 0x7f0702e5;

  public static int activity_vertical_margin = 0x7f0702e6;

  public static int node_progress_border_width = 0x7f0706a9;

  public static int node_progress_cycle_width = 0x7f0706aa;

  public static int node_progress_textsize = 0x7f0706ab;

  public static int node_progress_top = 0x7f0706ac;

  private R$dimen() {}
}

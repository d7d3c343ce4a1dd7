/*
 * Font resource IDs, turned into typefaces through ResourcesCompat.getFont.
 */
package com.tb.live;

public final class R$font {
  public static int logo_sc_unbounded_sans_regular = 0x7f090000;

  public static int poppins_bold = 0x7f090001;

  public static int poppins_regular = 0x7f090002;

  private R$font() {}
}

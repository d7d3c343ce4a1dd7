/*
 * Animation resource IDs, passed to Android's animation loaders rather than used as values.
 */
package com.tb.live;

public final class R$anim {
  public static int left_out = 0x7f01001d;

  public static int right_in = 0x7f01003d;

  public static int rotate_left_right = 0x7f01003e;

  private R$anim() {}
}

/*
 * Holds one integer resource ID; Resources.getInteger returns its configured value.
 */
package com.tb.live;

public final class R$integer {
  public static int chat_price_min_level = 0x7f0b0005;

  private R$integer() {}
}

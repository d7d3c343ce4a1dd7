/*
 * Lets ChangePriceEvent2 be typed as a price change without declaring any behaviour.
 */
package com.tb.live.viewmodel;

public interface ChangePriceMarker  {
    // 标记接口
}

/*
 * The wallet balance last fetched by MyWalletViewModel, shown by the wallet screens until their
 * own fetch returns. Null until the first fetch of this launch.
 */
package cache

import com.tb.live.entity.Wealth

object WealthCache {
    @JvmField
    var wealth: Wealth? = null
}

/*
 * Shows a row of entrance tiles in a RecyclerView and routes taps on the wallet, chat price,
 * invite and level tiles to their screens. The tile contents live in
 * ProfileBlockEntranceItemHelper. Each public update method changes the helper's state and then
 * resubmits the helper's full item list, leaving the adapter's diff callback to decide what
 * redraws.
 */
package com.tb.live.ui.view.profile

import functions.UnaryFunction
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.profile.BlockEntranceAdapter
import app.profile.BlockEntranceDiffCallback
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.bean.profile.ProfileBlockEntranceItem
import com.tb.live.databinding.ViewProfileBlockEntranceBinding
import com.tb.live.ext.dpToPx
import com.tb.live.ext.safeLaunch
import com.tb.live.ext.startActivity
import com.tb.live.ui.activity.ChatPriceSettingActivity
import com.tb.live.ui.activity.InviteUserActivity
import com.tb.live.ui.activity.LevelActivity
import com.tb.live.ui.activity.MyWalletActivity
import com.tb.live.utils.profile.ProfileBlockEntranceItemHelper

class ProfileBlockEntranceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewProfileBlockEntranceBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: BlockEntranceAdapter =
        BlockEntranceAdapter(BlockEntranceDiffCallback())

    private val itemHelper = ProfileBlockEntranceItemHelper(context)

    init {
        // Casts the clicked argument to ProfileBlockEntranceItem, so the adapter must pass that
        // type.
        adapter.clickCallback = object : UnaryFunction { override fun invoke(p1: Any?): Any? = handleEntranceClick(p1 as ProfileBlockEntranceItem) }
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each tile gets 3dp on both sides, so adjacent tiles sit 6dp apart and the row
                // ends get 3dp.
                with(outRect) {
                    left = dpToPx(3f)
                    right = left
                }
            }
        })
    }

    /**
     * Sets all three values at once. updateInvitePercent and updatePrice each change one value and
     * leave the rest as last set.
     */
    fun updateData(walletNum: Int, chatPrice: Int, level: Int) {
        itemHelper.updateData(walletNum, chatPrice, level)
        adapter.submitList(itemHelper.getBlockEntranceItems())
    }

    fun updateInvitePercent(percent: Int) {
        itemHelper.updateInvitePercent(percent)
        adapter.submitList(itemHelper.getBlockEntranceItems())
    }

    fun updatePrice(chatPrice: Int) {
        itemHelper.updateChatPrice(chatPrice)
        adapter.submitList(itemHelper.getBlockEntranceItems())
    }


    private fun handleEntranceClick(item: ProfileBlockEntranceItem) {
        // Dispatches on the tile's title resource, and a title matching none of these branches is
        // ignored.
        when (item.titleResId) {
            R.string.profile_block_entrance_wallet -> context.startActivity(MyWalletActivity::class.java) {
                // Tags the wallet launch with the extra sensor_pat_key set to personal.
                putExtra("sensor_pat_key", "personal")
            }
            R.string.profile_block_entrance_chat_price -> context.startActivity(ChatPriceSettingActivity::class.java)
            // The invite screen is started inside a coroutine in the application scope rather than
            // directly in the click handler.
            R.string.invite -> LiveApplication.appScope.safeLaunch {
                context.startActivity(InviteUserActivity::class.java)
            }
            R.string.common_level -> context.startActivity(LevelActivity::class.java)
        }
    }

}

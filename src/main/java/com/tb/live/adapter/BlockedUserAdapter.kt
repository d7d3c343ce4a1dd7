/*
 * Shows blocked users as rows with an avatar, a name, a status label, and either an unblock button
 * or message and call buttons. onCreateViewHolder stores the parent's context and wraps the
 * inflated row, with this adapter, in a BlockViewHolder. onBindViewHolder fetches the item through
 * that adapter, toggles the buttons by block state, attaches BlockedUserClickListener instances
 * tagged with a click code, and styles the status label. Binding loads the label's dot drawable
 * from the stored context, which works because RecyclerView always creates a holder before binding
 * it.
 */
package com.tb.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.R
import com.tb.live.bean.BlockedUser
import com.tb.live.databinding.AdapterBlockBinding
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ClickActionHandler

class BlockedUserAdapter(
    val listener: ClickActionHandler
) : ListAdapter<BlockedUser, RecyclerView.ViewHolder>(BlockedUserDiffCallback()) {

    /**
     * Set on every view holder creation and read during binding to resolve drawables.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        return BlockViewHolder(
            this,
            AdapterBlockBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val blockHolder = holder as BlockViewHolder
        val adapter = blockHolder.adapter
        val item: BlockedUser? = adapter.getItem(position)
        if (item != null) {
            val binding = blockHolder.binding
            // While the user is blocked, only unblock shows. Message and call become invisible
            // rather than gone, so they keep their layout space. When the user is not blocked, the
            // reverse holds.
            binding.unBlock.isVisible = item.isInBlack
            binding.call.isInvisible = item.isInBlack
            binding.message.isInvisible = item.isInBlack
            // 0 = unblock, 1 = message, 2 = call
            binding.unBlock.setSafeClick(BlockedUserClickListener(adapter, item, position, 0))
            binding.message.setSafeClick(BlockedUserClickListener(adapter, item, position, 1))
            binding.call.setSafeClick(BlockedUserClickListener(adapter, item, position, 2))
            binding.avatar.load(item.avatar) {
                crossfade(true)
                placeholder(R.mipmap.default_avatar)
                error(R.mipmap.default_avatar)
            }
            binding.call.isChecked = item.accStatus == 0
            binding.name.text = item.nickname

            // The offline values are the defaults. The when below overwrites them only for status
            // 0 or 1, and it also yields the text color.
            var dotRes = R.mipmap.dot_offline
            var textRes = R.string.offline
            var bgRes = R.drawable.shape_offline_bg
            val textColor = when (item.accStatus) {
                0 -> {
                    dotRes = R.mipmap.dot_online
                    textRes = R.string.online
                    bgRes = R.drawable.shape_online_bg
                    "#1AB717"
                }
                // For example, status 1 gives the busy dot, the busy string, the busy background
                // and that status's text color.
                1 -> {
                    dotRes = R.mipmap.dot_busy
                    textRes = R.string.busy
                    bgRes = R.drawable.shape_busy_bg
                    "#F63A3B"
                }
                else -> "#797A82"
            }
            binding.state.setTextColor(Color.parseColor(textColor))
            binding.state.setText(textRes)
            binding.state.setBackgroundResource(bgRes)
            val dot = AppCompatResources.getDrawable(adapter.context, dotRes)
            // The dot is placed at the start side, so in right-to-left layouts it appears on the
            // right.
            binding.state.setCompoundDrawablesRelativeWithIntrinsicBounds(dot, null, null, null)
        }
    }
}

/*
 * Shows a list of visitors as rows with an avatar, a nickname, how long ago they visited and an
 * online-status badge. Row updates are diffed by VisitorDiffCallback. onCreateViewHolder stores
 * the parent's context before any row is bound, and onBindViewHolder reads that context to resolve
 * strings and colors.
 */
package com.tb.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.tb.live.R
import com.tb.live.databinding.AdapterVisitorBinding
import com.tb.live.entity.Visitor
import com.tb.live.ui.fragment.container.UserClickHandler
import appcontext.AppContextHolder
import java.util.concurrent.TimeUnit

class VisitorAdapter(internal val container: UserClickHandler) : ListAdapter<Visitor, RecyclerView.ViewHolder>(VisitorDiffCallback()) {

    /**
     * Set in onCreateViewHolder; because it is lateinit, reading it before any holder exists
     * throws.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as VisitorViewHolder).adapter){
            val item = getItem(position)
            holder.binding.apply {
                // Coil loads the avatar and crops it to a circle, showing the default avatar while
                // loading and when loading fails.
                profile.load(item.avatar) {
                    crossfade(true)
                    placeholder(R.mipmap.default_avatar)
                    error(R.mipmap.default_avatar)
                    transformations(CircleCropTransformation())
                }
                name.text = item.nickname
                // The time since item.update_time shows as whole hours if there is at least one,
                // else as whole minutes, else as a fixed 1 minute. So 5,400,000 ms shows 1 hour,
                // 90,000 ms shows 1 minute, and 30,000 ms also shows 1 minute. A negative elapsed
                // value, from a future timestamp, gives 1 minute as well.
                visitTime.text = context.getString(R.string.views_msg)
                    .format(
                        System.currentTimeMillis().minus(item.update_time).let { elapsed ->
                            TimeUnit.MILLISECONDS.run {
                                // The number is wrapped in a font tag so it turns blue once the
                                // text is parsed as HTML below.
                                toHours(elapsed).takeIf { it > 0 }?.let {
                                    AppContextHolder.getAppContext().getString(R.string.hours_ago).format("<font color='#0E6DFF'>" + it + "</font>")
                                } ?: run {
                                    toMinutes(elapsed).takeIf { it > 0 }?.let {
                                        AppContextHolder.getAppContext().getString(R.string.minutes_ago).format("<font color='#0E6DFF'>" + it +"</font>")
                                    } ?: run {
                                        AppContextHolder.getAppContext().getString(R.string.minutes_ago).format("<font color='#0E6DFF'>1</font>")
                                    }
                                }
                            }
                        }
                    )
                    .run {
                        // Legacy HTML parsing turns the font tags into color spans; without it the
                        // raw tags would appear as text.
                        HtmlCompat.fromHtml(this,HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }

                //用户在线状态，0在线，1繁忙
                val drawable: Int
                val string: Int
                val color: Int
                val dot: Int
                // Status 0 selects online and 1 selects busy; any other value falls back to
                // offline. Each branch sets all four resources together.
                when (item.acc_status) {
                    0 -> {
                        drawable = R.drawable.bg_status_online
                        string = R.string.online
                        color = R.color.color_online
                        dot = R.drawable.shape_status_online
                    }

                    1 -> {
                        drawable = R.drawable.bg_status_busy
                        string = R.string.busy
                        color = R.color.color_busy
                        dot = R.drawable.shape_status_busy
                    }
                    else -> {
                        drawable = R.drawable.bg_status_offline
                        string = R.string.offline
                        color = R.color.color_offline
                        dot = R.drawable.shape_status_offline
                    }
                }
                tvStatus.setTextColor(context.getColor(color))
                tvStatus.setText(string)
                llStatus.setBackgroundResource(drawable)
                vStatus.setBackgroundResource(dot)
            }
        }
    }

    /**
     * Saves the parent's context for onBindViewHolder, then inflates the row unattached so
     * RecyclerView can attach it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterVisitorBinding.inflate(LayoutInflater.from(context), parent, false)
        return VisitorViewHolder(this, binding)
    }
}

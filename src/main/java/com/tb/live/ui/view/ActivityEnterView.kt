/*
 * Shows a pager of activity entry banners, each with an image, a coloured countdown label and a
 * click that opens the activity's url in a web view. setActivitys submits the list to the adapter
 * and starts a coroutine that, once a second, copies every item with remainder one lower and
 * resubmits only those still above zero. The diff callback matches items by url and treats them as
 * changed whenever remainder differs, so each tick rebinds the label text. The ticking job is
 * cancelled on detach and restarted on reattach if it had been cancelled.
 */
package com.tb.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.camera.video.toPixels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.tb.live.databinding.ItemActivityEnterBinding
import com.tb.live.databinding.ViewActivitysEnterBinding
import com.tb.live.ext.buildQueryString
import com.tb.live.ext.dp
import com.tb.live.ext.safeLaunch
import com.tb.live.http.v2.model.SpecialActivity
import com.tb.live.ui.activity.ActivityNavigator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay

import kotlin.jvm.JvmOverloads

class ActivityEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewActivitysEnterBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Main dispatcher keeps adapter updates on the UI thread; SupervisorJob keeps one failed child
     * from cancelling the scope, so the countdown can be launched again later.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val adapter = ActivityEnterAdapter()
    /**
     * Single ticking job; startCountDown cancels any previous one before replacing it, so at most
     * one loop runs at a time.
     */
    private var countDownJob: Job? = null

    /**
     * Reflects only the list last passed to setActivitys; items dropped later by the countdown do
     * not change it.
     */
    @Volatile
    var isDataEmpty = true

    init {
        // Pages are shown without any transition effect
        binding.vp.setPageTransformer { _, _ -> }
        binding.vp.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the loop only after onDetachedFromWindow cancelled it; before setActivitys the
        // job is null, so attaching then starts nothing.
        if (countDownJob?.isCancelled == true) startCountDown()
    }

    override fun onDetachedFromWindow() {
        countDownJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Replaces the whole list and restarts the one-second countdown from the new remainders; an
     * empty list hides the view.
     */
    fun setActivitys(specialActivitys: List<SpecialActivity>) {
        isDataEmpty = specialActivitys.isEmpty()
        isVisible = specialActivitys.isNotEmpty()
        adapter.submitList(specialActivitys)
        startCountDown()
    }

    private fun startCountDown() {
        countDownJob?.cancel()
        // Every second, count each activity down and drop the ones that have ended
        countDownJob = scope.safeLaunch {
            while (true) {
                // The first decrement comes a full second after start, so the initial remainders
                // stay on screen for one tick.
                delay(1000)
                val newList =
                    adapter.currentList.toMutableList().mapIndexed { index, specialActivity ->
                        specialActivity.copy(remainder = specialActivity.remainder - 1)
                    }
                // Example: remainders 3 and 1 become 2 and 0 on one tick, so only the first item
                // is resubmitted and the second page disappears.
                adapter.submitList(newList.filter { it.remainder > 0 })
            }
        }
    }

    /**
     * Pager adapter that diffs each submitted list in the background and binds every
     * SpecialActivity to a freshly inflated item view.
     */
    class ActivityEnterAdapter : ListAdapter<SpecialActivity,
            ActivityEnterAdapter.ActivityEnterViewHolder>(ActivityEnterDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ActivityEnterViewHolder {
            return ActivityEnterViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ActivityEnterViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        class ActivityEnterViewHolder(
            val parent: ViewGroup,
            val binding: ItemActivityEnterBinding = ItemActivityEnterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: SpecialActivity) {
                binding.ivActivity.load(item.enterImage)
                // Accepts only strings starting with # of length 7 or 9, like #RRGGBB or
                // #AARRGGBB; null, empty or a short form such as #FFF falls back to the default
                // colour.
                val color = if (
                    item.color?.isNotEmpty() == true && item.color.startsWith("#") &&
                    (item.color.length == 7 || item.color.length == 9)
                ) item.color else "#FF7E76D7"
                // A new rounded drawable per bind, so each item keeps its own background colour.
                binding.tvActivity.background = GradientDrawable().apply {
                    setColor(color.toColorInt())
                    cornerRadius = 16f.dp.toFloat()
                }
                binding.tvActivity.text = parseCountDown(item.remainder)
                // The listener captures this bind's item, so a rebound holder opens the newly
                // bound url.
                binding.root.setOnClickListener {
                    handleClick(item)
                }
            }

            /**
             * Splits seconds into days, hours, minutes and seconds, leaving out zero days, hours
             * and minutes but always showing seconds. Example: 90061 gives 1, 1, 1, 1 and reads 1d
             * 1h 1m 1s; 3605 reads 1h 5s; 0 reads 0s.
             */
            private fun parseCountDown(seconds: Long): CharSequence {
                val day = seconds / (3600 * 24)
                val hours = seconds % (3600 * 24) / 3600
                val minutes = seconds % 3600 / 60
                val sec = seconds % 60
                return SpannableStringBuilder().apply {
                    if (day > 0) {
                        append(
                            day.toString(),
                            setSpan("d ")
                        )
                    }
                    if (hours > 0) {
                        append(
                            hours.toString(),
                            setSpan("h ")
                        )
                    }
                    if (minutes > 0) {
                        append(
                            minutes.toString(),
                            setSpan("m ")
                        )
                    }
                    append(
                        sec.toString(),
                        setSpan("s")
                    )
                }
            }

            /**
             * Wraps a unit suffix so it is drawn smaller and in another colour than the digits
             * before it; each call builds new span objects for its own string.
             */
            private fun setSpan(text: String) = SpannableString(text).apply {
                setSpan(
                    AbsoluteSizeSpan(toPixels(10.0F, 2).toInt()),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan("#99ffffff".toColorInt()),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            /**
             * Appends the shared query string to the item's url before opening it.
             */
            private fun handleClick(item: SpecialActivity) {
                ActivityNavigator.launchWebView(
                    parent.context,
                    item.url + buildQueryString()
                )
            }
        }
    }

    /**
     * Identity is the url, so two entries with the same url are treated as one item across
     * updates.
     */
    class ActivityEnterDiffCallback : DiffUtil.ItemCallback<SpecialActivity>() {
        override fun areItemsTheSame(
            oldItem: SpecialActivity,
            newItem: SpecialActivity
        ): Boolean {
            return oldItem.url == newItem.url
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: SpecialActivity,
            newItem: SpecialActivity
        ): Boolean {
            // Contents count as equal only when remainder matches; a change in any other field
            // alone does not trigger a rebind.
            if (oldItem.remainder == newItem.remainder) return true
            return false
        }
    }
}

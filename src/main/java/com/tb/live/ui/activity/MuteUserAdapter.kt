/*
 * Binds muted users to RecyclerView rows, each row a GroupMuteUserViewHolder. The list arrives
 * through ListAdapter.submitList and is diffed with MuteUserDiffCallback. Each bind loads a
 * circle-cropped avatar, fills in the name, UID and mute time, gives the time label a rounded
 * left-to-right gradient, and sends row clicks to the listener.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tb.live.R
import com.tb.live.ext.formatDuration
import com.tb.live.ext.dpToPx
import com.tb.live.http.v2.model.MuteUser
import coil.transform.CircleCropTransformation

class MuteUserAdapter(private val listener: ActivityClickHandler) :
    ListAdapter<MuteUser, RecyclerView.ViewHolder>(MuteUserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupMuteUserViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only GroupMuteUserViewHolder.
        val vh = holder as GroupMuteUserViewHolder
        val item = getItem(position)
        vh.binding.ivAvatar.load(item.avatar) {
            transformations(CircleCropTransformation())
        }

        vh.binding.tvName.text = item.nickname
        vh.binding.tvId.text = String.format("UID: %s", item.uid)
        // A time of -1 shows the unlimited string; any other value goes through formatDuration.
        vh.binding.tvTime.text = if (item.time == -1L) vh.binding.root.context.getString(R.string.unlimited) else formatDuration(item.time)
        val colors: IntArray
        // The -1 case uses the same two colors with an alpha byte added, so it shows a translucent
        // version of the gradient.
        if (item.time == -1L) {
            colors = IntArray(2)
            colors[0] = Color.parseColor("#aaD367FF")
            colors[1] = Color.parseColor("#aaFF3672")
        } else {
            // Populate an array with integer color values
            colors = IntArray(2)
            colors[0] = Color.parseColor("#D367FF")
            colors[1] = Color.parseColor("#FF3672")
        }

        // Create a GradientDrawable and set its colors and corner radius
        val drawable = GradientDrawable()
        drawable.colors = colors
        drawable.cornerRadius = 16f.dpToPx().toFloat()
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT

        // Set the TextView's background to the gradient drawable
        vh.binding.tvTime.background = drawable

        // The click listener is set again on every bind, so a recycled row reports the item it
        // shows now.
        vh.binding.root.setOnClickListener {
            listener(
                item
            )
        }
    }
}

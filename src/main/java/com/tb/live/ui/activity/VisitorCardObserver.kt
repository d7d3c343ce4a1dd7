/*
 * On each new visitor value, builds a user card and shows it as a custom Snackbar near the top of
 * the window for five seconds. The card loads the avatar with Coil, fills in the name and call
 * state, and sends message and call taps back to MainActivity. The Snackbar's own content is
 * removed and replaced by the card.
 */
package com.tb.live.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.tb.live.R
import com.tb.live.adapter.ClickType
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ItemUserAdapterBinding
import com.tb.live.ext.dpToPx
import com.tb.live.ext.setSafeClick

class VisitorCardObserver(private val activity: MainActivity) : Observer<Any> {

    override fun onChanged(t: Any) {
        // The observed value must be a UserInfoBean, or the cast throws.
        val uiBean = t as UserInfoBean
        val binding = ItemUserAdapterBinding.inflate(LayoutInflater.from(activity), null, false)
        // Clearing the item background lets the Snackbar's drawable show behind the card.
        binding.root.background = null

        val avatarUrl = uiBean.avatar
        val imageLoader = Coil.imageLoader(binding.avatar.context)
        val requestBuilder = ImageRequest.Builder(binding.avatar.context)
        requestBuilder.data(avatarUrl)
        requestBuilder.target(binding.avatar)
        requestBuilder.crossfade(true)
        // Placeholder and error both use the default avatar, so a missing or failing URL still
        // shows an image.
        requestBuilder.placeholder(R.mipmap.default_avatar)
        requestBuilder.error(R.mipmap.default_avatar)
        imageLoader.enqueue(requestBuilder.build())

        binding.name.text = uiBean.nickname
        binding.message.setSafeClick { activity.onUserClick(ClickType.Message, uiBean) }
        // The call toggle is checked only when acc_status equals 0.
        binding.call.isChecked = uiBean.acc_status == 0
        binding.call.setSafeClick { activity.onUserClick(ClickType.Call, uiBean) }

        // The empty text never shows, since the Snackbar's child views are removed below; 5000 ms
        // is the display time.
        val view = Snackbar.make(activity.window.decorView,"",5000).run {
            val view = this.view as Snackbar.SnackbarLayout
            view.removeAllViews()
            val background = ContextCompat.getDrawable(activity, R.drawable.bg_push_visitor)
            background?.let { this.view.run { this.background = background } }
            // The card fills the width at 72dp tall, centred inside the emptied layout.
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 72f.dpToPx()).apply {
                gravity = Gravity.CENTER
            }
            view.addView(binding.root, params)
            this.animationMode = Snackbar.ANIMATION_MODE_SLIDE
            // Casting to FrameLayout params assumes the Snackbar's parent supplies that type; TOP
            // gravity with a 50dp margin moves it off its default bottom position.
            val tvParams = view.layoutParams as FrameLayout.LayoutParams
            tvParams.gravity = Gravity.TOP
            tvParams.topMargin = 50f.dpToPx()
            view.layoutParams = tvParams
            this
        }
        view.show()
    }
}

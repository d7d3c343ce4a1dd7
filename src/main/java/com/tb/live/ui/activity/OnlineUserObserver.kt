/*
 * Shows each emitted user as a Snackbar card at the top of MainActivity for 5000 milliseconds. An
 * item layout is inflated without a parent and filled with the user's avatar, nickname and call
 * state, and its two buttons get listeners bound to that user. The Snackbar's default content is
 * then replaced with this card, and the bar is moved from the bottom to the top.
 */
package com.tb.live.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.tb.live.R
import com.tb.live.bean.UserInfoBean
import com.tb.live.databinding.ItemUserAdapterBinding
import com.tb.live.ext.dp
import com.tb.live.ext.setSafeClick

class OnlineUserObserver(
    val activity: MainActivity
) : Observer<UserInfoBean> {
    override fun onChanged(value: UserInfoBean) = activity.run {
        val user = value
        val binding =
            ItemUserAdapterBinding.inflate(LayoutInflater.from(this), null, false).apply {
                root.background = null
                user.let { data ->
                    avatar.load(data.avatar) {
                        crossfade(true)
                        placeholder(R.mipmap.default_avatar)
                        error(R.mipmap.default_avatar)
                    }

                    name.text = data.nickname

                    // Listeners are created per emission, so each card acts only on the user it
                    // was built for.
                    message.setSafeClick(UserActionClickListener(this@run, data, 0))

                    call.isChecked = data.acc_status == 0

                    call.setSafeClick(UserActionClickListener(this@run, data, 1))
                }
            }

        // The text is left empty because the default text and action views are removed right
        // after.
        val snackbar = Snackbar.make(window.decorView, "", 5000)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.removeAllViews()
        ContextCompat.getDrawable(this, R.drawable.bg_push_visitor)?.let {
            snackbar.view.background = it
        }
        snackbarLayout.addView(
            binding.root,
            FrameLayout.LayoutParams(
                MATCH_PARENT,
                72f.dp
            ).apply { gravity = Gravity.CENTER })
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        snackbarLayout.apply {
            // The cast relies on the Snackbar's parent giving it FrameLayout params. Setting
            // gravity to TOP with a 50dp margin moves the bar away from its default bottom
            // position.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                topMargin = 50f.dp
            }
        }
        snackbar.show()
    }
}

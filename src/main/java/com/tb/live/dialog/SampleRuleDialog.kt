/*
 * Shows the rules for one sample type, picked by the lowercased type. greet shows text plus a
 * looping example video from a raw resource, while hot, normal and sexy show text plus three
 * images. The ExoPlayer is built lazily and released in dismiss. Only the close button calls
 * listener after dismissing.
 */
package com.tb.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.tb.live.R
import com.tb.live.databinding.DialogSampleRuleBinding
import com.tb.live.ext.dpToPx
import com.tb.live.utils.logger

class SampleRuleDialog(activity: FragmentActivity,
                       val type: String,
                       val listener: (() -> Any?)?)
    : BaseBindingDialog<DialogSampleRuleBinding>(activity,DialogSampleRuleBinding::inflate) {

    /**
     * player is lazy, so for types other than greet it is first built here and then stopped and
     * released at once.
     */
    override fun dismiss() {
        super.dismiss()
        player.stop()
        player.release()
    }

    private val player : ExoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            // An android.resource URI that addresses the raw video inside this app's package.
            val uri = "android.resource://${context.packageName}/${R.raw.greet_icon}".toUri()
            val mediaItem = MediaItem.fromUri(uri)
            setMediaItem(mediaItem)
            // Playback starts once prepared and loops until dismiss releases the player.
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
            // Volume 0 mutes the greet video, the only case that attaches the player to a view.
            volume = if (type.lowercase() == "greet") 0f else -1f
            prepare()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
            // The width is 320 dp converted to pixels, and the height follows the content.
            it.setLayout(320f.dpToPx,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.close.setOnClickListener {
            dismiss()
            // Closing the rules goes on with the pick; a back press or outside touch does not.
            listener?.invoke()
        }
        logger.e("点击的type: ---> $type")
        // The three images are hidden only for greet; the other types set their drawables below.
        binding.image1.isVisible = type.lowercase() != "greet"
        binding.image2.isVisible = type.lowercase() != "greet"
        binding.image3.isVisible = type.lowercase() != "greet"
        // A type outside these four gets only the image visibility above, so the header, texts and
        // third label keep their layout values. hot leaves label3 and text3 as the layout defines
        // them.
        when (type.lowercase()) {
            "greet" -> {
                binding.sampleType.text = context.getString(R.string.greet)
                binding.text1.text = context.getString(R.string.greet_tip_1)
                binding.text2.text = context.getString(R.string.greet_tip_2)
                binding.label3.isVisible = true
                binding.text3.isVisible = true
                binding.text3.text = context.getString(R.string.greet_tip_3)
                binding.exampleVideo.visibility = View.VISIBLE
                // Assigning the player here is what first builds it for greet.
                binding.exampleVideo.player = player

            }
            "hot" -> {
                binding.sampleType.text = context.getString(R.string.hot)
                binding.text1.text = context.getString(R.string.hot_hint_1)
                binding.text2.text = context.getString(R.string.hot_hint_2)
                binding.image1.setImageResource(R.drawable.hot_1)
                binding.image2.setImageResource(R.drawable.hot_2)
                binding.image3.setImageResource(R.drawable.hot_3)
            }
            "normal" -> {
                binding.sampleType.text = context.getString(R.string.normal)
                binding.text1.text = context.getString(R.string.normal_hint_1)
                binding.text2.text = context.getString(R.string.normal_hint_2)
                binding.label3.isVisible = true
                binding.text3.isVisible = true
                binding.text3.text = context.getString(R.string.normal_hint_3)
                binding.image1.setImageResource(R.drawable.normal_1)
                binding.image2.setImageResource(R.drawable.normal_2)
                binding.image3.setImageResource(R.drawable.normal_3)
            }
            "sexy" -> {
                binding.sampleType.text = context.getString(R.string.sexy)
                binding.text1.text = context.getString(R.string.sexy_hint_1)
                binding.text2.text = context.getString(R.string.sexy_hint_2)
                binding.label3.isVisible = true
                binding.text3.isVisible = true
                binding.text3.text = context.getString(R.string.sexy_hint_3)
                binding.image1.setImageResource(R.drawable.sexy_1)
                binding.image2.setImageResource(R.drawable.sexy_2)
                binding.image3.setImageResource(R.drawable.sexy_3)
            }
        }

    }
}

/*
 * Builds an object for a dialog, chosen by kind, and returns it as Any?, so each caller casts it
 * back to the type it expects. Kind 0 inflates the loading overlay, 1 builds a CountryAdapter from
 * a ChooseCountryDialog's selection and country list, 2 and 3 prepare ExoPlayer instances for
 * raw-resource videos, and any other kind creates a NetworkTestObserver. The owner must be the
 * dialog class the kind casts to, otherwise a ClassCastException is thrown.
 */
package com.tb.live.dialog

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import com.tb.live.R
import com.tb.live.adapter.CountryAdapter
import com.tb.live.databinding.LoadingBinding

class DialogFactory(
    private val owner: BaseBindingDialog<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LoadingBinding.inflate(owner.layoutInflater).apply {
                // 拦截点击，避免点击穿透到下层
                root.setOnClickListener { }
            }
            1 -> {
                val dialog = owner as ChooseCountryDialog
                CountryAdapter(dialog.selectedCountry, dialog.countries, CountrySelectListener(dialog))
            }
            2 -> {
                val dialog = owner as RealCallDialog
                ExoPlayer.Builder(dialog.context).build().apply {
                    setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.real_call_example_video)))
                    // Prepared but paused, looping its single item, so playback waits until a
                    // caller sets playWhenReady.
                    playWhenReady = false
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare()
                }
            }
            3 -> {
                val dialog = owner as SampleRuleDialog
                ExoPlayer.Builder(dialog.context).build().apply {
                    setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.greet)))
                    // Starts as soon as preparation finishes and repeats the whole playlist.
                    playWhenReady = true
                    repeatMode = Player.REPEAT_MODE_ALL
                    prepare()
                }
            }
            else -> {
                val dialog = owner as TestNetworkDialog
                NetworkTestObserver(dialog)
            }
        }
    }
}

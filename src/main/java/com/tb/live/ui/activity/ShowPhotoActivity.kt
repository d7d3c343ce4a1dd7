/*
 * Loads the image URL passed in the "image_url" extra with Coil and shows it full-screen, with a
 * back button that closes the screen. A dialog is shown while the request runs and is dismissed on
 * success or on error. The broken-image resource serves as both the placeholder and the error
 * image.
 */
package com.tb.live.ui.activity

import coil.Coil
import coil.request.ImageRequest
import com.tb.live.R
import com.tb.live.databinding.ActivityShowPhotoBinding
import com.tb.live.dialog.MultiTypeDialog

class ShowPhotoActivity : BindingActivity<ActivityShowPhotoBinding>() {
    /**
     * Created on first use, when the request's start callback fires.
     */
    private val photoDialog by lazy { MultiTypeDialog(this) }

    override fun initViews() {
        binding.showBigPhotoBack.setOnClickListener {
            finish()
        }

        val imageUrl = intent.getStringExtra("image_url")

        val request = ImageRequest.Builder(this).apply {
            crossfade(true)
            placeholder(R.mipmap.rc_broken)
            error(R.mipmap.rc_broken)
            data(imageUrl)
            listener(onStart = {
                photoDialog.show()
            }, onSuccess = { _, _ ->
                photoDialog.dismiss()
            }, onError = { _, _ ->
                photoDialog.dismiss()
            })
            // The loaded image goes to the screen's photo view.
            target(ShowPhotoImageCallback(this@ShowPhotoActivity))
        }.build()
        Coil.imageLoader(this).enqueue(request)
    }
}

/*
 * Builds the share screen's components by type: 0 a LoadingDialog, 1 a ChooseMediaDialog whose
 * buttons call back into this factory, 2 the MediaAdapter3 list adapter, 3 a single-video picker
 * and any other type a single-image picker. The picker types start PictureSelector as a side
 * effect and return Unit, so callers use them only through invoke.
 */
package com.tb.live.ui.fragment

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.ext.PictureResultListener
import com.tb.live.ext.compressVideo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.tb.live.adapter.MediaAdapter3
import com.tb.live.dialog.ChooseMediaDialog
import com.tb.live.dialog.LoadingDialog
import com.tb.live.repo.CompressCallbackImpl
import com.tb.live.utils.GlideEngine
import app.live.media.CompositeHandler

class ShareComponentFactory(private val fragment: ShareFragment, public val type:Int):() -> Any {
    override fun invoke(): Any {

        when(type){
            0->{
                return LoadingDialog(fragment.requireActivity())
            }
            1->{
                // Type 3 opens the video gallery. Type 4 falls through to the else branch, which
                // opens the image gallery: the dialog takes the image callback first.
                val multipleSelectCallback = ShareComponentFactory(fragment,3)
                val cameraSelectCallback  = ShareComponentFactory(fragment,4)
                // Because the callbacks are factories, a gallery opens only when the dialog
                // invokes one, not when the dialog is built.
                return ChooseMediaDialog(fragment.requireActivity(),cameraSelectCallback,multipleSelectCallback)
            }

            2->{
                // Delete and preview taps on an item are routed to ShareActionCallback actions 2
                // and 3.
                val delImageCallback =  ShareActionCallback(fragment,2)
                val previewCallback =  ShareActionCallback(fragment,3)
                return MediaAdapter3(delImageCallback,previewCallback)
            }

            3->{
                val engine = GlideEngine()

                // videoLength() caps both recording and the gallery filter.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofVideo())
                    .setSelectorUIStyle(PictureSelectorStyle())
                    .setMaxSelectNum(1)
                    .isPreviewVideo(false)
                    .setRecordVideoMaxSecond(fragment.shareViewModel.state.value.shareConfig.videoLength())
                    .setDefaultLanguage(2)
                    .setFilterVideoMaxSecond(fragment.shareViewModel.state.value.shareConfig.videoLength())
                    .setImageEngine(engine)
                    .forResult(
                        // The picked video is compressed; ShareActionCallback 4 gets the new path
                        // (and hides the progress shown here), 5 the error text.
                        PictureResultListener(1) { media ->
                            fragment.setProgressShowing(true)
                            compressVideo(media as LocalMedia, ShareActionCallback(fragment, 4), ShareActionCallback(fragment, 5))
                        }
                    )
            }
            else->{
                // The image picker also allows one item; its result goes to CompositeHandler
                // rather than ShareActionCallback, and images pass through CompressCallbackImpl as
                // the compress engine.
                val engine = GlideEngine()

                PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage()).isPreviewImage(false)
                    .setSelectorUIStyle(PictureSelectorStyle()).setMaxSelectNum(1)
                    .setDefaultLanguage(2)
                    .setImageEngine(engine).setCompressEngine(
                        CompressCallbackImpl(4)
                    ).forResult(CompositeHandler(fragment,20))
            }
        }
        // Types 3 and above reach here after launching the picker; their value carries nothing for
        // callers.
        return Unit
    }
}

/*
 * Handles the share screen's events, chosen by action: 0 toggles a tag, 1 starts sharing, 2
 * deletes a media item, 3 previews or adds media, 4 receives a compressed video path, and any
 * other value an error message. The media list keeps a placeholder entry with empty paths as the
 * tap target for adding media.
 */
package com.tb.live.ui.fragment

import android.view.View
import androidx.core.view.isGone
import com.tb.live.adapter.ShareMedia
import com.tb.live.adapter.UiStoryTag
import com.tb.live.dialog.ChooseMediaDialog
import com.tb.live.dialog.ImageOrLevelDialog
import appcontext.AppContextHolder
import kotlinx.coroutines.flow.update

class ShareActionCallback(private val fragment: ShareFragment, private val action:Int):(Any) -> Any{
    override fun invoke(p1: Any) :Any {
        when(action){
            0->{
                val choose = p1 as UiStoryTag

                // Toggle the selection of the matching tag and publish the new list
                val state = fragment.shareViewModel.mutableState
                val newTags = state.value.tags.toMutableList()
                // A tag id not in the list leaves the state untouched.
                val index = newTags.indexOfFirst { it.id == choose.id }
                if (index >= 0) {
                    val tag = newTags[index]
                    // The list is a fresh copy holding a new tag, so the updated state compares
                    // unequal to the old one and is emitted.
                    newTags[index] = tag.copy(selected = !tag.selected)
                    state.update { it.copy(tags = newTags) }
                }
            }

            1->{
                val view = p1 as View
                fragment.shareViewModel.share(fragment.shareText, fragment.shareAdapter.currentList)
            }

            2->{
                val delImage = p1 as ShareMedia

                val temp = fragment.shareAdapter.currentList.toMutableList()
                // Removes only the first element equal to delImage.
                temp.remove(delImage)

                // An emptied list, or one without a placeholder, gets a placeholder appended, so
                // there is always an entry to tap for adding media (see action 3).
                if(temp.isEmpty()){
                    val holder = ShareMedia(false,"","",true)
                    temp.add(holder)
                    fragment.shareAdapter.submitList(temp)
                    fragment.showShareDelayed()
                }else if(!temp.any{ it.isHolder}){
                    temp.add(ShareMedia(false,"","",true))
                    fragment.shareAdapter.submitList(temp)
                    fragment.showShareDelayed()
                }else{
                    fragment.shareAdapter.submitList(temp)
                    fragment.showShareDelayed()
                }
            }

            3->{
                val localMedia = p1 as ShareMedia

                val path = localMedia.filePath

                // An empty path marks the placeholder, so the tap opens the media chooser instead
                // of a preview.
                if(path.isEmpty()){
                    val chooseDialog = fragment.shareHeaderLazy.value as ChooseMediaDialog
                    val firstPath = fragment.shareAdapter.currentList[0].filePath
                    val videoTypes = listOf(".mp4", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".rmvb",".3gp")
                    val imageTypes = listOf(".jpg", ".jpeg", ".png", ".bmp", ".tif",".webp")

                    // The first item's extension limits what may be added: "clip.mp4" gives 1 and
                    // hides the image option, "a.png" gives 2 and hides the video option; the
                    // placeholder or an extension such as upper-case ".MP4" gives 0 and shows
                    // both.
                    val agencyType = when {
                        videoTypes.any { firstPath.endsWith(it) } -> 1
                        imageTypes.any { fragment.shareAdapter.currentList[0].filePath.endsWith(it) } -> 2
                        else -> 0
                    }

                    chooseDialog.show()

                    chooseDialog.binding.image.isGone = agencyType == 1
                    chooseDialog.binding.video.isGone = agencyType == 2

                }else{
                    if(localMedia.isVideo){
                        AppContextHolder.playVideo(fragment.requireContext(),path)
                    }else{
                        ImageOrLevelDialog(fragment.requireActivity(),path).show()
                    }
                }
            }

            4->{
                val path = p1 as String
                fragment.setProgressShowing(false)
                // Hides the progress shown before compression and builds the video cover on the UI
                // thread.
                fragment.requireActivity().runOnUiThread(ThumbnailSaveTask(path,fragment))
            }

            else->{
                val path = p1 as String

                // This constructor order selects ThumbnailSaveTask's toast mode, which shows the
                // error text.
                fragment.requireActivity().runOnUiThread(
                    ThumbnailSaveTask(fragment,path))
            }
        }

        return Unit
    }
}

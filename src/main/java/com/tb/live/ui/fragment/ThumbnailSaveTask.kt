/*
 * Runnable posted to the UI thread by ShareActionCallback once video compression ends. The
 * constructor's argument order picks the mode: (value, fragment) builds a cover for the video at
 * path value and puts the video at the front of the share list, while (fragment, value) shows
 * value as a toast.
 */
package com.tb.live.ui.fragment

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.util.Size
import com.tb.live.adapter.ShareMedia
import com.tb.live.ext.showFragmentToast
import appcontext.AppContextHolder
import java.io.File
import java.io.FileOutputStream

class ThumbnailSaveTask private constructor(private val value:String,private val fragment: ShareFragment ,private val mode:Int):Runnable{

    constructor(value: String, fragment: ShareFragment) : this(value, fragment, 0)

    constructor(fragment: ShareFragment, value: String) : this(value, fragment, 1)

    override fun run() {
        when(mode){
            0->{
                val path = value
                val sourceFile = File(path)
                val size = Size(200,200)
                val thumbnail2 = ThumbnailUtils.createVideoThumbnail(sourceFile, size, null)
                // The millisecond timestamp names the file; if a file of that name exists,
                // createNewFile returns false and no cover is written.
                val cachePath = "${AppContextHolder.getAppContext().cacheDir.absolutePath}/${System.currentTimeMillis()}.jpeg"
                val cacheFile = File(cachePath)
                val outputFile = if(cacheFile.createNewFile()){
                    val fos = FileOutputStream(cacheFile)
                    thumbnail2.compress(Bitmap.CompressFormat.JPEG,100,fos)
                    fos.flush()
                    fos.close()
                    cacheFile
                }else{
                    null
                }

                // A failed save leaves the cover path empty; the video is still added, and the
                // failure is only logged.
                val newPath = outputFile?.absolutePath?:""
                if(newPath.isEmpty()){
                    fragment.logger.e("所选择的【视频】：Save the Video cover error!")
                }
                val tempMedia = fragment.shareAdapter.currentList.toMutableList()
                val shareMedia = ShareMedia(true, path, newPath, false)
                // Index 0 puts the new video ahead of every existing item.
                tempMedia.add(0, shareMedia)
                ListUtils.removeLastItem(tempMedia)
                fragment.shareAdapter.submitList(tempMedia)
                fragment.showShareDelayed()
            }

            else->{fragment.showFragmentToast(value)}
        }

    }
}

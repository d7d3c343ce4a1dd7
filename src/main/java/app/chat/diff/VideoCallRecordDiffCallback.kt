/*
 * Uses equals for both the identity and content checks, so any field change makes DiffUtil treat a
 * record as removed and inserted rather than updated.
 */
package app.chat.diff

import androidx.recyclerview.widget.DiffUtil
import com.tb.live.bean.VideoCallRecordBean

class VideoCallRecordDiffCallback: DiffUtil.ItemCallback<VideoCallRecordBean>() {
    override fun areContentsTheSame(oldItem: VideoCallRecordBean, newItem: VideoCallRecordBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: VideoCallRecordBean, newItem: VideoCallRecordBean): Boolean {
        return oldItem == newItem
    }
}

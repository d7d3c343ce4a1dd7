/*
 * Shifts a view so its horizontal centre lands on the offset LevelUpTask.obtainMarginStart
 * computes from the progress bar width and a position. It reads measured widths, so it gives a
 * meaningful result only after layout.
 */
package app.task.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tb.live.bean.LevelUpTask
import com.tb.live.databinding.ViewHolderLevelUpTaskV2Binding

class MarginAdjustRunnable(
    private val task: LevelUpTask,
    private val binding: ViewHolderLevelUpTaskV2Binding,
    private val position: Int,
    private val view: View
) : Runnable {
    override fun run() {
        // centre the view horizontally on the computed progress position
        val marginStart = task.obtainMarginStart(binding.progressBar.width, position) - (view.width / 2)
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Reassigning layoutParams applies the new margin. For example, an offset of 200 and a
        // view width of 40 give a margin of 180.
        layoutParams.marginStart = marginStart
        view.layoutParams = layoutParams
    }
}

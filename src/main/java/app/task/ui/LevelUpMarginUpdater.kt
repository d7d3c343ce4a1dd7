/*
 * Runnable that places a view along the level-up progress bar from measured widths, which read as
 * zero before layout.
 */
package app.task.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tb.live.bean.LevelUpTask
import com.tb.live.databinding.ViewHolderLevelUpTaskV2Binding

internal class LevelUpMarginUpdater(
    private val task: LevelUpTask,
    private val binding: ViewHolderLevelUpTaskV2Binding,
    private val step: Int,
    private val view: View
) : Runnable {
    override fun run() {
        // Subtracting half the view's width centres it on the step's offset; for example, offset
        // 200 and width 40 give 180.
        val newMarginStart = task.obtainMarginStart(binding.progressBar.width, step) - view.width / 2
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.marginStart = newMarginStart
            view.layoutParams = this
        }
    }

}

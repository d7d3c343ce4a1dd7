/*
 * Stand-in for net.frakbot.jumpingbeans.JumpingBeans (not served by a public registry): appends
 * the "..." to a TextView and takes it off again on stopJumping; the dots don't animate.
 */
package net.frakbot.jumpingbeans

import android.widget.TextView

class JumpingBeans private constructor(private val textView: TextView, private val original: CharSequence) {

    fun stopJumping() {
        textView.text = original
    }

    class Builder internal constructor(private val textView: TextView) {
        private var appendDots = false
        private var loopDuration = 0

        fun appendJumpingDots(): Builder = apply { appendDots = true }

        fun setLoopDuration(loopDuration: Int): Builder = apply { this.loopDuration = loopDuration }

        fun build(): JumpingBeans {
            val original = textView.text ?: ""
            if (appendDots) textView.text = "$original..."
            return JumpingBeans(textView, original)
        }
    }

    companion object {
        @JvmStatic
        fun with(textView: TextView): Builder = Builder(textView)
    }
}

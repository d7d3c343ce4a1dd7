/*
 * Dialog whose mode is fixed by the constructor used: mode 1 shows path as a full-screen image
 * loaded from a URL, and mode 0 shows a level-up view whose icons come from the first one or two
 * characters of path. Each constructor passes its own inflater to BaseBindingDialog, and onCreate
 * casts binding to the matching type for the mode, so mode and binding type must stay paired.
 * Grade icons are looked up by drawable name through the companion helper.
 */
package com.tb.live.dialog

import com.tb.live.ext.loadImageUrl
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.tb.live.databinding.DialogShowBigImageBinding
import com.tb.live.databinding.DialogUpgradeLevelBinding
import com.tb.live.ext.AppUtils
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone

class ImageOrLevelDialog : BaseBindingDialog<ViewBinding> {
    private val path: String
    /**
     * Only 0 (level) or 1 (image) is ever assigned, and every value other than 0 takes the image
     * branch in onCreate.
     */
    private val mode: Int

    constructor(activity: Activity, imagePath : String) : super(activity, DialogShowBigImageBinding::inflate) {
        path = imagePath
        mode = 1
    }

    /**
     * The parameter order is reversed from the image constructor so the two String-plus-Activity
     * signatures do not clash.
     */
    constructor(currentLevel: String, activity: Activity) : super(activity, DialogUpgradeLevelBinding::inflate) {
        mode = 0
        path = currentLevel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                super.onCreate(savedInstanceState)
                window?.let { wd ->
                    wd.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    wd.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    wd.setGravity(Gravity.CENTER)
                }

                // Each digit of the level text is shown as its own grade icon
                if(path.isNotEmpty()){
                    // A non-digit character makes toInt throw, and the empty catch leaves the
                    // icons as they were inflated.
                    try {
                        if (path.isNotEmpty() && path.length >= 2) {
                            // With two or more characters, e.g. "34", 3 becomes icon_grade_3 on
                            // iv1 and 4 becomes icon_grade_4 on iv0, and any further characters
                            // are ignored.
                            val currentIcon = getGradeIconId(path[0].toString().toInt())
                            val nextIcon = getGradeIconId(path[1].toString().toInt())
                            (binding as DialogUpgradeLevelBinding).iv1.setImageResource(currentIcon)
                            (binding as DialogUpgradeLevelBinding).iv0.setImageResource(nextIcon)
                            (binding as DialogUpgradeLevelBinding).iv1.setVisibleOrGone(true)
                        } else {
                            // A single character, e.g. "5", fills only iv0 and hides iv1.
                            val currentIcon = getGradeIconId(path[0].toString().toInt())
                            (binding as DialogUpgradeLevelBinding).iv0.setImageResource(currentIcon)
                            (binding as DialogUpgradeLevelBinding).iv1.setVisibleOrGone(false)
                        }
                    } catch (e: Throwable) {}
                }

                (binding as DialogUpgradeLevelBinding).tvSure.setSafeClick(DialogActionHandler(this,3))
            } else -> {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The image branch sets only the background and a full-screen layout, and leaves
                // cancelability at the dialog default.
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                (binding as DialogShowBigImageBinding).showImage.loadImageUrl(path)
                (binding as DialogShowBigImageBinding).showImage.setSafeClick(DismissClickHandler(this,0))
                (binding as DialogShowBigImageBinding).parent.setSafeClick(DismissClickHandler(this,1))
            }
        }
    }

    companion object {

        /**
         * Builds the drawable name from the grade, e.g. 7 gives icon_grade_7, and resolves it in
         * the app package. getIdentifier returns 0 when no drawable has that name.
         */
        fun getGradeIconId(grade: Int): Int {
            val nameIcon: String = "icon_grade_$grade"
            return AppUtils.appContext.resources.getIdentifier(nameIcon, "drawable", AppUtils.appContext.packageName)
        }

    }

}

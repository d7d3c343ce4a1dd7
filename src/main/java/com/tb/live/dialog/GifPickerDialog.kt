/*
 * Bottom-anchored, undimmed dialog that shows the given GIF list in a grid. Tapping an item
 * dismisses the dialog and passes that item to onGifSelected. The back-to-keyboard button
 * dismisses and then calls onBackToKeyboard, and tapping gifLayout only dismisses.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tb.live.adapter.GifAdapter
import com.tb.live.bean.Gif
import com.tb.live.databinding.DialogGifBinding
import com.tb.live.ext.dpToPx
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ConversationClickHandler
import com.tb.live.ui.activity.ConversationInitAction

class GifPickerDialog(
    activity: Activity,
    private val gifs : ArrayList<Gif>,
    private val onGifSelected : ConversationClickHandler,
    private val onBackToKeyboard : ConversationInitAction
) : BaseBindingDialog<DialogGifBinding>(activity, DialogGifBinding::inflate) {

    /**
     * The item callback dismisses first, so the dialog is already closing when the selection
     * handler runs.
     */
    private val adapter = GifAdapter {
        dismiss()
        onGifSelected.invoke(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let { wd ->
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            wd.setBackgroundDrawable(ColorDrawable())
            // The empty ColorDrawable clears the default window background, and a zero dim amount
            // leaves the screen behind fully visible.
            wd.setDimAmount(0f)
            wd.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            wd.setGravity(Gravity.BOTTOM)
        }

        binding.gifLayout.setSafeClick { dismiss() }

        binding.gifListView.apply {
            setHasFixedSize(true)
            addItemDecoration(GridSpacingItemDecoration(4, 10.dpToPx(), false))
            adapter = this@GifPickerDialog.adapter
            binding.backToKeyboard.setSafeClick {
                dismiss()
                onBackToKeyboard.invoke()
            }
        }

        // The list is submitted after the adapter is attached to the RecyclerView, so the grid
        // fills during creation.
        adapter.submitList(gifs)
    }
}

/*
 * Holds one target object and answers several unrelated callback interfaces for it: log printing,
 * voice recording, media picking, image loading and task-tab actions. The integer kind picks the
 * branch in the task methods and in toString, while value holds whatever object the called method
 * acts on: a fragment, a view holder, a printer array, a two-argument function or a launcher. Each
 * method casts value to its own expected type, so an instance works only for the callbacks that
 * match the object it was built with. A mismatch fails with a cast exception.
 */
package app.live.media

import app.api.ActionDispatcher
import audio.VoiceRecordCallback
import coil.target.Target

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.elvishew.xlog.printer.Printer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tb.live.adapter.ShareNoticeViewHolder as ContentViewHolder
import com.tb.live.adapter.ShareMedia as ShareImageItem
import com.tb.live.bean.CheckMessageRate
import com.tb.live.bean.MessageEffectiveTask
import com.tb.live.bean.StageTask
import com.tb.live.dialog.RuleDescriptionDialog
import com.tb.live.ext.dp2px
import com.tb.live.ext.startActivity
import com.tb.live.ext.toast
import com.tb.live.ui.activity.RankActivity
import com.tb.live.ui.fragment.ListUtils
import com.tb.live.ui.fragment.ShareFragment
import com.tb.live.ui.fragment.TaskTabWeeklyFragment as StageTaskFragment
import com.tb.live.ui.fragment.TaskTabDailyFragment as TaskFragment
import com.tb.live.viewmodel.TaskTabWeeklyModel as StageTaskViewModel
import com.tb.live.viewmodel.TaskTabDailyModel as TaskViewModel
import io.rong.message.VoiceMessage
import kotlin.reflect.KProperty as p_2

class CompositeHandler :
    Printer,
    VoiceRecordCallback,
    OnResultCallbackListener<LocalMedia>,
    Target
{



    // Set once by either constructor. In this class, 21 selects the TaskFragment branches and 25
    // selects the launcher text in toString.
    @JvmField
    val kind: Int

    // Untyped target. Its required type depends on which method is invoked, not on kind.
    @JvmField
    var value: Any? = null

    // Leaves value null, so any method that casts value to a non-null type throws on this
    // instance.
    constructor(i: Int, z: Boolean) {
        kind = i
    }

    constructor(o: Any?, i: Int) {
        kind = i
        value = o
    }

    // For any kind except 21, claims every task that is done but not yet received, passing its tag
    // to the StageTaskViewModel. For example, [done+received, done+unreceived] claims only the
    // second.
    fun c(tasks: List<StageTask>) {
        when (this.kind) {
            21 -> {
            }
            else -> {
                for (task in tasks) {
                    if (task.isDone && !task.isReceived) {
                        ((value as StageTaskFragment).viewModel as StageTaskViewModel).receiveTask(task.tag)
                    }
                }
            }
        }
    }
    // Same claim loop as c, but it runs only for kind 21 and goes through the TaskViewModel
    // instead.
    fun f(tasks: List<StageTask>) {
        when (this.kind) {
            21 -> {
                for (task in tasks) {
                    if (task.isDone && !task.isReceived) {
                        ((value as TaskFragment).viewModel as TaskViewModel).receiveTask(task.tag)
                    }
                }
            }
            else ->{
            }
        }
    }
    fun g() {
        when (this.kind) {
            21 -> {
            }
            else ->{
            }
        }
    }
    override fun onError(p0: Drawable?) {
        // No implementation needed
    }
    // Returns value as a launcher, or throws IllegalStateException naming the property when value
    // is still null. Any non-null value that is not a launcher fails the cast.
    fun getValue(property: p_2<*>): Any {
        return value as ActivityResultLauncher<*>? ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get."
        )
    }
    fun j() {
        when (this.kind) {
            21 -> ((value as TaskFragment).viewModel as TaskViewModel).f()
            else ->{
            }
        }
    }
    fun l() {
        when (this.kind) {
            21 -> ((value as TaskFragment).viewModel as TaskViewModel).e()
            else ->{}
        }
    }
    // Opens a RuleDescriptionDialog over the fragment's activity, built with zeroed counts and the
    // task's config. A null config is replaced by an empty list.
    fun m(task: MessageEffectiveTask) {
        when (this.kind) {
            21 -> {
                val activity = (value as TaskFragment).requireActivity()
                task.target
                val dialog = RuleDescriptionDialog(
                    activity,
                    2,
                    CheckMessageRate(0, 0, task.config ?: emptyList()),
                    emptyList()
                )
                dialog.show()
            }
            else ->{}
        }
    }
    fun n() {
        when (this.kind) {
            21 -> (value as TaskFragment).startActivity(RankActivity::class.java, ActionDispatcher(14))
            else ->{
            }
        }
    }
    override fun onCancel() {
        // No implementation needed
    }
    // Forwards the recorded uri and its length in seconds to the stored function. A null uri drops
    // the result without any callback.
    override fun onRecordSuccess(uri: Uri?, second: Int) {
        if (uri != null) {
            @Suppress("UNCHECKED_CAST")
            (value as Function2<Uri, Int, *>).invoke(uri, second)
        }
    }
    // Takes a path from the first picked item, preferring compressPath, then sandboxPath, then
    // realPath. An empty or null result list, or no usable path, shows the upload_failed toast
    // instead.
    override fun onResult(it: ArrayList<LocalMedia>?) {
        val fragment = value as ShareFragment
        when {
            !it.isNullOrEmpty() -> {
                val compressPath = it[0]?.compressPath
                if (!compressPath.isNullOrEmpty()) {
                    compressPath
                } else {
                    val sandboxPath = it[0]?.sandboxPath
                    if (!sandboxPath.isNullOrEmpty()) {
                        sandboxPath
                    } else {
                        it[0]?.realPath
                    }
                }.let { src ->
                    fragment.logger.e("所选择的图片地址：$src")
                    if (src.isNullOrEmpty()) {
                        fragment.toast(com.tb.live.R.string.upload_failed, 0)
                        return
                    }
                    // Copies the adapter's list so submitList receives a new list instance, then
                    // prepends the new image.
                    val data = fragment.shareAdapter.currentList.toMutableList() as ArrayList<ShareImageItem>
                    data.add(0, ShareImageItem(false, src, "", false))
                    // Caps the list after the insert: 3 items plus 1 gives 4, and dropping the
                    // last leaves 3 again.
                    if (data.size == 4) {
                        ListUtils.removeLastItem(data)
                    }
                    fragment.shareAdapter.submitList(data)
                    fragment.showShareDelayed()
                }
            }
            else -> {
                fragment.toast(com.tb.live.R.string.upload_failed, 0)
            }
        }
    }
    override fun onStart(p0: Drawable?) {
        // No implementation needed
    }
    override fun onSuccess(drawable: Drawable) {
        // setCompoundDrawables uses the drawable's current bounds, so without these 54dp bounds
        // the image could be drawn with empty bounds.
        drawable.setBounds(0, 0, dp2px(54f), dp2px(54f))

        (value as ContentViewHolder).binding.content.setCompoundDrawables(drawable, null, null, null)
    }
    fun p() {
        when (this.kind) {
            21 -> ((value as TaskFragment).viewModel as TaskViewModel).a()
            else ->{}
        }
    }
    // Fans each log line out to every printer in the array, in array order.
    override fun println(logLevel: Int, tag: String?, msg: String?) {
        for (printer in value as Array<Printer>) {
            printer.println(logLevel, tag, msg)
        }
    }
    override fun recordVoiceOver(message: VoiceMessage?) {
    }
    fun u() {
        when (this.kind) {
            21 -> {
            }
            else -> (value as StageTaskFragment).startActivity(RankActivity::class.java, ActionDispatcher(15))
        }
    }


    // Kind 25 describes value as a launcher-backed property and reports when it is still null. All
    // other kinds use the default text.
    override fun toString(): String {
        return when(this.kind) {
            25 -> {
                val launcher = value as ActivityResultLauncher<*>?
                "NotNullProperty(${
                    if (launcher != null) "value=$launcher"
                    else "value not initialized yet"
                })"
            }
            else -> super.toString()
        }
    }
}

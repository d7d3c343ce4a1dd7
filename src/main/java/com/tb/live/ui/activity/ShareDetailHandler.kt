/*
 * Dispatches the share detail screen's actions by the kind fixed at construction, and reads most
 * of its state from the activity and its view model. Kind 4 is the longest path: it hides the
 * keyboard, masks the comment with every story sensitive-word rule, posts the comment as a reply
 * or at the top level according to activity.replyType, and reports the rules that matched. Kinds 6
 * and 7 reset replyType, so the next post goes to the top level. The return value is always Unit.
 */
package com.tb.live.ui.activity

import android.content.Intent
import androidx.core.view.WindowInsetsCompat
import com.tb.live.bean.CommentBody
import com.tb.live.bean.ShareResource
import com.tb.live.dialog.DeleteDialog
import com.tb.live.dialog.ImageOrLevelDialog
import com.tb.live.entity.SensitiveBody
import com.tb.live.ext.SensitiveType
import com.tb.live.ext.showToast
import com.tb.live.repo.SensitiveWordRepo

class ShareDetailHandler(
    private val activity: ShareDetailActivity,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                activity.share?.let { share ->
                    activity.viewModel.noticeShareChanged(share)
                }
                activity.finish()
            }

            1 -> {
                // Only kind 1 reads arg. The cast throws when arg is null or not a ShareResource,
                // and file types other than 3 and 4 do nothing.
                when ((arg as ShareResource).fileType) {
                    3 -> {
                        val url = arg.fileUrl
                        ImageOrLevelDialog(activity, url).show()
                    }

                    4 -> {
                        val url = arg.fileUrl
                        // The video address is passed in the "video_url" extra.
                        activity.startActivity(Intent(activity, VideoPreviewActivity::class.java).apply { putExtra("video_url", url) })
                    }
                }
            }

            2 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                activity.viewModel.changeLikeStory(activity.shareId)
            }

            4 -> {
                // Masks sensitive words before posting the comment and reports the matched rule ids
                activity.setLoadingVisible(true)
                activity.insetsController.hide(WindowInsetsCompat.Type.ime())
                val text = activity.binding.inputComment.text.toString()
                val type = SensitiveType.Story
                val containsWords = mutableListOf<String>()
                // A rule is kept when its model contains the story type's second value, ignoring
                // case. When no rule is kept, the raw text is posted.
                val configs = SensitiveWordRepo.sensitiveWords.filter { it.model.contains(type.pair.second, true) }
                var warnMsg = ""
                if (configs.isEmpty()) {
                    // On this path containsWords stays empty, so words is empty too.
                    val words = containsWords.joinToString(";")
                    if (warnMsg.isNotBlank()) showToast(activity, warnMsg)
                    // Type 1 replies to replyComment. Type 2 takes the id and uid from
                    // clickedShareReplyComment but still passes replyComment.id last. Any other
                    // value posts a top-level comment.
                    when (activity.replyType) {
                        1 -> activity.viewModel.commitShareComment(
                            CommentBody(activity.shareId, text, activity.replyComment.id, activity.replyComment.user.uid, activity.replyComment.id)
                        )

                        2 -> activity.viewModel.commitShareComment(
                            CommentBody(activity.shareId, text, activity.clickedShareReplyComment.id, activity.clickedShareReplyComment.user.uid, activity.replyComment.id)
                        )
                        else -> activity.viewModel.commitShareComment(
                            CommentBody(activity.shareId, text)
                        )
                    }
                    if (words.isNotEmpty()) {
                        activity.viewModel.reportSenWords(
                            SensitiveBody(text, text, type.pair.first, words)
                        )
                    }
                } else {
                    var newContent = text
                    configs.forEach { config ->
                        val findWord = Regex(config.wordRegular, RegexOption.IGNORE_CASE).findAll(text)
                        // findAll returns a lazy sequence, so this count and the loop below each
                        // run the regex.
                        if (findWord.count() > 0) {
                            containsWords.add(config.id.toString())
                            // A later matching rule overwrites the warning. For example, if rules
                            // 7 and 9 both match, words becomes "7;9" and only rule 9's warning is
                            // shown.
                            warnMsg = config.warningWord
                        }
                        // Matching runs on the original text, but replace changes every copy of
                        // the matched text inside newContent, which earlier rules may already have
                        // changed.
                        findWord.forEachIndexed { index, value -> newContent = newContent.replace(value.value, config.replaceWord) }
                    }
                    val words = containsWords.joinToString(";")
                    if (warnMsg.isNotBlank()) showToast(activity, warnMsg)
                    when (activity.replyType) {
                        1 -> activity.viewModel.commitShareComment(
                            CommentBody(activity.shareId, newContent, activity.replyComment.id, activity.replyComment.user.uid, activity.replyComment.id)
                        )

                        2 -> activity.viewModel.commitShareComment(
                            CommentBody(activity.shareId, newContent, activity.clickedShareReplyComment.id, activity.clickedShareReplyComment.user.uid, activity.replyComment.id)
                        )
                        else -> activity.viewModel.commitShareComment(
                            CommentBody(
                                activity.shareId, newContent
                            )
                        )
                    }
                    if (words.isNotEmpty()) {
                        // The report carries both the original and the masked text, along with the
                        // story type's first value.
                        activity.viewModel.reportSenWords(
                            SensitiveBody(text, newContent, type.pair.first, words)
                        )
                    }
                }
            }

            5 -> {
                // The supplier's kind 0 branch calls deleteMyStory for this shareId.
                val dialog = DeleteDialog(activity, true, ShareDetailSupplier(activity, 0))
                dialog.show()
            }

            6 -> {
                // A reply type of 0 makes the next kind 4 post a top-level comment.
                activity.replyType = 0
                activity.insetsController.show(WindowInsetsCompat.Type.ime())
            }

            7 -> {
                activity.replyType = 0
                activity.insetsController.show(WindowInsetsCompat.Type.ime())
            }

            else -> {
                activity.share?.let { share ->
                    activity.viewModel.collectShare(share)
                }
            }
        }
        return Unit
    }
}

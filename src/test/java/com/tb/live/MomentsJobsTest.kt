package com.tb.live

import android.app.Activity
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.live.media.CompositeHandler
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.bean.Share
import com.tb.live.bean.ShareNoticeType
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.ShareEntity
import com.tb.live.repo.ShareRepo
import com.tb.live.ui.activity.BackyardActivity
import com.tb.live.ui.activity.BackyardShareActivity
import com.tb.live.ui.activity.ShareByTagActivity
import com.tb.live.ui.activity.ShareDetailActivity
import com.tb.live.ui.activity.ShareNoticeActivity
import com.tb.live.ui.fragment.MarkFragment
import com.tb.live.ui.fragment.PiazzaFragment
import com.tb.live.ui.fragment.ShareCommentFragment
import com.tb.live.ui.fragment.ShareFragment
import com.tb.live.utils.AppStatusManager
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.concurrent.thread

/** Moments (backyard, posting, detail, tags, notices). */
class MomentsJobsTest : LiveTest() {

    /** A share posted through the app's own client (setup for the screens that show shares). */
    private fun post(text: String, tag: String? = null): Share = runBlocking {
        val parts = mutableListOf(MultipartBody.Part.createFormData("content", text))
        tag?.let { parts += MultipartBody.Part.createFormData("tags", "[{\"id\":\"$it\",\"tag\":\"$it\"}]") }
        session.SessionHolder.shareService().uploadStory(parts)
        session.SessionHolder.shareService().getSelfCommunityPage(99999, 1).data.data.first()
    }

    private fun <T : Activity> open(type: Class<T>, extras: android.content.Intent.() -> Unit = {}): T {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), type).apply(extras)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun swipeUp(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height * 0.8f
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 60f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_UP, x, y - 300f, 0))
    }

    private fun RecyclerView.rowTexts(): List<String> = (0 until childCount).flatMap { texts(getChildAt(it)) }

    /** Text and a picked image (handed in through the picker's result callback) are posted; the screen closes. */
    @Test
    fun postsShareWithTextAndPickedImage() {
        login("mom_post")
        val activity = open(BackyardShareActivity::class.java)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().first()
        page.binding.textInputEditText.setText("Sunny day")
        val picture = File(activity.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        CompositeHandler(page, 20).onResult(arrayListOf(LocalMedia().apply { realPath = picture.absolutePath }))

        assertTrue(waitUntil(100, 100) { activity.isFinishing })
        assertEquals(activity.getString(R.string.share_successfully), ShadowToast.getTextOfLatestToast())
        val mine = runBlocking { session.SessionHolder.shareService().getSelfCommunityPage(99999, 1).data.data }
        assertEquals("Sunny day", mine.single().content)
        assertEquals(1, mine.single().source.size)
    }

    /** An empty post is refused with the app's message and the screen stays. */
    @Test
    fun emptyShareIsRefused() {
        login("mom_empty")
        val activity = open(BackyardShareActivity::class.java)
        activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().first().binding.share.performClick()
        waitUntil(50, 60) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.content_not_be_null), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    /** The add tile's chooser opens the image gallery from its Image button and the video gallery from its Video button. */
    @Test
    fun mediaChooserOpensTheGalleryOfTheChosenKind() {
        login("mom_choose")
        val activity = open(BackyardShareActivity::class.java)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().first()
        val chosen = { button: Int ->
            waitUntil(50, 40) { page.binding.recyclerView.childCount > 0 }
            page.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.iv_image)!!.performClick()
            waitUntil(50, 40) { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog()!!.findViewById<View>(button)!!.performClick()
            waitUntil(2100, 1) { false } // each button takes one tap per 2 s
            SelectorProviders.getInstance().selectorConfig.chooseMode
        }
        assertEquals(SelectMimeType.ofImage(), chosen(R.id.image))
        assertEquals(SelectMimeType.ofVideo(), chosen(R.id.video))
    }

    /** The piazza lists shares page by page; the mark tab lists the marked ones. */
    @Test
    fun backyardPagesPiazzaAndListsMarks() {
        login("mom_yard")
        val shares = (1..12).map { post("story $it") }
        runBlocking { session.SessionHolder.shareService().collectShare(shares[3].id) }
        val activity = open(BackyardActivity::class.java)
        val piazza = { activity.supportFragmentManager.fragments.filterIsInstance<PiazzaFragment>().firstOrNull() }
        waitUntil(50, 80) { (piazza()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(10, piazza()!!.adapter.itemCount)
        val list = piazza()!!.binding.recyclerView
        // A swipe up that ends at the bottom of the list asks for the next page.
        waitUntil(50, 40) { list.childCount > 0 }
        repeat(30) { if (list.canScrollVertically(1)) { list.scrollBy(0, 2000); waitUntil(0, 1) { false } } }
        swipeUp(list)
        // (The stand-in serves the whole run: other tests' older shares may follow on the second page.)
        waitUntil(50, 80) { piazza()!!.adapter.itemCount >= 12 }
        assertEquals(shares.reversed().map { it.content }, piazza()!!.adapter.currentList.take(12).map { it.content })

        activity.binding.viewPager.currentItem = 1
        val mark = { activity.supportFragmentManager.fragments.filterIsInstance<MarkFragment>().firstOrNull() }
        waitUntil(50, 80) { (mark()?.shareAdapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("story 4"), mark()!!.shareAdapter.currentList.map { it.content })
    }

    /** A tag's page lists only that tag's shares. */
    @Test
    fun shareByTagListsTheTagsShares() {
        login("mom_tag")
        post("beach walk", "travel")
        post("lunch", "food")
        val activity = open(ShareByTagActivity::class.java) { putExtra("tag_id", "travel"); putExtra("tag_text", "travel") }
        waitUntil(50, 80) { activity.adapter.itemCount > 0 }
        assertEquals(listOf("beach walk"), activity.adapter.currentList.map { it.content })
        assertEquals("#travel", activity.binding.tvTitle.text.toString())
    }

    /** The user deletes one of their own shares from its More menu on the tag page: its row goes, the other stays. */
    @Test
    fun deletingOwnShareFromTagPageRemovesItsRow() {
        login("mom_del")
        post("old hike", "hiking")
        post("new hike", "hiking")
        val activity = open(ShareByTagActivity::class.java) { putExtra("tag_id", "hiking"); putExtra("tag_text", "hiking") }
        waitUntil(50, 80) { activity.binding.rv.childCount == 2 }
        assertEquals(listOf("new hike", "old hike"), activity.adapter.currentList.map { it.content })
        activity.binding.rv.getChildAt(0).findViewById<View>(R.id.more)!!.performClick()
        waitUntil(50, 40) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.deleteStory)!!.performClick()
        waitUntil(50, 80) { activity.adapter.itemCount == 1 }
        assertEquals(listOf("old hike"), activity.adapter.currentList.map { it.content })
        assertTrue(activity.binding.rv.rowTexts().contains("old hike") && !activity.binding.rv.rowTexts().contains("new hike"))
        assertEquals(listOf("old hike"), runBlocking { session.SessionHolder.shareService().getSelfCommunityPage(99999, 1).data.data }.map { it.content })
    }

    /**
     * The done bar: anna's share is commented on and liked by bob in the detail screen; anna gets
     * the notices (IM), sees their count, opens them and they are marked read in the database.
     */
    @Test
    fun commentAndLikeReachTheOwnerAsNoticesMarkedReadWhenOpened() {
        login("mom_anna")
        val share = post("my garden")
        login("mom_bob")
        val detail = open(ShareDetailActivity::class.java) { putExtra("share_id", share.id) }
        waitUntil(50, 80) { detail.share != null }
        detail.binding.inputComment.setText("Lovely!")
        detail.binding.sendComment.performClick()
        waitUntil(50, 80) { detail.binding.commentListView.rowTexts().contains("Lovely!") }
        assertTrue(detail.binding.commentListView.rowTexts().contains("Lovely!"))
        assertEquals("1", detail.binding.comment.text.toString())
        detail.binding.like.performClick()
        waitUntil(50, 80) { detail.binding.like.text.toString() == "1" }
        assertTrue(detail.binding.like.isChecked)

        login("mom_anna")
        val unread = { countUnread() }
        waitUntil(50, 80) { unread() == 2 }
        assertEquals(2, unread())
        val yard = open(BackyardActivity::class.java)
        waitUntil(50, 40) { yard.binding.storyNoticeCount.text.toString() == "2" }
        assertEquals(View.VISIBLE, yard.binding.storyNoticeCount.visibility)

        val notices = open(ShareNoticeActivity::class.java)
        val comments = { notices.supportFragmentManager.fragments.filterIsInstance<ShareCommentFragment>().firstOrNull() }
        waitUntil(50, 80) { comments()?.binding?.commentListView?.childCount ?: 0 > 0 }
        assertTrue(texts(comments()!!.binding.commentListView).containsAll(listOf("mom_bob", "Lovely!")))
        notices.binding.noticeViewPager.currentItem = 1
        waitUntil(50, 80) { unread() == 0 }
        assertEquals(0, unread())
    }

    /**
     * A comment is answered from its reply button, and that reply from its own (replyType 2): both
     * rows show under the comment, and the stand-in keeps them under it with the answered reply's id.
     */
    @Test
    fun repliesToACommentAndToAReplyShowUnderIt() {
        login("mom_rep_a")
        val share = post("my cat")
        runBlocking { session.SessionHolder.shareService().postComment(com.tb.live.bean.CommentBody(share.id, "Cute!")) }
        login("mom_rep_b")
        val detail = open(ShareDetailActivity::class.java) { putExtra("share_id", share.id) }
        val list = detail.binding.commentListView
        waitUntil(50, 80) { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.reply)!!.performClick()
        detail.binding.inputComment.setText("Thanks")
        detail.binding.sendComment.performClick()
        val replies = { list.getChildAt(0).findViewById<RecyclerView>(R.id.replyRecyclerView)!! }
        waitUntil(50, 80) { replies().childCount == 1 }
        replies().getChildAt(0).findViewById<View>(R.id.reply)!!.performClick()
        assertEquals(2, detail.replyType)
        detail.binding.inputComment.setText("You're welcome")
        waitUntil(2100, 1) { false } // the send button takes one click per 2 s
        Thread.sleep(2100)
        detail.binding.sendComment.performClick()
        waitUntil(50, 80) { replies().childCount == 2 }
        assertEquals(listOf("Thanks", "You're welcome"), (0 until 2).map { texts(replies().getChildAt(it)) }.map { r -> r.first { it == "Thanks" || it == "You're welcome" } })
        assertTrue(texts(replies().getChildAt(1)).contains("mom_rep_b"))
        assertEquals("3", detail.binding.comment.text.toString())
        val top = runBlocking { session.SessionHolder.shareService().getStoryComments(share.id) }.data.single()
        assertEquals(listOf("Thanks", "You're welcome"), top.children!!.map { it.content })
        val bodies = backend.requestsTo("/account/comment_community/").filter { it.method == "POST" }.takeLast(2).map { it.body }
        assertTrue(bodies.last(), bodies.last().contains("\"p_id\":${top.children!![0].id}") && bodies.last().contains("\"main_id\":${top.id}"))
    }

    /**
     * A comment notice arrives above a shown one (rows move, not bound again): the older row's
     * translate button still shows the translation on that row.
     */
    @Test
    fun translatingACommentNoticeAfterANewerOneArrivedShowsOnItsRow() {
        login("mom_tr_a")
        val notice = { text: String, time: Long -> runBlocking { ShareRepo.insertOrUpdate(ShareEntity(ShareNoticeType.COMMENT.type, 1, 1, text, time, "my cat", "", 10000, "", "mom_tr_b")) } }
        notice("Привет", 1000L)
        val notices = open(ShareNoticeActivity::class.java)
        val rows = { notices.supportFragmentManager.fragments.filterIsInstance<ShareCommentFragment>().first().binding.commentListView }
        waitUntil(50, 80) { rows().childCount == 1 }
        notice("Hola", 2000L)
        waitUntil(50, 80) { rows().childCount == 2 }
        val older = (0 until 2).map { rows().getChildAt(it) }.first { texts(it).contains("Привет") }
        older.findViewById<View>(R.id.translateBtn)!!.performClick()
        waitUntil(50, 80) { rows().rowTexts().any { it.endsWith("] Привет") } }
        assertTrue(rows().rowTexts().toString(), rows().rowTexts().any { it.endsWith("] Привет") })
    }

    /** The notices not yet read in the app's database (Room refuses queries on the main thread). */
    private fun countUnread(): Int {
        var count = -1
        thread {
            AppDatabaseHelper.getShareDao().database.query("SELECT count(id) FROM share WHERE isRead = 0", null)
                .use { c -> c.moveToFirst(); count = c.getInt(0) }
        }.join()
        return count
    }
}

package com.tb.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.repo.AccountRepository
import com.tb.live.ui.activity.BlockActivity
import com.tb.live.ui.activity.FriendsActivity
import com.tb.live.ui.activity.VisitorActivity
import com.tb.live.bean.UserInfoBean
import android.net.Uri
import com.tb.live.ext.isZero
import org.robolectric.shadows.ShadowToast
import com.tb.live.ui.activity.ImageSelectorActivity
import com.tb.live.bean.MediaBean
import com.tb.live.ui.activity.ModifyMediaActivity
import com.tb.live.ui.activity.ShowPhotoActivity
import com.tb.live.entity.LevelImageRes
import com.tb.live.dialog.ImageOrLevelDialog
import android.widget.ImageView
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.fragment.container.MessageFragmentV2
import com.tb.live.ui.fragment.container.VisitorFragment
import com.tb.live.ui.fragment.friends.FollowedFragment
import com.tb.live.ui.fragment.friends.FollowerFragment
import com.tb.live.repo.UserRepository
import android.widget.Checkable
import com.tb.live.ui.activity.ModifyInfoV2Activity
import com.tb.live.ui.activity.UserInfoActivity
import com.tb.live.ui.fragment.ModifyBasicFragment
import com.tb.live.ui.fragment.ModifyPhotoVideoFragment
import com.tb.live.utils.AppStatusManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.tb.live.viewmodel.FollowLoadingState
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.io.File

/** Other users' profiles, relations, and editing one's own profile and media. */
class ProfileJobsTest : LiveTest() {

    @Before
    fun galleryGuard() {
        // The gallery's double-tap guard keeps the last open time in a static, across tests whose clocks start anew.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().visible()

    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /** Another user's profile: follow, block through the report dialog, then unblock from the block list. */
    @Test
    fun followBlockAndUnblockAUser() {
        val user = backend.seedUsers(1).first()
        val me = login("prof_relations")
        val info = open(UserInfoActivity::class.java, Intent().putExtra("user_id", user)).get()
        waitUntil(50) { info.user != null }
        assertTrue(texts(info.binding.root).any { it.contains("User$user") })

        info.binding.followBtn.performClick()
        waitUntil(50) { backend.following(me).contains(user) }
        assertEquals(listOf(user), backend.following(me))

        info.binding.more.performClick()
        waitUntil(50) { dialogView(R.id.dialog_black) != null }
        dialogView(R.id.dialog_black)!!.performClick()
        waitUntil(50) { info.isInBlackList }
        assertEquals(listOf(user), backend.blocked(me))

        val block = open(BlockActivity::class.java).get()
        waitUntil(50) { block.binding.recyclerView.childCount > 0 }
        val row = block.binding.recyclerView.rows().single()
        assertTrue(texts(row).contains("User$user"))
        row.findViewById<View>(R.id.unBlock)!!.performClick()
        waitUntil(50) { backend.blocked(me).isEmpty() }
        assertTrue(backend.blocked(me).isEmpty())
        waitUntil(50) { block.binding.recyclerView.rows().single().findViewById<View>(R.id.unBlock)!!.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, block.binding.recyclerView.rows().single().findViewById<View>(R.id.message)!!.visibility)
    }

    /** Logs in as [account] and opens a new customer's profile, loaded; gives the customer and the screen. */
    private fun openProfile(account: String): Pair<Int, UserInfoActivity> {
        val user = backend.seedUsers(1).first()
        login(account)
        val info = open(UserInfoActivity::class.java, Intent().putExtra("user_id", user)).get()
        waitUntil(50) { info.user != null }
        return user to info
    }

    /** The Video chat button of a user's profile calls the user: the call screen opens, waiting for them. */
    @Test
    fun videoChatButtonOfAProfileCallsTheUser() {
        val (user, info) = openProfile("prof_call")
        info.binding.videoChat.performClick()
        assertEquals(com.tb.live.ui.activity.VideoChatActivity::class.java.name, nextOf(info)?.component?.className)
        assertTrue(backend.requestsTo("/rtc/a_asq/").any { "$user" in it.body })
    }

    private fun basicOf(activity: FragmentActivity): ModifyBasicFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<ModifyBasicFragment>().firstOrNull()?.takeIf { it.view != null }

    /** The basic tab of [activity] once it shows [name] (the account is loaded into the form). */
    private fun basicShowing(activity: FragmentActivity, name: String): ModifyBasicFragment {
        waitUntil(50) { basicOf(activity)?.binding?.infoName?.text?.toString() == name }
        return basicOf(activity)!!
    }

    /** The basic tab sends the edited name and chosen tag; reopened, it shows them again. */
    @Test
    fun profileEditIsSavedAndShownAgain() {
        val me = login("prof_edit")
        val first = open(ModifyInfoV2Activity::class.java)
        val basic = basicShowing(first.get(), "prof_edit")
        assertEquals("US", basic.binding.infoCountry.text.toString())
        basic.binding.infoName.setText("Anna Edit")
        waitUntil(50) { basic.binding.infoTag.childCount > 0 }
        basic.binding.infoTag.getChildAt(1)!!.performClick()
        basic.binding.infoRevise.performClick()
        waitUntil(50) { first.get().isFinishing }
        assertTrue(first.get().isFinishing)
        assertEquals("Anna Edit", backend.nicknameOf(me))
        // Back on the profile tab, its resume refreshes the stored account from the backend.
        runBlocking { AccountRepository.fetchAccountAndUpdate() }

        val again = open(ModifyInfoV2Activity::class.java)
        val reopened = basicShowing(again.get(), "Anna Edit")
        assertEquals("Anna Edit", reopened.binding.infoName.text.toString())
        assertTrue(reopened.presetTags[1].isChecked)
    }

    /** A picked photo is uploaded to the NORMAL level and counted again after reopening. */
    @Test
    fun uploadedPhotoIsSavedAndShownAgain() {
        val me = login("prof_photo")
        val intent = Intent().putExtra("data_tab_index", 1)
        val first = open(ModifyInfoV2Activity::class.java, Intent(intent))
        fun media(a: FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<ModifyPhotoVideoFragment>().firstOrNull()
        fun photoTab(a: FragmentActivity) = media(a)?.photoTab?.value
        // A tap on the NORMAL level's first empty slot, as its nested list reports it.
        waitUntil(50) { photoTab(first.get())?.second?.adapter?.currentList?.isNotEmpty() == true }
        val tab = photoTab(first.get())!!.second
        val normal = tab.adapter.currentList.first { it.level == "NORMAL" }
        tab.onItemClick!!.invoke(normal.level, normal.medias.first { it.isPlaceHolder == true })
        // The first pick of a level shows its sample rules; going on opens the gallery.
        waitUntil(50) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The gallery ignores opens within 600 ms of the device clock's start (a double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.close)!!.performClick()
        waitUntil(50) { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }

        // The gallery hands its pick back through the listener the app registered.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.absolutePath)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        waitUntil(50) { backend.mediaOf(me).isNotEmpty() }
        assertEquals(listOf("NORMAL"), backend.mediaOf(me))

        first.pause().stop().destroy()
        val again = open(ModifyInfoV2Activity::class.java, Intent(intent))
        waitUntil(50) { photoTab(again.get())?.first?.num?.text?.toString() == "(1/9)" }
        assertEquals("(1/9)", photoTab(again.get())!!.first.num.text.toString())
    }

    /** A follower is listed; following them back marks the row and lists them as followed after reopening. */
    @Test
    fun followersAreFollowedBackAndListedAsFollowed() {
        val fan = backend.seedUsers(1).first()
        val me = login("prof_friends")
        backend.userFollowsAnchor(fan, me)
        fun <F> pageOf(a: FragmentActivity, cls: Class<F>) = a.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull()
        val first = open(FriendsActivity::class.java)
        waitUntil(50) { pageOf(first.get(), FollowedFragment::class.java)?.binding?.emptyLayout?.visibility == View.VISIBLE }
        first.get().binding.followerBtn.performClick()
        waitUntil(50) { pageOf(first.get(), FollowerFragment::class.java)?.binding?.listRV?.childCount == 1 }
        val row = pageOf(first.get(), FollowerFragment::class.java)!!.binding.listRV.getChildAt(0)
        assertTrue(texts(row).contains("User$fan"))
        row.findViewById<View>(R.id.fansBtn)!!.performClick()
        // The changed row is bound anew (it may be another view), so it is looked up again.
        val checked = { (pageOf(first.get(), FollowerFragment::class.java)!!.binding.listRV.getChildAt(0).findViewById<View>(R.id.fansBtn) as Checkable).isChecked }
        waitUntil(50) { checked() }
        assertEquals(listOf(fan), backend.following(me))
        assertTrue(checked())

        first.pause().stop().destroy()
        val again = open(FriendsActivity::class.java).get()
        waitUntil(50) { pageOf(again, FollowedFragment::class.java)?.binding?.listRV?.childCount == 1 }
        assertTrue(texts(pageOf(again, FollowedFragment::class.java)!!.binding.listRV.getChildAt(0)).contains("User$fan"))
        // Pull-to-refresh lists page 1 anew: the row shows the customer's new name.
        val followed = pageOf(again, FollowedFragment::class.java)!!
        // A load-more that the row's layout started is let end first (a refresh during it may list the row twice).
        val settled = { followed.viewModel.stateFlow.value == FollowLoadingState(false, false, false) }
        waitUntil(50) { settled() }
        backend.visit(fan, me, "Renamed")
        pullToRefresh(followed.binding.swipeRefresh)
        waitUntil(50) { texts(followed.binding.listRV).contains("Renamed") }
        assertEquals(1, followed.adapter.itemCount)
        assertTrue(texts(followed.binding.listRV).contains("Renamed"))
        // The spinner follows the loading state (set once the refresh has ended).
        waitUntil(50) { settled() }
        followed.viewModel.stateFlow.value = FollowLoadingState(true, false, false)
        waitUntil(50, 5) { followed.binding.swipeRefresh.isRefreshing }
        assertTrue(followed.binding.swipeRefresh.isRefreshing)
    }

    /** The messages tab's visitors page lists a profile visitor and marks the visit read. */
    @Test
    fun visitorsAreListedAndMarkedRead() {
        val guest = backend.seedUsers(1).first()
        val me = login("prof_visitors")
        backend.visit(guest, me)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS
        )
        val main = open(MainActivity::class.java).get()
        main.findViewById<View>(R.id.main_message_layout)!!.performClick()
        val messages = main.fragments[1] as MessageFragmentV2
        waitUntil(50) { messages.view != null }
        messages.binding.views.performClick()
        val list = { messages.childFragmentManager.fragments.filterIsInstance<VisitorFragment>().firstOrNull()?.binding?.viewsRecyclerView }
        waitUntil(50) { list()?.childCount == 1 }
        assertTrue(texts(list()!!.getChildAt(0)).contains("User$guest"))
        waitUntil(50) { backend.requestsTo("/account/ageta/").any { it.method == "POST" } }
        assertTrue(runBlocking { UserRepository.fetchVisitors() }.single().reading)
    }

    /** A reviewed photo tapped on the photo tab opens the media screen, whose delete removes it at the backend. */
    @Test
    fun photoIsDeletedFromTheMediaScreen() {
        val me = login("prof_delete")
        runBlocking { AccountRepository.uploadProfileImage(LevelImageRes("photo.jpg", "NORMAL", 3)) }
        backend.reviewMedia(me)
        val info = open(ModifyInfoV2Activity::class.java, Intent().putExtra("data_tab_index", 1)).get()
        val tab = { info.supportFragmentManager.fragments.filterIsInstance<ModifyPhotoVideoFragment>().firstOrNull()?.photoTab?.value?.second }
        val photo = { tab()?.adapter?.currentList?.flatMap { g -> g.medias.filter { it.isPlaceHolder != true }.map { g.level to it } }?.firstOrNull() }
        waitUntil(50) { photo() != null }
        tab()!!.onItemClick!!.invoke(photo()!!.first, photo()!!.second)
        val next = shadowOf(info).nextStartedActivity
        assertEquals(ModifyMediaActivity::class.java.name, next.component?.className)

        val media = Robolectric.buildActivity(ModifyMediaActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        media.binding.modifyMediaDelete.performClick()
        waitUntil(50) { backend.mediaOf(me).isEmpty() }
        assertTrue(backend.mediaOf(me).isEmpty())
    }

    /** The photo screen shows the image at the given address. */
    @Test
    fun showPhotoShowsTheImage() {
        login("prof_show")
        val url = backend.baseUrl + "/files/avatar/" + backend.seedUsers(1).first() + ".png"
        val show = open(ShowPhotoActivity::class.java, Intent().putExtra("image_url", url)).get()
        waitUntil(50) { show.binding.showBigPhoto.drawable != null }
        assertTrue(show.binding.showBigPhoto.drawable != null)
    }

    /** A tap on another user's avatar shows it in the big image dialog. */
    @Test
    fun avatarTapShowsTheBigImageDialog() {
        val (_, info) = openProfile("prof_bigimage")
        info.binding.avatar.performClick()
        waitUntil(50) { dialogView(R.id.showImage)?.let { (it as ImageView).drawable } != null }
        assertTrue(ShadowDialog.getLatestDialog() is ImageOrLevelDialog)
    }

    /** The image selector lists the given photos; a tap returns the chosen one. */
    @Test
    fun imageSelectorReturnsTheTappedPhoto() {
        login("prof_selector")
        val photos = (1..2).map { MediaBean(record = "r$it", status = 1, file = backend.baseUrl + "/files/p$it.jpg", file_type = 3, file_level = "NORMAL") }
        val selector = open(ImageSelectorActivity::class.java, Intent().putParcelableArrayListExtra("images", ArrayList(photos))).get()
        waitUntil(50) { selector.binding.imageRV.childCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        selector.binding.imageRV.getChildAt(1).findViewById<View>(R.id.image)!!.performClick()
        assertTrue(selector.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
        assertEquals(photos[1], shadowOf(selector).resultIntent.getParcelableExtra<MediaBean>("media"))
    }

    /** The avatar pick goes through the app's 4:5 cropper; the cropped file is uploaded and waits for review. */
    @Test
    fun avatarIsCroppedAndUploadedForReview() {
        val me = login("prof_avatar")
        val info = open(ModifyInfoV2Activity::class.java)
        val basic = basicShowing(info.get(), "prof_avatar")
        val before = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        basic.binding.infoAvatar.onAvatarClick!!.invoke()
        waitUntil(50) { SelectorProviders.getInstance().selectorConfig.onResultCallListener.let { it != null && it !== before } }

        // The gallery crops the pick with the crop engine the app set, then hands the cropped file back.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val cropped = File(RuntimeEnvironment.getApplication().cacheDir, "avatar_crop.jpg")
        SelectorProviders.getInstance().selectorConfig.cropFileEngine.onStartCrop(basic, Uri.fromFile(file), Uri.fromFile(cropped), null, 69)
        assertTrue(cropped.length() > 0)
        val picked = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.absolutePath).apply { cutPath = cropped.absolutePath; isCut = true }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        waitUntil(50) { backend.mediaOf(me).isNotEmpty() }
        assertEquals(listOf("NORMAL"), backend.mediaOf(me))

        // The account now has an avatar under review, so another change is refused.
        waitUntil(50) { basic.viewModel.nicknameFlow.value.account.avatarReview.isZero }
        basic.binding.infoAvatar.onAvatarClick!!.invoke()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.profile_avatar_reviewing_cannot_modify), ShadowToast.getTextOfLatestToast())
    }

    /** The profile's agency row binds an agency by its code: an unknown code gets the app's message, a known one its confirm dialog, then its name on the profile. */
    @Test
    fun agencyIsBoundByItsCode() {
        backend.addAgency("AG701", "Sunrise Agency")
        login("prof_agency")
        val main = open(MainActivity::class.java).get()
        main.findViewById<View>(R.id.llProfile)!!.performClick()
        val profile = main.fragments[2] as com.tb.live.ui.fragment.container.ProfileFragment
        waitUntil(50) { profile.binding.myAgency.isShown }
        profile.binding.myAgency.getChildAt(0).performClick()
        waitUntil(50) { dialogView(R.id.code_input) != null }
        // The code dialog stays open after a code that finds nothing.
        val codeDialog = ShadowDialog.getLatestDialog()!!
        fun enter(code: String) {
            codeDialog.findViewById<android.widget.EditText>(R.id.code_input)!!.setText(code)
            // (its button ignores a second tap within 2 s of the wall clock)
            Thread.sleep(2100)
            codeDialog.findViewById<View>(R.id.confirm)!!.performClick()
        }
        enter("XX000")
        val fail = main.getString(R.string.common_fetch_agency_info_fail)
        assertTrue(waitUntil(50) { ShadowToast.getTextOfLatestToast() == fail })

        enter("AG701")
        assertTrue(waitUntil(50) { dialogView(R.id.confirm)?.let { texts(it.rootView) }.orEmpty().contains("Sunrise Agency") })
        dialogView(R.id.confirm)!!.performClick()
        assertTrue(waitUntil(50) { texts(profile.binding.myAgency).contains("Sunrise Agency") })
    }

    /** A name outside 3..15 characters is refused with the app's message and not sent. */
    @Test
    fun tooShortNameIsRefused() {
        val me = login("prof_short")
        val info = open(ModifyInfoV2Activity::class.java)
        val basic = basicShowing(info.get(), "prof_short")
        basic.binding.infoName.setText("ab")
        basic.binding.infoRevise.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_nickname_length_tip), ShadowToast.getTextOfLatestToast())
        assertEquals("prof_short", backend.nicknameOf(me))
        assertTrue(!info.get().isFinishing)
    }

    /** The visitor notice's screen lists the visitors it is handed, as the IM notice (command 301) hands them. */
    @Test
    fun visitorNoticeScreenListsTheVisitors() {
        login("prof_notice")
        val guests = backend.seedUsers(2).map { UserInfoBean(uid = it, nickname = "User$it") }
        val screen = open(VisitorActivity::class.java, Intent().putExtra("visitor_list", ArrayList(guests))).get()
        waitUntil(50) { screen.binding.recyclerView.childCount == 2 }
        assertEquals(guests.map { "User${it.uid}" }, (0 until 2).map { i -> texts(screen.binding.recyclerView.getChildAt(i)).first { it.startsWith("User") } })
    }
}

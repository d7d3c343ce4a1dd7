/*
 * Runs a sign-up flow inside one activity: five panels (registerOne to registerFive) are shown one
 * at a time, and the title and percentage bar are updated along with them. The "step" intent extra
 * picks the starting panel. Values 5 to 8 skip account creation, and any other value starts on the
 * account panel at 20%. Account creation calls LiveCore.register directly. The later panels
 * collect input and pass it to RegisterVM, whose uiEvent stream moves panels forward through
 * handleUiEvent and whose uiState drives the loading overlay. The picked avatar, video and up to
 * three photos are held as LocalMedia until their Next buttons hand them to the view model.
 */
package com.tb.live.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tb.live.LiveCore
import com.tb.live.R
import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.bean.CountryBean
import com.tb.live.bean.StringBean
import com.tb.live.databinding.ActivityRegisterBinding
import com.tb.live.dialog.ChooseCountryDialog
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.safeLaunchInScope
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.startActivityWithIntent
import com.tb.live.http.v2.interceptor.ApiException
import com.tb.live.repo.LocalCountryRepository
import com.tb.live.ui.view.ShapeImageView
import com.tb.live.ext.recordVideo
import com.tb.live.utils.EmojiFiler
import com.tb.live.utils.GlideEngine
import com.tb.live.viewmodel.ProgressUiState
import com.tb.live.utils.jump2Login
import com.tb.live.viewmodel.RegisterDoneEvent
import com.tb.live.viewmodel.RegisterVM
import com.tb.live.viewmodel.UploadAvatarEvent
import com.tb.live.viewmodel.UploadPhotosEvent
import com.tb.live.viewmodel.UploadVideoEvent
import com.tb.live.viewmodel.ViewModelAction
import app.error.ErrorReporter
import kotlinx.coroutines.delay
import appcontext.AppContextHolder

/**
 * 注册流程
 *
 * 注册页面统一收口到五组界面开关。
 */
class RegisterActivity : MVVMActivity<ActivityRegisterBinding, RegisterVM>() {

    //上传视频和头像时的临时文件变量
    var videoMedia: LocalMedia? = null
    /**
     * Set by the gallery callback in uploadImg and read through createModel when registerThreeNext
     * is pressed. While it is null, no avatar upload is sent, but the panel still moves on.
     */
    var avatarMedia: LocalMedia? = null
    /**
     * Picked photos in order, capped at three by addPhotos. Entry i fills photo slot i in
     * refreshPhotoSlots, so removing an entry shifts the later photos one slot left.
     */
    private val selectedMedia = arrayListOf<LocalMedia>()
    /**
     * Lets onResume prompt for permissions only on the first resume of this instance. The flag is
     * not saved, so a recreated activity starts with false and asks again.
     */
    private var permissionRequested = false

    //国家列表
    private var selectedCountry: CountryBean = CountryBean()
    /**
     * Null until countriesFlow first emits. Until then, tapping the country picker does nothing.
     */
    private var countryList: List<CountryBean>? = null

    //权限申请工具
    private val permissionLauncher =
        super.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ -> }

    /**
     * Built on first access, when initViews binds it to languageFlow. The cast throws
     * ClassCastException if the supplier returns anything other than a LanguageTagAdapter.
     */
    internal val languageAdapter by lazy {
        RegisterSupplier(this, 1)() as LanguageTagAdapter
    }
    /**
     * Passed as the tag argument to checkAgency2Info when registerTwoNext is pressed.
     */
    val emptyTagList = arrayListOf<String>()
    // 选中的语种 code
    val pendingItems = arrayListOf<String>()
    /**
     * Thirteen fixed tag labels, each wrapped in a StringBean.
     */
    internal val tagBeans = arrayListOf(
        StringBean("pretty"),
        StringBean("cute"),
        StringBean("sweety"),
        StringBean("mature"),
        StringBean("sexy"),
        StringBean("plump"),
        StringBean("funny"),
        StringBean("elegant"),
        StringBean("passionate"),
        StringBean("friendly"),
        StringBean("talkative"),
        StringBean("sweet voice"),
        StringBean("English talker")
    )
    /**
     * Built on first access, when initViews binds it to tagFlow. The cast has the same requirement
     * as languageAdapter.
     */
    internal val tagAdapter by lazy {
        RegisterSupplier(this, 2)() as TagListAdapter
    }
    /**
     * Lazy, so binding is read on first use from refreshPhotoSlots and not when the activity
     * object is constructed. Its order matches the indexes of selectedMedia.
     */
    private val photoViews by lazy {
        listOf(binding.photo1, binding.photo2, binding.photo3)
    }
    /**
     * Same order as photoViews. The delete button at index i removes selectedMedia[i] through
     * removePhoto.
     */
    private val photoDeleteViews by lazy {
        listOf(binding.photo1Delete, binding.photo2Delete, binding.photo3Delete)
    }

    /**
     * Moves panels forward in response to view model events. The avatar event goes from two to
     * three at 60%, the video event from three to four at 80%, and the photos event from four to
     * five at 100%. Each branch hides only the panel just before its target. Any other
     * ViewModelAction matches no branch and changes nothing.
     */
    @SuppressLint("SetTextI18n")
    fun handleUiEvent(it: ViewModelAction) {
        when (it) {
            is UploadVideoEvent -> {
                binding.registerThree.visibility = View.GONE
                binding.registerFour.visibility = View.VISIBLE
                binding.registerLabel.setText(R.string.register_step_upload_video)
                updateProgress(80)
            }

            is UploadPhotosEvent -> {
                binding.registerFour.visibility = View.GONE
                binding.registerFive.visibility = View.VISIBLE
                binding.registerLabel.setText(R.string.register_step_upload_photos)
                updateProgress(100)
            }

            is RegisterDoneEvent -> {
                // The activity finishes after starting the next screen, so back from
                // RegisterOverActivity does not return to this flow.
                startActivity(Intent(this, RegisterOverActivity::class.java))
                finish()
            }

            is UploadAvatarEvent -> {
                binding.registerTwo.visibility = View.GONE
                binding.registerThree.visibility = View.VISIBLE
                binding.registerLabel.setText(R.string.register_step_upload_avatar)
                updateProgress(60)
            }
        }
    }

    companion object {
        const val DEFAULT_STEP = 0

        /**
         * Null or empty text dims the button to 0.3 alpha and disables it. Any other text restores
         * full alpha and enables it. Only the Editable passed in is checked.
         */
        @JvmStatic
        fun updateNextState(view: AppCompatTextView, s: Editable?) {
            view.alpha = if (s.isNullOrEmpty()) 0.3f else 1f
            view.isEnabled = !s.isNullOrEmpty()
        }
    }

    /**
     * Wires every panel at once. Which panel is visible is decided here from the intent's step,
     * and later only by click handlers and view model events.
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    override fun initViews() {
        setupWindowInsets(true, false)
        intent.getStringExtra("from")
        // A missing extra gives -1, which starts on the account panel. The back handlers capture
        // and reassign this local; nothing else changes it after it is read from the intent.
        var step = intent.getIntExtra("step", -1)
        //===================================设置进度参数
        binding.registerOne.visibility = if (step in 5..8) View.GONE else View.VISIBLE
        binding.registerTwo.visibility = if (step == 5) View.VISIBLE else View.GONE
        binding.registerThree.visibility = if (step == 6) View.VISIBLE else View.GONE
        binding.registerFour.visibility = if (step == 7) View.VISIBLE else View.GONE
        binding.registerFive.visibility = if (step == 8) View.VISIBLE else View.GONE
        // The same step chooses the bar value: 5 to 8 map to 40, 60, 80 and 100. Anything else
        // gives 20, matching the account panel.
        val progress = when (step) {
            5 -> 40
            6 -> 60
            7 -> 80
            8 -> 100
            else -> 20
        }
        //====================标题和进度
        binding.registerLabel.setText(
            when (step) {
                5 -> R.string.register_step_account_information
                6 -> R.string.register_step_upload_avatar
                7 -> R.string.register_step_upload_video
                8 -> R.string.register_step_upload_photos
                else -> R.string.register_step_account_information
            }
        )
        binding.registerProgress.text =
            getString(R.string.register_progress_format, progress)
        // Set without animation, unlike updateProgress, so the starting value appears at once.
        binding.registerProgressBar.setProgress(progress)
        // From any step above 5, back returns to panel two at 40% and sets step to 5, so a second
        // press finishes the activity. From step 5 or lower it finishes directly.
        binding.registerBack.setSafeClick {
            if (step > 5) {
                binding.registerOne.visibility = View.GONE
                binding.registerThree.visibility = View.GONE
                binding.registerFour.visibility = View.GONE
                binding.registerFive.visibility = View.GONE
                binding.registerTwo.visibility = View.VISIBLE
                binding.registerLabel.setText(R.string.register_step_account_information)
                updateProgress(40)
                step = 5
            } else
                this.finish()
        }
        //=====================================注册页
        binding.registerAccountInput.filters = arrayOf(EmojiFiler())
        binding.registerAccountInput.addTextChangedListener(afterTextChanged = {
            updateNextState(binding.registerOneNext, it)
        })
        binding.registerPasswordInput.addTextChangedListener(afterTextChanged = {
            updateNextState(binding.registerOneNext, it)
        })
        // The account is trimmed but the password is sent as typed, so leading or trailing spaces
        // stay part of it.
        binding.registerOneNext.setSafeClick {
            val account = binding.registerAccountInput.text.toString().trim()
            val password = binding.registerPasswordInput.text.toString()
            // On failure the overlay is hidden first. An ApiException with code 1004 opens login
            // with the server message, and any other error goes to ErrorReporter.
            launchWhenCreated(this, error = { error ->
                setLoadingVisible(false)
                if (error is ApiException && error.code == 1004) {
                    this@RegisterActivity.jump2Login(error.message)
                } else {
                    ErrorReporter.report(error)
                }
            }) {
                // The overlay is shown before the suspending register call. It is hidden after
                // success here, or in the error block on failure.
                setLoadingVisible(true)
                val accountInfo =
                    LiveCore.register(
                        account,
                        password,
                    )
                setLoadingVisible(false)
                // If the "apply_to_become_anchor" preference is true, the user stays here and
                // panel two is shown at 40%. If it is false or missing, ApplyAnchorLoadActivity
                // opens with the new uid and this screen finishes.
                if (AppContextHolder.preferences().getBoolean("apply_to_become_anchor", false)) {
                    binding.registerOne.visibility = View.GONE
                    binding.registerTwo.visibility = View.VISIBLE
                    updateProgress(40)
                } else {
                    startActivityWithIntent(
                        this@RegisterActivity,
                        ApplyAnchorLoadActivity::class.java,
                        false
                    ) {
                        // The uid is converted with toInt before being put into the intent as
                        // "anchor_id".
                        putExtra("anchor_id", accountInfo.uid.toInt())
                    }
                    finish()
                }
            }
        }
        binding.tvHaveAccount.setSafeClick {
            // The cast picks the jump2Login overload that takes a nullable String and passes no
            // message.
            jump2Login(null as String?)
        }
        // OR-ing in the underline flag keeps the paint flags that are already set.
        binding.tvHaveAccount.paintFlags = binding.tvHaveAccount.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        //=========================================拟真人详情页初始化
        //初始化FlexboxLayoutManager
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)

        //语种列表
        binding.languageFlow.layoutManager = flexboxLayoutManager
        binding.languageFlow.adapter = languageAdapter
        //标签列表
        val flexboxLayoutManager1 = FlexboxLayoutManager(this)
        // A layout manager can belong to only one RecyclerView, so tagFlow gets its own instance,
        // configured the same way as the language list.
        flexboxLayoutManager1.setFlexDirection(0)
        flexboxLayoutManager1.setJustifyContent(0)
        binding.tagFlow.layoutManager = flexboxLayoutManager1
        binding.tagFlow.adapter = tagAdapter

        //考虑昵称输入的输入
        binding.registerNameInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    // When focus leaves the field, an empty name shows the fixed example.
                    // Otherwise the typed name is used, so "Mia" becomes "Example:Mia,   ". Focus
                    // returning clears the text.
                    if (binding.registerNameInput.text.isNullOrEmpty()) {
                        binding.labelExample.text = "Example:Amanda,"
                    } else {
                        val s = "Example:${binding.registerNameInput.text},   "
                        binding.labelExample.text = s
                    }
                } else {
                    //焦点回来，例子清空
                    binding.labelExample.text = ""
                }
            }
        //==========================提交注册家伙
        binding.registerTwoNext.setSafeClick {
            // The profile is saved after the agency code check; UploadAvatarEvent then shows the avatar step.
            viewModel.checkAgency2Info(
                binding.registerAgencyInput.text.toString().trim(), binding.registerNameInput.text.toString().trim(),
                binding.registerAgeInput.text.toString().toIntOrNull(), pendingItems, emptyTagList,
                selectedCountry.code, binding.etNumber.text.toString().trim()
            )
        }
        //===================================拉起初始国家
        launchWhenCreated {
            // Runs for as long as the flow emits. Each snapshot replaces the list and the
            // selection. A null current value resets the selection to an empty CountryBean, whose
            // code is what registerTwoNext sends.
            LocalCountryRepository.countriesFlow.collect { snapshot ->
                countryList = snapshot.list
                selectedCountry = snapshot.current ?: CountryBean()
            }
        }
        // The refresh runs in its own coroutine after 50 ms, and its return value is not used.
        // Countries reach this screen only through the collector above.
        safeLaunchInScope(lifecycleScope) {
            delay(50)
            LocalCountryRepository.refreshCountryInfoData()
        }
        //===================================国家选取
        binding.viewChooseCountry.setSafeClick {
            // The dialog starts from the current selection. Its callback only updates
            // selectedCountry; no view is changed here.
            countryList?.let { list ->
                ChooseCountryDialog(list, selectedCountry, { item ->
                        selectedCountry = item
                    }, this).show()
            }
        }
        //===========================头像上传
        binding.avatar.setSafeClick {
            // The permission request and the gallery open together. Picking does not wait for the
            // user to answer the permission prompt.
            checkUploadPermissions()
            uploadImg()
        }
        binding.uploadAvatarLabel.setSafeClick {
            checkUploadPermissions()
            uploadImg()
        }
        // With no avatar picked, nothing is uploaded. In both cases this handler itself moves from
        // panel three to panel four at 80%.
        binding.registerThreeNext.setSafeClick {
            createModel()?.let {
                saveAvatar(it)
            }
            updateProgress(80)
            binding.registerThree.visibility = View.GONE
            binding.registerFour.visibility = View.VISIBLE
        }
        //===========================视频视进
        binding.videoCover.setSafeClick {
            videoRecord()
        }
        // Clearing videoMedia as well as the cover makes registerFourNext skip the upload.
        binding.videoBlueDelete.setSafeClick {
            videoDelete()
            videoMedia = null
        }
        // Panel five is shown before the upload starts. With no video recorded, the flow still
        // advances without any upload call.
        binding.registerFourNext.setSafeClick {
            updateProgress(100)
            binding.registerFour.visibility = View.GONE
            binding.registerFive.visibility = View.VISIBLE
            videoMedia?.let {
                uploadVideo(it)
            }
        }
        // One handler covers all three slots. refreshPhotoSlots disables slots that hold a photo,
        // so only empty slots open the picker.
        listOf(binding.photo1, binding.photo2, binding.photo3).setSafeClick {
            uploadImgs()
        }
        binding.photo1Delete.setSafeClick {
            removePhoto(0)
        }
        binding.photo2Delete.setSafeClick {
            removePhoto(1)
        }
        binding.photo3Delete.setSafeClick {
            removePhoto(2)
        }
        binding.photoLabel.setSafeClick {
            uploadImgs()
        }
        // With no photos picked, nothing is sent and the panel stays as it is. No finishing screen
        // is opened here; that happens only on RegisterDoneEvent.
        binding.registerFiveNext.setSafeClick {
            createModels()?.let {
                savePhotos(it)
            }
        }

        // The callback replaces the default back behaviour. Above step 5 it behaves like
        // registerBack. At step 5 or lower it calls jump2Home instead of finishing.
        onBackPressedDispatcher.addCallback {
            if (step > 5) {
                binding.registerOne.visibility = View.GONE
                binding.registerThree.visibility = View.GONE
                binding.registerFour.visibility = View.GONE
                binding.registerFive.visibility = View.GONE
                binding.registerTwo.visibility = View.VISIBLE
                binding.registerLabel.setText(R.string.register_step_account_information)
                updateProgress(40)
                step = 5
            } else {
                jump2Home(this@RegisterActivity)
            }
        }

        // collect suspends for as long as its flow is active, so events and state each need their
        // own coroutine; the second collector would never start if it followed the first in one
        // coroutine.
        launchWhenCreated {
            // 收集方式
            viewModel.uiEvent.collect(this@RegisterActivity::handleUiEvent)
        }
        launchWhenCreated {
            // 收集方式
            viewModel.uiState.collect(this@RegisterActivity::onBindViewState)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the request, so returning from the system permission dialog,
        // which resumes the activity again, does not prompt a second time.
        if (permissionRequested.not()) {
            permissionRequested = true
            requestPermissions()
        }
    }

    /**
     * Redraws all three slots from selectedMedia. For example, with two photos, slots 0 and 1 show
     * their images with delete visible and clicks disabled. Slot 2 shows the plus icon with a
     * dashed 2f stroke and stays clickable.
     */
    fun refreshPhotoSlots() {
        for (index in 0 until 3) {
            val hasPhoto = selectedMedia.size > index
            val imageView: ShapeImageView = photoViews[index]
            val deleteView: ImageView = photoDeleteViews[index]
            if (hasPhoto) {
                // A null realPath is loaded as an empty string.
                val path = selectedMedia[index].realPath ?: ""
                deleteView.setVisibleOrGone(true)
                imageView.isEnabled = false
                imageView.setStrokeDash(false)
                imageView.setStrokeWidth(0f)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.load(path)
            } else {
                deleteView.setVisibleOrGone(false)
                imageView.isEnabled = true
                imageView.setStrokeDash(true)
                imageView.setStrokeWidth(2f)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                imageView.setImageResource(R.mipmap.icon_plus)
            }
        }
    }

    //请求权限
    fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        // Only permissions that are not yet granted are requested. When both are already granted,
        // no prompt is launched.
        val list = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        }
        if (list.isNotEmpty()) {
            // Results go to the launcher's empty callback, so a denial changes nothing on this
            // screen.
            permissionLauncher.launch(list.toTypedArray())
        }
    }

    /**
     * Follows the view model's progress state: the loading overlay is shown while a request runs.
     */
    fun onBindViewState(state: ProgressUiState) {
        setLoadingVisible(state.isLoading)
    }

    /** Opens this app's system settings page, where denied permissions can be granted. */
    fun openAppSettings() {
        // The package URI makes the settings page open for this app's own entry.
        startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = android.net.Uri.fromParts("package", packageName, null)
        })
    }

    /** Asks again for the camera and microphone permissions that are still missing. */
    private fun checkUploadPermissions() {
        requestPermissions()
    }

    /** Picks one image from the gallery as the avatar and shows it in the avatar slot. */
    private fun uploadImg() {
        // Limited to one image. An empty result returns early and keeps any avatar picked before,
        // and cancelling leaves everything as it was.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isPreviewImage(false)
            .setImageEngine(GlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull() ?: return
                    avatarMedia = media
                    binding.avatar.load(media.realPath ?: "")
                }

                override fun onCancel() {}
            })
    }

    /** The avatar chosen for upload, or null when none was picked. */
    private fun createModel(): LocalMedia? = avatarMedia

    private fun saveAvatar(media: LocalMedia) {
        // Only starts the upload. Any loading display comes from the view model's uiState.
        viewModel.uploadAvatar(media)
    }

    /** Records the verification video and shows its first frame as the cover. */
    private fun videoRecord() {
        // An empty result returns early, keeping any earlier video and cover.
        recordVideo { result ->
            val media = result.firstOrNull() ?: return@recordVideo
            videoMedia = media
            binding.videoCover.load(media.realPath ?: "")
            binding.videoBlueDelete.setVisibleOrGone(true)
            binding.videoPlayIcon.setVisibleOrGone(true)
        }
    }

    /** Clears the recorded video's cover back to the empty slot. */
    private fun videoDelete() {
        binding.videoCover.setImageDrawable(null)
        binding.videoBlueDelete.setVisibleOrGone(false)
        binding.videoPlayIcon.setVisibleOrGone(false)
    }

    private fun uploadVideo(media: LocalMedia) {
        // Sends the recorded video to the view model, which performs the upload.
        viewModel.uploadVerifyVideo(media)
    }

    /** Picks images for the free photo slots (three in all) and fills the slots. */
    private fun uploadImgs() {
        // The picker limit equals the number of free slots. For example, with one photo picked, up
        // to two more can be chosen. With all three filled, no picker opens.
        val free = 3 - selectedMedia.size
        if (free <= 0) return
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(free)
            .isPreviewImage(false)
            .setImageEngine(GlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    addPhotos(result)
                }

                override fun onCancel() {}
            })
    }

    /** Fills the free photo slots (three in all) with the picked images. */
    fun addPhotos(result: List<LocalMedia>) {
        // take caps the list again against the current count. For example, with two photos held
        // and three returned, only the first is added.
        selectedMedia.addAll(result.take(3 - selectedMedia.size))
        refreshPhotoSlots()
    }

    private fun removePhoto(index: Int) {
        // An index with no photo is ignored, but the slots are still redrawn.
        if (index < selectedMedia.size) selectedMedia.removeAt(index)
        refreshPhotoSlots()
    }

    /** The photos chosen for upload, or null when none was picked. */
    private fun createModels(): List<LocalMedia>? = selectedMedia.toList().takeIf { it.isNotEmpty() }

    private fun savePhotos(mediaList: List<LocalMedia>) {
        // Passes the photo list to the view model for upload.
        viewModel.uploadPhotos(mediaList)
    }

    /**
     * Updates the label and bar together. Here the bar animates to the new value, unlike the first
     * setProgress call in initViews.
     */
    fun updateProgress(progress: Int) {
        binding.registerProgress.text =
            getString(R.string.register_progress_format, progress)
        binding.registerProgressBar.setProgress(progress, true)
    }
}

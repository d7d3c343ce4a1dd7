/*
 * Shows and edits the signed-in account's profile. initViews reads the review flag from the
 * intent, wires the close buttons and the language and tag lists, and fills avatar, age, country,
 * languages and tags from SessionHolder's account. Name and introduction arrive separately:
 * loadInfo on the view model runs at the end of initViews and again when the name field loses
 * focus in review mode. Each ProfileUpdateEvent collected from uiEvent rewrites both fields, their
 * review badges, their editability and the remaining-change counters, while a CloseScreenEvent
 * finishes the activity.
 */
package com.tb.live.ui.activity

import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.flexbox.FlexboxLayoutManager
import com.tb.live.R
import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.bean.StringBean
import com.tb.live.databinding.ActivityModifyInfoBinding
import com.tb.live.ext.launchInLifecycle
import com.tb.live.ext.setReviewStatusIcon
import com.tb.live.ext.setSafeClick
import com.tb.live.repo.LazyListHolder
import com.tb.live.viewmodel.CloseScreenEvent
import com.tb.live.viewmodel.UiResult
import com.tb.live.viewmodel.ModifyInfoViewModel
import com.tb.live.viewmodel.NameCheckStatus
import session.SessionHolder
import util.MaxSizeLimiter

/**
 * 修改资料页面
 * 包含：头像、名字、介绍、语言、标签、修改次数提示等
 */
class ModifyInfoActivity : MVVMActivity<ActivityModifyInfoBinding, ModifyInfoViewModel>() {
    /**
     * Language codes from the account profile, used to tick matching entries in LanguageRepo's
     * list.
     */
    val selectedLanguages = HashSet<String>()
    /**
     * Tag names from the profile, matched against StringBean.name in tagBeans.
     */
    val selectedTags = HashSet<String>()
    /**
     * Set from the isInReview extra in initViews; it hides the introduction layouts and decides
     * which field the click and focus handlers act on.
     */
    var inReview = true

    /**
     * Tag choices shown by tagAdapter; list position is the index passed to notifyItemChanged when
     * a profile tag matches.
     */
    val tagBeans = arrayListOf(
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

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * 语言列表适配器
     */
    internal val languageAdapter by lazy {
        AdapterProvider(this, 0)() as LanguageTagAdapter
    }
    /**
     * 标签列表适配器
     */
    internal val tagAdapter by lazy {
        AdapterProvider(this, 1)() as TagListAdapter
    }

    /**
     * 处理 UI 事件：刷新名字、介绍及修改次数，或关闭页面
     */
    internal fun handleUiEvent(event: UiResult) {
        when (event) {
            is NameCheckStatus -> {
                val profile = event.nameStatus
                binding.infoName.setText(profile.nickename.content)
                // Focus is still allowed unless the name is both in review and out of changes; for
                // example, in review with changes left stays focusable.
                binding.infoName.isFocusable =
                    !profile.isNameInReview() || !event.left.isNickOver()
                binding.infoName.isFocusableInTouchMode =
                    !profile.isNameInReview() || !event.left.isNickOver()
                // Text input is allowed only when the name is neither in review nor over its
                // limit, so the field can take focus yet accept no typing (TYPE_NULL).
                binding.infoName.setRawInputType(
                    if (!profile.isNameInReview() && !event.left.isNickOver()) {
                        InputType.TYPE_CLASS_TEXT
                    } else {
                        InputType.TYPE_NULL
                    }
                )

                binding.nameState.setReviewStatusIcon(profile.nickename.status)
                binding.infoIntroduce.setText(profile.introduce.content)
                binding.infoIntroduce.isFocusable =
                    !profile.isIntroInReview() || !event.left.isIntrOver()
                binding.infoIntroduce.isFocusableInTouchMode =
                    !profile.isIntroInReview() || !event.left.isIntrOver()

                // Same rule for the introduction: in review or over its limit means TYPE_NULL.
                binding.infoIntroduce.setRawInputType(
                    if (profile.isIntroInReview() || event.left.isIntrOver()) {
                        InputType.TYPE_NULL
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    }
                )
                binding.introduceState.setReviewStatusIcon(profile.introduce.status)
                // Shows remaining changes against the limit; for example, nick 2 and max 3 give
                // "2/3 day".
                binding.nameCount.text = "${event.left.nick}/${event.left.max} day"
                binding.infoCount.text = "${event.left.intr}/${event.left.max} day"


            }

            is CloseScreenEvent -> {
                finish()
            }
        }
    }

    override fun initViews() {
        // With no extra the default is true, so both introduction layouts start hidden.
        inReview = intent.getBooleanExtra("isInReview", true)
        binding.introduceLayout.visibility = if (inReview) View.GONE else View.VISIBLE
        binding.introduceEditLayout.visibility = if (inReview) View.GONE else View.VISIBLE


        binding.infoClose.setOnClickListener {
            finish()
        }
        binding.infoCancel.setOnClickListener { finish() }
        binding.infoRevise.setOnClickListener {
            finish()
        }

        // 监听名字输入框焦点变化，失焦时恢复状态
        binding.infoName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // On losing focus, review mode disables the introduction edit state and reloads
                // the profile so the fields are refilled from the next ProfileUpdateEvent.
                // Otherwise only the name state is disabled.
                if (inReview) {
                    binding.introduceEditState.isEnabled = false
                    //移除焦点后需要更新 UI
                    viewModel.checkNameStatus()
                } else {
                    binding.nameState.isEnabled = false
                }
            }
        }

        // 语言列表使用 FlexboxLayoutManager 布局
        binding.infoLanguage.layoutManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(0)
            setJustifyContent(0)
        }
        binding.infoLanguage.adapter = languageAdapter

        binding.infoTag.layoutManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(0)
            setJustifyContent(0)
        }
        binding.infoTag.adapter = tagAdapter
        // 从 SessionHolder 取当前账号信息，初始化资料区域

        val profile = SessionHolder.getInstance().account
        // Builds the avatar request from the account's reviewAvatar, passing
        // R.mipmap.default_avatar to both c and d and targeting an ImageTarget on this activity.
        val request = coil.request.ImageRequest.Builder(this).apply {
            crossfade(true)
            placeholder(R.mipmap.default_avatar)
            error(R.mipmap.default_avatar)
            size(100, 100)
            data(profile.reviewAvatar)
            // The loaded avatar fills both the blurred background and the sharp avatar.
            target { drawable ->
                binding.infoBlurAvatar.setImageDrawable(drawable)
                binding.infoAvatar.setImageDrawable(drawable)
            }
            allowHardware(false)
        }.build()
        coil.Coil.imageLoader(this).enqueue(request)

        binding.infoAge.setText(profile.age.toString())
        binding.infoCountry.text = profile.userCountry
        // A null or empty language list leaves the selection and the adapter untouched.
        profile.language?.let {
            if (it.isNotEmpty()){
                it.let {
                    selectedLanguages.addAll(it)
                    // MaxSizeLimiter(10) is used as the removeIf predicate over the selected set.
                    selectedLanguages.removeIf(MaxSizeLimiter(10))
                    // Every shared LanguageRepo entry is rewritten, so an entry whose code is
                    // absent is unchecked. For example, a selection of {"en"} checks only the
                    // entry with code "en", and then the whole adapter refreshes.
                    LazyListHolder.lazyList.forEach { it.isChecked = selectedLanguages.contains(it.code) }
                    languageAdapter.notifyDataSetChanged()
                }

            }
        }
        profile.tags?.let {
            if (it.isNotEmpty()) {
                selectedTags.addAll(it)
                // Only matching tags are set checked and refreshed by index; tags that do not
                // match keep their current checked value.
                tagBeans.forEachIndexed { index, b ->
                    if (selectedTags.contains(b.name)) {
                        b.isChecked = true
                        tagAdapter.notifyItemChanged(index)
                    }
                }
            }
        }


        // In review mode, tapping the name opens and focuses the introduction editor with the
        // cursor at the end. Otherwise it enables the name state and focuses the name.
        binding.infoName.setSafeClick {
            if (inReview) {
                binding.introduceEditLayout.visibility = View.VISIBLE
            } else {
                binding.nameState.isEnabled = true
            }
            if (inReview) {
                binding.introduceEditState.isEnabled = true
                binding.infoIntroduce.requestFocus()
                binding.infoIntroduce.setSelection(binding.infoIntroduce.text?.length ?: 0)
            } else {
                binding.infoName.requestFocus()
                binding.infoName.setSelection(binding.infoName.text?.length ?: 0)
            }
        }
        // Mirrors the name handler, except that outside review mode it enables the introduction
        // state and focuses the introduction field.
        binding.infoIntroduce.setSafeClick {
            if (inReview) {
                binding.introduceEditLayout.visibility = View.VISIBLE
            } else {
                binding.introduceEditState.isEnabled = true
            }
            if (inReview) {
                binding.introduceEditState.isEnabled = true
                binding.infoIntroduce.requestFocus()
                binding.infoIntroduce.setSelection(binding.infoIntroduce.text?.length ?: 0)
            } else {
                binding.infoIntroduce.requestFocus()
                binding.infoIntroduce.setSelection(binding.infoIntroduce.text?.length ?: 0)
            }
        }
        // 订阅资料状态流
        launchInLifecycle {
            viewModel.uiState.collect(ModifyInfoFlowCollector(this@ModifyInfoActivity, 0))

        }
        // 订阅 UI 事件流
        launchInLifecycle {
            // Every UI event, including profile refreshes and close requests, is applied here on
            // collection.
            viewModel.uiEvent.collect { event ->
                handleUiEvent(event)

            }
        }
        // Requests the profile data; the results reach the views only through handleUiEvent via
        // the collector launched above.
        viewModel.checkNameStatus()

    }

    override fun isTransparentStatus() = true
    companion object {
        const val DEFAULT_INDEX = 0
    }

}

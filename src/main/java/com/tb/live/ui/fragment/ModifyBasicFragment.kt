/*
 * Edits the user's basic profile. handleUiEvent fills the name and introduction fields from a
 * CheckStatus event and locks them according to review state and daily limits. onSaveClick
 * validates the form from top to bottom, then either reports sensitive words or sends a
 * BasicInfoBody through the view model. onAvatarClick opens a single-image picker unless the
 * avatar is under review. onViewCreated reads the review flag and wires the flexbox adapters and
 * clicks, then starts the flow collectors before asking the view model for the name status.
 */
package com.tb.live.ui.fragment

import com.luck.picture.lib.entity.LocalMedia
import functions.ClickCallback
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.canhub.cropper.CropImageContract
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tb.live.R
import com.tb.live.adapter.LanguageTagAdapter
import com.tb.live.adapter.TagListAdapter
import com.tb.live.bean.BasicInfoBody
import com.tb.live.bean.StringBean
import com.tb.live.databinding.FragmentModifyBasicBinding
import com.tb.live.entity.SensitiveBody
import com.tb.live.ext.PictureSelectUtils
import com.tb.live.ext.SensitiveType
import com.tb.live.ext.isZero
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setReviewStatusIcon
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.showFragmentResToast
import com.tb.live.repo.CompressCallbackImpl
import com.tb.live.repo.SensitiveWordRepo
import com.tb.live.utils.Logger
import com.tb.live.utils.getLogger
import com.tb.live.viewmodel.AccountUpdatedEvent
import com.tb.live.viewmodel.CheckStatus
import com.tb.live.viewmodel.ModifyBasicViewModel
import com.tb.live.viewmodel.UiCommand

class ModifyBasicFragment : MVVMFragment<FragmentModifyBasicBinding, ModifyBasicViewModel>() {
    val logger: Logger = getLogger()

    /**
     * Languages picked by the user; as a hash set, repeats collapse, and onSaveClick refuses to
     * save while it is empty.
     */
    val selectedLanguages = hashSetOf<String>()
    /**
     * Starts true and is reset from the fragment arguments in onViewCreated; while true, the
     * introduction is hidden and saved as an empty string.
     */
    var inReview = true

    /**
     * Built on first use by FilterAdapterFactory with index 1 and cast to LanguageTagAdapter; this
     * lazy does no locking.
     */
    val languageAdapter by lazy(LazyThreadSafetyMode.NONE) { FilterAdapterFactory(this, 1).invoke() as LanguageTagAdapter }
    /**
     * Chosen tags, also a hash set; at least one is required to save.
     */
    val selectedTags = hashSetOf<String>()
    val presetTags = arrayListOf(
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
    val tagAdapter by lazy(LazyThreadSafetyMode.NONE) { FilterAdapterFactory(this, 2).invoke() as TagListAdapter }

    /**
     * Registered as a field initializer because the activity result API needs launchers registered
     * before the fragment is started.
     */
    private val cropLauncher =
        registerForActivityResult(CropImageContract(), CompressCallbackImpl(3))

    fun handleUiEvent(event: UiCommand) {
        when (event) {
            is AccountUpdatedEvent -> {
                activity?.finish()
            }

            is CheckStatus -> {
                val status = event.nameStatus
                binding.infoName.setText(status.nickename.content)
                // The name stays focusable unless it is both in review and over its daily change
                // count.
                binding.infoName.isFocusable = !status.isNameInReview() || !event.left.isNickOver()
                binding.infoName.isFocusableInTouchMode =
                    !status.isNameInReview() || !event.left.isNickOver()
                // Keyboard input is switched to TYPE_NULL when the name is in review or its count
                // is exhausted; otherwise it accepts plain text.
                binding.infoName.setRawInputType(
                    if (status.isNameInReview() || event.left.isNickOver()) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT
                )
                binding.nameState.setReviewStatusIcon(status.nickename.status)

                binding.infoIntroduce.setText(status.introduce.content)
                // Uses the same locking rules as the name, driven by the introduction's review
                // state and isIntrOver.
                binding.infoIntroduce.isFocusable =
                    !status.isIntroInReview() || !event.left.isIntrOver()
                binding.infoIntroduce.isFocusableInTouchMode =
                    !status.isIntroInReview() || !event.left.isIntrOver()
                binding.infoIntroduce.setRawInputType(
                    if (status.isIntroInReview() || event.left.isIntrOver()) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT
                )
                binding.introduceState.setReviewStatusIcon(status.introduce.status)

                // Both counters use the same format string with left.max as the second argument;
                // nameCount takes left.nick and infoCount takes left.intr.
                binding.nameCount.text = getString(
                    R.string.modify_count_per_day_format,
                    event.left.nick,
                    event.left.max
                )

                binding.infoCount.text = getString(
                    R.string.modify_count_per_day_format,
                    event.left.intr,
                    event.left.max
                )
            }
        }
    }

    private fun initClickListener() {
        binding.infoCancel.setOnClickListener { onCancelClick() }
        binding.infoRevise.setOnClickListener { onSaveClick() }
        binding.infoAvatar.onAvatarClick = { onAvatarClick() }
    }

    fun onCancelClick() {
        activity?.finish()
    }

    fun onSaveClick() {
        // Checks run in field order, and each failure shows one toast and returns, so nothing is
        // sent until every field passes.
        val nickname = binding.infoName.text?.toString()
        if (nickname.isNullOrEmpty()) {
            showFragmentResToast(R.string.common_please_input_your_nickname, 0)
            return
        }
        // The range is inclusive: 3 and 15 characters pass, while 2 or 16 are rejected.
        if (nickname.length !in 3..15) {
            showFragmentResToast(R.string.common_nickname_length_tip, 0)
            return
        }
        val nickIds = arrayListOf<String>()
        val nickType = SensitiveType.NickName
        val filteredNickname = filterSensitive(nickname, nickType, nickIds)
        // Any matched rule blocks the save. The original text, the filtered text, the type's first
        // pair value and the rule ids joined by ';' (ids 4 and 9 give "4;9") go to reportSenWords.
        if (nickIds.isNotEmpty()) {
            showFragmentResToast(R.string.common_prohibited_words_tip, 0)
            viewModel.reportSenWords(
                SensitiveBody(
                    nickname,
                    filteredNickname,
                    nickType.pair.first,
                    nickIds.joinToString(";")
                )
            )
            return
        }

        // In review, the introduction is neither read nor checked, and an empty string is saved.
        val introduce = if (inReview) {
            ""
        } else {
            val intr = binding.infoIntroduce.text?.toString()
            if (intr.isNullOrEmpty()) {
                showFragmentResToast(R.string.common_please_input_your_introduce, 0)
                return
            }

            val introIds = arrayListOf<String>()
            val introType = SensitiveType.Profile
            val filteredIntr = filterSensitive(intr, introType, introIds)
            if (introIds.isNotEmpty()) {
                showFragmentResToast(R.string.common_prohibited_words_tip, 0)
                viewModel.reportSenWords(
                    SensitiveBody(
                        intr,
                        filteredIntr,
                        introType.pair.first,
                        introIds.joinToString(";")
                    )
                )
                return
            }
            intr
        }

        val ageString = binding.infoAge.text?.toString()
        if (ageString.isNullOrEmpty()) {
            showFragmentResToast(R.string.common_please_input_your_age, 0)
            return
        }
        val age = ageString.toInt()
        // The range is inclusive: 18 and 99 pass, while 17 fails.
        if (age !in 18..99) {
            showFragmentResToast(R.string.common_age_tip, 0)
            return
        }

        val country = binding.infoCountry.text?.toString()
        if (country.isNullOrEmpty()) {
            showFragmentResToast(R.string.common_please_choose_your_country, 0)
            return
        }

        if (selectedLanguages.isEmpty()) {
            showFragmentResToast(R.string.common_please_choose_your_language, 0)
            return
        }

        if (selectedTags.isEmpty()) {
            showFragmentResToast(R.string.common_please_choose_your_tags, 0)
            return
        }

        // Languages and tags come out in HashSet iteration order, not in the order they were
        // picked.
        viewModel.updateAccount(
            BasicInfoBody(
                nickname,
                age,
                country,
                selectedLanguages.toList(),
                selectedTags.toList(),
                introduce
            )
        )
    }

    /**
     * Collects the ids of the sensitive word rules of [type] that match [text] into [ids]
     * and returns [text] with each match replaced by the rule's replacement word.
     */
    private fun filterSensitive(
        text: String,
        type: SensitiveType,
        ids: MutableList<String>
    ): String {
        // Only rules whose model text contains the type's second pair value, ignoring case, apply
        // to this text.
        val list = SensitiveWordRepo.sensitiveWords.filter {
            it.model.contains(
                type.pair.second,
                true
            )
        }
        var result = text
        list.forEach { item ->
            val regex = Regex(item.wordRegular, RegexOption.IGNORE_CASE)
            // Matches are searched in the original text, and each matched text is then replaced
            // wherever it still occurs in result.
            val mr = regex.findAll(text)
            // A rule's id is added once, however many times that rule matches.
            if (mr.count() > 0) {
                ids.add(item.id.toString())
                val w = item.warningWord
            }

            mr.forEach {
                // Replacement is literal, so every occurrence of the matched text in result
                // changes, including occurrences the regex itself did not match.
                result = result.replace(it.value, item.replaceWord)
            }
        }
        return result
    }

    /** Picked media paths (BasicInfoClickHandler 1): the first one is uploaded as the avatar. */
    fun onMediaSelected(paths: MutableList<String?>) {
        // Returns without uploading when the list is empty or its first entry is null.
        val path = paths.firstOrNull() ?: return
        viewModel.updateAvatar(LocalMedia.generateLocalMedia(requireContext(), path))
    }

    fun onAvatarClick() {
        // While avatarReview counts as zero by isZero, the picker is not opened and a toast is
        // shown instead.
        if (viewModel.nicknameFlow.value.account.avatarReview.isZero) {
            showFragmentResToast(R.string.profile_avatar_reviewing_cannot_modify, 0)
        } else {
            activity?.let {
                PictureSelectUtils.pickSingleImage(it, object : ClickCallback {
                    // The picker result is cast to a list, and only its first element is uploaded
                    // as the avatar.
                    override fun invoke(p1: Any?): Any? = viewModel.updateAvatar((p1 as List<*>).first() as LocalMedia)
                })
            }
        }
    }

    private fun launchStateFlow() {
        // Two separate collectors on nicknameFlow redraw the language list and the tag list on
        // every emission.
        launchWhenCreated {
            viewModel.nicknameFlow.collect { languageAdapter.notifyDataSetChanged() }
        }
        launchWhenCreated {
            viewModel.nicknameFlow.collect { tagAdapter.notifyDataSetChanged() }
        }
        launchWhenCreated {
            // One-off UI commands from the view model are routed to handleUiEvent.
            viewModel.uiEvent.collect { handleUiEvent(it) }
        }
        launchWhenCreated { collectNicknameStateFlow() }
        launchWhenCreated { collectFormState() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so true is used only when there are
        // no arguments at all.
        inReview = arguments?.getBoolean("data_is_in_review") ?: true
        // Both introduction sections are hidden in review, which matches onSaveClick saving an
        // empty introduction.
        binding.introduceLayout.visibility = if (inReview) View.GONE else View.VISIBLE
        binding.introduceEditLayout.visibility = if (inReview) View.GONE else View.VISIBLE

        binding.infoIntroduce.setSafeClick(BasicInfoClickHandler(this, 0))
        // When the field loses focus, a non-empty nickname is only logged.
        binding.infoName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val n = binding.infoName.text?.toString()
                if (n.isNullOrEmpty()) {
                    return@setOnFocusChangeListener
                }

                logger.i(n)
            }
        }

        binding.infoName.setSafeClick(BasicInfoClickHandler(this, 2))

        // Flexbox lays the chips out in rows from the start edge.
        FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            binding.infoLanguage.layoutManager = this
            binding.infoLanguage.adapter = languageAdapter
        }

        FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            binding.infoTag.layoutManager = this
            binding.infoTag.adapter = tagAdapter
        }

        initClickListener()

        launchStateFlow()

        // The name status is requested only after the collectors above have been launched.
        viewModel.checkNameStatus()
    }
}

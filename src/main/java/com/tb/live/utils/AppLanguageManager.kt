/*
 * Persists one language tag in AppContextHolder storage and applies it app-wide through
 * AppCompatDelegate.setApplicationLocales. Every tag passes through normalizeLanguageTag, which
 * reduces it to one of the supported codes; a stored empty tag means follow the system language.
 * ensureInitialLanguageSaved seeds the key from the device locale on first run and should run
 * before applyStoredLanguage.
 */
package com.tb.live.utils

import appcontext.AppContextHolder
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

object AppLanguageManager {
    private const val KEY_APP_LANGUAGE_TAG = "app_language_tag"
    /**
     * Default for the read in ensureInitialLanguageSaved, so a missing key can be told apart from
     * a stored empty string.
     */
    private const val UNSET_LANGUAGE_TAG = "\u0000unset"
    private val supportedLanguageTags = setOf("en", "hi", "bn", "in", "es")

    fun getStoredLanguageTag(): String {
        return AppContextHolder.getStorage().getString(KEY_APP_LANGUAGE_TAG, "").orEmpty()
    }

    fun ensureInitialLanguageSaved() {
        // Only a missing value is replaced; an empty stored value means follow the system language.
        if (AppContextHolder.getStorage().getString(KEY_APP_LANGUAGE_TAG, UNSET_LANGUAGE_TAG) == UNSET_LANGUAGE_TAG) {
            AppContextHolder.getStorage().putString(KEY_APP_LANGUAGE_TAG, resolveInitialLanguageTag())
        }
    }

    fun applyStoredLanguage() {
        applyLanguage(getStoredLanguageTag())
    }

    fun updateLanguage(languageTag: String?) {
        val normalizedTag = normalizeLanguageTag(languageTag)
        AppContextHolder.getStorage().putString(KEY_APP_LANGUAGE_TAG, normalizedTag)
        applyLanguage(normalizedTag)
    }

    fun followSystemLanguage() {
        AppContextHolder.getStorage().putString(KEY_APP_LANGUAGE_TAG, "")
        applyLanguage("")
    }

    /**
     * Only a blank device language reaches the "en" fallback, since normalizeLanguageTag maps
     * every other value into the supported set.
     */
    private fun resolveInitialLanguageTag(): String {
        val normalizedLocale = normalizeLanguageTag(Locale.getDefault().language)
        return normalizedLocale.ifEmpty { "en" }
    }

    private fun applyLanguage(languageTag: String) {
        val normalizedTag = normalizeLanguageTag(languageTag)
        val localeList = if (normalizedTag.isBlank()) {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            LocaleListCompat.forLanguageTags(normalizedTag)
        }
        AppCompatDelegate.setApplicationLocales(localeList)
    }

    /**
     * Keeps the part before '-' or '_', maps "id" to "in" and otherwise falls back to "en": "
     * pt_BR" gives "en", "ID-id" gives "in", and null or blank gives an empty string.
     */
    private fun normalizeLanguageTag(languageTag: String?): String {
        val lowerTag = languageTag
            ?.trim()
            ?.lowercase(Locale.US)
            .orEmpty()
        if (lowerTag.isBlank()) {
            return ""
        }
        val normalizedTag = lowerTag
            .substringBefore('-')
            .substringBefore('_')
        val mappedTag = when (normalizedTag) {
            "id" -> "in"
            else -> normalizedTag
        }
        return if (mappedTag in supportedLanguageTags) mappedTag else "en"
    }
}

package com.tb.live.repo

import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.Translation
import com.tb.live.http.v2.model.TranslationBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

suspend fun TranslationRepository.translateText(originalText: String): String? {
    return withContext(Dispatchers.IO) {
        val targetLanguage = getLanguageCode()
        // The key combines target language and text, so each language caches its own result.
        val id = createId("$targetLanguage-$originalText")

        logger.v("Translate text start: $originalText -> $targetLanguage")

        // Memory is checked first, then the database, and only then the network.
        cache[id]?.let {
            logger.v("Translate text success for memory: $originalText - ${it.result}")
            return@withContext it.result
        }

        AppDatabaseHelper.db.translationDao().getTranslation(id)?.let {
            // Database hits are copied into memory so later lookups skip the database.
            cache[it.id] = it
            logger.v("Translate text success for database: $originalText - ${it.result}")
            return@withContext it.result
        }

        runCatching {
            val response = translationApi.translateText(
                apiKey = "YOUR_TRANSLATION_API_KEY",
                body = TranslationBody(
                    q = originalText,
                    target = getLanguageCode()
                )
            )
            // A missing or empty translation falls back to the original text.
            val translateText = response.data?.translations?.firstOrNull()?.translatedText.takeUnless { it.isNullOrEmpty() } ?: originalText
            return@runCatching translateText
        }.onFailure {
            logger.e("Translate text error: $originalText - ${it.message}")
        }.getOrElse {
            // A 400 response falls back to the original text
            if (it is HttpException && it.code() == 400) originalText else null
        }?.let {
            // Only non-null results are stored, so other failures return null and are retried on
            // the next call.
            Translation(
                id = id,
                result = it
            ).apply {
                AppDatabaseHelper.db.translationDao().insert(this)
                cache[id] = this
            }.result
        }
    }
}

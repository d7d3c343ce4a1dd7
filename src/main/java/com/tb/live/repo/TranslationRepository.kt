/*
 * Translates text into the device language, looking first in an in-memory LRU cache, then in the
 * database, and only then asking the remote translation service. Both stores are keyed by the MD5
 * hex of "language-text", so each text has a separate entry per target language. translateText
 * stores every new result in both stores. The other methods either fetch from the service without
 * storing, or fill one store directly under the same key.
 */
package com.tb.live.repo

import android.content.res.Resources
import androidx.collection.LruCache
import androidx.core.os.ConfigurationCompat
import app.api2.TranslationApi
import app.error.HttpApiClient
import com.tb.live.utils.getLogger
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.logging.HttpLoggingInterceptor
import com.tb.live.db.AppDatabaseHelper
import com.tb.live.db.model.Translation
import com.tb.live.http.v2.model.TranslationBody
import retrofit2.HttpException

object TranslationRepository {
    val logger = getLogger(this)
    val cache = LruCache<String, Translation>(30)
    private val translationApi =
        HttpApiClient("https://translation.googleapis.com", level = HttpLoggingInterceptor.Level.NONE)
            .client.create(TranslationApi::class.java)

    fun getLanguageCode():String {
        val defLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        val language = defLocale?.language ?: return "en"
        return when (language) {
            "zh" -> {
                // Any Chinese locale whose default country is not CN, for example zh with HK, is
                // sent as zh-TW; only CN keeps plain zh.
                if ("CN" != Locale.getDefault().country) "zh-TW" else "zh"
            }
            else -> {
                language
            }
        }
    }

    fun md5Hex(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val bigInt = BigInteger(1, md.digest(input.toByteArray()))
        // The digest is read as a positive number, so its hex drops leading zeros: a digest
        // starting with 0x0a gives 31 digits, and padding restores 32.
        return bigInt.toString(16).padStart(32, '0')
    }

    suspend fun translateText(originalText: String): String? {
        return withContext(Dispatchers.IO) {
            val targetLanguage = getLanguageCode()
            val id = md5Hex("$targetLanguage-$originalText")

            logger.v("Translate text start: $originalText -> $targetLanguage")

            cache[id]?.let {
                logger.v("Translate text success for memory: $originalText - ${it.result}")
                return@withContext it.result
            }

            // A database hit is copied into memory, so the next call for the same key stops at the
            // cache.
            AppDatabaseHelper.db.callWrapper().getTranslation(id)?.let {
                cache.put(it.id, it)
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
                // An answer with no translation, or an empty one, yields the original text, which
                // is then stored like a real result.
                val translateText = response.data?.translations?.firstOrNull()?.translatedText.takeUnless { it.isNullOrEmpty() } ?: originalText
                return@runCatching translateText
            }.onFailure {
                logger.e("Translate text error: $originalText - ${it.message}")
            }.getOrElse {
                // A 400 response falls back to the original text
                if (it is HttpException && it.code() == 400) originalText else null
            }?.let {
                // Only text reaches here: a translation, or the original after an empty answer or
                // a 400. Any other failure returns null and stores nothing, so the next call asks
                // the service again.
                Translation(
                    id = id,
                    result = it
                ).apply {
                    AppDatabaseHelper.db.callWrapper().insert(this)
                    cache.put(id, this)
                }.result
            }
        }
    }

    /** Asks the translation service only; null when it fails or has no translation. */
    suspend fun getTranslatedTextInApi(originalText: String): String? = withContext(Dispatchers.IO) {
        // Unlike translateText, a 400 gives null here, and neither store is read or written.
        runCatching {
            translationApi.translateText(
                apiKey = "YOUR_TRANSLATION_API_KEY",
                body = TranslationBody(q = originalText, target = getLanguageCode())
            ).data?.translations?.firstOrNull()?.translatedText?.takeUnless { it.isEmpty() }
        }.onFailure {
            logger.e("Translate text error: $originalText - ${it.message}")
        }.getOrNull()
    }

    /** Keeps the translation of the text (for the current language) in the memory cache. */
    fun cacheTranslatedTextInMemory(originalText: String, result: String) {
        // Uses the same key as translateText, so a later translateText call for this text and
        // language is served from memory.
        val id = md5Hex("${getLanguageCode()}-$originalText")
        cache.put(id, Translation(id = id, result = result))
    }

    /** Stores the translation of the text (for the current language) in the database. */
    suspend fun upsertTranslatedText(originalText: String, result: String) = withContext(Dispatchers.IO) {
        val id = md5Hex("${getLanguageCode()}-$originalText")
        AppDatabaseHelper.db.callWrapper().insert(Translation(id = id, result = result))
    }

    /** Fills the memory cache from the stored translations. */
    suspend fun loadMemoryCache() = withContext(Dispatchers.IO) {
        // The cache keeps 30 entries and drops the least recently used, so with more than 30 rows
        // only the last ones put remain.
        AppDatabaseHelper.db.callWrapper().getAll().forEach { cache.put(it.id, it) }
    }
}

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

/**
 * One shared instance, so the cache and the API client are reused by every caller.
 */
object TranslationRepository {
    private val logger = getLogger(this)
    /**
     * Holds at most 30 translations, keyed by the MD5 of the full source text.
     */
    private val cache = LruCache<String, String>(30)
    private val translationApi =
        HttpApiClient("https://translation.googleapis.com", logLevel = HttpLoggingInterceptor.Level.NONE)
            .client.create(TranslationApi::class.java)

    suspend fun translateText(
        content: String,
    ):String? = withContext(Dispatchers.IO){
        val md5 = md5Hex(content)
        if (cache[md5] != null) {
            return@withContext cache[md5]
        }
        // The API is called once per piece of at most 1000 characters: 2500 characters make three
        // requests (1000, 1000, 500). A piece may end mid-word.
        val list = content.chunked(1000)
        val sb = StringBuilder()
        list.forEach {
            val body = translationApi.translateText(apiKey = "YOUR_API_KEY", content = it, localeLang = getLanguageCode())
            // A missing translation adds nothing. The HTML entity for an apostrophe is turned back
            // into "'". Pieces are joined by a space, and the trailing one is trimmed.
            sb.append(body.translation.orEmpty().replace("&#39;", "'")).append(" ")
        }
        sb.trim().toString().let {
            cache.put(md5, it)
            logger.d("原文:【$content】翻译文件:【$it】")
            return@withContext it
        }
    }

    fun getLanguageCode():String {
        val defLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        // Falls back to "en" when the system reports no locale.
        val language = defLocale?.language ?: return "en"
        return when (language) {
            "zh" -> {
                // The language comes from the system configuration but the country from the app
                // default locale. Chinese outside CN maps to "zh-TW".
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
        return kotlin.text.i_2.J(bigInt.toString(16))
    }
}

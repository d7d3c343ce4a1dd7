/*
 * Stores app logs as XOR-then-Base64 lines and turns them back into plain text for sharing. init
 * must run first: it sets the log folder under filesDir and the decode and zip folders under
 * cacheDir. encrypt encodes one line and decode reverses it. decryptFile applies decode line by
 * line, and uploadFile, on the IO scope, decrypts every log file, zips the results and opens a
 * share chooser.
 */
package com.tb.live.utils

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.experimental.xor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LogFileManager {
    /**
     * Folder of encrypted logs, ending in a slash. It is lateinit, so reading it before init
     * throws UninitializedPropertyAccessException; Logger.init hands it to its file printer.
     */
    lateinit var LOG_FILE_PATH: String
    private var LOG_FILE_DECODE_PATH: String? = null
    private var LOG_FILE_ZIP_PATH: String? = null
    private const val LOG__CRYPT_KEY: Int = 0x12
    /**
     * Scope for uploadFile; SupervisorJob keeps one failed upload from cancelling the scope for
     * later ones.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Log lines are XOR-ed with LOG__CRYPT_KEY and stored as Base64 without line wrapping
    private fun decode(encrypted: String): String {
        val decode = Base64.decode(encrypted.toByteArray(), Base64.NO_WRAP)
        val list = ArrayList<Byte>(decode.size)
        for (i in decode) {
            // XOR with the same key byte is its own inverse, so this undoes encrypt byte for byte.
            list.add((i xor LOG__CRYPT_KEY.toByte()))
        }
        return list.toByteArray().toString(Charsets.UTF_8)
    }

    @Throws(IOException::class)
    private fun decryptFile(inputFile: File, outputFile: File) {
        val fis = FileInputStream(inputFile)

        val bufferedReader = BufferedReader(InputStreamReader(fis))

        if (outputFile.parentFile?.exists() != true) {
            outputFile.parentFile?.mkdirs()
        }
        if (!outputFile.exists()) {
            outputFile.createNewFile()
        }

        val fos = FileOutputStream(outputFile)
        val bufferedWriter = BufferedWriter(OutputStreamWriter(fos))
        // Each encrypted line is decoded on its own and given back the newline that readLine
        // strips.
        var encrypted = bufferedReader.readLine()
        while (encrypted != null) {
            bufferedWriter.write(decode(encrypted))
            bufferedWriter.write("\n")
            encrypted = bufferedReader.readLine()
        }
        bufferedReader.close()
        bufferedWriter.close()
        fis.close()
        fos.close()
    }

    fun encrypt(text: String): String {
        // The limit counts chars, not bytes; longer text is stored as the marker ### instead of
        // being encoded.
        if (text.length > 10000) {
            return "###"
        }
        val textBytes = text.toByteArray()
        val list = ArrayList<Byte>(textBytes.size)
        for (i in textBytes) {
            list.add((i xor LOG__CRYPT_KEY.toByte()))
        }
        val bytes = list.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun init(context: Context) {
        LOG_FILE_PATH = "${context.filesDir.absolutePath}/live_logs/"

        LOG_FILE_DECODE_PATH = "${context.cacheDir.absolutePath}/temp_logs/"

        LOG_FILE_ZIP_PATH = "${context.cacheDir.absolutePath}/temp_logs_zip/"
    }

    fun uploadFile(context: Context) {
        coroutineScope.launch {
            // Each log file decrypted into the decode folder, then all of them into one zip.
            val decoded = File(LOG_FILE_PATH).listFiles().orEmpty().filter { it.isFile }.map { log ->
                File(LOG_FILE_DECODE_PATH, "${log.name}.txt").also { decryptFile(log, it) }
            }
            // The zip has a fixed name and is truncated on open, so each upload replaces the last
            // archive. A missing log folder (listFiles null) yields an archive with no entries.
            val zip = File(LOG_FILE_ZIP_PATH, "live_logs.zip").apply { parentFile?.mkdirs() }
            ZipOutputStream(FileOutputStream(zip)).use { out ->
                decoded.forEach { out.putNextEntry(ZipEntry(it.name)); it.inputStream().use { input -> input.copyTo(out) } }
            }
            // The app names no endpoint for logs: the zip is handed to the app the user picks.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", zip)
            val send = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser starts on the main thread, and the read grant lets the chosen app open
            // the zip.
            withContext(Dispatchers.Main) { context.startActivity(Intent.createChooser(send, null)) }
        }
    }
}

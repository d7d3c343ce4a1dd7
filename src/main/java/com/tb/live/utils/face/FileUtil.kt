/*
 * File helpers for the beauty material: copying an asset archive to the cache, unzipping it with
 * progress (0..100 plus a message), reading its MD5 text from assets and deleting old files.
 */
package com.tb.live.utils.face

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

object FileUtil {

    private const val BUFFER_SIZE = 8192

    @JvmStatic
    fun readStream(input: InputStream, buffer: ByteArray): Int = input.read(buffer)

    @JvmStatic
    fun readZipStream(input: ZipInputStream, buffer: ByteArray): Int = input.read(buffer)

    @JvmStatic
    fun readNextEntry(input: ZipInputStream): ZipEntry? = input.nextEntry

    /**
     * The trimmed text of the asset, or null when the asset is missing or empty.
     */
    @JvmStatic
    fun readMd5FromAssets(context: Context, assetName: String): String? = runCatching {
        context.assets.open(assetName).bufferedReader().use { it.readText().trim() }
    }.getOrNull()?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()

    /**
     * Deletes the direct children of [dir] whose names start with any of [prefixes].
     */
    @JvmStatic
    fun deleteByPrefix(dir: File, vararg prefixes: String) {
        dir.listFiles()?.forEach { child ->
            if (prefixes.any { child.name.startsWith(it) }) child.deleteRecursively()
        }
    }

    /**
     * Copies an asset to [destPath], reporting progress by bytes when the size is known.
     */
    @JvmStatic
    fun copyFileFromAssets(
        context: Context,
        assetName: String,
        destPath: String,
        progress: (Int, String) -> Unit,
    ): Boolean = runCatching {
        val dest = File(destPath)
        dest.parentFile?.mkdirs()
        val total = runCatching { context.assets.openFd(assetName).use { it.length } }.getOrDefault(-1L)
        context.assets.open(assetName).use { input ->
            FileOutputStream(dest).use { output ->
                val buffer = ByteArray(BUFFER_SIZE)
                var copied = 0L
                while (true) {
                    val len = readStream(input, buffer)
                    if (len <= 0) break
                    output.write(buffer, 0, len)
                    copied += len
                    if (total > 0) progress((copied * 100 / total).toInt(), assetName)
                }
            }
        }
        progress(100, assetName)
        true
    }.getOrDefault(false)

    /**
     * Extracts [zipPath] into [destDir]; existing files are replaced when [overwrite] is true and
     * kept otherwise. Entries that would land outside [destDir] are skipped.
     */
    @JvmStatic
    fun unzipWithProgress(
        zipPath: String,
        destDir: String,
        progress: (Int, String) -> Unit,
        overwrite: Boolean,
    ): Boolean = runCatching {
        val root = File(destDir).apply { mkdirs() }
        val rootPath = root.canonicalPath + File.separator
        val total = ZipFile(zipPath).use { it.size() }.coerceAtLeast(1)
        var done = 0
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                val entry = readNextEntry(zip) ?: break
                val out = File(root, entry.name)
                if (!out.canonicalPath.startsWith(rootPath) && out.canonicalPath != root.canonicalPath) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else if (overwrite || !out.exists()) {
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { output ->
                        while (true) {
                            val len = readZipStream(zip, buffer)
                            if (len <= 0) break
                            output.write(buffer, 0, len)
                        }
                    }
                }
                done++
                progress(done * 100 / total, entry.name)
            }
        }
        true
    }.getOrDefault(false)

    /**
     * Copies the asset archive into [destDir], unzips it there and deletes the archive. Returns
     * the folder named after the archive (e.g. "X.zip" gives "destDir/X"), or null on failure.
     * Copying is reported as 0..50 and unzipping as 50..100.
     */
    @JvmStatic
    fun copyAndUnzip(
        context: Context,
        assetName: String,
        destDir: String,
        progress: (Int, String) -> Unit,
    ): String? {
        val zipPath = "$destDir/$assetName"
        if (!copyFileFromAssets(context, assetName, zipPath) { p, msg -> progress(p / 2, msg) }) return null
        val ok = unzipWithProgress(zipPath, destDir, { p, msg -> progress(50 + p / 2, msg) }, true)
        File(zipPath).delete()
        return if (ok) "$destDir/${assetName.removeSuffix(".zip")}" else null
    }
}

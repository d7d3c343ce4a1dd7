/*
 * Prepares beauty-effect material by unzipping a bundled asset archive into the app cache and
 * returns the path of its functional subfolder. An MD5 text in assets is compared with one saved
 * in private preferences. A match plus an existing folder skips copying; otherwise the old folder
 * is deleted and the archive extracted again. The MD5 is saved only after a successful extraction,
 * so a failed run is retried next time. Progress goes to updateUI, which only logs.
 */
package com.tb.live.utils.rtc

import com.tb.live.LiveApplication
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.tb.live.utils.face.FileUtil
import java.io.File

class FaceBeautyManager private constructor() {

    companion object {
        // 静态常量
        private const val TAG = "FaceBeautyManager"
        private const val MATERIAL: String = "AgoraBeautyMaterial"
        private const val FUNCTIONAL: String = "beauty_material_functional"

        /**
         * 懒加载单例
         */
        private val instance: FaceBeautyManager by lazy {
            FaceBeautyManager()
        }

        fun getManager(): FaceBeautyManager {
            return instance
        }

        /** A new manager (the instance lazy; ProviderFactory index 26). */
        fun createInstance(): FaceBeautyManager = FaceBeautyManager()

        /** The "beauty_prefs" preferences that hold the material MD5 (the prefs lazy; ProviderFactory index 27). */
        fun createDefault(): SharedPreferences =
            LiveApplication.appInstance.getSharedPreferences("beauty_prefs", Context.MODE_PRIVATE)

    }


    private val prefs by lazy {
        LiveApplication.appInstance.getSharedPreferences("beauty_prefs", Context.MODE_PRIVATE)
    }

    private fun updateUI(progress: Int, infoTxt: String) {
        Log.d(TAG, "updateUI: $progress, $infoTxt")
    }

    /**
     * 同步方法：启动资源准备流程
     */
    fun prepareMaterial(): String? {
        val cachePath = LiveApplication.appInstance.cacheDir.absolutePath
        var materialPath: String? = "$cachePath/$MATERIAL"
        val functionalPath = "$materialPath/$FUNCTIONAL"
        // With no MD5 file in assets the archive is re-extracted on every call, nothing is saved,
        // and copyAll's result is returned with the functional suffix.
        val assetMd5 = FileUtil.readMd5FromAssets(LiveApplication.appInstance, "${MATERIAL}Md5.txt")
            ?: return copyAll(cachePath, materialPath!!, null)?.let { "$it/$FUNCTIONAL" }

        val savedMd5 = prefs.getString("md5", null)
        val functionalDirExists = File(functionalPath).isDirectory
        Log.d(TAG, "MD5 - expected: $assetMd5, saved: $savedMd5, dirExists: $functionalDirExists")
        // Both checks are needed: a matching MD5 with the cached folder removed still triggers a
        // fresh copy.
        if (assetMd5 == savedMd5 && functionalDirExists) {
            updateUI(100, "资源已就绪")
        } else {
            materialPath = copyAll(cachePath, materialPath!!, assetMd5)
        }
        return materialPath?.let { "$it/${FUNCTIONAL}" }
    }

    /**
     * 包含完整的进度汇报和资源覆盖逻辑
     */
    private fun copyAll(cacheDir: String, materialDir: String, md5: String?): String? {
        updateUI(0, "正在准备美颜资源...")
        val materialFile = File(materialDir)
        if (materialFile.exists()) {
            FileUtil.deleteRecursively(materialFile)
        }

        return FileUtil.copyAndUnzip(LiveApplication.appInstance, "$MATERIAL.zip", cacheDir) { progress, msg ->
            updateUI(progress, msg)
        }?.also {
            // Runs only when extraction returned a non-null path; a null md5 leaves the stored
            // value as it was.
            md5?.let { prefs.edit { putString("md5", it) } }
        }
    }

    /**
     * Partial refresh: removes only filter_ and sticker_ entries, then copies and unzips over
     * materialDir, with copying shown as 10–50 and unzipping as 50–100.
     */
    private fun updateFilterAndSticker(cacheDir: String, materialDir: String, md5: String?): String? {
        updateUI(5, "检测到资源更新...")
        val functionalDir = File("$materialDir/$FUNCTIONAL")
        FileUtil.deleteByPrefix(functionalDir, "filter_", "sticker_")

        updateUI(10, "正在拷贝资源...")
        val zipPath = "$cacheDir/$MATERIAL.zip"

        // Copy progress p is shown as p*40/100+10, so 50% copied shows as 30.
        val success = FileUtil.copyFileFromAssets(LiveApplication.appInstance, "$MATERIAL.zip", zipPath) { progress, _ ->
            updateUI(progress * 40 / 100 + 10, "正在拷贝...")
        }
        if (!success) {
            return null
        }

        updateUI(50, "正在解压更新...")
        // Unzip progress p is shown as 50+p/2, so 60 shows as 80.
        val unzipSuccess = FileUtil.unzipWithProgress(zipPath, materialDir,
            { progress, _ ->
                updateUI(50 + (progress / 2), "正在解压...")
            }, true)
        if (!unzipSuccess) {
            return null
        }
        prefs.edit { putString("md5", md5) }
        return materialDir
    }

}

/*
 * Stand-in for com.azhon.appupdate.view.UpdateDialogActivity (AppUpdate by azhon, not served): the
 * library's own update screen, here a plain button over a progress bar. a and b are the button tags
 * for "install" and "download again", g the downloaded apk, as the app's callbacks name them.
 */
package com.azhon.appupdate.view

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class UpdateDialogActivity : AppCompatActivity() {
    val a: Int = 0x45
    val b: Int = 0x46
    var g: File? = null
    lateinit var btnUpdate: Button
    lateinit var progressBar: NumberProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btnUpdate = Button(this)
        progressBar = NumberProgressBar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressBar)
            addView(btnUpdate)
        })
    }
}

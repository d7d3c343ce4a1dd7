package cn.jalvilia.beauty.ui

import androidx.camera.video.q_2

// Converts a dp value to pixels
fun Int.getDp(): Int = q_2.b(this.toFloat(), 1).toInt()

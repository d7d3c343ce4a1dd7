package com.tb.live

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.utils.AppStatusManager
import io.rong.imlib.RongInProcessServer
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream

/** Throwaway probe: screenshot of the chat screen (deleted shortly). */
class ScratchChat2Test : LiveTest() {
    @Test
    fun shot() {
        backend.registerAccount("scr2", "secret12", "scr2")
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "chat-device-1")
        AppStatusManager.setStatus(AppStatusManager.Status.NORMAL)
        runBlocking { LiveCore.loginByAccount("scr2", "secret12") }
        val customer = backend.seedUsers(1)[0].toString()
        val intent = Intent(app, ConversationActivity::class.java).putExtra("target_id", customer).putExtra("type_code", 1)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().visible().get()
        RongInProcessServer.newClient().also { it.connectClient(customer, null) }.sendMessage(
            Message.obtain(io.rong.imlib.RongIMClient.getInstance().currentUserId, Conversation.ConversationType.PRIVATE, TextMessage.obtain("Hello, nice to see you here")), null, null, null)
        waitUntil(50, 40) { false }
        chat.findViewById<EditText>(R.id.et_message)!!.setText("Hi there, how are you today? This is a longer line to see wrapping of the bubble")
        chat.findViewById<View>(R.id.iv_send)!!.performClick()
        waitUntil(50, 40) { false }
        val root = chat.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(File("/tmp/chat2/chat.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

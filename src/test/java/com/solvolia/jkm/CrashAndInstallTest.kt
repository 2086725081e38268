package com.solvolia.jkm

import android.app.Dialog
import android.content.Intent
import android.os.Process
import android.provider.OpenableColumns
import android.view.ViewGroup
import android.widget.TextView
import app.image.JumpHelper
import com.solvolia.jkm.activity.BaseActivity
import com.solvolia.jkm.activity.SettingActivity
import com.sun.net.httpserver.HttpServer
import com.ynet.finmall.base.crashhandler.DebugActivity
import launcher.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.InetSocketAddress

class CrashAndInstallTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Job 19: an uncaught exception on a thread opens DebugActivity with the message and traces. */
    // The handler waits 1 s, kills the process, then calls exitProcess: with this shadow the kill
    // ends the handler's thread, as on a device, so the test JVM lives on.
    @Test
    @Config(shadows = [ShadowKillingProcess::class])
    fun uncaughtExceptionOpensTheCrashScreen() {
        host.start(Intent(app, SettingActivity::class.java), null, -1)
        // The exception has one cause, so the trace shows "Caused by (1)" and no second cause.
        val thread = Thread { throw IllegalStateException("账本读取失败", IOException("磁盘已满")) }
        thread.start()
        host.settle(timeoutMs = 5000) { host.top is DebugActivity }
        // The killing shadow ends the handler's thread, so the join returns within the timeout.
        thread.join(5000)
        assertFalse(thread.isAlive)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        val text = Host.texts(host.top!!).single()
        assertTrue(text, text.startsWith("java.lang.IllegalStateException: 账本读取失败\n\n"))
        assertTrue(text, "CrashAndInstallTest.uncaughtExceptionOpensTheCrashScreen" in text)
        assertTrue(text, "\n\nCaused by (1):\n" in text && "Caused by (2)" !in text)
    }

    /**
     * Port 0 lets the system pick a free port. Each server answers every request with one fixed
     * status and body.
     */
    private fun fileServer(status: Int, body: ByteArray) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/app.apk") { ex ->
            ex.sendResponseHeaders(status, body.size.toLong())
            // The content length is set to the body size, so the client reads a complete file.
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    private fun promptInstall(files: HttpServer): Dialog {
        host.start(Intent(app, SettingActivity::class.java), null, -1)
        // The download points at the local server's chosen port.
        JumpHelper.promptInstall(host.top as BaseActivity, "http://127.0.0.1:${files.address.port}/app.apk")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && "即将安装APP" in Host.texts(dialog.window!!.decorView))
        return dialog
    }

    /** Job 21: the install prompt downloads the file and hands it to the installer through MyProvider. */
    @Test
    fun installPromptDownloadsAndHandsTheFileToTheInstaller() {
        // 20000 bytes in a repeating 0-250 pattern. The size is read back through the provider
        // below.
        val apk = ByteArray(20000) { (it % 251).toByte() }
        val files = fileServer(200, apk)
        try {
            val dialog = promptInstall(files)
            // host.external collects the intents that leave the app.
            host.settle(timeoutMs = 5000) { host.external.isNotEmpty() }

            val intent = host.external.single()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("application/vnd.android.package-archive", intent.type)
            assertEquals("content", intent.data!!.scheme)
            // This is MyProvider's authority, and the read grant lets the installer open the file.
            assertEquals("com.yiwan.qxb.myfileprovider", intent.data!!.authority)
            assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            app.contentResolver.query(intent.data!!, null, null, null, null)!!.use {
                assertTrue(it.moveToFirst())
                assertEquals(apk.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
            }
            // The prompt closes once the file has been handed on.
            assertFalse(dialog.isShowing)
        } finally {
            // The server is stopped even when an assertion fails, so its thread does not outlive
            // the test.
            files.stop(0)
        }
    }

    /** A failed download closes the prompt with a toast and starts no installer. */
    @Test
    fun failedDownloadToastsAndInstallsNothing() {
        // A 404 status with a body; the body must not be taken as the file.
        val files = fileServer(404, "no such file".toByteArray())
        try {
            val dialog = promptInstall(files)
            host.settle(timeoutMs = 5000) { !dialog.isShowing }
            // The toast carries its own view (ToastUtils): its text is the one TextView in it.
            val toast = ShadowToast.getLatestToast().view as ViewGroup
            assertEquals("下载失败，请稍后重试", (0 until toast.childCount).map { toast.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString())
            assertTrue(host.external.isEmpty())
        } finally {
            files.stop(0)
        }
    }
}

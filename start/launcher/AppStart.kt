/*
 * The start: `mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false` (README).
 * Under Robolectric it does the host's part and no more: starts the stand-in API server, launches
 * the manifest's launcher activity with the manifest's application, runs the main looper until the
 * screen settles, prints the activity on top and the texts it shows, and saves a screenshot.
 */
package launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property starts the server and sets the API system properties before the
            // test launches the app.
            StubServer.server
        }
    }

    @Test
    fun start() {
        val host = Host()
        host.launchApp()
        host.settle(timeoutMs = 3000)
        // Null when the launcher activity finished every screen during the settle.
        val top = host.top ?: error("the app closed every screen")
        println("On top: " + top.javaClass.name)
        Host.texts(top).forEach { println("  | $it") }
        val view = top.window.decorView
        // createBitmap rejects a zero width or height, so the decor view must have been laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative to the working directory; the target folder must already exist.
        val file = File("target/screenshot.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}

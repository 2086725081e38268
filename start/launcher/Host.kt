/*
 * The Android system's part, for the start and the tests, under Robolectric: it launches the
 * activities the app starts (Robolectric only records those intents), keeps them as a back stack,
 * pauses the one below and resumes it again, destroys finished ones and hands back their results,
 * and runs the main looper with the clock while background work answers.
 */
package launcher

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

class Host {
    /**
     * caller and requestCode say where the result goes when this finishes; a negative code asks
     * for none.
     */
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val requestCode: Int)

    private val stack = ArrayList<Entry>()
    /**
     * The last activity built; pump reads the recorded starts through its shadow.
     */
    private var any: Activity? = null

    /** Intents for activities outside the app (web pages, the installer), in order. */
    val external = ArrayList<Intent>()

    /** The activity on top, or null when every screen is closed. */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    val activities: List<Activity> get() = stack.map { it.controller.get() }

    /** Starts the manifest's launcher activity, as the launcher of a device would. */
    fun launchApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when the manifest declares no launcher activity.
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        start(intent.setClassName(app.packageName, info.name), null, -1)
        settle()
        return top!!
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent, caller: Activity?, requestCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component
        // Implicit intents, and intents for another package, are only recorded, never launched.
        if (component == null || component.packageName != app.packageName) {
            external += intent
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfLast { it.controller.get().javaClass.name == component.className }
            if (i >= 0) {
                // Marked finished here but left on the stack; the next pump removes and destroys
                // them.
                stack.subList(i + 1, stack.size).forEach { it.controller.get().finish() }
                stack[i].controller.newIntent(intent)
                return
            }
        }
        // A finishing activity is left for pump to destroy rather than paused here.
        stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.pause().stop() }
        val cls = Class.forName(component.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        any = controller.get()
        stack += Entry(controller, caller, requestCode)
    }

    /** Hands on what the activities started and finished; true when anything changed. */
    private fun pump(): Boolean {
        var changed = false
        val shadow = any?.let { shadowOf(it) } ?: return false
        // Robolectric records every start, newest last; they are launched in the order made.
        val started = generateSequence { shadow.nextStartedActivityForResult }.toList().asReversed()
        for (next in started) {
            start(next.intent, top, next.requestCode)
            changed = true
        }
        val topBefore = top
        // filter works on a copy, so entries can be removed from stack inside the loop.
        for (entry in stack.filter { it.controller.get().isFinishing }) {
            stack.remove(entry)
            val activity = entry.controller.get()
            if (!activity.isDestroyed) entry.controller.pause().stop().destroy()
            if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isDestroyed) {
                val result = shadowOf(activity)
                shadowOf(entry.caller).callOnActivityResult(entry.requestCode, result.resultCode, result.resultIntent)
            }
            changed = true
        }
        // Only a screen newly uncovered is brought back from stopped to resumed.
        if (top != null && top !== topBefore && !top!!.isFinishing) stack.last().controller.restart().resume()
        return changed
    }

    /**
     * Runs the main looper, moving the clock on by [stepMs] a round, until [until] holds or
     * [timeoutMs] of real time have passed (then it fails when an [until] was given).
     */
    fun settle(timeoutMs: Long = 1500, stepMs: Long = 50, until: (() -> Boolean)? = null) {
        // Real time, not the looper clock, which moves on stepMs each round.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            // Runs what is due without moving the clock, again after each pump that changed
            // something.
            while (pump()) shadowOf(Looper.getMainLooper()).idle()
            if (until != null && until()) return
            if (System.currentTimeMillis() > end) {
                if (until != null) throw AssertionError("the screen did not get there; on top: $top, texts: ${top?.let { texts(it) }}")
                return
            }
            // Gives background threads, such as HTTP answers, real time to arrive.
            Thread.sleep(10)
        }
    }

    companion object {
        /** The texts a person sees on [activity]'s screen, top to bottom in view order. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        fun texts(view: View): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                // isShown also checks the ancestors, so a hidden group hides all of its texts.
                if (!v.isShown) return
                if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }
    }
}

/** The stand-in API server (stubs/apiserver), started once a run, with the app pointed at it. */
object StubServer {
    val server: apiserver.ApiServer by lazy {
        apiserver.ApiServer.start(0).also {
            System.setProperty("app.api.base", it.baseUrl())
            System.setProperty("adsdk.api.host", it.baseUrl() + "adapi/")
        }
    }
}

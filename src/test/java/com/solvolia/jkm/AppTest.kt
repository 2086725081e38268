package com.solvolia.jkm

import app.database.DatabaseHolder
import app.http.ActivityStack
import app.image.KeyValueStore
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import launcher.Host
import launcher.StubServer
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs each test on a fresh install with the stand-in API server, and a host to launch screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property starts the server once per class, before any test runs.
            StubServer.server
        }
    }

    val server get() = StubServer.server
    lateinit var host: Host

    @Before
    fun freshInstall() {
        // Closes the screens, drops the database and clears the key-value cache, so no state
        // carries over between tests.
        ActivityStack.getInstance().finishAll()
        DatabaseHolder.setDatabase(null)
        KeyValueStore.cache.clear()
        host = Host()
    }

    /** Taps [text] where a person would: on the nearest clickable view around it (a row, a button). */
    fun click(activity: Activity, text: String) {
        fun find(v: View): View? {
            // Only shown views match, so hidden views with the same text are skipped.
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" in ${Host.texts(activity)}")
        // Climbs to the nearest clickable ancestor. If there is none, the topmost view gets the
        // click.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }
}

/*
 * Exercises view extension helpers and an image transformation on plain views in a bare Activity:
 * a left icon on a TextView, a hide interrupted by a show, and a rounded crop whose radius must
 * not be shared with another instance.
 */
package com.solvolia.jkm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.http.applyGoneAnimation
import app.http.applyTextStyle
import app.image.CircleCropTransformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.yiwan.qxb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The view helpers the screens bind through: text style, animated visibility, rounded images. */
class ViewHelpersTest : AppTest() {
    /**
     * Built lazily, so only tests that touch views create the activity.
     */
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun leftIconIsSetWhenTheTextStaysTheSame() {
        val view = TextView(activity)
        // Only the left drawable and its size are given; every other style argument is null.
        view.applyTextStyle(null, null, null, null, null, null, R.drawable.logo_travel, 12, null)
        assertNotNull(view.compoundDrawables[0])
    }

    @Test
    fun showingAgainWhileAHideRunsKeepsTheViewShown() {
        val root = FrameLayout(activity)
        activity.setContentView(root)
        // Each animation type gets a fresh view in the same root.
        for (type in listOf(1, 3)) {
            val view = View(activity)
            root.addView(view, 100, 100)
            // Shown again before the hide's 300 ms are over.
            view.applyGoneAnimation(false, type, 300, false)
            view.applyGoneAnimation(true, type, 300, false)
            // Idling past the 300 ms lets any pending end of the hide run before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            assertEquals("type $type", View.VISIBLE, view.visibility)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachRoundedCropKeepsItsOwnRadius() {
        val small = CircleCropTransformation(10)
        // A second instance with another radius is created only to show that it leaves the first's
        // radius unchanged.
        CircleCropTransformation(40)
        val source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val rounded = small.transform(BitmapPoolAdapter(), source, 100, 100)
        // (5, 5) lies inside a 10 px corner and outside a 40 px one.
        assertNotEquals(Color.TRANSPARENT, rounded.getPixel(5, 5))
        // The corner pixel itself is cut away by the small radius.
        assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0))
    }
}

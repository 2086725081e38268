package com.ynet.finmall.base.crashhandler

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

/**
 * Opened by CrashHandler: shows the exception, its stack trace and those of its causes.
 */
class DebugActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing message or stack trace shows as empty text and does not stop the screen.
        val text = StringBuilder(intent.getStringExtra("localizedMessage") ?: "")
        text.append("\n\n").append(intent.getStringExtra("stackTrace") ?: "")
        // Only cause1 to cause7 are read; any deeper cause is not shown.
        for (i in 1..7) {
            // A missing cause level is null and left out.
            intent.getStringExtra("cause$i")?.let { text.append("\n\nCaused by (").append(i).append("):\n").append(it) }
        }
        val textView = TextView(this)
        textView.setTextIsSelectable(true)
        textView.text = text
        val padding = (16 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        val scrollView = ScrollView(this)
        scrollView.addView(textView)
        setContentView(scrollView)
        title = "Crash"
    }
}

/*
 * A link span that keeps the normal link styling but turns off the underline.
 */
package com.gardalia.library.util

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        // The parent call sets the link colour and the underline first, so clearing the underline
        // has to come after it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}

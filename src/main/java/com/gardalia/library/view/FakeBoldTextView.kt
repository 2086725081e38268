package com.gardalia.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.gardalia.library.R

/**
 * TextView drawn with a fill-and-stroke paint, the stroke width taken from fbt_bold_size (0, no
 * extra weight, when the attribute is absent).
 */
class FakeBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val boldSize: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FakeBoldTextView)
        boldSize = array.getFloat(R.styleable.FakeBoldTextView_fbt_bold_size, 0f)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = boldSize
        super.onDraw(canvas)
    }
}

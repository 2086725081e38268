/*
 * setDataList replaces the list and calls invalidate. onDraw then recomputes the total and every
 * slice from the list on each draw, so only the paints and the oval are kept between draws.
 */
package com.solvolia.jkm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.text.TextConfig
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Pie chart: one slice per TextConfig, its angle in proportion to the config's textSize (the
 * slice's value), with the config's text drawn beside the slice as its label.
 */
class CirCleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Slice colors are picked by index modulo the array size, so a list longer than the array
     * repeats colors from the start.
     */
    private val colors = intArrayOf(
        0xFFF4A259.toInt(), 0xFF5B8E7D.toInt(), 0xFF8CB369.toInt(), 0xFFBC4B51.toInt(),
        0xFF4F6D7A.toInt(), 0xFFE9C46A.toInt(), 0xFF9D4EDD.toInt(), 0xFF2A9D8F.toInt()
    )
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val oval = RectF()
    private var dataList: List<TextConfig> = emptyList()

    fun setDataList(list: List<TextConfig>) {
        dataList = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sum = dataList.fold(0f) { acc, config -> acc + config.textSize }
        // An empty list or a total of zero draws nothing, which also keeps the division by sum
        // below from dividing by zero.
        if (sum <= 0f) {
            return
        }
        val cx = width / 2f
        val cy = height / 2f
        // The labels sit outside the circle, so the pie keeps only part of the smaller side.
        val radius = min(width, height) * 0.3f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val labelRadius = radius + labelPaint.textSize
        // -90 degrees is the top of the circle, since drawArc measures clockwise from the positive
        // x axis.
        var start = -90f
        dataList.forEachIndexed { i, config ->
            val sweep = config.textSize / sum * 360f
            slicePaint.color = colors[i % colors.size]
            canvas.drawArc(oval, start, sweep, true, slicePaint)
            val middle = Math.toRadians((start + sweep / 2).toDouble())
            val x = cx + labelRadius * cos(middle).toFloat()
            val y = cy + labelRadius * sin(middle).toFloat() + labelPaint.textSize / 3
            // Labels on the right half are left-aligned and those on the left half right-aligned,
            // so the text grows away from the circle.
            labelPaint.textAlign = if (cos(middle) >= 0) Paint.Align.LEFT else Paint.Align.RIGHT
            canvas.drawText(config.text ?: "", x, y, labelPaint)
            start += sweep
        }
    }
}

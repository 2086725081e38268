/*
 * Data-binding adapters that turn layout attributes into Glide image loads, pressed-state
 * backgrounds, text styling with animated sizes, animated show and hide, HTML text with
 * underline-free links, and status-bar padding. @file:JvmName gives the generated binding code one
 * fixed class to call them on as static methods. Adapters with requireAll = false run when any of
 * their attributes is bound; unset nullable parameters arrive as null and unset primitives as 0 or
 * false, which is why defaults are filled in inside. applyGoneAnimation keeps per-view state in
 * the R.id.firstDontNeedAnim tag.
 */
@file:JvmName("ViewBindingAdapters")

package app.http

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import app.common.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.gardalia.library.R
import com.gardalia.library.firstNonEmpty
import com.gardalia.library.util.URLSpanNoUnderline
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.ScreenUtils

@BindingAdapter(
    value = ["url", "url2","urlRadiusDp", "urlCornerType", "urlNotNeedCenterCrop", "urlSkipMemoryCache","urlPlaceHolder"], requireAll = false
)
/**
 * Loads url1, or url2 when url1 is null or empty. url2 is typed Any, so it may be any model Glide
 * accepts. The radius is converted from dp (unset means 0), and the corner type defaults to ALL.
 */
fun ImageView.loadImage(url1: String?, url2: Any?, radiusDp: Int?, cornerType: RoundedCornersTransformation.CornerType?, notNeedCenterCrop: Boolean?, skipMemoryCache: Boolean?,placeHolder: Int?) {
    val url = if (TextUtils.isEmpty(url1)) url2 else url1
    var requestOptions: RequestOptions = CommonUtils.buildRoundedOptions(DensityUtil.dpToPx(context, radiusDp ?: 0), cornerType ?: RoundedCornersTransformation.CornerType.ALL)
    // When urlNotNeedCenterCrop is true, the options also get a RoundedCornersTransformation with
    // margin 0 through transform(), using the same radius and corners.
    if (notNeedCenterCrop == true) {
        requestOptions =
            requestOptions.transform(RoundedCornersTransformation(DensityUtil.dpToPx(context, radiusDp ?: 0), 0, cornerType ?: RoundedCornersTransformation.CornerType.ALL))
    }

    if (placeHolder!=null){
        requestOptions=requestOptions.error(placeHolder)
        requestOptions.placeholder(placeHolder)
    }

    val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(true).build()
    // Clearing the view first keeps a reused view from showing its previous image while the new
    // request is pending.
    setImageResource(0);

    Glide.with(context)
        .load(url)
        .skipMemoryCache(skipMemoryCache ?: false)
        .transition(DrawableTransitionOptions.with(factory))
        .apply(requestOptions)
        .into(this)
}


@BindingAdapter(
    value = ["background_solidColor0x", "background_radius_dp", "background_pressedColor", "background_stokeColor0x", "background_stokeWidth", "background_cornerType"], requireAll = false
)
/**
 * Builds a StateListDrawable with one entry for enabled-and-not-pressed and one for
 * enabled-and-pressed. A disabled view matches neither entry, so this drawable shows nothing for
 * it. solidColor is a primitive, so an unbound color arrives as 0, which is fully transparent.
 */
fun View.applyBackground(
    solidColor: Int,
    radiusDp: Float,
    isPressedColor: Boolean,
    stokeColor: Int?,
    stokeWidth: Int?,
    cornerType: RoundedCornersTransformation.CornerType?
) {
    // 正常状态Drawable

    val backgroundDrawable = StateListDrawable()

    val normalDrawable = GradientDrawable().apply {
        setColor(solidColor)
        applyCornerRadii(this@applyBackground.context, cornerType, radiusDp)
        setStroke(stokeWidth ?: 0, stokeColor ?: 0)
    }
    backgroundDrawable.addState(intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_enabled), normalDrawable)
    if (isPressedColor) {
        // 按下状态Drawable
        val pressedDrawable = GradientDrawable().apply {
            // Blends 10% toward black. For example, opaque white 0xFFFFFFFF becomes 0xFFE5E5E5,
            // since each channel goes 255 × 0.9 = 229.5, which is truncated to 229.
            setColor(ColorUtils.blendARGB(solidColor, Color.BLACK, 0.1f)) // 按下时颜色加深
            applyCornerRadii(this@applyBackground.context, cornerType, radiusDp)
            setStroke(stokeWidth ?: 1, stokeColor ?: 0)
        }
        backgroundDrawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), pressedDrawable)
    } else {
        // Without a pressed color, the pressed entry reuses the normal drawable, so pressing the
        // view changes nothing visible.
        backgroundDrawable.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), normalDrawable)
    }

    background = backgroundDrawable
}

@BindingAdapter("android:src")
fun ImageView.applySrc(srcRes: Int) {
    setImageResource(srcRes)
}

@SuppressLint("UseCompatLoadingForDrawables")
@BindingAdapter(
    value = ["text", "textHolder", "textSizeSp", "textSizeSpAnimate", "textColor0xff", "textColor0xffString", "textLeftDrawable", "textLeftDrawableHeightDp", "textIsBold"], requireAll = false
)
/**
 * Attributes are applied in turn. The string color is set after the integer color, so it wins when
 * both are bound, and Color.parseColor throws IllegalArgumentException for an unparseable string.
 * The textSize setter takes sp.
 */
fun TextView.applyTextStyle(
    tv: String?, textHolder: String?, textSizeSp: Int?, textSizeSpAnimate: Int?, textColor0xff: Int?, textColor0xffString: String?, leftDrawable: Int?, leftDrawableHeightDp: Int?,isBold:Boolean ?
) {
    // 设置颜色
    textColor0xff?.let {
        setTextColor(it)
    }
    textColor0xffString?.let {
        setTextColor(Color.parseColor(it))
    }

    textSizeSp?.let {
        textSize = it.toFloat()
    }
 
    // setTypeface(null, style) takes the style from the default typeface, so any custom font
    // family on the view is replaced.
    isBold?.let {setTypeface(null, if(it) Typeface.BOLD else Typeface.NORMAL) }
    // 设置文字大小（带过渡动画）
    textSizeSpAnimate?.let { targetSize ->
        val value = ObjectAnimator.ofFloat(pxToSp(context, textSize), targetSize.toFloat())
        // Animates over 100 ms from the current size, converted from px to sp, up to the target in
        // sp. For example, 42 px at scaledDensity 3 starts at 14 and runs to 18. When textSizeSp
        // is also bound, it is applied first, so the animation starts from it.
        value.addUpdateListener { animator ->
            updateTextSize(animator)
        }
        value.duration = 100
        value.start()
    }

    // The text is derived from tv, textHolder and the current text through nested firstNonEmpty
    // calls. It is assigned only when its characters differ, so rebinding the same value leaves
    // the existing spans, such as links, in place.
    val concatString: String = firstNonEmpty(firstNonEmpty(tv, textHolder), text.toString())
    //只更新text(setText)
    if (concatString.isTextDifferent(text)) text = concatString


    // 设置左侧图标
    leftDrawable?.let {
        // The icon becomes a square whose sides are leftDrawableHeightDp (10 dp when unset).
        // setCompoundDrawables uses the bounds exactly as set here, and it clears the top, right
        // and bottom drawables.
        val drawable = context.resources.getDrawable(it)
        val height = leftDrawableHeightDp ?: 10
        drawable.setBounds(
            0,
            0, // left, top
            DensityUtil.dpToPx(context, height),
            DensityUtil.dpToPx(context, height)
        )
        setCompoundDrawables(drawable, null, null, null)
    }
}

/**
 * Compares characters only and ignores spans. The result is true when exactly one side is null or
 * the lengths differ, and false when both are null. Otherwise it is true at the first differing
 * index, so "ab" against "ac" stops at index 1.
 */
private fun CharSequence?.isTextDifferent(textS2: CharSequence?): Boolean {
    return when {
        textS2 == null != (this == null) -> true
        this == null -> false
        length != textS2!!.length -> true
        else -> {
            for (i in 0 until length) {
                if (this[i] != textS2[i]) {
                    return true
                }
            }
            false
        }
    }
}

private fun TextView.updateTextSize(animator: ValueAnimator) {
    val animatedValue = animator.animatedValue as Float
    setTextSize(animatedValue)
}


@BindingAdapter("android:enabled")
fun View.applyEnabled(enable: Boolean) {
    isEnabled = enable
}

@BindingAdapter(
    value = ["gone", "gone_anim_type", "gone_anim_time","gone_first_dont_need_anim"], requireAll = false
)
/**
 * gone_anim_type 1 slides the view in or out above, 2 does the same below, 3 fades, and 4 shows at
 * once but hides only after the duration. Type 0, or a first bind with gone_first_dont_need_anim
 * true, sets visibility directly. Any other type returns without changing visibility.
 */
fun View.applyGoneAnimation(newState: Boolean, goneAnimType: Int, animDuration: Int,firstDontNeedAnim: Boolean ) {

    // An unbound gone_anim_time arrives as 0 and becomes 300 ms, while 150 stays 150.
    val duration = if (animDuration == 0) 300 else animDuration
    // The tag keeps the flag from the first bind only; later values of gone_first_dont_need_anim
    // are ignored once the tag is set.
    if (getTag(R.id.firstDontNeedAnim)==null){
        setTag(R.id.firstDontNeedAnim,firstDontNeedAnim)
    }
    if (goneAnimType != 0 && !(getTag(R.id.firstDontNeedAnim) as Boolean )) {
        // Showing cancels a hide still running, so its end listener can no longer set GONE.
        if (newState) animate().setListener(null).cancel()
        when {
            goneAnimType == 1 -> {
                if (newState) {
                    // A view that is still VISIBLE but translated, for example partway through a
                    // hide, replays the slide-in. The slide always starts 180 px above, wherever
                    // the view currently is.
                    if (visibility != View.VISIBLE || translationY != 0f) {
                        visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(this, "translationY", -(180f), 0f).setDuration(duration.toLong()).start()
                    }
                } else {

                    if (visibility != View.GONE) {
                        // The ViewPropertyAnimator starts by itself and moves the view up by its
                        // own height. translationY stays at that offset while the view is hidden,
                        // and the next show resets it.
                        this@applyGoneAnimation.animate().translationY(-(height.toFloat())).setDuration(duration.toLong()).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                visibility = View.GONE
                            }
                        })
                    }
                }
            }

            goneAnimType == 2 -> {
                if (newState) {
                    if (visibility != View.VISIBLE || translationY != 0f) {
                        visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(this, "translationY", 180f, 0f).setDuration(duration.toLong()).start()
                    }
                } else {
                    if (visibility != View.GONE) {
                        this@applyGoneAnimation.animate().translationY(this@applyGoneAnimation.height.toFloat()).setDuration(duration.toLong()).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                visibility = View.GONE
                            }
                        })
                    }
                }
            }

            goneAnimType == 3 -> {
                if (newState) {
                    // The alpha check replays the fade for a view caught partway through a
                    // fade-out.
                    if (visibility != View.VISIBLE || alpha != 1f) {
                        visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(duration.toLong()).start()
                    }
                } else {
                    if (visibility != View.GONE) {

                        this@applyGoneAnimation.animate().alpha(0f).setDuration(duration.toLong()).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                visibility = View.GONE
                            }
                        })
                    }
                }
            }
            goneAnimType == 4 -> {
                if (newState) {
                    if (visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                } else {
                    if (visibility != View.GONE) {
                        // Animating alpha to 1 leaves the look unchanged and only delays GONE by
                        // the duration.
                        this@applyGoneAnimation.animate().alpha(1f).setDuration(duration.toLong()).setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                visibility = View.GONE
                            }
                        })
                    }
                }
            }
        }
        return
    }
    visibility =  if (newState) {
        View.VISIBLE
    } else {
        View.GONE
    }
    // Clears the first-bind flag so that later binds with a non-zero type animate.
    setTag(R.id.firstDontNeedAnim,false);

}

/**
 * On API 24 and above, HTML is parsed with the compact and legacy flags combined; below that, the
 * one-argument fromHtml is used. When both html and htmlTextRes are bound, the resource is parsed
 * last and wins. When neither is bound, the current text is kept but still goes through the span
 * rewrite.
 */
@BindingAdapter(value = ["htmlText", "htmlTextRes", "htmlTextHolder", "htmlTextNeedClick"], requireAll = false)
fun TextView.applyHtmlText(html: String?, resId: Int?, textHolder: String?, needClick: Boolean?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        html?.let {
            text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
        }
        resId?.let {
            text = Html.fromHtml(context.getString(it), Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
        }
    } else {
        html?.let {
            text = Html.fromHtml(it)

        }
        resId?.let {
            text = Html.fromHtml(context.getString(it))
        }
    }
    replaceUrlSpans(this)
    // Text that is empty once newlines and tabs are removed, such as HTML that renders only line
    // breaks, is replaced by the placeholder. Spaces still count as content.
    if (textHolder != null && TextUtils.isEmpty(text.toString().replace("\n", "").replace("\t", ""))) {
        text = textHolder
    }

    // Links respond to taps only with LinkMovementMethod; without htmlTextNeedClick they are shown
    // but not clickable.
    if (needClick == true) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}

///将文本中的URLSpan替换为不带下划线的URLSpanNoUnderline
private fun replaceUrlSpans(view: TextView) {
    // Works on a SpannableString copy in which each replacement keeps the old span's start, end
    // and URL with flags 0. The copy is then written back as the view's text.
    val spannable: Spannable = SpannableString(view.text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
    }
    view.text = spannable
}

@BindingAdapter("belowStatusBarPadding")
fun View.setBelowStatusBarPadding(applyBinding: Boolean?) {
    if (applyBinding != null && applyBinding == true) {
        // Adds the status bar height to the current top padding, so each bind with true adds it
        // again. Null or false leaves the padding unchanged.
        setPadding(paddingLeft, paddingTop + ScreenUtils.getStatusBarHeight(), paddingRight, paddingBottom)
    }
}

/**
 * px转换成sp
 *
 * @param context 上下文
 * @param pxValue px值
 * @return sp值
 */
fun pxToSp(context: Context, pxValue: Float): Float {
    // Divides by scaledDensity, which includes the user's font scale, so 42 px at 3.0 gives 14 sp.
    return pxValue / context.resources.displayMetrics.scaledDensity
}

/**
 * 应用圆角半径设置
 * @param context 上下文
 * @param cornerType 圆角类型
 * @param radiusDp 圆角半径（dp）
 */
fun GradientDrawable.applyCornerRadii(context: Context, cornerType: RoundedCornersTransformation.CornerType?, radiusDp: Float) {
    val radiusPx = DensityUtil.dpToPx(context, radiusDp.toInt()).toFloat()

    // cornerRadii takes x,y radius pairs for the top-left, top-right, bottom-right and bottom-left
    // corners, in that order. A null type is treated as ALL, and the dp radius is truncated first,
    // so 4.7 dp counts as 4.
    cornerRadii = when (cornerType) {
        RoundedCornersTransformation.CornerType.ALL, null -> floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.TOP_LEFT -> floatArrayOf(radiusPx, radiusPx, 0f, 0f, 0f, 0f, 0f, 0f)

        RoundedCornersTransformation.CornerType.TOP_RIGHT -> floatArrayOf(0f, 0f, radiusPx, radiusPx, 0f, 0f, 0f, 0f, 0f, 0f)

        RoundedCornersTransformation.CornerType.BOTTOM_RIGHT -> floatArrayOf(0f, 0f, 0f, 0f, radiusPx, radiusPx, 0f, 0f)

        RoundedCornersTransformation.CornerType.BOTTOM_LEFT -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.TOP -> floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f, 0f, 0f)

        RoundedCornersTransformation.CornerType.BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.LEFT -> floatArrayOf(radiusPx, radiusPx, 0f, 0f, 0f, 0f, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.RIGHT -> floatArrayOf(0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f)

        RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT -> floatArrayOf(0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT -> floatArrayOf(radiusPx, radiusPx, 0f, 0f, radiusPx, radiusPx, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT -> floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f, radiusPx, radiusPx)

        RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT -> floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f)

        RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT -> floatArrayOf(radiusPx, radiusPx, 0f, 0f, radiusPx, radiusPx, 0f, 0f)

        RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT -> floatArrayOf(0f, 0f, radiusPx, radiusPx, 0f, 0f, radiusPx, radiusPx)

        else -> null
    }
}

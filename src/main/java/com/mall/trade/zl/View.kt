/*
 * Helpers for views: read dimension and colour resources, give a view a rounded, bordered or
 * tinted background, clip it to rounded corners, and show or hide it. Every round overload passes
 * its radii to the four-corner round, which installs an outline provider and turns clipping on.
 */
package com.mall.trade.zl

import android.content.Context
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** A dimension resource in whole pixels. */
fun View.dp(@DimenRes id: Int): Int = context.dp(id)

/**
 * Rounds to whole pixels; a non-zero size gives at least 1.
 */
fun Context.dp(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** A rounded background of the given fill, with an optional border; radius and widths in pixels. */
fun View.backgroundColor(radius: Float, @ColorInt color: Int, strokeWidth: Int = 0, @ColorInt strokeColor: Int = 0) {
    background = GradientDrawable().apply {
        cornerRadius = radius
        setColor(color)
        // The border is drawn only for a positive width; otherwise strokeColor is ignored.
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }
}

fun View.backgroundColor(radius: Int, @ColorInt color: Int) = backgroundColor(radius.toFloat(), color)

fun View.backgroundTint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/** Clips the view to a rectangle with these corner radii, in pixels. */
fun View.round(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) {
    // One x,y radius pair per corner, clockwise from top-left, as Path.addRoundRect expects.
    val radii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
    )
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Before API 33 only rectangle-like outlines clip, so shapes that one radius can draw
            // use setRoundRect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val w = view.width
                val h = view.height
                val r = topLeft.toFloat()
                when {
                    topLeft == topRight && topRight == bottomRight && bottomRight == bottomLeft -> { outline.setRoundRect(0, 0, w, h, r); return }
                    // Only the top corners are rounded: the rectangle reaches one radius below the
                    // view, so its lower rounded corners fall outside. For example, h=100 and r=16
                    // give an outline 116 tall.
                    topLeft == topRight && bottomRight == 0 && bottomLeft == 0 -> { outline.setRoundRect(0, 0, w, h + topLeft, r); return }
                    // The same for the left corners: the outline reaches one radius past the right
                    // edge.
                    topLeft == bottomLeft && topRight == 0 && bottomRight == 0 -> { outline.setRoundRect(0, 0, w + topLeft, h, r); return }
                }
            }
            // Any other corner mix uses a path with each corner's own radius.
            val path = Path()
            path.addRoundRect(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), radii, Path.Direction.CW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) outline.setPath(path) else @Suppress("DEPRECATION") outline.setConvexPath(path)
        }
    }
    // Without this, the outline only shapes the shadow and does not clip drawing.
    clipToOutline = true
}

fun View.round(radius: Int) = round(radius, radius, radius, radius)

/**
 * (r, r, 0, 0) takes the top-only case before API 33.
 */
fun View.roundTop(radius: Int) = round(radius, radius, 0, 0)

/**
 * (r, 0, 0, r) takes the left-only case.
 */
fun View.roundLeft(radius: Int) = round(radius, 0, 0, radius)

/** true shows the view, false takes it out of the layout. */
@JvmName("setVisible")
fun View.setVisibility(visible: Boolean) {
    // GONE, not INVISIBLE: a hidden view keeps no space in the layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibility(view: View, visible: Boolean) = view.setVisibility(visible)

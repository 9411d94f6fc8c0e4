/*
 * Serves as one animator update listener for three kinds of view, with the work chosen by the type
 * given at construction. Type 0 hands the animated float and the current bounds to a clippable
 * rounded layout. Type 1 derives an int from the animated fraction, stores it on a drawer layout
 * and redraws it. Any other type sweeps a value on a curve progress view. Each branch casts view
 * to the class it expects, so a mismatched type and view throw ClassCastException on the first
 * frame.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.melnedor.lemniscate.base.BaseCurvePresenter
import com.melnedor.lemniscate.base.BaseCurveProgressView
import com.melnedor.lemniscate.base.models.DrawState
import com.melnedor.lemniscate.base.models.LineLength

class b(
    @JvmField val type: Int,
    @JvmField val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val v = animator.animatedValue as Float
                val clip = view as ClippableRoundedCornerLayout
                clip.a(clip.left, clip.top, clip.right, clip.bottom, v)
            }
            1 -> {
                val color = ColorUtils.i(
                    -1728053248,
                    AnimationUtils.c(
                        animator.animatedFraction,
                        DrawerLayoutUtils.a,
                        0
                    ))
                val drawer = view as DrawerLayout
                drawer.d = color
                drawer.invalidate()
            }
            else -> {
                val presenter: BaseCurvePresenter = (view as BaseCurveProgressView).a
                presenter.d.a = animator.animatedValue as Int
                val lineLength: LineLength = presenter.b.b
                val drawState: DrawState = presenter.e
                val lower = lineLength.a
                val upper = lineLength.b
                // Grow or shrink the drawn line between its limits, turning around at each end
                if (lower < upper) {
                    // Clamping first keeps the stepping below inside the range, so a value left
                    // outside by changed limits is pulled back before it moves.
                    if (drawState.c < lower) {
                        drawState.c = lower
                    }
                    if (drawState.c > upper) {
                        drawState.c = upper
                    }
                    val current = drawState.c
                    // Example with limits 0.2 and 0.5: a value at 0.5 with the flag true skips
                    // both steps and clears the flag, so later frames subtract 0.001 until
                    // reaching 0.2 sets the flag again.
                    if (current < upper && drawState.b) {
                        drawState.c = current + 0.001f
                    } else if (current > lower && !drawState.b) {
                        drawState.c = current - 0.001f
                    } else if (current == upper) {
                        drawState.b = false
                    } else {
                        if (current != lower) {
                            throw IllegalArgumentException("currentLineLength is not inside limits")
                        }
                        drawState.b = true
                    }
                } else {
                    // Equal or inverted limits leave no range to sweep, so the value is pinned to
                    // upper.
                    drawState.c = upper
                }
                presenter.a.invalidate()
            }
        }
    }
}

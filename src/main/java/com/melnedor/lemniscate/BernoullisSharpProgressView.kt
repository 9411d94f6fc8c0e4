/*
 * Gives the base view a sharper lemniscate by overriding b and c, which map an angle to
 * coordinates scaled by d().
 */
package com.melnedor.lemniscate

import android.content.Context
import android.util.AttributeSet
import com.melnedor.lemniscate.base.BaseCurveProgressView
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

/**
 * [BaseCurveProgressView] based on *острый* Bernoulli’s curve
 **/
class BernoullisSharpProgressView : BaseCurveProgressView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle)

    /**
     * At pi/4 this is d() * 0.5 / 1.5, about 0.33 * d().
     */
    override fun b(angle: Float): Float =
        (d() * sin(angle) * cos(angle)) / (1f + cos(angle).pow(2))

    /**
     * At angle 0 the denominator is 2, giving d() / 2.
     */
    override fun c(angle: Float): Float =
        (d() * cos(angle)) / (1f + cos(angle).pow(2))
}

/*
 * Gives the base view a Bernoulli lemniscate by overriding b and c, which map an angle to two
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
 * [BaseCurveProgressView] based on Bernoulli’s curve
 *
 * x' = ( a/2 * sin(p) * cos(p) ) / ( 1 + (sin(p))^2 )
 * y' = ( a/2 * cos(p) ) / ( 1 + (sin(p))^2 )
 **/
class BernoullisProgressView : BaseCurveProgressView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle)

    /**
     * The denominator 1 + sin² stays in [1, 2], so it is never zero.
     */
    override fun b(angle: Float): Float =
        (d() / 2 * sin(angle) * cos(angle)) / (1f + sin(angle).pow(2))

    /**
     * At angle 0 this is d() / 2; at pi/2 it is 0.
     */
    override fun c(angle: Float): Float =
        (d() / 2 * cos(angle)) / (1f + sin(angle).pow(2))
}

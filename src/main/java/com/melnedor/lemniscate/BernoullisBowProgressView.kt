/*
 * Gives the base view a bow-shaped curve by overriding b and c, which map an angle to two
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
 * [BaseCurveProgressView] based on *бант* Bernoulli’s curve
 *
 * x' = ( 3a/4 * sin(p) * cos(p) ) / ( 1 + (cos(p))^6 )
 * y' = ( 3a/4 * cos(p) ) / ( 1 + (cos(p))^6 )
 **/
class BernoullisBowProgressView : BaseCurveProgressView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle)

    /**
     * Zero at angle 0; the denominator 1 + cos⁶ stays between 1 and 2, so it is never zero.
     */
    override fun b(angle: Float): Float =
        (d() * 0.75f * sin(angle) * cos(angle)) / (1f + cos(angle).pow(6))

    /**
     * At angle 0 this gives 0.375 * d().
     */
    override fun c(angle: Float): Float =
        (d() * 0.75f * cos(angle)) / (1f + cos(angle).pow(6))
}

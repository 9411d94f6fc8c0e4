/*
 * Gives the base view a figure-eight: c follows sin(angle) and b follows sin(angle)·cos(angle),
 * both scaled by d() / 2.
 */
package com.melnedor.lemniscate

import android.content.Context
import android.util.AttributeSet
import com.melnedor.lemniscate.base.BaseCurveProgressView
import kotlin.math.cos
import kotlin.math.sin

class GeronosProgressView : BaseCurveProgressView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
    }

    /**
     * sin·cos equals sin(2·angle)/2, so b runs through two cycles for each cycle of c.
     */
    override fun b(angle: Float): Float = (d() / 2 * sin(angle)) * cos(angle)
    override fun c(angle: Float): Float = d() / 2 * sin(angle)
}

/*
 * Declares a ViewBinding type holding no views or lookups of its own.
 */
package com.prinodor.allvideodownloader.databinding;

import androidx.viewbinding.ViewBinding;

public final class DialogRateBinding implements ViewBinding {
}

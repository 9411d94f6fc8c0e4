/*
 * Holds one replaceable callback that page JavaScript reaches through processVideo; calls arriving
 * while none is set are dropped.
 */
package com.prinodor.allvideodownloader.downloader

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

@Keep
object XJsInterface {

    private var consumer: ((String?) -> Unit)? = null

    @JavascriptInterface
    fun processVideo(url: String?) {
        consumer?.invoke(url)
    }

    fun getConsumer() = consumer

    fun setConsumer(consumer: ((String?) -> Unit)?) {
        this.consumer = consumer
    }
}

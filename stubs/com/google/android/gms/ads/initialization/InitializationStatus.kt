// Stand-in for the Google Mobile Ads initialisation types (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val description: String
    val initializationState: State
    val latency: Int

    enum class State { NOT_READY, READY }
}

interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

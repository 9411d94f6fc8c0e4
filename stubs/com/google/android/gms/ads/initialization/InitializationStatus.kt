// Stand-in for the Google Mobile Ads initialisation types (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val description: String
}

interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

package me.ads.akads

// Logging Utility: does nothing with the receiver
val Any?.safe: Unit
    get() = Unit

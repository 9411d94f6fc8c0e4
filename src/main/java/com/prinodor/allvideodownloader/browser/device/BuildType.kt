/*
 * Build kinds that BuildInfo carries into the dependency graph.
 */
package com.prinodor.allvideodownloader.browser.device

/**
 * The kind of build the app runs as.
 */
enum class BuildType {
    DEBUG,
    RELEASE
}

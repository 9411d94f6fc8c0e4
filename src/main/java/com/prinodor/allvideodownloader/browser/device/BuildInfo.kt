package com.prinodor.allvideodownloader.browser.device

/**
 * Facts about the running build, handed to the dependency graph when it is built.
 */
data class BuildInfo(val buildType: BuildType)

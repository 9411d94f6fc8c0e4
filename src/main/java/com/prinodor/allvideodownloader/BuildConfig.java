package com.prinodor.allvideodownloader;

public final class BuildConfig {
}

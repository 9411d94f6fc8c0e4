/*
 * Keeps one shared ExoPlayer HTTP data source factory in a public static field.
 */
package com.prinodor.allvideodownloader.downloader.helpers;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class DMUtil {
  public static DefaultHttpDataSource.Factory dataSourceFactory;
}

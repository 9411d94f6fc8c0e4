/*
 * Fills each injected field of LightningDownloadListener with a plain field write. This works
 * because a Kotlin lateinit property exposes its backing field with its setter's visibility, which
 * is public here. The four setters are independent and may run in any order, but each must run
 * before its field is read.
 */
package com.prinodor.allvideodownloader.browser.download;

import com.core.Logger;
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository;
import com.prinodor.allvideodownloader.browser.preference.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters for the injected fields of LightningDownloadListener. Each assigns its field
 * directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class LightningDownloadListener_MembersInjector {
  /**
   * If null is passed here, the field holds null, and reading the lateinit property then throws
   * just as if it had never been set.
   */
  public static void injectUserPreferences(LightningDownloadListener listener, UserPreferences userPreferences) {
    listener.userPreferences = userPreferences;
  }

  public static void injectDownloadHandler(LightningDownloadListener listener, DownloadHandler downloadHandler) {
    listener.downloadHandler = downloadHandler;
  }

  public static void injectDownloadsRepository(LightningDownloadListener listener, DownloadsRepository downloadsRepository) {
    listener.downloadsRepository = downloadsRepository;
  }

  public static void injectLogger(LightningDownloadListener listener, Logger logger) {
    listener.logger = logger;
  }
}

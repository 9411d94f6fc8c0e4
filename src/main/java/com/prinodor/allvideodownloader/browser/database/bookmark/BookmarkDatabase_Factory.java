/*
 * Dagger Factory that creates a new BookmarkDatabase on each get() call from the Application held
 * by the InstanceFactory; nothing is cached here.
 */
package com.prinodor.allvideodownloader.browser.database.bookmark;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkDatabase_Factory implements Factory<BookmarkDatabase> {
  public final InstanceFactory applicationProvider;

  public BookmarkDatabase_Factory(InstanceFactory applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final BookmarkDatabase get() {
    // The raw InstanceFactory returns Object, hence the cast to Application.
    return new BookmarkDatabase((Application) applicationProvider.get());
  }
}

package com.prinodor.allvideodownloader.browser.core.bookmarks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BookmarksDrawerView_MembersInjector implements MembersInjector<BookmarksDrawerView> {
  /**
   * BookmarksDrawerView has no injected fields, so there is nothing to set.
   */
  @Override
  public void injectMembers(BookmarksDrawerView instance) {
  }
}

package com.prinodor.allvideodownloader.browser.core.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for BrowserActivity. It declares no injection methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
}

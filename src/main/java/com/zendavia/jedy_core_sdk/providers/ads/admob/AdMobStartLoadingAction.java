/*
 * A Function0 that starts ad loading for the given provider on the application-wide lifecycle
 * scope from ProcessLifecycleOwner, so the work is tied to the process lifecycle rather than to a
 * single activity or fragment.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdMobStartLoadingAction implements Function0 {
    public final AdMobAdProvider provider;

    public AdMobStartLoadingAction(AdMobAdProvider provider) {
        this.provider = provider;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
        lifecycleScope.f(new AdMobAdProvider$startAdLoading$2$1(provider, lifecycleScope, null));
        // Unit.INSTANCE is returned because Function0 has to yield a value.
        return Unit.INSTANCE;
    }
}

/*
 * Connects a coroutine Deferred to a future built by CallbackToFutureAdapter. When the adapter
 * calls the resolver, a completion handler holding the completer and the deferred is passed to the
 * job's q method.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final Deferred a;

    public a_2(Deferred deferred) {
        this.a = deferred;
    }

    // Forwards the deferred's completion to the completer.
    public final Object a(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = this.a;
        JobSupport jobSupport = (JobSupport) deferred;
        CoroutineAdapterKt$asListenableFuture$1$1 completionHandler = new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred);
        jobSupport.q(completionHandler);
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return "Deferred.asListenableFuture";
    }
}

/*
 * Undoes one of two registrations, chosen by the mode in a. Mode 0 treats b as a file path and c
 * as a listener, and removes that listener from the observer kept for the path. Any other mode
 * treats b as a HandlerContext and c as a Runnable, and removes that Runnable from it. The
 * constructor's arguments must match the mode, or the casts in dispose throw ClassCastException.
 */
package androidx.datastore.core;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class a_2 implements DisposableHandle {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void dispose() {
        switch (a) {
            case 0:
                String fullPath = (String) b;
                Function1 listener = (Function1) c;
                // Unregister the listener and stop watching once no listeners remain.
                synchronized (MulticastFileObserver.b) {
                    // The lookup, the listener removal and the map removal all run under one lock
                    // held for the whole block.
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(fullPath);
                    // A path with no entry in the map, for example one already removed by an
                    // earlier dispose, makes this a no-op.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(listener);
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(fullPath);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
            default:
                HandlerContext handlerContext = (HandlerContext) b;
                Runnable block = (Runnable) c;
                handlerContext.c.removeCallbacks(block);
                return;
        }
    }
}

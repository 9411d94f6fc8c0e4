/*
 * A Runnable with two modes, chosen by a, that share one Context. Mode 0 only schedules a mode-1
 * copy elsewhere. Mode 1 calls ProfileInstaller.b with the Context, a new executor object built
 * with 2, the ProfileInstaller.a diagnostics callback, and false.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b implements Runnable {
    public final int a;
    public final Context b;

    public b(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    @Override
    public final void run() {
        switch (this.a) {
            // The pool has a core size of 0 and zero keep-alive, so its one thread ends after the
            // task runs, and no reference to the pool is kept.
            case 0:
                // Re-run this task with mode 1 on a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new b(this.b, 1));
                return;
            default:
                Context context = this.b;
                androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(2);
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, diagnosticsCallback, false);
                return;
        }
    }
}

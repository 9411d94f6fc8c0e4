/*
 * Handles uncaught thread exceptions by passing them to a wrapped handler, or ending the process
 * when none was given.
 */
package com.prinodor.allvideodownloader;

public final class UncaughtExceptionForwarder implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtExceptionForwarder(Thread.UncaughtExceptionHandler eh) {
        defaultHandler = eh;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Exit status is 2; the throw runs only if System.exit returns.
        if (defaultHandler == null) {
            System.exit(2);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else
            defaultHandler.uncaughtException(t, e);
    }
}

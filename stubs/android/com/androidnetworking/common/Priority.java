// Stand-in for the com.androidnetworking HTTP client library: request priorities, used as the
// priority of the thread that runs the request.
package com.androidnetworking.common;

public enum Priority {
    LOW(Thread.MIN_PRIORITY),
    HIGH(Thread.MAX_PRIORITY);

    final int threadPriority;

    Priority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}

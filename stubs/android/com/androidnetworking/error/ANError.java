// Stand-in for the com.androidnetworking HTTP client library: a request that failed, because the
// server could not be reached, answered an error status or sent a body that could not be parsed.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the com.androidnetworking HTTP client library: the answer parsed into a class.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}

// Stand-in for the com.androidnetworking HTTP client library: one request, run on its own thread
// with HttpURLConnection, its answer handed to the listener on the main thread. Fields go up
// form-encoded, or as a multipart upload together with a file.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ANRequest {
    private final Builder builder;

    private ANRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final String method;
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> multipartParameters = new LinkedHashMap<>();
        private File file;
        private String fileKey;
        private Priority priority = Priority.LOW;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public Builder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public Builder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public Builder addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return this;
        }

        public Builder addMultipartFile(String key, File file) {
            this.fileKey = key;
            this.file = file;
            return this;
        }

        /**
         * The tag is ignored in this stub. The library stores it so that requests with that tag
         * can be cancelled through AndroidNetworking.
         */
        public Builder setTag(Object tag) {
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public <T> void getAsObject(final Class<T> type, final ParsedRequestListener<T> listener) {
        run(body -> {
            T parsed = new Gson().fromJson(body, type);
            if (parsed == null) {
                throw new IOException("Empty answer");
            }
            return parsed;
        }, listener::onResponse, listener::onError);
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        run(JSONObject::new, listener::onResponse, listener::onError);
    }

    private interface Parser<T> {
        T parse(String body) throws Exception;
    }

    private interface Callback<T> {
        void call(T value);
    }

    private <T> void run(final Parser<T> parser, final Callback<T> onResponse, final Callback<ANError> onError) {
        Thread thread = new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                final T value = parser.parse(execute());
                main.post(() -> onResponse.call(value));
            } catch (Exception e) {
                final ANError error = new ANError("Request failed: " + e, e);
                main.post(() -> onError.call(error));
            }
        }, "ANRequest " + builder.url);
        // Priority only sets the Java thread priority of this request's own thread in this stub.
        // The library uses it to order requests in its queue.
        thread.setPriority(builder.priority.threadPriority);
        thread.setDaemon(true);
        thread.start();
    }

    private String execute() throws IOException {
        StringBuilder url = new StringBuilder(builder.url);
        if (!builder.queryParameters.isEmpty()) {
            url.append(builder.url.contains("?") ? '&' : '?').append(encode(builder.queryParameters));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setRequestMethod(builder.method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (builder.method.equals("POST")) {
                byte[] body;
                if (builder.file != null) {
                    String boundary = "----" + UUID.randomUUID();
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    body = multipart(boundary);
                } else {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    body = encode(builder.bodyParameters).getBytes("UTF-8");
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // Any status of 400 or above ends as an ANError built from an IOException that carries
            // only the status number. The server's error body is dropped in this stub, while the
            // library hands the error code and body to the listener.
            if (status >= 400) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), "UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private byte[] multipart(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> field : builder.multipartParameters.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                    + "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + builder.fileKey + "\"; filename=\""
                + builder.file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        try (InputStream in = new FileInputStream(builder.file)) {
            out.write(readAll(in));
        }
        out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static String encode(Map<String, String> parameters) throws IOException {
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (encoded.length() > 0) {
                encoded.append('&');
            }
            encoded.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(parameter.getValue() == null ? "" : parameter.getValue(), "UTF-8"));
        }
        return encoded.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

package android.conference.com.conferenceandroid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.content.Context;
import android.os.Looper;

import conferenceserver.ConferenceServer;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Starts the conference server stand-in once, on a free port, and points the app at it before any
 * app class reads its address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConferenceTestBase {
    static final Path SERVER_DIR = Paths.get("stubs", "server");
    static ConferenceServer server;

    static {
        try {
            server = ConferenceServer.start(0, SERVER_DIR.resolve("conference-data.tsv"), SERVER_DIR.resolve("uploads"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("conference.server", "http://localhost:" + server.port() + "/");
    }

    /** Stops the server, runs the block, and starts it again on the same port with its data file. */
    static void withoutServer(Runnable block) throws IOException {
        int port = server.port();
        server.stop();
        try {
            block.run();
        } finally {
            server = ConferenceServer.start(port, SERVER_DIR.resolve("conference-data.tsv"), SERVER_DIR.resolve("uploads"));
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds, while the client's threads answer. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs the ticket in on the server and stores the token and id as the login screen does, with
     * the device's push token already sent.
     */
    static void signIn(String ticket) throws Exception {
        JSONObject answer = new JSONObject(http("POST", "api/login", "ticket=" + ticket, null)).getJSONObject("response");
        MySharedPreference preferences = new MySharedPreference(context());
        preferences.putString("access_token", answer.getString("access_token"));
        preferences.putString("id", answer.getJSONObject("user").getString("id"));
        preferences.putString("fcm_token", FirebaseInstanceId.getInstance().getToken());
    }

    /** A plain request to the server, as a second client would send it. */
    static String http(String method, String path, String form, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

/*
 * Exercises the login screen from the app's launcher intent through to the server. An empty
 * ticket, or one without the required prefix, is refused with a toast and no dialog. An accepted
 * ticket stores the returned user fields and opens SwipeActivity. A refused ticket or an
 * unreachable server leaves the access token empty. launch() finds the starting activity through
 * the package manager, and submit() builds on it by typing a ticket and pressing Login.
 */
package android.conference.com.conferenceandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.conference.com.conferenceandroid.activities.LoginActivity;
import android.conference.com.conferenceandroid.activities.SwipeActivity;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ConferenceTestBase {

    /**
     * Reads the launcher entry from the package manager, so the test also checks which activity
     * the app starts with. assertNotNull fails early if no launcher is declared.
     */
    static Activity launch() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertNotNull(launch);
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        // Passing the launch intent to buildActivity gives the activity the same intent a real
        // launch would.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    static Activity submit(String ticket) throws Exception {
        Activity activity = launch();
        ((EditText) activity.findViewById(R.id.edt_email)).setText(ticket);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void launcherShowsLoginScreenAndEmptyTicketSendsNothing() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertEquals("Login", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());

        // Login is clicked with the field left empty. These tests treat the absence of any dialog
        // as the sign that no request was sent.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter Ticket number", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ticketWithoutPrefixSendsNothing() throws Exception {
        submit("ABC123");
        assertEquals("Ticket number must start with REG", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void goodTicketStoresUserAndOpensIntro() throws Exception {
        Activity activity = submit("REG1001");
        MySharedPreference preferences = new MySharedPreference(context());
        // The fields are stored after the server replies, so the test waits for a non-empty access
        // token before it reads the others.
        waitUntil(() -> !preferences.getString("access_token").isEmpty());
        assertEquals("Anna", preferences.getString("firstname"));
        assertEquals("Byrne", preferences.getString("lastname"));
        assertEquals("anna.byrne@example.org", preferences.getString("email"));
        assertEquals("1", preferences.getString("id"));
        assertEquals("registered", preferences.getString("registrationStatus"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SwipeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rejectedTicketSaysAuthenticationFailed() throws Exception {
        Activity activity = submit("REG9999");
        // The toast text is waited for, because it only appears once the server's refusal has
        // arrived. The alert dialog then carries the same message.
        waitUntil(() -> "Authentication failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Authentication failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(new MySharedPreference(context()).getString("access_token").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noServerSaysUnableToConnect() throws Exception {
        // withoutServer takes a lambda that cannot throw checked exceptions, so the Exception from
        // submit is wrapped in IllegalStateException. The wait sits inside the block so that the
        // failure is seen while the server is down.
        withoutServer(() -> {
            try {
                submit("REG1001");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            waitUntil(() -> "Unable to connect server".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertTrue(new MySharedPreference(context()).getString("access_token").isEmpty());
    }
}

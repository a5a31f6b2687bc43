package android.conference.com.conferenceandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.conference.com.conferenceandroid.activities.ChattingActivity;
import android.conference.com.conferenceandroid.activities.GetAttendeesList;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.fragment.AttendeeProfileFragment;
import android.conference.com.conferenceandroid.fragment.InboxFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class OnlineTest extends ConferenceTestBase {

    /**
     * Posts the ticket as a form body to api/login through http and descends to response.user.
     * Tests use it to read back what the server holds after a save; a missing key raises
     * JSONException.
     */
    static JSONObject loginAnswer(String ticket) throws Exception {
        return new JSONObject(http("POST", "api/login", "ticket=" + ticket, null)).getJSONObject("response").getJSONObject("user");
    }

    /**
     * Both the attendee screens and the inbox keep their list under the id recycler, so one lookup
     * serves every test here.
     */
    static RecyclerView list(View screen) {
        return screen.findViewById(R.id.recycler);
    }

    /** Scrolls the list to its last row and lets the scroll settle, as a user's swipe would. */
    static void scrollToEnd(RecyclerView list) {
        ProgrammeTest.row(list, list.getAdapter().getItemCount() - 1);
        // The 50-pixel smoothScrollBy adds a scroll event after the last row has been reached. The
        // one second of looper time lets the smooth scroll run through its frames, so scroll
        // listeners see it.
        list.smoothScrollBy(0, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Scrolls to the end while the server is down, waits until that page request has failed, and
     * signs the ticket in again on the restarted server.
     */
    static void scrollToEndWhileOffline(RecyclerView list, String ticket) throws Exception {
        // Paging is checked in two steps. The first scroll happens while the server is down, so
        // that page request fails; the second, after signing in again, is expected to load more
        // rows.
        withoutServer(() -> {
            scrollToEnd(list);
            // getLatestDialog must be non-null here. Its hiding is taken as the failed request
            // having finished.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        });
        signIn(ticket);
    }

    /** Opens the Inbox of a user without conversations and waits for its create-profile prompt. */
    static Dialog createProfilePrompt(MainActivity activity) {
        activity.findViewById(R.id.ll_inbox).performClick();
        DashboardTest.shown(activity);
        // Both parts are checked, because another dialog, or none, may be the latest while the
        // inbox is loading. Only the prompt has a txt_create view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_create) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clearing fcm_token makes the stored value differ from the Firebase token, so building
     * MainActivity sends it. Success shows both in preferences and in the server's user record.
     * With no active network, the second build only shows a toast and leaves the stored token
     * empty.
     */
    @Test
    public void dashboardSendsChangedPushTokenOnce() throws Exception {
        signIn("REG1005");
        MySharedPreference preferences = new MySharedPreference(context());
        preferences.putString("fcm_token", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        String token = FirebaseInstanceId.getInstance().getToken();
        waitUntil(() -> token.equals(preferences.getString("fcm_token")));
        assertEquals(token, loginAnswer("REG1005").getString("fcm_token"));

        preferences.putString("fcm_token", "");
        // A null active network info makes ConnectivityManager report that there is no connection.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("", preferences.getString("fcm_token"));
    }

    /**
     * The first page has ten rows. A scroll while offline keeps ten, and a scroll with the server
     * back brings the count to 14, so four more. Tapping row 1 starts ChattingActivity with that
     * attendee's id and name as extras, read here from the application's shadow.
     */
    @Test
    public void attendeesPageByScrollingAndOpenChat() throws Exception {
        MainActivity activity = DashboardTest.dashboard();
        signIn("REG1006");
        activity.findViewById(R.id.ll_attendees).performClick();
        RecyclerView attendees = list(DashboardTest.shown(activity).getView());
        waitUntil(() -> attendees.getAdapter().getItemCount() == 10);
        assertEquals("Anna Byrne", ProgrammeTest.rowText(attendees, 0, R.id.txt_name));

        scrollToEndWhileOffline(attendees, "REG1006");
        assertEquals(10, attendees.getAdapter().getItemCount());
        scrollToEnd(attendees);
        waitUntil(() -> attendees.getAdapter().getItemCount() == 14);

        ProgrammeTest.row(attendees, 1).findViewById(R.id.ll_main).performClick();
        Intent chat = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("id"));
        assertEquals("Brian Doyle", chat.getStringExtra("name"));
    }

    /**
     * A query narrows the list to two rows, and scrolling with the query active adds none.
     * Clearing the query restores the first ten rows, and paging then works as in the dashboard
     * list. The back icon and the cancel action each finish their own instance.
     */
    @Test
    public void attendeeSearchListPagesSearchesAndCloses() throws Exception {
        signIn("REG1007");
        GetAttendeesList activity = Robolectric.buildActivity(GetAttendeesList.class).setup().get();
        RecyclerView attendees = list(activity.getWindow().getDecorView());
        waitUntil(() -> attendees.getAdapter().getItemCount() == 10);

        SearchView search = activity.findViewById(R.id.searchView);
        search.setQuery("Byrne", false);
        waitUntil(() -> attendees.getAdapter().getItemCount() == 2);
        scrollToEnd(attendees);
        // Waiting for the dialog to hide places the count check after any request the scroll set
        // off has finished.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, attendees.getAdapter().getItemCount());
        assertEquals("Anna Byrne", ProgrammeTest.rowText(attendees, 0, R.id.txt_name));
        assertEquals("Niall Byrne", ProgrammeTest.rowText(attendees, 1, R.id.txt_name));

        search.setQuery("", false);
        waitUntil(() -> attendees.getAdapter().getItemCount() == 10);
        scrollToEndWhileOffline(attendees, "REG1007");
        scrollToEnd(attendees);
        waitUntil(() -> attendees.getAdapter().getItemCount() == 14);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        GetAttendeesList cancelled = Robolectric.buildActivity(GetAttendeesList.class).setup().get();
        cancelled.findViewById(R.id.cancel_action).performClick();
        assertTrue(cancelled.isFinishing());
    }

    /**
     * Two conversations are listed, and their order is not assumed. Each row's last-message text
     * is therefore checked against the name on that row. The first row opens ChattingActivity. On
     * Inbox, the header img_type leads to GetAttendeesList rather than to the profile.
     */
    @Test
    public void inboxListsConversationsAndOpensChatAndSearch() throws Exception {
        MainActivity activity = DashboardTest.dashboard();
        signIn("REG1001");
        activity.findViewById(R.id.ll_inbox).performClick();
        RecyclerView inbox = list(DashboardTest.shown(activity).getView());
        waitUntil(() -> inbox.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            String name = ProgrammeTest.rowText(inbox, i, R.id.txt_name);
            String last = ProgrammeTest.rowText(inbox, i, R.id.txt_desc);
            assertEquals(name.equals("Brian Doyle") ? "Image link" : "Are you joining the workshop?", last);
        }

        ProgrammeTest.row(inbox, 0).findViewById(R.id.ll_main).performClick();
        Intent chat = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());

        MainActivity.img_type.performClick();
        assertEquals(GetAttendeesList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Logs in through the real login screen and waits for the first name, so the profile form is
     * filled from a server answer. An invalid email gives a toast and no showing dialog. A valid
     * one returns to Inbox, the server keeps name, position and organisation alongside the new
     * email, and the ticket is stored under Ticket.
     */
    @Test
    public void profileSaveChecksEmailUpdatesServerAndOpensInbox() throws Exception {
        LoginTest.submit("REG1010");
        waitUntil(() -> "Jonas".equals(new MySharedPreference(context()).getString("firstname")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rl_profile).performClick();
        View profile = DashboardTest.shown(activity).getView();
        ((EditText) profile.findViewById(R.id.edt_email)).setText("not-an-email");
        profile.findViewById(R.id.txt_save).performClick();
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        // getLatestDialog must be non-null here. The assertion checks that whatever dialog was
        // opened last is not on screen after the refused save.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((EditText) profile.findViewById(R.id.edt_email)).setText("jonas.new@example.org");
        profile.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> DashboardTest.shown(activity) instanceof InboxFragment);
        JSONObject user = loginAnswer("REG1010");
        assertEquals("jonas.new@example.org", user.getString("email"));
        assertEquals("Jonas Berg", user.getString("firstName") + " " + user.getString("lastName"));
        assertEquals("Designer", user.getString("Position"));
        assertEquals("Fjord Works", user.getString("Organisation"));
        assertEquals("REG1010", new MySharedPreference(activity).getString("Ticket"));
    }

    /**
     * With no conversations, Inbox shows a prompt. Its create button dismisses it and opens
     * AttendeeProfileFragment, which asks for camera, then read storage, then write storage. An
     * email without a domain is refused. A valid save returns to Inbox, sets registrationStatus
     * and is stored on the server.
     */
    @Test
    public void emptyInboxOffersCreateProfileWhichSaves() throws Exception {
        MainActivity activity = DashboardTest.dashboard();
        signIn("REG1003");
        Dialog prompt = createProfilePrompt(activity);
        prompt.findViewById(R.id.txt_create).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(DashboardTest.shown(activity) instanceof AttendeeProfileFragment);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        View form = DashboardTest.shown(activity).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Ciara");
        ((EditText) form.findViewById(R.id.edt_email)).setText("ciara@");
        form.findViewById(R.id.rl_save).performClick();
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edt_email)).setText("ciara.nolan@example.org");
        ((EditText) form.findViewById(R.id.edt_profession)).setText("Student");
        form.findViewById(R.id.rl_save).performClick();
        waitUntil(() -> DashboardTest.shown(activity) instanceof InboxFragment);
        assertEquals("registered", new MySharedPreference(activity).getString("registrationStatus"));
        JSONObject user = loginAnswer("REG1003");
        assertEquals("ciara.nolan@example.org", user.getString("email"));
        // The profession field is what the server returns under Position.
        assertEquals("Student", user.getString("Position"));
    }
}

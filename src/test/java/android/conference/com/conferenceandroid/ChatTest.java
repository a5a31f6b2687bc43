/*
 * Robolectric tests of the chat screen against the conference server that the shared test base
 * starts. openChat launches ChattingActivity with the extras it reads, and conversation logs in as
 * a second user over plain HTTP to read what the server stored. Each test signs in first so the
 * activity's requests carry a token, then waits for the list to fill.
 */
package android.conference.com.conferenceandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.conference.com.conferenceandroid.activities.ChattingActivity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;


public class ChatTest extends ConferenceTestBase {

    static ChattingActivity openChat(String id, String name) {
        Intent intent = new Intent(context(), ChattingActivity.class)
                .putExtra("id", id).putExtra("name", name).putExtra("badge", "0");
        // setup() drives the activity through create, start and resume, so GetChat has already
        // been sent when it returns.
        return Robolectric.buildActivity(ChattingActivity.class, intent).setup().get();
    }

    static JSONArray conversation(String ticket, String otherId) throws Exception {
        // Logs in with the other ticket to get that user's own token, so the stored chat is read
        // from the receiver's side.
        String token = new JSONObject(http("POST", "api/login", "ticket=" + ticket, null)).getJSONObject("response").getString("access_token");
        return new JSONObject(http("GET", "api/chat?receiver_id=" + otherId, null, token))
                .getJSONObject("response").getJSONObject("chat").getJSONArray("data");
    }

    @Test
    public void storedMessagesShowEachOnItsSide() throws Exception {
        signIn("REG1001");
        ChattingActivity activity = openChat("2", "Brian Doyle");
        assertEquals("Brian Doyle", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        RecyclerView messages = activity.findViewById(R.id.recycler);
        // The list is filled by a network reply, so the test idles the looper until three rows
        // arrive rather than asserting at once.
        waitUntil(() -> messages.getAdapter().getItemCount() == 3);

        View received = ProgrammeTest.row(messages, 0);
        View sent = ProgrammeTest.row(messages, 1);
        View picture = ProgrammeTest.row(messages, 2);
        assertEquals("Welcome to Dublin!", ((TextView) received.findViewById(R.id.txtInfo)).getText().toString());
        // The expected view types are 2 for a received message and 1 for a sent one.
        assertEquals(2, messages.getChildViewHolder(received).getItemViewType());
        assertEquals("Thanks, see you at the keynote.", ((TextView) sent.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals(1, messages.getChildViewHolder(sent).getItemViewType());
        // The third row is a picture: its image is shown and its text view is gone.
        assertEquals(View.VISIBLE, picture.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.txtInfo).getVisibility());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sentMessageReachesServerAndScreenAndEmptyOneIsNotSent() throws Exception {
        signIn("REG1013");
        ChattingActivity activity = openChat("14", "Niall Byrne");
        RecyclerView messages = activity.findViewById(R.id.recycler);
        EditText text = activity.findViewById(R.id.edt_msg);

        // Spaces only, so the click trims it to nothing and sends no request; the later check that
        // the server holds exactly one message bears this out.
        text.setText("   ");
        activity.findViewById(R.id.btn_send).performClick();
        text.setText("Hello Niall");
        activity.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> messages.getAdapter().getItemCount() == 1);
        assertEquals("Hello Niall", ((TextView) ProgrammeTest.row(messages, 0).findViewById(R.id.txtInfo)).getText().toString());
        assertEquals("", text.getText().toString());

        JSONArray stored = conversation("REG1014", "13");
        assertEquals(1, stored.length());
        assertEquals("Hello Niall", stored.getJSONObject(0).getString("message"));
        // The sender is the signed-in user of REG1013, whose id is 13, read back from the
        // receiver's side.
        assertEquals(13, stored.getJSONObject(0).getInt("sender_id"));
    }
}

/*
 * Shows one conversation and sends new messages in it over the conference server's chat endpoints.
 * onCreate binds the views, wires a list adapter to the shared messages list and calls GetChat.
 * GetChat replaces that list with the server's copy and scrolls to the end. SendMessage posts the
 * text and, on success, clears the box and calls GetChat again. Both requests carry the stored
 * access token as a bearer header and are tagged with this activity.
 */
package android.conference.com.conferenceandroid.activities;

import android.conference.com.conferenceandroid.Bean.ChatPojo;
import android.conference.com.conferenceandroid.Bean.SendMessagePojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.adapter.MessageListAdapter;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import java.util.ArrayList;

/**
 * The conversation with one attendee, whose id and name come as the extras "id" and "name". A
 * sent message shows once the server has stored it and the conversation is loaded again.
 */
public class ChattingActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView iv_back;
    TextView txt_name;
    EditText edt_msg;
    RecyclerView recycler;
    String receiver_id;
    /**
     * Owned by the activity and handed to the adapter once; GetChat refills this same list in
     * place, so the adapter never needs a new one.
     */
    ArrayList<ChatPojo.Response.Chat.Datum> messages = new ArrayList<>();
    MessageListAdapter messageListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        txt_name = (TextView) findViewById(R.id.txt_name);
        edt_msg = (EditText) findViewById(R.id.edt_msg);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        // The receiver's id as a String; it is sent unchanged as receiver_id in both requests.
        receiver_id = getIntent().getStringExtra("id");
        txt_name.setText(getIntent().getStringExtra("name"));

        messageListAdapter = new MessageListAdapter(this, messages, "");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(messageListAdapter);

        iv_back.setOnClickListener(this);
        // The send button is only looked up to set its listener, not kept in a field.
        findViewById(R.id.btn_send).setOnClickListener(this);
        GetChat();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send:
                // Trimmed before the check, so a blank or spaces-only entry sends nothing; for
                // example, "   " trims to length 0. The trimmed text, not the raw one, is what
                // gets sent.
                if (edt_msg.getText().toString().trim().length() > 0) {
                    SendMessage(edt_msg.getText().toString().trim());
                }
                break;
        }
    }

    public void GetChat() {
        // Reads the token from preferences on every call; an absent token reads as "", giving a
        // bare "Bearer " header.
        AndroidNetworking.get(Utils.BASE_URL + Utils.GET_CHAT)
                .addQueryParameter("receiver_id", receiver_id)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(this).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .setTag(this)
                .setPriority(Priority.LOW)
                .build()
                .getAsObject(ChatPojo.class, new ParsedRequestListener<ChatPojo>() {
                    @Override
                    public void onResponse(ChatPojo chat) {
                        if (chat.getResponse().getSuccess()) {
                            // Clear then addAll keeps the very list the adapter holds;
                            // notifyDataSetChanged then redraws every row, since any position may
                            // have shifted.
                            messages.clear();
                            messages.addAll(chat.getResponse().getChat().getData());
                            messageListAdapter.notifyDataSetChanged();
                            // Guards an empty conversation, where size() - 1 would be -1;
                            // otherwise it jumps to the newest message, which comes last.
                            if (!messages.isEmpty()) {
                                recycler.scrollToPosition(messages.size() - 1);
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(getApplicationContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
                    }
                });
    }

    public void SendMessage(String message) {
        AndroidNetworking.post(Utils.BASE_URL + Utils.SEND_MESSAGE)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(this).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .addBodyParameter("receiver_id", receiver_id)
                .addBodyParameter("message", message)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(SendMessagePojo.class, new ParsedRequestListener<SendMessagePojo>() {
                    @Override
                    public void onResponse(SendMessagePojo reply) {
                        // The box is cleared only after the server reports success, so a failed
                        // send leaves the typed text in place for another try.
                        if (reply.getResponse().getSuccess()) {
                            edt_msg.setText("");
                            GetChat();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(getApplicationContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
                    }
                });
    }
}

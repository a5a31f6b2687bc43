/*
 * Renders a chat thread as two kinds of bubble. getItemViewType compares each message's sender id
 * with the "id" stored in MySharedPreference: a match gets the right-hand layout and any other
 * sender the left-hand one. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder casts the holder back by the same type and calls its bind. Both holders apply
 * one rule: a file name containing a dot is loaded as an image from Utils.CHAT_IMAGES_URL, and any
 * other message shows its text.
 */
package android.conference.com.conferenceandroid.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.conference.com.conferenceandroid.Bean.ChatPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MessageListAdapter extends RecyclerView.Adapter {

    /**
     * Only compared with each other, so the two values just need to differ.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private ArrayList<ChatPojo.Response.Chat.Datum> mMessageList;
    private Activity context;
    SharedPreferences.Editor editor;
    String Authorization = "Bearer ";
    String accessToken = "";
    String Accept = "application/json";
    String id, role;
    String user_profile_pic, my_profile_pic;
    Dialog sucessDialog;
    SharedPreferences sharedPreferences;

    /**
     * The message list is kept by reference, and the other user's picture is stored in a field.
     */
    public MessageListAdapter(Activity context, ArrayList<ChatPojo.Response.Chat.Datum> messageList, String user_profile_pic) {
        this.context = context;
        mMessageList = messageList;
        this.user_profile_pic = user_profile_pic;
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatPojo.Response.Chat.Datum message = mMessageList.get(position);
        try {


            // A new MySharedPreference reads the stored id for every position. The comparison uses
            // string forms, so sender id 42 matches a stored "42".
            if (message.getSenderId().toString().equals(new MySharedPreference(context).getString("id"))) {
                // If the current user is the sender of the message
                return VIEW_TYPE_MESSAGE_SENT;
            } else {
                // If some other user sent the message
                return VIEW_TYPE_MESSAGE_RECEIVED;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // getItemViewType returns only these two constants, so every real type reaches one of
        // these branches.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_customview_layout_right, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.message_customview_layout_left, parent, false);
            return new ReceivedMessageHolder(view);
        }

        // A view type that matches neither constant leaves this method returning null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatPojo.Response.Chat.Datum message = mMessageList.get(position);

        // The holder's own view type is the one it was created with, so the cast below always
        // matches the holder class.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message);
                break;
            // This is the last case, so no break is needed.
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);

        }
    }

    /**
     * Holder for messages sent by the current user, inflated from the right-hand layout.
     */
    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView nameText, messageText;
        ImageView image;
        CardView cv_image_boder;
        CircleImageView cv_profile_image;

        SentMessageHolder(View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(R.id.txtInfo);
            image = (ImageView) itemView.findViewById(R.id.image);
            cv_image_boder = (CardView) itemView.findViewById(R.id.cv_image_boder);
            cv_profile_image = (CircleImageView) itemView.findViewById(R.id.cv_profile_image);
        }

        /**
         * Every branch sets the visibility of text, image and border, because a recycled holder
         * may still show the state of an earlier message. For example, file "a1.jpg" contains a
         * dot and shows the image, while "abc" shows the text.
         */
        void bind(ChatPojo.Response.Chat.Datum message) {
            try {


                // A null or empty file means a plain text message.
                if (message.getFile() != null && !message.getFile().equals("")) {

                    if (message.getFile().contains(".")) {
                        image.setVisibility(View.VISIBLE);
                        messageText.setVisibility(View.GONE);
                        cv_image_boder.setVisibility(View.VISIBLE);
                        // Picasso loads asynchronously, so the image appears once the download
                        // finishes.
                        Picasso.with(context)
                                .load(Utils.CHAT_IMAGES_URL + message.getFile())
                                .into(image);
                    } else {
                        messageText.setVisibility(View.VISIBLE);
                        image.setVisibility(View.GONE);
                        cv_image_boder.setVisibility(View.GONE);
                        messageText.setText(message.getMessage());
                    }
                } else {
                    Log.e("vvv", "null pointer");
                    messageText.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    cv_image_boder.setVisibility(View.GONE);
                    messageText.setText(message.getMessage());
                }
            } catch (Exception e) {
                messageText.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                cv_image_boder.setVisibility(View.GONE);
                messageText.setText(message.getMessage());
            }

        }
    }

    /**
     * Holder for other users' messages, from the left-hand layout. Its bind follows the same
     * image-or-text rule as SentMessageHolder.
     */
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        ImageView image;
        CardView cv_image_boder;
        CircleImageView cv_profile_image;

        ReceivedMessageHolder(View itemView) {
            super(itemView);
            messageText = (TextView) itemView.findViewById(R.id.txtInfo);
            image = (ImageView) itemView.findViewById(R.id.image);
            cv_image_boder = (CardView) itemView.findViewById(R.id.cv_image_boder);
            cv_profile_image = (CircleImageView) itemView.findViewById(R.id.cv_profile_image);
        }

        void bind(ChatPojo.Response.Chat.Datum message) {

            try {

                // A null or empty file means a plain text message.
                if (message.getFile() != null && !message.getFile().equals("")) {

                    if (message.getFile().contains(".")) {
                        image.setVisibility(View.VISIBLE);
                        messageText.setVisibility(View.GONE);
                        cv_image_boder.setVisibility(View.VISIBLE);
                        // The image URL is Utils.CHAT_IMAGES_URL followed by the file name, the
                        // same as for sent messages.
                        Picasso.with(context)
                                .load(Utils.CHAT_IMAGES_URL + message.getFile())
                                .into(image);
                    } else {
                        messageText.setVisibility(View.VISIBLE);
                        image.setVisibility(View.GONE);
                        cv_image_boder.setVisibility(View.GONE);
                        messageText.setText(message.getMessage());
                    }
                } else {
                    Log.e("vvv", "null pointer");
                    messageText.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                    cv_image_boder.setVisibility(View.GONE);
                    messageText.setText(message.getMessage());
                }
            } catch (Exception e) {

                messageText.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                cv_image_boder.setVisibility(View.GONE);
                messageText.setText(message.getMessage());

            }

        }


    }
}

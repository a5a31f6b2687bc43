/*
 * Lists inbox conversations. Each inboxlist_item row shows the other user's full name, a preview
 * of the last message, and a profile picture loaded with Picasso from Utils.CHAT_PROFILE_PICS.
 * Tapping a row opens ChattingActivity with that user's name, id and stored badge value as extras.
 */
package android.conference.com.conferenceandroid.adapter;

import android.conference.com.conferenceandroid.Bean.InboxChatListPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.ChattingActivity;
import android.conference.com.conferenceandroid.common.Utils;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InboxListAdapter extends RecyclerView.Adapter<InboxListAdapter.MyView> {


    View itemView;
    private Context context;
    private ArrayList<InboxChatListPojo.Response.Users.Datum> data;

    /**
     * The list is kept by reference, and each bind reads the current element at the row's
     * position.
     */
    public InboxListAdapter(Context context, ArrayList<InboxChatListPojo.Response.Users.Datum> data) {
        this.context = context;
        this.data = data;
    }


    public class MyView extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView txt_name;
        TextView txt_desc;
        ImageView img_profile;


        public MyView(View view) {
            super(view);

            ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            txt_name = (TextView) view.findViewById(R.id.txt_name);
            txt_desc = (TextView) view.findViewById(R.id.txt_desc);
            img_profile = (ImageView) view.findViewById(R.id.img_profile);
        }
    }


    @Override
    public MyView onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inboxlist_item, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {


        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChattingActivity.class);

                intent.putExtra("name",data.get(position).getFirstName() + " " + data.get(position).getLastName());
                // The id is converted with toString, so the chat screen receives it as a String.
                intent.putExtra("id", data.get(position).getId().toString());
                // The badge is passed through exactly as getBadge returns it.
                intent.putExtra("badge", data.get(position).getBadge());
                // This flag lets startActivity work when the supplied Context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            }
        });

        // A last message ending in .jpg, .jpeg or .png is shown as "Image link", so "photo.png"
        // previews as "Image link". endsWith is case-sensitive, so "photo.PNG" is shown as its own
        // text.
        if (data.get(position).getLastMessage() != null) {
            if (data.get(position).getLastMessage().endsWith(".jpg") || data.get(position).getLastMessage().endsWith(".jpeg") || data.get(position).getLastMessage().endsWith(".png")) {
                holder.txt_desc.setText("Image link");
            } else {

                holder.txt_desc.setText(data.get(position).getLastMessage());

            }
        }else{
            // The empty text must be set explicitly, because a recycled row would otherwise keep
            // the previous conversation's preview.
            holder.txt_desc.setText("");
        }

        // A null name part appears as the word "null" through string concatenation.
        holder.txt_name.setText(data.get(position).getFirstName() + " " + data.get(position).getLastName());


        // Null or empty picture names show noimage. Cancelling the pending Picasso load first
        // stops an earlier request for this recycled view from replacing the fallback.
        if (data.get(position).getProfileImage() == null || data.get(position).getProfileImage().equals("")) {
            Picasso.with(context).cancelRequest(holder.img_profile);
            holder.img_profile.setImageResource(R.drawable.noimage);
        } else {
            // noimage doubles as the placeholder while the remote picture loads.
            Picasso.with(context)
                    .load(Utils.CHAT_PROFILE_PICS + data.get(position).getProfileImage())
                    .placeholder(R.drawable.noimage)
                    .into(holder.img_profile);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}

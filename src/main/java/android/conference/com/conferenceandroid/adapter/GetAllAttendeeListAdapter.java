/*
 * Lists conference attendees. Each attendee_list_item row is bound from one Datum and shows the
 * first and last name joined by a space, plus a profile picture. Picasso loads the picture from
 * Utils.CHAT_PROFILE_PICS followed by the image name, and the noimage drawable is the fallback.
 * Tapping a row opens ChattingActivity with that attendee's id, full name and a badge of "0".
 */
package android.conference.com.conferenceandroid.adapter;

import android.conference.com.conferenceandroid.Bean.GetAttendeesPojo;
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

public class GetAllAttendeeListAdapter extends RecyclerView.Adapter<GetAllAttendeeListAdapter.MyView> {


    View itemView;
    private Context context;
    private ArrayList<GetAttendeesPojo.Response.List.Datum> data;

    /**
     * The list is held by reference, so the caller must notify the adapter after changing it.
     */
    public GetAllAttendeeListAdapter(Context context, ArrayList<GetAttendeesPojo.Response.List.Datum> data) {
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
                .inflate(R.layout.attendee_list_item, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {



        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ChattingActivity.class);
                // The id is turned into a String, so ChattingActivity has to read this extra as a
                // String.
                intent.putExtra("id",data.get(position).getId().toString());
                intent.putExtra("name",data.get(position).getFirstName()+" "+data.get(position).getLastName());
                // Starting a chat from the attendee list always sends a badge of "0", unlike the
                // inbox, which passes the stored badge.
                intent.putExtra("badge","0");
                // The constructor accepts any Context, and this flag lets startActivity succeed
                // even when that context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            }
        });

        // Plain string concatenation turns a null part into "null", so first "Ana" with a null
        // last name shows "Ana null".
        holder.txt_name.setText(data.get(position).getFirstName() + " " + data.get(position).getLastName());


        // Null and empty image names both use the fallback. A pending Picasso request for a
        // recycled view is cancelled first, because it could finish later and overwrite noimage
        // with the previous row's photo.
        if (data.get(position).getImage() == null || data.get(position).getImage().equals("")) {
            Picasso.with(context).cancelRequest(holder.img_profile);
            holder.img_profile.setImageResource(R.drawable.noimage);
        } else {
            // noimage stays visible as the placeholder until the remote picture arrives.
            Picasso.with(context)
                    .load(Utils.CHAT_PROFILE_PICS +data.get(position).getImage())
                    .placeholder(R.drawable.noimage)
                    .into(holder.img_profile);
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the live size of the list passed to the constructor.
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}

/*
 * Shows a list of speakers in a RecyclerView, each row holding the speaker's name, company and job
 * title, and a round profile picture. onCreateViewHolder inflates a row, MyView looks up its views
 * once, and onBindViewHolder fills them from dataList at the given position. Tapping a row puts
 * that SpeakersPojo into a Bundle under "data" and swaps a SpeakerFragment into the flContent
 * container of the hosting MainActivity. The swap is added to the back stack, so Back returns to
 * the list.
 */
package android.conference.com.conferenceandroid.adapter;

import android.app.Activity;
import android.conference.com.conferenceandroid.Bean.SpeakersPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.fragment.SpeakerFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import common_things.CommonThings;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SessionAllSpeakersListAdapter extends RecyclerView.Adapter<SessionAllSpeakersListAdapter.MyView> {

    /**
     * Backing list held by reference, not copied; its size is the item count, so the owner must
     * notify the adapter after changing it before the list redraws.
     */
    ArrayList<SpeakersPojo> dataList;
    View itemView;
    private Activity context;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private Activity activity;

    public SessionAllSpeakersListAdapter(Activity context, ArrayList<SpeakersPojo> dataList) {
        this.context = context;
        this.dataList= dataList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false lets the row take its layout params
        // from the RecyclerView, while the RecyclerView itself attaches the row.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_sessions_speakers, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {
        holder.tv_job_title.setText(dataList.get(position).company_jobtitle);
        holder.tv_speaker_name.setText(dataList.get(position).Speaker);

        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position used here was captured when the row was bound, so the tap opens the
                // item that sat at that position at bind time.
                SpeakerFragment speakerFragment = new SpeakerFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataList.get(position));

                speakerFragment.setArguments(bundle);


                // The context passed to the constructor must be a MainActivity, or this cast
                // throws ClassCastException on tap.
                fragmentManager = ((MainActivity) context).getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flContent, speakerFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });


        // The drawable name is built from the speaker id, so an id of 12 gives "speaker_12".
        holder.cv_profile_image.setImageDrawable(CommonThings.returnDrawable(context,"speaker_"+ dataList.get(position).id));
    }

    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Finds the row's views once per inflated row, so binding does not repeat findViewById.
     */
    public class MyView extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView tv_speaker_name,tv_job_title;
        CircleImageView cv_profile_image;

        public MyView(View view) {
            super(view);

            ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            tv_speaker_name = (TextView) view.findViewById(R.id.tv_speaker_name);
            tv_job_title = (TextView) view.findViewById(R.id.tv_job_title);

            cv_profile_image = (CircleImageView) view.findViewById(R.id.cv_profile_image);
        }
    }
}

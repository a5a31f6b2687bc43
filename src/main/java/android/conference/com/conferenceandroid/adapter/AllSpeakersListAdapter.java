/*
 * Shows the speaker list in a RecyclerView. Each row is inflated from list_item_speakers and
 * filled from one SpeakersPojo: its job title, its name, and a drawable whose name is built from
 * its id. Tapping a row passes that SpeakersPojo to a new SpeakerFragment, which replaces the
 * flContent container on the back stack. The context must be a MainActivity, because the click
 * handler casts it to one.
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

public class AllSpeakersListAdapter extends RecyclerView.Adapter<AllSpeakersListAdapter.MyView> {
    /**
     * Holds the row most recently inflated; each call to onCreateViewHolder overwrites it.
     */
    View itemView;
    private Activity context;
    ArrayList<SpeakersPojo> dataList;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Activity activity;

    /**
     * The list is kept by reference, so getItemCount always reports the current size of the
     * caller's list.
     */
    public AllSpeakersListAdapter(Activity context, ArrayList<SpeakersPojo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    /**
     * Looks up the row's child views once per inflated row, so binding can reuse them.
     */
    public class MyView extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView tv_job_title;
        TextView tv_speaker_name;
        CircleImageView cv_profile_image;

        public MyView(View view) {
            super(view);

            ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            tv_speaker_name = (TextView) view.findViewById(R.id.tv_speaker_name);
            tv_job_title = (TextView) view.findViewById(R.id.tv_job_title);
            cv_profile_image = (CircleImageView) view.findViewById(R.id.cv_profile_image);
        }
    }


    @Override
    public MyView onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself, while the parent still
        // supplies the layout params.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_speakers, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        holder.tv_job_title.setText(dataList.get(position).company_jobtitle);
        holder.tv_speaker_name.setText(dataList.get(position).Speaker);
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpeakerFragment speakerFragment=new SpeakerFragment();
                Bundle bundle=new Bundle();
                // The receiving fragment must read the selected speaker from the arguments under
                // the "data" key.
                bundle.putSerializable("data",dataList.get(position));
                speakerFragment.setArguments(bundle);

                // The cast throws ClassCastException if the adapter was built with any Activity
                // other than MainActivity.
                fragmentManager = ((MainActivity) context).getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flContent, speakerFragment);
                // A back stack entry with a null name lets Back pop this replace and return to the
                // list.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        // The drawable name is "speaker_" plus the id, so id 7 asks CommonThings.returnDrawable
        // for "speaker_7".
        holder.cv_profile_image.setImageDrawable(CommonThings.returnDrawable(context, "speaker_" + dataList.get(position).id));

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row reports the default view type, so all rows share the one layout.
        return super.getItemViewType(position);
    }

}

/*
 * Lists a speaker's sessions in a RecyclerView, showing each session's complete title and its room
 * and level location. onCreateViewHolder inflates each row, MyView caches its views, and
 * onBindViewHolder fills them from dataList. Tapping a row hands the SessionsPojo to a
 * NextSessionsFragment under the "data" key. The fragment is swapped into MainActivity's flContent
 * container with a back-stack entry.
 */
package android.conference.com.conferenceandroid.adapter;

import android.app.Activity;
import android.conference.com.conferenceandroid.Bean.SessionsPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.fragment.NextSessionsFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SpeakersSessionListAdapter extends RecyclerView.Adapter<SpeakersSessionListAdapter.MyView> {

    /**
     * Held by reference; its size drives getItemCount, so the owner must notify the adapter after
     * changing it.
     */
    ArrayList<SessionsPojo> dataList;
    View itemView;
    private Context context;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private Activity activity;

    /**
     * context is typed Context but must be a MainActivity, since the click handler casts it.
     */
    public SpeakersSessionListAdapter(Context context, ArrayList<SessionsPojo> dataList) {
        this.context = context;
        this.dataList= dataList;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the list_item_sessions layout with the expandable adapters, but only ll_main, the
        // title and the location are bound here.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_sessions, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {
        holder.tv_session_title.setText(dataList.get(position).individual_session_screen_complete_session_title);
        holder.tv_location.setText(dataList.get(position).session_location_room_level);

        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NextSessionsFragment nextSessionsFragment = new NextSessionsFragment();



                Bundle bundle = new Bundle();
                // Uses the position captured at bind time to pick the session passed to the
                // fragment.
                bundle.putSerializable("data", dataList.get(position));


                nextSessionsFragment.setArguments(bundle);


                // A context that is not a MainActivity makes this cast throw ClassCastException on
                // tap.
                fragmentManager = ((MainActivity) context).getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flContent, nextSessionsFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // The count comes straight from the list, so an empty list shows no rows.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class MyView extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView tv_session_title,tv_location;

        public MyView(View view) {
            super(view);

            ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            tv_session_title = (TextView) view.findViewById(R.id.tv_session_title);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
        }
    }
}

/*
 * Lists the user's schedule entries in list_item_sessions rows. An entry whose session_or_side
 * equals "session" takes its time, title, subtitle and place from the session_screen fields; any
 * other entry uses list_screen_time, complete_session_title and place. Tapping a row passes the
 * MySchedulePojo under "data_my_sch" to a new NextSessionsFragment, which replaces flContent on
 * the back stack. The context must be a MainActivity.
 */
package android.conference.com.conferenceandroid.adapter;

import android.app.Activity;
import android.conference.com.conferenceandroid.Bean.MySchedulePojo;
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

public class MyScheduleListAdapter extends RecyclerView.Adapter<MyScheduleListAdapter.MyView> {
    View itemView;
    private Context context;
    ArrayList<MySchedulePojo> dataList;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Activity activity;

    /**
     * The list is held by reference, so getItemCount follows its live size.
     */
    public MyScheduleListAdapter(Context context, ArrayList<MySchedulePojo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }


    public class MyView extends RecyclerView.ViewHolder {
        LinearLayout ll_main;
        TextView tv_session_title;
        TextView tv_session_sub_title;
        TextView tv_end_time;
        TextView tv_start_time;
        TextView tv_location;

        public MyView(View view) {
            super(view);

            ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
            tv_session_title = (TextView) view.findViewById(R.id.tv_session_title);
            tv_session_sub_title = (TextView) view.findViewById(R.id.tv_session_sub_title);
            tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
            tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
            tv_location = (TextView) view.findViewById(R.id.tv_location);
        }
    }


    @Override
    public MyView onCreateViewHolder(final ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_sessions, parent, false);

        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        // equals is called on the field, so a null session_or_side throws NullPointerException.
        if (dataList.get(position).session_or_side.equals("session")) {

            // A limit of 2 splits at the first hyphen only, so "09:00-10:30" gives "09:00" and
            // "10:30", shown as "to 10:30". A time with no hyphen yields one element, and reading
            // index 1 throws ArrayIndexOutOfBoundsException.
            String[] arrOfStr = dataList.get(position).session_screen_screen_time.split("-", 2);
            holder.tv_start_time.setText(arrOfStr[0]);
            holder.tv_end_time.setText("to "+arrOfStr[1]);
            holder.tv_session_title.setText(dataList.get(position).session_screen_session_title);
            holder.tv_session_sub_title.setText(dataList.get(position).session_screen_subtitle);
            // This only ever makes the subtitle visible; whether it starts hidden depends on the
            // layout.
            if (dataList.get(position).session_screen_subtitle != null) {
                holder.tv_session_sub_title.setVisibility(View.VISIBLE);
            }
            holder.tv_location.setText(dataList.get(position).session_screen_place);

        } else {


            // Non-session entries use the same first-hyphen split on their own time field.
            String[] arrOfStr = dataList.get(position).list_screen_time.split("-", 2);
            holder.tv_start_time.setText(arrOfStr[0]);
            holder.tv_end_time.setText("to "+arrOfStr[1]);
            holder.tv_session_title.setText(dataList.get(position).complete_session_title);
            // The subtitle text is cleared, but its visibility still depends on whether
            // session_title is non-null.
            holder.tv_session_sub_title.setText("");
            if (dataList.get(position).session_title != null) {
                holder.tv_session_sub_title.setVisibility(View.VISIBLE);
            }
            holder.tv_location.setText(dataList.get(position).place);

        }

        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NextSessionsFragment nextSessionsFragment = new NextSessionsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data_my_sch",dataList.get(position));
                nextSessionsFragment.setArguments(bundle);
                // The constructor takes any Context, but this cast succeeds only for a
                // MainActivity.
                fragmentManager = ((MainActivity) context).getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flContent, nextSessionsFragment);
                // With the back stack entry, Back returns from the session detail to this list.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the default type, so one layout serves both kinds of entry.
        return super.getItemViewType(position);
    }

}

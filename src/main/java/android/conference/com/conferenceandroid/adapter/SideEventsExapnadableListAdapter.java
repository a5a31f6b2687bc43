/*
 * Feeds an ExpandableListView of side events: headers come from _listDataHeader, and each header's
 * children come from _listDataChild under that header's id_ref. Both row kinds split
 * list_screen_time on its first hyphen into start and end labels and prefer
 * complete_session_title, falling back to session_title when it is null. Every header reports its
 * full child count, and no child row is hidden. Tapping a child opens NextSessionsFragment in
 * MainActivity's flContent container, passes the side event under "data_side_event" and adds the
 * swap to the back stack.
 */
package android.conference.com.conferenceandroid.adapter;

import android.app.Activity;
import android.conference.com.conferenceandroid.Bean.SideEventPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.fragment.NextSessionsFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeMap;

public class SideEventsExapnadableListAdapter extends BaseExpandableListAdapter {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Activity _context;
    private ArrayList<SideEventPojo> _listDataHeader; // header items
    // child data keyed by the header's id_ref
    private TreeMap<Integer, ArrayList<SideEventPojo>> _listDataChild;

    public SideEventsExapnadableListAdapter(Activity context, ArrayList<SideEventPojo> listDataHeader,
                                            TreeMap<Integer, ArrayList<SideEventPojo>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public SideEventPojo getChild(int groupPosition, int childPosititon) {
        // Uses the header's id_ref as the map key; every header needs an entry, or the lookup
        // returns null and indexing it throws.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition).getId_ref()).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Children reuse the sessions row layout, so the same view ids are looked up below.
            convertView = infalInflater.inflate(R.layout.list_item_sessions, null);
        }

        TextView tv_session_title = (TextView) convertView.findViewById(R.id.tv_session_title);
        TextView tv_session_sub_title = (TextView) convertView.findViewById(R.id.tv_session_sub_title);
        TextView tv_end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
        TextView tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
        TextView tv_location = (TextView) convertView.findViewById(R.id.tv_location);

        // list_screen_time must contain a hyphen, so "14:00-15:00" shows "14:00" and "to 15:00";
        // with the limit of 2, any later hyphens stay in the end part.
        String[] arrOfStr = getChild(groupPosition, childPosition).list_screen_time.split("-", 2);

        tv_start_time.setText(arrOfStr[0]);
        tv_end_time.setText("to " + arrOfStr[1]);


        // A null complete_session_title falls back to session_title; setting text in both branches
        // also overwrites text left in a recycled row.
        if(getChild(groupPosition,childPosition).complete_session_title!=null){
            tv_session_title.setText(getChild(groupPosition, childPosition).complete_session_title);
        }else{
            tv_session_title.setText(getChild(groupPosition, childPosition).session_title);
        }

        // Visibility is set in both branches so a recycled row does not keep the previous row's
        // state.
        if(getChild(groupPosition, childPosition).session_title!=null){
            tv_session_sub_title.setVisibility(View.VISIBLE);
        }else{
            tv_session_sub_title.setVisibility(View.GONE);
        }

        tv_location.setText(getChild(groupPosition, childPosition).place);


        LinearLayout ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
        // The listener is replaced on every bind so a recycled row opens the event now at its
        // position.
        ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NextSessionsFragment nextSessionsFragment = new NextSessionsFragment();


                Bundle bundle = new Bundle();
                // This key differs from the "data" key used for sessions, so code reading these
                // arguments must look under "data_side_event" for side events.
                bundle.putSerializable("data_side_event", getChild(groupPosition, childPosition));


                nextSessionsFragment.setArguments(bundle);


                // _context must be a MainActivity, or this cast throws on tap.
                fragmentManager = ((MainActivity) _context).getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.flContent, nextSessionsFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            }
        });


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is no subtitle check here: each header's child list is counted, so every header's
        // id_ref must be a map key.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition).getId_ref()).size();
    }

    @Override
    public SideEventPojo getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {


        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item_sessions_grass, null);
        }


        TextView tv_session_title = (TextView) convertView.findViewById(R.id.tv_session_title);

        TextView tv_session_sub_title = (TextView) convertView.findViewById(R.id.tv_session_sub_title);
        TextView tv_end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
        TextView tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);


        // This text is replaced by the null-checked choice just below.
        tv_session_title.setText(getGroup(groupPosition).complete_session_title);
        tv_session_sub_title.setText(getGroup(groupPosition).place);


        if(getGroup(groupPosition).complete_session_title!=null){
            tv_session_title.setText(getGroup(groupPosition).complete_session_title);
        }else{
            tv_session_title.setText(getGroup(groupPosition).session_title);
        }

        // The subtitle view shows the place and is hidden when place is null, including on a
        // recycled row.
        if(getGroup(groupPosition).place!=null){
            tv_session_sub_title.setVisibility(View.VISIBLE);
        }else{
            tv_session_sub_title.setVisibility(View.GONE);
        }

        // Same split as for children: list_screen_time needs a hyphen, so "08:30-09:15" gives
        // "08:30" and "to 09:15".
        String[] arrOfStr = getGroup(groupPosition).list_screen_time.split("-", 2);

        tv_start_time.setText(arrOfStr[0]);
        tv_end_time.setText("to " + arrOfStr[1]);



        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

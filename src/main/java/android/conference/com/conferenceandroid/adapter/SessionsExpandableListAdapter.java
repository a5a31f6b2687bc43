/*
 * Feeds an ExpandableListView of conference sessions, where group rows are header sessions from
 * _listDataHeader and each group's children are the list stored in _listDataChild under that
 * header's id_ref. Group and child views reuse convertView when one is given and otherwise inflate
 * their own row layouts. Each view then splits the session's time string on its first hyphen into
 * start and end labels. A header with a null session_screen_subtitle reports no children, and a
 * child with a null subtitle is hidden and made unclickable. Tapping a visible child opens a
 * NextSessionsFragment in MainActivity's flContent container, passes the child under "data" and
 * adds the swap to the back stack.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeMap;

public class SessionsExpandableListAdapter extends BaseExpandableListAdapter {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Activity _context;
    private ArrayList<SessionsPojo> _listDataHeader; // header items
    // child data keyed by the header's id_ref
    private TreeMap<Integer, ArrayList<SessionsPojo>> _listDataChild;

    public SessionsExpandableListAdapter(Activity context, ArrayList<SessionsPojo> listDataHeader,
                                         TreeMap<Integer, ArrayList<SessionsPojo>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    /**
     * Looks up the group's header, uses its id_ref as the key into _listDataChild and indexes that
     * list; every header's id_ref must be a map key, or get returns null and the index call
     * throws.
     */
    @Override
    public SessionsPojo getChild(int groupPosition, int childPosititon) {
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
            // With a null parent the root layout params from the XML are not applied, and the list
            // view supplies its own.
            convertView = infalInflater.inflate(R.layout.list_item_sessions, null);
        }

        LinearLayout ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);

        TextView tv_session_title = (TextView) convertView.findViewById(R.id.tv_session_title);
        TextView tv_session_sub_title = (TextView) convertView.findViewById(R.id.tv_session_sub_title);
        TextView tv_end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
        TextView tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
        TextView tv_location = (TextView) convertView.findViewById(R.id.tv_location);

        // Rows with no subtitle collapse to GONE and are disabled; the else branch restores
        // visibility and clickability because convertView may be a recycled row that was hidden
        // earlier.
        if(getChild(groupPosition,childPosition).session_screen_subtitle==null){
            ll_main.setVisibility(View.GONE);
            ll_main.setClickable(false);
            ll_main.setEnabled(false);
        }else{
            ll_main.setVisibility(View.VISIBLE);
            ll_main.setClickable(true);
            ll_main.setEnabled(true);

            // The time string must contain a hyphen, since index 1 is read; the limit of 2 keeps
            // any later hyphens in the end part, so "10:00-11:30" shows "10:00" and "to 11:30".
            String[] arrOfStr = getChild(groupPosition,childPosition).session_screen_screen_time.split("-", 2);

            tv_start_time.setText(arrOfStr[0]);
            tv_end_time.setText("to " + arrOfStr[1]);
            tv_session_title.setText(getChild(groupPosition, childPosition).getSession_screen_session_title());
            tv_session_sub_title.setText(getChild(groupPosition, childPosition).session_screen_subtitle);
            if(getChild(groupPosition, childPosition).session_screen_subtitle!=null){
                tv_session_sub_title.setVisibility(View.VISIBLE);
            }
            tv_location.setText(getChild(groupPosition, childPosition).session_screen_place);

            // A fresh listener is set on each bind so a recycled row opens the session now at its
            // position.
            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NextSessionsFragment nextSessionsFragment = new NextSessionsFragment();



                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", getChild(groupPosition, childPosition));


                    nextSessionsFragment.setArguments(bundle);


                    // _context must be a MainActivity, or this cast throws on tap.
                    fragmentManager = ((MainActivity) _context).getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.flContent, nextSessionsFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });
        }




        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // This matches the hiding in getChildView: a header without a subtitle expands to nothing,
        // so its child list is never read, even if its id_ref is missing from the map.
        if( _listDataHeader.get(groupPosition).session_screen_subtitle==null){
            return 0;
        }else{
            return this._listDataChild.get(this._listDataHeader.get(groupPosition).getId_ref()).size();
        }


    }

    @Override
    public SessionsPojo getGroup(int groupPosition) {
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
            // Group rows use their own layout, but it has the same view ids that child rows look
            // up.
            convertView = infalInflater.inflate(R.layout.list_item_sessions_grass, null);
        }


        TextView tv_session_title = (TextView) convertView.findViewById(R.id.tv_session_title);

        TextView tv_session_sub_title = (TextView) convertView.findViewById(R.id.tv_session_sub_title);
        TextView tv_end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
        TextView tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);

        tv_session_title.setText(getGroup(groupPosition).getSession_screen_session_title());
        tv_session_sub_title.setText(getGroup(groupPosition).session_screen_subtitle);

        // Same split as for children: the header's time string needs a hyphen, so "09:00-10:00"
        // gives "09:00" and "to 10:00".
        String[] arrOfStr = getGroup(groupPosition).session_screen_screen_time.split("-", 2);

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

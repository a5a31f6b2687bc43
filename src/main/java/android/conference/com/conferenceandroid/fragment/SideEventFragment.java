/*
 * Shows side events for one of two conference days in an expandable list, with two tab labels that
 * switch between the days. onCreateView inflates the layout, then init binds the views, styles the
 * tabs and loads data for the current select_date, and click wires the tabs and the activity's
 * shared image button. Each tab click sets select_date, restyles both tabs and rebuilds the list's
 * adapter from the database.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.Bean.SideEventPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.SideEventsExapnadableListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TreeMap;

public class SideEventFragment extends Fragment implements View.OnClickListener {
    View view;
    Database_utils dbutil;
    TextView tv_tab1, tv_tab3;
    ExpandableListView expListView;
    SideEventsExapnadableListAdapter listAdapter;
    /**
     * Child lists keyed by integer, read from the database for the selected day and handed to the
     * adapter together with listDataHeader; both are replaced together on each day switch.
     */
    TreeMap<Integer, ArrayList<SideEventPojo>> listDataChild;
    ArrayList<SideEventPojo> listDataHeader;
    /**
     * Day filter passed to both database queries; only "10 Oct" and "13 Oct" are ever assigned,
     * and init treats any value other than "10 Oct" as the second tab. Because the field lives on
     * the fragment instance, a view rebuilt on the same instance restores the last chosen day.
     */
    String select_date = "10 Oct";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_side_event, container, false);
        init();
        click();
        return view;
    }

    /**
     * setBackground needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void init() {
        expListView = (ExpandableListView) view.findViewById(R.id.lvExp);
        tv_tab1 = (TextView) view.findViewById(R.id.tv_tab1);
        tv_tab3 = (TextView) view.findViewById(R.id.tv_tab3);
        dbutil = new Database_utils(getActivity());
        // Example: on first creation select_date is "10 Oct", so tab1 gets white text on the left
        // button drawable and tab3 gets grass-coloured text on grey.
        if (select_date.equals("10 Oct")) {
            tv_tab1.setTextColor(getResources().getColor(R.color.white));
            tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left__button));
            tv_tab3.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
        } else {
            tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab3.setTextColor(getResources().getColor(R.color.white));
            tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
            tv_tab3.setBackground(getResources().getDrawable(R.drawable.rounded_right__button));
        }
        // The map and the header list must come from the same select_date, since the adapter pairs
        // them.
        listDataChild = dbutil.getallSideEvents(select_date);
        listDataHeader = dbutil.getallSideEventsArrayList(select_date);
        listAdapter = new SideEventsExapnadableListAdapter(getActivity(), listDataHeader,
                listDataChild);
        expListView.setAdapter(listAdapter);
        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
    }

    void click() {
        tv_tab1.setOnClickListener(this);
        tv_tab3.setOnClickListener(this);
        // img_type is a static view on MainActivity, so this replaces whatever listener another
        // fragment set; the last fragment to create its view owns the button. A tap swaps
        // flContent for a new ProfileFragment.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();

            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        // Each branch repeats init's styling and loading for its own day, creating and setting a
        // fresh adapter instead of updating the old one.
        switch (view.getId()) {
            case R.id.tv_tab1:
                select_date = "10 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.white));
                tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left__button));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
                listDataChild = dbutil.getallSideEvents(select_date);
                listDataHeader = dbutil.getallSideEventsArrayList(select_date);
                listAdapter = new SideEventsExapnadableListAdapter(getActivity(), listDataHeader,
                        listDataChild);
                expListView.setAdapter(listAdapter);
                break;
            case R.id.tv_tab3:
                select_date = "13 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab3.setTextColor(getResources().getColor(R.color.white));
                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rounded_right__button));
                listDataChild = dbutil.getallSideEvents(select_date);
                listDataHeader = dbutil.getallSideEventsArrayList(select_date);
                listAdapter = new SideEventsExapnadableListAdapter(getActivity(), listDataHeader,
                        listDataChild);
                expListView.setAdapter(listAdapter);
                break;
        }
    }

}

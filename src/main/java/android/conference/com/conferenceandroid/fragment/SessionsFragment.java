/*
 * Shows one conference day's sessions in an expandable list, with two tabs that switch between "11
 * Oct" and "12 Oct". init and onClick both style the tabs for the chosen day, fetch group headers
 * and their children from Database_utils for that date string, and install a new adapter.
 * select_date is the state they share: it has to be set before the queries run. click also rebinds
 * the activity's shared img_type view so that it opens ProfileFragment.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.Bean.SessionsPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.SessionsExpandableListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

/**
 * The fragment itself is the click listener for both tabs, and onClick tells them apart by view
 * id.
 */
public class SessionsFragment extends Fragment implements View.OnClickListener {
    TextView tv_tab1, tv_tab3;
    View view;
    /**
     * Starts at "11 Oct", so the first view shows the first day; this exact text is passed to both
     * database queries.
     */
    String select_date = "11 Oct";
    ExpandableListView expListView;
    SessionsExpandableListAdapter listAdapter;// adapter for expandable list
    /**
     * Child rows for each group, keyed by Integer, as returned by getallSessions.
     */
    TreeMap<Integer, ArrayList<SessionsPojo>> listDataChild;// expandable list data with Integer key
    ArrayList<SessionsPojo> listDataHeader;// array for header items
    Database_utils dbutil;

    /**
     * Takes no arguments, so every instance starts on "11 Oct".
     */
    public static SessionsFragment newInstance() {

        SessionsFragment fragment = new SessionsFragment();
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * setBackground on the tabs needs API 16, which is why these methods are marked JELLY_BEAN.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sessions, container, false);
        init();
        click();
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void init() {
        expListView = (ExpandableListView) view.findViewById(R.id.lvExp);
        tv_tab1 = view.findViewById(R.id.tv_tab1);
        tv_tab3 = view.findViewById(R.id.tv_tab3);
        dbutil=new Database_utils(getActivity());
        // The selected tab gets white text on the filled button drawable, and the other tab gets
        // grass-coloured text on grey.
        if (select_date.equals("11 Oct")) {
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

        // Headers and children are fetched for the same date and handed to a new adapter together,
        // so the two lists always describe one day.
        listDataChild= dbutil.getallSessions(select_date);
        listDataHeader=dbutil.getallSessionsArrayList(select_date);
        listAdapter = new SessionsExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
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
        // Same shared img_type handling as in ProfileFragment: the last fragment to bind it
        // decides what a tap does.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Each case sets select_date before querying because the queries read it; tab1 selects "11
        // Oct", tab3 selects "12 Oct", and any other id does nothing.
        switch (v.getId()) {
            case R.id.tv_tab1:
                select_date = "11 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.white));
                tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left__button));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
                listDataChild= dbutil.getallSessions(select_date);
                listDataHeader=dbutil.getallSessionsArrayList(select_date);
                listAdapter = new SessionsExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
                expListView.setAdapter(listAdapter);
                break;
            case R.id.tv_tab3:
                select_date = "12 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab3.setTextColor(getResources().getColor(R.color.white));
                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rounded_right__button));
                listDataChild= dbutil.getallSessions(select_date);
                listDataHeader=dbutil.getallSessionsArrayList(select_date);
                listAdapter = new SessionsExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
                expListView.setAdapter(listAdapter);
                break;
        }
    }
}

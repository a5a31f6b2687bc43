/*
 * Shows the user's saved schedule entries for one day, picked from four tabs. Once per view, init
 * reads the saved session and side-event references from the local database, styles the tab that
 * matches select_date and builds the list. Each tab click changes select_date, restyles all four
 * tabs and rebuilds the list through getMySchedule. Rows for the chosen day are looked up per
 * saved reference and handed to a fresh MyScheduleListAdapter. The header button opens the profile
 * screen.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.Bean.MySchedulePojo;
import android.conference.com.conferenceandroid.Bean.MySchedule_Bean;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.MyScheduleListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class MyScheduleFragment extends Fragment implements View.OnClickListener{
    View view;
    RecyclerView rv_my_sch;
    TextView tv_tab1, tv_tab2, tv_tab3, tv_tab4;
    /**
     * Day label of the selected tab and the filter passed to every schedule query. It must match
     * one of the four strings compared in init and onClick, otherwise init styles no tab and loads
     * no rows. Being a field, it keeps the last choice when the view is recreated on the same
     * instance.
     */
    String select_date = "10 Oct";
    Database_utils dbutil;
    /**
     * Rows shown for the selected day and shared with the current adapter; it is cleared before
     * each rebuild.
     */
    ArrayList<MySchedulePojo> dataList = new ArrayList<>();
    /**
     * Saved session references, each supplying a ref_id to look up. They are loaded only in init,
     * so entries saved while this view is showing appear only after the view is recreated.
     */
    ArrayList<MySchedule_Bean> my_sch_session_beanList = new ArrayList<>();
    /**
     * Saved side-event references, loaded and used the same way but queried with the side_event
     * type.
     */
    ArrayList<MySchedule_Bean> my_sch_side_event_beanList = new ArrayList<>();
    MyScheduleListAdapter myScheduleListAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_my_schedule, container, false);
        // init must come before click, because click registers listeners on the tab views that
        // init looks up.
        init();
        click();
        return view;
    }

    /**
     * View.setBackground needs API 16, hence the JELLY_BEAN requirement here and on onClick.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    void init(){
        dbutil = new Database_utils(getActivity());
        rv_my_sch = (RecyclerView)view.findViewById(R.id.rv_my_sch);
        tv_tab1 = (TextView) view.findViewById(R.id.tv_tab1);
        tv_tab2 = (TextView) view.findViewById(R.id.tv_tab2);
        tv_tab3 = (TextView) view.findViewById(R.id.tv_tab3);
        tv_tab4 = (TextView) view.findViewById(R.id.tv_tab4);

         // Both reference lists are read before any branch below, because getMySchedule iterates
         // over them.
         my_sch_session_beanList = dbutil.getMySchBeanList("session");
         my_sch_side_event_beanList = dbutil.getMySchBeanList("side_event");

        // Each branch repeats the styling of the matching case in onClick. The chosen tab gets
        // white text and the highlight background; the others get colorGrass text and grey
        // backgrounds, rounded drawables on the two end tabs and plain rectangles in the middle. A
        // style change has to be made in both places.
        if (select_date.equals("10 Oct")) {
            tv_tab1.setTextColor(getResources().getColor(R.color.white));
            tv_tab2.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab4.setTextColor(getResources().getColor(R.color.colorGrass));

            tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left__button));
            tv_tab2.setBackground(getResources().getDrawable(R.drawable.rect_grey));
            tv_tab3.setBackground(getResources().getDrawable(R.drawable.rect_grey));
            tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
            dataList.clear();
            getMySchedule();

        } else if (select_date.equals("11 Oct")) {
            tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab2.setTextColor(getResources().getColor(R.color.white));
            tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab4.setTextColor(getResources().getColor(R.color.colorGrass));

            tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
            // A color resource passed to getDrawable gives a plain color fill, used as the
            // highlight for the two middle tabs.
            tv_tab2.setBackground(getResources().getDrawable(R.color.colorGrass));
            tv_tab3.setBackground(getResources().getDrawable(R.drawable.rect_grey));
            tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
            dataList.clear();
            getMySchedule();
        } else if (select_date.equals("12 Oct")) {
            tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab2.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab3.setTextColor(getResources().getColor(R.color.white));
            tv_tab4.setTextColor(getResources().getColor(R.color.colorGrass));

            tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
            tv_tab2.setBackground(getResources().getDrawable(R.drawable.rect_grey));
            tv_tab3.setBackground(getResources().getDrawable(R.color.colorGrass));
            tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
            dataList.clear();
            getMySchedule();
        } else if (select_date.equals("13 Oct")) {
            tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab2.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
            tv_tab4.setTextColor(getResources().getColor(R.color.white));

            tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
            tv_tab2.setBackground(getResources().getDrawable(R.drawable.rect_grey));
            tv_tab3.setBackground(getResources().getDrawable(R.drawable.rect_grey));
            tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right__button));
            dataList.clear();
            getMySchedule();
        }
    }


    /**
     * Fills dataList only when it is empty, and every caller clears it first, so each call reloads
     * from the database. Sessions are queried first, then side events, one query per saved ref_id
     * filtered by select_date. For example, 2 saved sessions and 1 saved side event give three
     * queries and a list of the first session's rows, then the second's, then the side event's.
     */
    void getMySchedule(){
        if (dataList.isEmpty()) {
            for (int i =0;i<my_sch_session_beanList.size();i++) {
                dataList.addAll(dbutil.getMySchSessionsArrayList("session",my_sch_session_beanList.get(i).ref_id,select_date));
            }

            for (int i =0;i<my_sch_side_event_beanList.size();i++) {
                dataList.addAll(dbutil.getMySchSideEventArrayList("side_event",my_sch_side_event_beanList.get(i).ref_id,select_date));
            }
        }
        // A new adapter and layout manager are attached on each call instead of notifying the old
        // adapter, so the list is rebuilt from scratch.
        myScheduleListAdapter = new MyScheduleListAdapter(getActivity(),dataList);
        rv_my_sch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_my_sch.setAdapter(myScheduleListAdapter);
    }

    void click(){
        tv_tab1.setOnClickListener(this);
        tv_tab2.setOnClickListener(this);
        tv_tab3.setOnClickListener(this);
        tv_tab4.setOnClickListener(this);


        // Rebinds the static header button shared through MainActivity, since the fragment whose
        // view was created last owns it. Here it replaces the content with ProfileFragment without
        // a back stack entry.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        // Ids other than the four tabs are ignored. Each case sets select_date before clearing and
        // reloading, because getMySchedule reads select_date for its queries.
        switch (view.getId()) {
            case R.id.tv_tab1:
                select_date = "10 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.white));
                tv_tab2.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab4.setTextColor(getResources().getColor(R.color.colorGrass));

                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left__button));
                tv_tab2.setBackground(getResources().getDrawable(R.drawable.rect_grey));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rect_grey));
                tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
                dataList.clear();
                getMySchedule();
                break;
            case R.id.tv_tab2:
                select_date = "11 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab2.setTextColor(getResources().getColor(R.color.white));
                tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab4.setTextColor(getResources().getColor(R.color.colorGrass));

                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
                tv_tab2.setBackground(getResources().getDrawable(R.color.colorGrass));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rect_grey));
                tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
                dataList.clear();
                getMySchedule();
                break;
            case R.id.tv_tab3:
                select_date = "12 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab2.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab3.setTextColor(getResources().getColor(R.color.white));
                tv_tab4.setTextColor(getResources().getColor(R.color.colorGrass));

                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
                tv_tab2.setBackground(getResources().getDrawable(R.drawable.rect_grey));
                tv_tab3.setBackground(getResources().getDrawable(R.color.colorGrass));
                tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right_grey));
                dataList.clear();
                getMySchedule();
                break;
            case R.id.tv_tab4:
                select_date = "13 Oct";
                tv_tab1.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab2.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab3.setTextColor(getResources().getColor(R.color.colorGrass));
                tv_tab4.setTextColor(getResources().getColor(R.color.white));

                tv_tab1.setBackground(getResources().getDrawable(R.drawable.rounded_left_grey));
                tv_tab2.setBackground(getResources().getDrawable(R.drawable.rect_grey));
                tv_tab3.setBackground(getResources().getDrawable(R.drawable.rect_grey));
                tv_tab4.setBackground(getResources().getDrawable(R.drawable.rounded_right__button));
                dataList.clear();
                getMySchedule();
                break;
        }
    }
}

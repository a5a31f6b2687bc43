/*
 * Shows the details of one schedule entry: a session, a side event or a saved my-schedule item,
 * taken from the fragment arguments. onCreateView inflates the layout, init binds the views, picks
 * the entry and fills the screen, and click wires the listeners. init also sets the shared fields
 * type, ref_id and location. onClick later reads them to add the entry to the user's schedule
 * without duplicates, or to open a floor-map dialog for the location. dataList holds the speakers
 * loaded from the local database, and it decides whether the speaker heading is visible.
 */
package android.conference.com.conferenceandroid.fragment;

import android.app.Dialog;
import android.conference.com.conferenceandroid.Bean.MySchedulePojo;
import android.conference.com.conferenceandroid.Bean.MySchedule_Bean;
import android.conference.com.conferenceandroid.Bean.SessionsPojo;
import android.conference.com.conferenceandroid.Bean.SideEventPojo;
import android.conference.com.conferenceandroid.Bean.SpeakersPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.adapter.SessionAllSpeakersListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class NextSessionsFragment extends Fragment implements View.OnClickListener {
    View view;
    Database_utils dbutil;
    SessionsPojo datum;
    SideEventPojo datumSideEvent;
    MySchedulePojo datumMySchedule;
    TextView tv_session_title, tv_time, tv_info, tv_add_to_my_sch, tv_session_sub_title, tv_location,
            tv_speaker_name, tv_job_title, tv_go_to_location, tv_speaker_list_title;
    SessionAllSpeakersListAdapter speakersListAdapter;
    /**
     * Shared speaker list. Each setUpData method clears and refills it, and hands it to a new
     * adapter, so the adapter shows whatever this list holds.
     */
    ArrayList<SpeakersPojo> dataList = new ArrayList<>();
    RecyclerView rv_speakers;
    LinearLayout iv_banner;
    /**
     * Entry kind used for the schedule lookup, insert and button visibility. It stays "" when no
     * argument matched.
     */
    String type = "";
    /**
     * Place name matched in onClick against fixed room names. Side events always leave it "".
     */
    String location = "";
    /**
     * Id of the shown entry, paired with type as the schedule key. It stays 0 when no argument
     * matched.
     */
    int ref_id = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's host attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_next_sessions, container, false);
        // init must run before click, because click sets listeners on views that init looks up.
        init();
        click();
        return view;
    }

    void init() {
        // The database helper is created before any setUpData method runs, since each one queries
        // speakers through it.
        dbutil = new Database_utils(getActivity());
        rv_speakers = (RecyclerView) view.findViewById(R.id.rv_speakers);
        tv_go_to_location = (TextView) view.findViewById(R.id.tv_go_to_location);
        tv_speaker_list_title = (TextView) view.findViewById(R.id.tv_speaker_list_title);
        tv_add_to_my_sch = (TextView) view.findViewById(R.id.tv_add_to_my_sch);
        tv_info = (TextView) view.findViewById(R.id.tv_info);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_location = (TextView) view.findViewById(R.id.tv_location);
        tv_speaker_name = (TextView) view.findViewById(R.id.tv_speaker_name);
        tv_job_title = (TextView) view.findViewById(R.id.tv_job_title);
        tv_session_sub_title = (TextView) view.findViewById(R.id.tv_session_sub_title);
        tv_session_title = (TextView) view.findViewById(R.id.tv_session_title);
        iv_banner = (LinearLayout) view.findViewById(R.id.iv_banner);
        // Without arguments nothing is filled, type stays "" and the go-to-location visibility
        // keeps its layout default.
        if (getArguments() != null) {
            datum = (SessionsPojo) getArguments().getSerializable("data");
            datumSideEvent = (SideEventPojo) getArguments().getSerializable("data_side_event");
            datumMySchedule = (MySchedulePojo) getArguments().getSerializable("data_my_sch");
            // Checked in order: "data", then "data_side_event", then "data_my_sch", and the first
            // non-null one wins. If both a session and a side event were passed, only the session
            // is shown.
            if (datum != null) {
                setUpData();
                type = "session";
                ref_id = datum.id;
                location = datum.session_screen_place;
            } else if (datumSideEvent != null) {
                setUpData2();
                type = "side_event";
                ref_id = datumSideEvent.id;
                location = "";
            } else if (datumMySchedule != null) {
                setUpData3();
                // For saved items the kind comes from the stored record, so a saved session still
                // shows the go-to-location button below.
                type = datumMySchedule.session_or_side;
                ref_id = datumMySchedule.id;
                location = datumMySchedule.session_screen_place;
            }

            // Only the exact string "session" shows the map button. INVISIBLE, not GONE, so the
            // layout keeps its space.
            if (type.equals("session")) {
                tv_go_to_location.setVisibility(View.VISIBLE);
            } else {
                tv_go_to_location.setVisibility(View.INVISIBLE);

            }
        }

        // Runs after the setup methods, so it reflects the speakers actually loaded. With no
        // arguments the list is empty and the heading is hidden.
        if (dataList.isEmpty()) {
            tv_speaker_list_title.setVisibility(View.GONE);
        } else {
            tv_speaker_list_title.setVisibility(View.VISIBLE);
        }
    }

    void click() {
        tv_go_to_location.setOnClickListener(this);
        iv_banner.setOnClickListener(this);
        tv_add_to_my_sch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_to_my_sch:
                // Looks for existing schedule rows with this ref_id and type, and inserts only
                // when none exist, so repeated taps cannot add the same entry twice.
                ArrayList<MySchedule_Bean> listIsExited = dbutil.isDataAlredyExist(ref_id, type);
                if (listIsExited.isEmpty()) {
                    Long result = dbutil.addToMySchedule(type, ref_id);
                    // A result of 0 or less shows no message at all.
                    if (result > 0) {
                        Toast.makeText(getActivity(), "Added in my schedule", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Already in my schedule", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_banner:

                break;
            case R.id.tv_go_to_location:
                // A null or empty location shows "Not available". Otherwise the name must match
                // one of the listed rooms exactly, case included, and an unmatched name does
                // nothing.
                if (location != null && !location.equals("")) {
                    if (location.equals("Auditorium level 3")) {
                        showDialogFloor(R.mipmap.auditorium_level3, location);
                    } else if (location.equals("Auditorium")) {
                        showDialogFloor(R.mipmap.auditorium_level3, location);
                    } else if (location.equals("Wicklow Hall I")) {
                        showDialogFloor(R.mipmap.wicklow_hall_i, location);
                    } else if (location.equals("Wicklow Hall II A")) {
                        showDialogFloor(R.mipmap.wicklow_hal_ii, location);
                    } else if (location.equals("Ecocem Room")) {
                        showDialogFloor(R.mipmap.ecocem_room_level_2, location);
                    } else if (location.equals("Level 3 Foyer")) {
                        showDialogFloor(R.mipmap.foyer_level3, location);
                    } else if (location.equals("Wicklow Room I")) {
                        showDialogFloor(R.mipmap.wicklow_room_i, location);
                    } else if (location.equals("Wicklow Room II")) {
                        showDialogFloor(R.mipmap.wicklow_room_ii, location);
                    } else if (location.equals("Wicklow Room III")) {
                        showDialogFloor(R.mipmap.wicklow_room_iii, location);
                    } else if (location.equals("Wicklow Room IV")) {
                        showDialogFloor(R.mipmap.wicklow_room_iv, location);
                    }
                } else {
                    Toast.makeText(getActivity(), "Not available", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    void setUpData() {
        // Cleared first so that a repeated call replaces the speakers instead of appending to
        // them.
        dataList.clear();
        // Uses the complete title when present and falls back to the short session title.
        if (datum.individual_session_screen_complete_session_title != null) {
            tv_session_title.setText(datum.individual_session_screen_complete_session_title);
        } else {
            tv_session_title.setText(datum.session_screen_session_title);
        }
        tv_session_sub_title.setVisibility(View.GONE);
        // Joins date and time with a comma, so a date D and time T display as "D, T".
        tv_time.setText(datum.conf_date + ", " + datum.session_screen_screen_time);
        if (datum.session_screen_place != null) {
            // The leading space lets the place read after the time text, as in " in Wicklow Room
            // I". A null place clears the view.
            tv_location.setText(" in " + datum.session_screen_place);
        } else {
            tv_location.setText("");
        }
        tv_info.setText(datum.individual_screen_info);
        if (datum.speaker_name != null) {
            // A session can name up to two speakers. Each name is looked up separately and its
            // results are appended in order, so the first speaker's rows come first.
            dataList.addAll(dbutil.getSpeaker(datum.speaker_name));
        }
        if (datum.speaker_name_2 != null) {
            dataList.addAll(dbutil.getSpeaker(datum.speaker_name_2));
        }
        // A new adapter and layout manager are set on each call, bound to the refreshed dataList.
        speakersListAdapter = new SessionAllSpeakersListAdapter(getActivity(), dataList);
        rv_speakers.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_speakers.setAdapter(speakersListAdapter);
        Log.e("speakers", "" + dataList.size());
    }

    /**
     * Side-event version of setUpData. It reads the side-event field names and only one speaker
     * field.
     */
    void setUpData2() {
        dataList.clear();
        if (datumSideEvent.complete_session_title != null) {
            tv_session_title.setText(datumSideEvent.complete_session_title);
        } else {
            tv_session_title.setText(datumSideEvent.session_title);
        }
        tv_session_sub_title.setVisibility(View.GONE);
        tv_time.setText(datumSideEvent.conf_date + ", " + datumSideEvent.list_screen_time);
        if (datumSideEvent.place != null) {
            tv_location.setText(" in " + datumSideEvent.place);
        } else {
            tv_location.setText("");
        }
        tv_info.setText(datumSideEvent.info);
        if (datumSideEvent.speaker != null) {
            dataList.addAll(dbutil.getSpeaker(datumSideEvent.speaker));
        }
        speakersListAdapter = new SessionAllSpeakersListAdapter(getActivity(), dataList);
        rv_speakers.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_speakers.setAdapter(speakersListAdapter);
        Log.e("speakers", "" + dataList.size());
    }

    /**
     * Saved items can be either kind. "side_event" reads the side-event fields, and any other
     * value is read as a session, including both speaker fields.
     */
    void setUpData3() {
        dataList.clear();
        // Compared as session_or_side.equals(...), so the stored kind must match exactly to take
        // this branch.
        if (datumMySchedule.session_or_side.equals("side_event")) {
            if (datumMySchedule.complete_session_title != null) {
                tv_session_title.setText(datumMySchedule.complete_session_title);
            } else {
                tv_session_title.setText(datumMySchedule.session_title);
            }
            tv_session_sub_title.setVisibility(View.GONE);
            tv_time.setText(datumMySchedule.conf_date + ", " + datumMySchedule.list_screen_time);
            if (datumMySchedule.place != null) {
                tv_location.setText(" in " + datumMySchedule.place);
            } else {
                tv_location.setText("");
            }
            tv_info.setText(datumMySchedule.info);
            if (datumMySchedule.speaker != null) {
                dataList.addAll(dbutil.getSpeaker(datumMySchedule.speaker));
            }
            speakersListAdapter = new SessionAllSpeakersListAdapter(getActivity(), dataList);
            rv_speakers.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_speakers.setAdapter(speakersListAdapter);
            Log.e("speakers", "" + dataList.size());
        } else {
            dataList.clear();
            if (datumMySchedule.individual_session_screen_complete_session_title != null) {
                tv_session_title.setText(datumMySchedule.individual_session_screen_complete_session_title);
            } else {
                tv_session_title.setText(datumMySchedule.session_screen_session_title);
            }
            tv_session_sub_title.setVisibility(View.GONE);
            tv_time.setText(datumMySchedule.conf_date + ", " + datumMySchedule.session_screen_screen_time);
            if (datumMySchedule.session_screen_place != null) {
                tv_location.setText(" in " + datumMySchedule.session_screen_place);
            } else {
                tv_location.setText("");
            }
            tv_info.setText(datumMySchedule.individual_screen_info);
            if (datumMySchedule.speaker_name != null) {
                dataList.addAll(dbutil.getSpeaker(datumMySchedule.speaker_name));
            }
            if (datumMySchedule.speaker_name_2 != null) {
                dataList.addAll(dbutil.getSpeaker(datumMySchedule.speaker_name_2));
            }
            speakersListAdapter = new SessionAllSpeakersListAdapter(getActivity(), dataList);
            rv_speakers.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_speakers.setAdapter(speakersListAdapter);
            Log.e("speakers", "" + dataList.size());
        }


    }

    /**
     * Opens the floor dialog layout without setting its image or caption.
     */
    void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // ll_main from the activity is passed only for layout parameters. attachToRoot is false,
        // and the view becomes the dialog's content below.
        View vv = inflater.inflate(R.layout.auditorium_layout, (ViewGroup) getActivity().findViewById(R.id.ll_main), false);
        ImageView iv_close = (ImageView) vv.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(vv);
        // Set after setContentView, making the dialog full width with the height of its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        // The animation style is set on the window attributes before show, so it applies when the
        // dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.show();

    }

    /**
     * Here type is a drawable resource id that shadows the field of the same name, and type_name
     * is the caption text, normally the location string.
     */
    void showDialogFloor(int type, String type_name) {
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View vv = inflater.inflate(R.layout.auditorium_layout, (ViewGroup) getActivity().findViewById(R.id.ll_main), false);
        ImageView iv_close = (ImageView) vv.findViewById(R.id.iv_close);
        ImageView img_floor = (ImageView) vv.findViewById(R.id.img_floor);
        TextView tv_audi = (TextView) vv.findViewById(R.id.tv_audi1);
        // Shows the floor image chosen in onClick for the matched room.
        img_floor.setImageResource(type);
        // Concatenating with "" means a null name displays as the text "null" and does not throw.
        tv_audi.setText("" + type_name);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(vv);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog can be closed with back or an outside tap as well as the close icon.
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.show();

    }
}

/*
 * Shows one speaker's profile and their sessions, with actions to email the speaker, open a
 * LinkedIn page or open a website. The speaker arrives as a serializable SpeakersPojo under the
 * "data" argument; init binds the views and, only when that object is present, setUpData fills the
 * texts, photo and session list. click wires the three action labels to onClick, which builds an
 * intent from the same speaker object or shows "Not available" when none was supplied.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.Bean.SessionsPojo;
import android.conference.com.conferenceandroid.Bean.SpeakersPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.adapter.SpeakersSessionListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import common_things.CommonThings;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SpeakerFragment extends Fragment implements View.OnClickListener {
    TextView tv_feedback,tv_speaker_name,tv_session_not_found,tv_job_title,tv_linked_in,tv_website,tv_info;
    RecyclerView rv_sessions;

    SpeakersSessionListAdapter speakersSessionListAdapter;
    /**
     * Replaced, not just refilled, by the list the database returns in setUpData.
     */
    ArrayList<SessionsPojo> dataList = new ArrayList<>();
    View view;
    CircleImageView img_profile;
    Database_utils dbutil ;
    /**
     * Speaker being shown; stays null when no arguments or no "data" entry were passed, which
     * leaves the layout's default texts and makes every action show the toast.
     */
    SpeakersPojo datum;
    /**
     * Creates the fragment with no arguments; a Bundle holding "data" has to be set before it is
     * shown for a speaker to appear.
     */
    public static SpeakerFragment newInstance() {
        SpeakerFragment fragment = new SpeakerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_speakers, container, false);
        init();
        click();
        return view;
    }

    void init() {
        dbutil = new Database_utils(getActivity());
        img_profile = (CircleImageView) view.findViewById(R.id.img_profile);
        tv_session_not_found = (TextView) view.findViewById(R.id.tv_session_not_found);
        rv_sessions = (RecyclerView) view.findViewById(R.id.rv_sessions);
        tv_feedback = (TextView) view.findViewById(R.id.tv_feedback);
        tv_speaker_name = (TextView)view.findViewById(R.id.tv_speaker_name);
        tv_job_title = (TextView)view.findViewById(R.id.tv_job_title);
        tv_linked_in = (TextView)view.findViewById(R.id.tv_linked_in);
        tv_website = (TextView)view.findViewById(R.id.tv_website);
        tv_info = (TextView)view.findViewById(R.id.tv_info);
        Bundle b = getArguments();
        if (b != null) {
            datum = (SpeakersPojo)getArguments().getSerializable("data");
            if (datum != null){
                setUpData();
            }
        }
    }

    void click() {
        tv_feedback.setOnClickListener(this);
        tv_linked_in.setOnClickListener(this);
        tv_website.setOnClickListener(this);
        }

        void setUpData(){
            dataList.clear();
            // The photo is chosen by a name built from the speaker id, e.g. id 12 gives
            // "speaker_12", which is passed to CommonThings.returnDrawable.
            img_profile.setImageDrawable(CommonThings.returnDrawable(getActivity(), "speaker_"+datum.id));
            tv_speaker_name.setText(datum.Speaker);
            tv_job_title.setText(datum.company_jobtitle);
            tv_info.setText(datum.info);
            // Sessions are looked up by passing the speaker's name string, not the id.
            dataList = dbutil.getSpeakerIndiSessionsArrayList(datum.Speaker);
            Log.e("Ind_sesions",""+dataList.size());
            speakersSessionListAdapter = new SpeakersSessionListAdapter(getActivity(), dataList);
            rv_sessions.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_sessions.setAdapter(speakersSessionListAdapter);
           // An empty result still gets an empty adapter; the extra label tells the user there is
           // nothing to list.
           if(dataList.isEmpty()){
            tv_session_not_found.setText("No Session");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.tv_feedback:
            if(datum != null){
            // ACTION_SEND with EXTRA_EMAIL as a one-element array pre-fills the recipient, and the
            // chooser lets the user pick an email app.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            String aEmailList[] = { "" + datum.email};
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
            emailIntent.setType("plain/text");
            getActivity().startActivity(Intent.createChooser(
                    emailIntent, "Send your email in:"));
        }
        else {
            Toast.makeText(getActivity(), "Not available", Toast.LENGTH_SHORT).show();
        }

                break;

            case R.id.tv_linked_in:
            // Opens the LinkedIn value as a URI in whatever app handles ACTION_VIEW for it.
            Intent i1 = new Intent(Intent.ACTION_VIEW);
            if(datum != null){
            i1.setData(Uri.parse(datum.linkedin));
            getActivity().startActivity(i1);
        }
        else {
            Toast.makeText(getActivity(), "Not available", Toast.LENGTH_SHORT).show();
        }

            break;

            case R.id.tv_website:
            Intent i = new Intent(Intent.ACTION_VIEW);
            if(datum != null) {
                i.setData(Uri.parse(datum.website));
                getActivity().startActivity(i);
            }
            else {
                Toast.makeText(getActivity(), "Not available", Toast.LENGTH_SHORT).show();
            }

                break;
    }
}
}

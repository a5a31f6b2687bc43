/*
 * Lists the speakers read from the local database in a vertical RecyclerView. While building its
 * view, it also repoints the activity's shared header button at the profile screen.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.AllSpeakersListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every speaker from the local database; a row opens that speaker's detail.
 */
public class AllSpeakersFragment extends Fragment {
    View view;
    RecyclerView rv_speakers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_speakers, container, false);
        rv_speakers = (RecyclerView) view.findViewById(R.id.rv_speakers);
        rv_speakers.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The speaker list is read once, when the view is built; later database changes show only
        // when the view is made again.
        rv_speakers.setAdapter(new AllSpeakersListAdapter(getActivity(), new Database_utils(getActivity()).getallSpeakersArrayList()));
        // img_type is a static view on MainActivity, and setting its listener here replaces
        // whatever listener an earlier screen set. The button's action therefore follows the last
        // fragment built.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();
            }
        });
        return view;
    }
}

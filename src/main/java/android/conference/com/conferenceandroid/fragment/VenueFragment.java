/*
 * Shows the venue layout and points the activity's shared image button at the profile screen.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class VenueFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View v = inflater.inflate(R.layout.fragment_venue, container, false);
       // img_type is static on MainActivity, so this overrides the listener set by the previously
       // shown fragment; a tap replaces flContent with a new ProfileFragment.
       MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
               fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();

           }
       });
        return v;
    }
}

/*
 * Shows the home screen: a fixed block of introductory text placed into one TextView when the view
 * is created, and a header button that opens the profile screen.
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
import android.widget.TextView;

public class HomeFragment extends Fragment {
    TextView txt_data;
    View v;

    /**
     * Returns a new fragment with no arguments set; param1 and param2 are not stored.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_home, container, false);

        txt_data = (TextView) v.findViewById(R.id.txt_data);

        // The text is hard-coded here rather than read from a resource or the network, so changing
        // it means editing this string.
        txt_data.setText("Great minds say ideas are easy, it’s implementation that’s the real challenge. For service design, it is no different. Journeys, visions, and blueprints help us understand the end-to-end customer experience, identify opportunities, and provide the north star to guide teams and organizations. But how do we ensure the design of the service is what gets delivered and makes a real impact in the world?\n" +
                "Whether you are in the private or public sector, moving quickly from insight to execution is imperative to achieving meaningful and measurable results. Join us this year, to explore Designing to Deliver, how we move from service design methods and tools to delivery, management, measurement, and other emerging topics at the Service Design Global Conference October 11-12, 2018 in Dublin, Ireland, with pre-conference events starting October 10. The annual conference is the community's highlight of the year and sells out fast. ");


        // Rebinds the static header button shared through MainActivity, since whichever fragment
        // created its view most recently owns its click. Here the click goes to ProfileFragment
        // without adding a back stack entry.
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

/*
 * Shows the floor plan layout; it holds no state and makes no requests.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FloorPlanFragment extends Fragment {
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        // Inflated with attachToRoot set to false because the fragment manager adds the returned
        // view to the container.
        return inflater.inflate(R.layout.fragment_floor_plan, container, false);
    }
}

/*
 * Shows a paged list of attendees fetched from the server and loads the next page when the user
 * scrolls to the end. The adapter is given the fragment's data list, and each page is appended to
 * that list in place. next_page_url and isLoding together decide whether a scroll starts another
 * request. The shared toolbar image in MainActivity is also set here to open ProfileFragment.
 */
package android.conference.com.conferenceandroid.fragment;

import android.conference.com.conferenceandroid.Bean.GetAttendeesPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.GetAllAttendeeListAdapter;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import common_things.CommonThings;

import java.util.ArrayList;

public class AttendeesFragment extends Fragment {
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    GetAllAttendeeListAdapter attendeeListAdapter;
    RecyclerView recycler;
    View view;
    /**
     * Null when the server reports no further page; the scroll listener then stops requesting.
     */
    String next_page_url;
    /**
     * Blocks a second request while one is in flight; cleared by either callback in GetAttendees.
     */
    boolean isLoding=false;
    /**
     * The same list the adapter holds, so new rows appear when a page is appended here and
     * notifyDataSetChanged is called.
     */
    ArrayList<GetAttendeesPojo.Response.List.Datum> data = new ArrayList<>();
    /**
     * Layout manager state saved just after a further page is requested.
     */
    Parcelable recyclerViewState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_attendees, container, false);
        setRecyclerView();
        // The first request uses the base list URL; later pages use the URL the server returns.
        GetAttendees(Utils.BASE_URL+Utils.GET_ATTENDEE_LIST);
        // MainActivity.img_type is reached statically, so this listener replaces any set by
        // another screen; this replace is not added to the back stack.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();


            }
        });
        return view;
    }
    public void setRecyclerView() {
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(recyclerViewLayoutManager);
        attendeeListAdapter = new GetAllAttendeeListAdapter(getActivity(), data);
        recycler.setAdapter(attendeeListAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 20 rows loaded, reaching position 19 while a next page URL
                // exists and nothing is loading requests that URL. An empty list gives -1 on both
                // sides, so a request happens there only if a next page URL is already known.
                int lastPostion = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (lastPostion == data.size() - 1) {
                    if (next_page_url != null) {
                        if (!isLoding) {
                            GetAttendees(next_page_url);
                            recyclerViewState= recycler.getLayoutManager().onSaveInstanceState();
                            isLoding=true;

                        }
                    }


                }
            }
        });




    }
    /**
     * isLoding is cleared by any answer or error, so after a failed page the next scroll to the
     * end asks for it again.
     */
    public void GetAttendees(String url){
        CommonThings.showProgressBar(getActivity());
        AndroidNetworking.get(url)
                .addHeaders("Authorization","Bearer "+ new MySharedPreference(getActivity()).getString("access_token"))
                .addHeaders("Accept","application/json")
                .setTag(this)
                .setPriority(Priority.LOW)
                .build()
                .getAsObject(GetAttendeesPojo.class, new ParsedRequestListener<GetAttendeesPojo>() {
                    @Override
                    public void onResponse(GetAttendeesPojo attendees) {
                        CommonThings.dismissProgressDialog();
                        isLoding=false;
                        // A false status leaves both the list and next_page_url unchanged.
                        if (attendees.getResponse().getStatus()==true){
                            data.addAll(attendees.getResponse().getList().getData());
                            // Storing null when the server sends no next page ends paging.
                            if (attendees.getResponse().getList().getNextPageUrl()!=null) {
                                next_page_url = attendees.getResponse().getList().getNextPageUrl();
                            } else {
                                next_page_url = null;
                            }
                            attendeeListAdapter.notifyDataSetChanged(); // Notify the adapter

                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On failure next_page_url is kept, so the same page can be requested
                        // again.
                        CommonThings.dismissProgressDialog();
                        isLoding=false;
                    }
                });
    }

}

/*
 * Shows a scrolling, paged list of attendees fetched from the server and lets the user search it.
 * Each request sends the access token saved at login as a Bearer header and is parsed into
 * GetAttendeesPojo. The data list is shared with the adapter: page loads append to it, while
 * search answers clear and refill it. The scroll listener uses next_page_url and isLoding to
 * request the next page once the last row shows, and both back controls simply close the screen.
 */
package android.conference.com.conferenceandroid.activities;

import android.app.Activity;
import android.conference.com.conferenceandroid.Bean.GetAttendeesPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.adapter.GetAllAttendeeListAdapter;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import common_things.CommonThings;

import java.util.ArrayList;

public class GetAttendeesList extends Activity {
    TextView cancel_action;
    ImageView iv_back;
    SearchView searchView;
    RecyclerView recycler;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    /**
     * URL of the next page as given by the last answer; null once the server reports no further
     * page, which stops the scroll listener from requesting more.
     */
    String next_page_url;
    /**
     * True while a page request is in flight, so repeated scroll events do not request the same
     * page twice. Any answer or error to a page request clears it.
     */
    boolean isLoding=false;
    /**
     * Same list instance the adapter draws from, so it must be changed in place and followed by a
     * notify or a new adapter.
     */
    ArrayList<GetAttendeesPojo.Response.List.Datum> data= new ArrayList<>();

    /**
     * Layout state captured when a next page is requested.
     */
    Parcelable recyclerViewState;

    GetAllAttendeeListAdapter attendeeListAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.getattendeeslist);
        cancel_action=(TextView)findViewById(R.id.cancel_action);
        iv_back=(ImageView) findViewById(R.id.iv_back);
        searchView=(SearchView)findViewById(R.id.searchView);

        setRecyclerView();

        // Only the first page uses the base URL; later pages use next_page_url, and each one is
        // appended.
        GetAttendees(Utils.BASE_URL+Utils.GET_ATTENDEE_LIST);

        cancel_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A request goes out on every text change. For example, typing "ab" sends "a" and
                // then "ab"; if the "a" answer arrives last, the query check in the search
                // callback drops it.
                GetSearchAttendees(Utils.BASE_URL+Utils.GET_ATTENDEE_LIST,newText);
                return false;
            }
        });
    }


    public void setRecyclerView(){

        recycler = (RecyclerView)findViewById(R.id.recycler);
        recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());

        recycler.setLayoutManager(recyclerViewLayoutManager);

        attendeeListAdapter = new GetAllAttendeeListAdapter(getApplicationContext(),data);
        recycler.setAdapter(attendeeListAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the last item is visible
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                        == data.size() - 1)
                {
                    // Example: with 20 rows, seeing position 19 (20 - 1) triggers a request. It
                    // happens only while a further page exists and no page request is pending.
                    if (next_page_url!= null){
                        if(isLoding == false) {

                            GetAttendees(next_page_url);
                            recyclerViewState = recycler.getLayoutManager().onSaveInstanceState();
                            isLoding = true;
                        }

                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog, sends an authorised GET and appends the page's rows on success.
     * It then replaces next_page_url with the answer's value, including null, and redraws through
     * notifyDataSetChanged.
     */
    public void GetAttendees(String url) {
        CommonThings.showProgressBar(this);

        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(this).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .setTag(this)
                .setPriority(Priority.LOW)
                .build()
                .getAsObject(GetAttendeesPojo.class, new ParsedRequestListener<GetAttendeesPojo>() {
                    @Override
                    public void onResponse(GetAttendeesPojo attendees) {
                        CommonThings.dismissProgressDialog();
                        // Cleared before the status check, so a failed or rejected page lets a
                        // later scroll try again.
                        isLoding = false;
                        // A false status leaves data and next_page_url unchanged.
                        if (attendees.getResponse().getStatus()) {
                            data.addAll(attendees.getResponse().getList().getData());
                            if (attendees.getResponse().getList().getNextPageUrl()!= null){
                                next_page_url=attendees.getResponse().getList().getNextPageUrl();
                            } else {
                                next_page_url=null;
                            }
                            attendeeListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        CommonThings.dismissProgressDialog();
                        isLoding = false;
                    }
                });
    }

    //////Search Api//////
    public void GetSearchAttendees(String url, String s) {
        // Same request as a page load plus a "search" query parameter. A matching answer replaces
        // the whole list instead of appending to it.
        CommonThings.showProgressBar(this);
        AndroidNetworking.get(url)
                .addQueryParameter("search", s)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(this).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .setTag(this)
                .setPriority(Priority.LOW)
                .build()
                .getAsObject(GetAttendeesPojo.class, new ParsedRequestListener<GetAttendeesPojo>() {
                    @Override
                    public void onResponse(GetAttendeesPojo attendees) {
                        CommonThings.dismissProgressDialog();
                        // An answer for text that has since changed is dropped.
                        if (attendees.getResponse().getStatus() && s.equals(searchView.getQuery().toString())) {
                            data.clear();
                            data.addAll(attendees.getResponse().getList().getData());
                            // Further pages continue the search results.
                            next_page_url = attendees.getResponse().getList().getNextPageUrl();

                            // A fresh layout manager and adapter show the new results from the top
                            // rather than from the old scroll position.
                            recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());

                            recycler.setLayoutManager(recyclerViewLayoutManager);
                            attendeeListAdapter = new GetAllAttendeeListAdapter(getApplicationContext(),data);
                            recycler.setAdapter(attendeeListAdapter);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the list keeps whatever it showed before; isLoding is not
                        // touched here.
                        CommonThings.dismissProgressDialog();

                    }
                });
    }
}

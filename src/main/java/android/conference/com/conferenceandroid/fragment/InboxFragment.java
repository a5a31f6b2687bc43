/*
 * Shows the user's chat contacts as a paged list loaded from the server. onCreateView wires the
 * RecyclerView to an adapter over the shared data list, then requests the first page. Each
 * response appends to data and records the next page link, and the scroll listener requests that
 * link when the last row is reached, with isLoding keeping one request in flight. If a page comes
 * back empty and the stored registration status is empty, a dialog offers to create an attendee
 * profile. The header button here opens the attendee list activity.
 */
package android.conference.com.conferenceandroid.fragment;

import android.app.Dialog;
import android.conference.com.conferenceandroid.Bean.InboxChatListPojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.GetAttendeesList;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.InboxListAdapter;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import common_things.CommonThings;

import java.util.ArrayList;

public class InboxFragment extends Fragment {
    InboxListAdapter inboxListAdapter;
    RecyclerView recycler;

    RecyclerView.LayoutManager recyclerViewLayoutManager;
    View v;
    /**
     * Blocks a second request for the next page while one is in flight. The scroll listener sets
     * it, and any response or error clears it.
     */
    boolean isLoding=false;
    /**
     * Next-page link taken from the last successful response. It is null before the first response
     * and after the last page, and while it is null the scroll listener sends no requests.
     */
    String next_page_url;
    Parcelable recyclerViewState;
    /**
     * Backing list handed to InboxListAdapter by reference; responses only ever append to it and
     * then tell the adapter to refresh.
     */
    ArrayList<InboxChatListPojo.Response.Users.Datum> data = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_inbox, container, false);
        // The adapter must exist before the request is sent, because onResponse calls
        // notifyDataSetChanged on it.
        setRecyclerView();
        GetChatUsers(Utils.BASE_URL+Utils.CHAT_USER_LIST);

        // Rebinds the static header button shared through MainActivity; here it opens
        // GetAttendeesList as a new activity instead of replacing a fragment.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newActivity = new Intent(getActivity(), GetAttendeesList.class);
                getActivity().startActivity(newActivity);
            }
        });
        return v;
    }

    public void setRecyclerView() {
        recycler = (RecyclerView) v.findViewById(R.id.recycler);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(recyclerViewLayoutManager);
        inboxListAdapter = new InboxListAdapter(getActivity(), data);
        recycler.setAdapter(inboxListAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on each scroll state change, not on every scrolled pixel. With 20 rows, a
                // last visible position of 19 equals data.size() - 1 and triggers the request when
                // a link is set and none is in flight. With no rows, the position is
                // RecyclerView.NO_POSITION (-1), which also equals size() - 1.
                int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                if (lastItem == ( data.size() - 1)) {
                    if (next_page_url!=null) {
                        if (!isLoding) {
                            // The request is asynchronous and its callbacks are delivered on the
                            // main thread, so setting isLoding just after the call still happens
                            // before any response can clear it.
                            GetChatUsers(next_page_url);
                            recyclerViewState = recycler.getLayoutManager().onSaveInstanceState(); //Save RecyclerView scroll state
                            isLoding=true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Full-screen, bottom-gravity dialog built from craete_option_dialog. Create replaces the
     * content with AttendeeProfileFragment and adds that step to the back stack so Back returns
     * here; cancel only dismisses. The final setCancelable(false) overrides the earlier true, so
     * Back and outside taps do not close it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    void showDialog(){
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBlackTrans);

        LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.craete_option_dialog, null);

        LinearLayout ll_cancel = v.findViewById(R.id.ll_cancel);
        TextView txt_create = v.findViewById(R.id.txt_create);

        txt_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new AttendeeProfileFragment()).addToBackStack(null).commit();

            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.create();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * url is either the first-page endpoint or a next-page link from an earlier response. The
     * access token is read from MySharedPreference on every call and sent as a Bearer header, and
     * the response is parsed straight into InboxChatListPojo.
     */
    public void GetChatUsers(String url) {
        CommonThings.showProgressBar(getActivity());
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(getActivity()).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .setTag(this)
                .setPriority(Priority.LOW)
                .build()
                .getAsObject(InboxChatListPojo.class, new ParsedRequestListener<InboxChatListPojo>() {
                    @Override
                    public void onResponse(InboxChatListPojo chatUsers) {
                        CommonThings.dismissProgressDialog();
                        isLoding=false;
                        // If success is false, nothing is appended and the next-page link stays
                        // as it was.
                        if (chatUsers.getResponse().getSuccess()) {
                            data.addAll(chatUsers.getResponse().getUsers().getData());
                            if (chatUsers.getResponse().getUsers().getNextPageUrl()!=null)
                                next_page_url=chatUsers.getResponse().getUsers().getNextPageUrl().toString();
                            else
                                next_page_url=null;
                            inboxListAdapter.notifyDataSetChanged();
                            // Checks the size of this page only, not of data, so an empty later
                            // page also reaches the registration check.
                            if (chatUsers.getResponse().getUsers().getData().size()==0)
                                if ("".equals(new MySharedPreference(getActivity()).getString("registrationStatus"))){
                                    showDialog();
                                }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On error the progress bar is dismissed and the next-page link is left
                        // unchanged, so the next scroll to the end asks for the page again.
                        CommonThings.dismissProgressDialog();
                        isLoding=false;
                    }
                });
    }


}

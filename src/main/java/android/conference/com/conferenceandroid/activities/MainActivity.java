/*
 * Hosts the signed-in dashboard: a drawer of menu rows whose clicks swap a fragment into one
 * content container and set the title text and a header icon. On creation it binds the views and
 * fills the drawer header with name, email and picture from shared preferences. It also compares
 * the Firebase token saved there with the current one, posts the current token to the server when
 * they differ, and saves it locally only after a successful reply. Logout calls removeAll on the
 * preferences and returns to the login screen. Results delivered to the activity are passed on to
 * each attached fragment.
 */
package android.conference.com.conferenceandroid.activities;

import android.conference.com.conferenceandroid.Bean.SendMessagePojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.conference.com.conferenceandroid.fragment.AllSpeakersFragment;
import android.conference.com.conferenceandroid.fragment.AttendeesFragment;
import android.conference.com.conferenceandroid.fragment.FloorPlansFragment;
import android.conference.com.conferenceandroid.fragment.HomeFragment;
import android.conference.com.conferenceandroid.fragment.InboxFragment;
import android.conference.com.conferenceandroid.fragment.MyScheduleFragment;
import android.conference.com.conferenceandroid.fragment.ProfileFragment;
import android.conference.com.conferenceandroid.fragment.SessionsFragment;
import android.conference.com.conferenceandroid.fragment.SideEventFragment;
import android.conference.com.conferenceandroid.fragment.SponsorFragment;
import android.conference.com.conferenceandroid.fragment.VenueFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import common_things.CommonThings;
import common_things.ConnectionDetector;

/**
 * Acts as its own click listener for the profile header and drawer rows, so every view registered
 * in init is routed through the single switch in onClick.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    NavigationView navigationView;
    /**
     * Token currently reported by Firebase; it may be null before Firebase has issued one, and
     * then no update is sent.
     */
    String firebase_access_token;
    /**
     * Token last confirmed by the server, read from the "fcm_token" preference key; it is
     * rewritten only after a successful update reply.
     */
    String sp_firebase_access_token;

    ImageView img_profile;
    LinearLayout  ll_attendees,ll_home,ll_my_schdule,ll_inbox,ll_sessions,ll_side_event,ll_floor_plans,ll_speaker,ll_venues,ll_sponsor;
    RelativeLayout rl_profile;

    TextView txt_name,txt_email,txt_logout;

    /**
     * Static, so it is reachable as MainActivity.img_type without an instance; each onCreate
     * overwrites it with that activity's view.
     */
    public static ImageView img_type;
    TextView txt_dashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // init must run first: it binds txt_dashboard, txt_logout and drawerLayout, which the next
        // lines dereference.
        init();
        txt_dashboard.setText("Home");
        replaceFrgamnet(new HomeFragment());

        txt_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preferences are cleared before login opens. finishAffinity then finishes
                // this activity and those below it in the same task, so Back does not return to
                // the dashboard.
                MySharedPreference mySharedPreference=new MySharedPreference(MainActivity.this);
                mySharedPreference.removeAll();
                Intent intent=new Intent(MainActivity.this,LoginActivity.class);
                startActivity(intent);
                MainActivity.this.finishAffinity();
            }
        });
    }

    private void init() {
        //FIREBASE
        //ACCESS TOKEN SAVED IN SHARED PREFERENCES
        sp_firebase_access_token=new MySharedPreference(this).getString("fcm_token");
        // getToken can return null while Firebase has not yet produced a token; the check at the
        // end of init guards that case.
        firebase_access_token= FirebaseInstanceId.getInstance().getToken();
        Log.e("FCMTOKEN_SP",""+sp_firebase_access_token);
        Log.e("FCMTOKEN",""+firebase_access_token);

        img_type=(ImageView)findViewById(R.id.img_type);
        img_profile=(ImageView)findViewById(R.id.img_profile);
        txt_name=(TextView) findViewById(R.id.txt_name);
        txt_email=(TextView) findViewById(R.id.txt_email);

        rl_profile=(RelativeLayout) findViewById(R.id.rl_profile);
        rl_profile.setOnClickListener(this);

        ll_attendees=(LinearLayout)findViewById(R.id.ll_attendees);
        ll_attendees.setOnClickListener(this);
        ll_home=(LinearLayout)findViewById(R.id.ll_home);
        ll_home.setOnClickListener(this);
        ll_my_schdule=(LinearLayout)findViewById(R.id.ll_my_schdule);
        ll_my_schdule.setOnClickListener(this);
        ll_inbox=(LinearLayout)findViewById(R.id.ll_inbox);
        ll_inbox.setOnClickListener(this);
        ll_sessions=(LinearLayout)findViewById(R.id.ll_sessions);
        ll_sessions.setOnClickListener(this);
        ll_side_event=(LinearLayout)findViewById(R.id.ll_side_event);
        ll_side_event.setOnClickListener(this);
        ll_floor_plans=(LinearLayout)findViewById(R.id.ll_floor_plans);
        ll_floor_plans.setOnClickListener(this);
        ll_speaker=(LinearLayout)findViewById(R.id.ll_speaker);
        ll_speaker.setOnClickListener(this);
        ll_venues=(LinearLayout)findViewById(R.id.ll_venues);
        ll_venues.setOnClickListener(this);
        ll_sponsor=(LinearLayout)findViewById(R.id.ll_sponsor);
        ll_sponsor.setOnClickListener(this);
        txt_logout=(TextView) findViewById(R.id.txt_logout);

        drawerLayout = findViewById(R.id.drawer);
        navigationView= findViewById(R.id.navigation_view);
        toolbar = findViewById(R.id.toolbar);
        txt_dashboard = findViewById(R.id.txt_dashboard);
        setSupportActionBar(toolbar);
        initNavigationDrawer();

        // An empty stored image name shows the bundled placeholder. Otherwise the name is appended
        // to the Utils.CHAT_PROFILE_PICS base and loaded by Picasso, with the placeholder shown
        // until the image arrives.
        if(new MySharedPreference(this).getString("image").equals(""))
        {
            img_profile.setImageResource(R.drawable.noimage);
        }else{
            Picasso.with(this).load(Utils.CHAT_PROFILE_PICS+new MySharedPreference(this).getString("image")).placeholder(R.drawable.noimage).into(img_profile);
        }

        // Each getString builds its own MySharedPreference; with firstname "first" and lastname
        // "last" the header reads "first last".
        txt_name.setText(new MySharedPreference(this).getString("firstname")+ " " + new MySharedPreference(this).getString("lastname"));
        txt_email.setText(new MySharedPreference(this).getString("email"));

        // A token is sent only when Firebase has one and it differs from the saved copy, so a
        // matching token costs no request. Because the saved copy is written only on success, a
        // failed update is retried on the next creation.
        if(firebase_access_token!=null)
        {
            if(!sp_firebase_access_token.equals(firebase_access_token))
            {
                hitApiFCMTokenUpdate();
            }
        }

    }

    /**
     * Posts the current token with device_type "1" to Utils.BASE_URL + Utils.UPDATE_FCM_TOKEN,
     * with the stored access_token as a Bearer header. Without connectivity it only shows a toast
     * and sends nothing. A progress bar is shown before the request and dismissed in both
     * callbacks.
     */
    void hitApiFCMTokenUpdate() {
        ConnectionDetector connectionDetector = new ConnectionDetector(this);
        if (!connectionDetector.isConnectingToInternet()) {
            Toast.makeText(this,"No Internet Connection",Toast.LENGTH_LONG).show();
        } else {
            CommonThings.showProgressBar(MainActivity.this);
            AndroidNetworking.post(Utils.BASE_URL + Utils.UPDATE_FCM_TOKEN)
                    .addHeaders("Authorization", "Bearer " + new MySharedPreference(MainActivity.this).getString("access_token"))
                    .addHeaders("Accept", "application/json")
                    .addBodyParameter("fcm_token", firebase_access_token)
                    .addBodyParameter("device_type", "1")
                    .setTag(this)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsObject(SendMessagePojo.class, new ParsedRequestListener<SendMessagePojo>() {
                        @Override
                        public void onResponse(SendMessagePojo reply) {
                            CommonThings.dismissProgressDialog();
                            // Only a success flag in the parsed reply saves the token locally; a
                            // reply with success false keeps the old copy, so the next launch
                            // sends the token again.
                            if (reply.getResponse().getSuccess())
                            {
                                //HERE WE GOT SUCCESS RESPONSE FROM SERVER
                                //WE SAVED THAT TOKEN IN SHARED PREFERENCES
                                new MySharedPreference(MainActivity.this).putString("fcm_token", firebase_access_token);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A network or parsing failure leaves the stored token unchanged.
                            CommonThings.dismissProgressDialog();
                            Toast.makeText(getApplicationContext(),"Unable to Connect server",Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }


    /**
     * Attaches a drawer toggle to the toolbar, using a custom icon and a manual click handler in
     * place of the default indicator.
     */
    public void initNavigationDrawer() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(final MenuItem menuItem) {
                // Returning true marks the item as handled and does nothing else; sections are
                // chosen through the layout rows handled in onClick.
                return true;
            }
        });

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // With the standard indicator disabled, the toolbar shows the icn_drawer image set as
        // home-as-up, and the click listener below opens and closes the drawer by hand.
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        actionBarDrawerToggle.syncState();
        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.icn_drawer);

        // A null tint list keeps menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);

        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check is on visibility, so a drawer that is only partly open is closed
                // rather than reopened.
                if (drawerLayout.isDrawerVisible(Gravity.START))
                    drawerLayout.closeDrawer(Gravity.START);
                else
                    drawerLayout.openDrawer(Gravity.START);//OPEN Nav Drawer!
            }
        });
    }
    /**
     * Replaces whatever fragment is in flContent without adding to the back stack, so Back leaves
     * the activity instead of returning to the previous section. It then closes every open drawer,
     * so picking a section from the drawer hides it.
     */
    public void replaceFrgamnet(Fragment fragmentType) {
        FragmentManager fragmentManager =this.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.flContent, fragmentType)
                .commit();
        drawerLayout.closeDrawers();
    }

    @Override
    public void onClick(View v) {
        // Each case sets the title, the header icon and the fragment. Every section uses
        // icn_profile except Inbox, which shows icn_edit. A new fragment instance is made on every
        // click, even for the section already shown.
        switch (v.getId())
        {
            case R.id.rl_profile:

                txt_dashboard.setText("Profile");
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                replaceFrgamnet(new ProfileFragment());
                break;

            case R.id.ll_attendees:
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Attendees");
                replaceFrgamnet(new AttendeesFragment());
                break;

            case R.id.ll_home:
                txt_dashboard.setText("Home");
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                replaceFrgamnet(new HomeFragment());

                break;

            case R.id.ll_my_schdule:

                txt_dashboard.setText("My Schedule");
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                replaceFrgamnet(new MyScheduleFragment());
                break;

            case R.id.ll_inbox:
                txt_dashboard.setText("Inbox");
                MainActivity.img_type.setImageResource(R.drawable.icn_edit);

                replaceFrgamnet(new InboxFragment());

                break;

            case R.id.ll_sessions:
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Sessions");
                replaceFrgamnet(new SessionsFragment());
                break;

            case R.id.ll_floor_plans:
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Floor Plans");
                replaceFrgamnet(new FloorPlansFragment());

                break;


            case R.id.ll_side_event:

                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Side Events");
                replaceFrgamnet(new SideEventFragment());
                break;

            case R.id.ll_speaker:
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Speakers");
                replaceFrgamnet(new AllSpeakersFragment());
                break;

            case R.id.ll_sponsor:
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Sponsors");
                replaceFrgamnet(new SponsorFragment());

                break;

            case R.id.ll_venues:
                MainActivity.img_type.setImageResource(R.drawable.icn_profile);
                txt_dashboard.setText("Venue");
                replaceFrgamnet(new VenueFragment());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to every fragment the manager holds, not just the visible one, so a fragment
        // that did not start the request still receives it and must filter by requestCode.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

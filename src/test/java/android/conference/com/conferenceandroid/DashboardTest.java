/*
 * Drives the intro carousel and the dashboard activity under Robolectric, checking what a user
 * would see there. The helpers work together: dashboard() calls signIn and then builds
 * MainActivity, shown() flushes the main looper before it reads the fragment in the content
 * container, and title() reads the header text. Tests click a view, then read the title and the
 * shown fragment. The looper has to be idled after a click before the fragment manager reports the
 * new screen. Values written through MySharedPreference feed the drawer header, and logout is
 * expected to clear them.
 */
package android.conference.com.conferenceandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.conference.com.conferenceandroid.activities.LoginActivity;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.activities.SwipeActivity;
import android.conference.com.conferenceandroid.common.MySharedPreference;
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
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class DashboardTest extends ConferenceTestBase {

    /**
     * Calls signIn before building, so whatever it stores is already present when MainActivity
     * goes through create, start and resume in setup(). Tests that need a different user call
     * signIn again after this returns.
     */
    static MainActivity dashboard() throws Exception {
        signIn("REG1002");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment shown(MainActivity activity) {
        // Fragment transactions commit asynchronously on the main looper. Idling it first lets
        // findFragmentById see the fragment that a click just requested; without it, the previous
        // screen's fragment would still be returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    static String title(MainActivity activity) {
        // The cast assumes the header view is a TextView, and a missing id would make this throw.
        return ((TextView) activity.findViewById(R.id.txt_dashboard)).getText().toString();
    }

    /** Runs the drawer's slide to its end, as the frames that draw it would. */
    static void settle(DrawerLayout drawer) {
        // Forty steps of 25 ms add up to one second of looper time, and the tests rely on that
        // being enough for any open or close slide to finish. Each computeScroll lets the drawer
        // move toward its target once per step.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            drawer.computeScroll();
        }
    }

    /**
     * Checks that SwipeActivity has four pager pages and four dots, with only the first dot
     * selected at start, and that the selection follows the pager when it advances on its own.
     * ConstantState is compared rather than Drawable objects, because each getDrawable call
     * returns a new Drawable while drawables from the same resource share one constant state.
     */
    @Test
    public void carouselHasOneDotPerBannerAndAdvancesByItself() throws Exception {
        SwipeActivity activity = Robolectric.buildActivity(SwipeActivity.class).setup().get();
        ViewGroup dots = activity.findViewById(R.id.bannerDotsLayout);
        ViewPager pager = activity.findViewById(R.id.bannerViewPager);
        assertEquals(4, dots.getChildCount());
        assertEquals(4, pager.getAdapter().getCount());
        Drawable.ConstantState selected = activity.getResources().getDrawable(R.drawable.shape_selected_dot).getConstantState();
        Drawable.ConstantState deselected = activity.getResources().getDrawable(R.drawable.shape_deselected_dot).getConstantState();
        assertEquals(selected, dots.getChildAt(0).getBackground().getConstantState());
        assertEquals(deselected, dots.getChildAt(1).getBackground().getConstantState());

        // Nothing in the test moves the pager, so reaching index 1 can only come from the
        // activity's own timed advance.
        waitUntil(() -> pager.getCurrentItem() == 1);
        assertEquals(selected, dots.getChildAt(1).getBackground().getConstantState());
        assertEquals(deselected, dots.getChildAt(0).getBackground().getConstantState());
    }

    /**
     * Covers two routes to the dashboard. Jumping without animation to the last index, 3, starts
     * MainActivity and finishes the intro at once. Tapping the cross does the same, and after the
     * activity is destroyed no further start may happen.
     */
    @Test
    public void fourthPageAndCrossOpenTheDashboard() throws Exception {
        SwipeActivity paged = Robolectric.buildActivity(SwipeActivity.class).setup().get();
        ((ViewPager) paged.findViewById(R.id.bannerViewPager)).setCurrentItem(3, false);
        assertEquals(MainActivity.class.getName(), shadowOf(paged).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paged.isFinishing());

        ActivityController<SwipeActivity> controller = Robolectric.buildActivity(SwipeActivity.class).setup();
        SwipeActivity crossed = controller.get();
        ViewPager pager = crossed.findViewById(R.id.bannerViewPager);
        // The first advance comes after 500 ms, the next 3000 ms later, which would select index 3.
        waitUntil(() -> pager.getCurrentItem() == 1);
        // Putting the pager on index 2 means that a leftover timed advance would select index 3,
        // which the first block showed starts MainActivity. That is the start the final assertNull
        // would catch.
        pager.setCurrentItem(2, false);
        crossed.findViewById(R.id.img_cross).performClick();
        // getNextStartedActivity removes the intent it returns, so the queue is empty afterwards
        // and the later assertNull only sees starts made after destruction.
        assertEquals(MainActivity.class.getName(), shadowOf(crossed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crossed.isFinishing());
        // Runs the activity through pause, stop and destroy, the lifecycle points where a
        // scheduled advance can be cancelled.
        controller.pause().stop().destroy();
        // 3_600_000_000 ns is 3.6 s of real time, 600 ms past the 3000 ms interval, so one more
        // advance would fall inside this wait if the timer were still running.
        long pastNextAdvance = System.nanoTime() + 3_600_000_000L;
        waitUntil(() -> System.nanoTime() > pastNextAdvance);
        assertNull(shadowOf(crossed).getNextStartedActivity());
    }

    /**
     * Opens the dashboard on Home and toggles the drawer with the toolbar button: open, closed,
     * then open again. It then clicks every drawer entry in table order, checking the title text
     * and the fragment class after each one. The drawer must be closed once everything has
     * settled.
     */
    @Test
    public void drawerEntriesSwitchScreenAndTitle() throws Exception {
        MainActivity activity = dashboard();
        assertEquals("Home", title(activity));
        assertTrue(shown(activity) instanceof HomeFragment);

        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        View toolbarIcon = null;
        // The toggle is found by type rather than by id. The loop keeps the last ImageButton
        // child, and if there is none, the click below throws NullPointerException.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                toolbarIcon = activity.toolbar.getChildAt(i);
            }
        }
        toolbarIcon.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        toolbarIcon.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The third click leaves the drawer open, so the entries are clicked while it is on
        // screen, as a user would click them.
        toolbarIcon.performClick();
        settle(drawer);

        // Each row holds a clickable view id, the expected title text and the expected fragment
        // class. Home comes last, so the activity ends on the screen it started with.
        Object[][] entries = {
                {R.id.ll_sessions, "Sessions", SessionsFragment.class},
                {R.id.ll_side_event, "Side Events", SideEventFragment.class},
                {R.id.ll_speaker, "Speakers", AllSpeakersFragment.class},
                {R.id.ll_my_schdule, "My Schedule", MyScheduleFragment.class},
                {R.id.ll_floor_plans, "Floor Plans", FloorPlansFragment.class},
                {R.id.ll_venues, "Venue", VenueFragment.class},
                {R.id.ll_sponsor, "Sponsors", SponsorFragment.class},
                {R.id.ll_attendees, "Attendees", AttendeesFragment.class},
                {R.id.ll_inbox, "Inbox", InboxFragment.class},
                {R.id.rl_profile, "Profile", ProfileFragment.class},
                {R.id.ll_home, "Home", HomeFragment.class},
        };
        for (Object[] entry : entries) {
            activity.findViewById((Integer) entry[0]).performClick();
            assertEquals(entry[1], title(activity));
            assertEquals(entry[2], shown(activity).getClass());
        }
        // Lets any close slide started by the entry clicks run to its end before the drawer state
        // is read.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * For Home, Venue and Sponsors, the header icon held in the static field img_type must lead to
     * ProfileFragment. Each entry is clicked again first, because the previous pass left Profile
     * on screen. Finally, back on Home, the txt_data text must contain a fixed phrase.
     */
    @Test
    public void staticScreensHeaderIconOpensProfile() throws Exception {
        MainActivity activity = dashboard();
        for (int entry : new int[]{R.id.ll_home, R.id.ll_venues, R.id.ll_sponsor}) {
            activity.findViewById(entry).performClick();
            MainActivity.img_type.performClick();
            assertTrue(shown(activity) instanceof ProfileFragment);
        }
        activity.findViewById(R.id.ll_home).performClick();
        // getView is only non-null once shown() has let the transaction commit and the fragment
        // has created its view.
        assertTrue(((TextView) shown(activity).getView().findViewById(R.id.txt_data)).getText().toString().contains("Designing to Deliver"));
    }

    /**
     * Preferences written before dashboard() are what the header shows when MainActivity is
     * created. The name is first and last name joined by one space. Nothing here stores a picture,
     * and the placeholder is checked through the resource id Robolectric records for the drawable.
     */
    @Test
    public void headerShowsStoredUserAndPlaceholderPicture() throws Exception {
        MySharedPreference preferences = new MySharedPreference(context());
        preferences.putString("firstname", "Brian");
        preferences.putString("lastname", "Doyle");
        preferences.putString("email", "brian.doyle@example.org");
        MainActivity activity = dashboard();
        assertEquals("Brian Doyle", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("brian.doyle@example.org", ((TextView) activity.findViewById(R.id.txt_email)).getText().toString());
        ImageView picture = activity.findViewById(R.id.img_profile);
        assertEquals(R.drawable.noimage, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void logoutClearsStoredFieldsAndOpensLogin() throws Exception {
        // Email is written just before the click, so its clearing can be seen rather than it being
        // empty already. After logout the test expects getString to return an empty string for
        // both keys, LoginActivity to be started next, and the dashboard to finish.
        MainActivity activity = dashboard();
        new MySharedPreference(activity).putString("email", "brian.doyle@example.org");
        activity.findViewById(R.id.txt_logout).performClick();
        MySharedPreference preferences = new MySharedPreference(activity);
        assertEquals("", preferences.getString("access_token"));
        assertEquals("", preferences.getString("email"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

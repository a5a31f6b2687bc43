/*
 * Drives the dashboard's programme screens the way a user does and checks what each one shows: the
 * sessions and side-event lists with their day tabs and detail pages, adding items to My Schedule,
 * the location and floor-plan dialogs, and the speaker list with its detail links. Each test
 * starts from a fresh dashboard, picks a screen with a drawer entry, and clicks views by id. After
 * a click it reads the current screen again, because the views found before belong to the previous
 * screen. Lists are read either through their adapters or through laid-out rows. The expected
 * counts and texts are fixed values from the conference data.
 */
package android.conference.com.conferenceandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.conference.com.conferenceandroid.Bean.MySchedulePojo;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.adapter.MyScheduleListAdapter;
import android.conference.com.conferenceandroid.database.Database_utils;
import android.conference.com.conferenceandroid.fragment.NextSessionsFragment;
import android.conference.com.conferenceandroid.fragment.SpeakerFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Extending ConferenceTestBase means the conference server is already running before any test here
 * builds an activity.
 */
public class ProgrammeTest extends ConferenceTestBase {
    /**
     * A new activity is made before each test, so taps in one test do not carry over to the next
     * through this field.
     */
    MainActivity activity;

    @Before
    public void openDashboard() throws Exception {
        activity = DashboardTest.dashboard();
    }

    /**
     * This is looked up again on every call rather than kept. A drawer click or a tab click can
     * swap the shown fragment, and views cached from before would be stale.
     */
    View screen() {
        return DashboardTest.shown(activity).getView();
    }

    String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    void open(int drawerEntry) {
        activity.findViewById(drawerEntry).performClick();
        DashboardTest.shown(activity);
    }

    /** The child row of the expandable list, clicked as the user taps it. */
    void tapChild(int group, int child) {
        // The row is built straight from the adapter, with no view to reuse. The group therefore
        // does not need to be expanded on screen, and the click listener is the one the adapter
        // sets when it makes the row.
        ExpandableListView list = screen().findViewById(R.id.lvExp);
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        row.findViewById(R.id.ll_main).performClick();
        DashboardTest.shown(activity);
    }

    static View row(RecyclerView list, int position) {
        // The main looper is idled for 100 ms so that posted adapter updates land before layout.
        // Without this, the view holders can be missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The list is measured and laid out at 480 by 4000 pixels so that enough rows exist. For
        // example, position 5 in the six-row speaker list has a holder. A position that fits no
        // laid-out row gives a null holder, and the call fails on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Day one has four time groups, and group 0 has no children. The group header splits its times
     * into "10:30" and a separate "to 12:00" text.
     */
    @Test
    public void sessionsDayTabsGroupsAndDetail() {
        open(R.id.ll_sessions);
        ExpandableListAdapter day1 = ((ExpandableListView) screen().findViewById(R.id.lvExp)).getExpandableListAdapter();
        assertEquals(4, day1.getGroupCount());
        assertEquals(0, day1.getChildrenCount(0));
        assertEquals(3, day1.getChildrenCount(2));
        View header = day1.getGroupView(2, false, null, screen().findViewById(R.id.lvExp));
        assertEquals("10:30", ((TextView) header.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("to 12:00", ((TextView) header.findViewById(R.id.tv_end_time)).getText().toString());

        // Tab 3 is the second day here. Its group 1, child 0 opens the session detail, dated "12
        // Oct" with the start and end times joined by a dash.
        screen().findViewById(R.id.tv_tab3).performClick();
        ExpandableListAdapter day2 = ((ExpandableListView) screen().findViewById(R.id.lvExp)).getExpandableListAdapter();
        assertEquals(2, day2.getGroupCount());
        assertEquals(2, day2.getChildrenCount(1));

        tapChild(1, 0);
        assertTrue(DashboardTest.shown(activity) instanceof NextSessionsFragment);
        assertEquals("From insight to execution", text(R.id.tv_session_title));
        assertEquals("12 Oct, 14:00-15:30", text(R.id.tv_time));
        // The location text keeps a leading space before "in".
        assertEquals(" in Ecocem Room", text(R.id.tv_location));
        assertEquals(2, ((RecyclerView) screen().findViewById(R.id.rv_speakers)).getAdapter().getItemCount());
    }

    @Test
    public void sideEventsDayTabsAndDetail() {
        open(R.id.ll_side_event);
        ExpandableListAdapter day1 = ((ExpandableListView) screen().findViewById(R.id.lvExp)).getExpandableListAdapter();
        assertEquals(1, day1.getGroupCount());
        assertEquals(2, day1.getChildrenCount(0));
        screen().findViewById(R.id.tv_tab3).performClick();
        assertEquals(1, ((ExpandableListView) screen().findViewById(R.id.lvExp)).getExpandableListAdapter().getChildrenCount(0));

        tapChild(0, 0);
        assertEquals("Dublin design walk", text(R.id.tv_session_title));
        assertEquals("13 Oct, 10:00-12:00", text(R.id.tv_time));
        // A side event hides the location button as INVISIBLE, not GONE, so the button still takes
        // its place in the layout.
        assertEquals(View.INVISIBLE, screen().findViewById(R.id.tv_go_to_location).getVisibility());
        assertEquals(1, ((RecyclerView) screen().findViewById(R.id.rv_speakers)).getAdapter().getItemCount());
    }

    @Test
    public void detailAddsToScheduleOnceAndShowsLocation() {
        open(R.id.ll_sessions);
        tapChild(2, 1);
        assertEquals("Measuring the impact of service design", text(R.id.tv_session_title));
        // The first tap saves the item. The second tap on the same detail only shows "Already in
        // my schedule", so an item is kept once.
        screen().findViewById(R.id.tv_add_to_my_sch).performClick();
        assertEquals("Added in my schedule", ShadowToast.getTextOfLatestToast());
        screen().findViewById(R.id.tv_add_to_my_sch).performClick();
        assertEquals("Already in my schedule", ShadowToast.getTextOfLatestToast());

        screen().findViewById(R.id.tv_go_to_location).performClick();
        Dialog plan = ShadowDialog.getLatestDialog();
        assertTrue(plan.isShowing());
        assertEquals("Wicklow Room II", ((TextView) plan.findViewById(R.id.tv_audi1)).getText().toString());
        // The floor image is checked by the resource id its drawable was created from, so the
        // wrong room's plan fails even if some image is shown.
        assertEquals(R.mipmap.wicklow_room_ii, shadowOf(((ImageView) plan.findViewById(R.id.img_floor)).getDrawable()).getCreatedFromResId());
        plan.findViewById(R.id.iv_close).performClick();
        assertFalse(plan.isShowing());

        // The detail's speaker list is a RecyclerView, so its row has to be laid out with row()
        // before it can be clicked.
        row(screen().findViewById(R.id.rv_speakers), 0).findViewById(R.id.ll_main).performClick();
        assertTrue(DashboardTest.shown(activity) instanceof SpeakerFragment);
        assertEquals("Aoife Ryan", text(R.id.tv_speaker_name));
    }

    /**
     * A session with no room gives a "Not available" toast when its location is tapped, and no
     * plan dialog.
     */
    @Test
    public void sessionWithoutPlaceHasNoLocation() {
        open(R.id.ll_sessions);
        screen().findViewById(R.id.tv_tab3).performClick();
        tapChild(1, 1);
        assertEquals("Closing the loop with customers", text(R.id.tv_session_title));
        screen().findViewById(R.id.tv_go_to_location).performClick();
        assertEquals("Not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myScheduleListsSavedItemsUnderTheirDay() {
        // One session is saved from the first day's list, then one side event from tab 3 of the
        // side events.
        open(R.id.ll_sessions);
        tapChild(1, 0);
        screen().findViewById(R.id.tv_add_to_my_sch).performClick();
        open(R.id.ll_side_event);
        screen().findViewById(R.id.tv_tab3).performClick();
        tapChild(0, 0);
        screen().findViewById(R.id.tv_add_to_my_sch).performClick();

        open(R.id.ll_my_schdule);
        RecyclerView list = screen().findViewById(R.id.rv_my_sch);
        // My Schedule's first tab shows neither item. The session appears under tab 2 and the side
        // event under tab 4.
        assertEquals(0, list.getAdapter().getItemCount());
        screen().findViewById(R.id.tv_tab2).performClick();
        list = screen().findViewById(R.id.rv_my_sch);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Opening keynote", rowText(list, 0, R.id.tv_session_title));
        screen().findViewById(R.id.tv_tab4).performClick();
        list = screen().findViewById(R.id.rv_my_sch);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Dublin design walk", rowText(list, 0, R.id.tv_session_title));

        // Tapping a saved row opens the same detail page. Its add button then reports the item as
        // already saved.
        row(list, 0).findViewById(R.id.ll_main).performClick();
        DashboardTest.shown(activity);
        assertEquals("Dublin design walk", text(R.id.tv_session_title));
        screen().findViewById(R.id.tv_add_to_my_sch).performClick();
        assertEquals("Already in my schedule", ShadowToast.getTextOfLatestToast());

        // A row that showed a session's subtitle, reused for a side event, keeps none of it.
        Database_utils database = new Database_utils(activity);
        // The session entries come first in the list, and the side events are appended after them.
        // The adapter's positions follow that order.
        ArrayList<MySchedulePojo> entries = database.getMySchSessionsArrayList("session", 2, "11 Oct");
        entries.addAll(database.getMySchSideEventArrayList("side_event", 3, "13 Oct"));
        MyScheduleListAdapter adapter = new MyScheduleListAdapter(activity, entries);
        // One holder is created and bound twice, which copies what recycling does without
        // scrolling the real list.
        MyScheduleListAdapter.MyView reused = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(reused, 0);
        assertEquals("Keynote", ((TextView) reused.itemView.findViewById(R.id.tv_session_sub_title)).getText().toString());
        adapter.onBindViewHolder(reused, 1);
        assertEquals("", ((TextView) reused.itemView.findViewById(R.id.tv_session_sub_title)).getText().toString());
    }

    @Test
    public void speakersListAndDetailLinks() {
        open(R.id.ll_speaker);
        RecyclerView list = screen().findViewById(R.id.rv_speakers);
        // The speaker list has six rows, and position 0 is "Maria Keane".
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Maria Keane", rowText(list, 0, R.id.tv_speaker_name));

        row(list, 0).findViewById(R.id.ll_main).performClick();
        DashboardTest.shown(activity);
        assertEquals("Head of Design, Civic Lab", text(R.id.tv_job_title));
        assertEquals("Maria leads service design for public services.", text(R.id.tv_info));
        // The detail page must show a profile image, the speaker's texts, and both of her
        // sessions.
        assertNotNull(((ImageView) screen().findViewById(R.id.img_profile)).getDrawable());
        assertEquals(2, ((RecyclerView) screen().findViewById(R.id.rv_sessions)).getAdapter().getItemCount());

        screen().findViewById(R.id.tv_feedback).performClick();
        // getNextStartedActivity takes each started intent off Robolectric's queue. Each check
        // therefore reads the intent from the click just before it. The feedback tap starts a
        // chooser that wraps a mail intent addressed to the speaker.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("maria.keane@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        screen().findViewById(R.id.tv_linked_in).performClick();
        assertEquals("https://www.linkedin.com/in/maria-keane-example", shadowOf(activity).getNextStartedActivity().getDataString());
        screen().findViewById(R.id.tv_website).performClick();
        assertEquals("https://civiclab.example.org", shadowOf(activity).getNextStartedActivity().getDataString());

        // Popping the back stack returns to the list. Its views are then looked up again, and the
        // last row is laid out and tapped.
        activity.getSupportFragmentManager().popBackStack();
        list = screen().findViewById(R.id.rv_speakers);
        row(list, 5).findViewById(R.id.ll_main).performClick();
        DashboardTest.shown(activity);
        assertEquals("Noor Haddad", text(R.id.tv_speaker_name));
        // A speaker with no sessions shows "No Session" in place of a session list.
        assertEquals("No Session", text(R.id.tv_session_not_found));
    }

    @Test
    public void floorPlanTilesOpenTheirPlan() {
        open(R.id.ll_floor_plans);
        // The three arrays are parallel: tile i must open a dialog titled names[i] with image
        // plans[i]. They must keep the same length and order.
        int[] tiles = {R.id.ll_main, R.id.ll_floor1, R.id.ll_floor2, R.id.ll_floor3, R.id.ll_floor4, R.id.ll_floor5};
        String[] names = {"Ground Floor", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5"};
        int[] plans = {R.mipmap.groundfloor, R.mipmap.level1, R.mipmap.level2, R.mipmap.level3, R.mipmap.level4, R.mipmap.level5};
        for (int i = 0; i < tiles.length; i++) {
            screen().findViewById(tiles[i]).performClick();
            Dialog plan = ShadowDialog.getLatestDialog();
            assertTrue(plan.isShowing());
            assertEquals(names[i], ((TextView) plan.findViewById(R.id.tv_audi1)).getText().toString());
            assertEquals(plans[i], shadowOf(((ImageView) plan.findViewById(R.id.img_floor)).getDrawable()).getCreatedFromResId());
            // Each dialog is closed before the next tile is tapped, so getLatestDialog returns the
            // new dialog.
            plan.findViewById(R.id.iv_close).performClick();
            assertFalse(plan.isShowing());
        }
    }
}

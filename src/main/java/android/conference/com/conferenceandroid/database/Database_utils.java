/*
 * Reads conference sessions, side events, speakers and the user's saved schedule from an SQLite
 * database, and adds rows to the schedule table. Every read method follows the same pattern: it
 * calls myDbHelper.createDataBase(), opens a readable database into the shared database field, and
 * runs one query. It then copies each cursor row field by field into a bean and closes the cursor,
 * the database and the helper. Any Exception along the way is swallowed, so the caller gets
 * whatever was collected before the failure, often an empty list or map. Date, type and name
 * filters all use SQL LIKE with bound arguments. Most of them are prefix matches, and getSpeaker
 * is a substring match.
 */
package android.conference.com.conferenceandroid.database;

import android.conference.com.conferenceandroid.Bean.MySchedulePojo;
import android.conference.com.conferenceandroid.Bean.MySchedule_Bean;
import android.conference.com.conferenceandroid.Bean.SessionsPojo;
import android.conference.com.conferenceandroid.Bean.SideEventPojo;
import android.conference.com.conferenceandroid.Bean.SpeakersPojo;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;

public class Database_utils {

    /**
     * Table names are spliced straight into the SQL strings below. Changing one of these values
     * changes which table every related query and insert uses, for all instances, because the
     * fields are static.
     */
    public static String SIDE_EVENTS = "side_events";
    public static String SESSION_REVIWED = "session_reviewed";
    public static String SPEAKERS = "speaker_list";
    public static String MY_SCHEDULE = "my_schedule";

    public static String DB_NAME="conference_data";

    /**
     * Shared by all read methods and reassigned on each call. On a successful read it is closed
     * before the method returns, so it must not be reused between calls.
     */
    SQLiteDatabase database;

    Context context;

    /**
     * Created once per instance in the constructor. Every read method calls createDataBase() on
     * it, and every method, addToMySchedule included, opens its connection through it.
     */
    DataBaseHelper myDbHelper;

    /**
     * Constructing the helper does not open the database here; nothing is opened until a query
     * method runs.
     */
    public Database_utils(Context con)
    {
        context=con;
        myDbHelper = new DataBaseHelper(context);
    }



    /**
     * Returns the sessions whose conf_date starts with dos, grouped by id_ref. The TreeMap keeps
     * the groups in ascending id_ref order, and each group's list keeps the cursor's row order.
     * For example, rows a(id_ref 3), b(1), c(3) give {1=[b], 3=[a, c]}.
     */
    public TreeMap<Integer, ArrayList<SessionsPojo>> getallSessions(String dos)
    {

        // Stays empty when no row matches or when the query fails before the first row is read.
        TreeMap<Integer, ArrayList<SessionsPojo>> hashMap = new TreeMap<>();

        try {

            try {
                // Runs before every read. An IOException from it is turned into an Error below.
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                // Error is not a subclass of Exception, so the outer catch below does not absorb
                // it, and it propagates to the caller instead of yielding an empty result.
                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            // LIKE with a trailing % is a prefix match on conf_date. For example, dos "12" matches
            // "12 ..." and "123" alike. SQLite LIKE ignores ASCII case by default, and any % or _
            // inside dos also act as wildcards. A null dos becomes the literal text "null%"
            // through Java string concatenation.
            String select = "SELECT * FROM " + SESSION_REVIWED + " where conf_date LIKE ?";
            Cursor c = database.rawQuery(select, new String[]{dos + "%"});

            while (c.moveToNext())
            {
                SessionsPojo sessionsPojo = new SessionsPojo();


                sessionsPojo.id = c.getInt(c.getColumnIndex("id"));
                sessionsPojo.id_ref = c.getInt(c.getColumnIndex("id_ref"));
                sessionsPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sessionsPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sessionsPojo.session_screen_screen_time = c.getString(c.getColumnIndex("session_screen_screen_time"));
                sessionsPojo.session_screen_session_title = c.getString(c.getColumnIndex("session_screen_session_title"));
                sessionsPojo.session_screen_subtitle = c.getString(c.getColumnIndex("session_screen_subtitle"));
                sessionsPojo.session_screen_place = c.getString(c.getColumnIndex("session_screen_place"));
                sessionsPojo.individual_session_screen_complete_session_title = c.getString(c.getColumnIndex("individual_session_screen_complete_session_title"));
                sessionsPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sessionsPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sessionsPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sessionsPojo.individual_screen_info = c.getString(c.getColumnIndex("individual_screen_info"));
                sessionsPojo.session_location_room_level = c.getString(c.getColumnIndex("session_location_room_level"));
                sessionsPojo.session_location_screen_map = c.getString(c.getColumnIndex("session_location_screen_map"));
                sessionsPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sessionsPojo.speaker_name = c.getString(c.getColumnIndex("speaker_name"));
                sessionsPojo.company_job_title = c.getString(c.getColumnIndex("company_job_title"));
                sessionsPojo.website = c.getString(c.getColumnIndex("website"));
                sessionsPojo.linkedin = c.getString(c.getColumnIndex("linkedin"));
                sessionsPojo.email = c.getString(c.getColumnIndex("email"));
                sessionsPojo.bio = c.getString(c.getColumnIndex("bio"));
                sessionsPojo.type = c.getString(c.getColumnIndex("type"));
                sessionsPojo.speaker_name_2 = c.getString(c.getColumnIndex("speaker_name_2"));
                sessionsPojo.company_job_title_2 = c.getString(c.getColumnIndex("company_job_title_2"));
                sessionsPojo.website_2 = c.getString(c.getColumnIndex("website_2"));
                sessionsPojo.linkedin_2 = c.getString(c.getColumnIndex("linkedin_2"));
                sessionsPojo.email_2 = c.getString(c.getColumnIndex("email_2"));
                sessionsPojo.bio_2 = c.getString(c.getColumnIndex("bio_2"));
                sessionsPojo.speakers_profile_image = c.getString(c.getColumnIndex("speakers_profile_image"));

                // The first row seen for an id_ref creates its list, and later rows with the same
                // id_ref are appended to that list rather than replacing it.
                int key = sessionsPojo.getId_ref();
                if (hashMap.get(key) == null) {
                    hashMap.put(key, new ArrayList<SessionsPojo>());
                }
                hashMap.get(key).add(sessionsPojo);

            }

            // Reached only when every row maps without an exception. The helper is closed as well
            // as the connection, which is why each call reopens everything through
            // createDataBase() and getReadableDatabase().
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return hashMap;
    }

    /**
     * Same query and row mapping as getallSessions, but it returns one representative SessionsPojo
     * per id_ref instead of the groups.
     */
    public ArrayList<SessionsPojo> getallSessionsArrayList(String dos)
    {

        // Used here only to detect the first row of each id_ref. The grouped lists it builds are
        // discarded when the method returns.
        TreeMap<Integer, ArrayList<SessionsPojo>> hashMap = new TreeMap<>();

        ArrayList<SessionsPojo> all_data = new ArrayList<SessionsPojo>();

        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            String select = "SELECT * FROM " + SESSION_REVIWED + " where conf_date LIKE ?";
            Cursor c = database.rawQuery(select, new String[]{dos + "%"});

            while (c.moveToNext())
            {
                SessionsPojo sessionsPojo = new SessionsPojo();


                sessionsPojo.id = c.getInt(c.getColumnIndex("id"));
                sessionsPojo.id_ref = c.getInt(c.getColumnIndex("id_ref"));
                sessionsPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sessionsPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sessionsPojo.session_screen_screen_time = c.getString(c.getColumnIndex("session_screen_screen_time"));
                sessionsPojo.session_screen_session_title = c.getString(c.getColumnIndex("session_screen_session_title"));
                sessionsPojo.session_screen_subtitle = c.getString(c.getColumnIndex("session_screen_subtitle"));
                sessionsPojo.session_screen_place = c.getString(c.getColumnIndex("session_screen_place"));
                sessionsPojo.individual_session_screen_complete_session_title = c.getString(c.getColumnIndex("individual_session_screen_complete_session_title"));
                sessionsPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sessionsPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sessionsPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sessionsPojo.individual_screen_info = c.getString(c.getColumnIndex("individual_screen_info"));
                sessionsPojo.session_location_room_level = c.getString(c.getColumnIndex("session_location_room_level"));
                sessionsPojo.session_location_screen_map = c.getString(c.getColumnIndex("session_location_screen_map"));
                sessionsPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sessionsPojo.speaker_name = c.getString(c.getColumnIndex("speaker_name"));
                sessionsPojo.company_job_title = c.getString(c.getColumnIndex("company_job_title"));
                sessionsPojo.website = c.getString(c.getColumnIndex("website"));
                sessionsPojo.linkedin = c.getString(c.getColumnIndex("linkedin"));
                sessionsPojo.email = c.getString(c.getColumnIndex("email"));
                sessionsPojo.bio = c.getString(c.getColumnIndex("bio"));
                sessionsPojo.type = c.getString(c.getColumnIndex("type"));
                sessionsPojo.speaker_name_2 = c.getString(c.getColumnIndex("speaker_name_2"));
                sessionsPojo.company_job_title_2 = c.getString(c.getColumnIndex("company_job_title_2"));
                sessionsPojo.website_2 = c.getString(c.getColumnIndex("website_2"));
                sessionsPojo.linkedin_2 = c.getString(c.getColumnIndex("linkedin_2"));
                sessionsPojo.email_2 = c.getString(c.getColumnIndex("email_2"));
                sessionsPojo.bio_2 = c.getString(c.getColumnIndex("bio_2"));
                sessionsPojo.speakers_profile_image = c.getString(c.getColumnIndex("speakers_profile_image"));

                // only the first row of each id_ref group goes into the list
                int key = sessionsPojo.getId_ref();
                if (hashMap.get(key) == null) {
                    hashMap.put(key, new ArrayList<SessionsPojo>());
                    // The list follows the order in which each id_ref first appears in the cursor,
                    // not ascending key order. For example, rows a(id_ref 3), b(1), c(3) yield [a,
                    // b], while getallSessions would order the keys 1, 3.
                    all_data.add(sessionsPojo);
                }
                hashMap.get(key).add(sessionsPojo);

            }

            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }

    /**
     * Returns the side events whose conf_date starts with doe, grouped by their reference id. It
     * is built the same way as getallSessions, with ascending keys and rows in cursor order within
     * each key.
     */
    public TreeMap<Integer, ArrayList<SideEventPojo>> getallSideEvents(String doe)
    {

        TreeMap<Integer, ArrayList<SideEventPojo>> hashMap = new TreeMap<>();

        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            // Same prefix-LIKE filter as the session queries, applied to the side events table.
            String select = "SELECT * FROM " + SIDE_EVENTS + " where conf_date LIKE ?";
            Cursor c = database.rawQuery(select, new String[]{doe + "%"});

            while (c.moveToNext())
            {
                SideEventPojo sideEventPojo = new SideEventPojo();


                sideEventPojo.id = c.getInt(c.getColumnIndex("id"));
                // This table names the column ref_id, while the sessions table uses id_ref. Both
                // are stored in the bean's id_ref field, and that field is the grouping key below.
                sideEventPojo.id_ref = c.getInt(c.getColumnIndex("ref_id"));
                sideEventPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sideEventPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sideEventPojo.list_screen_time =c.getString(c.getColumnIndex("list_screen_time"));
                sideEventPojo.session_title = c.getString(c.getColumnIndex("session_title"));
                sideEventPojo.place = c.getString(c.getColumnIndex("place"));
                sideEventPojo.complete_session_title = c.getString(c.getColumnIndex("complete_session_title"));
                sideEventPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sideEventPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sideEventPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sideEventPojo.speaker = c.getString(c.getColumnIndex("speaker"));
                sideEventPojo.profession = c.getString(c.getColumnIndex("profession"));
                sideEventPojo.info = c.getString(c.getColumnIndex("info"));
                sideEventPojo.google_map = c.getString(c.getColumnIndex("google_map"));
                sideEventPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sideEventPojo.speaker_info_speaker = c.getString(c.getColumnIndex("speaker_info_speaker"));
                sideEventPojo.speaker_company_job_title = c.getString(c.getColumnIndex("speaker_company_job_title"));
                sideEventPojo.speaker_email = c.getString(c.getColumnIndex("speaker_email"));
                sideEventPojo.speaker_bio = c.getString(c.getColumnIndex("speaker_bio"));

                // Grouping uses the value read from ref_id. Rows sharing it collect into one list,
                // for example ref_id 5, 5, 2 gives {2=[third], 5=[first, second]}.
                int key = sideEventPojo.getId_ref();
                if (hashMap.get(key) == null) {
                    hashMap.put(key, new ArrayList<SideEventPojo>());
                }
                hashMap.get(key).add(sideEventPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return hashMap;
    }

    /**
     * Side-event counterpart of getallSessionsArrayList. It returns the first row of each ref_id
     * group in order of first appearance, with the same doe prefix filter.
     */
    public ArrayList<SideEventPojo> getallSideEventsArrayList(String doe)
    {

        // Only used to tell whether a ref_id has already been seen; its contents are not returned.
        TreeMap<Integer, ArrayList<SideEventPojo>> hashMap = new TreeMap<>();

       ArrayList<SideEventPojo> all_data = new ArrayList<SideEventPojo>();

        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            String select = "SELECT * FROM " + SIDE_EVENTS + " where conf_date LIKE ?";
            Cursor c = database.rawQuery(select, new String[]{doe + "%"});

            while (c.moveToNext())
            {
                SideEventPojo sideEventPojo = new SideEventPojo();


                sideEventPojo.id = c.getInt(c.getColumnIndex("id"));
                // Read from the ref_id column, as in getallSideEvents, so the grouping key matches
                // that method.
                sideEventPojo.id_ref = c.getInt(c.getColumnIndex("ref_id"));
                sideEventPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sideEventPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sideEventPojo.list_screen_time =c.getString(c.getColumnIndex("list_screen_time"));
                sideEventPojo.session_title = c.getString(c.getColumnIndex("session_title"));
                sideEventPojo.place = c.getString(c.getColumnIndex("place"));
                sideEventPojo.complete_session_title = c.getString(c.getColumnIndex("complete_session_title"));
                sideEventPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sideEventPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sideEventPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sideEventPojo.speaker = c.getString(c.getColumnIndex("speaker"));
                sideEventPojo.profession = c.getString(c.getColumnIndex("profession"));
                sideEventPojo.info = c.getString(c.getColumnIndex("info"));
                sideEventPojo.google_map = c.getString(c.getColumnIndex("google_map"));
                sideEventPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sideEventPojo.speaker_info_speaker = c.getString(c.getColumnIndex("speaker_info_speaker"));
                sideEventPojo.speaker_company_job_title = c.getString(c.getColumnIndex("speaker_company_job_title"));
                sideEventPojo.speaker_email = c.getString(c.getColumnIndex("speaker_email"));
                sideEventPojo.speaker_bio = c.getString(c.getColumnIndex("speaker_bio"));

                // only the first row of each ref_id group goes into the list
                int key = sideEventPojo.getId_ref();
                if (hashMap.get(key) == null) {
                    hashMap.put(key, new ArrayList<SideEventPojo>());
                    all_data.add(sideEventPojo);
                }
                hashMap.get(key).add(sideEventPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        // Empty when nothing matches or when an Exception occurs before the first row is added.
        return all_data;
    }

    /**
     * Returns every row of the speakers table in the order the cursor yields them, with no filter,
     * grouping or de-duplication.
     */
    public ArrayList<SpeakersPojo> getallSpeakersArrayList()
    {

        ArrayList<SpeakersPojo> all_data = new ArrayList<SpeakersPojo>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            String select = "SELECT * FROM " + SPEAKERS;
            // A null selection-argument array is passed because the query has no ? placeholders.
            Cursor c = database.rawQuery(select, null);

            while (c.moveToNext())
            {
                SpeakersPojo speakersPojo = new SpeakersPojo();


                speakersPojo.id = c.getInt(c.getColumnIndex("id"));
                speakersPojo.ref_id = c.getInt(c.getColumnIndex("ref_id"));
                // Column names in this table are capitalised (Type, Speaker). The strings passed
                // to getColumnIndex must keep that exact spelling.
                speakersPojo.Type = c.getString(c.getColumnIndex("Type"));
                speakersPojo.Speaker =c.getString(c.getColumnIndex("Speaker"));
                speakersPojo.company_jobtitle = c.getString(c.getColumnIndex("company_jobtitle"));
                speakersPojo.individual_session = c.getString(c.getColumnIndex("individual_session"));
                speakersPojo.website = c.getString(c.getColumnIndex("website"));
                speakersPojo.linkedin = c.getString(c.getColumnIndex("linkedin"));
                speakersPojo.email = c.getString(c.getColumnIndex("email"));
                speakersPojo.info = c.getString(c.getColumnIndex("info"));

                all_data.add(speakersPojo);

            }
            // Same cleanup sequence as the other readers. On a swallowed Exception this point is
            // skipped and the partial list is still returned.
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }

    /**
     * Looks up speakers whose Speaker column contains name anywhere. It returns every match, so
     * one name can yield several rows.
     */
    public ArrayList<SpeakersPojo> getSpeaker( String name)
    {

        ArrayList<SpeakersPojo> all_data = new ArrayList<SpeakersPojo>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            String select = "SELECT * FROM " + SPEAKERS+" where Speaker LIKE ?";
            // The % on both sides makes this a substring match. For example, name "an" matches any
            // Speaker value containing "an", case-insensitively for ASCII. An empty name gives
            // "%%", which matches every non-null Speaker value.
            Cursor c = database.rawQuery(select, new String[]{"%" + name + "%"});

            while (c.moveToNext())
            {
                SpeakersPojo speakersPojo = new SpeakersPojo();


                speakersPojo.id = c.getInt(c.getColumnIndex("id"));
                speakersPojo.ref_id = c.getInt(c.getColumnIndex("ref_id"));
                speakersPojo.Type = c.getString(c.getColumnIndex("Type"));
                speakersPojo.Speaker =c.getString(c.getColumnIndex("Speaker"));
                speakersPojo.company_jobtitle = c.getString(c.getColumnIndex("company_jobtitle"));
                speakersPojo.individual_session = c.getString(c.getColumnIndex("individual_session"));
                speakersPojo.website = c.getString(c.getColumnIndex("website"));
                speakersPojo.linkedin = c.getString(c.getColumnIndex("linkedin"));
                speakersPojo.email = c.getString(c.getColumnIndex("email"));
                speakersPojo.info = c.getString(c.getColumnIndex("info"));

                all_data.add(speakersPojo);

            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }

    /**
     * Finds sessions in which the given text starts either the first or the second speaker name,
     * across all dates. Unlike getallSessionsArrayList, every matching row is kept, with no
     * grouping by id_ref.
     */
    public ArrayList<SessionsPojo> getSpeakerIndiSessionsArrayList(String speaker ) {

        ArrayList<SessionsPojo> all_data = new ArrayList<SessionsPojo>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            // The OR is evaluated per row, so a session whose two speaker columns both match is
            // still returned once.
            String select = "SELECT * FROM " + SESSION_REVIWED + " where speaker_name LIKE ? OR speaker_name_2 LIKE ?";
            // The same prefix argument is bound to both placeholders. For example, speaker "Jo"
            // matches a row whose speaker_name or speaker_name_2 starts with "Jo".
            Cursor c = database.rawQuery(select, new String[]{speaker + "%", speaker + "%"});

            while (c.moveToNext()) {
                SessionsPojo sessionsPojo = new SessionsPojo();


                sessionsPojo.id = c.getInt(c.getColumnIndex("id"));
                sessionsPojo.id_ref = c.getInt(c.getColumnIndex("id_ref"));
                sessionsPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sessionsPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sessionsPojo.session_screen_screen_time = c.getString(c.getColumnIndex("session_screen_screen_time"));
                sessionsPojo.session_screen_session_title = c.getString(c.getColumnIndex("session_screen_session_title"));
                sessionsPojo.session_screen_subtitle = c.getString(c.getColumnIndex("session_screen_subtitle"));
                sessionsPojo.session_screen_place = c.getString(c.getColumnIndex("session_screen_place"));
                sessionsPojo.individual_session_screen_complete_session_title = c.getString(c.getColumnIndex("individual_session_screen_complete_session_title"));
                sessionsPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sessionsPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sessionsPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sessionsPojo.individual_screen_info = c.getString(c.getColumnIndex("individual_screen_info"));
                sessionsPojo.session_location_room_level = c.getString(c.getColumnIndex("session_location_room_level"));
                sessionsPojo.session_location_screen_map = c.getString(c.getColumnIndex("session_location_screen_map"));
                sessionsPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sessionsPojo.speaker_name = c.getString(c.getColumnIndex("speaker_name"));
                sessionsPojo.company_job_title = c.getString(c.getColumnIndex("company_job_title"));
                sessionsPojo.website = c.getString(c.getColumnIndex("website"));
                sessionsPojo.linkedin = c.getString(c.getColumnIndex("linkedin"));
                sessionsPojo.email = c.getString(c.getColumnIndex("email"));
                sessionsPojo.bio = c.getString(c.getColumnIndex("bio"));
                sessionsPojo.type = c.getString(c.getColumnIndex("type"));
                sessionsPojo.speaker_name_2 = c.getString(c.getColumnIndex("speaker_name_2"));
                sessionsPojo.company_job_title_2 = c.getString(c.getColumnIndex("company_job_title_2"));
                sessionsPojo.website_2 = c.getString(c.getColumnIndex("website_2"));
                sessionsPojo.linkedin_2 = c.getString(c.getColumnIndex("linkedin_2"));
                sessionsPojo.email_2 = c.getString(c.getColumnIndex("email_2"));
                sessionsPojo.bio_2 = c.getString(c.getColumnIndex("bio_2"));
                sessionsPojo.speakers_profile_image = c.getString(c.getColumnIndex("speakers_profile_image"));

                // Rows are appended in cursor order. No id_ref grouping is applied, so several
                // rows of one session group can all appear.
                all_data.add(sessionsPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }

    /**
     * Inserts one row into the schedule table with the given type and ref_id and returns the new
     * row id. SQLiteDatabase.insert returns -1 when the insert fails.
     */
    public Long addToMySchedule(String type,int ref_id){
        // Unlike the read methods, this does not call createDataBase() first. It opens a writable
        // connection directly and does not touch the shared database field.
        SQLiteDatabase db = myDbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("type", type);
        contentValues.put("ref_id", ref_id);

        // The insert does not check for an existing row with the same type and ref_id.
        // isDataAlredyExist reads that pair back, and calling it first is how a duplicate can be
        // detected.
        Long i = db.insert(MY_SCHEDULE, null, contentValues);
        // Only this connection is closed; myDbHelper.close() is not called on this path.
        db.close(); // Closing database connection

        return i;

    }

    /**
     * Returns the schedule rows whose ref_id equals event_id and whose type starts with viewed. An
     * empty list means no such entry was found or the query failed.
     */
    public ArrayList<MySchedule_Bean> isDataAlredyExist(int event_id,String viewed) {

        ArrayList<MySchedule_Bean> all_data = new ArrayList<MySchedule_Bean>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            // event_id is an int, so concatenating it into the SQL can only produce a number
            // literal. The type text goes through the bound placeholder instead.
            String select = "SELECT * FROM " + MY_SCHEDULE + " where ref_id=" + event_id +" AND type LIKE ?";
            // Prefix match on type. For example, viewed "sess" would also match any type value
            // longer than "sess" that begins with it, so type values that share a prefix can
            // overlap.
            Cursor c = database.rawQuery(select, new String[]{viewed + "%"});

            while (c.moveToNext()) {
                MySchedule_Bean sessionsPojo = new MySchedule_Bean();


                sessionsPojo.id = c.getInt(c.getColumnIndex("id"));
                sessionsPojo.ref_id = c.getInt(c.getColumnIndex("ref_id"));
                sessionsPojo.type = c.getString(c.getColumnIndex("type"));


                all_data.add(sessionsPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        // Every matching row is returned, so a list longer than one means the same ref_id and type
        // prefix were inserted more than once.
        return all_data;
    }

    /**
     * Returns all schedule rows whose type starts with session_or_side, in cursor order. Each bean
     * carries only id, ref_id and type.
     */
    public ArrayList<MySchedule_Bean> getMySchBeanList(String session_or_side) {

        ArrayList<MySchedule_Bean> all_data = new ArrayList<MySchedule_Bean>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            String select = "SELECT * FROM " + MY_SCHEDULE + " where type LIKE ?";
            // Same prefix-LIKE rule as isDataAlredyExist, without the ref_id filter.
            Cursor c = database.rawQuery(select, new String[]{session_or_side + "%"});

            while (c.moveToNext()) {
                MySchedule_Bean sessionsPojo = new MySchedule_Bean();


                sessionsPojo.id = c.getInt(c.getColumnIndex("id"));
                sessionsPojo.ref_id = c.getInt(c.getColumnIndex("ref_id"));
                sessionsPojo.type = c.getString(c.getColumnIndex("type"));


                all_data.add(sessionsPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }

    // MY Schedule (reviewd)

    public ArrayList<MySchedulePojo> getMySchSessionsArrayList(String session_or_side ,int id, String dos) {

        // Looks up rows of the sessions table by their id column, not by id_ref, restricted to
        // dates starting with dos. Each match is wrapped as a MySchedulePojo tagged with
        // session_or_side.
        ArrayList<MySchedulePojo> all_data = new ArrayList<MySchedulePojo>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            // id is an int concatenated into the SQL as a number literal, and the date prefix is
            // bound as a parameter. A row matches only when both conditions hold, so a matching id
            // on another date returns an empty list.
            String select = "SELECT * FROM " + SESSION_REVIWED + " where id =" + id + " AND conf_date LIKE ?";
            Cursor c = database.rawQuery(select, new String[]{dos + "%"});

            while (c.moveToNext()) {
                MySchedulePojo sessionsPojo = new MySchedulePojo();


                // Copied from the argument rather than read from the database, so each bean
                // records which kind of entry the caller asked for.
                sessionsPojo.session_or_side=session_or_side;
                sessionsPojo.id = c.getInt(c.getColumnIndex("id"));
                sessionsPojo.id_ref = c.getInt(c.getColumnIndex("id_ref"));
                sessionsPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sessionsPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sessionsPojo.session_screen_screen_time = c.getString(c.getColumnIndex("session_screen_screen_time"));
                sessionsPojo.session_screen_session_title = c.getString(c.getColumnIndex("session_screen_session_title"));
                sessionsPojo.session_screen_subtitle = c.getString(c.getColumnIndex("session_screen_subtitle"));
                sessionsPojo.session_screen_place = c.getString(c.getColumnIndex("session_screen_place"));
                sessionsPojo.individual_session_screen_complete_session_title = c.getString(c.getColumnIndex("individual_session_screen_complete_session_title"));
                sessionsPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sessionsPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sessionsPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sessionsPojo.individual_screen_info = c.getString(c.getColumnIndex("individual_screen_info"));
                sessionsPojo.session_location_room_level = c.getString(c.getColumnIndex("session_location_room_level"));
                sessionsPojo.session_location_screen_map = c.getString(c.getColumnIndex("session_location_screen_map"));
                sessionsPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sessionsPojo.speaker_name = c.getString(c.getColumnIndex("speaker_name"));
                sessionsPojo.company_job_title = c.getString(c.getColumnIndex("company_job_title"));
                sessionsPojo.website = c.getString(c.getColumnIndex("website"));
                sessionsPojo.linkedin = c.getString(c.getColumnIndex("linkedin"));
                sessionsPojo.email = c.getString(c.getColumnIndex("email"));
                sessionsPojo.bio = c.getString(c.getColumnIndex("bio"));
                sessionsPojo.type = c.getString(c.getColumnIndex("type"));
                sessionsPojo.speaker_name_2 = c.getString(c.getColumnIndex("speaker_name_2"));
                sessionsPojo.company_job_title_2 = c.getString(c.getColumnIndex("company_job_title_2"));
                sessionsPojo.website_2 = c.getString(c.getColumnIndex("website_2"));
                sessionsPojo.linkedin_2 = c.getString(c.getColumnIndex("linkedin_2"));
                sessionsPojo.email_2 = c.getString(c.getColumnIndex("email_2"));
                sessionsPojo.bio_2 = c.getString(c.getColumnIndex("bio_2"));
                sessionsPojo.speakers_profile_image = c.getString(c.getColumnIndex("speakers_profile_image"));

                all_data.add(sessionsPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }

    /**
     * Side-event counterpart of getMySchSessionsArrayList. It selects by id and the conf_date
     * prefix doe, and fills the side-event fields of the same MySchedulePojo type.
     */
    public ArrayList<MySchedulePojo> getMySchSideEventArrayList(String session_or_side ,int id, String doe) {

        ArrayList<MySchedulePojo> all_data = new ArrayList<MySchedulePojo>();


        try {

            try {
                myDbHelper.createDataBase();

            } catch (IOException ioe) {

                throw new Error("Unable to create database");

            }

            database = myDbHelper.getReadableDatabase();
            // Filters on the table's id column. The ref_id column is only read into the bean, not
            // used for matching.
            String select = "SELECT * FROM " + SIDE_EVENTS + " where id =" + id + " AND conf_date LIKE ?";
            Cursor c = database.rawQuery(select, new String[]{doe + "%"});

            while (c.moveToNext()) {
                MySchedulePojo sideEventPojo = new MySchedulePojo();




                // Tags each result with the caller's value, so a caller can tell these beans apart
                // from those filled by getMySchSessionsArrayList.
                sideEventPojo.session_or_side=session_or_side;
                sideEventPojo.id = c.getInt(c.getColumnIndex("id"));
                // As in the other side-event readers, the ref_id column fills the bean's id_ref
                // field.
                sideEventPojo.id_ref = c.getInt(c.getColumnIndex("ref_id"));
                sideEventPojo.expandible = c.getString(c.getColumnIndex("expandible"));
                sideEventPojo.conf_date = c.getString(c.getColumnIndex("conf_date"));
                sideEventPojo.list_screen_time =c.getString(c.getColumnIndex("list_screen_time"));
                sideEventPojo.session_title = c.getString(c.getColumnIndex("session_title"));
                sideEventPojo.place = c.getString(c.getColumnIndex("place"));
                sideEventPojo.complete_session_title = c.getString(c.getColumnIndex("complete_session_title"));
                sideEventPojo.individual_screen_date = c.getString(c.getColumnIndex("individual_screen_date"));
                sideEventPojo.individual_screen_time = c.getString(c.getColumnIndex("individual_screen_time"));
                sideEventPojo.individual_screen_place = c.getString(c.getColumnIndex("individual_screen_place"));
                sideEventPojo.speaker = c.getString(c.getColumnIndex("speaker"));
                sideEventPojo.profession = c.getString(c.getColumnIndex("profession"));
                sideEventPojo.info = c.getString(c.getColumnIndex("info"));
                sideEventPojo.google_map = c.getString(c.getColumnIndex("google_map"));
                sideEventPojo.speaker_info_type = c.getString(c.getColumnIndex("speaker_info_type"));
                sideEventPojo.speaker_info_speaker = c.getString(c.getColumnIndex("speaker_info_speaker"));
                sideEventPojo.speaker_company_job_title = c.getString(c.getColumnIndex("speaker_company_job_title"));
                sideEventPojo.speaker_email = c.getString(c.getColumnIndex("speaker_email"));
                sideEventPojo.speaker_bio = c.getString(c.getColumnIndex("speaker_bio"));



                // At most the rows sharing this id and date prefix are added. The method returns
                // an empty list when none match or an Exception is swallowed.
                all_data.add(sideEventPojo);
            }
            c.close();
            database.close();
            myDbHelper.close();
        } catch (Exception e) {
        }


        return all_data;
    }
}

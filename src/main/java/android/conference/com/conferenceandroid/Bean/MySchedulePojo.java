/*
 * Gathers every field of SessionsPojo and of SideEventPojo into one Serializable record, so either
 * kind of row fits in a single type. No accessors: all access is direct.
 */
package android.conference.com.conferenceandroid.Bean;

import java.io.Serializable;

public class MySchedulePojo implements Serializable {

    public int id;
    /**
     * Named id_ref like the two pojos, not ref_id as in MySchedule_Bean.
     */
    public int id_ref;
    public String expandible,conf_date;
    public String session_screen_screen_time, session_screen_session_title, session_screen_subtitle,
            session_screen_place, individual_session_screen_complete_session_title;
    /**
     * Fields both pojos share, such as these and speaker_info_type, appear once here.
     */
    public String individual_screen_date, individual_screen_time, individual_screen_place;
    public String individual_screen_info, session_location_room_level, session_location_screen_map;
    public String list_screen_time,session_title,place,complete_session_title;

        public String speaker,profession,info,google_map;
        public String speaker_info_type,speaker_info_speaker,speaker_company_job_title,
        speaker_email,speaker_bio;

    public String type,speaker_name,company_job_title,website,linkedin,email,bio;

    public String speaker_name_2,company_job_title_2,website_2,linkedin_2,email_2,bio_2;

    public String speakers_profile_image;

    /**
     * "session" or "side_event": which of the two field sets this row fills.
     */
    public String session_or_side;
}

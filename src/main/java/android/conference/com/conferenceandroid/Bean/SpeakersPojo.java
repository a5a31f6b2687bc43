package android.conference.com.conferenceandroid.Bean;

import java.io.Serializable;

/**
 * One row of the speaker list. Speaker is the display name that sessions and side events name.
 */
public class SpeakersPojo implements Serializable {
    public int id, ref_id;
    public String Type, Speaker, company_jobtitle, individual_session, website, linkedin, email, info;
}

/*
 * Holds one session row as a flat record of strings plus two int keys, and is Serializable so an
 * instance can be written out and read back. Every field is public, and each getter or setter
 * reads or writes exactly its field with no check, copy or conversion. Direct field access and the
 * accessors are therefore interchangeable, and a null passed to a setter is stored and later
 * returned as null. Field names match the session half of MySchedulePojo one for one, so values
 * can be copied across by name.
 */
package android.conference.com.conferenceandroid.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to read back.
 */
public class SessionsPojo implements Serializable {
    /**
     * Kept as a String, not a boolean; nothing here limits which values it may take.
     */
    public String expandible;
    /**
     * Both default to 0 until set, so an unset key reads the same as a real key of 0. No code here
     * links id to id_ref.
     */
    public int id,id_ref;
    /**
     * An unparsed string; any date format or ordering is up to whoever fills it.
     */
    public String conf_date;

    /**
     * The session_screen_, individual_screen_ and session_location_ prefixes group values by name
     * only. The class places no constraint across them, and each may be null on its own.
     */
    public String session_screen_screen_time;
    public String session_screen_session_title;
    public String session_screen_subtitle;
    public String session_screen_place;
    public String individual_session_screen_complete_session_title;
    public String individual_screen_date;
    public String individual_screen_time;
    public String individual_screen_place;
    public String individual_screen_info;
    public String session_location_room_level;
    public String session_location_screen_map;
    /**
     * The speaker fields come in two parallel sets. The unsuffixed ones here and the _2 set below
     * mirror each other name for name, so a row can carry details for at most two speakers.
     */
    public String speaker_info_type;
    public String speaker_name;
    public String company_job_title;
    public String website;
    public String linkedin;
    public String email;
    public String bio;
    /**
     * Sits between the two speaker sets but is a free string like them; no fixed set of values is
     * enforced.
     */
    public String type;
    public String speaker_name_2;
    public String company_job_title_2;
    public String website_2;
    public String linkedin_2;
    public String email_2;
    public String bio_2;
    /**
     * A single image field serves the row, not one per speaker set.
     */
    public String speakers_profile_image;

    /**
     * The accessors use the exact field names, underscores included, so getId_ref and setId_ref
     * pair as a property named id_ref.
     */
    public int getId() {
        return id;
    }

    /**
     * Each setter overwrites its field outright and returns nothing. Anyone holding a reference to
     * this object sees the new value on their next read.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId_ref() {
        return id_ref;
    }

    public void setId_ref(int id_ref) {
        this.id_ref = id_ref;
    }

    public String getExpandible() {
        return expandible;
    }

    public void setExpandible(String expandible) {
        this.expandible = expandible;
    }

    public String getConf_date() {
        return conf_date;
    }

    public void setConf_date(String conf_date) {
        this.conf_date = conf_date;
    }

    public String getSession_screen_screen_time() {
        return session_screen_screen_time;
    }

    public void setSession_screen_screen_time(String session_screen_screen_time) {
        this.session_screen_screen_time = session_screen_screen_time;
    }

    public String getSession_screen_session_title() {
        return session_screen_session_title;
    }

    public void setSession_screen_session_title(String session_screen_session_title) {
        this.session_screen_session_title = session_screen_session_title;
    }

    public String getSession_screen_subtitle() {
        return session_screen_subtitle;
    }

    public void setSession_screen_subtitle(String session_screen_subtitle) {
        this.session_screen_subtitle = session_screen_subtitle;
    }

    public String getSession_screen_place() {
        return session_screen_place;
    }

    public void setSession_screen_place(String session_screen_place) {
        this.session_screen_place = session_screen_place;
    }

    public String getIndividual_session_screen_complete_session_title() {
        return individual_session_screen_complete_session_title;
    }

    public void setIndividual_session_screen_complete_session_title(String individual_session_screen_complete_session_title) {
        this.individual_session_screen_complete_session_title = individual_session_screen_complete_session_title;
    }

    public String getIndividual_screen_date() {
        return individual_screen_date;
    }

    public void setIndividual_screen_date(String individual_screen_date) {
        this.individual_screen_date = individual_screen_date;
    }

    public String getIndividual_screen_time() {
        return individual_screen_time;
    }

    public void setIndividual_screen_time(String individual_screen_time) {
        this.individual_screen_time = individual_screen_time;
    }

    public String getIndividual_screen_place() {
        return individual_screen_place;
    }

    public void setIndividual_screen_place(String individual_screen_place) {
        this.individual_screen_place = individual_screen_place;
    }

    public String getIndividual_screen_info() {
        return individual_screen_info;
    }

    public void setIndividual_screen_info(String individual_screen_info) {
        this.individual_screen_info = individual_screen_info;
    }

    public String getSession_location_room_level() {
        return session_location_room_level;
    }

    public void setSession_location_room_level(String session_location_room_level) {
        this.session_location_room_level = session_location_room_level;
    }

    public String getSession_location_screen_map() {
        return session_location_screen_map;
    }

    public void setSession_location_screen_map(String session_location_screen_map) {
        this.session_location_screen_map = session_location_screen_map;
    }

    public String getSpeaker_info_type() {
        return speaker_info_type;
    }

    public void setSpeaker_info_type(String speaker_info_type) {
        this.speaker_info_type = speaker_info_type;
    }

    public String getSpeaker_name() {
        return speaker_name;
    }

    public void setSpeaker_name(String speaker_name) {
        this.speaker_name = speaker_name;
    }

    public String getCompany_job_title() {
        return company_job_title;
    }

    public void setCompany_job_title(String company_job_title) {
        this.company_job_title = company_job_title;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpeaker_name_2() {
        return speaker_name_2;
    }

    public void setSpeaker_name_2(String speaker_name_2) {
        this.speaker_name_2 = speaker_name_2;
    }

    public String getCompany_job_title_2() {
        return company_job_title_2;
    }

    public void setCompany_job_title_2(String company_job_title_2) {
        this.company_job_title_2 = company_job_title_2;
    }

    public String getWebsite_2() {
        return website_2;
    }

    public void setWebsite_2(String website_2) {
        this.website_2 = website_2;
    }

    public String getLinkedin_2() {
        return linkedin_2;
    }

    public void setLinkedin_2(String linkedin_2) {
        this.linkedin_2 = linkedin_2;
    }

    public String getEmail_2() {
        return email_2;
    }

    public void setEmail_2(String email_2) {
        this.email_2 = email_2;
    }

    public String getBio_2() {
        return bio_2;
    }

    public void setBio_2(String bio_2) {
        this.bio_2 = bio_2;
    }

    public String getSpeakers_profile_image() {
        return speakers_profile_image;
    }

    public void setSpeakers_profile_image(String speakers_profile_image) {
        this.speakers_profile_image = speakers_profile_image;
    }
}

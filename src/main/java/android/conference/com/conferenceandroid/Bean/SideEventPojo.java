/*
 * Holds one side-event row as a flat, Serializable record of strings plus two int keys. It carries
 * a single speaker set, unlike the two in SessionsPojo. Every getter and setter touches only its
 * own public field, with no check, so null goes in and comes out unchanged. Names match the
 * side-event half of MySchedulePojo, so values copy across by name.
 */
package android.conference.com.conferenceandroid.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the fields changes the derived one and breaks
 * reading back older serialized instances.
 */
public class SideEventPojo implements Serializable {
    public String expandible;
    /**
     * Both default to 0, so an unset key cannot be told apart from a real key of 0.
     */
    public int id,id_ref;
    public String conf_date;

    /**
     * list_screen_time, session_title and place match SessionsPojo's session_screen_ fields only
     * in meaning by name. The two classes share no type, so code handling both must map them
     * itself.
     */
    public String list_screen_time;
    public String session_title;
    public String complete_session_title;
    public String place;
    /**
     * These three share their names with SessionsPojo and with the single copies in
     * MySchedulePojo.
     */
    public String individual_screen_date;
    public String individual_screen_time;
    public String individual_screen_place;

    /**
     * Only one speaker here. speaker and speaker_info_speaker are separate strings, and no code
     * keeps them in step.
     */
    public String speaker;
    public String profession;
    public String info;
    public String google_map;
    public String speaker_info_type;
    public String speaker_info_speaker;
    public String speaker_company_job_title;
    public String speaker_email;
    public String speaker_bio;

   /**
    * Does nothing beyond the defaults, so every String starts null and both ints start 0.
    * Declaring it keeps a no-argument form if another constructor is ever added.
    */
   public SideEventPojo(){

   }

    /**
     * The accessors mirror the public fields one for one and add no validation, so direct field
     * writes bypass nothing.
     */
    public int getId() {
        return id;
    }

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

    public String getList_screen_time() {
        return list_screen_time;
    }

    public void setList_screen_time(String list_screen_time) {
        this.list_screen_time = list_screen_time;
    }

    public String getSession_title() {
        return session_title;
    }

    public void setSession_title(String session_title) {
        this.session_title = session_title;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getComplete_session_title() {
        return complete_session_title;
    }

    public void setComplete_session_title(String complete_session_title) {
        this.complete_session_title = complete_session_title;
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

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getGoogle_map() {
        return google_map;
    }

    public void setGoogle_map(String google_map) {
        this.google_map = google_map;
    }

    public String getSpeaker_info_type() {
        return speaker_info_type;
    }

    public void setSpeaker_info_type(String speaker_info_type) {
        this.speaker_info_type = speaker_info_type;
    }

    public String getSpeaker_info_speaker() {
        return speaker_info_speaker;
    }

    public void setSpeaker_info_speaker(String speaker_info_speaker) {
        this.speaker_info_speaker = speaker_info_speaker;
    }

    public String getSpeaker_company_job_title() {
        return speaker_company_job_title;
    }

    public void setSpeaker_company_job_title(String speaker_company_job_title) {
        this.speaker_company_job_title = speaker_company_job_title;
    }

    public String getSpeaker_email() {
        return speaker_email;
    }

    public void setSpeaker_email(String speaker_email) {
        this.speaker_email = speaker_email;
    }

    public String getSpeaker_bio() {
        return speaker_bio;
    }

    public void setSpeaker_bio(String speaker_bio) {
        this.speaker_bio = speaker_bio;
    }
}

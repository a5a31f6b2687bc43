/*
 * Three public fields, id, ref_id and type, with no behavior.
 */
package android.conference.com.conferenceandroid.Bean;

public class MySchedule_Bean {
    public int id;
    public int ref_id;
    public String type;
}

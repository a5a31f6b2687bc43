package android.conference.com.conferenceandroid.common;

/**
 * Conference server addresses. BASE_URL comes from the system property "conference.server"
 * (this machine's server on port 8080 when it is unset); the endpoints are relative to it.
 */
public class Utils {
    public static final String BASE_URL = System.getProperty("conference.server", "http://localhost:8080/");

    public static final String LOGIN = "api/login";
    public static final String UPDATE_FCM_TOKEN = "api/update-fcm-token";
    public static final String GET_ATTENDEE_LIST = "api/attendees";
    public static final String CHAT_USER_LIST = "api/chat-users";
    public static final String UPDATE_PROFILE = "api/update-profile";
    public static final String GET_CHAT = "api/chat";
    public static final String SEND_MESSAGE = "api/send-message";

    public static final String CHAT_PROFILE_PICS = BASE_URL + "uploads/profile/";
    public static final String CHAT_IMAGES_URL = BASE_URL + "uploads/chat/";
}

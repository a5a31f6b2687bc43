/*
 * Gson reads a reply shaped as response.success and response.message into these two classes; a
 * reader checks getResponse().getSuccess() and may show getMessage() as the server's wording.
 */
package android.conference.com.conferenceandroid.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the server to a sent message or a push-token update.
 */
public class SendMessagePojo {

    @SerializedName("response")
    @Expose
    private SendMessagePojo.Response response;

    public SendMessagePojo.Response getResponse() {
        return response;
    }

    public class Response {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("message")
        @Expose
        private String message;

        /**
         * Boxed, so it reads null rather than false when the reply has no success key.
         */
        public Boolean getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}

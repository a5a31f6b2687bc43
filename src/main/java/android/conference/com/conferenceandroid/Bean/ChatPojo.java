/*
 * Gson fills these nested classes from a JSON reply shaped as response.chat.data, one Datum per
 * message, and a reader reaches the list through getResponse, getChat and getData in that order.
 * Any key the reply lacks leaves its field null, the list included.
 */
package android.conference.com.conferenceandroid.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The messages between the caller and one other attendee, oldest first.
 */
public class ChatPojo {

    @SerializedName("response")
    @Expose
    private ChatPojo.Response response;

    public ChatPojo.Response getResponse() {
        return response;
    }

    public class Response {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("chat")
        @Expose
        private ChatPojo.Response.Chat chat;

        /**
         * Boxed, so it reads null rather than false when the reply carries no success key.
         */
        public Boolean getSuccess() {
            return success;
        }

        public ChatPojo.Response.Chat getChat() {
            return chat;
        }

        public class Chat {

            @SerializedName("data")
            @Expose
            private java.util.List<ChatPojo.Response.Chat.Datum> data;

            public java.util.List<ChatPojo.Response.Chat.Datum> getData() {
                return data;
            }

            /**
             * One message with its sender id, text and file name, each null when that key is
             * missing from the item.
             */
            public class Datum {

                @SerializedName("sender_id")
                @Expose
                private Integer senderId;
                @SerializedName("message")
                @Expose
                private String message;
                @SerializedName("file")
                @Expose
                private String file;

                public Integer getSenderId() {
                    return senderId;
                }

                public String getMessage() {
                    return message;
                }

                public String getFile() {
                    return file;
                }
            }
        }
    }
}

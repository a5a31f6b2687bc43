/*
 * Gson reads the inbox reply, shaped as response.users.data, into these nested classes: one Datum
 * per user the caller has chatted with, plus next_page_url for the page after. Reading goes
 * getResponse, then getUsers, then getData and getNextPageUrl. Each Datum's keys mirror the
 * attendee rows, except that the picture key is profile_image rather than image and two chat-only
 * keys are added.
 */
package android.conference.com.conferenceandroid.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the users the caller chats with, each with the last message and the unread badge.
 */
public class InboxChatListPojo {

    @SerializedName("response")
    @Expose
    private InboxChatListPojo.Response response;

    public InboxChatListPojo.Response getResponse() {
        return response;
    }

    public class Response {

        @SerializedName("success")
        @Expose
        private Boolean success;
        @SerializedName("users")
        @Expose
        private InboxChatListPojo.Response.Users users;

        public Boolean getSuccess() {
            return success;
        }

        public InboxChatListPojo.Response.Users getUsers() {
            return users;
        }

        /**
         * Same paging shape as the attendee list, a data array and a next_page_url, but under the
         * key users instead of list.
         */
        public class Users {

            @SerializedName("data")
            @Expose
            private java.util.List<InboxChatListPojo.Response.Users.Datum> data;
            @SerializedName("next_page_url")
            @Expose
            private String nextPageUrl;

            public java.util.List<InboxChatListPojo.Response.Users.Datum> getData() {
                return data;
            }

            public String getNextPageUrl() {
                return nextPageUrl;
            }

            public class Datum {

                /**
                 * Boxed Integer, null when the item has no id key.
                 */
                @SerializedName("id")
                @Expose
                private Integer id;
                @SerializedName("firstName")
                @Expose
                private String firstName;
                @SerializedName("lastName")
                @Expose
                private String lastName;
                /**
                 * Text of the newest message in that conversation, as the server words it.
                 */
                @SerializedName("last_message")
                @Expose
                private String lastMessage;
                /**
                 * Kept as a String, as the JSON sends it, so a count needs parsing; a missing key
                 * gives null rather than 0.
                 */
                @SerializedName("badge")
                @Expose
                private String badge;
                @SerializedName("profile_image")
                @Expose
                private String profileImage;

                public Integer getId() {
                    return id;
                }

                public String getFirstName() {
                    return firstName;
                }

                public String getLastName() {
                    return lastName;
                }

                public String getLastMessage() {
                    return lastMessage;
                }

                public String getBadge() {
                    return badge;
                }

                public String getProfileImage() {
                    return profileImage;
                }
            }
        }
    }
}

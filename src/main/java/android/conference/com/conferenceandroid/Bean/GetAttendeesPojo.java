/*
 * Gson reads an attendee reply shaped as response.list.data into these nested classes, one Datum
 * per attendee, with next_page_url beside the data as the link to the following page. A reader
 * goes getResponse, then getList, then getData for the rows and getNextPageUrl for paging. Keys
 * missing from the reply leave their fields null.
 */
package android.conference.com.conferenceandroid.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the attendee list; next_page_url is null on the last page.
 */
public class GetAttendeesPojo {

    @SerializedName("response")
    @Expose
    private GetAttendeesPojo.Response response;

    public GetAttendeesPojo.Response getResponse() {
        return response;
    }

    public class Response {

        /**
         * This reply names its flag status, where the chat replies name it success; the JSON key
         * must match exactly.
         */
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("list")
        @Expose
        private GetAttendeesPojo.Response.List list;

        public Boolean getStatus() {
            return status;
        }

        public GetAttendeesPojo.Response.List getList() {
            return list;
        }

        /**
         * Named List, so inside this class a plain List means this type; the data field therefore
         * spells out java.util.List.
         */
        public class List {

            @SerializedName("data")
            @Expose
            private java.util.List<GetAttendeesPojo.Response.List.Datum> data;
            @SerializedName("next_page_url")
            @Expose
            private String nextPageUrl;

            public java.util.List<GetAttendeesPojo.Response.List.Datum> getData() {
                return data;
            }

            public String getNextPageUrl() {
                return nextPageUrl;
            }

            public class Datum {

                /**
                 * Boxed Integer, null when an item has no id key.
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
                @SerializedName("image")
                @Expose
                private String image;

                public Integer getId() {
                    return id;
                }

                public String getFirstName() {
                    return firstName;
                }

                public String getLastName() {
                    return lastName;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}

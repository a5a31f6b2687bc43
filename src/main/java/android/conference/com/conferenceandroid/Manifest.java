/*
 * Exposes one permission name string as a compile-time constant for code references.
 */
package android.conference.com.conferenceandroid;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "android.conference.com.conferenceandroid.permission.C2D_MESSAGE";
    }
}

/*
 * Covers taking a profile picture from the camera or the gallery. choose() taps the picture,
 * presses a chooser button and feeds a result straight back, returning the started intent so its
 * action can be checked; shown() reads the bitmap now displayed. The camera test checks that a
 * cancelled result changes nothing, that a captured bitmap is shown, and that after saving the
 * server serves the same bytes as the jpg in the files directory. The gallery test writes a PNG to
 * the cache and picks it by file URI.
 */
package android.conference.com.conferenceandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.fragment.InboxFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class PictureTest extends ConferenceTestBase {

    /** Taps the picture and the chooser's button, and answers the intent it starts with data. */
    static Intent choose(MainActivity activity, View form, int button, int result, Intent answer) {
        form.findViewById(R.id.img_profile).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        chooser.findViewById(button).performClick();
        assertFalse(chooser.isShowing());
        // getNextStartedActivityForResult removes the recorded request. receiveResult finds that
        // intent's request code, so the app's result handling runs as it would on a real return.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, result, answer);
        return request.intent;
    }

    static Bitmap shown(View form) {
        // The casts assume the ImageView holds a BitmapDrawable; any other drawable makes this
        // throw ClassCastException.
        return ((BitmapDrawable) ((ImageView) form.findViewById(R.id.img_profile)).getDrawable()).getBitmap();
    }

    @Test
    public void profileCameraPictureShowsAndIsUploadedWithSave() throws Exception {
        MainActivity activity = DashboardTest.dashboard();
        signIn("REG1011");
        activity.findViewById(R.id.rl_profile).performClick();
        View form = DashboardTest.shown(activity).getView();

        form.findViewById(R.id.img_profile).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.button_cancle).performClick();
        assertFalse(chooser.isShowing());
        // A width of 40 lets the later check tell the captured bitmap apart from whatever the form
        // showed before.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Drawable before = ((ImageView) form.findViewById(R.id.img_profile)).getDrawable();
        choose(activity, form, R.id.button_camera, Activity.RESULT_CANCELED, new Intent().putExtra("data", photo));
        // Even though the cancelled result carries a bitmap, the very same drawable object must
        // remain.
        assertSame(before, ((ImageView) form.findViewById(R.id.img_profile)).getDrawable());

        Intent request = choose(activity, form, R.id.button_camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        assertEquals(40, shown(form).getWidth());

        ((EditText) form.findViewById(R.id.edt_name)).setText("Kate");
        ((EditText) form.findViewById(R.id.edt_email)).setText("kate.b@example.org");
        form.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> DashboardTest.shown(activity) instanceof InboxFragment);

        assertEquals("kate.b@example.org", OnlineTest.loginAnswer("REG1011").getString("email"));
        String image = OnlineTest.loginAnswer("REG1011").getString("image");
        // uploaded[0] takes the first jpg found; with more than one, the choice depends on the
        // order listFiles returns.
        File[] uploaded = context().getFilesDir().listFiles((dir, name) -> name.endsWith(".jpg"));
        // The image name the server reports is appended to uploads/profile on the test server's
        // port, and the served bytes must equal the local file byte for byte.
        try (InputStream served = new URL("http://localhost:" + server.port() + "/uploads/profile/" + image).openStream()) {
            assertArrayEquals(Files.readAllBytes(uploaded[0].toPath()), served.readAllBytes());
        }
    }

    @Test
    public void createProfileGalleryPictureShows() throws Exception {
        MainActivity activity = DashboardTest.dashboard();
        signIn("REG1012");
        OnlineTest.createProfilePrompt(activity).findViewById(R.id.txt_create).performClick();
        View form = DashboardTest.shown(activity).getView();

        File picture = new File(context().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value of 100 has no effect, and the decoded picture
            // keeps its width of 24.
            Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent request = choose(activity, form, R.id.button_gallary, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(Intent.ACTION_PICK, request.getAction());
        assertNotNull(shown(form));
        assertEquals(24, shown(form).getWidth());

        // The server refuses this email only after the user has gone back from the form.
        ((EditText) form.findViewById(R.id.edt_email)).setText("ciara@");
        form.findViewById(R.id.rl_save).performClick();
        activity.onBackPressed();
        assertTrue(DashboardTest.shown(activity) instanceof InboxFragment);
        // The wait confirms that the server's refusal is still reported as a toast after the form
        // has left the screen.
        waitUntil(() -> "Please enter valid email".equals(ShadowToast.getTextOfLatestToast()));
    }
}

package android.conference.com.conferenceandroid.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a picture from the device's camera or gallery for the activity and hands it to the
 * listener as a bitmap, a file name and its Uri.
 */
public class Imageutils {
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;

    private Activity context;
    private ImageAttachmentListener imageAttachment_callBack;
    /**
     * The caller's "from" value of the last launch, handed back with the picture.
     */
    private int from = 0;

    public Imageutils(Activity context) {
        this.context = context;
    }

    public void setListener(ImageAttachmentListener listener) {
        imageAttachment_callBack = listener;
    }

    public void launchCamera(int from) {
        this.from = from;
        context.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void launchGallery(int from) {
        this.from = from;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        context.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * A camera result carries its bitmap under the "data" extra and is kept as a file in the
     * app's cache; a gallery result carries the picture's Uri. Cancelled or other results are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String filename = "img_" + System.currentTimeMillis() + ".jpg";
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null && createImage(bitmap, filename, context.getCacheDir().getPath(), true)) {
                imageAttachment_callBack.image_attachment(from, filename, bitmap,
                        Uri.fromFile(new File(context.getCacheDir(), filename)));
            }
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            Uri uri = data.getData();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    imageAttachment_callBack.image_attachment(from, filename, bitmap, uri);
                }
            } catch (IOException | SecurityException e) {
                Log.e("Imageutils", "" + e.getMessage());
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG file filename under path, making the folder when it is missing.
     * An existing file is kept unless replace is true. Returns whether the file is there.
     */
    public boolean createImage(Bitmap bitmap, String filename, String path, boolean replace) {
        File folder = new File(path);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        File file = new File(folder, filename);
        if (file.exists() && !replace) {
            return true;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public interface ImageAttachmentListener {
        void image_attachment(int from, String filename, Bitmap file, Uri uri);
    }
}

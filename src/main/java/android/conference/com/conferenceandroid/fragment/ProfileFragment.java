/*
 * Lets the signed-in user edit a profile form of name, email and profession, prefilled from shared
 * preferences, optionally attach a new picture from camera or gallery, and save it to the server.
 * init fills the fields and sets up the image helper, then click attaches the handlers. Tapping
 * the picture opens a chooser dialog whose buttons hand off to Imageutils; image_attachment,
 * reached through the listener set in init, stores the bitmap and sets localFile. Save sends a
 * plain form post while localFile is null and a multipart upload otherwise. On success both
 * replies copy the returned user fields into shared preferences and move to InboxFragment.
 */
package android.conference.com.conferenceandroid.fragment;

import android.app.Dialog;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.conference.com.conferenceandroid.common.Imageutils;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.squareup.picasso.Picasso;

import common_things.CommonThings;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with Imageutils as its attachment listener in init, so picked images are
 * delivered to image_attachment.
 */
public class ProfileFragment extends Fragment implements Imageutils.ImageAttachmentListener {
    /**
     * Root view from onCreateView; init looks views up in it, and the request callbacks take their
     * Toast context from it, so it must be set before any reply arrives.
     */
    View v;
    ImageView img_profile;
    EditText edt_email, edt_name, edt_profession;
    TextView txt_save;
    //////////////Chooser Dialog
    Button button_camera, button_cancle, button_gallary;
    /**
     * Created in init; the chooser buttons and onActivityResult both call it, so they depend on
     * onCreateView having run first.
     */
    private Imageutils imgutils;
    /**
     * Last picked image, set in image_attachment and shown as the preview.
     */
    private Bitmap bitmap;
    /**
     * Stays null until a picture is picked, and that null test is what chooses between the two
     * save requests.
     */
    private File localFile;
    /**
     * Folder plus file name of the saved copy, built in image_attachment.
     */
    private String fullPath;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation has to come before init, which looks every view up in v, and init before
        // click, which attaches listeners to those fields.
        v = inflater.inflate(R.layout.profile_fragment, container, false);
        init();
        click();
        return v;

    }

    private void click() {
        // img_type is a static view on MainActivity shared by fragments, so each fragment that
        // calls this overwrites the listener and the last one set wins. The tap swaps in a fresh
        // ProfileFragment without adding to the back stack.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();
            }
        });
        img_profile.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                chooseImage();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: with no picture and a non-empty email the email is validated first,
                // with no picture and an empty email the form is sent unvalidated, and with a
                // picture the upload goes out with no email check at all.
                if (localFile == null) {
                    if (edt_email.getText().toString().length() > 0) {
                        if (isValidEmail(edt_email.getText().toString())) {
                            // The form has no last name or organisation field, so the stored ones
                            // go back unchanged, and the profession field text goes in as position.
                            EditWithoutProfile(edt_name.getText().toString(), new MySharedPreference(getActivity()).getString("lastname"), new MySharedPreference(getActivity()).getString("Organisation"), edt_profession.getText().toString(), edt_email.getText().toString());
                        } else {
                            Toast.makeText(getActivity(), "Please enter valid email", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // An empty email field is sent as an empty "email" parameter rather than
                        // being rejected.
                        EditWithoutProfile(edt_name.getText().toString(), new MySharedPreference(getActivity()).getString("lastname"), new MySharedPreference(getActivity()).getString("Organisation"), edt_profession.getText().toString(), edt_email.getText().toString());
                    }
                } else {
                    // The picture path skips email validation, so an invalid email still reaches
                    // the server and is judged only by its reply.
                    EditWithProfile(edt_name.getText().toString(), new MySharedPreference(getActivity()).getString("lastname"), new MySharedPreference(getActivity()).getString("Organisation"), edt_profession.getText().toString(), edt_email.getText().toString(), localFile);
                }
            }
        });
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void chooseImage() {
        // Full-screen translucent dialog: MATCH_PARENT size plus bottom gravity make it cover the
        // screen over a semi-transparent black background, with the chooser layout placed at the
        // bottom.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBlackTrans);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.choosepicturelayout, null);
        dialog.setContentView(v);
        dialog.create();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme; // style id
        dialog.show();
        // These buttons are fields and are reassigned on every open. They always refer to
        // the most recently inflated chooser.
        button_camera = v.findViewById(R.id.button_camera);
        button_gallary = v.findViewById(R.id.button_gallary);
        button_cancle = v.findViewById(R.id.button_cancle);
        // Cancel only closes the dialog; the camera and gallery buttons close it first and then
        // start the pick, so the dialog is gone before the other screen appears.
        button_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        button_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Camera and gallery both pass request code 1, which comes back through
                // onActivityResult to the same helper.
                imgutils.launchCamera(1);
            }
        });

        button_gallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                imgutils.launchGallery(1);
            }
        });
    }

    /**
     * Forwards the result to imgutils and then compresses the current bitmap. Any exception, such
     * as bitmap still being null when a pick was cancelled before any image arrived, is only
     * logged, so the screen stays as it was.
     */
    @Override
    public void onActivityResult(int request_code, int result_code, Intent intent) {
        try {
            super.onActivityResult(request_code, result_code, intent);
            imgutils.onActivityResult(request_code, result_code, intent);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
        } catch (Exception e) {
            Log.e("onActivityResult", "" + e.getMessage());
        }
    }

    /**
     * Keeps the bitmap, has imgutils write it into the ImageAttach folder, builds the upload File
     * through CommonThings and shows the preview. Once localFile is set it stays set for this
     * fragment instance, so every later Save takes the multipart path.
     */
    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        this.bitmap = file;
        // The trailing separator lets fullPath be a plain concatenation, for example external
        // storage root + "/ImageAttach/" + "pic.jpg".
        String path = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        imgutils.createImage(file, filename, path, false);
        localFile = CommonThings.getFileFromImage(getActivity(), filename, bitmap);
        fullPath = path + filename;
        img_profile.setImageBitmap(bitmap);
    }

    /**
     * Posts the form fields with the bearer token stored as "access_token". The progress bar shown
     * here is dismissed in both onResponse and onError, and onError says the server was not reached.
     */
    public void EditWithoutProfile(String name, String last_name, String organisation, String position, String email) {
        // The progress bar opened here is the one both callbacks close, whichever one runs.
        CommonThings.showProgressBar(getActivity());
        // Sent as form-encoded body fields to BASE_URL + UPDATE_PROFILE.
        AndroidNetworking.post(Utils.BASE_URL + Utils.UPDATE_PROFILE)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(getActivity()).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .addBodyParameter("name", name)
                .addBodyParameter("last_name", last_name)
                .addBodyParameter("organisation", organisation)
                .addBodyParameter("position", position)
                .addBodyParameter("email", email)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CommonThings.dismissProgressDialog();
                        try {
                            // optBoolean treats a missing "success" as false, while a missing
                            // "response" object throws JSONException and ends in the "Unable to
                            // update profile" toast.
                            if (response.getJSONObject("response").optBoolean("success")) {
                                // getFragmentManager is null once the fragment is detached; a late
                                // reply is then dropped after the progress bar closes, and
                                // getActivity is not touched.
                                if (getFragmentManager() != null) {
                                    // Copies registrationStatus, registrationDate, loginName,
                                    // FormUsed, Ticket, PromoCodes and PromoCodeFill from
                                    // response.user into preferences under the same keys; a
                                    // missing "user" object throws and is caught below.
                                    if (response.getJSONObject("response").getJSONObject("user").optString("registrationStatus") == null) {
                                        new MySharedPreference(getActivity()).putString("registrationStatus", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("registrationStatus", response.getJSONObject("response").getJSONObject("user").optString("registrationStatus"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("registrationDate") == null) {
                                        new MySharedPreference(getActivity()).putString("registrationDate", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("registrationDate", response.getJSONObject("response").getJSONObject("user").optString("registrationDate"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("loginName") == null) {
                                        new MySharedPreference(getActivity()).putString("loginName", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("loginName", response.getJSONObject("response").getJSONObject("user").optString("loginName"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("FormUsed") == null) {
                                        new MySharedPreference(getActivity()).putString("FormUsed", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("FormUsed", response.getJSONObject("response").getJSONObject("user").optString("FormUsed"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("Ticket") == null) {
                                        new MySharedPreference(getActivity()).putString("Ticket", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("Ticket", response.getJSONObject("response").getJSONObject("user").optString("Ticket"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("PromoCodes") == null) {
                                        new MySharedPreference(getActivity()).putString("PromoCodes", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("PromoCodes", response.getJSONObject("response").getJSONObject("user").optString("PromoCodes"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("PromoCodeFill") == null) {
                                        new MySharedPreference(getActivity()).putString("PromoCodeFill", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("PromoCodeFill", response.getJSONObject("response").getJSONObject("user").optString("PromoCodeFill"));
                                    }
                                    // Inbox is added to the back stack, so Back returns to this
                                    // form.
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.flContent, new InboxFragment()).addToBackStack(null).commit();
                                }

                            } else {
                                // Shown whenever the server answers with success false.
                                Toast.makeText(v.getContext(), "Please enter valid email", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            Toast.makeText(v.getContext(), "Unable to update profile", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        CommonThings.dismissProgressDialog();
                        // Runs for connection failures and error responses alike.
                        Toast.makeText(v.getContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Same request and reply handling as EditWithoutProfile, sent as a multipart upload with the
     * picked picture as its "file" part.
     */
    public void EditWithProfile(String name, String last_name, String organisation, String position, String email, File file) {
        // Same progress bar pairing as EditWithoutProfile.
        CommonThings.showProgressBar(getActivity());
        AndroidNetworking.upload(Utils.BASE_URL + Utils.UPDATE_PROFILE)
                .addHeaders("Authorization", "Bearer " + new MySharedPreference(getActivity()).getString("access_token"))
                .addHeaders("Accept", "application/json")
                .addMultipartParameter("name", name)
                .addMultipartParameter("last_name", last_name)
                .addMultipartParameter("organisation", organisation)
                .addMultipartParameter("position", position)
                .addMultipartParameter("email", email)
                .addMultipartFile("file", file)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CommonThings.dismissProgressDialog();
                        try {
                            // Same parsing as the form post: a false or missing success goes to
                            // the toast, and missing objects go to the catch.
                            if (response.getJSONObject("response").optBoolean("success")) {
                                if (getFragmentManager() != null) {
                                    // Writes the same seven user keys into preferences as
                                    // EditWithoutProfile.
                                    if (response.getJSONObject("response").getJSONObject("user").optString("registrationStatus") == null) {
                                        new MySharedPreference(getActivity()).putString("registrationStatus", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("registrationStatus", response.getJSONObject("response").getJSONObject("user").optString("registrationStatus"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("registrationDate") == null) {
                                        new MySharedPreference(getActivity()).putString("registrationDate", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("registrationDate", response.getJSONObject("response").getJSONObject("user").optString("registrationDate"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("loginName") == null) {
                                        new MySharedPreference(getActivity()).putString("loginName", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("loginName", response.getJSONObject("response").getJSONObject("user").optString("loginName"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("FormUsed") == null) {
                                        new MySharedPreference(getActivity()).putString("FormUsed", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("FormUsed", response.getJSONObject("response").getJSONObject("user").optString("FormUsed"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("Ticket") == null) {
                                        new MySharedPreference(getActivity()).putString("Ticket", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("Ticket", response.getJSONObject("response").getJSONObject("user").optString("Ticket"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("PromoCodes") == null) {
                                        new MySharedPreference(getActivity()).putString("PromoCodes", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("PromoCodes", response.getJSONObject("response").getJSONObject("user").optString("PromoCodes"));
                                    }
                                    if (response.getJSONObject("response").getJSONObject("user").optString("PromoCodeFill") == null) {
                                        new MySharedPreference(getActivity()).putString("PromoCodeFill", "");
                                    } else {
                                        new MySharedPreference(getActivity()).putString("PromoCodeFill", response.getJSONObject("response").getJSONObject("user").optString("PromoCodeFill"));
                                    }
                                    // Inbox replaces the form and is added to the back stack.
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction().replace(R.id.flContent, new InboxFragment()).addToBackStack(null).commit();
                                }

                            } else {

                                // Shown for any reply whose success is false.
                                Toast.makeText(v.getContext(), "Please enter valid email", Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            // Reached when the reply lacks the "response" or "user" object.
                            Toast.makeText(v.getContext(), "Unable to update profile", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        CommonThings.dismissProgressDialog();
                        // Any failure of the upload itself ends here.
                        Toast.makeText(v.getContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
                    }
                });

    }


    /**
     * Must run after v is inflated. If the stored "image" name is empty the built-in noimage
     * drawable is shown; otherwise Picasso loads CHAT_PROFILE_PICS + that name and shows noimage
     * while it loads.
     */
    private void init() {
        txt_save = v.findViewById(R.id.txt_save);
        img_profile = v.findViewById(R.id.img_profile);
        edt_email = v.findViewById(R.id.edt_email);
        edt_name = v.findViewById(R.id.edt_name);
        edt_profession = v.findViewById(R.id.edt_profession);
        // Setting this fragment as listener routes every picked image into image_attachment.
        imgutils = new Imageutils(getActivity());
        imgutils.setListener(this);
        if (new MySharedPreference(getActivity()).getString("image").equals("")) {
            img_profile.setImageResource(R.drawable.noimage);
        } else {
            Picasso.with(getActivity()).load(Utils.CHAT_PROFILE_PICS + new MySharedPreference(getActivity()).getString("image")).placeholder(R.drawable.noimage).into(img_profile);
        }
        // The name field holds the first name, which Save sends as "name".
        edt_name.setText(new MySharedPreference(getActivity()).getString("firstname"));
        // The email field is prefilled from the stored "email" value.
        edt_email.setText(new MySharedPreference(getActivity()).getString("email"));
        // The profession field holds the position, which Save sends back; the placeholder is only a
        // hint when both Position and Organisation are empty, so it is never sent.
        if (new MySharedPreference(getActivity()).getString("Position").equals("") && new MySharedPreference(getActivity()).getString("Organisation").equals("")) {
            edt_profession.setHint("No data available");
        } else {
            edt_profession.setText(new MySharedPreference(getActivity()).getString("Position"));
        }

    }


}

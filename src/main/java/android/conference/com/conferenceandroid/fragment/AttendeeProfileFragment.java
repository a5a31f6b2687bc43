/*
 * Lets an attendee edit their profile, optionally with a photo, and sends the changes to the
 * server's profile-update endpoint. When the view is created it asks for any camera and storage
 * permissions still missing, opens a picker dialog when the photo is tapped, and validates and
 * sends the fields when save is tapped. A photo chosen through Imageutils comes back through
 * image_attachment, which sets localFile. Whether localFile is set decides between a plain form
 * post and a multipart upload. On success both paths copy seven user fields into
 * MySharedPreference and replace the content area with InboxFragment.
 */
package android.conference.com.conferenceandroid.fragment;

import android.Manifest;
import android.app.Dialog;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.common.Imageutils;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import common_things.CommonThings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Imageutils listener so that a captured or picked image is handed straight back to
 * this fragment through image_attachment.
 */
public class AttendeeProfileFragment extends Fragment implements Imageutils.ImageAttachmentListener {
    /**
     * Created in onCreateView with this fragment as its listener; chooseImage and onActivityResult
     * both call through it.
     */
    private Imageutils imgutils;
    /**
     * Read when save is tapped; edt_profession is sent as the position parameter.
     */
    EditText edt_name,edt_email,edt_profession,edt_msg;
    ImageView img_profile;
    RelativeLayout rl_save;
    View v;
    Button button_camera;

    Button button_gallary;

    Button button_cancle;
    /**
     * Null until an image has been attached; the save handler checks it to choose between
     * EditWithoutProfile and EditWithProfile.
     */
    private File localFile;
    /**
     * Last bitmap delivered by image_attachment, also shown in img_profile and compressed in
     * onActivityResult.
     */
    private Bitmap bitmap;
    /**
     * Set to the ImageAttach directory plus the file name of the attached image.
     */
    private String fullPath;
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
         // Kept in the field v because the response callbacks later take their toast context from
         // v.getContext().
         v=inflater.inflate(R.layout.fragment_attendee_profile, container, false);
        // All missing permissions go in one request with code 0, because a request made while
        // another is pending is refused.
        ArrayList<String> missing = new ArrayList<>();
        // Each check adds one missing permission to the list; a permission already granted is left
        // out.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);

        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
        // If all three are already granted, nothing is requested; the view is still built at once,
        // because the request does not wait for the user's answer.
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), 0);
        }
        rl_save=(RelativeLayout) v.findViewById(R.id.rl_save);
        edt_name=(EditText) v.findViewById(R.id.edt_name);
        edt_email=(EditText) v.findViewById(R.id.edt_email);
        edt_profession=(EditText) v.findViewById(R.id.edt_profession);
        img_profile=(ImageView) v.findViewById(R.id.img_profile);
        edt_msg=(EditText) v.findViewById(R.id.edt_msg);
        // Needs the host activity; setListener routes the images it delivers back to
        // image_attachment.
        imgutils = new Imageutils(getActivity());
        imgutils.setListener(this);
        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage();
            }
        });
        // Last name and organisation are sent as empty strings on both paths, and edt_msg is not
        // sent.
        rl_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(localFile==null) {
                    if(edt_email.getText().toString().length()>0) {
                        boolean b=isValidEmail(edt_email.getText().toString());
                        if (b == true) {
                            EditWithoutProfile(edt_name.getText().toString(), "", "", edt_profession.getText().toString(), edt_email.getText().toString());
                        } else {
                            Toast.makeText(getActivity(), "Please enter valid email", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        EditWithoutProfile(edt_name.getText().toString(), "", "", edt_profession.getText().toString(), edt_email.getText().toString());
                    }
                }
                else {
                    // On this path the email text is sent without the isValidEmail check.
                    EditWithProfile(edt_name.getText().toString(),"","",edt_profession.getText().toString(),edt_email.getText().toString(),localFile);
                }
            }
        });
        return  v;
    }
    /**
     * Shows a full-screen translucent dialog with camera, gallery and cancel buttons; each button
     * dismisses it first. Camera and gallery then hand off to Imageutils with request code 1, and
     * the result comes back through onActivityResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void chooseImage() {
        final Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorBlackTrans);
        LayoutInflater inflate = (LayoutInflater)getActivity(). getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the dialog's content view owns it; this local v hides
        // the fragment's v field inside this method.
        View v = inflate.inflate(R.layout.choosepicturelayout, null);
        dialog.setContentView(v);
        dialog.create();
        // Window size, gravity and animation are changed after setContentView and create, so they
        // apply to the window the dialog has built.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getAttributes().windowAnimations =R.style.DialogTheme;
        dialog.show();
        // The three buttons are held in fields, so each new dialog overwrites the previous
        // references.
        button_camera=(Button)v.findViewById(R.id.button_camera);
        button_gallary=(Button)v.findViewById(R.id.button_gallary);
        button_cancle=(Button)v.findViewById(R.id.button_cancle);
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
                // Request code 1 is the code Imageutils receives back when onActivityResult
                // forwards the result.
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
     * Forwards every activity result to Imageutils, which reports a chosen image through
     * image_attachment. The stored bitmap is then compressed to JPEG at quality 100 into a byte
     * buffer, and the bytes are not kept. Any exception, including one from compress when no
     * bitmap has been stored yet, is only logged under the tag onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            imgutils.onActivityResult(requestCode, resultCode, data);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.toByteArray();
        } catch (Exception e) {
            Log.e("onActivityResult", "" + e.getMessage());
        }
    }


    /**
     * Callback from Imageutils with the chosen image. It stores the bitmap, writes a copy into an
     * ImageAttach folder on external storage through createImage, and builds localFile through
     * CommonThings for the upload. It then shows the bitmap in the profile view, so the next save
     * takes the multipart path. For example, with filename "pic.jpg", fullPath ends in
     * "/ImageAttach/pic.jpg".
     */
    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        this.bitmap = file;
        String path = Environment.getExternalStorageDirectory() + File.separator + "ImageAttach" + File.separator;
        this.imgutils.createImage(file, filename, path, false);
        this.localFile = CommonThings.getFileFromImage(getActivity(), filename, this.bitmap);
        this.fullPath = path + filename;
        img_profile.setImageBitmap(this.bitmap);
    }
    /**
     * Posts the fields as a form body to BASE_URL plus UPDATE_PROFILE with a bearer token read
     * from MySharedPreference under access_token. A progress bar is shown until one of the two
     * callbacks dismisses it. The fragment is set as the request tag, which AndroidNetworking can
     * use to cancel the request.
     */
    public void EditWithoutProfile(String name,String last_name,String organisation,String position,String email ){
        CommonThings.showProgressBar(getActivity());
        AndroidNetworking.post(Utils.BASE_URL+Utils.UPDATE_PROFILE)
                .addHeaders("Authorization","Bearer "+new MySharedPreference(getActivity()).getString("access_token"))
                .addHeaders("Accept","application/json")
                .addBodyParameter("name",name)
                .addBodyParameter("last_name",last_name)
                .addBodyParameter("organisation",organisation)
                .addBodyParameter("position",position)
                .addBodyParameter("email",email)
                .setTag(this).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                CommonThings.dismissProgressDialog();
                try {
                    // Acts only when the nested success flag is true; optBoolean treats a missing
                    // flag as false, which leads to the email toast.
                    if (response.getJSONObject("response").optBoolean("success")) {
                        // A null fragment manager means this fragment is no longer attached, so
                        // nothing is stored and no navigation happens.
                        if (getFragmentManager() != null) {
                            // Each of the seven user fields is copied under the same key into
                            // MySharedPreference; optString gives an empty string for a missing
                            // key.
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
                            // The replacement is added to the back stack, so Back returns from the
                            // inbox to this profile screen.
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            fragmentManager.beginTransaction().replace(R.id.flContent, new InboxFragment()).addToBackStack(null).commit();
                        }
                    } else {
                        // Shown for any answer whose success flag is not true, whatever the
                        // server's reason.
                        Toast.makeText(v.getContext(), "Please enter valid email", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    // Reached when the answer has no response object, or, on success, no user
                    // object inside it.
                    Toast.makeText(v.getContext(), "Unable to update profile", Toast.LENGTH_LONG).show();
                }

            }
            @Override
            public void onError(ANError anError) {
                CommonThings.dismissProgressDialog();
                // Network and HTTP failures end here; the progress bar is dismissed first so it
                // does not stay on screen.
                Toast.makeText(v.getContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * The same update as EditWithoutProfile, sent as multipart so the image can travel in a part
     * named file. The response handling is the same line for line, so a change to one should be
     * made in the other too.
     */
    public void EditWithProfile(String name,String last_name,String organisation,String position,String email ,File file){
        CommonThings.showProgressBar(getActivity());
        AndroidNetworking.upload(Utils.BASE_URL+Utils.UPDATE_PROFILE)
                .addHeaders("Authorization","Bearer "+new MySharedPreference(getActivity()).getString("access_token"))
                .addHeaders("Accept","application/json")
                .addMultipartParameter("name",name)
                .addMultipartParameter("last_name",last_name)
                .addMultipartParameter("organisation",organisation)
                .addMultipartParameter("position",position)
                .addMultipartParameter("email",email)
                .addMultipartFile("file",file)
                .setTag(this).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                CommonThings.dismissProgressDialog();
                try {
                    // As in the form path, a missing success flag counts as false and shows the
                    // email toast.
                    if (response.getJSONObject("response").optBoolean("success")) {
                        if (getFragmentManager() != null) {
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
                            // As in the form path, the inbox replaces this screen on the back
                            // stack.
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            fragmentManager.beginTransaction().replace(R.id.flContent, new InboxFragment()).addToBackStack(null).commit();
                        }
                    } else {
                        Toast.makeText(v.getContext(), "Please enter valid email", Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    Toast.makeText(v.getContext(), "Unable to update profile", Toast.LENGTH_LONG).show();

                }

            }
            @Override
            public void onError(ANError anError) {
                CommonThings.dismissProgressDialog();
                // Dismisses the progress bar before reporting the connection failure.
                Toast.makeText(v.getContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
            }
        });

    }
}

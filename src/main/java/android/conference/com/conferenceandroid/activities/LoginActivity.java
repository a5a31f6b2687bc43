/*
 * Logs a user in by ticket number and saves the returned profile for later screens. Input must be
 * non-empty and start with "REG". It is then posted to the login endpoint; on success the access
 * token, user id and profile fields go into shared preferences and SwipeActivity opens. At
 * creation a bundled JSON asset of users is also parsed into usersList, which login() checks the
 * entered name against instead of calling the server.
 */
package android.conference.com.conferenceandroid.activities;

import android.app.Activity;
import android.conference.com.conferenceandroid.Bean.LoginPojo;
import android.conference.com.conferenceandroid.Bean.User_Pojo;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.common.MySharedPreference;
import android.conference.com.conferenceandroid.common.Utils;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common_things.CommonThings;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    Button btn_login;
    /**
     * Set by login() when the entered text matches a listed user, and reset to false before the
     * next attempt.
     */
    boolean flag;
    EditText edt_email;
    /**
     * Stays an empty list if the asset cannot be read, so login() then finds no match.
     */
    ArrayList<User_Pojo> usersList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        init();

        String usersData = loadJSONFromAsset(LoginActivity.this);
        Gson gson = new Gson();

        if (usersData!=null) {
            Type listType = new TypeToken<ArrayList<User_Pojo>>(){}.getType();
            // Gson fills the list from the asset using the type token, which keeps the element
            // type User_Pojo at runtime.
            usersList = gson.fromJson(usersData, listType);
        }
    }

    void init(){
        btn_login =(Button)findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);
        edt_email=(EditText)findViewById(R.id.edt_email);
    }


    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Returns
     * null after printing the stack trace if opening or reading fails.
     */
    public String loadJSONFromAsset(Activity context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("ExportUsers.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onClick(View v) {
        // The prefix test is case-sensitive and runs on the untrimmed text, but the trimmed text
        // is sent. Example: "REG12 " passes and sends "REG12", while " REG12" fails the prefix
        // test.
        if (v.getId()==R.id.btn_login){

            if (edt_email.getText().length()==0){
               Toast.makeText(getApplicationContext(),"Please enter Ticket number", Toast.LENGTH_LONG).show();
            }else if (edt_email.getText().toString().startsWith("REG")){
                LoginAPI(edt_email.getText().toString().trim());
            }
            else {
                Toast.makeText(getApplicationContext(),"Ticket number must start with REG", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Checks the entered name against the asset list with a case-insensitive comparison, so
     * "reg12" matches a login name of "REG12". The loop does not stop at the first match, and any
     * match sets the flag.
     */
    void login(){
        CommonThings.showProgressBar(this);

        for (int i=0;i<usersList.size();i++){
            if (edt_email.getText().toString().trim().equalsIgnoreCase(usersList.get(i).getLoginName())){
                flag=true;
            }
        }

        if (flag){
            // Reset here so the next attempt starts from false; on failure the flag is already
            // false.
            flag=false;
            Toast.makeText(LoginActivity.this, "Successfully login ", Toast.LENGTH_LONG).show();

            Intent intent = new Intent(LoginActivity.this, SwipeActivity.class);
            startActivity(intent);
        }
        else {
            CommonThings.showDialog2(this, "Authentication failed");
            Toast.makeText(LoginActivity.this, "Authentication failed", Toast.LENGTH_LONG).show();
        }

        CommonThings.dismissProgressDialog();
    }

    /**
     * Posts the ticket as a form body field at high priority. The answer's success field decides
     * between saving the profile and opening the next screen, or showing the failure dialog and
     * toast.
     */
    public void LoginAPI(String ticketid) {
        CommonThings.showProgressBar(this);

        AndroidNetworking.post(Utils.BASE_URL+Utils.LOGIN)
                .addBodyParameter("ticket", ticketid)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(LoginPojo.class, new ParsedRequestListener<LoginPojo>() {
                    @Override
                    public void onResponse(LoginPojo user) {
                        CommonThings.dismissProgressDialog();
                        if (user.getResponse().getSuccess()){
                            // This token is the one GetAttendeesList sends as its Bearer
                            // Authorization header.
                            new MySharedPreference(LoginActivity.this).putString("access_token", user.getResponse().getAccessToken());
                            new MySharedPreference(LoginActivity.this).putString("id",user.getResponse().getUser().getId().toString());

                              // Each optional field is written on both branches, with an empty
                              // string for null. Every key is therefore overwritten on each
                              // successful login, and no value from an earlier user stays behind.
                              if (user.getResponse().getUser().getRegistrationStatus()==null){
                                new MySharedPreference(LoginActivity.this).putString("registrationStatus","");
                            }
                            else {
                                  new MySharedPreference(LoginActivity.this).putString("registrationStatus",user.getResponse().getUser().getRegistrationStatus().toString());
                            }

                            if (user.getResponse().getUser().getEmail()==null){
                                new MySharedPreference(LoginActivity.this).putString("email","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("email",user.getResponse().getUser().getEmail().toString());
                            }

                            if (user.getResponse().getUser().getFirstName()==null){
                                new MySharedPreference(LoginActivity.this).putString("firstname","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("firstname",user.getResponse().getUser().getFirstName().toString());
                            }

                            if (user.getResponse().getUser().getLastName()==null){
                                new MySharedPreference(LoginActivity.this).putString("lastname","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("lastname",user.getResponse().getUser().getLastName().toString());
                            }

                            if (user.getResponse().getUser().getPosition()==null){
                                new MySharedPreference(LoginActivity.this).putString("Position","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("Position",user.getResponse().getUser().getPosition().toString());
                            }

                            if (user.getResponse().getUser().getOrganisation()==null){
                                new MySharedPreference(LoginActivity.this).putString("Organisation","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("Organisation",user.getResponse().getUser().getOrganisation().toString());
                            }
                            if (user.getResponse().getUser().getImage()==null){
                                new MySharedPreference(LoginActivity.this).putString("image","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("image",user.getResponse().getUser().getImage().toString());
                            }
                            if (user.getResponse().getUser().getReminderDate()==null){
                                new MySharedPreference(LoginActivity.this).putString("registrationDate","");
                            }
                            else {
                                // The reminder date value is stored under the key
                                // "registrationDate"; readers must use that key.
                                new MySharedPreference(LoginActivity.this).putString("registrationDate",user.getResponse().getUser().getReminderDate().toString());
                            }
                            if (user.getResponse().getUser().getLoginName()==null){
                                new MySharedPreference(LoginActivity.this).putString("loginName","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("loginName",user.getResponse().getUser().getLoginName().toString());
                            }
                            if (user.getResponse().getUser().getFormUsed()==null){
                                new MySharedPreference(LoginActivity.this).putString("FormUsed","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("FormUsed",user.getResponse().getUser().getFormUsed().toString());
                            }
                            if (user.getResponse().getUser().getTicket()==null){
                                new MySharedPreference(LoginActivity.this).putString("Ticket","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("Ticket",user.getResponse().getUser().getTicket().toString());
                            }
                            if (user.getResponse().getUser().getPromoCodes()==null){
                                new MySharedPreference(LoginActivity.this).putString("PromoCodes","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("PromoCodes",user.getResponse().getUser().getPromoCodes().toString());
                            }
                            if (user.getResponse().getUser().getPromoCodeFill()==null){
                                new MySharedPreference(LoginActivity.this).putString("PromoCodeFill","");
                            }
                            else {
                                new MySharedPreference(LoginActivity.this).putString("PromoCodeFill",user.getResponse().getUser().getPromoCodeFill().toString());
                            }


                     // This activity is not finished, so Back from SwipeActivity returns to the
                     // login screen.
                     Intent i = new Intent(LoginActivity.this, SwipeActivity.class);
                    startActivity(i);
                        }
                        else {
                            CommonThings.showDialog2(LoginActivity.this, "Authentication failed");
                            Toast.makeText(LoginActivity.this, "Authentication failed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Covers network failures and answers that cannot be parsed into
                        // LoginPojo; no stored values change.
                        CommonThings.dismissProgressDialog();
                        Toast.makeText(getApplicationContext(), "Unable to connect server", Toast.LENGTH_LONG).show();
                    }
                });
    }
}

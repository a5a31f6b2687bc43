/*
 * Lists floor plans as six tappable rows, and a tap on a row opens a popup dialog showing that
 * floor's image and title. After onCreateView inflates the layout, init looks up the rows and
 * sends all their clicks to this fragment's onClick. onClick maps the clicked row id to an image
 * resource and a label for showDialogFloor. While this fragment's view is being created, it also
 * takes over the shared header button on MainActivity so that the button opens the profile screen.
 */
package android.conference.com.conferenceandroid.fragment;

import android.app.Dialog;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.activities.MainActivity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloorPlansFragment extends Fragment implements View.OnClickListener{
    LinearLayout ll_main, ll_floor1, ll_floor2, ll_floor3, ll_floor4, ll_floor5;
    View view;

    public static FloorPlansFragment newInstance(String param1, String param2) {
        FloorPlansFragment fragment = new FloorPlansFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_floor_plans, container, false);
        init();
        // img_type is a static field shared by every fragment, so this listener replaces whatever
        // the previously shown fragment set; the fragment whose view was created last decides
        // where the button goes. The replace transaction is not added to the back stack.
        MainActivity.img_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.flContent, new ProfileFragment()).commit();
            }
        });
        return view;
    }

    /**
     * Must run only after onCreateView has assigned view, since every lookup searches that
     * inflated layout; until then all six row fields are null.
     */
    void init() {
        ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
        ll_floor1 = (LinearLayout) view.findViewById(R.id.ll_floor1);
        ll_floor2 = (LinearLayout) view.findViewById(R.id.ll_floor2);
        ll_floor3 = (LinearLayout) view.findViewById(R.id.ll_floor3);
        ll_floor4 = (LinearLayout) view.findViewById(R.id.ll_floor4);
        ll_floor5 = (LinearLayout) view.findViewById(R.id.ll_floor5);
        ll_main.setOnClickListener(this);
        ll_floor1.setOnClickListener(this);
        ll_floor2.setOnClickListener(this);
        ll_floor3.setOnClickListener(this);
        ll_floor4.setOnClickListener(this);
        ll_floor5.setOnClickListener(this);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing. ll_main stands for the ground floor and
        // ll_floor1 to ll_floor5 for levels 1 to 5; for example, a tap on ll_floor3 shows
        // R.mipmap.level3 titled Level 3.
        switch (view.getId()) {
            case R.id.ll_main:
                showDialogFloor(R.mipmap.groundfloor, "Ground Floor");
                break;
            case R.id.ll_floor1:
                showDialogFloor(R.mipmap.level1, "Level 1");
                break;
            case R.id.ll_floor2:
                showDialogFloor(R.mipmap.level2, "Level 2");
                break;
            case R.id.ll_floor3:
                showDialogFloor(R.mipmap.level3, "Level 3");
                break;
            case R.id.ll_floor4:
                showDialogFloor(R.mipmap.level4, "Level 4");
                break;
            case R.id.ll_floor5:
                showDialogFloor(R.mipmap.level5, "Level 5");
                break;

        }
    }
 /**
  * Builds a full-screen translucent dialog from choose_floor_layout whose cancel button dismisses
  * it. Dialog.create() exists only from API 21, which the LOLLIPOP requirement reflects.
  */
 @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
 void showDialog(){
     final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
     dialog.setCancelable(true);
     dialog.getWindow().setBackgroundDrawableResource(R.color.colorBlackTrans);

     LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     View v = inflater.inflate(R.layout.choose_floor_layout, null);

     Button button_cancle=v.findViewById(R.id.button_cancle);

     button_cancle.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             dialog.dismiss();
         }
     });
     dialog.setContentView(v);
     dialog.create();

     dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
     dialog.getWindow().setGravity(Gravity.BOTTOM);

     dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
     dialog.setCancelable(true);
     dialog.show();

 }

    /**
     * type is a drawable resource id for the floor image and type_name the text placed in
     * tv_audi1; each call builds a new Dialog.
     */
    void showDialogFloor(int type,String type_name) {
        final Dialog dialog = new Dialog(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The activity's ll_main view is passed only so the inflated root gets layout params; with
        // attachToRoot false nothing is added to it, and if no such view is found the root's own
        // layout params are dropped.
        View vv = inflater.inflate(R.layout.auditorium_layout, (ViewGroup) this.getActivity().findViewById(R.id.ll_main), false);

        ImageView iv_close = (ImageView) vv.findViewById(R.id.iv_close);
        ImageView img_floor = (ImageView) vv.findViewById(R.id.img_floor);
        TextView tv_audi = (TextView) vv.findViewById(R.id.tv_audi1);

        img_floor.setImageResource(type);
        tv_audi.setText(""+type_name);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A transparent window background lets the layout's own background define the dialog's
        // shape; the window then spans the full width but is only as tall as its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(vv);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.show();
    }


}

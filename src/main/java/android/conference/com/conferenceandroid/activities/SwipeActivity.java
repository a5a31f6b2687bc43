/*
 * Shows a full-screen pager of banner images from a resource array, with a row of dots tracking
 * the current page and a timer that advances pages by itself. Selecting page index 3 or tapping
 * the cross opens MainActivity and finishes this task's activities. Setup order matters: the array
 * is loaded first, then the pager and adapter are bound, then the dots are built. Only after that
 * can the first dot be highlighted and the timer started.
 */
package android.conference.com.conferenceandroid.activities;

import android.app.Activity;
import android.conference.com.conferenceandroid.R;
import android.conference.com.conferenceandroid.adapter.ProductBannerViewAdapter;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class SwipeActivity extends Activity implements View.OnClickListener{

    private ViewPager mBannerViewPager;
    private LinearLayout mBannerDotsLayout;
    /**
     * Length of mBannerArray; it sizes mBannerDotViews and bounds every loop over the dots.
     */
    private int numberOfBannerImage;
    private View[] mBannerDotViews;
    private ProductBannerViewAdapter mBannerPagerAdapter;
    /**
     * Held for the life of the activity because the adapter reads it; it is recycled in onDestroy.
     */
    private TypedArray mBannerArray;
    private Timer swipeTimer;

    ImageView img_cross;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swipe_activity);

        img_cross=(ImageView) findViewById(R.id.img_cross);

        initializeBannerVariable();
        BannerPageConfig();
        startBannerPage();
        // Dot 0 is marked here because onPageSelected is not called for the page shown at start.
        changeDotBG(0);
        AutoSwipeBanner();

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SwipeActivity.this.getApplicationContext(),MainActivity.class);
                startActivity(intent);
                SwipeActivity.this.finishAffinity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread from posting more page changes. The typed array is
        // recycled only at this point because the adapter was given it.
        swipeTimer.cancel();
        mBannerArray.recycle();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
        }
    }

    //Set Dots Here
    private void startBannerPage()
    {
        // One dot view is made per image, each standard_10 square with a standard_8 left margin.
        for(int i = 0 ; i<numberOfBannerImage ; i++){
            //Creating Dots
            View bannerDotView = new  View(getApplicationContext());
            LinearLayout.LayoutParams dotLayoutParm=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            dotLayoutParm.height=getResources().getDimensionPixelSize(R.dimen.standard_10);
            dotLayoutParm.width=getResources().getDimensionPixelSize(R.dimen.standard_10);
            dotLayoutParm.setMargins(getResources().getDimensionPixelSize(R.dimen.standard_8),0,0,0);
            bannerDotView.setLayoutParams(dotLayoutParm);
            // setBackground exists only from API 16, so below that the dots get no background here
            // or in changeDotBG.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                bannerDotView.setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot));
            }
            mBannerDotsLayout.addView(bannerDotView);
            // Dot i is stored at index i, so changeDotBG can address it by page position.
            mBannerDotViews[i] = bannerDotView;
        }

        mBannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                changeDotBG(position);
                // Reaching page index 3, by swipe or by the timer, opens MainActivity.
                // finishAffinity closes this activity too, and onDestroy then stops the timer.
                if(position==3)
                {
                    Intent intent=new Intent(SwipeActivity.this.getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    SwipeActivity.this.finishAffinity();
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void BannerPageConfig() {
        mBannerViewPager = (ViewPager) findViewById(R.id.bannerViewPager);
        mBannerDotsLayout = (LinearLayout) findViewById(R.id.bannerDotsLayout);

        // The adapter receives mBannerArray, so initializeBannerVariable must run before this.
        mBannerPagerAdapter = new ProductBannerViewAdapter(getApplicationContext(), mBannerArray);
        mBannerViewPager.setAdapter(mBannerPagerAdapter);
    }

    private void initializeBannerVariable() {
        mBannerArray = getResources().obtainTypedArray(R.array.banner_img_array);
        numberOfBannerImage = mBannerArray.length();
        mBannerDotViews = new View[numberOfBannerImage];
    }

    /**
     * The Handler is bound to the calling thread, so page changes run there rather than on the
     * Timer thread. The first advance comes after 500 ms and then every 3000 ms. From the last
     * page it wraps: with 4 images, index 3 becomes -1, so the next page is 0. The Timer stops
     * when the activity is destroyed.
     */
    public void AutoSwipeBanner() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                int currentPage = mBannerViewPager.getCurrentItem();
                if (currentPage == numberOfBannerImage - 1) {
                    currentPage = -1;
                }
                mBannerViewPager.setCurrentItem(currentPage + 1, true);
            }
        };

        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 3000);
    }
    //Change Background Here
    private void changeDotBG(int position) {
        // The dot at position gets the selected shape and all others are reset, so the previous
        // selection needs no tracking. With 3 images and position 1, dots 0 and 2 become
        // deselected and dot 1 selected.
        for(int i=0;i<numberOfBannerImage;i++)
        {
            if(position==i)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    mBannerDotViews[i] .setBackground(getResources().getDrawable(R.drawable.shape_selected_dot));
                }
            }
            else
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    mBannerDotViews[i] .setBackground(getResources().getDrawable(R.drawable.shape_deselected_dot));
                }
            }
        }
    }

}

/*
 * A ViewPager adapter that builds an ImageView for an entry of a TypedArray of drawables when the
 * pager asks for that page, and removes it when the pager discards the page.
 */
package android.conference.com.conferenceandroid.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page per image of the banner array, each page an ImageView filling the pager.
 */
public class ProductBannerViewAdapter extends PagerAdapter {
    private Context context;
    private TypedArray bannerArray;

    public ProductBannerViewAdapter(Context context, TypedArray bannerArray) {
        this.context = context;
        this.bannerArray = bannerArray;
    }

    @Override
    public int getCount() {
        return bannerArray.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so comparing view and key
        // by identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The entry at position gives its resource id; an entry that isn't a resource yields the
        // default 0.
        imageView.setImageResource(bannerArray.getResourceId(position, 0));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

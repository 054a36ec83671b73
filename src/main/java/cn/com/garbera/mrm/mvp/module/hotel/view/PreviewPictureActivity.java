/*
 * Shows a full-screen, swipeable gallery of pictures passed in through the intent, with a caption
 * and a "current/total" counter for the visible page. The static into methods pack the list, and
 * optionally a start index, into extras; initData unpacks them, builds the pager and jumps to the
 * start page. MyPagerAdapter inflates one image per page and loads it with Glide, and a
 * page-change listener keeps the caption and counter in step. Tapping an image or the back button
 * closes the activity.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.mrm.mvp.bean.BigPicturBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.PreviewPictureContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.PreviewPicturePresenter;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class PreviewPictureActivity extends BaseActivity<PreviewPicturePresenter> implements PreviewPictureContract.View {
    /**
     * These four views carry no initializer; PreviewPictureActivity_ViewBinding fills them.
     */
    ImageView ivBack;
    ViewPager viewPager;
    TextView tvDesc;
    TextView tvPageIndex;
    /**
     * The picture list read from the intent; it is null when the extra is absent.
     */
    private List<BigPicturBean> mUrlList;
    /**
     * Zero-based page to open on; 0 means the first picture.
     */
    private int currentIndex = 0;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_previewpicture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is cast without checking, so it must hold a serializable list of
        // BigPicturBean, as the into methods put there.
        mUrlList= (List<BigPicturBean>) getIntent().getSerializableExtra("imgList");
        currentIndex=getIntent().getIntExtra("currentIndex",0);
        // Without a list the pager gets no adapter and no caption.
        if (mUrlList!=null){
            setData(mUrlList);
        }
        if(currentIndex!=0){
            // The jump is posted to run after the pager's current pass so the adapter set in
            // setData is in place; index 0 needs no jump because the pager starts there.
            viewPager.post(()->{
                viewPager.setCurrentItem(currentIndex);
            });
        }
    }

    @Override
    public PreviewPicturePresenter obtainPresenter() {
        return new PreviewPicturePresenter();
    }

    private void setData(List<BigPicturBean> urlList) {
        // Expects a non-empty list: the first caption and the "1/" counter are set before any page
        // is selected, since onPageSelected does not fire for the initial page.
        tvDesc.setText(mUrlList.get(0).getTitle());
        // With 5 pictures the counter starts as "1/5".
        tvPageIndex.setText("1/" + mUrlList.size());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this, urlList);
        // Keeps up to three pages on each side of the visible one alive, so nearby images are not
        // reloaded when swiping back.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so selecting position 2 of 5 shows that picture's title
                // and "3/5".
                tvDesc.setText(mUrlList.get(position).getTitle());
                tvPageIndex.setText((position + 1) + "/" + mUrlList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class MyPagerAdapter extends PagerAdapter {
        private Context mContext;
        private List<BigPicturBean> mUrlList;

        public MyPagerAdapter(Context context, List<BigPicturBean> urlList) {
            mContext = context;
            mUrlList = urlList;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the inflated view itself, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return mUrlList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_imageview, container, false);
            ImageView iv = view.findViewById(R.id.iv);

            // Tapping any picture closes the gallery.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Glide is tied to the activity, so loads stop with it.
            Glide.with(PreviewPictureActivity.this).load(mUrlList.get(position).getUrl()).into(iv);
            // The page must be added to the container here, because the pager expects
            // instantiateItem to attach the view it returns.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view, so it can be removed directly.
            container.removeView((View) object);
        }
    }

    /**
     * Opens the gallery on the first picture, since no index extra is set and initData falls back
     * to 0.
     */
    public static void into(Activity activity, ArrayList<BigPicturBean> imgList) {
        Intent intent = new Intent(activity, PreviewPictureActivity.class);
        intent.putExtra("imgList", imgList);
        activity.startActivity(intent);
    }
    /**
     * Opens the gallery on the given zero-based picture index.
     */
    public static void into(Activity activity, ArrayList<BigPicturBean> imgList,int currentIndex) {
        Intent intent = new Intent(activity, PreviewPictureActivity.class);
        intent.putExtra("imgList", imgList);
        intent.putExtra("currentIndex", currentIndex);
        activity.startActivity(intent);
    }

    @Override
    public boolean showNoNetWork(int stringRes) {
        // Returns false for every message id it is given.
        return false;
    }

    /**
     * Wired to the back button by PreviewPictureActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }
}

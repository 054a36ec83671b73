/*
 * Shows a full-screen banner from the NoticeAdvertBean passed in through startActivity, counts a
 * skip label down, then opens MainActivity. initView(Bundle) supplies the layout id and the
 * full-screen flag, and initData(Bundle) finds the views and then loads the banner. mHandler
 * drives the countdown with JUMP ticks a second apart and ends it with JUMPEND. The skip label
 * jumps there at once, and a tap on the image opens MainActivity and then the banner's target
 * through MessageClickUtils. Back is swallowed.
 */
package com.galnovex.ykly.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;

import com.bumptech.glide.Glide;
import com.galnovex.bean.NoticeAdvertBean;
import com.galnovex.ykly.R;

public class AdvertActivity extends BaseActivity {

    private ImageView imagestart;
    private TextView tv_statr_jump;

    /** 广告页面时间 */
    private int time = 3;
    /** 广告页面跳转 */
    private static final int JUMP = 1;
    /** 广告页面跳转完毕 */
    private static final int JUMPEND = 2;

    NoticeAdvertBean advertBean;

    /**
     * A null bean leaves the extra out, which initData treats like a missing advert, going
     * straight to MainActivity.
     */
    public static void startActivity(Context context, NoticeAdvertBean noticeAdvertBean) {
        Intent intent = new Intent(context, AdvertActivity.class);
        Bundle bundle = new Bundle();
        if (noticeAdvertBean != null) {
            bundle.putSerializable("key_line_search_param", noticeAdvertBean);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void initView() {

        imagestart = (ImageView) findViewById(R.id.imagestart);
        tv_statr_jump = (TextView) findViewById(R.id.tv_statr_jump);

        tv_statr_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessage(JUMPEND);
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //设置无标题(去掉状态栏)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_advert;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views come first, since initData loads into imagestart and its first tick writes to
        // tv_statr_jump.
        initView();
        initData();
    }

    public void initData() {
        advertBean = (NoticeAdvertBean) getIntent().getSerializableExtra("key_line_search_param");
        // With no bean or no advert, this opens MainActivity and finishes without showing anything
        // or starting the countdown.
        if (advertBean == null || advertBean.getAdvert() == null) {
            toMainActivity();
            finish();
            return;
        }
        AllBannerBean aditinfo = advertBean.getAdvert();
        String imageurl = aditinfo.getImg();
        Glide.with(this).load(imageurl).into(imagestart);
        imagestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown so that a later JUMPEND cannot start a second MainActivity.
                mHandler.removeCallbacksAndMessages(null);

                Intent in = new Intent(AdvertActivity.this, MainActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Bundle bundle = new Bundle();
                in.putExtras(bundle);
                if (AppManager.getActivity(MainActivity.class) != null) {
                    in.putExtra("type", 1);
                    in.putExtra("showwhich", 0);
                }
                // MainActivity starts before the banner target, so the target opens on top of it.
                // type and showwhich are added only when AppManager already holds a MainActivity.
                startActivity(in);
                MessageClickUtils.bannerClickJump(AdvertActivity.this, aditinfo);
                finish();
            }
        });
        mHandler.sendEmptyMessage(JUMP);
    }

    /**
     * 关闭所有与该Handler相关的消息，避免内存泄露
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every queued tick so that none runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 拦截back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed, so the screen ends only through the countdown, the skip label or
            // the image.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 广告页面handler消息机制
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case JUMP:
                    // 移除消息机制
                    mHandler.removeCallbacksAndMessages(null);
                    tv_statr_jump.setText("跳过 " + time + "S");
                    // Starting at 3, the label reads 跳过 3S, 2S, 1S and 0S one second apart, and
                    // the 0 tick schedules JUMPEND a second later.
                    if (time == 0) {
                        mHandler.sendEmptyMessageDelayed(JUMPEND, 1000);
                        return;
                    }
                    time--;
                    mHandler.sendEmptyMessageDelayed(JUMP, 1000);
                    break;
                case JUMPEND:
                    toMainActivity();
                    finish();
                    break;

                default:
                    break;
            }
        }

    };

    private void toMainActivity() {
        Intent intent = new Intent(AdvertActivity.this, MainActivity.class);
        startActivity(intent);

    }

    /**
     * No presenter is supplied for this screen.
     */
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }
}

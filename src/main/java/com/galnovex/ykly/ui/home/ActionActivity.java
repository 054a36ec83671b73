/*
 * Shows a full-screen ad image taken from the ActionBean in the launching intent, counts down on a
 * skip label, then opens MainActivity. mHandler drives the countdown with JUMP ticks one second
 * apart and ends it with JUMPEND, which starts MainActivity and finishes this screen. Tapping the
 * skip label jumps to JUMPEND at once. Tapping the image leaves for MainActivity, and also for the
 * web page when the ad has a url. Back is swallowed, and onDestroy drops every queued message.
 */
package com.galnovex.ykly.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.AppManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galnovex.base.BaseActivity;
import com.galnovex.bean.ActionBean;
import com.galnovex.ykly.R;

public class ActionActivity extends BaseActivity {

    private ImageView imagestart;
    private TextView tv_statr_jump;

    /** 广告页面时间 */
    private int time = 3;
    /** 广告页面跳转 */
    private static final int JUMP = 1;
    /** 广告页面跳转完毕 */
    private static final int JUMPEND = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置无标题(去掉状态栏)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_action);
        // The views must be looked up first, because initData loads into imagestart and its first
        // JUMP tick writes to tv_statr_jump.
        inititalizeView();
        initaliszeData();

    }

    public void initData() {
        // The intent must carry an ActionBean under the key "ActionBean" with a non-null
        // advertinfo, since both are dereferenced directly.
        ActionBean actionBean = (ActionBean) getIntent().getSerializableExtra("ActionBean");
        ActionBean.AdvertinfoBean aditinfo = actionBean.getAdvertinfo();
        String imageurl = aditinfo.getImage();
        final String url=aditinfo.getUrl();
        Glide.with(this).load(imageurl).into(imagestart);
        imagestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否网址为空 如果网址为空 直接跳转首页  否则跳转网页
                if (!TextUtils.isEmpty(url)) {
                    // MainActivity is started before the web route, so the web page opens on top
                    // of it and backing out of the page lands in MainActivity. The type and
                    // showwhich extras are added only when AppManager already holds a
                    // MainActivity.
                    Intent in = new Intent(ActionActivity.this, MainActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    if (AppManager.getActivity(MainActivity.class) != null) {
                        in.putExtra("type", 1);
                        in.putExtra("showwhich", 0);
                    }
                    startActivity(in);
                    //跳转webview界面
                    ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withString(Constant.DATA_URL, url)
                            .navigation();
                    ActionActivity.this.finish();
                } else {
                    Intent in = new Intent(ActionActivity.this, MainActivity.class);
                    startActivity(in);
                    ActionActivity.this.finish();
                }
            }
        });
        // Starts the countdown right away, so the first tick shows 3S.
        mHandler.sendEmptyMessage(JUMP);
    }

    /** 关闭所有与该Handler相关的消息，避免内存泄露 */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a queued JUMP or JUMPEND could still fire after the screen is gone and
        // start MainActivity again.
        mHandler.removeCallbacksAndMessages(null);
    }

    /** 拦截back键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /** 初始化数据 */
    public void initaliszeData() {
        // 广告倒计时
        initData();

    }
    /** 初始化控件 */
    public void inititalizeView() {

        imagestart = (ImageView)findViewById(R.id.imagestart);
        tv_statr_jump=(TextView) findViewById(R.id.tv_statr_jump);

        tv_statr_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pending ticks are cleared first so that no countdown tick runs after the skip.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessage(JUMPEND);
            }
        });
    }

    /** 广告页面handler消息机制 */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case JUMP:
                    // 移除消息机制
                    mHandler.removeCallbacksAndMessages(null);
                    tv_statr_jump.setText("跳过\n "+time+"S");
                    // Trace with time starting at 3: the label reads 3S, 2S, 1S and 0S one second
                    // apart. The 0 tick schedules JUMPEND a second later, so the jump comes about
                    // four seconds after the first tick.
                    if (time == 0) {
                        mHandler.sendEmptyMessageDelayed(JUMPEND, 1000);
                        return;
                    }
                    time--;
                    mHandler.sendEmptyMessageDelayed(JUMP, 1000);
                    break;
                case JUMPEND:
                    Intent intent = new Intent(ActionActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;

                default:
                    break;
            }
        }

    };
}

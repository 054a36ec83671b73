/*
 * Shows an itinerary document from a URL passed in the ImagePath extra. A background thread first
 * probes the URL with a GET request and posts the outcome to a main-thread handler in arg1. A
 * value of 2 loads the URL into the WebView, and 1 shows a placeholder image instead. A missing or
 * empty URL shows the placeholder at once, with no request. The destroyed flag and the handler
 * cleanup in onDestroy keep a late probe result from touching the views of a finished activity.
 */
package com.galnovex.ykly.ui.chinatravel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;

import java.net.HttpURLConnection;
import java.net.URL;

public class DayPlanJourneyPdfImageActivity extends BaseActivity {
    private String url;
    private WebView pdfImgWebView;
    private ImageView pdfimage;
    private LinearLayout img_back;
    private TextView tv_title;
    /**
     * Set in onDestroy and read by the handler on the main thread, so results that arrive after
     * destruction are ignored.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_plan_journey_pdf_image);
        Intent intent = getIntent();
        url = intent.getStringExtra("ImagePath");
        inititalizeView();
        initaliszeData();
    }

    public void inititalizeView() {
        pdfImgWebView = (WebView) findViewById(R.id.pdfImgWebView);
        pdfimage = (ImageView) findViewById(R.id.pdfimage);
        img_back = (LinearLayout) findViewById(R.id.back_img);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The handler is created on the main thread, so handleMessage runs there and can update views.
     * Values of arg1 other than 1 and 2 change nothing.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (destroyed) {
                return;
            }
            switch (msg.arg1) {
                case 1:
                    pdfImgWebView.setVisibility(View.GONE);
                    pdfimage.setVisibility(View.VISIBLE);
                    Glide.with(DayPlanJourneyPdfImageActivity.this)
                            .load(R.drawable.root_logo_placeholder_default)
                            .into(pdfimage);
                    break;
                case 2:
                    WebSettings webSetting = pdfImgWebView.getSettings();
                    // A wide viewport combined with overview mode fits the page's width to the
                    // screen.
                    webSetting.setUseWideViewPort(true);
                    webSetting.setLoadWithOverviewMode(true);
                    pdfImgWebView.loadUrl(url);
                    pdfImgWebView.setVisibility(View.VISIBLE);
                    pdfimage.setVisibility(View.GONE);
                    break;
            }
        }
    };

    public void initaliszeData() {
        tv_title.setText(getString(R.string.itinerary_details));
        if (!TextUtils.isEmpty(url)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection conn = null;
                    try {
                        URL uRl = new URL(url);
                        conn = (HttpURLConnection) uRl.openConnection();
                        // The 2000 ms limit applies only to setting up the connection.
                        conn.setConnectTimeout(2000);
                        conn.setRequestMethod("GET");
                        conn.connect();
                        int nResponseCode = conn.getResponseCode();
                        // Any status other than 200, for example 404, shows the placeholder. The
                        // probe reads no body; the WebView requests the URL again on its own.
                        if (nResponseCode == 200) {
                            Message msg = new Message();
                            msg.arg1 = 2;
                            handler1.sendMessage(msg);
                        } else {
                            Message msg = new Message();
                            msg.arg1 = 1;
                            handler1.sendMessage(msg);
                        }

                    } catch (Exception e) {
                        Message msg = new Message();
                        msg.arg1 = 1;
                        handler1.sendMessage(msg);
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
            }).start();
        } else {
            pdfimage.setVisibility(View.VISIBLE);
            pdfImgWebView.setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.root_logo_placeholder_default).into(pdfimage);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Queued results are dropped here. A message the thread posts after this point is still
        // filtered out by the destroyed flag.
        handler1.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows the detail page of one scenic area. startActivity packs a ScenicAreaDetailRequest into the
 * Intent, and initData reads it back, builds the views and asks the presenter for the detail. The
 * presenter answers through bindScenicAreaDetailInfo, which stores the bean and fills the banner,
 * title bar, facilities, address line, tickets and recommendations. That stored bean is the shared
 * state the click handlers read, so location, share, info page and picture preview do nothing
 * until it is set. Once registerRxBus has run, login, logout and refresh events re-run the same
 * request, and that subscription is disposed in onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.adapter.ScenicAreaDetailRecommendAdapter;
import cn.com.garbera.mrm.mvp.adapter.ScenicAreaFacilityBinder;
import cn.com.garbera.mrm.mvp.adapter.ScenicAreaProductBinder;
import cn.com.garbera.mrm.mvp.bean.BigPicturBean;
import cn.com.garbera.mrm.mvp.bean.FacilityBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;
import cn.com.garbera.mrm.mvp.listener.NoDoubleClickListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.ScenicAreaDetailContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.ScenicAreaDetailPresenter;
import cn.com.garbera.mrm.mvp.module.hotel.view.PreviewPictureActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.mvp.weight.smartrefresh.PandaFooter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.DetailScrollYNewUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ScenicAreaDetailActivity extends BaseActivity<ScenicAreaDetailPresenter> implements ScenicAreaDetailContract.View {
    @BindView(R.id.rv_scenic_area_facility)
    RecyclerView rv_scenic_area_facility;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    @BindView(R.id.view_title_split)
    View view_title_split;
    @BindView(R.id.mNsv_hotel_detail)
    NestedScrollView mNsvHotelDetail;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.banner_hotel_detail)
    Banner mBaHotelDetail;
    @BindView(R.id.rl_hotel_navigation_title)
    RelativeLayout mRlHotelWhiteTitle;
    @BindView(R.id.tv_black_title)
    TextView mBlackTitle;
    @BindView(R.id.rl_hotel_black_title)
    View mRlHotelBlackTitle;

    @BindView(R.id.iv_white_back)
    ImageView mIvWhiteBack;
    @BindView(R.id.iv_black_back)
    ImageView mIvBlackBack;
    @BindView(R.id.iv_black_collect)
    ImageView mIvBlackCollect;
    @BindView(R.id.iv_white_collect)
    ImageView mIvWhiteCollect;
    @BindView(R.id.iv_black_share)
    ImageView mIvBlackShare;
    @BindView(R.id.iv_white_share)
    ImageView mIvWhiteShare;
    @BindView(R.id.srl_list_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_scenic_name)
    TextView tv_scenic_name;
    @BindView(R.id.tv_scenic_type)
    TextView tv_scenic_type;

    @BindView(R.id.tv_scenic_area_address_1)
    TextView tv_scenic_area_address_1;
    @BindView(R.id.tv_scenic_area_address_2)
    TextView tv_scenic_area_address_2;

    @BindView(R.id.rl_recommend)
    View rl_recommend;

    @BindView(R.id.rv_scenic_area_product_list)
    RecyclerView rv_scenic_area_product_list;

    /**
     * Banner image URLs, cleared and refilled on each bind; its size is the total in the "n/total"
     * picture counter.
     */
    List<String> listImg = new ArrayList<>();
    String firstPic;

    @BindView(R.id.rl_scenic_area_location_info)
    View rlLocationInfo;

    ScenicAreaFacilityBinder scenicAreaFacilityBinder;
    ScenicAreaDetailRecommendAdapter scenicAreaDetailRecommendAdapter;

    MultiTypeAdapter facilityAdapter;
    /**
     * facilityAdapter is built over this exact list object, so updates must clear and add in place
     * and then notify; assigning a new list would leave the adapter showing the old one.
     */
    private Items facilityItems = new Items();

    MultiTypeAdapter productAdapter;
    ScenicAreaProductBinder scenicAreaProductBinder;
    /**
     * Same in-place rule as facilityItems: productAdapter wraps this list object, and
     * initProductTicket only clears and refills it.
     */
    private List<ScenicAreaDetailBean.GoodsListBean> productList = new ArrayList<>();

    private CompositeDisposable mCompositeDisposable;

    /**
     * Null until the first bind, which is why every click handler and the picture preview check it
     * before use.
     */
    ScenicAreaDetailBean scenicAreaDetailBean;

    /**
     * The request read from the Intent; it is reused unchanged for every reload and supplies the
     * scenic code for the information page.
     */
    ScenicAreaDetailRequest requestBean;

    /**
     * Location defaults are filled only when city, latitude and longitude are all empty; if any
     * one is set, the other two stay as given. The caller's request object is changed in place
     * before it is put in the Intent.
     */
    public static void startActivity(Context context, ScenicAreaDetailRequest request) {
        Intent intent = new Intent(context, ScenicAreaDetailActivity.class);
        if (TextUtils.isEmpty(request.getCity_name()) && TextUtils.isEmpty(request.getLatitude()) && TextUtils.isEmpty(request.getLongitude())) {
            request.setCity_name(PreferenceUtil.getPreString("cityname"));
            request.setLatitude(PreferenceUtil.getPreString("home_latitude"));
            request.setLongitude(PreferenceUtil.getPreString("home_longitude"));
        }
        // This key must match the one initData reads, and the request travels as a Serializable
        // extra.
        intent.putExtra("key_default_request_param", request);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode and returns the layout id that the base class
        // inflates.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_scenic_area_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the activity having been started through startActivity, since the extra is
        // cast straight back to the request type.
        requestBean=(ScenicAreaDetailRequest) getIntent().getSerializableExtra("key_default_request_param");

        // Falls back to the stored city name even when coordinates are present, because
        // startActivity fills defaults only when all three fields are empty.
        if(TextUtils.isEmpty(requestBean.getCity_name())){
            requestBean.setCity_name(PreferenceUtil.getPreString("cityname"));
        }

        // Views and adapters must exist before the request goes out, because the presenter's
        // callback writes straight into them.
        initView();
        initListener();

        getPresenter().getScenicAreaDetailInfo(requestBean);
    }

    private void initView() {
        // Share icons start hidden and are shown in bindScenicAreaDetailInfo only when the data
        // carries a share URL.
        mIvBlackShare.setVisibility(View.INVISIBLE);
        mIvWhiteShare.setVisibility(View.INVISIBLE);

        mBaHotelDetail.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mBaHotelDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The page index is zero-based, so selecting page 2 of 5 images shows "3/5".
                if (tvPicNum != null) {
                    tvPicNum.setText((i + 1) + "/" + listImg.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        mBaHotelDetail.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                startPreviewPictureActivity(position);
            }
        });

        // 127 of 255 makes the white title background about half transparent over the banner.
        mRlHotelWhiteTitle.getBackground().setAlpha(127);

        // Pull-to-refresh is off. Load-more is on only so the PandaFooter can appear, and the
        // listener closes it at once without loading anything.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshFooter(new PandaFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }
        });

        // Starting state with the page at the top: white back, collect and share icons fully
        // visible, black title bar, icons and divider hidden. Each scroll passes scrollY to
        // DetailScrollYNewUtil, which adjusts these same views.
        view_title_split.setAlpha(0);
        mBlackTitle.setAlpha(0);
        mIvBlackBack.setAlpha(0);
        mIvWhiteBack.setAlpha(255);
        mIvBlackCollect.setAlpha(0);
        mIvWhiteCollect.setAlpha(255);
        mIvBlackShare.setAlpha(0);
        mIvWhiteShare.setAlpha(255);
        mRlHotelBlackTitle.setAlpha(0);
        mNsvHotelDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                DetailScrollYNewUtil.getScrollY(mRlHotelBlackTitle, mBlackTitle, mIvBlackBack, mIvWhiteBack, mIvBlackCollect, mIvWhiteCollect, mIvBlackShare, mIvWhiteShare, scrollY, view_title_split);
            }
        });

        // The null checks mean the adapters and layout managers are set up only once, even if
        // initView runs again.
        if (facilityAdapter == null) {
            facilityAdapter = new MultiTypeAdapter(facilityItems);

            scenicAreaFacilityBinder = new ScenicAreaFacilityBinder();
            facilityAdapter.register(FacilityBean.class, scenicAreaFacilityBinder);
            // Three columns, matching the cap of three facilities applied when binding.
            rv_scenic_area_facility.setLayoutManager(new GridLayoutManager(this,3));
            rv_scenic_area_facility.setAdapter(facilityAdapter);
            // Nested scrolling is disabled on each inner list so it scrolls with the outer
            // NestedScrollView instead of on its own.
            rv_scenic_area_facility.setNestedScrollingEnabled(false);
        }

        if (productAdapter == null) {
            productAdapter = new MultiTypeAdapter(productList);

            scenicAreaProductBinder = new ScenicAreaProductBinder();
            productAdapter.register(ScenicAreaDetailBean.GoodsListBean.class, scenicAreaProductBinder);
            rv_scenic_area_product_list.setLayoutManager(new LinearLayoutManager(this));
            rv_scenic_area_product_list.setAdapter(productAdapter);
            rv_scenic_area_product_list.setNestedScrollingEnabled(false);
        }

        if(scenicAreaDetailRecommendAdapter==null){
            scenicAreaDetailRecommendAdapter=new ScenicAreaDetailRecommendAdapter();
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            // Recommendations scroll sideways as one row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_recommend.setLayoutManager(linearLayoutManager);
            rv_recommend.setAdapter(scenicAreaDetailRecommendAdapter);
        }

    }

    private void initListener(){
        rlLocationInfo.setOnClickListener(new NoDoubleClickListener(this) {
            @Override
            public void onNoDoubleClick(View v) {
                // The location page needs coordinates, so nothing opens until the bean and its
                // position are both present.
                if(scenicAreaDetailBean!=null && scenicAreaDetailBean.getPosition()!=null){
                    ScenicAreaLocationActivity.startActivity(
                            ScenicAreaDetailActivity.this,
                            scenicAreaDetailBean.getTitle(),
                            scenicAreaDetailBean.getCity_name(),
                            scenicAreaDetailBean.getAddress(),
                            scenicAreaDetailBean.getPosition().getLatitude(),
                            scenicAreaDetailBean.getPosition().getLongitude(),
                            true
                    );
                }
            }
        });
    }

    /**
     * The observer is handed mCompositeDisposable, so its subscription joins that container and
     * ends when onDestroy disposes it. Each event type other than the three listed is ignored.
     * Those three reload with the same requestBean, which re-runs the whole bind.
     */
    public void registerRxBus() {
        mCompositeDisposable = new CompositeDisposable();
        //注册事件总线
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(mCompositeDisposable) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean msg) {
                        int msgType = msg.getType();
                        if (msgType == RxBusTag.LOGINOUT || msgType == RxBusTag.LOGIN_SUCCESS || msgType == RxBusTag.SCENIC_AREA_DETAIL_REFRESH) {
                            getPresenter().getScenicAreaDetailInfo(requestBean);
                        }
                    }
                });
    }

    @Override
    public ScenicAreaDetailPresenter obtainPresenter() {
        return new ScenicAreaDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposal happens after super.onDestroy, so bus events stop reaching a presenter call
        // once the page is destroyed.
        RxUtils.dispose(mCompositeDisposable);
    }

    /**
     * The white and black icon sets are overlaid and swapped by scroll alpha, so each pair is
     * handled alike: both back icons finish, and both share icons open the same dialog.
     */
    @OnClick({R.id.iv_black_back, R.id.iv_white_back,R.id.iv_black_share,R.id.iv_white_share,R.id.ll_facility,R.id.tv_scenic_area_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_black_back:
            case R.id.iv_white_back:
                finish();
                break;
            case R.id.iv_black_share:
            case R.id.iv_white_share:
                // The dialog is shown only once share data has arrived; before the first bind the
                // icons are invisible anyway.
                if(scenicAreaDetailBean!=null && scenicAreaDetailBean.getShare()!=null){
                    ShareBottomDialog.getInstance(scenicAreaDetailBean.getShare())
                            .show(getSupportFragmentManager(), "ScenicAreaDetail");
                }
                break;
            case R.id.ll_facility:
            case R.id.tv_scenic_area_tag:
                toScenicAreaDetailInformation();
                break;
        }
    }

    /*
    * 绑定景点详情数据
    * */
    @Override
    public void bindScenicAreaDetailInfo(ScenicAreaDetailBean scenicAreaDetailBean) {
        // A null result ends the page rather than showing empty views.
        if(scenicAreaDetailBean==null){
            finish();
            return;
        }

        // The refresh layout, which holds the page content, is made visible here once data has
        // arrived.
        smartRefreshLayout.setVisibility(View.VISIBLE);

        this.scenicAreaDetailBean=scenicAreaDetailBean;

        listImg.clear();
        // With no images the list is still cleared, but the banner and counter are not touched.
        if (!ListUtil.isEmpty(scenicAreaDetailBean.getImage_list())) {
            List<ScenicAreaDetailBean.ImagesBean> imageBeans = scenicAreaDetailBean.getImage_list();
            firstPic = imageBeans.get(0).getImage_url();
            for (int i = 0; i < imageBeans.size(); i++) {
                String imageUrl = imageBeans.get(i).getImage_url();
                listImg.add(imageUrl);
            }
            // The banner starts on the first image, so the counter is reset to "1/total" to match
            // it.
            mBaHotelDetail.setImages(listImg).setImageLoader(new GlideImageLoader()).start();
            tvPicNum.setText("1/" + listImg.size());
        }

        // Either a normal share URL or a mini-program share URL is enough to show both share
        // icons; otherwise both are hidden again, which also covers reloads.
        if(scenicAreaDetailBean.getShare()!=null && (!TextUtils.isEmpty(scenicAreaDetailBean.getShare().getShare_url()) || !TextUtils.isEmpty(scenicAreaDetailBean.getShare().getShare_mini_url()))){
            mIvBlackShare.setVisibility(View.VISIBLE);
            mIvWhiteShare.setVisibility(View.VISIBLE);
        }else{
            mIvBlackShare.setVisibility(View.INVISIBLE);
            mIvWhiteShare.setVisibility(View.INVISIBLE);
        }

        mBlackTitle.setText(scenicAreaDetailBean.getTitle());
        tv_scenic_name.setText(scenicAreaDetailBean.getTitle());

        // The star-level label is removed from the layout entirely (GONE) when empty, so it takes
        // no space.
        if(!TextUtils.isEmpty(scenicAreaDetailBean.getStar_level())){
            tv_scenic_type.setVisibility(View.VISIBLE);
            tv_scenic_type.setText(scenicAreaDetailBean.getStar_level());
        }else{
            tv_scenic_type.setVisibility(View.GONE);
        }

        //绑定设施服务
        facilityItems.clear();
        // At most three facilities are shown: a list of five yields its first three, and an empty
        // or missing list leaves the grid empty.
        if (!ListUtil.isEmpty(this.scenicAreaDetailBean.getFacilityList())) {
            for (int i = 0; i < this.scenicAreaDetailBean.getFacilityList().size() && i < 3; i++) {
                facilityItems.add(this.scenicAreaDetailBean.getFacilityList().get(i));
            }
        }
        facilityAdapter.notifyDataSetChanged();

        tv_scenic_area_address_1.setText(scenicAreaDetailBean.getAddress());
        String distance=scenicAreaDetailBean.getDistance_desc();
        String areaName=scenicAreaDetailBean.getArea_name();
        String cityName=scenicAreaDetailBean.getCity_name();
        // Second address line, built from the distance, city and area. With all three present it
        // reads "distance city | area". With a city but no area it reads "distance city". With
        // only an area and no distance it reads just the area. With none of them it is empty.
        if(TextUtils.isEmpty(distance) && TextUtils.isEmpty(areaName) && TextUtils.isEmpty(cityName)){
            tv_scenic_area_address_2.setText("");
        }else{
            StringBuffer sb=new StringBuffer();
            if(!TextUtils.isEmpty(distance)){
                sb.append(distance+" ");
            }
            if(!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)){
                sb.append(cityName+" | "+areaName);
            }else{
                sb.append(TextUtils.isEmpty(cityName) ? "" : cityName);
                sb.append(TextUtils.isEmpty(areaName) ? "" : areaName);
            }
            tv_scenic_area_address_2.setText(sb.toString());
        }

        // Both helpers read the field assigned above, so they must run after it is set.
        initProductTicket();
        initRecommendTicket();
    }

    /*
    * 单品门票产品数据
    * */
    private void initProductTicket(){
        // The ticket list mirrors the server list in full, with no cap, and empties when the
        // server list is missing or empty.
        if(scenicAreaDetailBean!=null && !ListUtil.isEmpty(scenicAreaDetailBean.getGoodsList())){
            productList.clear();
            productList.addAll(scenicAreaDetailBean.getGoodsList());
        }else{
            productList.clear();
        }

        productAdapter.notifyDataSetChanged();
    }

    /*
    * 推荐景点数据
    * */
    private void initRecommendTicket(){
        // The recommendation row appears only with at least three entries and shows at most five.
        // With seven entries the first five are shown; with two the section is hidden and the
        // adapter keeps its previous data.
        if(scenicAreaDetailBean!=null && !ListUtil.isEmpty(scenicAreaDetailBean.getRecommend()) && scenicAreaDetailBean.getRecommend().size()>=3){
            rl_recommend.setVisibility(View.VISIBLE);
            final List recommendList=new ArrayList<>();
            for(int i=0; i<scenicAreaDetailBean.getRecommend().size() && i<5; i++){
                recommendList.add(scenicAreaDetailBean.getRecommend().get(i));
            }

            scenicAreaDetailRecommendAdapter.setNewData(recommendList);
        }else{
            rl_recommend.setVisibility(View.GONE);
        }
        scenicAreaDetailRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a preview list of every image with empty titles and opens it at the tapped position.
     * An index at or past the image count, or a missing bean, opens nothing.
     */
    private void startPreviewPictureActivity(int position) {
        if (scenicAreaDetailBean == null || ListUtil.isEmpty(scenicAreaDetailBean.getImage_list())) {
            return;
        }
        if (position >= scenicAreaDetailBean.getImage_list().size()) {
            return;
        }
        ArrayList<BigPicturBean> mBigPicList = new ArrayList<>();
        for (int i = 0, size = scenicAreaDetailBean.getImage_list().size(); i < size; i++) {
            BigPicturBean item = new BigPicturBean();
            item.setTitle("");
            item.setUrl(scenicAreaDetailBean.getImage_list().get(i).getImage_url());
            mBigPicList.add(item);
        }
        PreviewPictureActivity.into(this, mBigPicList, position);
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    /**
     * Builds the information page URL as a query string of longitude, latitude, city name, an
     * empty theme and the request's scenic code. A missing position gives empty coordinate values
     * rather than skipping the page.
     */
    private void toScenicAreaDetailInformation(){
        if(scenicAreaDetailBean!=null){
            String longitude = scenicAreaDetailBean.getPosition()!=null ? scenicAreaDetailBean.getPosition().getLongitude() : "";
            String latitude = scenicAreaDetailBean.getPosition()!=null ? scenicAreaDetailBean.getPosition().getLatitude() : "";
            String cityName = scenicAreaDetailBean.getCity_name();
            String scenicCode = requestBean.getScenic_code();

            DataWebViewActivity.startThisPage(ScenicAreaDetailActivity.this, HttpMode.SCENIC_DETAIL+"?longitude="+longitude+"&latitude="+latitude+"&city_name="+cityName+"&theme=&scenic_code="+scenicCode,
                    true, scenicAreaDetailBean.getTitle(), true);
        }
    }
}

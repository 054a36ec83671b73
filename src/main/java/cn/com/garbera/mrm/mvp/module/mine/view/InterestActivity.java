/*
 * Lets the user pick interest themes from a wrapped, centred tag list, pre-selects those whose ids
 * arrive in the launching intent, and returns the chosen names to the caller. setThemeView builds
 * an id list and a name list in step with the theme list, so one selected position indexes both.
 * The adapter's listener and the confirm button share the selected positions in
 * list1SelectPosition. Confirming with fewer than three selections sends nothing; otherwise the
 * comma-joined ids go to the presenter. setSubmit then hands back the names built by the last
 * confirm click and closes the screen.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.HobbyListAdapter;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;
import cn.com.garbera.mrm.mvp.module.mine.contract.InterestContract;
import cn.com.garbera.mrm.mvp.module.mine.presenter.InterestPresenter;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class InterestActivity extends BaseActivity<InterestPresenter> implements InterestContract.View {
    TextView tvNowGo;
    //RecyclerView 主题
    RecyclerView rlHobby;
    FlexboxLayout flowlayout;
    //默认选中位置
    private List<Integer> list1SelectPosition = new ArrayList<>();
    private List<String> nameList;
    private StringBuilder stringBuilder;
    private StringBuilder stringBuilderId;
    /**
     * Rebuilt on every confirm click; setSubmit reads whatever the latest click left in it.
     */
    private StringBuilder stringBuilderName;
    private List<String> idList;
    private String hobby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Portrait is locked before the base class's onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean showNoNetWork(int i) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_interest;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvNowGo.setText("确定");
        nameList = new ArrayList<>();
        idList = new ArrayList<>();
        // Created here so setSubmit never reads a null builder; before any confirm click it yields
        // an empty string.
        stringBuilderId = new StringBuilder();
        stringBuilderName = new StringBuilder();
        getPresenter().initData();
    }

    @Override
    public InterestPresenter obtainPresenter() {
        return new InterestPresenter();
    }

    @Override
    public void setThemeView(List<InternestThemeBean.DataBean> list) {
        //初始化兴趣数据
        String defaultData = getIntent().getStringExtra("key_default_request_param");
        if (!TextUtils.isEmpty(defaultData)) {
            if (defaultData.endsWith(",")) {
                // A trailing comma is dropped, e.g. "12,15," becomes "12,15", which split then
                // turns into two ids.
                defaultData = defaultData.substring(0, defaultData.length() - 1);
            }
            if (!TextUtils.isEmpty(defaultData)) {
                //设置默认选中主题
                String[] defaultSelectThemeIdArray = defaultData.split(",");
                if (defaultSelectThemeIdArray != null && defaultSelectThemeIdArray.length > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < defaultSelectThemeIdArray.length; j++) {
                            // With default ids "12,15" and themes 15 at index 0 and 12 at index 3,
                            // the selected positions become [0, 3].
                            if (list.get(i).getId().equals(defaultSelectThemeIdArray[j])) {
                                list1SelectPosition.add(i);
                            }
                        }
                    }
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // Index i in idList and nameList matches index i in the theme list, which is what lets
            // a selected position look up both values.
            idList.add(i, String.valueOf(list.get(i).getId()));
            nameList.add(i, list.get(i).getTheme_name());
        }
        // Tags flow left to right, wrap onto new rows, and are centred within each row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);

        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        rlHobby.setLayoutManager(layoutManager);
        HobbyListAdapter adapter = new HobbyListAdapter(this, nameList);
        rlHobby.setAdapter(adapter);
        //设置选择监听
        adapter.setSelectChangeListener(new OnSelectChangeListener() {
            @Override
            public void onSelected(int position) {
                // Each position is stored once, even if the adapter reports the same selection
                // again.
                if (!list1SelectPosition.contains(position)) {
                    list1SelectPosition.add(position);
                }
            }

            @Override
            public void onUnselect(int position) {
                if (list1SelectPosition.contains(position)) {
                    // Boxing the position makes remove drop the matching value; remove(int) would
                    // instead remove whatever sits at that index.
                    list1SelectPosition.remove(Integer.valueOf(position));
                }
            }
        });
        //更新选中状态
        adapter.updateSelectState(list1SelectPosition);

        tvNowGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three builders start empty on each click, so repeated taps do not pile up
                // text.
                stringBuilder = new StringBuilder();
                stringBuilderId = new StringBuilder();
                stringBuilderName = new StringBuilder();
                if (list1SelectPosition.size() > 0) {
                    for (int i = 0; i < list1SelectPosition.size(); i++) {
                        //越界判断
                        if (idList.size() > list1SelectPosition.get(i)) {
                            // Every entry but the last gets a trailing comma; positions [2, 0, 5]
                            // give the ids joined as "id2,id0,id5".
                            if (i != list1SelectPosition.size() - 1) {
                                stringBuilder.append(list1SelectPosition.get(i) + ",");
                                stringBuilderId.append(idList.get(list1SelectPosition.get(i)) + ",");
                                stringBuilderName.append(nameList.get(list1SelectPosition.get(i)) + ",");
                            } else {
                                stringBuilder.append(list1SelectPosition.get(i));
                                stringBuilderId.append(idList.get(list1SelectPosition.get(i)));
                                stringBuilderName.append(nameList.get(list1SelectPosition.get(i)));
                            }
                        }
                    }
                }
                // Only with three or more stored positions is the id string sent; otherwise a
                // centred toast asks for more and nothing is submitted.
                if (list1SelectPosition.size() < 3) {
                    ToastUtils.ToastCenter("请至少选择3个主题");
                } else {
                    getPresenter().updateHobby(stringBuilderId.toString());
                }
            }
        });
    }

    @Override
    public void setSubmit() {
        //返回的数据
        Intent intent = new Intent();
        // The result carries the comma-joined theme names under "data" together with RESULT_OK.
        intent.putExtra("data", stringBuilderName.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

}

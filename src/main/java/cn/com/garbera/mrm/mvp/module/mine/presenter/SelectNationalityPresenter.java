/*
 * Loads the nationality list from the model, tags each item that starts a new pinyin initial, and
 * records where each letter first appears so the view can jump to that letter. initData must come
 * first, because it reads the preselected nationality and the ticket type that getCountrys and the
 * click handler use. Picking an item returns its name and code to SelectNationalityActivity
 * through setResult and finishes the page.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.SelectNationalityAdapter;
import cn.com.garbera.mrm.mvp.bean.NationalityBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.SelectNationalityContract;
import cn.com.garbera.mrm.mvp.module.mine.model.SelectNationalityModel;
import cn.com.garbera.mrm.mvp.module.mine.view.SelectNationalityActivity;
import cn.com.garbera.mrm.utils.PinYin4jUtil;

import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import okhttp3.RequestBody;

public class SelectNationalityPresenter extends BasePresenter<SelectNationalityModel, SelectNationalityContract.View> {

    private SelectNationalityAdapter mAdapter;
    private PinYin4jUtil pinYin4jUtil = new PinYin4jUtil();
    private int nationalityListSize;

    private String selectedNation;

    /**
     * Maps an uppercase initial to the index of the first item carrying it; getTitlePosition reads
     * it.
     */
    private HashMap<String, Integer> mMap = new HashMap<>();
    private String oldFirstUpperChar = "";
    private int selectedIndex = -1;//默认选中项坐标

    private int airTckettype;//机票类型

    @Override
    protected SelectNationalityModel setModel() {
        return new SelectNationalityModel();
    }

    public void getCountrys(String keyWord) {
        // The keyword is wrapped into the request body; initData passes an empty string.
        RequestBody body = RequestFormatUtil.getRequestBody(keyWord);
        getModel().getCountrys(body).subscribe(new BaseSubscriber<List<NationalityBean>>() {
            @Override
            protected void onSuccess(List<NationalityBean> dataBean) {
                // A null or empty response returns early, so no adapter is created and the view
                // gets nothing.
                if (dataBean == null || dataBean.size() <= 0) {
                    return;
                }
                nationalityListSize = dataBean.size();
                for (int i = 0; i < dataBean.size(); i++) {
                    String firstUpperChar = "";
                    // If conversion throws, firstUpperChar stays empty, so that item gets no
                    // letter header and no map entry.
                    try {
                        firstUpperChar = pinYin4jUtil.toPinYinUppercaseInitials(dataBean.get(i).getPy());
                    } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                        badHanyuPinyinOutputFormatCombination.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(selectedNation)) {
                        //匹配选中的国籍
                        if (selectedNation.equals(dataBean.get(i).getArea_name())) {
                            selectedIndex = i;
                        }
                    }

                    // A header is set only when the initial differs from the one before it:
                    // initials A, A, B give headers on items 0 and 2 and a map of {A: 0, B: 2}.
                    if (!TextUtils.isEmpty(firstUpperChar) && !firstUpperChar.equals(oldFirstUpperChar)) {
                        dataBean.get(i).setFirstUppercaseLetter(firstUpperChar);
                        oldFirstUpperChar = firstUpperChar;
                        // 将首字母对应的在列表中的位置放到hashMap中
                        mMap.put(oldFirstUpperChar, i);
                    }
                }
                mAdapter = new SelectNationalityAdapter(getContext(), dataBean);
                if (!TextUtils.isEmpty(selectedNation)) {
                    //匹配选中的国籍
                    mAdapter.setSelectNationality(selectedNation);
                }
                mAdapter.setOnClickItemListener(new SelectNationalityAdapter.OnClickPopItemListener() {
                    @Override
                    public void onClickItem(NationalityBean bean) {
                        Intent intent = new Intent();
                        intent.putExtra("nationality", bean.getArea_name());//国籍
                        intent.putExtra("nationalityCode",bean.getArea_code());
                        // Type 1 returns result code 100; any other type, including the default 2,
                        // returns 101.
                        int resultCode = airTckettype == 1 ? 100 : 101;
                        // The cast requires the view's context to be a SelectNationalityActivity.
                        SelectNationalityActivity activity = (SelectNationalityActivity) mView.getPagerContext();
                        activity.setResult(resultCode, intent);
                        mView.finishActivity();
                    }
                });
                // selectedIndex is -1 when no item matched the preselected nationality.
                mView.setList(mAdapter, selectedIndex);
            }

            @Override
            protected void onFail(int error_code, String message, List<NationalityBean> dataBean) {
                ToastUtils.ToastCenter(message);
            }
        }.setShowLoading(true,mView));
    }

    public void initData(Intent intent) {
        selectedNation = intent.getStringExtra("nationality");
        // Defaults to 2 when the extra is absent, which yields result code 101 on selection.
        airTckettype = intent.getIntExtra("type", 2);
        getCountrys("");
    }

    /**
     * 查询固定字母在国籍中的首次出现的位置
     *
     * @param letter 查询字母
     * @return 位置，没有时返回 -1
     */
    public int getTitlePosition(String letter) {
        // The letter is uppercased to match the keys, so "b" finds the same entry as "B"; a stored
        // index outside 0 to nationalityListSize - 1 is also reported as -1.
        Integer position = mMap.get(letter.toUpperCase());
        if (position == null || position < 0 || position >= nationalityListSize) {
            return -1;
        }
        return position;
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}

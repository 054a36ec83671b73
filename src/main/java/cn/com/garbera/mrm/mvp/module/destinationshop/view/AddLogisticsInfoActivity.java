/*
 * Lets the user enter a return shipment's tracking number and carrier for a refund, then hands
 * both to the presenter to save. Typing a number of 8 to 14 characters, or pressing a done,
 * search, send or enter key, asks the presenter to look up the carrier, and bindData shows the
 * result. The user can instead pick a carrier on a list screen, whose choice comes back through
 * onActivityResult. express_name and express_code are the state these paths fill or clear, and the
 * add button submits only when the number, the name and the code are all non-empty.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ScanLogisticsInfo;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.AddLogisticsInfoContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.AddLogisticsInfoPresenter;

import com.galnovex.ykly.R;

public class AddLogisticsInfoActivity extends BaseActivity<AddLogisticsInfoPresenter> implements AddLogisticsInfoContact.View {

    ImageView ivTitleBack;
    TextView tvTitle;
    TextView tvTitleSecond;
    ImageView ivTitleSecond;
    RelativeLayout rlTitle;
    EditText etLogisticsNo;
    TextView tvCompanyName;
    TextView tvChangeCompany;
    TextView tvAddLogistics;

    /**
     * Refund identifier read from the launching intent under "refund_no", which into sets; it is
     * passed unchanged to saveInfo.
     */
    private String refund_no;
    private String express_name;
    /**
     * Carrier code from the lookup or from the list screen. It is cleared to "" whenever the typed
     * number leaves the 8 to 14 length range, which blocks submission until a new carrier is found
     * or chosen.
     */
    private String express_code;
    private String et_content;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_add_logisticsinfo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("物流信息");
        refund_no = getIntent().getStringExtra("refund_no");
        etLogisticsNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The length test reads the raw text. For "1234567" (7 chars) the else branch resets
            // the carrier, while "12345678" (8 chars) sends the trimmed text for lookup. Every
            // edit inside the range triggers another lookup.
            @Override
            public void afterTextChanged(Editable s) {
                // Only look up the carrier once the number has a plausible length
                if (!TextUtils.isEmpty(s) && s.length() > 7 && s.length() < 15) {
                    et_content = etLogisticsNo.getText().toString().trim();
                    getPresenter().scanInfo(et_content);
                }else {
                    // Resetting the code here means the placeholder text left in tvCompanyName
                    // still fails the submit check, because express_code is empty.
                    express_code = "";
                    express_name = "";
                    tvCompanyName.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
                    tvCompanyName.setText("自动匹配快递公司");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyboard path to the lookup. Unlike the watcher it applies no length check, so any
        // trimmed text, even an empty one, goes to scanInfo. Returning true consumes the action;
        // other actions return false and keep default handling. This runs on each onResume and
        // replaces the previous listener.
        etLogisticsNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                et_content = etLogisticsNo.getText().toString().trim();
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_SEND) || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    getPresenter().scanInfo(et_content);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public AddLogisticsInfoPresenter obtainPresenter() {
        return new AddLogisticsInfoPresenter();
    }

    @Override
    public void bindData(ScanLogisticsInfo info) {
        if (info != null) {
            tvCompanyName.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
            tvCompanyName.setText(info.getShipperName());
            express_code = info.getShipperCode();
        } else {
            express_code = "";
            express_name = "";
            tvCompanyName.setText("");
        }
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the clicked view's id; the view binding routes the back icon, the
     * change-company text and the add text here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_change_company:
                String select_name = tvCompanyName.getText().toString().trim();
                Intent select = new Intent(this, SelectLogisticsListActivity.class);
                select.putExtra("selectedName", select_name);
                // Request code 100. The current label, possibly the placeholder text, is sent as
                // "selectedName".
                startActivityForResult(select, 100);
                break;
            case R.id.tv_add_logistics:
                // The name is taken from the label rather than from a field, so it reflects
                // whichever path last set the text. The code must also be present, so a name shown
                // without a code is rejected.
                express_name = tvCompanyName.getText().toString().trim();
                if (TextUtils.isEmpty(etLogisticsNo.getText().toString().trim())) {
                    ToastUtils.ToastCenter("请填写快递单号");
                    return;
                }
                if (TextUtils.isEmpty(express_name) || TextUtils.isEmpty(express_code)) {
                    ToastUtils.ToastCenter("请选择正确的快递公司");
                    return;
                }
                getPresenter().saveInfo(refund_no, express_name, etLogisticsNo.getText().toString().trim(), express_code);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 with non-null data is acted on, and the request code is not
        // checked. Both extras replace the current carrier, and the label turns the darker colour.
        if (data != null && resultCode == 101) {
            express_name = data.getStringExtra("company_name");
            express_code = data.getStringExtra("company_code");
            tvCompanyName.setText(express_name);
            tvCompanyName.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        }
    }

    /**
     * Launch helper; the refund number given here is the one initData reads back.
     */
    public static void into(Context context, String refund_no) {
        Intent intent = new Intent(context, AddLogisticsInfoActivity.class);
        intent.putExtra("refund_no", refund_no);
        context.startActivity(intent);
    }
}

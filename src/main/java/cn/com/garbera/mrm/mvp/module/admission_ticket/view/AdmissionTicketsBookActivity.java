/*
 * Runs the admission-ticket booking screen, from choosing a play date and ticket count through the
 * contact and visitor forms to order creation and payment. startActivity passes a serialized
 * ticket bean. initData reads it, builds the date grid and list managers, and asks the presenter
 * for booking details, which arrive through bindTicketBookInfo and fill orderInfoBean. Three
 * pieces of state drive most of the screen: selectDate, currentSelectTicketCount and visitorItems.
 * updateSelectDate clamps the count to the date's limits, and updateBookInfo resizes the visitor
 * list to the count and recomputes the total. On submit, checkUpdateData validates the form
 * against the server's contact and tour conditions, the presenter creates the order, and
 * addTicketBookResult opens the payment dialog whose outcome leads to the finish screen or the
 * order detail screen.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookDateBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookRequest;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaOrderCreateResultBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaTicketListBean;
import cn.com.garbera.mrm.mvp.bean.TourEditInputBean;
import cn.com.garbera.mrm.mvp.listener.NoDoubleClickListener;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketOrderDateSelectBinder;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketVisitorsBinder;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsBookContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.presenter.AdmissionTicketsBookPresenter;
import cn.com.garbera.mrm.mvp.weight.AdmissionDateSelectDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentHelper;

import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.bean.AirPersonBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.CommonViewHelper;
import com.galnovex.ykly.utils.PopWindowUtils;
import com.galnovex.ykly.view.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * MVP view for the booking contract; obtainPresenter supplies the presenter that getPresenter
 * returns, and most handlers stay inert until bindTicketBookInfo has stored orderInfoBean.
 */
public class AdmissionTicketsBookActivity extends BaseActivity<AdmissionTicketsBookPresenter> implements AdmissionTicketsBookContract.View{

    ImageView iv_add_count_cut_down;
    ImageView iv_add_count_add;

    TextView tv_select_count;

    RecyclerView rv_admission_ticket_list;
    AdmissionTicketVisitorsBinder visitorBinder;

    /**
     * Request code passed to startActivityForResult by getPersonData and matched in
     * onActivityResult to read the picked contact.
     */
    private final int GET_PERSON_DATA = 1440;
    /**
     * Request code for the READ_CONTACTS runtime request, matched in onRequestPermissionsResult.
     */
    private final int GET_PERSON_DATA_PERMISSION = 1445;

    View tv_play_date_warning;

    RecyclerView rv_play_date;
    MultiTypeAdapter timeMultiTypeAdapter;
    AdmissionTicketOrderDateSelectBinder admissionTicketOrderDateSelectBinder;
    /**
     * Backing list of the date grid, rebuilt by initBookDate: slot 0 holds today, up to two more
     * dated cells follow, and the last index is always the "more dates" cell or the date picked
     * from the dialog, so it never exceeds the grid's four columns.
     */
    List<AdmissionTicketBookDateBean> bookDateList = new ArrayList<>();
    TextView tv_buy_count_desc;
    TextView tv_write_people_count_desc;
    TextView tv_totalFinal;
    /**
     * One input entry per ticket; updateVisitorList keeps its size equal to
     * currentSelectTicketCount, the visitor binder edits these objects, and beginSubmit sends the
     * same list as the tourist list.
     */
    List<TourEditInputBean> visitorItems = new ArrayList<>();
    TextView tv_moneyDetail;
    private CommonViewHelper commonViewHelper;
    TextView tv_ticket_book;

    View ll_peoples;
    View ll_link_man;

    View ll_user_name;
    EditText tv_link_name;
    View iv_to_phone_link2;
    View ll_user_phone;
    EditText tv_link_phone;
    View ll_user_card_type;
    TextView tv_card_type;
    View ll_user_card_number;
    EditText tv_card_number;
    View ll_user_email;
    View ll_user_en_name;
    EditText tv_link_email;
    EditText tv_link_en_name;
    View iv_to_phone_link;

    TextView tv_scenic_type;
    TextView tv_condition;
    TextView tv_read_and_agree;

    TextView tv_header_title;

    /**
     * Card types offered for the contact, copied from the contact condition in updateCardInfo and
     * used by the card-type popup.
     */
    List<AdmissionTicketOrderReserveBean.CardListBean> cardTypeList = new ArrayList<>();
    //当前订单联系人的录入数据
    TourEditInputBean contractEditInput;

    /**
     * Server booking details; null until bindTicketBookInfo runs, and the book button, back
     * handling, count checks and price views all return early or fall back while it is null.
     */
    AdmissionTicketOrderReserveBean orderInfoBean;
    //当前选择的游玩日期
    AdmissionTicketBookDateBean selectDate = null;
    /**
     * Starts at 1; updateSelectDate pulls it into the range from the date's min_ticket up to the
     * smaller of max_ticket and 99, and the plus and minus handlers move it by one inside that
     * range.
     */
    private int currentSelectTicketCount = 1;

    /**
     * Checked by checkUpdateData; while false, submission stops with a toast asking the user to
     * accept the booking terms.
     */
    private boolean isReadAndAgree = true;
    ScenicAreaTicketListBean requestBean;
    /**
     * Stores the bean under the key that initData reads back, so the bean type must be
     * Serializable for putSerializable to accept it.
     */
    public static void startActivity(Context context, ScenicAreaTicketListBean requestBean) {
        Intent intent = new Intent(context, AdmissionTicketsBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_default_request_param",requestBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Kept in a field so the dialog's right-button callback can dismiss the same instance it
     * belongs to.
     */
    private Dialog dialog;
    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets dark status-bar text before returning the layout that the base activity inflates.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_admission_tickets_book;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requestBean must be read first because initView uses its copywriting and rule label and
        // the presenter call uses its goods id; a missing extra would make both calls fail on
        // null.
        requestBean = (ScenicAreaTicketListBean) getIntent().getSerializableExtra("key_default_request_param");
        initView();
        initListener();
        // Booking details are requested by goods id; bindTicketBookInfo is the View callback that
        // takes the resulting reserve bean.
        getPresenter().getTicketBookInfo(requestBean.getGoods_id());
        // Prefills the contact phone from stored preferences when one exists; setting the text
        // also fires the shared text watcher.
        String phone = (String) SPUtils.get("user_phone","");
        if(!TextUtils.isEmpty(phone)){
            tv_link_phone.setText(phone);
        }
    }

    /**
     * Sets the scenic and rule labels, builds the date grid adapter only once (guarded by the null
     * check), and gives the visitor list a vertical layout manager.
     */
    private void initView() {
        updateOrderAndRefundLabel(requestBean.getCopywriting(),requestBean.getRuleLable());

        if(timeMultiTypeAdapter == null){
            timeMultiTypeAdapter = new MultiTypeAdapter(bookDateList);

            admissionTicketOrderDateSelectBinder = new AdmissionTicketOrderDateSelectBinder();
            admissionTicketOrderDateSelectBinder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Every cell except the last selects its date directly; the last cell opens
                    // the full calendar dialog instead.
                    if (position != bookDateList.size() - 1) {
                        //点击日历上的前三个时间
                        updateSelectDate(bookDateList.get(position), false);
                    }else{
                        // The dialog gets the current selection and the whole price list, or an
                        // empty list when there is none, and reports the chosen date back through
                        // updateSelectDate.
                        AdmissionDateSelectDialog.getInstance(selectDate,
                                orderInfoBean.getPriceData() == null ? new ArrayList<>() : orderInfoBean.getPriceData(),
                                timeBean -> updateSelectDate(timeBean,true)).show(getSupportFragmentManager(),TAG);
                    }
                }
            });
            timeMultiTypeAdapter.register(AdmissionTicketBookDateBean.class,admissionTicketOrderDateSelectBinder);
            // Four columns match the at most four cells that initBookDate builds: today, two
            // further dates and the trailing cell.
            rv_play_date.setLayoutManager(new GridLayoutManager(this, 4));
            rv_play_date.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtils.dip2px(8), false));

            rv_play_date.setAdapter(timeMultiTypeAdapter);
            // Turns off nested scrolling so this grid does not handle nested scroll events of its
            // own.
            rv_play_date.setNestedScrollingEnabled(false);
        }




        rv_admission_ticket_list.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        rv_admission_ticket_list.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        // Submission is ignored until booking details have been bound, because beginSubmit and its
        // checks read orderInfoBean.
        tv_ticket_book.setOnClickListener(new NoDoubleClickListener(this) {
            @Override
            public void onNoDoubleClick(View v) {
                if(orderInfoBean == null){
                    return;
                }
                beginSubmit();
            }
        });
        // All five fields share one watcher whose only effect is to refresh the book button
        // background after each edit.
        tv_card_number.addTextChangedListener(textWatcher);
        tv_link_phone.addTextChangedListener(textWatcher);
        tv_link_name.addTextChangedListener(textWatcher);
        tv_card_type.addTextChangedListener(textWatcher);
        tv_link_email.addTextChangedListener(textWatcher);

    }

    @Override
    public AdmissionTicketsBookPresenter obtainPresenter() {
        return new AdmissionTicketsBookPresenter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to showFinish so an edited order asks for confirmation; returning true
        // stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the contact picker result is handled; other request codes fall through with no
        // action.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case GET_PERSON_DATA:
                // The picker can return with no Intent, for example when the user backs out, so
                // there is nothing to read.
                if(data == null){
                    return;
                }
                String[] nameAndNum =getPhoneContacts(data.getData());
                AirPersonBean person= new AirPersonBean();
                // A null result or a blank name or number is treated as unreadable contact data
                // and answered with the permission toast.
                if(nameAndNum == null || nameAndNum[0] == null || "".equals(nameAndNum[0]) || nameAndNum.length <1
                        || nameAndNum[1] == null || "".equals(nameAndNum[1])){
                    ToastUtils.ToastCenter("请检查并打开应用获取联系人权限");
                    return;
                }
                // Spaces are stripped before validation, so a number stored as "1 2 3" is checked
                // and shown as "123".
                String phoneNum = nameAndNum[1].replace(" ","");
                person.setName(""+nameAndNum[0]);

                person.setPhonenum(""+phoneNum);
                // The contact fields are filled only when CommonUtils.phonenum accepts the number;
                // otherwise the toast asks for a mobile number rather than a landline, which
                // includes the "x" placeholder set by getPhoneContacts.
                if(CommonUtils.phonenum(phoneNum) && tv_link_name != null && tv_link_phone != null){
                    tv_link_name.setText(""+nameAndNum[0]);
                    tv_link_phone.setText(phoneNum);
                }else{
                    ToastUtils.ToastCenter("请选择手机号码(非座机)");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The loop marks the request denied if any result is not granted; an empty grantResults
        // array leaves isAllow true and opens the picker.
        switch (requestCode) {
            case GET_PERSON_DATA_PERMISSION: { // 获取联系人权限
                boolean isAllow = true;
                for (int i   :grantResults){
                    if(i != PackageManager.PERMISSION_GRANTED){
                        isAllow = false;
                        break;
                    }
                }
                if (isAllow) {
                    getPersonData();
                } else {
                    ToastUtils.ToastCenter(R.string.check_contact_permission);
                    // On denial the app's system details page is opened through a package: URI so
                    // the user can grant the permission there.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return true;
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    /**
     * Dispatches taps by view id; the two contact icons share one branch, as do the two notes
     * links.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showFinish();
                break;
            case R.id.iv_add_count_cut_down:
                //减一张票
                cutDownTicketCount();
                break;
            case R.id.iv_add_count_add:
                //加一张票
                addTicketCount();
                break;
            case R.id.tv_moneyDetail:
                showPriceList();
                break;
            case R.id.iv_to_phone_link2:
            case R.id.iv_to_phone_link:
                //获取联系人
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Runtime permission checks apply only from API 23; older versions grant
                    // permissions at install, so the else branch opens the picker directly.
                    int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                    if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
                        getPersonData();
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_CONTACTS},
                                GET_PERSON_DATA_PERMISSION);
                        // Returns so the picker is opened later from onRequestPermissionsResult
                        // once the user answers.
                        return;
                    }
                }else{
                    getPersonData();
                }

                break;
            case R.id.ll_user_card_type:
                showCardTypeSelectDialog(tv_card_type,cardTypeList);
                break;
            case R.id.tv_to_order_information:
            case R.id.tv_to_redeem_info:
                // The notes dialog receives the selected date string, or null when no date is
                // chosen yet.
                if(requestBean != null){
                    DialogHelper.getScenicAreaBookNoteDialog(this,requestBean,selectDate == null? null : selectDate.getDate()).show();
                }
                break;
        }
    }

    /**
     * 更新订单详情
     * @param orderInfoBean
     */
    @Override
    public void bindTicketBookInfo(AdmissionTicketOrderReserveBean orderInfoBean){
        // A null response is ignored so any earlier state stays in place.
        if(orderInfoBean == null){
            return;
        }
        this.orderInfoBean = orderInfoBean;
        tv_header_title.setText(orderInfoBean.getTitle());
        // initBookDate runs first because it picks selectDate and clamps the count; updateCardInfo
        // then shows the matching contact fields, and updateBookInfo rebuilds the counts, visitor
        // rows and total with the bound conditions.
        initBookDate();
        updateCardInfo();
        updateBookInfo();
    }

    @Override
    public void addTicketBookResult(ScenicAreaOrderCreateResultBean bean) {
        // The created order's number and amount go straight into the payment method dialog.
        showPaymentDialog(bean.getOrder_no(),bean.getAmount());
    }

    //显示支付方式选择
    public void showPaymentDialog(final String orderId,final  String payPrice) {
        // Without an order number there is nothing to pay, so no dialog is shown.
        if (orderId == null || "".equals(orderId)) {
            return;
        }
        // The button label shows the amount after DoubleUtil formatting.
        PaymentHelper.getPaymentHelper().createPayDialog(this, "立即支付 ¥" + DoubleUtil.formatNumberStr("" + payPrice),
                new PaymentHelper.OnGoPayClick() {
                    @Override
                    public void onGoPayClickMet(int payType) {
                        //去支付
                        if (payType == 1) {
                            pay(orderId,payPrice, "4");
                        } else if (payType == 2) {
                            pay(orderId,payPrice, "1");
                        }
                    }

                    @Override
                    public void cancelClickMet() {
                        // Dismissing the dialog still leads to the order detail screen, since the
                        // order has already been created.
                        toAdmissionTicketOrderDetail(orderId);
                    }
                });
    }

    //开始支付
    public void pay(final String orderNo,final String amount, String payType) {
        // Pay state 0 goes to the success flow, 1 and 2 show cancel or failure toasts and open the
        // order detail; any other state does nothing.
        GarberaPay.getInstance().pay(this, orderNo, amount, payType, (PayResultBean result) -> {
            //支付回调
            if (result.getPayState() == 0) {
                paySuccess(orderNo);
            } else if (result.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
                toAdmissionTicketOrderDetail(orderNo);
            } else if (result.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
                toAdmissionTicketOrderDetail(orderNo);
            }
        });
    }
    /**
     * Used after a cancelled, failed or dismissed payment; this activity is not finished here, so
     * it stays in the back stack.
     */
    public void toAdmissionTicketOrderDetail(String orderNo){
        // TICKET_ORDER_DETAIL with the order number is posted before the detail screen opens.
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.TICKET_ORDER_DETAIL,orderNo));
        AdmissionTicketsOrderDetailActivity.into(this,orderNo);
    }
    //支付成功
    private void paySuccess(final String orderId) {
        // The success event carries no payload; the finish screen gets a listener whose onResume
        // closes this activity once that callback fires.
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.ENTRANCE_TICKET_PAY_SUCCESS));
        AdmissionTicketsOrderFinishActivity.startActivity(this,orderId, new OnPaySuccessActResumeListener() {
            @Override
            public void onResume() {
                finish();
            }
        });
    }
    /**
     * 跳转系统通讯录
     */
    private void getPersonData() {
        //跳转到联系人界面
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact's URI comes back to onActivityResult under GET_PERSON_DATA.
        startActivityForResult(intent, GET_PERSON_DATA);
    }
    /**
     * 解析通讯录
     * @param uri
     * @return
     */
    private  String[] getPhoneContacts(Uri uri) {
        // Index 0 receives the display name and index 1 the first phone number; null is returned
        // when the query gives no cursor or reading throws.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (null != cursor) {
            //移到首位
            cursor.moveToFirst();
            Cursor phone = null;
            try {
                //取得联系人名字
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                contact[0] = cursor.getString(nameFieldColumnIndex);
                //取得电话号码
                String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // A second query selects the phone rows whose CONTACT_ID equals the picked
                // contact's _ID, and only the first row's number is used.
                phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
                if (phone != null && phone.moveToFirst()) {
                    if (phone.getCount() == 0) {
                        // "x" stands in when no phone row is found, so the array is still returned
                        // and the caller's mobile check decides.
                        contact[1] = "x";
                    } else {
                        int nru = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        contact[1] = phone.getString(nru);
                    }
                } else {
                    contact[1] = "x";
                }
                cursor.close();
                phone.close();
            } catch (Exception e) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (phone != null && !phone.isClosed()) {
                    phone.close();
                }
                return null;
            }
            // Guards against a second close of the contact cursor, which the try block already
            // closes on success.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return contact;
        }
        return null;
    }

    private void cutDownTicketCount() {
        // canCutDownTicket shows the minimum-count toast and blocks when the count is already at
        // max(1, min_ticket).
        if (!canCutDownTicket(true)) {
            return;
        }
        // updateBookInfo then trims the visitor list to the new count and refreshes icons and
        // total.
        currentSelectTicketCount--;
        updateBookInfo();
    }


    //增加票的数量
    private void addTicketCount() {
        // Blocks with a toast when no date is chosen or the count has reached min(max_ticket, 99).
        if (!canAddTicket(true)) {
            return;
        }
        currentSelectTicketCount++;
        updateBookInfo();
    }


    /**
     * Example: entries with compare_date results A=0 (status true), B=1 (false), C=1, D=1 and E=1
     * (all true) give [A, C, D, more]; B is skipped as unavailable and E is never reached because
     * the loop breaks at size 3, so the order of priceData matters.
     */
    private void initBookDate() {
        bookDateList.clear();

        List<AdmissionTicketBookDateBean> priceData = orderInfoBean.getPriceData();
        // With no price data the grid is left empty and no date is selected by this method.
        if(ListUtil.isEmpty(priceData)){
            return;
        }
        //日期属性
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatteDateNum = new SimpleDateFormat("MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        /**
         * 第一天 今天
         */
        Date todayTime = cal.getTime();

        // A placeholder with status false for today, priced from the first price entry; it stays
        // unselectable unless a price entry for today replaces slot 0.
        AdmissionTicketBookDateBean todayBean = new AdmissionTicketBookDateBean();
        todayBean.setStatus(false);
        todayBean.setSales_price(priceData.get(0).getSales_price());
        todayBean.setDate(formatter.format(todayTime));
        todayBean.setL_day("");
        todayBean.setDate_short(formatteDateNum.format(todayTime));
        todayBean.setIs_holiday(0);
        bookDateList.add(todayBean);
        for(int i=0;i < priceData.size();i++){
            AdmissionTicketBookDateBean admissionTicketBookDateBean = priceData.get(i);
            if(DateUtils.compare_date(admissionTicketBookDateBean.getDate()) == 0){
                bookDateList.set(0,admissionTicketBookDateBean);
            }else if( 1  == DateUtils.compare_date(admissionTicketBookDateBean.getDate())){
                if(admissionTicketBookDateBean.isStatus()){
                    bookDateList.add(admissionTicketBookDateBean);
                }else{
                    continue;
                }
                if(bookDateList.size() == 3){
                    break;
                }
            }
        }
        // The trailing cell has status true and no date; its click opens the calendar dialog.
        AdmissionTicketBookDateBean morePlay = new AdmissionTicketBookDateBean();
        morePlay.setStatus(true);
        bookDateList.add(morePlay);

        //默认选中第一个可用的日期
        int size = bookDateList.size();
        AdmissionTicketBookDateBean startBookDate = null;
        // The loop stops before the trailing cell so it is never the default; if no dated cell has
        // status true, null is passed and the warning view shows.
        for(int i = 0;i < size-1;i++){
            AdmissionTicketBookDateBean lastDate = bookDateList.get(i);
            if(lastDate.isStatus()){
                startBookDate = lastDate;
                break;
            }
        }
        updateSelectDate(startBookDate,false);
    }

    /**
     * 修改选择的日历
     * @param date
     * @param isFromBottomDialog
     */
    private void updateSelectDate(AdmissionTicketBookDateBean date,boolean isFromBottomDialog){
        // The isFromBottomDialog argument is not read in this body; all callers go through the
        // same clamping, grid update and rule request.
        selectDate = date;
        if(selectDate != null){
            tv_play_date_warning.setVisibility(View.GONE);
            // Example: count 1, min_ticket 2 and max_ticket 150 give count 2 and a cap of 99;
            // count 5 with max_ticket 3 gives count 3. The minimum is applied before the maximum,
            // so when min exceeds max the maximum wins.
            int ticketMin = selectDate.getMin_ticket();
            //再重新选择区间时调整购票数量到临界值范围
            if(ticketMin > currentSelectTicketCount){
                currentSelectTicketCount = selectDate.getMin_ticket();
            }

            ticketMin = currentSelectTicketCount;

            // 99 is the hard cap; the date's max_ticket only lowers it.
            int maxCount = 99;
            if(selectDate.getMax_ticket() <= maxCount){
                maxCount = selectDate.getMax_ticket();
            }

            if(ticketMin > maxCount){
                ticketMin = maxCount;
                currentSelectTicketCount = ticketMin;
            }
            // The label shows the effective cap, with the number highlighted.
            tv_buy_count_desc.setText(CommonUtils.setKeyColor(
                    ResUtil.getString(R.string.label_order_buy_max,""+maxCount),
                    ""+maxCount,
                    ResUtil.getColor(com.garbera.pay.R.color.text_color_333333)));

            updateBookInfo();
        }else{
            tv_play_date_warning.setVisibility(View.VISIBLE);
        }

        if(selectDate != null && !ListUtil.isEmpty(bookDateList)){
            //判断当前选择的日期是否在已展示的日期中，不在则放到最后一项显示
            boolean isInSelectDate = false;
            // Compares against every cell except the last. A match restores the "more" cell in the
            // last slot; otherwise the date picked in the dialog takes the last slot so it stays
            // visible in the grid.
            for(int i=0;i<bookDateList.size() - 1;i++){
                int day = DateUtils.compare_date(selectDate.getDate(), bookDateList.get(i).getDate());
                if(day == 0){
                    isInSelectDate = true;
                }
            }
            if(isInSelectDate){
                AdmissionTicketBookDateBean morePlay = new AdmissionTicketBookDateBean();
                morePlay.setStatus(true);
                bookDateList.set(bookDateList.size() - 1,morePlay);
            }else{
                bookDateList.set(bookDateList.size() - 1,selectDate);
            }
        }

        // The binder is told the selection and the whole grid is redrawn because both the
        // highlight and the last cell may change.
        admissionTicketOrderDateSelectBinder.setSelected(selectDate);
        timeMultiTypeAdapter.notifyDataSetChanged();

        // Refund rules are requested for the selected date, or null when none is selected;
        // updateOrderAndRefundLabel is the View method that shows those labels.
        getPresenter().getWithdrawalRuleInfo(requestBean,selectDate==null ? null : selectDate.getDate());
    }

    @Override
    public void updateOrderAndRefundLabel(String copywriting, String ruleLabel) {
        // Blank text hides the label instead of showing an empty row; the same rule applies to the
        // rule label below.
        if(!TextUtils.isEmpty(copywriting)){
            tv_scenic_type.setVisibility(View.VISIBLE);
            tv_scenic_type.setText(copywriting);
        }else{
            tv_scenic_type.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(ruleLabel)){
            tv_condition.setVisibility(View.VISIBLE);
            tv_condition.setText(ruleLabel);
        }else{
            tv_condition.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否可以添加票
     * @param isShowMessage 是否显示弹窗提示
     * @return
     */
    private boolean canAddTicket(boolean isShowMessage) {
        // Used both for the plus buttons (with toast) and for icon state (without toast); with no
        // date chosen the toast reports a limit of 1.
        if(orderInfoBean == null || selectDate == null){
            if (isShowMessage) {
                ToastUtils.ToastCenter(ResUtil.getString(R.string.message_more_than_max_number,
                        1));
            }
            return false;
        }
        // Example: max_ticket 5 gives a cap of 5, so a count of 5 is refused with "5" in the
        // message; max_ticket 200 gives a cap of 99.
        int maxCount = 99;
        if(selectDate.getMax_ticket() > maxCount){
            maxCount = 99;
        }else{
            maxCount = selectDate.getMax_ticket();
        }
        if (currentSelectTicketCount >= 99 || currentSelectTicketCount >= maxCount) {
            if (isShowMessage) {
                ToastUtils.ToastCenter(ResUtil.getString(R.string.message_more_than_max_number,
                        maxCount));
            }
            return false;
        }
        return true;
    }

    /**
     * 判断是否可以减少票数
     * @param isShowMessage
     * @return
     */
    private boolean canCutDownTicket(boolean isShowMessage) {
        // With no date chosen it refuses and reports a minimum of 1.
        if(orderInfoBean == null || selectDate == null){
            if (isShowMessage) {
                ToastUtils.ToastCenter(ResUtil.getString(R.string.message_at_least_buy_one,
                        1));
            }
            return false;
        }
        // The floor is the larger of 1 and min_ticket; the toast names min_ticket only when it is
        // above 1.
        if (currentSelectTicketCount <= 1 || currentSelectTicketCount <= selectDate.getMin_ticket()) {
            if (isShowMessage) {
                if(selectDate.getMin_ticket() > 1){
                    ToastUtils.ToastCenter(ResUtil.getString(R.string.message_at_least_buy_min,
                            selectDate.getMin_ticket()));
                }else{
                    ToastUtils.ToastCenter(ResUtil.getString(R.string.message_at_least_buy_one,
                            1));
                }
            }
            return false;
        }
        return true;
    }


    /**
     * Shared by the contact inputs; only afterTextChanged does anything.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateBookButtonBackground();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    /**
     * 证件类型选择弹窗
     */
    private void showCardTypeSelectDialog(TextView tv_showContent,List<AdmissionTicketOrderReserveBean.CardListBean> cardList) {
        // With no card types there is nothing to offer, so no popup opens.
        if (ListUtil.isEmpty(cardList)) {
            return;
        }
        final List<String> stringList = new ArrayList<>();
        for (AdmissionTicketOrderReserveBean.CardListBean bean : cardList) {
            stringList.add(bean.getLabel());
        }
        PopWindowUtils.showSelectOne(new PopWindowUtils().selectOnePop(AdmissionTicketsBookActivity.this, stringList, tv_showContent, new PopWindowUtils.PopupWindowListener() {
            @Override
            public void confirmPop(String content) {//保存
                // The chosen label is matched back to the first card entry with that label; its
                // value goes into the view's tag, which checkUpdateData reads as the card type,
                // and the label becomes the visible text.
                for (AdmissionTicketOrderReserveBean.CardListBean bean : cardList) {
                    if (!content.equals(bean.getLabel())) {
                        continue;
                    }
                    if (tv_showContent != null) {
                        tv_showContent.setTag(bean.getValue());
                        tv_showContent.setText(bean.getLabel());
                    }
                    break;
                }
            }

            @Override
            public void cancelPop() {//取消

            }

            @Override
            public void select(String content) {//选择

            }
        }), ll_user_card_type, this,null);
    }


    private void showFinish() {
        // Before booking details load there is nothing to lose, so the screen closes without
        // asking.
        if (orderInfoBean == null) {
            finish();
            return;
        }
        // Left button abandons the order and finishes the screen; right button only dismisses the
        // dialog so editing can continue.
        dialog = DialogHelper.getChooseDialog3(this, "退出后当前信息不会被保存， 是否放弃订单编辑？ ",
                "放弃", "继续填写", ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c),
                ResUtil.getColor(com.garbera.pay.R.color.root_logo_color), new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                    }
                }, false);
        dialog.show();
    }


    /**
     * 提交订单前再做一次检查
     *
     * @return
     */
    public boolean checkUpdateData(boolean isShowMesage){
        // Checks run in a fixed order (date, terms, contact, then each visitor) and stop at the
        // first failure; the isShowMesage flag controls whether that failure is shown as a toast.
        if(orderInfoBean == null){
            return false;
        }
        if (selectDate == null) {
            if (isShowMesage) {
                ToastUtils.ToastCenter("请选择出游时间");
            }
            return false;
        }

        if (!isReadAndAgree) {
            if (isShowMesage) {
                ToastUtils.ToastCenter("请同意预定条款");
            }
            return false;
        }

        {
            //检测联系人录入信息
            AdmissionTicketOrderReserveBean.UserInfoCondition userInfoCondition = orderInfoBean.getContact();
            // A fresh contact entry is built from the fields on every call, and beginSubmit reads
            // this field afterwards; the card type comes from the tag, which is null until a type
            // is chosen in the popup.
            contractEditInput = new TourEditInputBean();
            contractEditInput.setName(tv_link_name.getText().toString());
            contractEditInput.setEn_name(tv_link_en_name.getText().toString());
            contractEditInput.setMobile(tv_link_phone.getText().toString());
            contractEditInput.setCard_type((String) tv_card_type.getTag());
            contractEditInput.setCard_number(tv_card_number.getText().toString());
            contractEditInput.setEmail(tv_link_email.getText().toString());
            if(!checkCondition(userInfoCondition,contractEditInput,isShowMesage,"取票人")){
                return false;
            }
        }

        //检测游客录入信息
        AdmissionTicketOrderReserveBean.UserInfoCondition userInfoCondition = orderInfoBean.getTour();
        if(!ListUtil.isEmpty(visitorItems)){
            TourEditInputBean peopleInfo;
            for(int i = 0;i< visitorItems.size();i++){
                peopleInfo = visitorItems.get(i);
                // Visitors are labelled from 1, so the third entry appears as "游玩人3" in its
                // message.
                if(!checkCondition(userInfoCondition,peopleInfo,isShowMesage,"游玩人"+(i+1))){
                    return false;
                }
            }
        }
        return true;
    }

    private boolean checkCondition(AdmissionTicketOrderReserveBean.UserInfoCondition userInfoCondition,
                                   TourEditInputBean peopleInfo,
                                   boolean isShowMesage,String who){
        // A missing or empty condition imposes no requirement, so every entry passes.
        if(userInfoCondition == null || userInfoCondition.isNull()){
            //没有要求，不比检查
            return true;
        }
        // Each field check runs only when its condition value equals 2, and checks stop at the
        // first failure, with who naming the person in the message.
        if(2 == userInfoCondition.getName() &&
                TextUtils.isEmpty(peopleInfo.getName())){
            if (isShowMesage) {
                ToastUtils.ToastCenter("请填写"+who+"姓名");
            }
            return false;
        }

        //验证英文名
        if(2 == userInfoCondition.getEn_name()){
            String engName = peopleInfo.getEn_name();
            if(TextUtils.isEmpty(engName)){
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写"+who+"英文姓名");
                }
                return false;
            }
            if (!CommonUtils.isEngName(engName)) {
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写正确的"+who+"英文姓名");
                }
                return false;
            }
        }

        if(2 == userInfoCondition.getPhone()){
            String phone = peopleInfo.getMobile() ;
            if(TextUtils.isEmpty(phone)){
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写"+who+"联系手机");
                }
                return false;
            }
            if (!CommonUtils.isSimplePhoneNum(phone)) {
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写正确的"+who+"联系手机");
                }
                return false;
            }
        }

        //验证证件类型与证件号码
        if(!ListUtil.isEmpty(userInfoCondition.getCard_type()) && (2 == userInfoCondition.getCard_number())){
            String cardType =peopleInfo.getCard_type();
            String IdNumber = peopleInfo.getCard_number();

            if(TextUtils.isEmpty(cardType)){
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请选择"+who+"证件类型");
                }
                return false;
            }
            if (TextUtils.isEmpty(IdNumber)) {
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写"+who+"证件号码");
                }
                return false;
            }

            //验证身份证号
            if ("1".equals(cardType)) {
                if(IdNumber.length() < 15 || IdNumber.length() > 18){
                    if (isShowMesage) {
                        ToastUtils.ToastCenter(who+"证件号码有误");
                    }
                    return false;
                }
            }
        }


        //验证邮箱
        if ((2 == userInfoCondition.getEmail())) {
            String email = peopleInfo.getEmail();
            if (TextUtils.isEmpty(email)) {
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写"+who+"邮箱地址");
                }
                return false;
            }
            if (CommonUtils.isEmail(email) == false) {
                if (isShowMesage) {
                    ToastUtils.ToastCenter("请填写正确的"+who+"邮箱地址");
                }
                return false;
            }
        }
        return true;
    }


    /**
     * 开始提交订单
     */
    public void beginSubmit(){
        // Nothing is built or sent unless validation passes; checkUpdateData also refreshes
        // contractEditInput, which is read below.
        if(checkUpdateData(true)){
            AdmissionTicketBookRequest requestObject = new AdmissionTicketBookRequest();
            requestObject.setOrder_source("3");
            requestObject.setGoods_id(requestBean.getGoods_id());
            if(selectDate != null){
                requestObject.setTravel_time(selectDate.getDate());
                // The amount sent is the selected date's sales price as given, not multiplied by
                // the ticket count.
                requestObject.setSales_amount(selectDate.getSales_price());
            }
            requestObject.setTicket_num(""+currentSelectTicketCount);
            if(contractEditInput != null){
                requestObject.setContact_name(contractEditInput.getName());
                requestObject.setContact_en_name(contractEditInput.getEn_name());
                requestObject.setContact_email(contractEditInput.getEmail());
                requestObject.setCard_number(contractEditInput.getCard_number());
                requestObject.setCard_type(contractEditInput.getCard_type());
                requestObject.setContact_phone(contractEditInput.getMobile());
            }
            // The live visitor list is attached as is, with one entry per ticket.
            requestObject.setTourist_list(visitorItems);
            getPresenter().addTicketBook(requestObject);
        }
    }


    /**
     * 删除当前空白的游玩人列表
     */
    public void removeEmptyList() {
        // Removes the first empty entry and calls itself again, so each pass rescans from the
        // start. Example: [empty, filled, empty] takes two removals and a third pass that finds
        // nothing; recursion depth equals the number of empty entries.
        boolean isHasItemRemove = false;
        for (int i = 0; i < visitorItems.size(); i++) {
            if (visitorItems.get(i).isNull()) {
                isHasItemRemove = true;
                visitorItems.remove(i);
                break;
            }
        }
        if (isHasItemRemove) {
            removeEmptyList();
        }
    }


    //更新联系人信息
    private void updateCardInfo(){
        // Tour conditions only toggle the visitor section; contact conditions toggle each contact
        // field and refresh the card type list used by the popup.
        if(orderInfoBean == null){
            return;
        }
        //处理游玩人属性
        AdmissionTicketOrderReserveBean.UserInfoCondition userInfo = orderInfoBean.getTour();
        if(userInfo == null || userInfo.isNull()){
            ll_peoples.setVisibility(View.GONE);
        }else{
            ll_peoples.setVisibility(View.VISIBLE);
        }

        AdmissionTicketOrderReserveBean.UserInfoCondition contact = orderInfoBean.getContact();
        if(contact == null || contact.isNull()){
            ll_link_man.setVisibility(View.VISIBLE);
        }else{
            ll_link_man.setVisibility(View.VISIBLE);

            if(2 == contact.getName()){
                ll_user_name.setVisibility(View.VISIBLE);
            }else{
                ll_user_name.setVisibility(View.GONE);
            }

            if(2 == contact.getEn_name()){
                ll_user_en_name.setVisibility(View.VISIBLE);
            }else{
                ll_user_en_name.setVisibility(View.GONE);
            }

            if(2 == contact.getPhone()){
                ll_user_phone.setVisibility(View.VISIBLE);
            }else{
                ll_user_phone.setVisibility(View.GONE);
            }

            if(!ListUtil.isEmpty(contact.getCard_type())){
                ll_user_card_type.setVisibility(View.VISIBLE);
                ll_user_card_number.setVisibility(View.VISIBLE);
                // Cleared before copying so repeated binds do not duplicate card types.
                cardTypeList.clear();
                cardTypeList.addAll(contact.getCard_type());
            }else{
                ll_user_card_type.setVisibility(View.GONE);
                ll_user_card_number.setVisibility(View.GONE);
            }

            if(2 == contact.getEmail()){
                ll_user_email.setVisibility(View.VISIBLE);
            }else{
                ll_user_email.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: count 3 with entries [filled, empty] becomes [filled] after removal, then two blank
     * entries are added to reach 3; count 1 with three filled entries keeps only the first.
     */
    private void updateVisitorList() {
        // 每次刷新的时候，都将其中无效的项去掉，如果清空了，那么就自己添加一个空
        removeEmptyList();
        int size = visitorItems.size();
        if (size < currentSelectTicketCount) {//列表小于需要的数量，添加
            for (int i = 0; i < currentSelectTicketCount - size; i++) {
                visitorItems.add(new TourEditInputBean());
            }
        } else if (size > currentSelectTicketCount) {//列表多余需要的数量，移除
            List<TourEditInputBean> removeList = new ArrayList<>();
            for(int i=0;i<currentSelectTicketCount;i++){
                removeList.add(visitorItems.get(i));
            }
            visitorItems.clear();
            visitorItems.addAll(removeList);
        }
        // A new binder is created on every refresh and set as the list's adapter, so the tour
        // condition, data and listeners are wired again each time.
        visitorBinder = new AdmissionTicketVisitorsBinder();
        visitorBinder.setOnItemTextChange(new AdmissionTicketVisitorsBinder.OnItemTextChange() {
            @Override
            public void afterTextChanged() {
                updateBookButtonBackground();
            }
        });
        if(orderInfoBean !=null && orderInfoBean.getTour() != null){
            visitorBinder.setTourCondition(orderInfoBean.getTour());
        }

        visitorBinder.setNewData(visitorItems);

        visitorBinder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               switch (view.getId()){
                   case R.id.iv_add_visitor:
                       //加1
                       addTicketCount();
                       break;
                   case R.id.iv_cut_down_visitor:
                       //减1
                       visitorItems.remove(position);
                       cutDownTicketCount();
                       break;
                   case R.id.tv_card_type:
                       if(orderInfoBean != null && orderInfoBean.getTour() != null){
                           // Visitor card types come from the tour condition, not from the contact
                           // list used at the top of the form.
                           showCardTypeSelectDialog((TextView) view,orderInfoBean.getTour().getCard_type());
                       }
                       break;
               }
            }
        });
        rv_admission_ticket_list.setAdapter(visitorBinder);
    }





    /**
     * Called after every count or date change; it rewrites labels and button icons, resizes the
     * visitor rows, then updates the total.
     */
    private void updateBookInfo(){
        tv_write_people_count_desc.setText(CommonUtils.setKeyColor(
                ResUtil.getString(R.string.label_need_write_people_number,""+currentSelectTicketCount),
                ""+currentSelectTicketCount,
                ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)));
        tv_select_count.setText(""+currentSelectTicketCount);

        iv_add_count_add.setImageResource(canAddTicket(false)?R.drawable.img_ticket_add
                :R.drawable.img_ticket_add_unusable);
        iv_add_count_cut_down.setImageResource(canCutDownTicket(false)?R.drawable.img_ticket_cut_down
                :R.drawable.img_ticket_cut_down_unusable);

        updateVisitorList();

        // Must come after updateVisitorList, which replaces visitorBinder; before the first call
        // the field is still null.
        visitorBinder.setCanadd(canAddTicket(false));
        visitorBinder.setCanCutDown(canCutDownTicket(false));

        updateTotalMoney();
        updateBookButtonBackground();
    }


    private void updateBookButtonBackground(){
        tv_ticket_book.setBackgroundResource(R.drawable.bg_rect_gradient_hotel_purple_0);
    }



    /**
     * Example: a sales price of "50" and 3 tickets multiply to 150, which getPriceValue formats
     * for display; nothing changes until both the details and a date exist.
     */
    private void updateTotalMoney(){
        if(orderInfoBean == null || selectDate == null){
            return;
        }
        String finalPrice = ""+DoubleUtil.mul(selectDate.getSales_price(),""+currentSelectTicketCount);
        finalPrice = CommonUtils.getPriceValue(""+finalPrice);
        tv_totalFinal.setText(finalPrice);
    }


    //显示价格列表
    private void showPriceList() {
        // Builds a single cost row showing the title and price per person times the count, for
        // example "¥80/人 ×2", and then toggles the cost panel.
        if(orderInfoBean == null || selectDate == null){
            return;
        }
        List<CommonCostDetailBean> costDetailBeanList = new ArrayList<>();
        CommonCostDetailBean costDetailBean = new CommonCostDetailBean();
        costDetailBean.setArg1(requestBean.getTitle());
        costDetailBean.setArg2("¥" + selectDate.getSales_price() + "/人" + " ×" + currentSelectTicketCount);
        costDetailBeanList.add(costDetailBean);


        // The helper and its hide listener are set up once; the listener switches the arrow back
        // to pointing down whenever the panel hides.
        if (commonViewHelper == null) {
            commonViewHelper = CommonViewHelper.getInstans();
            commonViewHelper.setOnHiddenCostDetailListener(new CommonViewHelper.OnHiddenCostDetailListener() {
                @Override
                public void onHiddenChange() {
                    Drawable upDrawable = getResources().getDrawable(R.drawable.img_arrow_down_order);
                    /// 这一步必须要做,否则不会显示.
                    upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                    tv_moneyDetail.setCompoundDrawables(null, null, upDrawable, null);
                }
            });
        }
        // Tapping again while the panel is open hides it; otherwise the panel is shown in
        // rl_content and the arrow switches to pointing up.
        if (commonViewHelper.isShow()) {
            commonViewHelper.hiddenCommonCostDetail();
        } else {
            commonViewHelper.showCommonCostDetail(AdmissionTicketsBookActivity.this, costDetailBeanList, R.id.rl_content, 2, 1f);
            Drawable upDrawable = getResources().getDrawable(R.drawable.img_arrow_up_order);
            /// 这一步必须要做,否则不会显示.
            upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
            tv_moneyDetail.setCompoundDrawables(null, null, upDrawable, null);
        }
    }
}

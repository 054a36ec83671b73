/*
 * Lets the user pick a traveller, either from a list of common tourists passed in the tourlist
 * extra or from the phone's contacts, and returns the choice as an AirPersonBean in the data extra
 * with result code 1665. Tapping the address-list view checks the READ_CONTACTS permission,
 * requests it if needed, and then launches the system contact picker. getPhoneContacts resolves
 * the picked contact's URI to a name and first phone number, and that number must pass a
 * mobile-number check before the activity finishes. ButterKnife binds the views and routes their
 * clicks to onViewClicked.
 */
package com.galnovex.ykly.ui.airticket;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;

import com.galnovex.base.BaseActivity;
import com.galnovex.bean.AirPersonBean;
import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.ChoosePersonAdapter;
import com.galnovex.ykly.view.DividerListItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePersonActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * These two distinct request codes let onActivityResult and onRequestPermissionsResult tell
     * the contact picker apart from the permission request.
     */
    private final int GET_PERSON_DATA = 1440;
    private final int GET_PERSON_DATA_PERMISSION = 1445;

    TextView mTvCancel;
    TextView mTvAddresslist;
    RecyclerView mRvChoosePerson;

    private ChoosePersonAdapter mChoosePersonAdapter;
    private List<AirPersonBean> mData;
    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_person);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mRvChoosePerson.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        // When the extra is absent, dataList stays null and the list shows no rows. Otherwise each
        // tourist becomes one AirPersonBean, in the same order.
        dataList = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>) getIntent().getSerializableExtra("tourlist");
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                AirPersonBean airPersonBean = new AirPersonBean();

                airPersonBean.setName(dataList.get(i).getChineseName());

                airPersonBean.setPhonenum(dataList.get(i).getMobilePhone());
                mData.add(airPersonBean);
            }
        }

        mChoosePersonAdapter = new ChoosePersonAdapter(mData, this);
        mChoosePersonAdapter.setOnSelectPerson(new ChoosePersonAdapter.OnSelectPerson() {
            @Override
            public void selectPerson(int position) {
                Intent intent1 = new Intent();
                intent1.putExtra("data", (Serializable) mData.get(position));
                setResult(1665, intent1);
                finish();
            }
        });
        mRvChoosePerson.addItemDecoration(new DividerListItemDecoration(this, 1, R.drawable.divider_line));
        mRvChoosePerson.setAdapter(mChoosePersonAdapter);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_addresslist:
                // Below Android M, permissions are granted at install time, so the picker opens
                // without a runtime check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    getPersonData();
                    return;
                }
                int checkP = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                if (checkP == PackageManager.PERMISSION_GRANTED) {
                    getPersonData();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, GET_PERSON_DATA_PERMISSION);
                }
                break;
        }
    }

    private void getPersonData() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, GET_PERSON_DATA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GET_PERSON_DATA) {
            // The data is null when the user backs out of the picker without choosing anyone.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String[] contact = getPhoneContacts(uri);
            AirPersonBean airPersonBean = new AirPersonBean();
            // This rejects a failed lookup or an empty name or number with a toast about contacts
            // permission. The "x" placeholder is not empty, so it passes here and is rejected
            // later by the mobile-number check.
            if (contact == null || contact[0] == null || "".equals(contact[0]) ||
                    contact.length < 1 || contact[1] == null || "".equals(contact[1])) {
                ToastUtils.ToastCenter("请检查并打开应用获取联系人权限");
                return;
            }
            airPersonBean.setName(contact[0] + "");
            // Spaces are stripped so that a number stored in space-separated groups is checked and
            // returned as one unbroken string.
            String s = contact[1].replace(" ", "");
            airPersonBean.setPhonenum(s + "");
            // Only numbers accepted by CommonUtils.phonenum finish the activity. Any other number
            // keeps the activity open and shows a toast asking for a mobile rather than a landline
            // number.
            if (s != null && CommonUtils.phonenum(s)) {
                Intent intent1 = new Intent();
                intent1.putExtra("data", airPersonBean);
                setResult(1665, intent1);
                finish();
            } else {
                ToastUtils.ToastCenter("请选择手机号码(非座机)");
            }
        }
        // super runs for every request code, including codes this activity did not start.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == GET_PERSON_DATA_PERMISSION) {
            int REQREAD1 = PackageManager.PERMISSION_GRANTED;
            boolean permiss = true;
            // Any result other than granted sets the flag to false and stops the loop. An empty
            // grantResults array, as when the request is interrupted, leaves the flag true, so the
            // picker opens.
            for (int ii : grantResults) {
                if (ii != REQREAD1) {
                    //没有授权！这时候你可以给用户死提示必须给此权限才能正常使用
                    permiss = false;
                    break;
                } else {
                    permiss = true;
                }
            }
            if (permiss) {
                getPersonData();
            } else {
                // When access is denied, a toast is shown and this app's system settings page
                // opens so the user can grant contacts access by hand.
                ToastUtils.ToastCenter(R.string.check_contact_permission);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //得到手机通讯录联系人信息
    private String[] getPhoneContacts(Uri uri) {
        // Returns the display name and the first phone number of the picked contact. It returns
        // null when the contact query gives no cursor or when any step throws.
        String[] contact = new String[2];
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            // On an empty cursor the getString below throws, and the catch turns that into a null
            // result.
            cursor.moveToFirst();
            Cursor phone = null;
            try {
                contact[0] = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // Phone rows are filtered by the contact's ID. When a contact has several numbers,
                // only the first row's number is used.
                phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                        null,
                        null);

                // "x" marks a contact without a phone number
                if (null == phone || !phone.moveToFirst() || 0 == phone.getCount()) {
                    contact[1] = "x";
                } else {

                    String phoneNum = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    contact[1] = phoneNum;
                }
                cursor.close();
                phone.close();
            } catch (Exception e) {
                // On any exception, whichever cursors are still open are closed, and null is
                // returned. The caller treats null as a permission problem.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                if (phone != null && !phone.isClosed()) {
                    phone.close();
                }
                return null;
            }
            // The cursor was already closed in the try block, so this check stops it from being
            // closed a second time.
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return contact;
        } else {
            return null;
        }
    }
}

/*
 * Tests the booking contact picker. It is opened with a "tourlist" extra of travellers, and it can
 * also pick a contact from the phone book through `ACTION_PICK`. `PhoneBook` is registered under
 * the contacts authority so that the page's contact queries are answered from fixed rows. Contact
 * 7 returns a landline number, which must be refused with a toast. Contact 8 returns a spaced
 * mobile number, which must come back as the result with the spaces removed.
 */
package com.galnovex.ykly.ui.airticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.galnovex.bean.AirPersonBean;
import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.VisibleTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 138：预订页的联系人：列出已选的旅客，或从手机通讯录挑一个（座机号不收）。
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePersonActivityTest {

    /** 通讯录：联系人 7 只有座机，联系人 8 有手机号 */
    public static class PhoneBook extends ContentProvider {
        /**
         * The provider is read-only: `onCreate` returns true so that it counts as started, and the
         * write methods and `getType` do nothing.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Queries on the phone-number table are told apart from contact lookups by URI prefix.
            // Any other URI is treated as a contact lookup.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // The contact is identified by the selection string alone. A selection ending in
                // "=7" gets the landline, and every other contact gets "139 0013 8000".
                phones.addRow(new Object[]{selection.endsWith("=7") ? "010-62345678" : "139 0013 8000"});
                return phones;
            }
            // The contact row echoes the id from the last path segment of the picked URI, so the
            // page can use it in its phone query. Id 7 is named 公司前台, and every other id is named
            // 周八.
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            String id = uri.getLastPathSegment();
            contact.addRow(new Object[]{id, "7".equals(id) ? "公司前台" : "周八"});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactComesFromTheTravellersOrThePhoneBook() {
        // Registering under `ContactsContract.AUTHORITY` routes the page's contact queries to
        // `PhoneBook` instead of a real contacts store.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // READ_CONTACTS is granted up front, so the page does not stop at a permission request
        // before it reads the picked contact.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CommonTourerBean.DataBean.TouristinfoVoListBean picked = new CommonTourerBean.DataBean.TouristinfoVoListBean();
        picked.setChineseName("张三");
        picked.setMobilePhone("13800000001");
        List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourlist = new ArrayList<>();
        tourlist.add(picked);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePersonActivity.class);
        // The list must be passed as a Serializable extra. ArrayList is serializable, and the page
        // reads the extra back under the same "tourlist" key.
        intent.putExtra("tourlist", (java.io.Serializable) tourlist);
        ChoosePersonActivity page = Robolectric.buildActivity(ChoosePersonActivity.class, intent).setup().get();
        assertTrue(VisibleTexts.of(page.findViewById(R.id.rv_choose_person)).contains("张三"));

        page.findViewById(R.id.tv_addresslist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts the system picker for a result. The test answers it through
        // `receiveResult` with the same intent, as if the user had chosen contact 7.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("请选择手机号码(非座机)", ShadowToast.getTextOfLatestToast());
        // Picking a landline number keeps the page open for another pick.
        assertFalse(page.isFinishing());

        page.findViewById(R.id.tv_addresslist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // Contact 8 resolves to "139 0013 8000". The page must strip the spaces, return
        // "13900138000" with the name 周八 under the "data" extra, set result code 1665 and finish.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
        assertTrue(page.isFinishing());
        assertEquals(1665, shadowOf(page).getResultCode());
        AirPersonBean contact = (AirPersonBean) shadowOf(page).getResultIntent().getSerializableExtra("data");
        assertEquals("周八", contact.getName());
        assertEquals("13900138000", contact.getPhonenum());
    }
}

/*
 * Tests AddCommonTourerPresenter.checkMsg with a recording view that keeps the last message sent
 * through view.toast and the content of any sync dialog offered. Every check call passes the same
 * phone, nationality and trailing arguments, so only the names, birth, sex and document cards
 * vary. Some messages reach the view's toast and others arrive as Android toasts, so tests read
 * view.lastToast or ShadowToast to match.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.AddCommonTourerContract;

import com.galnovex.bean.CommonTourerAddInfoBean;
import com.galnovex.bean.CommonTourerFillInfoBean;
import com.galnovex.ykly.ui.home.mine.BindAccountActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The traveller form's checks before saving: the names each document needs, the ID numbers, and
 * sex and birth against the ID card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCommonTourerPresenterTest {

    /**
     * The tests treat this number as agreeing with birth 1949-12-31 and sex "2"; changing either
     * one brings up the sync dialog.
     */
    private static final String VALID_ID = "11010519491231002X";

    private AddCommonTourerPresenter presenter;
    private TourerView view;

    @Before
    public void setUp() {
        // ToastUtils shows its toasts on the current activity
        Robolectric.buildActivity(BindAccountActivity.class).setup();
        view = new TourerView();
        presenter = new AddCommonTourerPresenter();
        presenter.attachView(view);
    }

    private CommonTourerFillInfoBean card(String type, String number) {
        CommonTourerFillInfoBean bean = new CommonTourerFillInfoBean();
        bean.setDocumentType(type);
        bean.setIdNumber(number);
        return bean;
    }

    private void check(String chineseName, String first, String last, String birth, String sex, CommonTourerFillInfoBean... cards) {
        // Copies the cards into a modifiable ArrayList, since Arrays.asList returns a fixed-size
        // list.
        presenter.checkMsg(chineseName, first, last, "13800138000", new ArrayList<>(Arrays.asList(cards)),
                birth, sex, "中国", new CommonTourerAddInfoBean(), 405, null);
    }

    @Test
    public void passportNamesMustBeTwoToTwentyCapitalLettersAndSexAndBirthAreNeeded() {
        // Each following call corrects one field of the call before it, so every assertion shows
        // the next rule that still fails: empty surname, then mixed case, then a one-letter given
        // name, then missing sex.
        check("张三", "", "SAN", "1990-01-01", "1", card("护照", "E12345678"));
        assertEquals("请输入英文姓", view.lastToast);

        check("张三", "Zhang", "SAN", "1990-01-01", "1", card("护照", "E12345678"));
        assertEquals("英文姓只能包含字母", view.lastToast);

        // "S" is a single letter, below the two-letter minimum, and it produces the letters-only
        // message for the given name.
        check("张三", "ZHANG", "S", "1990-01-01", "1", card("护照", "E12345678"));
        assertEquals("英文名只能包含字母", view.lastToast);

        check("张三", "ZHANG", "SAN", "1990-01-01", "", card("护照", "E12345678"));
        assertEquals("请选择性别", view.lastToast);
    }

    @Test
    public void idCardNeedsAChineseNameAndAValidNumberThatMatchesTheHouseholdRegister() {
        check("", "", "", "1949-12-31", "2", card("身份证", VALID_ID));
        // The ID-card messages come as Android toasts, so ShadowToast is read instead of the view.
        assertEquals("请输入正确的中文姓名", ShadowToast.getTextOfLatestToast());

        check("张三", "", "", "1949-12-31", "2", card("身份证", ""));
        assertEquals("请检查身份证证件号", ShadowToast.getTextOfLatestToast());

        // Differs from VALID_ID only in its last character, and the presenter rejects it.
        check("张三", "", "", "1949-12-31", "2", card("身份证", "110105194912310021"));
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());

        // Both numbers are well formed, but the ID card and household register numbers differ,
        // which brings the consistency message.
        check("张三", "", "", "1990-03-07", "1", card("身份证", VALID_ID), card("户口簿", "110101199003070011"));
        assertEquals("身份证和户口簿请保持一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardSexOrBirthThatDisagreesWithTheNumberOffersToSyncThem() {
        // Sex "1" disagrees with the number, so the presenter offers to sync and passes the ID
        // number as the dialog content.
        check("张三", "", "", "1949-12-31", "1", card("身份证", VALID_ID));
        assertEquals(VALID_ID, view.syncOffered);

        // Clearing it first shows that the second call offered the sync on its own.
        view.syncOffered = null;
        check("张三", "", "", "2000-01-01", "2", card("身份证", VALID_ID));
        assertEquals(VALID_ID, view.syncOffered);
    }

    @Test
    public void militaryOfficerCardNeedsOnlyTheChineseNameAndTypedSexAndBirth() {
        // No ID card is given, so the empty birth gives the birth message and no sync is offered.
        check("张三", "", "", "", "1", card("军官证", "军字第123号"));
        assertEquals("请选择出生日期", view.lastToast);
        assertNull(view.syncOffered);
    }

    /**
     * Overrides the contract's view methods, recording only the toast and sync-dialog content the
     * tests read and leaving the rest empty.
     */
    private static class TourerView extends QuietView implements AddCommonTourerContract.View {
        String lastToast;
        String syncOffered;

        @Override
        public void showSynchronousDialog(String content) {
            syncOffered = content;
        }

        @Override
        public void setIdCard(String idCard) {
        }

        @Override
        public void showIdCardList() {
        }

        @Override
        public void SelectIdCardData() {
        }

        @Override
        public void toast(String message) {
            lastToast = message;
        }
    }
}

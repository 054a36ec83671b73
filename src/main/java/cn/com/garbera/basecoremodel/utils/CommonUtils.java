/*
 * Stateless static helpers grouped by topic: price strings computed with BigDecimal, colouring
 * keywords in text, regex checks on user input, date display built on DateTimeUtil, and small
 * Android tasks such as the keyboard, dialer, clipboard and rendering a view. The price methods
 * share toDecimal, which returns null for empty or non-numeric input, and each caller chooses its
 * own fallback for that case. Every validator goes through matches, which rejects null and empty
 * strings before running its regex against the whole string.
 */
package cn.com.garbera.basecoremodel.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具：价格格式、输入校验、软键盘、拨号、剪贴板、日期显示等
 */
public class CommonUtils {

    // ---------------- 价格 ----------------

    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed. Text such as "1,000" or a currency sign makes the
            // constructor throw, which is turned into null.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 价格显示：整数不带小数("100.00" -> "100")，有小数的保留两位("88.5" -> "88.50")；
     * 空或不是数字返回 "-1"(表示还没有金额)
     */
    public static String getPriceValue(String price) {
        BigDecimal value = toDecimal(price);
        if (value == null) {
            return "-1";
        }
        // Zero, and any value whose stripped scale is 0 or less, prints without decimals. For
        // example "100.00" gives "100", and "1E+2" has scale -1 and prints "100"; setScale(0) has
        // no fraction to round here.
        if (value.signum() == 0 || value.stripTrailingZeros().scale() <= 0) {
            return value.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        // Any fraction gets exactly two places with half-up rounding: "88.5" gives "88.50" and
        // "9.999" gives "10.00".
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 农场商品价格显示：去掉末尾的 0("12.50" -> "12.5"，"12.00" -> "12")；空或不是数字返回 "0"
     */
    public static String getFarmPriceValue(String price) {
        BigDecimal value = toDecimal(price);
        // Negative values are not caught here; they are formatted like any other value.
        if (value == null || value.signum() == 0) {
            return "0";
        }
        // The value is rounded to two places before zeros are stripped, so "3.456" gives "3.46".
        // "100.00" strips to 1E+2, and toPlainString still prints it as "100".
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 应付金额 = 总价 - 优惠，不低于 0，按 getPriceValue 格式返回；空或不是数字的按 0 计
     */
    public static String calcTotalPrice(String totalPrice, String discount) {
        BigDecimal total = toDecimal(totalPrice);
        BigDecimal off = toDecimal(discount);
        // A missing or invalid part counts as zero. For example, total "100" and discount "30.5"
        // give 69.5, which is returned as "69.50". A discount larger than the total is clamped to
        // "0".
        BigDecimal result = (total == null ? BigDecimal.ZERO : total).subtract(off == null ? BigDecimal.ZERO : off);
        if (result.signum() < 0) {
            result = BigDecimal.ZERO;
        }
        // The result here is always a valid number, so this call never reaches the "-1" fallback
        // of getPriceValue.
        return getPriceValue(result.toPlainString());
    }

    /**
     * 价格的小数部分缩小显示，如 "128.50" 中 ".50" 为 0.7 倍字号
     */
    public static SpannableString getSmallMoney(String price) {
        String text = price == null ? "" : price;
        SpannableString span = new SpannableString(text);
        // Only the first dot matters, and text without a dot keeps its normal size throughout. A
        // null price becomes an empty span.
        int dot = text.indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    // ---------------- 文本高亮 ----------------

    /**
     * content 中出现的每个 key 都标为 color；key 为空时不处理
     */
    public static SpannableString setKeyColor(String content, String key, int color) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
            return span;
        }
        int start = content.indexOf(key);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap: key "aa"
            // in "aaa" colours only the first two characters.
            start = content.indexOf(key, start + key.length());
        }
        return span;
    }

    /**
     * content 中出现的每个关键字都标为 color
     */
    public static SpannableString setKeyColor(String content, List<String> keys, int color) {
        SpannableString span = new SpannableString(content == null ? "" : content);
        if (TextUtils.isEmpty(content) || keys == null) {
            return span;
        }
        // Keys are applied in list order and each match gets its own span. Where two keys overlap,
        // both spans apply to the shared characters.
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            int start = content.indexOf(key);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = content.indexOf(key, start + key.length());
            }
        }
        return span;
    }

    // ---------------- 校验 ----------------

    private static boolean matches(String regex, String value) {
        // Pattern.matches must cover the entire string, so a value with extra characters anywhere
        // fails.
        return !TextUtils.isEmpty(value) && Pattern.matches(regex, value);
    }

    /**
     * 手机号：1 开头、第二位 3~9 的 11 位数字
     */
    public static boolean phonenum(String phone) {
        // For example, "13812345678" passes, and "12812345678" fails on its second digit.
        return matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 手机号简单校验：1 开头的 11 位数字
     */
    public static boolean isSimplePhoneNum(String phone) {
        return matches("^1\\d{10}$", phone);
    }

    /**
     * 登录密码：6~20 位字母或数字
     */
    public static boolean pwdNum(String password) {
        return matches("^[A-Za-z0-9]{6,20}$", password);
    }

    public static boolean isEmail(String email) {
        return matches("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$", email);
    }

    /**
     * 全部是汉字
     */
    public static boolean isChineseValue(String value) {
        // Only the CJK range U+4E00 to U+9FA5 is accepted, so digits, spaces and punctuation make
        // the check fail.
        return matches("^[\\u4e00-\\u9fa5]+$", value);
    }

    /**
     * 全部是身份证号可用字符(数字、X、x)
     */
    public static boolean isIdcard(String value) {
        // Only the characters are checked, not the length or the checksum, so "12" passes.
        return matches("^[0-9Xx]+$", value);
    }

    /**
     * 英文姓名：姓/名，字母组成，如 "ZHANG/SAN"
     */
    public static boolean isEngName(String name) {
        // Spaces are allowed only after the slash, so "ZHANG/SAN FENG" passes and "ZHANG SAN/FENG"
        // fails.
        return matches("^[A-Za-z]+/[A-Za-z ]+$", name);
    }

    /**
     * 入住人姓名：汉字(可含·)，或英文 姓/名
     */
    public static boolean isRoomPeople(String name) {
        // The Chinese form also accepts the middle dot U+00B7. The English form is tried only when
        // the Chinese form fails.
        return matches("^[\\u4e00-\\u9fa5·]+$", name) || isEngName(name);
    }

    /**
     * 地址是否为图片(按扩展名)
     */
    public static boolean isImgUrl(String url) {
        return matches("(?i)^https?://.+\\.(png|jpe?g|gif|bmp|webp)(\\?.*)?$", url);
    }

    /**
     * 手机号中间四位打码，如 13812345678 -> 138****5678；不足 11 位原样返回
     */
    public static String encryptPhoneNum(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps characters 0 to 2 and everything from index 7 on. A longer input keeps its whole
        // tail, so 12 characters give 3, then ****, then 5.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 从短信内容中取出验证码(第一串 4~6 位数字)，没有返回 ""
     */
    public static String getDynamicPwd(String content) {
        if (content == null) {
            return "";
        }
        // The lookarounds stop a partial match inside a longer run of digits. In "order 1234567,
        // code 4821" the seven-digit run is skipped and "4821" is returned.
        Matcher m = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(content);
        return m.find() ? m.group() : "";
    }

    /**
     * 拼音首字母(大写)；不是字母开头的返回 "#"，空返回 ""
     */
    public static String getAlpha(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Leading spaces are trimmed first, and a blank string maps to '#'. Only the ASCII letters
        // A to Z count, so a Chinese first character also gives "#".
        char c = Character.toUpperCase(str.trim().isEmpty() ? '#' : str.trim().charAt(0));
        return (c >= 'A' && c <= 'Z') ? String.valueOf(c) : "#";
    }

    /**
     * 产品类型名称
     */
    public static String getProductTypeNameFromNumber(int productType) {
        switch (productType) {
            case 1:
                return "跟团游";
            case 2:
                return "邮轮";
            case 4:
                return "当地参团";
            case 5:
                return "自由行";
            case 6:
                return "定制游";
            case 96:
                return "签证";
            case 97:
                return "门票";
            case 98:
                return "酒店";
            case 99:
                return "商城";
            default:
                // Any other code, including 3, gives an empty string.
                return "";
        }
    }

    // ---------------- 日期 ----------------

    /**
     * 机票日期显示 "MM月dd日 周X"(最后两个字为星期)；解析失败返回 ""
     */
    public static String getAriDate(String date) {
        Date d = DateTimeUtil.StringToDate(date);
        if (d == null) {
            return "";
        }
        // Month and day come from the parsed Date, and the weekday comes from parsing the original
        // string again in formatDateGetWeek.
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(d) + " " + DateTimeUtil.formatDateGetWeek(date);
    }

    /**
     * 日期加 5 天，yyyy-MM-dd；解析失败以今天为准
     */
    public static String addFiveDaysDate(String date) {
        Date d = DateTimeUtil.StringToDate(date);
        // When parsing fails this falls back to the current moment, so bad input returns today
        // plus five days.
        return DateTimeUtil.getAfterDate(d == null ? new Date() : d, 5);
    }

    /**
     * 出发日期检查：为空、解析不了或早于今天时返回今天，否则返回 yyyy-MM-dd 格式的该日期
     */
    public static String checkDate(String date) {
        String today = DateTimeUtil.getCurrentDate();
        // The null check has to come first, because compare2date returns 0 for input it cannot
        // parse, and 0 would pass as "not earlier". Today has no time part, so a date later today
        // with a time compares as 1 and is kept.
        if (DateTimeUtil.StringToDate(date) == null || DateTimeUtil.compare2date(date, today) < 0) {
            return today;
        }
        // Accepted input forms are normalised to zero-padded yyyy-MM-dd, and any time part is
        // dropped.
        return DateTimeUtil.formatYearMonthDay(date);
    }

    /**
     * "yyyy-MM-dd" -> "M月d日"；解析失败返回 ""
     */
    public static String getMonthDay(String date) {
        Date d = DateTimeUtil.StringToDate(date);
        return d == null ? "" : new SimpleDateFormat("M月d日", Locale.CHINA).format(d);
    }

    /**
     * 星期几，"周日"~"周六"
     */
    public static String date2week(String date) {
        return DateTimeUtil.formatDateGetWeek(date);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getYearTime() {
        return DateTimeUtil.getCurrentDate();
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    // ---------------- 软键盘、拨号、剪贴板、应用 ----------------

    /**
     * 隐藏当前页面的软键盘
     */
    public static void hideSoft(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view supplies the window token. peekDecorView
            // returns null if the window has no decor yet, and then nothing is hidden.
            view = activity.getWindow().peekDecorView();
        }
        if (view != null) {
            hideSoft(activity, view);
        }
    }

    public static void hideSoft(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Any view attached to the window gives the token the keyboard is tied to. Flags of 0
            // hide the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeKeyBoard(Activity activity) {
        hideSoft(activity);
    }

    /**
     * 弹出软键盘并让 editText 获得输入
     */
    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first because the input method shows only for the focused view.
        // SHOW_IMPLICIT is only a request.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 打开拨号界面并填入号码(不直接拨出)
     */
    public static void callTel(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK, and the call throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    public static boolean saveCopyData(Context context, String text) {
        if (context == null || text == null) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        // The label "text" is only a description for the system and is not part of the pasted
        // content.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flags of 0 request only basic package info. A missing package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 把(未加入界面的)View 按其自身尺寸画成 Drawable
     */
    public static Drawable convertViewToDrawable(View view) {
        // With UNSPECIFIED in both directions, the view sizes itself from its own content and
        // layout params. Measure and layout must both run before draw, or the view has zero size
        // and draws nothing.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Each dimension is clamped to at least 1 because createBitmap throws on a zero size, so
        // an empty view gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(view.getResources(), bitmap);
    }
}

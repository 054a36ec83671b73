/*
 * Static logger driven by one shared Config. init stores a context, used only to find the default
 * log directory, and returns that Config for chained setup. Each public method passes to log,
 * which checks the master switch and resolves the tag. It can then prefix the thread and caller
 * location and wrap the text in a border. Finally it writes to Logcat and to a daily file, each
 * filtered by its own minimum priority.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具。init 返回 Config，链式设置开关(见 BaseCoreHelper)。
 * e/i/d 的第一个参数为标签，其余内容以空格拼接；只有一个参数时用全局标签(未设置则为调用处类名)。
 */
public class MLog {
    private static final Config CONFIG = new Config();
    /**
     * Used only for the cache directory when no log directory is set; it holds whatever context
     * init received.
     */
    private static Context sContext;

    private MLog() {
    }

    public static Config init(Context context) {
        sContext = context;
        return CONFIG;
    }

    /**
     * A call with one String, such as e("msg"), picks this form, so the tag comes from the global
     * tag or the caller's class. i and d have no such form, so i("x") uses "x" as the tag and logs
     * an empty message.
     */
    public static void e(Object contents) {
        log(Log.ERROR, null, contents);
    }

    public static void e(String tag, Object... contents) {
        log(Log.ERROR, tag, join(contents));
    }

    public static void i(String tag, Object... contents) {
        log(Log.INFO, tag, join(contents));
    }

    public static void d(String tag, Object... contents) {
        log(Log.DEBUG, tag, join(contents));
    }

    /**
     * Empty varargs give an empty string, null elements print as "null", and a Throwable prints
     * its stack trace.
     */
    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(toText(content));
        }
        return sb.toString();
    }

    private static String toText(Object content) {
        if (content instanceof Throwable) {
            return Log.getStackTraceString((Throwable) content);
        }
        return String.valueOf(content);
    }

    private static void log(int priority, String tag, Object contents) {
        if (!CONFIG.logSwitch) {
            return;
        }
        // Index 2 skips log itself and the public e, i or d method, which leaves the caller's
        // frame. This holds only while every path reaches log exactly two calls deep.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        if (TextUtils.isEmpty(tag)) {
            if (!TextUtils.isEmpty(CONFIG.globalTag)) {
                tag = CONFIG.globalTag;
            } else {
                String className = caller.getClassName();
                // Keeps the simple class name, so "a.b.Main$Inner" gives "Main$Inner".
                tag = className.substring(className.lastIndexOf('.') + 1);
            }
        }
        StringBuilder msg = new StringBuilder();
        if (CONFIG.logHeadSwitch) {
            // The header looks like "main, onCreate(MainActivity.java:42)" followed by a newline.
            msg.append(Thread.currentThread().getName()).append(", ")
                    .append(caller.getMethodName()).append('(').append(caller.getFileName())
                    .append(':').append(caller.getLineNumber()).append(")\n");
        }
        msg.append(toText(contents));
        String text = CONFIG.borderSwitch ? "┌────────\n" + msg + "\n└────────" : msg.toString();
        // Priorities follow android.util.Log, from VERBOSE 2 to ASSERT 7, and the default filters
        // of VERBOSE let every level through.
        if (CONFIG.consoleSwitch && priority >= CONFIG.consoleFilter) {
            Log.println(priority, tag, text);
        }
        if (CONFIG.log2FileSwitch && priority >= CONFIG.fileFilter) {
            // The file is written on the calling thread, so each logged line opens and closes the
            // file.
            print2File(tag, text);
        }
    }

    /**
     * 追加到 目录/前缀yyyy-MM-dd.txt，目录未设置时为应用缓存目录下的 log
     */
    private static synchronized void print2File(String tag, String text) {
        File dir;
        if (!TextUtils.isEmpty(CONFIG.dir)) {
            dir = new File(CONFIG.dir);
        } else if (sContext != null) {
            dir = new File(sContext.getCacheDir(), "log");
        } else {
            return;
        }
        // Creates missing directories, and drops the line if that creation fails.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        String prefix = TextUtils.isEmpty(CONFIG.filePrefix) ? "log-" : CONFIG.filePrefix;
        // One file per local day. The same Date is used for the file name and the timestamp, so a
        // line written near midnight goes into the file for its own timestamp's day.
        File file = new File(dir, prefix + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now) + ".txt");
        // Append mode adds to any existing file. Try-with-resources closes the writer after each
        // line, and because the method is synchronized, lines from different threads do not
        // interleave.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now) + " " + tag + " " + text + "\n");
        } catch (IOException e) {
            // The failure goes straight to Logcat rather than through log, so it cannot loop back
            // into file writing.
            Log.e("MLog", "print2File failed", e);
        }
    }

    /**
     * 日志配置，各 set 方法返回自身以便链式调用
     */
    public static class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        /**
         * File output is off by default, while console output, the caller header and the border
         * are on.
         */
        private boolean log2FileSwitch = false;
        private String dir;
        private String filePrefix;
        private boolean borderSwitch = true;
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;

        /**
         * 总开关，关闭后控制台和文件都不输出
         */
        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        /**
         * 全局标签，为空时用调用处的类名
         */
        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        /**
         * 是否在内容前加线程与调用位置
         */
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        /**
         * 日志文件目录，为空时用应用缓存目录下的 log
         */
        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        /**
         * 控制台输出的最低级别，取值同 android.util.Log(2 为 VERBOSE)
         */
        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        /**
         * Minimum priority written to the file, on the same scale as setConsoleFilter.
         */
        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }
    }
}

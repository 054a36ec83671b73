/*
 * Holds app-wide setup state in one shared instance: the Application and two flags, for debug mode
 * and for writing logs to a file. The flag setters must be called before init, because init reads
 * isDebug to choose the ARouter options and then builds the MLog settings from both flags. The
 * setters return the shared instance so that calls can be chained.
 */
package cn.com.garbera.basecoremodel.helper;

import android.app.Application;
import android.util.Log;

import cn.com.garbera.basecoremodel.utils.MLog;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseCoreHelper {
    private Application application;
    private static BaseCoreHelper mBaseCoreHelper;
    private boolean isDebug;
    private boolean isSaveLog;

    /**
     * The instance is created on the first call and then reused. getApplication returns null until
     * init has run.
     */
    public static BaseCoreHelper getInstans(){
        if (mBaseCoreHelper==null)mBaseCoreHelper=new BaseCoreHelper();
        return mBaseCoreHelper;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Stores the flag and returns the shared instance, not this, for chaining.
     */
    public BaseCoreHelper setDebug(boolean debug) {
        isDebug = debug;
        return mBaseCoreHelper;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The order matters: the application is stored first because initMLog reads it through
     * getApplication. ARouter's log and debug modes are opened before ARouter.init, and only when
     * isDebug is true.
     */
    public void init(Application application) {
        this.application = application;
        if (isDebug()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
        }
        ARouter.init(application);
        initMLog();
    }

    public boolean isSaveLog() {
        return isSaveLog;
    }

    public BaseCoreHelper setLog2File(boolean log2File) {
        this.isSaveLog = log2File;
        return mBaseCoreHelper;
    }

    /**
     * The log switch and the console switch both follow isDebug, and file output follows
     * isSaveLog. The VERBOSE filters let every level through to the console and to the file.
     */
    private void initMLog() {
        MLog.init(getApplication())
                .setLogSwitch(isDebug)// 设置打印开关
                .setConsoleSwitch(isDebug)// 设置输出到控制台开关
                .setGlobalTag(null)// 设置log全局标签
                .setLogHeadSwitch(true)// 设置log头信息开关
                .setLog2FileSwitch(isSaveLog)// 保存为内置文件的开关
                .setDir("")// 设置log文件存储目录
                .setFilePrefix("")// 设置log文件的前缀
                .setBorderSwitch(true)// 设置边框开关
                .setConsoleFilter(Log.VERBOSE)// log的控制台过滤器
                .setFileFilter(Log.VERBOSE);// log文件过滤器
    }
}

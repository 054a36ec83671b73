package cn.com.garbera.basecoremodel.base;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

// Test helper: an IView that does nothing; fake views extend it and override only what a test records.
public abstract class QuietView implements IView {
    @Override public void showLoading() { }
    @Override public void showLoading(int style) { }
    @Override public void hideLoading() { }
    @Override public boolean showNoNetWork(int viewid) { return false; }
    @Override public void toLogin() { }
    @Override public void toActivity(Class target, Intent intent) { }
    @Override public void toActivityForResult(Class target, Intent intent, int requestCode) { }
    @Override public void toast(int message) { }
    @Override public void toast(String message) { }
    @Override public void finishActivity() { }
    @Override public Context getPagerContext() { return RuntimeEnvironment.getApplication(); }
}

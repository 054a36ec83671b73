/*
 * Base fragment that builds its view through initView, binds it with ButterKnife, creates and
 * attaches a presenter, and then runs initData, all inside onCreateView. View-contract calls such
 * as loading dialogs and re-login are forwarded to the host when it is a BaseActivity, so the
 * fragment shares the host's single dialog; with any other host, the fragment keeps its own. The
 * presenter and bindings are released in onDetach, and also before a new view is built.
 */
package cn.com.garbera.basecoremodel.base;

import android.app.Activity;
import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.widget.LoadingDialog;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseFragment<P extends IPresenter> extends BaseLazyLoadFragment implements IFragment<P>,IView{

    protected Activity mActivity;
    /**
     * Simple class name of the concrete subclass, for logging.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private LoadingDialog pd;
    private P mPresenter;

    private Unbinder mUnbinder;

    public BaseFragment() {
       // Gives every instance a non-null argument bundle, so callers can put extras into
       // getArguments without creating one first.
       this.setArguments(new Bundle());
    }

    /**
     * 初始化视图的方法
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again on the same instance, for example when the fragment returns
        // from the back stack. The old presenter and binding are torn down first so only one
        // presenter observes the lifecycle.
        if (mPresenter != null) {
            getLifecycle().removeObserver((LifecycleObserver) mPresenter);
            mPresenter.detachView();
            mPresenter.onDestroy();
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();//解绑
        View view= initView(inflater, container, savedInstanceState);
        // Binding targets the view returned by initView, not the activity's content.
        mUnbinder = ButterKnife.bind(this,view);//绑定到butterknife
        setPresenter();
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Host activity cached for subclasses when the fragment attaches.
        mActivity = getActivity();
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter() {
        mPresenter = obtainPresenter();
        if (mPresenter != null) {
            // A non-null presenter must also implement LifecycleObserver, or this cast throws
            // ClassCastException.
            getLifecycle().addObserver((LifecycleObserver) mPresenter);
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only fills the field when onCreateView left it null; a presenter obtained here is not
        // registered as an observer and gets no attachView call.
        if (mPresenter == null) {
            mPresenter = obtainPresenter();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is released on detach rather than in onDestroyView, so it outlives a view
        // that is torn down and rebuilt.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();//解绑
        this.mUnbinder = null;
    }

    @Override
    public void showLoading() {
        showLoading(Constants.DialogStyle.TYPE_DEFAULT_LOADING);
    }

    @Override
    public void showLoading(int style) {
        if (this.getActivity() != null) {
            // With a BaseActivity host, fragment and host share one dialog; a call made while
            // detached does nothing.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading(style);
            } else {
                if (pd == null) {
                    pd = LoadingDialogUtils.createCatLoadingDialog(this.getActivity(), style);
                } else {
                    pd.setLoadingStyle(style);
                }
                pd.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (this.getActivity() != null) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideLoading();
            } else {
                LoadingDialogUtils.closeDialog(pd);
            }
        }
    }

    @Override
    public void toLogin() {
        if (this.getActivity() != null) {
            // With a host that is not a BaseActivity, the token is cleared and a different login
            // route is opened, and the host is not finished.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).toLogin();
            } else {
                //移除原有token
                SPUtils.put("token", "");
                ARouter.getInstance().build("/common/FastLoginActivity").navigation();
            }
        }
    }

    /**
     * 页面之间跳转
     */
    @Override
    public void toActivity(Class target, Intent intent) {
        // A detached fragment silently drops the navigation request.
        if (getActivity() == null) {
            return;
        }
        intent.setClass(getActivity(), target);
        this.startActivity(intent);
    }

    @Override
    public void toActivityForResult(Class target, Intent intent, int requestCode) {
        if (getActivity() == null) {
            return;
        }
        intent.setClass(getActivity(), target);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void toast(int message) {
        ToastUtils.ToastCenter(message);
    }

    @Override
    public void toast(String message) {
        ToastUtils.ToastCenter(message);
    }

    @Override
    public void finishActivity() {
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    /**
     * 获取上线文环境
     */
    @Override
    public Context getPagerContext() {
        // Throws when detached, matching BaseActivity's behavior for a destroyed page.
        if (getActivity() == null) {
            throw new NullPointerException();
        }
        return getActivity();
    }

}

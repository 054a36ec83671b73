package cn.com.garbera.basecoremodel.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP presenter 基类：持有 view 与 model，收集请求的 Disposable，页面销毁时统一释放。
 * 子类在 setModel() 中创建自己的 model，在 httpError 中处理请求错误。
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V>, LifecycleObserver {
    protected final String TAG = this.getClass().getSimpleName();
    protected V mView;
    private M mModel;
    /**
     * 通过 addModel 登记的额外 model，presenter 销毁时放开引用
     */
    private List<IModel> mModels;
    private CompositeDisposable mCompositeDisposable;

    /**
     * 创建本 presenter 的 model，attachView 或第一次 getModel() 时调用一次
     */
    protected abstract M setModel();

    public M getModel() {
        if (mModel == null) {
            mModel = setModel();
        }
        return mModel;
    }

    /**
     * 登记本 presenter 额外使用的 model
     */
    public void addModel(IModel model) {
        if (mModels == null) {
            mModels = new ArrayList<>();
        }
        mModels.add(model);
    }

    /**
     * 页面的 Context，页面已销毁时 view 会抛出 NullPointerException
     */
    public Context getContext() {
        return mView.getPagerContext();
    }

    @Override
    public void attachView(V view) {
        mView = view;
        // setModel 里除了建 model 还可能准备本 presenter 的数据，接上页面时就建好
        getModel();
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void onStart() {
    }

    /**
     * 收集请求的 Disposable，页面销毁时统一中断
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 中断所有登记过的请求
     */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        unDispose();
        mModel = null;
        if (mModels != null) {
            mModels.clear();
        }
    }

    /**
     * 宿主 ON_DESTROY 时由 BasePresenter_LifecycleAdapter 调用，解除生命周期观察
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}

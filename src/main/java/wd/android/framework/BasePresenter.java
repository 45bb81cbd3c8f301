/*
 * Base for presenters that track network state and open or close screens without transition
 * animations. initPresenter stores the context, reports the current network state, optionally runs
 * initData and registers a ConnectionChangeReceiver that keeps calling notifyNetworkAvailable on
 * connectivity broadcasts. exitPresenter runs releaseData and unregisters that receiver, so it
 * belongs after initPresenter. The start and finish helpers add overridePendingTransition(0, 0)
 * when the context is an Activity.
 */
package wd.android.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.io.Serializable;
import java.util.Map;

import wd.android.framework.util.MyIntent;
import wd.android.util.net.NetworkUtil;

/**
 * 该类是关于表示层一些公共操作类
 *
 */
public abstract class BasePresenter implements IPresenter {

    /**
     * 用于判断activity是否存在
     */
    Context context;

    /**
     * Created only in initPresenter; while null, exitPresenter skips unregistering.
     */
    private ConnectionChangeReceiver receiver;

    @Override
    public void exitPresenter() {
        // Resources are released even when there is no context or receiver.
        releaseData();
        if (context == null || receiver == null)
            return;
        // Errors are swallowed, e.g. the IllegalArgumentException from unregistering a receiver
        // twice.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭当前正在运行的Activity
     *
     * @param context
     */
    public void finish(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
            // Setting both transition resources to 0 right after finish removes the exit
            // animation.
            if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * 初始化加载数据
     */
    protected abstract void initData();

    @Override
    public void initPresenter(Context context, boolean initData) {
        this.context = context;
        if (context == null)
            return;
        // -1000 means no network, as the notifyNetworkAvailable doc states; any other value is
        // passed through as the type.
        int type = NetworkUtil.getNetWorkAvailable(context);
        if (type != -1000) {
            notifyNetworkAvailable(true, type);
        } else {
            notifyNetworkAvailable(false, type);
        }
        // initData runs after the first network notification, so subclasses already know the
        // connection state.
        if (initData) {
            initData();
        }
        try {
            IntentFilter filter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver keeps this presenter to call notifyNetworkAvailable on each broadcast.
            receiver = new ConnectionChangeReceiver(this);
            this.context.registerReceiver(receiver, filter);
        } catch (Exception e) {
        }
    }

    /**
     * 通知网络可用
     *
     * @param available 是否可用
     * @param type      网络类型，-1000表示网络不可用
     */
    protected abstract void notifyNetworkAvailable(boolean available, int type);

    /**
     * 回收释放资源
     */
    protected abstract void releaseData();

    /**
     * 按照目标Activity名称来启动不带关闭动画的页面
     *
     * @param context
     * @param targetActivityClass 要打开的目标Activity类名
     * @param obj                 需要传递的对象数据
     */
    public <T> void startActivity(Context context,
                                  Class<?> targetActivityClass, T obj) {
        MyIntent.startActivity(context, targetActivityClass, obj);

        // This overload always removes the transition for an Activity context.
        if (context instanceof Activity
                && Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 按照目标Activity名称来启动不带关闭动画的页面
     *
     * @param context
     * @param targetActivityClass 要打开的目标Activity类名
     * @param obj                 需要传递的对象数据
     * @param disableAnim
     */
    public <T> void startActivity(Context context,
                                  Class<?> targetActivityClass, T obj, boolean disableAnim) {
        MyIntent.startActivity(context, targetActivityClass, obj, disableAnim);

        // Here the transition is removed only when disableAnim is true.
        if (disableAnim && context instanceof Activity
                && Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 按照目标Activity名称来启动页面(传递Map类型的数据)
     *
     * @param context
     * @param targetActivityClass 要打开的目标Activity名称
     * @param map                 需要传递的对象数据
     */
    public void startActivityWithMap(Context context,
                                     Class<?> targetActivityClass, Map<String, Object> map) {
        // A null context makes this a no-op.
        if (context == null)
            return;
        Intent intent = new Intent(context, targetActivityClass);
        // If the target is already in the task, the activities above it are closed rather than a
        // new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The map must be a Serializable implementation such as HashMap, or the cast throws
        // ClassCastException; the target reads it under this key.
        intent.putExtra("startActivityMapInfo", (Serializable) map);
        context.startActivity(intent);
    }

}

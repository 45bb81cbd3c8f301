/*
 * Serves the settings screen by building its section list and running the version-update check.
 * checkVersion fetches version data over HTTP. On a "success" status, initLoadData stores the
 * payload in MyManager, and an UpgradeHolder creates the shared UpgradeManager and asks it to
 * check for an update. Only after that does getUpgradeManager return a manager.
 */
package wd.android.app.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.wondervolley.http.HttpUtil;
import com.android.wondervolley.http.listener.JsonHttpListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wd.android.app.bean.VersionCheck;
import wd.android.app.global.UrlData;
import wd.android.app.manager.UpgradeManager;
import wd.android.app.model.interfaces.IMySettingsFragmentModel;
import wd.android.custom.MyManager;
import wd.android.framework.util.MyHandler;
import wd.android.util.util.ObjectUtil;

public class MySettingsFragmentModel implements
        IMySettingsFragmentModel {

    private Context mContext;
    private List<Map<String, Object>> data;
    private List<String> textSizeData;
    private Map<String, Object> map;
    private int djtime[];
    /**
     * Stays null until a version check succeeds; UpgradeHolder assigns it.
     */
    public UpgradeManager upgradeManager = null;

    public MySettingsFragmentModel(Context context) {
        this.data = ObjectUtil.newArrayList();
        this.textSizeData = ObjectUtil.newArrayList();
        this.mContext = context;
    }

    /**
     * 检验版本升级 网络请求
     *
     * @param listener
     * @param handler
     */
    @Override
    public void checkVersion(final OnCheckVersionListener listener, final MyHandler handler) {
        HttpUtil.exec(UrlData.versionUpdataUrl, new JsonHttpListener<VersionCheck>() {
            //成功
            @Override
            protected void onSuccess(int statusCode, Map<String, String> headers,
                                     VersionCheck versionCheck, JSONObject response, boolean isFromCache) {
                // The listener gets true only when the status was success and the upgrade check
                // has started. Any other status reports false, and a request failure goes to
                // onFailure with a message instead.
                if (initLoadData(versionCheck)) {  //判断状态是否成功
                    //若有更新就升级
                    new UpgradeHolder(handler).check();
                    listener.onSucess(true);
                } else {
                    listener.onSucess(false);
                }
            }

            //失败
            @Override
            protected void onFailure(Throwable error, VersionCheck tag) {
                listener.onFailure("检测版本失败,请稍候再检测!");
            }
        });
    }

    /**
     * 创建升级管理器并检查更新
     */
    public class UpgradeHolder {
        /**
         * Each successful check replaces the outer upgradeManager with a new one bound to the
         * given handler.
         */
        public UpgradeHolder(MyHandler handler) {
            /**
             * 用来检查和下载新版本
             */
            upgradeManager = new UpgradeManager(handler);
        }

        /**
         * 检查更新
         */
        public void check() {
            upgradeManager.checkSoftUpadte();
        }
    }

    public UpgradeManager getUpgradeManager() {
        return upgradeManager;
    }


    /**
     *版本信息的填充
     */
    final boolean initLoadData(VersionCheck versionCheck) {
        //判断是否版本更新成功
        String status = versionCheck.getStatus();
        // Any status other than exactly "success", including null, returns false and stores
        // nothing. On success the data is serialized to a JSON string and parsed back, so
        // MyManager holds a fastjson object under the "data" key.
        if (!"success".equals(status)) {
            return false;
        }
        //版本信息放进类
        MyManager.putData("data", JSON.parseObject(JSON.toJSONString(versionCheck.getData())));
        return true;
    }


    @Override
    public void initData(onSettingListener listener) {
        // Each call starts a fresh section list. Every section is a map with a "head" title, and
        // the first two also have a "body" of choices; the finished list goes straight to the
        // listener.
        data = ObjectUtil.newArrayList();
        textSizeData.add("小");
        textSizeData.add("中");
        textSizeData.add("大");
        map = ObjectUtil.newHashMap();
        map.put("head", "新闻阅读页字体大小");
        map.put("body", textSizeData);
        data.add(map);
        map = ObjectUtil.newHashMap();
        map.put("head", "屏保待机时间");
        map.put("body", djtime);
        data.add(map);
        map = ObjectUtil.newHashMap();
        map.put("head", "清理缓存");
        data.add(map);
        map = ObjectUtil.newHashMap();
        map.put("head", "意见反馈");
        data.add(map);
        map = ObjectUtil.newHashMap();
        map.put("head", "版本更新检测");
        data.add(map);
        djtime = new int[]{0, 1, 5, 10};
        listener.onSucess(data);
    }

}

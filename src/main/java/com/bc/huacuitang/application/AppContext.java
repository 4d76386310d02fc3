/*
 * Serves as the process-wide Application: at startup it opens a private preferences file,
 * initialises Fresco, sets up the Hyphenate chat client and then EaseUI with a user-profile
 * provider. Chat client setup is skipped in any process whose name is not the package name. The
 * same object persists simple state (login flag, an image flag, the signed-in employee and a
 * message list), the last two as JSON strings, through one shared editor whose setters commit at
 * once.
 */
package com.bc.huacuitang.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.MessageBean;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.StringUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppContext extends Application {


    /**
     * These names form the stored layout of saved state; renaming any of them makes previously
     * saved values unreadable under the new key.
     */
    public static final String SHARE_PREFRENCE_NAME = "settings";
    public static final String KEY_LOGIN = "key_login";
    public static final String KEY_IMG_FLAG = "key_img_flag";
    public static final String KEY_USER = "key_user";
    public static final String KEY_MSG = "key_msg";

    private EaseUI easeUI;
    /**
     * Created once in onCreate and shared by every setter; calling a setter or getter before
     * onCreate has run would dereference null.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSp;
    private EMMessageListener messageListener;
    /**
     * Held per instance, so it marks the chat client as set up only within this process.
     */
    private boolean isInit = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mSp = getSharedPreferences(SHARE_PREFRENCE_NAME, MODE_PRIVATE);
        mEditor = mSp.edit();

        Fresco.initialize(this);

        initEasemob();

        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        // EaseUI is initialised even in processes where initEasemob returned early.
        easeUI = EaseUI.getInstance();
        easeUI.init(this, options);
        setEaseUIProviders();
        setGlobalListeners();

    }

    private void initEasemob() {
        int pid = android.os.Process.myPid();
        String processAppName = getAppName(pid);
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null
                || !processAppName.equalsIgnoreCase(getPackageName()) && !isInit) {
            return;
        }

        if (!isInit) {// 如果环信SDK未初始化
            // SDK初始化
            EMOptions options = new EMOptions();

            // Auto-login, read receipts and delivery receipts are turned on, while friend and
            // group invitations are not accepted automatically.
            options.setAutoLogin(true);
            options.setRequireAck(true);
            options.setRequireDeliveryAck(true);
            options.setRequireDeliveryAck(true);
            options.setAcceptInvitationAlways(false);
            options.setAutoAcceptGroupInvitation(false);
            options.setDeleteMessagesAsExitGroup(false);
            options.allowChatroomOwnerLeave(true);
            EMClient.getInstance().init(this, options);
            // 关闭debug模式
            EMClient.getInstance().setDebugMode(false);


            // Set only after init returns, so an exception thrown inside init leaves the flag
            // false.
            isInit = true;
        }

    }

    protected void setEaseUIProviders() {
        easeUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {

            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }
        });
    }

    /**
     * Gives a profile only for the logged-in chat user; any other name yields null, and a null
     * username throws from equals.
     */
    private EaseUser getUserInfo(String username) {
        EaseUser user = null;
        if (username.equals(EMClient.getInstance().getCurrentUser()))

            user = new EaseUser(username);
        return user;
    }

    /**
     * check the application process name if process name is not qualified, then
     * we think it is a service process and we will not init SDK
     */
    private String getAppName(int pID) {
        // Returns the name of the first running process whose pid matches, or null if none does.
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }

    protected void setGlobalListeners() {
    }

    /**
     * Each call adds a new listener to the chat manager and overwrites the field, so listeners
     * added by earlier calls stay registered.
     */
    protected void registerMessageListener() {
        messageListener = new EMMessageListener() {
            private BroadcastReceiver broadCastReceiver = null;

            @Override
            public void onMessageReceived(List<EMMessage> messages) {

                for (EMMessage message : messages) {
                    EMLog.d("PushSelfShowLog", "onMessageReceived id : " + message.getMsgId());
                    // Any exception from reading the receiverName attribute is swallowed so one
                    // message without it does not end the loop.
                    try {
                        Log.i("TAG", message.getStringAttribute("receiverName") + "----");
                    } catch (Exception e) {

                    }
                    Log.i("TAG", JsonUtils.toJson(messages));
                    String hxIdFrom = message.getFrom();

                    EaseUser easeUser = new EaseUser(hxIdFrom);

                }

            }


            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    EMLog.d("PushSelfShowLog", "receive command message");
                }
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * commit writes synchronously, so the flag is stored by the time this returns.
     */
    public void setLoginState(boolean bool) {
        mEditor.putBoolean(KEY_LOGIN, bool);
        mEditor.commit();
    }

    public boolean getImgFlag() {
        return mSp.getBoolean(KEY_IMG_FLAG, false);
    }

    public void setImgFlag(boolean bool) {
        mEditor.putBoolean(KEY_IMG_FLAG, bool);
        mEditor.commit();
    }

    public boolean getLoginState() {
        return mSp.getBoolean(KEY_LOGIN, false);
    }

    /**
     * An empty stored string, including the default when nothing was saved, means no employee and
     * yields null.
     */
    public EmployeeBean getEmployee() {
        EmployeeBean employeeBean;
        String jsonStr = mSp.getString(KEY_USER, "");
        if (StringUtil.isEmpty(jsonStr)) {
            employeeBean = null;
        } else {
            employeeBean = JsonUtils.fromJson(jsonStr, EmployeeBean.class);
        }

        return employeeBean;

    }


    public void setEmployee(EmployeeBean bean) {
        if (bean == null) {
            // Clearing stores an empty string rather than removing the key; getEmployee treats
            // that the same as never set.
            mEditor.putString(KEY_USER, "");
        } else {
            mEditor.putString(KEY_USER, JsonUtils.toJson(bean));
        }

        mEditor.commit();
    }


    public List<MessageBean> getMsgs() {
        List<MessageBean> list;
        String str = mSp.getString(KEY_MSG, "");

        // When nothing is stored the caller gets a new empty list, not null.
        if (StringUtil.isEmpty(str)) {
            list = new ArrayList<MessageBean>();
        } else {
            list = JsonUtils.fromJsonList(str, MessageBean.class);
        }

        return list;

    }

    public void setMsgs(List<MessageBean> list) {
        if (list == null) {
            // A null list is saved as an empty string, so it reads back as an empty list.
            mEditor.putString(KEY_MSG, "");
        } else {
            mEditor.putString(KEY_MSG, JsonUtils.toJson(list));
        }
        mEditor.commit();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex is installed here, before onCreate runs, so classes in secondary dex files can
        // load when Fresco and the chat SDK start.
        MultiDex.install(this);
    }
}

/*
 * Hosts four tab fragments and runs start-up work. initFragment builds a fixed list of four
 * fragments and commits the one at lastSelectedPosition. Later tab clicks hide the current
 * fragment and show or add the chosen one, so each fragment is created once and kept. On start it
 * either shows a full-screen video ad or opens a URL left by a tapped notification, then shows the
 * update badge and a one-time prompt about notification permission. Event-bus messages about going
 * to background or foreground start and stop a repeating local notification, and a second back
 * press within 2000 ms exits.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.MiddleFragment;
import com.vr9.cv62.tvl.fragment.NewSettingFragment;
import com.vr9.cv62.tvl.fragment.ToolFragment;
import com.vr9.cv62.tvl.unlock.StartServiceUtil;
import com.vr9.cv62.tvl.utils.CommonUtil;
import com.vr9.cv62.tvl.utils.DialogUtils;
import com.vr9.cv62.tvl.utils.JPushUtil;
import com.vr9.cv62.tvl.utils.NotificationUtil;
import com.vr9.cv62.tvl.utils.eventBus.MessageEvent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @BindView(R.id.rbt_main_home)
    RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_see_point)
    RadioButton rbt_main_see_point;
    @BindView(R.id.rbt_main_policy)
    RadioButton rbt_main_policy;
    @BindView(R.id.rbt_main_setting)
    RadioButton rbt_main_setting;
    @BindView(R.id.rl_main_policy)
    RelativeLayout rl_main_policy;
    @BindView(R.id.csl_home_bg)
    ConstraintLayout csl_home_bg;
    @BindView(R.id.viewTag)
    View viewTag;
    @BindView(R.id.iv_new_update)
    ImageView iv_new_update;
    /**
     * The fragments are created with the activity and held in final fields, so the list indices
     * always refer to these same instances across tab switches.
     */
    private final HomeFragment homeFragment = new HomeFragment();
    private final ToolFragment toolFragment = new ToolFragment();
    private final MiddleFragment middleFragment = new MiddleFragment();
    private final NewSettingFragment newSettingFragment = new NewSettingFragment();

    private FragmentManager fm;
    // fragment集合
    private ArrayList<Fragment> fragments;
    private long mExitTime;
    /**
     * Index into fragments of the fragment now shown. toggleFragment reads it to know which
     * fragment to hide.
     */
    private int lastSelectedPosition = 0;
    /**
     * The tab indices must match the order in which getFragments adds fragments: home 0, tool 1,
     * middle 2, setting 3.
     */
    private static final int HOMEFRAGMENT = 0;
    private static final int SEEPOINT = 1;
    private static final int POLICY = 2;
    private static final int SETTINGFRAGMENT = 3;
    /**
     * Lets showMyNotificationDialog run at most once per activity instance.
     */
    private boolean showNotify = false;
    private Handler notifyHandler = new Handler();
    /**
     * Posts a notification, then re-posts itself every 40000 ms. It keeps firing until
     * removeCallbacks is called from the event handler or onDestroy.
     */
    private Runnable notifyRunnable = new Runnable() {
        public void run() {
            Log.e("hhc", "发送通知");
            NotificationUtil.setNewNotifications(MainActivity.this);
            //这句是重复执行的关键，延时40秒执行
            notifyHandler.postDelayed(this, 40000);
        }
    };

    @Override
    protected void initAnylayerShow() {
        super.initAnylayerShow();
        // The notification prompt is posted with a 300 ms delay on a new Handler, so it runs after
        // the rest of this method.
        new Handler().postDelayed(() -> {
            // 通知提示开启弹窗
            showMyNotificationDialog();
        }, 300);

        // Both config values are parsed as integers. If the remote version is higher, the update
        // icon replaces viewTag, and App.isOldUpdate stops onResume from toggling viewTag. For
        // example, 12 against 11 shows the icon, while 11 against 11 clears the flag.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            showUpdateTips();
        } else {
            App.isOldUpdate = false;
        }
    }

    private void showUpdateTips() {
        App.isOldUpdate = true;
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initFragment();// 初始化选项卡切换
        initIntoType();
        createNotifyEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (homeFragment != null) homeFragment.onResume();
        // viewTag is shown only while the stored PrivacyPolicy preference differs from the remote
        // config value under the same key. It is left alone while an update is pending.
        if (!App.isOldUpdate) {
            String updateVersionKey = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String mPrivacyPolicy = PreferenceUtil.getString("PrivacyPolicy", "");
            if (updateVersionKey.equals(mPrivacyPolicy)) {
                viewTag.setVisibility(View.GONE);
            } else {
                viewTag.setVisibility(View.VISIBLE);
            }
        }
    }

    // 初始化选项卡切换的布局
    private void initFragment() {
        // The first fragment committed is fragments[lastSelectedPosition], which is 0 (home) at
        // this point, and toggleState checks the matching radio button.
        fragments = getFragments();
        fm = getSupportFragmentManager();
        //开启事务
        FragmentTransaction fmTransaction = fm.beginTransaction();
        //设置第一个要显示的Fragment
        fmTransaction.replace(R.id.tb, fragments.get(lastSelectedPosition));
        fmTransaction.commit();
        toggleState(true, false, false, false);
    }

    /**
     * Each branch switches the fragment and then sets the four radio buttons so that exactly one
     * is checked. toggleFragment has already updated lastSelectedPosition.
     */
    @OnClick({R.id.rl_main_home, R.id.rl_main_see_point, R.id.rl_main_policy, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_main_home:
                toggleFragment(HOMEFRAGMENT);
                toggleState(true, false, false, false);
                lastSelectedPosition = HOMEFRAGMENT;
                break;
            case R.id.rl_main_see_point:
                toggleFragment(SEEPOINT);
                toggleState(false, true, false, false);
                lastSelectedPosition = SEEPOINT;
                break;
            case R.id.rl_main_policy:
                JPushUtil.jPushNewUserAnalyze("008-1.30600.0-function","type","点击“政策详解”tab");
                toggleFragment(POLICY);
                toggleState(false, false, true, false);
                lastSelectedPosition = POLICY;
                break;
            case R.id.rl_main_setting:
                toggleFragment(SETTINGFRAGMENT);
                toggleState(false, false, false, true);
                lastSelectedPosition = SETTINGFRAGMENT;
                break;
        }
    }

    /**
     * 切换fragmnet
     *
     * @param position 需要显示的位置
     */
    private void toggleFragment(int position) {
        FragmentTransaction fmTransaction = fm.beginTransaction();//获取事物
        Fragment frt = fragments.get(position);
        // A fragment that was added before is only shown again, so it keeps its state; one not yet
        // added is added to container tb. The previous fragment is hidden in both cases, so
        // tapping the current tab hides and reshows the same fragment.
        if (frt.isAdded())
            fmTransaction.hide(fragments.get(lastSelectedPosition)).show(frt);
        else
            fmTransaction.hide(fragments.get(lastSelectedPosition)).add(R.id.tb, frt);
        // Lets the commit go through even after the activity's state is saved, at the cost of
        // losing the change if the activity is later restored.
        fmTransaction.commitAllowingStateLoss();
        lastSelectedPosition = position;
    }

    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        //首页
        arrayList.add(homeFragment);
        arrayList.add(toolFragment);
        arrayList.add(middleFragment);
        //政策详解
        String showServiceTab = BFYConfig.getOtherParamsForKey ("showServiceTab", "off");
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || !showServiceTab.equals("on")) {
            rl_main_policy.setVisibility(View.GONE);
        }
        //设置
        arrayList.add(newSettingFragment);
        return arrayList;
    }

    private void toggleState(boolean homeState, boolean seePointState, boolean policyState, boolean settingState) {
        rbt_main_home.setChecked(homeState);
        rbt_main_see_point.setChecked(seePointState);
        rbt_main_policy.setChecked(policyState);
        rbt_main_setting.setChecked(settingState);
    }

    private void initIntoType() {
        // appNotifyType 0 means a normal launch and 1 a launch from a notification; any other
        // value does nothing. It is reset to 0 afterwards, so a later creation of this activity
        // counts as a normal launch.
        if (App.appNotifyType == 0) {
            Log.e("hhc", "用户正常启动进入");
            showNewInsertAd();
        } else if (App.appNotifyType == 1) {
            Log.e("hhc", "用户点击通知进入");
            openUrl(PreferenceUtil.getString("notifyUrl", ""));
        }
        App.appNotifyType = 0;
    }

    private void showNewInsertAd () {
        // Runs for non-VIP users only. The two analytics events mark the request and a successful
        // show; close and error are ignored.
        if(!CommonUtil.isVip()){
            JPushUtil.jPushNewUserAnalyze("006-1.30600.0-new2");
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void onRewardSuccessShow() {
                    JPushUtil.jPushNewUserAnalyze("007-1.30600.0-new3");
                }

                @Override
                public void OnClose() {
                }

                @Override
                public void error(boolean show, String error, int errorCode) {
                }
            });
        }
    }

    //通过 uri 打开网页服务
    private void openUrl(String url) {
        // An empty URL, the default when no notifyUrl was stored, opens nothing. Otherwise the URL
        // is passed to UrlActivity through the myUrl preference, not an intent extra.
        if (isFinishing()) return;
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl", url);
            startActivity(new Intent(MainActivity.this, UrlActivity.class));
        }
    }

    // 通知权限关闭的自动提示
    private void showMyNotificationDialog() {
        if (showNotify) return;
        showNotify = true;
        // allowNotify starts true and is set to false the first time notifications are found
        // disabled, so the dialog appears at most once across launches.
        if (!PreferenceUtil.getBoolean("allowNotify", true)) {
            return;
        }
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);  //创建一个NotificationManagerCompat对象
        boolean isOpened = notification.areNotificationsEnabled();
        if (!isOpened) {
            PreferenceUtil.put("allowNotify", false);
            DialogUtils.showNotification(this);
        }
    }

    /**
     * 退出时提示
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press, or one more than 2000 ms after the last, only shows a toast and
            // records the time. A press within 2000 ms starts the keep service with "finish" and
            // finishes the activity. Returning true consumes the back key in both cases.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                StartServiceUtil.startKeepService(this,"finish");
                finish();//退出程序
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void createNotifyEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(MessageEvent messageEvent) {
                // intoFore stops the repeating notifications. intoBack restarts them after 10000 ms
                // for non-VIP users. Removing the runnable first keeps only one copy queued.
                if (messageEvent.getMessage() == MessageEvent.intoFore) {
                    if (notifyHandler != null)
                        notifyHandler.removeCallbacks(notifyRunnable);
                } else if (messageEvent.getMessage() == MessageEvent.intoBack) {
                    if (notifyHandler != null) {
                        notifyHandler.removeCallbacks(notifyRunnable);
                        if (!CommonUtil.isVip()){
                            notifyHandler.postDelayed(notifyRunnable, 10000);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending or repeating notification runnable so it stops once the activity is
        // gone.
        if(notifyHandler != null) notifyHandler.removeCallbacks(notifyRunnable);
    }

}

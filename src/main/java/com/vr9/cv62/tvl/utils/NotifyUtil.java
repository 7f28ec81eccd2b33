/*
 * Drives the privacy consent and runtime permission dialogs. showNoticeDialog presents agreement
 * text with clickable user agreement and privacy policy links; refusing it opens
 * showNoticeDialog2, and both report through one DialogClickInterface. permissionRequest checks
 * permissions, shows an explanation layer at most once per preference key, asks the system and
 * relays the outcome through IHomePermissionCallback. The static layer fields keep the latest
 * layers so the close methods can dismiss them from elsewhere, and noticeAnyLayer is shared by the
 * notice and permission dialogs, so whichever was bound last is the one closed.
 */
package com.vr9.cv62.tvl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.Enum.UrlType;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.AppUtils;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/*
 *@desc: 通知类  包括授权弹窗
 * */

public class NotifyUtil {

    private static AnyLayer noticeAnyLayer;
    private static AnyLayer noticeTwoAnyLayer;

    /**
     * Dismisses only when a layer was stored and is still showing, so calling it twice, or before
     * any dialog was shown, does nothing.
     */
    public static void closeNoticeDialog() {
        if (noticeAnyLayer != null && noticeAnyLayer.isShow()) {
            noticeAnyLayer.dismiss();
        }
    }

    public static void closeNoticeTwoDialog() {
        if (noticeTwoAnyLayer != null && noticeTwoAnyLayer.isShow()) {
            noticeTwoAnyLayer.dismiss();
        }
    }

    /**
     * c must be a BaseActivity, since bindData casts it to add the scale touch effect to both
     * buttons. Outside taps and back cannot close the layer; only the two buttons can.
     */
    public static void showNoticeDialog(Context c, DialogClickInterface dialogClickInterface) {
        AnyLayer.with(c)
                .contentView(R.layout.dialog_notice)
                .backgroundColorInt(ContextCompat.getColor(c, R.color.cl_90000))
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .bindData(anyLayer -> {

                })
                .onClick(R.id.tvKnow, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Agreeing dismisses first and then reports onKnow, so the caller acts
                        // after the layer is gone.
                        anyLayer.dismiss();
                        dialogClickInterface.onKnow();
                    }
                })
                .onClick(R.id.tvRefuse, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Refusing does not report onRefused yet. It swaps this layer for the
                        // second notice and forwards that dialog's outcome to the same listener.
                        anyLayer.dismiss();
                        showNoticeDialog2(c, new DialogClickInterface() {
                            @Override
                            public void onKnow() {
                                dialogClickInterface.onKnow();
                            }

                            @Override
                            public void onRefused() {
                                dialogClickInterface.onRefused();
                            }
                        });
                    }
                })
                .bindData(anyLayer -> {
                    // Captured for closeNoticeDialog; permissionRequest later overwrites the same
                    // field.
                    noticeAnyLayer = anyLayer;
                    TextView tvKnow = anyLayer.getView(R.id.tvKnow);
                    TextView tvRefuse = anyLayer.getView(R.id.tvRefuse);
                    ((BaseActivity) c).addScaleTouch(tvKnow);
                    ((BaseActivity) c).addScaleTouch(tvRefuse);
                    // The message is built from spans so the two bracketed titles become links;
                    // each gets its own SpannableClickable, with position 1 for the user agreement
                    // and 2 for the privacy policy.
                    String appName = AppUtils.getAppName();
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("感谢您使用").append(appName);
                    builder.append("!\n为了更好的保护您的个人信息安全，希望您仔细阅读");
                    builder.append(setClickableSpan(c, "《用户协议》", 1)).append("和");
                    builder.append(setClickableSpan(c, "《隐私政策》", 2)).append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。");
                    TextView tvContent = anyLayer.getView(R.id.tvContent);
                    // LinkMovementMethod is what lets the ClickableSpans receive taps, and the
                    // transparent highlight stops a tapped link from flashing a selection color.
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvContent.setHighlightColor(Color.TRANSPARENT);
                    tvContent.setText(builder);
                    // The three tip lines stay visible only when App reports
                    // isApplyInitPermission; otherwise they are removed from the layout.
                    if (!App.getInstance().isApplyInitPermission) {
                        anyLayer.getView(R.id.tv_tips_1).setVisibility(View.GONE);
                        anyLayer.getView(R.id.tv_tips_2).setVisibility(View.GONE);
                        anyLayer.getView(R.id.tv_tips_3).setVisibility(View.GONE);
                    }
                })
                .show();
    }

    /**
     * Second-chance notice: agreeing dismisses it and reports onKnow, but refusing reports
     * onRefused and leaves the layer showing. The caller then decides what to do next and can use
     * closeNoticeTwoDialog to remove the layer.
     */
    public static void showNoticeDialog2(Context c, DialogClickInterface dialogClickInterface) {
        AnyLayer.with(c)
                .contentView(R.layout.dialog_notice_two)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(c, R.color.cl_90000))
                .onClick(R.id.tvKnow, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                        dialogClickInterface.onKnow();
                    }
                })
                .onClick(R.id.tvRefuse, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        dialogClickInterface.onRefused();
                    }
                })
                .bindData(anyLayer -> {
                    noticeTwoAnyLayer = anyLayer;
                    TextView tvKnow = anyLayer.getView(R.id.tvKnow);
                    TextView tvRefuse = anyLayer.getView(R.id.tvRefuse);
                    ((BaseActivity) c).addScaleTouch(tvKnow);
                    ((BaseActivity) c).addScaleTouch(tvRefuse);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("需同意");
                    builder.append(setClickableSpan(c, "《用户协议》", 1)).append("和");
                    builder.append(setClickableSpan(c, "《隐私政策》", 2)).append("后我们才能继续为您提供服务");
                    TextView tvContent = anyLayer.getView(R.id.tvContent);
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvContent.setHighlightColor(Color.TRANSPARENT);
                    tvContent.setText(builder);
                })
                .show();
    }

    /**
     * Holds the last shouldShowRequestPermissionRationale answer. permissionRequest resets it to
     * true before each request that reaches the dialog, so a false value from an earlier request
     * cannot mark the current one.
     */
    private static boolean flag;

    /**
     * 权限验证
     */
    public static boolean checkPermission(Context context, String[] permission) {
        // Returns false at the first permission that is not granted; an empty array returns true.
        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(context, permission[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void permissionRequest(Context context, final String key, int permissionRequestCode, String info, String[] permission, final IHomePermissionCallback iHomePermissionCallback) {
        // When every permission is already granted, success is reported at once with no dialog.
        // Because an empty array also passes here, permission[0] below always exists.
        if (checkPermission(context, permission)) {
            iHomePermissionCallback.onResult(true);
            return;
        }
        flag = true;
        // key records that the explanation dialog was already answered, by allow or deny. Once it
        // is set, later calls report failure without showing the dialog or asking the system
        // again.
        boolean result = PreferenceUtil.getBoolean(key, false);
        if (result) {
            iHomePermissionCallback.onResult(false);
            return;
        }
        AnyLayer.with(context)
                .contentView(R.layout.dialog_permission_tip)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(ContextCompat.getColor(context, R.color.cl_90000))
                .onClick(R.id.tvAllow, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        ((BFYBaseActivity) context).permissionsLinsten = (requestCode, permissions, grantResults) -> {
                            if (requestCode == permissionRequestCode) {
                                if (checkPermission(context, permission)) {
                                    iHomePermissionCallback.onResult(true);
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // 用户拒绝过这个权限了，应该提示用户，为什么需要这个权限
                                        flag = ((Activity) context).shouldShowRequestPermissionRationale(permission[0]);
                                    }
                                    //弹过窗口
                                    if (PreferenceUtil.getBoolean("needPermissionTips" + permission[0], false)) {
                                        iHomePermissionCallback.onResult(false);
                                    }
                                    // A false rationale after a denial leads to storing
                                    // needPermissionTips for the first permission only. The check
                                    // above runs before this put, so the denial that first stores
                                    // the key reports no result itself; later denials report
                                    // onResult(false).
                                    if (!flag) {
                                        PreferenceUtil.put("needPermissionTips" + permission[0], true);
                                    }
                                }
                            }
                        };
                        // The listener is installed before requestPermissions, so it is already in
                        // place when the result arrives. key is then stored so the explanation
                        // never shows again.
                        ActivityCompat.requestPermissions((Activity) context, permission, permissionRequestCode);
                        PreferenceUtil.put(key, true);
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.tvDeny, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Denying reports failure at once and also stores key, so later calls for
                        // this key skip both the dialog and the system prompt.
                        iHomePermissionCallback.onResult(false);
                        PreferenceUtil.put(key, true);
                        anyLayer.dismiss();
                    }
                })
                .bindData(anyLayer -> {
                    // Stored in the same field as the notice dialog, so closeNoticeDialog also
                    // closes this layer.
                    noticeAnyLayer = anyLayer;
                    TextView tvContent = anyLayer.getView(R.id.tvContent);
                    tvContent.setText(info);

                })
                .show();
    }

    private static SpannableString setClickableSpan(Context c, String s, int position) {
        SpannableString spannableString = new SpannableString(s);
        // The link color comes from cl_00A938 and the span covers the whole string.
        // EXCLUSIVE_EXCLUSIVE keeps text appended next to it, such as "和", outside the link.
        SpannableClickable clickable = new SpannableClickable(c, ContextCompat.getColor(c, R.color.cl_00A938), position);
        spannableString.setSpan(clickable, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Link span for the consent text; it keeps its own last tap time and the position that selects
     * which page to open.
     */
    private static class SpannableClickable extends ClickableSpan {
        private Context context;
        private int textColor;
        private int position;
        private long currentTime;

        SpannableClickable(Context context, int color, int position) {
            this.context = context;
            this.textColor = color;
            this.position = position;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Taps within 500 ms of the previous accepted tap on this span are ignored.
            // currentTime starts at 0, so the first tap always passes.
            if ((System.currentTimeMillis() - currentTime) < 500) return;
            currentTime = System.currentTimeMillis();
            // Links open only when the dialog was shown from SplashActivity; from any other
            // context a tap does nothing. Position 1 opens the user agreement, and any other value
            // opens the privacy policy.
            if (context instanceof SplashActivity) {
                if (position == 1) {
                    //用户协议
                    BFYMethod.openUrl((SplashActivity) context, UrlType.UrlTypeUserAgreement);
                } else {
                    //隐私政策
                    BFYMethod.openUrl((SplashActivity) context, UrlType.UrlTypePrivacy);
                }
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Calling super first applies the default link style, which bold, the stored color and
            // an underline then override; clearing the shadow layer removes any text shadow from
            // the link.
            super.updateDrawState(ds);
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            ds.setColor(textColor);
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    }

    /**
     * Receives true when every requested permission is granted and false on the paths where
     * permissionRequest reports refusal.
     */
    public interface IHomePermissionCallback {
        void onResult(boolean isSuccess);
    }
}

/*
 * Builds a screen of system-setting shortcuts from a config the server sends for this device.
 * onCreate reads the SDK level and the lower-cased brand and asks ApiUrls for the phone config.
 * Nothing is added to the screen until upload receives a success for the getphonedata tag.
 * renderConfig then adds a description row plus one row per action, and sets each row's view id to
 * its action index. handleAction turns an action into an Intent. It runs once per row with isJump
 * false to decide visibility and again with isJump true on a tap, falling back to the app details
 * screen when the intent fails or also resolves to one of this app's activities.
 */
package com.braviro.mobile.score.activity.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.ResponseProto;
import com.braviro.mobile.score.protobuf.config.AndroidManageConfig;
import com.braviro.webview.base.WebViewFragment;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.HashMap;
import java.util.List;

public class InformManagerActivity extends BaseActivity implements Uploader{
    WebViewFragment webViewFragment;
    int sdkVersion;
    /**
     * Lower-cased once, so the brand comparison in handleAction ignores case.
     */
    String brand;
    /**
     * Null until a successful response is parsed; handleAction reads it without a check, since
     * rows and their click listeners exist only after renderConfig ran on a non-null config.
     */
    AndroidManageConfig config;
    ConstraintLayout rootLayout;
    LinearLayout  contentLayout;
    FrameLayout webViewContainer;

    @Override
    public void onCreate(Bundle paramBundle){
        super.onCreate(paramBundle);
        setContentView(R.layout.inform_managerment_activity);
        initDeviceInfo();
        refreshPermissionStatus();
        initViews();
    }

    private void initDeviceInfo(){
        sdkVersion = Build.VERSION.SDK_INT;
        brand = Build.BRAND.toLowerCase();
    }

    private void initViews(){
        rootLayout = findViewById(R.id.cl_inform);
        contentLayout = findViewById(R.id.ll_informcontent);
        webViewContainer = findViewById(R.id.fl_WebView);
        webViewContainer.setVisibility(View.GONE);
    }

    /**
     * Sends the brand, a fixed package name, this app's uid, a package: URI for this app, the
     * default category and the SDK level; upload acts only on replies tagged getphonedata.
     */
    private void refreshPermissionStatus(){
        ApiUrls.requestPhoneConfig(InformManagerActivity.this
                ,brand
                ,"com.deesport"
                , getApplicationInfo().uid
                , "package:" + getPackageName()
                , new String[] {"android.intent.category.DEFAULT"}
                , sdkVersion);
    }

    /**
     * The bytes are parsed as a ResponseProto whose payload holds the AndroidManageConfig; a
     * malformed payload is printed and leaves the screen without rows.
     */
    @Override
    public void upload(String status, String str, byte[] result, int id, String startTag, String endTag){
        if(startTag.equals("getphonedata") && ErrorCodes.isSuccessCode(status)) {
            try {
                ResponseProto proto = ResponseProto.parseFrom(result);
                config = AndroidManageConfig.parseFrom(proto.getPayload());
                renderConfig();
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
         }
    }

    private void renderConfig(){
        if(config==null){
            return;
        }
        if (config.getDescription() != null && !config.getDescription().equals("")) {
            View view_info = LayoutInflater.from(this).inflate(R.layout.inform_managerment_info_item, null);
            TextView textDesc = view_info.findViewById(R.id.tv_inform_desc);
            textDesc.setText(config.getDescription());
            contentLayout.addView(view_info);
        }

        if (config.getActionsCount() > 0) {
            for (int i = 0; i < config.getActionsCount(); i++) {
                AndroidManageConfig.ActionItem item = config.getActions(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.inform_managerment_set_item, null);
                TextView textTitle = itemView.findViewById(R.id.tv_setinform_title);
                TextView textDesc = itemView.findViewById(R.id.tv_setinform_desc);
                ConstraintLayout constraintLayout = itemView.findViewById(R.id.cl_setinform);
                TextView tvRightTip = itemView.findViewById(R.id.tv_rightTip);
                textTitle.setText(item.getTitle());

                if (item.getSubTitle() != null && !item.getSubTitle().equals("")) {
                    textDesc.setVisibility(View.VISIBLE);
                    textDesc.setText(item.getSubTitle());
                } else {
                    textDesc.setVisibility(View.GONE);
                }
                // The row id is the action index, which onActionClick passes to handleAction, so
                // ids run 0, 1, 2 and so on across the rows.
                constraintLayout.setId(i);
                constraintLayout.setOnClickListener(itemClickListener);
                contentLayout.addView(itemView);

                // The margins extra holds four comma-separated dp values in left, top, right,
                // bottom order; "8,4,8,4" gives 8dp left and right and 4dp top and bottom. Any
                // other count of parts, including the empty default that splits into one part,
                // leaves the margins alone.
                HashMap<String, String> extraList = parseExtras(item);
                String margins = getParamOrDefault(extraList, "margins", "");
                String[] items = margins.split(",");
                if (items.length == 4) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) constraintLayout.getLayoutParams();
                    layoutParams.setMargins(toPixels(items[0]), toPixels(items[1]), toPixels(items[2]), toPixels(items[3]));
                    constraintLayout.setLayoutParams(layoutParams);
                }
                // A noRightTip value of "1" hides the right tip; any other value, or none, shows
                // it.
                tvRightTip.setVisibility(getParamOrDefault(extraList, "noRightTip", "").equals("1") ? View.GONE : View.VISIBLE);
                // The first action is always shown. Later rows are shown only when handleAction,
                // in check mode, finds an intent that resolves outside this app, so an action 2
                // whose intent resolves nowhere gets a hidden row.
                boolean show = handleAction(i, false);
                itemView.setVisibility(show||i==0?View.VISIBLE:View.GONE);
            }
        }
    }

    View.OnClickListener itemClickListener =(v) ->{
        onActionClick(v);
    };

    private void onActionClick(View v) {
        handleAction(v.getId(),true);
    }

    /**
     * With duplicate keys, the last value wins.
     */
    private HashMap<String,String> parseExtras(AndroidManageConfig.ActionItem item){
        List<AndroidManageConfig.Extra> extraList=item.getIntent().getExtraListList();
        HashMap<String,String> extraMap = new HashMap<String, String>();
        for (int i=0;i<extraList.size();i++){
         extraMap.put(extraList.get(i).getKey(),extraList.get(i).getValue());
        }
        return extraMap;
    }

    private String getParamOrDefault(HashMap<String, String> extraList,String key, String defValue) {
        String v  = extraList.get(key);
        if(v!=null){
            return v;
        }
        return defValue;
    }

    /**
     * Each margin part is parsed with parseFloatSafe and converted from dp to pixels for this
     * context.
     */
    private int toPixels(String margin){
      return  NumberUtil.dpToPx(this,NumberUtil.parseFloatSafe(margin));
    }

    /**
     * With isJump false it only reports whether the built intent resolves outside this app. With
     * isJump true it starts that intent or opens app settings, and returns false. handled records
     * whether any intent field was filled, so an action with none of them does nothing.
     */
    private boolean handleAction(int index,boolean isJump){
        AndroidManageConfig.ActionItem item  = config.getActions(index);
        if(item==null){
            return false;
        }
        try{
            Intent intent = new Intent();
            if(item.getIntent()!=null){
                boolean handled=false;

                if(item.getIntent().getAction()!= null && !item.getIntent().getAction().equals("")){
                    intent.setAction(item.getIntent().getAction());
                    handled=true;
                }
                if(item.getIntent().getComponent()!=null &&
                        !TextUtils.isEmpty(item.getIntent().getComponent().getPkg()) &&
                        !TextUtils.isEmpty(item.getIntent().getComponent().getCls()
                    )
                ){
                    intent.setComponent(new ComponentName(item.getIntent().getComponent().getPkg(),item.getIntent().getComponent().getCls()));
                    handled=true;
                }
                if(item.getIntent().getExtraListCount()>0){
                    for(int x =0;x<item.getIntent().getExtraListCount();x++){
                        // The app_uid key gets this app's uid as an int instead of the configured
                        // string value.
                        if(item.getIntent().getExtraList(x).getKey().equals("app_uid")){
                            intent.putExtra(item.getIntent().getExtraList(x).getKey(), getApplicationInfo().uid);
                        }else{
                            intent.putExtra(item.getIntent().getExtraList(x).getKey(), item.getIntent().getExtraList(x).getValue());
                        }
                    }
                    handled=true;
                }
                //判断是intent设定了action是否能找到对应的activity，找不到的话，尝试从data中获取
                if(getPackageManager().resolveActivity(intent,0)==null && !TextUtils.isEmpty(item.getIntent().getData())){
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse(item.getIntent().getData()));
                    handled=true;
                }
                // Categories are added after the resolve test above, so that test runs without
                // them.
                if(item.getIntent().getCategoriesCount()>0){
                    for (int i=0;i<item.getIntent().getCategoriesCount();i++){
                        intent.addCategory(item.getIntent().getCategories(i));
                    }
                    handled=true;
                }
                if (handled){
                    if(resolvesOutsideApp(intent)){
                        if(isJump){
                            // For the first action on a device whose brand matches this string, a
                            // tap opens app settings instead of the resolved intent.
                            if(brand.equals("xiaomi") && index==0){
                                openAppSettings();
                            }else{
                                startActivity(intent);
                            }
                        }else{
                            return true;
                        }
                    }else{
                        // An intent that resolves nowhere, or also to an activity of this app,
                        // opens app settings on a tap instead.
                        if(isJump){
                            openAppSettings();
                        }
                    }
                }

            }
        }catch (Exception e){
            // Any exception while building or starting the intent falls back to app settings on a
            // tap, and to false in check mode.
            if(isJump) {
                openAppSettings();
            }
        }
        return false;
    }

    /**
     * True only when some activity resolves the intent and none of the matching activities belong
     * to this package. An intent matched by both a system screen and one of this app's own
     * activities gives false.
     */
    private boolean resolvesOutsideApp(Intent intent){
        PackageManager pm = getPackageManager();
        if (pm.resolveActivity(intent, 0) == null) {
            return false;
        }
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if (info.activityInfo != null && getPackageName().equals(info.activityInfo.packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tries the app details screen for this package first, then the app notification settings with
     * package and uid extras, and shows a toast if both fail to start.
     */
    private void openAppSettings(){
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }catch (Exception e){
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            }catch (Exception ex){
                showToast(getResString(R.string.permission_jump_error));
            }
        }
    }
}

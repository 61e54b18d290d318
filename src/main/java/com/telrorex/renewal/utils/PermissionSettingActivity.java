/*
 * Shows a screen saying camera or library access was denied, with a button that opens this app's
 * system settings page. start passes the type in an extra, and initData finishes at once when the
 * extra is missing or empty. initView picks the icon, title and explanation for the type. Close
 * finishes the screen; the settings button opens the app details page and then finishes.
 */
package com.telrorex.renewal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.UserManager;
import com.telrorex.renewal.databinding.ActivityPermissionSettingBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingActivity;

public class PermissionSettingActivity extends BaseDataBindingActivity<ActivityPermissionSettingBinding> {

    public static final String TYPE_PERMISSION_CAMERA = "TYPE_PERMISSION_CAMERA";
    public static final String TYPE_PERMISSION_LIBRARY = "TYPE_PERMISSION_LIBRARY";

    private static final String EXTRA_TYPE_PERMISSION = "EXTRA_TYPE_PERMISSION";

    public static void start(Context context, String typePermission){
        Intent intent = new Intent(context, PermissionSettingActivity.class);
        intent.putExtra(EXTRA_TYPE_PERMISSION, typePermission);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public void initData() {
        String type =getIntent().getStringExtra(EXTRA_TYPE_PERMISSION);

        if(TextUtils.isEmpty(type)){
            finish();
            return;
        }

        initView(type);


    }

    private void initView(String type){
        int icon = 0;
        int title = 0;
        int introudce = 0;

        // Only TYPE_PERMISSION_CAMERA and TYPE_PERMISSION_LIBRARY set resource ids here.
        switch (type){
            case TYPE_PERMISSION_CAMERA:
                icon = R.drawable.camera_material_blue;
                title = R.string.str_cant_access_to_camera;
                introudce =  R.string.str_introduce_camera_goto_setting;
                break;
            case TYPE_PERMISSION_LIBRARY:
                icon = R.drawable.ic_library_blue;
                title = R.string.str_cant_access_to_library;
                introudce = R.string.str_introduce_library_goto_setting;
                break;
        }

        mBinding.imgIc.setImageResource(icon);
        mBinding.tvCantAccess.setText(title);
        mBinding.tvIntroducePermission.setText(introudce);

        mBinding.btnClose.setOnClickListener(view -> finish());
        mBinding.btnGotoSetting.setOnClickListener(view -> gotoSetting());

    }

    /**
     * The "package" URI points the settings screen at this app. finish() keeps this screen from
     * showing again on return.
     */
    private void gotoSetting() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Reapplies the stored user language after a configuration change, so text resources keep the
     * chosen language rather than the new configuration's locale.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageUtil.changeLanguage(this, UserManager.getInstance().getLanguage());
    }
}

/*
 * Stand-in for the maker's SDK (com.raldator.zh.bafenyilib) base activity: hands permission results on.
 */
package com.raldator.zh.bafenyilib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public class BFYBaseActivity extends FragmentActivity {

    public PermissionsListener permissionsLinsten;

    public interface PermissionsListener {
        void onResult(int requestCode, String[] permissions, int[] grantResults);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsLinsten != null) {
            permissionsLinsten.onResult(requestCode, permissions, grantResults);
        }
    }
}

/*
 * Stand-in for the maker's remote-config service (SDK com.raldator.zh.bafenyilib), which can't be had here.
 * It serves the values of one local file, bfy_config.properties: the defaults ship beside this file and are
 * copied into the app's files folder on the first start; that copy is read on every call, so a value changed
 * there takes effect at once.
 */
package com.raldator.zh.bafenyilib.config;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class BFYConfig {
    public static final String FILE_NAME = "bfy_config.properties";

    private static Context context;

    /**
     * Called once by the Application; copies the shipped defaults into the files folder if no copy is there.
     */
    public static void init(Context c) {
        context = c.getApplicationContext();
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.exists()) return;
        try (InputStream in = BFYConfig.class.getResourceAsStream(FILE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            throw new IllegalStateException("can't copy " + FILE_NAME, e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static String getOtherParamsForKey(String key, String defaultValue) {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(new File(context.getFilesDir(), FILE_NAME))) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return defaultValue;
        }
        return properties.getProperty(key, defaultValue);
    }

    /**
     * The newest version code that the update server offers; the app's own when none is configured.
     */
    public static String getUpdateVersion() {
        return getOtherParamsForKey("updateVersion", getAppVersionCode());
    }

    public static String getAppVersionCode() {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }
}

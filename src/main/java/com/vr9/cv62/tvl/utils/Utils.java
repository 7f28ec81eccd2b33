/*
 * Static helpers used across the app: playing a raw sound resource through one shared MediaPlayer,
 * turning a decimal amount string into Chinese uppercase currency text, reading an asset file into
 * a string, reverse-geocoding a Location into address text, getting a position from
 * LocationManager, and checking whether a string parses as a double. The helpers do not depend on
 * each other. I/O and location failures are caught and logged rather than thrown.
 */
package com.vr9.cv62.tvl.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.vr9.cv62.tvl.application.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Holds only the player from the latest playSound call; each call releases and replaces it.
     */
    public static MediaPlayer mediaPlayer;

    //播放提示语音
    public static void playSound(Context context, int id) {
        // Releasing the old player before replacing it frees its native resources; without this,
        // each call would leave the previous player allocated.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(id)) {
            if (afd != null && afd.getFileDescriptor() != null) {
                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
            }
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * 数字转中文数字
     */
    public static String DigitUppercaseUtils(String digit) {
        // Only the empty string gets this early return; null or non-numeric text makes parseDouble
        // throw.
        if ("".equals(digit)) {
            return "";
        }
        double v = Double.parseDouble(digit);
        if (v == 0) {
            return "零圆整";
        }
        /*准备单位*/
        String vStr = "";
        String[] unit1 = { "角", "分" };
        String[] NumberCN = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
        String[][] fraction = { { "圆", "万", "亿" }, { "", "拾", "佰", "仟" } };
        String[] split = digit.split("\\.");
        // The integer part comes from flooring, while fractional digits are read from the text
        // after the dot, so only the first two decimals (角, 分) count and later digits are dropped
        // without rounding.
        long integer = (long) Math.floor(Double.parseDouble(digit));
        String chineseInteger = "";
        // Each pass consumes four decimal digits and appends one group unit (圆, 万, 亿), so only
        // integer parts below 10^12 are fully rendered.
        for (int i = 0; i < fraction[0].length; i++) {
            if (integer <= 0) {
                break;
            }
            // A group of four zeros above the lowest group adds just 零 and no unit.
            if ((integer % 10000) == 0 && i != 0) {
                integer = integer / 10000;
                chineseInteger = "零" + chineseInteger;
            } else {
                int integerIt;
                String part = "";
                for (int k = 0; k < fraction[1].length; k++) {
                    if (integer <= 0) {
                        break;
                    }
                    integerIt = (int) (integer % 10);
                    part = NumberCN[integerIt] + fraction[1][k] + part;
                    integer = integer / 10;
                }
                // Runs of zero-digit-plus-unit collapse to one 零; e.g. 1005 builds 壹仟零佰零拾伍, which
                // becomes 壹仟零伍, and the method returns 壹仟零伍圆整.
                part = part.replaceAll("(零.)+", "零");
                if (part.matches("^$")) {
                    part = "零";
                }
                part = part.replaceAll("(零零)+", "零");
                chineseInteger = part + fraction[0][i] + chineseInteger;
            }
            // A zero sitting just before a group unit is moved after it, e.g. 零圆 becomes 圆零, so
            // the unit stays next to its digits.
            chineseInteger = chineseInteger.replace("零" + fraction[0][i], fraction[0][i] + "零");
            if (i > 0) {
                chineseInteger = chineseInteger.replace("零" + fraction[0][i - 1], fraction[0][i - 1] + "零");
            }
        }
        /*处理小数部分*/
        if (split.length > 1) {
            int length = split[1].length();
            length = unit1.length < length ? unit1.length : length;
            for (int i = 0; i < length; i++) {
                int i1 = Integer.parseInt(split[1].substring(i, i + 1));
                if (i1 == 0) continue;
                // A zero is inserted only when 角 was zero but 分 is not; e.g. "12.05" gives
                // 壹拾贰圆零伍分.
                if (chineseInteger.length() > 0 && vStr.length() == 0 && i > 0) {
                    vStr = "零";
                }
                /*处理分  角*/
                vStr += NumberCN[i1] + unit1[i];
            }
        }
        // This step merges doubled zeros and drops a zero before 整; e.g. 100000000 reaches this
        // point as 壹亿圆零零整 and returns 壹亿圆整.
        return (chineseInteger + (vStr.length() == 0 ? "整" : vStr)).replaceAll("(零零)+", "零")
                .replace("零整", "整");
    }

    /**
     * Lines are appended with no separator, so line breaks are lost. On IOException, whatever text
     * was read so far is returned, which is empty if the open failed.
     */
    public static String readFileFromAssets(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets(); //获得assets资源管理器
        try (InputStream inputStream = assetManager.open(fileName);
             //使用IO流读取文件内容
             BufferedReader bufReader = new BufferedReader(
                     new InputStreamReader(inputStream))) {
            String line = "";
            while ((line = bufReader.readLine()) != null)
                sb.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String getLocationAddress(Location location) {

        String res = "";
        Geocoder gc = new Geocoder(App.getInstance().getApplicationContext(), Locale.CHINESE);

        try {
            List<Address> addresses = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return res;
            }
            Address address = addresses.get(0);
            if (address.getMaxAddressLineIndex() >= 2) {
                res = address.getAddressLine(1) + address.getAddressLine(2);
            } else {
                res = address.getAddressLine(1);
            }

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // Empty when the geocoder throws IOException or finds no address.
        return res;
    }

    /**
     * A position reaches the listener in one of two ways: it is called at once with the last known
     * fix, or, if there is none, it is registered for updates. Registered listeners stay active
     * until removed with removeUpdates.
     */
    public static void requestLatitudeAndLongtitude(final Context activity, LocationListener locationListener) {
        Location location;
        try {
            // Get the location manager
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

            // Define the criteria how to select the location provider -> use
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE); //设置为最大精度
            criteria.setPowerRequirement(Criteria.POWER_LOW); //设置为最低电量
            criteria.setAltitudeRequired(false); //不需要获取海拔方向数据
            criteria.setSpeedRequired(false); //不需要获取速度数据
            criteria.setCostAllowed(false); //不允许有花费
            // 只返回当前可用的定位器
            boolean enabled = true;
            // The best enabled provider that matches the criteria is tried first, then the first
            // enabled provider. If neither exists, the method returns without calling the
            // listener.
            String provider = locationManager.getBestProvider(criteria, enabled);
            if (provider == null) {
                List<String> providers = locationManager.getProviders(true);
                if (providers != null && providers.size() > 0) {
                    provider = providers.get(0);
                }
            }
            if (TextUtils.isEmpty(provider)) {
                return;
            }
            // 尝试获取上次保存的位置
            location = locationManager.getLastKnownLocation(provider);
            Log.i("tag", "requestLatitudeAndLongtitude: location 1 =" + location);
            if (location != null) {
                // 以前保存的坐标
                locationListener.onLocationChanged(location);
            } else {
                // 参数1是时间差，单位是毫秒,参数2是距离，单位为米,定义为1小时检测
                locationManager.requestLocationUpdates(provider, 3600000, 1000, locationListener);
            }
        } catch (Exception e) {
            // Every exception, including a SecurityException when location permission is missing,
            // is only logged here.
            Log.d("tag", "---location--- location : " + e.getMessage());
        }
    }

    /**
     * 验证 10 进制整数或浮点数
     */
    public static boolean isDouble(String str) {
        // parseDouble also accepts forms such as "NaN", "1e3", "1d" and surrounding whitespace.
        // Null input throws NullPointerException, which is not caught.
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}

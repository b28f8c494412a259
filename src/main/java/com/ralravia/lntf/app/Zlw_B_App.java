/*
 * Sets up the app process and holds what it creates. attachBaseContext installs multidex and
 * Tinker patch support and attaches a patch listener that only logs. onCreate then initializes
 * Bugly, the X5 web core, LitePal, MiPush, the WeChat API, location, the Baidu map SDK, Volley,
 * image loading, an image picker configuration and OkHttp. The results are kept in public static
 * fields and static getters, so any class can reach them without holding the Application. Every
 * static assigned in onCreate stays null until onCreate has run, so the getters return null if
 * called earlier.
 */
package com.ralravia.lntf.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.choice_photo.GlideLoader;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.service.LocationService;
import com.ralravia.lntf.xmpush.PermissionUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.https.HttpsUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePalApplication;

public class Zlw_B_App extends MultiDexApplication {
    //小米推送==============================================================
    private static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    private static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    //==============================================================

    public static boolean industryInformationFragmentIsVisibleToUser = false;


    /**
     * Holds the last string produced by getTime, and stays null until getTime is first called.
     */
    public static String currentTime;

    /**
     * Private preferences file "zlw_b_app_data", opened in onCreate and shared by any class
     * through this field.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Instance field, unlike most state here, so it is reachable only through the Application
     * object, not statically.
     */
    public Vibrator mVibrator;


    /**
     * WeChat API handle, created and registered in onCreate and exposed through getIwxapi.
     */
    private static IWXAPI iwxapi;

    /**
     * Application context captured in onCreate, so getContext returns null before then.
     */
    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);

        // Tinker is installed before the listener is assigned, and both happen in
        // attachBaseContext, ahead of onCreate.
        Beta.installTinker();

        /**
         * 补丁回调接口，可以监听补丁接收、下载、合成的回调
         */
        Beta.betaPatchListener = new BetaPatchListener(){
            @Override
            public void onPatchReceived(String patchFileUrl) {
                Log.e("cost","onPatchReceived: 补丁下载地址"+patchFileUrl);
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {
                // Percentage is savedLength * 100 / totalLength, and a total of 0 is mapped to 0
                // so the division cannot fail. Example: 512 of 2048 bytes gives 25, logged as the
                // download notification text followed by "25%".
                Log.e("cost","onDownloadReceived: 补丁下载地址"+String.format(Locale.getDefault(),
                        "%s %d%%",
                        Beta.strNotificationDownloading,
                        (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
            }

            @Override
            public void onDownloadSuccess(String msg) {
                Log.e("cost","onDownloadSuccess: 补丁下载成功");
            }

            @Override
            public void onDownloadFailure(String msg) {
                Log.e("cost","onDownloadFailure: 补丁下载失败");
            }

            @Override
            public void onApplySuccess(String msg) {
                Log.e("cost","onApplySuccess: 补丁应用成功");
            }

            @Override
            public void onApplyFailure(String msg) {
                Log.e("cost","onApplyFailure: 补丁应用失败");
            }

            @Override
            public void onPatchRollback() {
                Log.e("cost","onPatchRollback: 补丁应用失败");
            }
        };
    }

    /**
     * Created in onCreate with the application context, so it does not hold on to any activity.
     */
    public static LocationService locationService;

    public static IWXAPI getIwxapi() {
        return iwxapi;
    }

    /**
     * volley网络框架的相应初始化
     */
    public static RequestQueue queue;
    /**
     * 图片加载框架的相应初始化
     */
    public static ImageLoader nostra13ImageLoader;
    /**
     * ImageLoader.getInstance returns the library's singleton, so this field, areaLoader and
     * nostra13ImageLoader all refer to one object and share its configuration and caches.
     */
    public static ImageLoader contractManagementLoader;
    public static ImageLoader areaLoader;

    /**
     * 首页轮播的option
     */

    public static DisplayImageOptions options;
    /**
     * All four option sets are built in onCreate with the same settings: placeholder2 for loading,
     * empty and failed images, plus memory and disk caching and EXIF orientation handling.
     */
    public static DisplayImageOptions seePhotoOptions;
    public static DisplayImageOptions contractManagementOptions;
    public static DisplayImageOptions areaOptions;

    /**
     * Image picker configuration built in onCreate: single selection of at most one image, camera
     * off, saving under "/Zlw_B/Pictures", with request code 1000 to match the result.
     */
    public static ImageConfig.Builder
            builder;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Must run before anything reads sharedPreferences, since the field is null until this
        // assignment.
        sharedPreferences = getSharedPreferences("zlw_b_app_data", Context.MODE_PRIVATE);
        //在Application的onCreate中初始化
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);

        //预加载X5内核
        QbSdk.initX5Environment(this, null);


        //初始化LitePal
        LitePalApplication.initialize(this);
        // 注册小米推送服务
        if (PermissionUtils.shouldInit(this)) {
            // Registration with APP_ID and APP_KEY happens only when PermissionUtils.shouldInit
            // returns true for this context.
            MiPushClient.registerPush(this, APP_ID, APP_KEY);
        }
        //初始化微信sdk
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

// -----------location task----------------------
        locationService = new LocationService(getApplicationContext());
        // The vibrator service is looked up once here and kept for the life of the Application.
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        // Initializes the Baidu map SDK with the Application.
        SDKInitializer.initialize(this);
//--------------------------------------------
        queue = Volley.newRequestQueue(getApplicationContext());

        nostra13ImageLoader = ImageLoader.getInstance();
        nostra13ImageLoader.init(ImageLoaderConfiguration.createDefault(this));

        // These lines fetch the same singleton again and call init on it with the same default
        // configuration.
        contractManagementLoader = ImageLoader.getInstance();
        contractManagementLoader.init(ImageLoaderConfiguration.createDefault(this));
        areaLoader = ImageLoader.getInstance();
        areaLoader.init(ImageLoaderConfiguration.createDefault(this));

// ---------------------------------------------
        builder = new ImageConfig.Builder(

                // 设置图片加载器
                new GlideLoader()).

                // 顶部工具栏背景色
                        steepToolBarColor(Color.parseColor("#4C000000")).

                // 标题背景色
                        titleBgColor(getResources().getColor(R.color.title_background_theme_color)).

                // 提交按钮字体背景色
                        titleSubmitTextColor(getResources().getColor(R.color.title_text_theme_color)).

                // 标题颜色
                        titleTextColor(getResources().getColor(R.color.title_text_theme_color)).

                // 单选
                        singleSelect().

                // 最大选择图片数量
                        mutiSelectMaxSize(1).

                // 图片保存文件夹
                        filePath("/Zlw_B/Pictures").

                // 关闭拍照功能
                        showCamera(false).

                // 拍照请求码
                        requestCode(1000);

        //默认图片显示设置
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.placeholder2)
                .showImageForEmptyUri(R.drawable.placeholder2)
                .showImageOnFail(R.drawable.placeholder2)
                .cacheInMemory(true)
                .considerExifParams(true)
                .cacheOnDisc(true)
                .build();

        //看大图查看器设置
        seePhotoOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.placeholder2)
                .showImageForEmptyUri(R.drawable.placeholder2)
                .showImageOnFail(R.drawable.placeholder2)

                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        //客户合同管理图片选择器设置
        contractManagementOptions= new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.placeholder2)
                .showImageForEmptyUri(R.drawable.placeholder2)
                .showImageOnFail(R.drawable.placeholder2)

                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        //区域图片显示设置
        areaOptions= new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.placeholder2)
                .showImageForEmptyUri(R.drawable.placeholder2)
                .showImageOnFail(R.drawable.placeholder2)

                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();



// ---------------------------------------------------
// http加强
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();

        // Registers the client with 10-second connect and read timeouts as the shared OkHttpUtils
        // client.
        OkHttpUtils.initClient(okHttpClient);


        // SSL parameters built from HttpsUtils with null for all three arguments, then used only
        // by okHttpClient2.
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);

        OkHttpClient okHttpClient2 = new OkHttpClient.Builder()
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static RequestQueue getVolleyRequestQueue() {
        return queue;
    }

    /**
     * Default carousel options, used together with getImageLoader by ViewFlowAdapter.
     */
    public static DisplayImageOptions getDisplayImageOptions() {
        return options;
    }

    public static DisplayImageOptions getSeePhptoDisplayImageOptions() {
        return seePhotoOptions;
    }

    public static ImageLoader getImageLoader() {
        return nostra13ImageLoader;
    }

    public static ImageLoader getcontractManagementImageLoader() {
        return contractManagementLoader;
    }

    public static DisplayImageOptions getcontractManagementImageOptions() {
        return contractManagementOptions;
    }
    public static ImageLoader getAreaImageLoader() {
        return areaLoader;
    }

    public static DisplayImageOptions getAreaOptions() {
        return areaOptions;
    }




    /**
     * Reads the first line of /proc/<pid>/cmdline. trim removes every character at or below a
     * space, which includes the NUL bytes that pad that file, so a name followed by NUL padding
     * comes back as just the name. Any Throwable is printed and the method returns null. The
     * reader is closed in finally whether or not reading succeeded.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    public static String getTime() {
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Always formats in GMT+08, whatever the device zone. Example: epoch 0 gives "1970-01-01
        // 08:00:00". The result is also kept in the static field currentTime.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date = new Date(System.currentTimeMillis());
        currentTime = format.format(date);
        return currentTime;
    }

    //获取applation 的context
    public static Context getContext() {
        // Returns the application context stored in onCreate, not an activity context, so it is
        // suited to long-lived use.
        return context;
    }
}

/*
 * Downloads an update package on a background thread, broadcasting percentage progress under the
 * action "progress", then hands the finished file to a static InstallAPK callback. onStartCommand
 * stores the address and the version entity from the intent before starting the thread. download
 * asks FileDownLoad for the target file, which also records the new version code. Completion and
 * caught failures both broadcast progress -1 and stop the service.
 */
package com.ralravia.lntf.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.tool.FileDownLoad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载APP服务
 *
 */

public class DownLoadAPKService extends Service {
    /**
     * Set by getNewFile to the last file it prepared.
     */
    public static File file = null;
    /**
     * Name of the private file that holds the newest version code; getNewFile and FileDownLoad
     * write the same literal name.
     */
    public static final String FILENAME = "versionCode_b.txt";
    private NewVersion release;//封装好的数据

    /**
     * Static so the update screen can register before the service starts. It must be set before a
     * download completes, because download calls it directly.
     */
    private static InstallAPK installAPK;//接口变量
    private String apkURL;//apk下载地址



    //接口设置方法和接口
    public static void setInstallAPK(InstallAPK installAPK) {
        DownLoadAPKService.installAPK = installAPK;
    }

    public interface InstallAPK {
        void install(File file);//接口方法
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //创建执行
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {

            if (intent != null) {
                // A missing extra throws here, and the outer catch prints it, so no download
                // starts.
                apkURL = intent.getStringExtra("apkAddress").trim();//下载地址接收并切割两端的空格

                // Must be present, because FileDownLoad writes its version code into the private
                // file.
                release = (NewVersion) intent.getSerializableExtra("apkCode");//接收实体类

                // Network I/O may not run on the main thread, where onStartCommand is called, so
                // the download runs on a new thread.
                new Thread() {
                    public void run() {
                        download();//下载方法
                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // With the default return the system may restart the service with a null intent, and the
        // null check above then skips the download.
        return super.onStartCommand(intent, flags, startId);
    }

    //下载方法
    public void download() {
        long finished = 0;//设置进度条进度
        Intent it = new Intent();//声明意图
        it.setAction("progress");//设置action
        HttpURLConnection con = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            URL url = new URL(apkURL);//下载地址URL化
            con = (HttpURLConnection) url.openConnection();//获取服务器连接
            // -1 when the server sends no length; in that case no percentage is broadcast.
            long fileSize = con.getContentLength();//获取文件总大小
            if (fileSize != -1 || con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                byte[] buf = new byte[1024];//设置缓冲
                in = con.getInputStream();//读取流
                // getInstance stores release so that getFile can write its version code.
                FileDownLoad fLoad = FileDownLoad.getInstance(this, release);//封装方法
                // The file name is the text after the URL's last slash, e.g. a/b/app.apk gives
                // app.apk in the zlw_b folder of external storage.
                File file = fLoad.getFile(apkURL);
                out = new FileOutputStream(file);//写入本地文件（封装方法）
                int size = 0;
                //循环读取
                while ((size = in.read(buf)) != -1) {
                    out.write(buf, 0, size);//写入本地文件
                    finished += size;//进度
                    if (fileSize > 0) {
                        // finished is a long, so finished * 100 cannot overflow; e.g. 524288 of
                        // 2097152 bytes gives 25.
                        int progress = (int) (finished * 100 / fileSize);//进度转化成百分数
                        it.putExtra("progress", progress);//进度发送
                        sendBroadcast(it);//发送广播
                    }
                }
                out.close();
                in.close();
                // The same intent object carries every update, so -1 replaces the last percentage.
                it.putExtra("progress", -1);//下次进来初始化进度
                // getFile runs again here, returning the same path and rewriting the version file.
                installAPK.install(FileDownLoad.getFile(apkURL));//回调到升级提醒页面
                sendBroadcast(it);//发送广播
                stopSelf();//停止下载服务

            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            it.putExtra("progress", -1);
            sendBroadcast(it);
            // A failure reports -1, the same value as completion, and then ends the service.
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
            it.putExtra("progress", -1);
            sendBroadcast(it);
            stopSelf();
        } finally {
            // Streams may already have been closed on the success path; errors while closing are
            // only printed.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (con != null) {
                con.disconnect();
            }
        }

    }

    //对象写入内存卡！！！！！   
    public File getNewFile(String msg) {

        //截取地址后面名称
        String fileName = msg.substring(msg.lastIndexOf("/") + 1);
        // The name is the text after the last slash of msg. The method returns null when external
        // storage is not mounted.
        Log.e("下载APK服务对象", fileName);
        String state = Environment.getExternalStorageState();//判断SD卡状态
        boolean b = state.equals(Environment.MEDIA_MOUNTED);
        if (b == false) {
            Log.e("下载APK服务", "没有sd卡或sd卡出问题");
            return null;
        }
        //获取需要创建在本地的APK路径

        file = new File(Environment.getExternalStorageDirectory()
                + File.separator + "zlw_b" + File.separator + fileName);
        Log.e("创建内存卡目录的方法", File.separator + "zlw_b" + File.separator
                + fileName);
        // Creates the zlw_b folder and an empty file if absent; a creation failure is only
        // printed, and the File is still returned.
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
//写入本地文件存放着最新版本
        try {

            // Overwrites the private version file with the new apk code. This needs release set by
            // onStartCommand; otherwise the exception is printed and the file is still returned.
            FileOutputStream outStream = openFileOutput("versionCode_b.txt",
                    Context.MODE_PRIVATE);
            outStream.write(release.getEntity().getNewapkcode().getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }
}

/*
 * Shows a web page in a WebView after syncing cookies for its URL, and lets the page upload a
 * photo taken with the camera or picked from the gallery. A page's file request arrives through
 * the chrome client's openFileChooser or onShowFileChooser, which store the callback in one of two
 * fields and call select(). After the camera permission check, showDialog offers camera or
 * gallery. onActivityResult or dismiss then delivers a URI or an empty value and clears both
 * fields. Intent extras set the title, an optional right-hand button and whether the page reloads
 * on restart, and back navigation walks the WebView history before finishing.
 */
package com.ralravia.lntf.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.CookieUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SoftInputUtil;
import com.ralravia.lntf.tool.WebViewUtilForTencent;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;

/**
 * Implements the action sheet's dismiss listener so that closing the sheet without a choice still
 * answers the page's pending file request.
 */
public class CookieWebViewActivity extends ImmerseActivity implements ActionSheetDialog.DismissListener{
    private WebView            webView;

    private TextView  title_textview;

    private Intent                      intent;
    /**
     * Callback from the older openFileChooser path; it takes a single URI, or null to cancel, and
     * a new request first cancels any one held here.
     */
    private ValueCallback<Uri>          mFilePathCallback;
    /**
     * Callback from onShowFileChooser; it takes an array, and an empty array is what this class
     * sends to cancel.
     */
    private ValueCallback<Uri[]>        mFilePathCallbackArray;
    private LoadingDialog       dialog;
    private TextView right_textview;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private final int PICK_REQUEST  = 0x1001;   //选择照片
    private final int CAMERA_REQUEST= 0x2001;   //照相

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cookiewebview_activity);
        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Only pages launched with type extra "dbfw" reload when the user returns; the try block
        // keeps any failure here from breaking the restart.
        try {
            if ( intent.hasExtra("type") && "dbfw".equals( intent.getStringExtra("type") ) ) {
                if ( webView != null )
                    webView.reload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(){

        right_textview = (TextView) findViewById( R.id.right_textview );
        // Removes all compound drawables so the right button shows only the text set below.
        right_textview.setCompoundDrawables( null, null, null, null );

        // The loading dialog stays up until onProgressChanged reports 100.
        dialog = new LoadingDialog( this );
        dialog.show();
        intent = getIntent();
        webView = (WebView) findViewById(R.id.webview);
        findViewById(R.id.left_imageview).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                close();
            }
        });
        ImageView close_imageview = (ImageView) findViewById(R.id.close_imageview);
        close_imageview.setVisibility(View.VISIBLE);
        close_imageview.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right button appears only with a rightFlag extra; value "1" opens an order list in
        // another web activity with type "dbfw", and any other value shows the label with no click
        // action.
        if( intent.hasExtra( "rightFlag" ) ){
            right_textview.setVisibility( View.VISIBLE );
            right_textview.setText( intent.getStringExtra( "rightFlagName" ) );
            switch (intent.getStringExtra( "rightFlag" ) ) {

                case "1":

                    right_textview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent( CookieWebViewActivity.this, ZhiLiangLogisticsWebviewActivity.class );
                            intent.putExtra( "type", "dbfw" );
                            intent.putExtra( "url", "https://www.shop.example/rapast/pageHtml/jsp/entrepot/entrepot_order_list.jsp");
                            startActivity( intent );
                        }
                    });

                    break;
            }

        }
        WebViewUtilForTencent webViewUtil = new WebViewUtilForTencent( webView );
        webViewUtil.basicSet( CookieWebViewActivity.this );
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Exposes a JavaScriptObject to page scripts under the name "android".
        webView.addJavascriptInterface(new JavaScriptObject(CookieWebViewActivity.this), "android");
        title_textview = (TextView) findViewById(R.id.title_textview);
        // A title extra of "webviewTitle" means the page's own title is used instead, which
        // onReceivedTitle sets.
        if (intent.hasExtra("title") && !"webviewTitle".equals(intent.getStringExtra("title"))) {
            title_textview.setText(intent.getStringExtra("title"));
        }
        String visitUrl = intent.getStringExtra("url");
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At full progress the loading dialog closes, and the right button stays visible
                // only while the current URL still contains the launch URL, so it hides after
                // navigating elsewhere.
                if(newProgress == 100){
                    if( dialog != null )
                        dialog.dismiss();

                    if( intent.hasExtra( "rightFlag" ) && webView.getUrl().contains( intent.getStringExtra( "url" ) ) ){
                        right_textview.setVisibility( View.VISIBLE );
                    }else{
                        right_textview.setVisibility( View.GONE );
                    }
                }
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if ("webviewTitle".equals(intent.getStringExtra("title"))) {
                    title_textview.setText(title);
                }
            }

            // The three openFileChooser overloads do the same work: cancel any pending single-URI
            // callback with null so that request is not left waiting, keep the new one and start
            // the permission check.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = uploadMsg;
                select();
            }

            public void openFileChooser( ValueCallback uploadMsg, String acceptType ) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = uploadMsg;
                select();
            }
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = uploadMsg;
                select();
            }
            // Cancels a pending array callback with an empty array, keeps the new one, and returns
            // true to tell the WebView the result will be delivered later.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{});
                }
                mFilePathCallbackArray = filePathCallback;
                select();
                return true;
            }
        });

        // Cookies are synced before loadUrl so the first request already carries them.
        syncCookie( visitUrl );
        webView.loadUrl(visitUrl);

    }

    /**
     * The 1 passed here is the request code handled in onRequestPermissionsResult; when the check
     * returns true the sheet opens at once.
     */
    private void select(){
        if( new PermissionUtil().checkPermissionCAMERA( this, 1 ) ){
            showDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults ) {
        try {

            super.onRequestPermissionsResult( requestCode, permissions, grantResults );
            switch (requestCode) {
                case 1: {
                    // Every entry must be PERMISSION_GRANTED to open the sheet; a single denial
                    // cancels the pending file request through dismiss() and shows a toast asking
                    // the user to enable storage and camera access in settings.
                    if (grantResults != null) {

                        boolean permissionFlag = true;
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                permissionFlag = false;
                                break;
                            }
                        }
                        if (permissionFlag) {
                            showDialog();
                        } else {
                            dismiss();
                            CustomToast.show( CookieWebViewActivity.this, "系统检测到您读写权限和相机权限未开启，请到设置中开启权限" );
                        }
                    }
                }
                break;
                default:
                    break;
            }
        } catch ( Exception e ){
            e.printStackTrace();
        }
    }

    private void showDialog(){

            // Back presses and outside touches do not close the sheet, and setDismissAction
            // registers this activity as its dismiss listener.
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue , new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The camera writes to the file from getTempFile, and onActivityResult
                            // rebuilds the same path because the result intent is not read for
                            // camera shots.
                            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE", null);
                            //为拍摄的图片指定一个存储的路径
                            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile( CookieWebViewActivity.this )));
                            startActivityForResult(getImageByCamera, CAMERA_REQUEST );
                        }
                    })
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue , new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setType("image/*");
                            startActivityForResult(intent, PICK_REQUEST);
                        }
                    })
                    .setDismissAction( CookieWebViewActivity.this )
                    .show();
    }

    /**
     * Returns MyPic.jpg inside a folder named after the package on external storage, creating the
     * folder if absent; every photo reuses this one file name.
     */
    private File getTempFile(Context context) {
        File file = new File( Environment.getExternalStorageDirectory(), context.getPackageName());
        if (!file.exists())
            file.mkdir();
        return new File(file, "MyPic.jpg");
    }
    /**
     * Answers any pending request with an empty value, null or an empty array, and clears both
     * fields so the page stops waiting for a file.
     */
    @Override
    public void dismiss(){
        if( mFilePathCallback != null )
            mFilePathCallback.onReceiveValue(null);
        if( mFilePathCallbackArray != null )
            mFilePathCallbackArray.onReceiveValue(new Uri[]{});
        mFilePathCallback = null;
        mFilePathCallbackArray = null;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data );
        // Gallery results come from data.getData(); camera results need RESULT_OK and use the
        // fixed path from getTempFile. Otherwise result stays null, for example after a cancelled
        // camera shot, and both callbacks get the empty value.
        if ((requestCode == PICK_REQUEST || requestCode == CAMERA_REQUEST )  ) {
            try {

                    Uri result = null;
                    if (requestCode == PICK_REQUEST && null != data && data.getData() != null ) {
                        result = data.getData();
                    } else if( requestCode == CAMERA_REQUEST && resultCode == RESULT_OK ){   //SD卡标准路径 + "/" + 项目包名 + 保存图片的文件名
                          File file = BitmapUtil.creatFile( this , Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/MyPic.jpg");
                          result = Uri.fromFile(file);
                    }
                    if (result != null) {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(result);
                        }
                        if (mFilePathCallbackArray != null) {
                            mFilePathCallbackArray.onReceiveValue(new Uri[]{result});
                        }
                    } else {
                        if (mFilePathCallback != null) {
                            mFilePathCallback.onReceiveValue(null);
                        }
                        if (mFilePathCallbackArray != null) {
                            mFilePathCallbackArray.onReceiveValue(new Uri[]{});
                        }
                    }
                    // Clearing the fields after delivering keeps the finally block below from
                    // answering a callback a second time.
                    mFilePathCallback = null;
                    mFilePathCallbackArray = null;

            } catch ( Exception e) {
                e.printStackTrace();
                Log.e("选择图片异常", e.getMessage());
            } finally {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray.onReceiveValue(new Uri[]{});
                }
                mFilePathCallback = null;
                mFilePathCallbackArray = null;
            }
        }
    }

    public void syncCookie(String url){
        CookieUtil.syncCookie( url, this );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the left arrow and the back key: hide the soft keyboard and step back in page
     * history, or finish when there is no history.
     */
    private void close(){
        if(webView.canGoBack()){
            try {
                SoftInputUtil.hideSoftInput(CookieWebViewActivity.this,new EditText(CookieWebViewActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.goBack();
        }else{
            finish();
        }
    }

    /**
     * The field is set to null after destroy, and onRestart checks it for null before reloading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if( webView != null ) {
            webView.clearCache( true );
            webView.destroy();
            webView = null;
        }
    }
}

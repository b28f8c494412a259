/*
 * Shows a seller the details of a self-support order so it can be confirmed with a deposit, a
 * contract number and a contract. initViews starts a confirm-data request. taskFinish stores that
 * JSON, fetches the trader's personal-center data and, once payscalezy is known, parses the stored
 * JSON as Seller_Confirm_Order2 (with shipping) or Seller_Confirm_Order3 (without) and fills the
 * screen. Contract images live in allPicPaths, which the pager adapter displays and which image
 * clicks, the camera or gallery chooser and upload replies all edit; the entry "nopic" stands for
 * an empty contract. The confirm button checks its inputs, asks for confirmation, posts the order
 * and closes on a successful reply.
 */
package com.ralravia.lntf.activity.self_support;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.PDFActivity;
import com.ralravia.lntf.activity.choice_photo.GlideLoader;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.adapter.ImagePagerAdapter;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.NewPersonalCenter;
import com.ralravia.lntf.data.seller_confirm_order.Seller_Confirm_Order2;
import com.ralravia.lntf.data.seller_confirm_order.Seller_Confirm_Order3;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.BitmapUtil;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.tool.FilePathUtil;
import com.ralravia.lntf.tool.PermissionUtil;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Self_Support_Seller_Confirm_Order_Activity extends BasePhotoCropActivity implements View.OnClickListener, HttpHelper.TaskListener, ImagePagerAdapter.ImageViewClickInterface
{
    @Bind(R.id.confirm_order_back)
    ImageView backImage;
    @Bind(R.id.dealer_name)
    TextView dealerNameText;
    @Bind(R.id.contacts_name)
    TextView contactsNameText;
    @Bind(R.id.contact_number)
    TextView contactNumberText;
    @Bind(R.id.price_type)
    TextView priceTypeText;
    @Bind(R.id.order_unit_price)
    TextView orderUnitPriceText;
    @Bind(R.id.transfer_place)
    TextView transferPlaceText;
    @Bind(R.id.buy_number)
    TextView buyNumberText;
    @Bind(R.id.quality_mode)
    TextView qualityModeText;
    @Bind(R.id.invoice_type)
    TextView invoiceTypeText;
    @Bind(R.id.packing_method)
    TextView packing_method;
    @Bind(R.id.port)
    TextView port;
    @Bind(R.id.port_layout)
    LinearLayout port_layout;
    @Bind(R.id.shipment_layout)
    LinearLayout shipment_layout;
    @Bind(R.id.start_port)
    TextView start_port;
    @Bind(R.id.end_port)
    TextView end_port;
    @Bind(R.id.start_port_time)
    TextView start_port_time;
    @Bind(R.id.end_port_time)
    TextView end_port_time;
    @Bind(R.id.direct_flights)
    TextView direct_flights;
    @Bind(R.id.order_total)
    TextView orderTotalText;
    /**
     * Bound to the payment_password id but used as the remarks box: filled with the order memo and
     * sent as remarks on confirmation.
     */
    @Bind(R.id.payment_password)
    EditText remarksText;
    /**
     * Holds the deposit that upDateUI or upDateUINoShip computes. decimal() validates it before
     * confirming.
     */
    @Bind(R.id.pay_bond_edit)
    TextView pay_bond_edit;
    /**
     * Divider hidden together with shipment_layout when no shipping ports are set.
     */
    @Bind(R.id.line)
    View line;
    @Bind(R.id.payment_total_amount_layout)
    LinearLayout payment_total_amount_layout;
    @Bind(R.id.priceEdit)
    EditText priceEdit;
    @Bind(R.id.see_contract_text)
    TextView see_contract_text;
    @Bind(R.id.confirm_contract_text)
    TextView confirmPayment;
    /**
     * Editable contract number. It is required to confirm and is disabled when contractType is
     * "0".
     */
    @Bind(R.id.contract_number2)
    EditText contractNumberText;
    @Bind(R.id.contract_layout1)
    RelativeLayout contract_layout1;
    @Bind(R.id.contract_layout2)
    RelativeLayout contract_layout2;
    @Bind(R.id.context)
    ElasticScrollView scrollView;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.pdf_imageview)
    ImageView pdf_imageview;
    @Bind(R.id.contract_image)
    CommodityDetailsViewPager contract_image_pager;

    private User user;
    private String codevalue;
    private LoadingDialog dialog;
    private ImageConfig imageConfig;
    private ImagePagerAdapter imaAdapter;
    /**
     * Backing list of the contract pager adapter, holding server image paths or the single
     * placeholder "nopic". Every change is followed by notifyDataSetChanged, and the whole list is
     * sent as the contract list on confirmation.
     */
    private ArrayList<String> allPicPaths = new ArrayList<String>();
    /**
     * Request code for the camera permission check; onRequestPermissionsResult answers it.
     */
    private final int REQUEST_CODE_CAMERA = 100;
    private String orderId = "";
    /**
     * Preselection list handed to the image selector config in initViews.
     */
    public ArrayList<String> path = new ArrayList<String>();//图片路径集合
    /**
     * Request code under which the image selector returns its "select_result" list to
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * Index of the pager page last clicked. Delete and replace use it, so it must be set by
     * location() before those actions.
     */
    private int location = -1;//点击位置
    /**
     * Stays -1 after an image click until a sheet item picks add or replace.
     */
    private int addOrReplace = -1;//1为添加，2为替换，点击拍照，相册选择要进行判断
    /**
     * Also overwritten with the newest uploaded path, and passed to PDFActivity by showPdf and
     * newDiaLog2.
     */
    private String contractPath = "";//若合同图片不为空即存放该图片在服务器的路径
    /**
     * Number of uploads started in the current batch. pic_size_upload counts replies; when the two
     * match, the loading dialog closes and both reset to 0.
     */
    private int pic_size = 0;
    private int pic_size_upload = 0;
    /**
     * Confirm-data JSON kept until the personal-center reply arrives, because only then is it
     * parsed.
     */
    private String confirm_OrderJson = "";
    /**
     * Deposit rate from the personal-center reply. An empty value leaves the deposit unfilled in
     * upDateUI.
     */
    private String payscalezy = "";

    /**
     * At most one of these is set per load, chosen by whether shipingEntity is empty; diaLogShow
     * reads port data from whichever is set.
     */
    private Seller_Confirm_Order2 seller_Confirm_Order2;
    private Seller_Confirm_Order3 seller_Confirm_Order3;

    private boolean postImageViewIsClick = false;
    /**
     * "1" and "0" select the two contract display modes in the update methods; other values leave
     * the contract area as laid out.
     */
    private String contractType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Binding must happen before initViews, which reads the bound views and registers
        // listeners on them.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.self_support_seller_confirm_order_activity);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews()
    {
        // The loading dialog stays up until a taskFinish or taskError branch dismisses it. Uploads
        // show it again, and it closes after the last upload reply.
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        dialog.show();
        // The order id from the launching intent is sent with the confirm-data request and again
        // when the order is confirmed.
        this.orderId = getIntent().getStringExtra("myOrderid");//订单id
        // The stored user supplies the payscale for this request and the trader id used on
        // confirmation.
        user = SharedPreferencesUtils.readOAuth(this);

        Log.e("orderid", orderId);
        Log.e("Payscale", user.getTraderuserinfo().getPayscale());

        backImage.setOnClickListener(this);
        confirmPayment.setOnClickListener(this);

        // Gallery picker settings: up to 9 images, no camera tile, results returned under
        // REQUEST_CODE. alert() changes the maximum before each opening.
        imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(Color.parseColor("#4C000000"))
                .titleBgColor(getResources().getColor(R.color.title_background_theme_color))
                .titleSubmitTextColor(getResources().getColor(R.color.title_text_theme_color))
                .titleTextColor(getResources().getColor(R.color.title_text_theme_color)).mutiSelectMaxSize(9)
                .pathList(path).filePath("/Zlw_B/Pictures").showCamera(false).requestCode(REQUEST_CODE).build();

        // The adapter displays allPicPaths directly and reports page clicks back through
        // location().
        imaAdapter = new ImagePagerAdapter(allPicPaths, this, false);
        imaAdapter.setInterface1(this);
        contract_image_pager.setAdapter(imaAdapter);

        // getInstance(this) is called before each static HttpHelper request in this class. This
        // reply is handled in taskFinish under getPurchaseConfirmDatas_success, which starts the
        // second request.
        HttpHelper.getInstance(this);
        HttpHelper.getPurchaseConfirmDatas(orderId, user.getTraderuserinfo().getPayscale(), "", "");
    }

    @Override
    public void onClick(View v)
    {
        // Both id checks run on every click. The confirm branch walks a chain where the first
        // failing check shows a toast and stops.
        if (v.getId() == R.id.confirm_order_back)
        {
            finish();
        }

        if (v.getId() == R.id.confirm_contract_text)
        {
            if (pay_bond_edit.getText().toString().trim().equals(""))
            {
                CustomToast.show(this, "请您填写保证金");
            }
            else
            {
                if (decimal())
                {
                    if ("".equals(contractNumberText.getText().toString().trim()))
                    {
                        CustomToast.show(this, "请输入合同编号");
                    }
                    else
                    {
                        if (!"".equals(contractPath))//合同图片路径不为空
                        {
                            //先删除占位标识，若集合为空，则将合同路径按“,”切割后存入集合
                            allPicPaths.remove("nopic");
                            if (allPicPaths.size() == 0)
                            {
                                // For example, a contractPath of "a.jpg,b.jpg" becomes the two
                                // entries a.jpg and b.jpg.
                                allPicPaths.addAll(Arrays.asList(contractPath.split(",")));
                            }
                        }
                        else
                        {
                            //合同图片为空，先删除占位标识，若集合为空则提示上传合同并恢复占位标识
                            allPicPaths.remove("nopic");
                            // For example: the deposit and contract number are valid, no image has
                            // been uploaded, and contractPath is empty. The list is then empty
                            // after the placeholder removal, so the upload toast shows and "nopic"
                            // goes back so the pager keeps its add slot.
                            if (allPicPaths.size() == 0)
                            {
                                CustomToast.show(this, "请您上传电子版合同");
                                allPicPaths.add("nopic");
                                return;
                            }
                        }
                        // Only the positive button of this dialog actually posts the order.
                        diaLogShow();
                    }
                }
            }
        }
    }

    /**
     * 查看合同，替换合同，删除合同，添加合同
     */
    private void newDiaLog()
    {
        // Sheet items appear in the order added. View, replace and delete are offered only when
        // the list holds real images; add is always offered, last.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(Self_Support_Seller_Confirm_Order_Activity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        if (!allPicPaths.contains("nopic"))
        {
            actionSheetDialog.addSheetItem("查看合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener()
            {
                @Override
                public void onClick(int which)
                {
                    // The viewer receives the whole list and the index of the page the pager
                    // currently shows.
                    Intent intentToZhiLiangContract = new Intent(Self_Support_Seller_Confirm_Order_Activity.this, ImmediateOrderViewPagerImgActivity.class);
                    intentToZhiLiangContract.putStringArrayListExtra("IMG_URL", allPicPaths);
                    intentToZhiLiangContract.putExtra("POSITION", contract_image_pager.getCurrentItem());
                    intentToZhiLiangContract.putExtra("TITLE", "买方合同");
                    intentToZhiLiangContract.putExtra("class", "Self_Support_Seller_Confirm_Order_Activity");
                    startActivity(intentToZhiLiangContract);
                }
            }).addSheetItem("替换合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener()
            {
                @Override
                public void onClick(int which)
                {
                    // A value of 2 limits the gallery to one image and makes
                    // handleHeadImageReturnData overwrite the entry at location.
                    addOrReplace = 2;
                    alert();
                }
            }).addSheetItem("删除合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener()
            {
                @Override
                public void onClick(int which)
                {
                    // After deleting the only image, the placeholder is restored so the pager
                    // still shows an add slot.
                    allPicPaths.remove(location);
                    if (allPicPaths.size() == 0)
                    {
                        allPicPaths.add("nopic");
                    }
                    imaAdapter.notifyDataSetChanged();
                }
            });
        }
        actionSheetDialog.addSheetItem("添加合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener()
        {
            @Override
            public void onClick(int which)
            {
                //判断相机权限
                PermissionUtil permissionUtil = new PermissionUtil();
                // If the permission check returns false, nothing more happens here; a later grant
                // in onRequestPermissionsResult continues as an add.
                if (permissionUtil.checkPermissionCAMERA(Self_Support_Seller_Confirm_Order_Activity.this, REQUEST_CODE_CAMERA))
                {
                    addOrReplace = 1;
                    alert();
                }
            }
        }).show();
    }

    /**
     * 查看PDF合同，重新上传合同
     */
    private void newDiaLog2()
    {
        //判断相机权限
        PermissionUtil permissionUtil = new PermissionUtil();
        if (permissionUtil.checkPermissionCAMERA(this, REQUEST_CODE_CAMERA))
        {
            // The sheet is built only after the camera permission check returns true.
            final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(Self_Support_Seller_Confirm_Order_Activity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
            actionSheetDialog.addSheetItem("查看合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener()
            {
                @Override
                public void onClick(int which)
                {
                    startActivity(new Intent(Self_Support_Seller_Confirm_Order_Activity.this, PDFActivity.class).putExtra("URL", contractPath));
                }
            }).addSheetItem("重新上传合同", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener()
            {
                @Override
                public void onClick(int which)
                {
                    // Switches from the PDF tile back to the image pager with a placeholder. The
                    // next upload is then appended and the placeholder removed.
                    contract_layout1.setVisibility(View.VISIBLE);
                    contract_layout2.setVisibility(View.GONE);
                    see_contract_text.setVisibility(View.GONE);
                    allPicPaths.add("nopic");
                    imaAdapter.notifyDataSetChanged();
                    addOrReplace = 1;
                    alert();
                }
            }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // A grant for REQUEST_CODE_CAMERA always continues as an add and opens the chooser,
        // whichever of location(), newDiaLog or newDiaLog2 asked. An empty or denied result only
        // shows a toast, and other request codes are ignored.
        switch (requestCode)
        {
            case REQUEST_CODE_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    addOrReplace = 1;
                    alert();
                }
                else
                {
                    CustomToast.show(getContext(), "您已拒绝该权限，无法使用相机功能，请手动打开该权限");
                }
                break;
        }
    }

    /**
     * 选择相机，相册的Dialog对话框
     */
    private void alert()
    {
        // Two-way chooser. "拍照" captures into mCropParams.uri with request code CropHelper.REQUEST_CAMERA. "相册" opens
        // the picker, limited to 9 images when adding and 1 when replacing; for any other
        // addOrReplace the previous limit stays.
        MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder().setTitle("提示").setMsg("请选择").setView(null).setNegativeButton("拍照", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A new CropParams for each capture. onActivityResult, onPhotoCropped and
                // getCropParams all read this field, so a later shot replaces the earlier uri.
                mCropParams = new CropParams();

                // 启动拍照,并保存到临时文件
                Intent intent = CropHelper.buildCaptureIntent(getContext(), mCropParams.uri);
                startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
            }
        });
        myAlertDialog.setPositiveButton("相册", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (addOrReplace == 1)
                {
                    imageConfig.setMaxSize(9);
                }
                else if (addOrReplace == 2)
                {
                    imageConfig.setMaxSize(1);
                }
                // path is the list given to pathList in initViews; it is emptied before each
                // opening.
                path.clear();
                ImageSelector.open(Self_Support_Seller_Confirm_Order_Activity.this, imageConfig);// 开启图片选择器
            }
        });
        myAlertDialog.show();
    }

    //图片点击的位置
    @Override
    public void location(int position)
    {
        // location must be stored before the sheet opens, because delete and replace read it
        // later.
        location = position;
        addOrReplace = -1;
        //判断相机权限
        PermissionUtil permissionUtil = new PermissionUtil();
        if (permissionUtil.checkPermissionCAMERA(this, REQUEST_CODE_CAMERA))
        {
            newDiaLog();
        }
    }

    /**
     * 确认框
     */
    private void diaLogShow()
    {
        MyAlertDialog myAlertDialog = new MyAlertDialog(Self_Support_Seller_Confirm_Order_Activity.this).builder().setTitle("温馨提示").setMsg("您是否确认交易?").setView(null).setNegativeButton("取消", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
        myAlertDialog.setPositiveButton("确定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Port values come from the shipping-style response when it was parsed, otherwise
                // from the no-shipping one; if neither exists, both stay empty.
                String portname = "";
                String port = "";

                if (seller_Confirm_Order2 != null)
                {
                    portname = seller_Confirm_Order2.getGdandorderinfodto().getPortname();
                    port = seller_Confirm_Order2.getGdandorderinfodto().getPort();
                }
                else if (seller_Confirm_Order3 != null)
                {
                    portname = seller_Confirm_Order3.getGdandorderinfodto().getPortname();
                    port = seller_Confirm_Order3.getGdandorderinfodto().getPort();
                }
                HttpHelper.getInstance(Self_Support_Seller_Confirm_Order_Activity.this);
                // Sends the price, remarks, order id, trader id, port data, contract image list
                // and contract number, while the remaining fixed arguments pass through as
                // written. The reply is handled in taskFinish or taskError under the
                // postConfirmOrder flags.
                HttpHelper.postConfirmOrder(priceEdit.getText().toString().trim(), remarksText.getText().toString().trim(), "13", "", "", orderId, user.getTraderuserinfo().getTraderuserid()
                        , "", 2, portname, port, allPicPaths, contractNumberText.getText().toString().trim());
            }
        });

        myAlertDialog.show();
    }

    /**
     * Returns true only when the trimmed deposit passes three checks in turn, and shows the toast
     * of the first check that fails.
     */
    private boolean decimal()
    {
        boolean decimal = false;

        // Accepts an optional sign, digits, and an optional dot followed by at least one digit, so
        // "12." and ".5" fail here.
        if (!pay_bond_edit.getText().toString().trim().matches("^[-+]?[0-9]+(\\.[0-9]+)?$"))
        {
            CustomToast.show(this, "保证金数值输入错误");
        }
        else if (pay_bond_edit.getText().toString().trim().contains(".") && pay_bond_edit.getText().toString().trim().indexOf(".") < pay_bond_edit.getText().toString().trim().length() - 2 - 1)
        {
            CustomToast.show(this, "保证金最多两位小数");
        }
        else if ((pay_bond_edit.getText().toString().trim().length() > 2) && (pay_bond_edit.getText().toString().trim().startsWith("0")) && (!".".equals(pay_bond_edit.getText().toString().trim().charAt(1) + "")))
        {
            CustomToast.show(this, "保证金不能以0开头");
        }
        else
        {
            decimal = true;
        }
        return decimal;
    }

    @Override
    public CropParams getCropParams()
    {
        // handleHeadImageReturnData reads this to clear the cached crop file after an upload.
        return mCropParams;
    }

    /**
     * Starts non-null so getCropParams has a value before any capture; alert replaces it for each
     * camera shot.
     */
    private CropParams mCropParams = new CropParams();

    @Override
    public void onPhotoCropped(Uri uri)
    {
        // 读取图片,并上传服务器
        Bitmap bitmap = CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
        if (bitmap != null)
        {
            String path = FilePathUtil.getPath(this, uri);
            //显示进度条
            if (dialog != null)
            {
                dialog.show();
            }
            postHeadImageToServer(path, bitmap);
        }
    }

    /**
     * 将图片上传到服务器
     *
     * @param imagePath 本地图片路径
     * @param bitmap    上传后需回收的图片，可为空
     */
    private void postHeadImageToServer(String imagePath, final Bitmap bitmap)
    {
        // The file goes in the ElectronicContracts part of a multipart POST. Each call sends one
        // file independently, so several calls can be in flight at once.
        RequestParams params = new RequestParams();
        params.addBodyParameter("ElectronicContracts", new File(imagePath));

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "https://www.upload-host.example/UIController/upload.json?modelForder=AndroidAppCardID", params, new RequestCallBack<String>()
        {
            @Override
            public void onStart()
            {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading)
            {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo)
            {
                // A reply that cannot be parsed, or that has no file entry, is caught here and
                // only shows a toast; the counter below still advances.
                try
                {
                    handleHeadImageReturnData(responseInfo.result, bitmap);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    CustomToast.show(Self_Support_Seller_Confirm_Order_Activity.this, "上传图片失败,请您稍后重试");
                }
                // Success and failure both count toward pic_size. For example, three gallery
                // images set pic_size to 3; the dialog closes when the third reply of either kind
                // arrives, and both counters return to 0.
                pic_size_upload++;
                if (pic_size_upload == pic_size)
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                    }
                    pic_size = 0;
                    pic_size_upload = 0;
                }
            }

            @Override
            public void onFailure(HttpException error, String msg)
            {
                pic_size_upload++;
                if (pic_size_upload == pic_size)
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                    }
                    pic_size = 0;
                    pic_size_upload = 0;
                }
                CustomToast.show(Self_Support_Seller_Confirm_Order_Activity.this, "上传图片失败,请您稍后重试");
            }
        });
    }

    /**
     * 解析返回来的图片数据
     *
     * @param result 服务器返回的json
     */
    private void handleHeadImageReturnData(String result, Bitmap bitmap)
    {
        // Only the first entry of opfileupload is used.
        Gson gson = new Gson();
        CDImage cd = gson.fromJson(result, CDImage.class);
        String headImageServerPath = cd.getOpfileupload().get(0).getFilepath();

        // Because contractPath also takes this value, the confirm check refills the list from it
        // if every image is later deleted.
        contractPath = headImageServerPath;

        // With 1, each upload is appended in reply order. With 2, the entry at location is swapped
        // in place. With -1, the list only loses the placeholder.
        if (addOrReplace == 1)
        {
            allPicPaths.add(headImageServerPath);
        }
        else if (addOrReplace == 2)
        {
            allPicPaths.remove(location);
            allPicPaths.add(location, headImageServerPath);
        }
        // Removes at most one placeholder, now that a real path is in the list.
        allPicPaths.remove("nopic");
        imaAdapter.notifyDataSetChanged();

        //回收
        if (bitmap != null && !bitmap.isRecycled())
        {
            bitmap.recycle();
        }

        // 清除裁剪缓存文件
        if (getCropParams() != null)
        {
            CropHelper.clearCachedCropFile(getCropParams().uri);
        }
    }

    @Override
    public void onCropCancel()
    {
    }

    @Override
    public void onCropFailed(String message)
    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Gallery result. pic_size is set before any upload starts, so the upload callbacks know
        // which reply is the last one.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null)
        {
            if (dialog != null)
            {
                dialog.show();
            }
            if (data.getStringArrayListExtra("select_result") != null)
            {
                pic_size = data.getStringArrayListExtra("select_result").size();
                for (int i = 0; i < pic_size; i++)
                {
                    postHeadImageToServer(data.getStringArrayListExtra("select_result").get(i), null);
                }
            }
        }
        else if (requestCode == CropHelper.REQUEST_CAMERA && resultCode == RESULT_OK)
        {
            if (dialog != null)
            {
                dialog.show();
            }
            pic_size = 1;
            postHeadImageToServer(BitmapUtil.creatFile(this, FilePathUtil.getPath(this, mCropParams.uri)).getPath(), null);
        }
    }

    @Override
    public void taskFinish(String taskFlag, String jsonString)
    {
        try
        {
            // The confirm-data reply is only stored. Rendering waits for the personal-center reply
            // it triggers, because the deposit rate comes from that reply.
            if (taskFlag.equals("getPurchaseConfirmDatas_success"))
            {
                HttpHelper.getInstance(this);
                HttpHelper.getPersonalCenterInformation(SharedPreferencesUtils.readOAuth(this).getTraderuserinfo().getTraderid());
                confirm_OrderJson = jsonString;
            }

            if (taskFlag.equalsIgnoreCase("postConfirmOrder_success"))
            {
                try
                {
                    JSONObject dataJsonObject = new JSONObject(jsonString);
                    // opflag decides success. A missing opflag raises JSONException, which takes
                    // the catch path below.
                    if (dataJsonObject.getBoolean("opflag"))
                    {
                        if (dialog != null)
                        {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, "操作成功");
                        finish();
                    }
                    else
                    {
                        if (dialog != null)
                        {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, "网络请求失败，请您稍后重试");
                    }
                }
                catch (JSONException e)
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                    }
                    CustomToast.show(this, "网络请求失败，请您稍后重试");
                }
            }

            if (taskFlag.equalsIgnoreCase("getPersonalCenterInformation_success"))
            {
                Gson gson = new Gson();
                NewPersonalCenter newPersonalCenter = gson.fromJson(jsonString, NewPersonalCenter.class);
                if (newPersonalCenter.getOpflag())
                {
                    // Stored before parsing so upDateUI can compute the deposit from it.
                    payscalezy = newPersonalCenter.getEntity().getPayscalezy();
                    //根据是否有发货信息选择解析的实体并显示在确认订单界面
                    try
                    {
                        JSONObject jsonObject = new JSONObject(confirm_OrderJson);
                        Log.e("###", "###" + confirm_OrderJson);
                        // An empty shipingEntity string selects the no-shipping entity; any other
                        // value selects the shipping one. A missing key throws and lands in the
                        // catch below.
                        if ("".equals(jsonObject.getString("shipingEntity")))
                        {
                            seller_Confirm_Order3 = gson.fromJson(confirm_OrderJson, Seller_Confirm_Order3.class);
                            if (seller_Confirm_Order3.getOpflag())
                            {
                                if (dialog != null)
                                {
                                    dialog.dismiss();
                                }

                                //根据数据更新UI
                                scrollView.setVisibility(View.VISIBLE);
                                upDateUINoShip(seller_Confirm_Order3);
                            }
                            else
                            {
                                if (dialog != null)
                                {
                                    dialog.dismiss();
                                }
                                CustomToast.show(this, "网络请求失败，请您稍后重试");
                            }
                        }
                        else
                        {
                            seller_Confirm_Order2 = gson.fromJson(confirm_OrderJson, Seller_Confirm_Order2.class);

                            if (seller_Confirm_Order2.getOpflag())
                            {
                                if (dialog != null)
                                {
                                    dialog.dismiss();
                                }

                                //根据数据更新UI
                                scrollView.setVisibility(View.VISIBLE);
                                upDateUI(seller_Confirm_Order2);
                            }
                            else
                            {
                                if (dialog != null)
                                {
                                    dialog.dismiss();
                                }
                                CustomToast.show(this, "网络请求失败，请您稍后重试");
                            }
                        }

                    }
                    catch (Exception e)
                    {
                        // This catch also handles failures thrown inside upDateUI and
                        // upDateUINoShip, such as a non-numeric order total or an empty deposit
                        // pay-point list.
                        Log.e("异常", String.valueOf(e.getMessage()));
                        if (dialog != null)
                        {
                            dialog.dismiss();
                        }
                        CustomToast.show(this, "网络请求失败，请您稍后重试");
                    }

                }
                else
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                    }
                    CustomToast.show(this, "网络通信失败，请您稍后重试");
                }
            }
        }
        catch (Exception e)
        {
            // Any exception not handled by the inner catches ends here with a short toast.
            e.printStackTrace();
            CustomToast.show(this, "网络请求失败");
        }
    }

    /**
     * 更新界面
     *
     * @param confirmOrder 确认订单数据
     */
    private void upDateUI(Seller_Confirm_Order2 confirmOrder)
    {
        // Fills the shipping variant: order fields, deposit, port, shipping details, and the
        // contract area chosen by contractType.
        dealerNameText.setText(confirmOrder.getGdandorderinfodto().getBuytradername());
        contactsNameText.setText(confirmOrder.getGdandorderinfodto().getBuycontact());
        contactNumberText.setText(confirmOrder.getGdandorderinfodto().getBuycontactphone());
        priceTypeText.setText(confirmOrder.getGdandorderinfodto().getOrderpricetypename());
        orderUnitPriceText.setText(confirmOrder.getGdandorderinfodto().getOrderprice() + "元/吨");
        transferPlaceText.setText(confirmOrder.getGdandorderinfodto().getDeliveryareacode() + "  " + confirmOrder.getGdandorderinfodto().getDeliveryaddress());
        buyNumberText.setText(confirmOrder.getGdandorderinfodto().getOrderamount() + "吨");
        qualityModeText.setText(confirmOrder.getGdandorderinfodto().getQualitychecktype());
        invoiceTypeText.setText(confirmOrder.getGdandorderinfodto().getInvoicetype());
        orderTotalText.setText(confirmOrder.getGdandorderinfodto().getOrdertotalamount() + "元");
        remarksText.setText(confirmOrder.getGdandorderinfodto().getOrdermemo());

        // Deposit = order total × payscalezy, formatted to two decimals. For example, a total of
        // 10000 with payscalezy 0.2 gives 2000.00. An empty or unparsable payscalezy leaves the
        // deposit field unchanged.
        double orderTotalDouble = Double.parseDouble(confirmOrder.getGdandorderinfodto().getOrdertotalamount());
        if (!payscalezy.equals(""))
        {
            try
            {
                double payscalezyDouble = Double.parseDouble(payscalezy);
                String pay_bondDouble = new DecimalFormat("#0.00").format(orderTotalDouble * payscalezyDouble);
                pay_bond_edit.setText(pay_bondDouble);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        packing_method.setText(confirmOrder.getGdandorderinfodto().getPackagingtypeintro());

        // The port row is shown only when a port name exists.
        if ("".equals(confirmOrder.getGdandorderinfodto().getPortname()))
        {
            port_layout.setVisibility(View.GONE);
        }
        else
        {
            port_layout.setVisibility(View.VISIBLE);
            port.setText(confirmOrder.getGdandorderinfodto().getPortname());
        }
        start_port.setText(confirmOrder.getShipingentity().getStartport());
        end_port.setText(confirmOrder.getShipingentity().getEndport());
        start_port_time.setText(confirmOrder.getShipingentity().getEstimatedtimeleave());
        end_port_time.setText(confirmOrder.getShipingentity().getExtimatetimeofarrival());
        direct_flights.setText(confirmOrder.getShipingentity().getType());

        contractType = confirmOrder.getGdandorderinfodto().getContracttmp();

        //未填写起止港口的隐藏发货布局
        if ("".equals(confirmOrder.getShipingentity().getStartport()) && ("".equals(confirmOrder.getShipingentity().getEndport())))
        {
            shipment_layout.setVisibility(View.GONE);
            this.findViewById(R.id.line).setVisibility(View.GONE);
        }

        contractPath = confirmOrder.getGdandorderinfodto().getContractpath();//合同图片
        // Only the first deposit pay point is read; an empty list throws, and taskFinish's catch
        // shows an error toast.
        codevalue = confirmOrder.getDepositpaypointlist().get(0).getCodevalue();

        Log.e("###", "##" + contractType);
        /**
         * 合同若已签发
         */
        if (contractType.equals("1"))
        {
            contractNumberText.setText(confirmOrder.getGdandorderinfodto().getContractnumber());

            if (!contractPath.equals(""))
            {
                if (contractPath.toLowerCase().endsWith(".pdf"))
                {
                    contract_layout1.setVisibility(View.GONE);
                    contract_layout2.setVisibility(View.VISIBLE);
                    pdf_imageview.setImageResource(R.drawable.pdf);
                    pdf_imageview.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            newDiaLog2();
                        }
                    });
                }
                else if (contractPath.toLowerCase().endsWith("doc") || contractPath.toLowerCase().endsWith("docx"))
                {
                    ContractUtil.seeWord(this, contractPath);
                }
                else
                {
                    contract_layout1.setVisibility(View.VISIBLE);
                    contract_layout2.setVisibility(View.GONE);
                    see_contract_text.setVisibility(View.GONE);
                    //判断是否可点击，默认不可点击
                    postImageViewIsClick = false;
                    allPicPaths.addAll(Arrays.asList(contractPath.split(",")));
                }
            }
            else
            {
                contract_layout1.setVisibility(View.VISIBLE);
                contract_layout2.setVisibility(View.GONE);
                //加入占位标识
                allPicPaths.add("nopic");
                //隐藏查看合同按钮
                see_contract_text.setVisibility(View.GONE);
                //判断是否可点击，默认可点击
                postImageViewIsClick = true;
            }
            imaAdapter.notifyDataSetChanged();
        }

        /**
         * 合同登记合同未签发
         */
        if (contractType.equals("0"))
        {
            // The contract number is read-only in this mode. contractPath is placed in
            // allPicPaths, so it is sent as the contract list on confirmation.
            contractNumberText.setText(confirmOrder.getGdandorderinfodto().getContractnumber());
            contractNumberText.setEnabled(false);
            contract_image_pager.setVisibility(View.GONE);
            contract_layout2.setVisibility(View.VISIBLE);
            contract_layout1.setVisibility(View.GONE);
            pdf_imageview.setImageResource(R.drawable.pdf);
            allPicPaths.add(contractPath);
        }
    }


    /**显示PDF
     */
    @OnClick(R.id.contract_layout2)
    public void showPdf(){
        // Runs on the contract_layout2 click wired in the view binder and opens PDFActivity on the
        // current contractPath.
        startActivity(new Intent(Self_Support_Seller_Confirm_Order_Activity.this,PDFActivity.class)
                .putExtra("URL",contractPath));
    }

    /**
     * 更新界面,未填写发货数据，不显示发货布局，即隐藏
     *
     * @param confirmOrder 确认订单数据
     */
    private void upDateUINoShip(Seller_Confirm_Order3 confirmOrder)
    {

        dealerNameText.setText(confirmOrder.getGdandorderinfodto().getBuytradername());
        contactsNameText.setText(confirmOrder.getGdandorderinfodto().getBuycontact());
        contactNumberText.setText(confirmOrder.getGdandorderinfodto().getBuycontactphone());
        priceTypeText.setText(confirmOrder.getGdandorderinfodto().getOrderpricetypename());
        orderUnitPriceText.setText(confirmOrder.getGdandorderinfodto().getOrderprice() + "元/吨");
        transferPlaceText.setText(confirmOrder.getGdandorderinfodto().getDeliveryareacode() + "  " + confirmOrder.getGdandorderinfodto().getDeliveryaddress());
        buyNumberText.setText(confirmOrder.getGdandorderinfodto().getOrderamount() + "吨");
        qualityModeText.setText(confirmOrder.getGdandorderinfodto().getQualitychecktype());
        invoiceTypeText.setText(confirmOrder.getGdandorderinfodto().getInvoicetype());
        orderTotalText.setText(confirmOrder.getGdandorderinfodto().getOrdertotalamount() + "元");
        remarksText.setText(confirmOrder.getGdandorderinfodto().getOrdermemo());

        double orderTotalDouble = Double.parseDouble(confirmOrder.getGdandorderinfodto().getOrdertotalamount());
        // This variant always applies a fixed 15% rate instead of payscalezy: a total of 10000
        // gives 1500.00.
        String pay_bondDouble = new DecimalFormat("#0.00").format(orderTotalDouble * 0.15);
        pay_bond_edit.setText(pay_bondDouble);

        packing_method.setText(confirmOrder.getGdandorderinfodto().getPackagingtypeintro());

        contractType = confirmOrder.getGdandorderinfodto().getContracttmp();
        contractPath = confirmOrder.getGdandorderinfodto().getContractpath();
        codevalue = confirmOrder.getDepositpaypointlist().get(0).getCodevalue();

        //无发货信息，隐藏港口和发货布局
        port_layout.setVisibility(View.GONE);
        shipment_layout.setVisibility(View.GONE);
        this.findViewById(R.id.line).setVisibility(View.GONE);

        // Same contract handling as upDateUI, with two differences. An empty path leaves the
        // layouts as they are. For contractType "0", the contract number is not filled and nothing
        // is added to allPicPaths.
        if (contractType.equals("1"))
        {
            if (!contractPath.equals(""))
            {
                if (contractPath.toLowerCase().endsWith(".pdf"))
                {
                    contract_layout1.setVisibility(View.GONE);
                    contract_layout2.setVisibility(View.VISIBLE);
                    pdf_imageview.setImageResource(R.drawable.pdf);
                    pdf_imageview.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            newDiaLog2();
                        }
                    });
                }
                else if (contractPath.toLowerCase().endsWith("doc") || contractPath.toLowerCase().endsWith("docx"))
                {
                    ContractUtil.seeWord(this, contractPath);
                }
                else
                {
                    contract_layout1.setVisibility(View.VISIBLE);
                    contract_layout2.setVisibility(View.GONE);
                    see_contract_text.setVisibility(View.GONE);
                    //判断是否可点击，默认不可点击
                    postImageViewIsClick = false;
                    allPicPaths.addAll(Arrays.asList(contractPath.split(",")));
                }
            }
            else
            {
                //加入占位标识
                allPicPaths.add("nopic");
                //隐藏查看合同按钮
                see_contract_text.setVisibility(View.GONE);
                //判断是否可点击，默认可点击
                postImageViewIsClick = true;
            }
            imaAdapter.notifyDataSetChanged();
        }

        /**
         * 合同登记合同未签发
         */
        if (contractType.equals("0"))
        {
            contractNumberText.setEnabled(false);
            contract_image_pager.setVisibility(View.GONE);
            contract_layout2.setVisibility(View.VISIBLE);
            contract_layout1.setVisibility(View.GONE);
            pdf_imageview.setImageResource(R.drawable.pdf);
        }
    }

    @Override
    public void taskError(String taskFlag, String customString)
    {
        // Any request error dismisses the loading dialog and shows a toast.
        if (taskFlag.equalsIgnoreCase("postConfirmOrder_error"))
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            CustomToast.show(this, "网络请求失败，请您稍后重试");
        }
        else
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            CustomToast.show(this, "网络请求失败，请您稍后重试");
        }
    }
}

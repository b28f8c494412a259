/*
 * Lets the user pick up to three product pictures, either by camera capture with cropping or by
 * gallery selection with cropping, and uploads each one as soon as it is picked. A chosen local
 * path is inserted into pathList just before its trailing null entry, which the grid adapter draws
 * as the add button. The loading dialog stays up until the upload callback returns. A successful
 * upload appends the server's file path to allPhotosServerPaths, and the confirm button hands that
 * list back to the caller with result code 41 and closes the activity.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.choice_photo.GlideLoader;
import com.ralravia.lntf.activity.choice_photo.ImageConfig;
import com.ralravia.lntf.activity.choice_photo.ImageSelector;
import com.ralravia.lntf.crop_activity.BasePhotoCropActivity;
import com.ralravia.lntf.crop_activity.CropHelper;
import com.ralravia.lntf.crop_activity.CropParams;
import com.ralravia.lntf.data.personal_center2.CDImage;
import com.ralravia.lntf.data.personal_center2.Opfileupload;
import com.ralravia.lntf.view.ActionSheetDialog;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.ProportionRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadProductChartActivity2 extends BasePhotoCropActivity implements View.OnClickListener {
	/**
	 * Handed to the gallery selector config as the list of already selected paths; nothing in this
	 * class adds to it.
	 */
	public ArrayList<String> path = new ArrayList<String>();

	

	 private AddPictureGridViewAdapter adapter;
	 private GridView gridView;
	 /**
	  * Always ends with one null entry that stands for the add cell, so a list of size n holds n -
	  * 1 picked images.
	  */
	 private List<String> pathList;//本地图片的路径列表
	 /**
	  * Filled in upload order, with one entry per upload whose response carried a file path, so it
	  * can be shorter than the number of pictures shown.
	  */
	 private List<String> allPhotosServerPaths=new ArrayList<String>();
	 /**
	  * Replaced by a fresh instance before each camera capture, so its uri identifies the latest
	  * capture and crop.
	  */
	 private CropParams mCropParams = new CropParams();

	 private LoadingDialog dialog;
	 private ImageConfig imageConfig; 
	 private String oneImaPath = "";
	 private String twoImaPath = "";
	 private String threeImaPath = "";
   
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_product_chart_activity2);
		initView();
	}
	
	
	private void initView() {
		ImageView sellImage 					= (ImageView) findViewById(R.id.i_want_to_sell_back);
		sellImage.setOnClickListener(this);

		TextView screenText 					= (TextView) findViewById(R.id.screen_text);
		screenText.setOnClickListener(this);
		
		/*************************显示选择图片的 begin**************************/		
		gridView = (GridView) findViewById(R.id.grid);
		pathList 								= new ArrayList<String>();
		// Seeds the placeholder, so the grid starts with just the add cell.
		pathList.add(null);
		adapter = new AddPictureGridViewAdapter(this, pathList);
		gridView.setAdapter(adapter);
		
		// 自定义你的Config
		imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.blue))					//标题栏背景颜色
				.titleBgColor(getResources().getColor(R.color.blue)) 						//TitleBar 背景色
				.titleSubmitTextColor(getResources().getColor(R.color.white)) 				//TitleBar 提交按钮字体色
				.titleTextColor(getResources().getColor(R.color.white)) 					//TitleBar 文字色
				.singleSelect() 															//设置为单选模式
				.crop()  					      											//设置为裁剪模式
				.mutiSelectMaxSize(1) 														//设置多选模式 显示最大值-最多选择几张
				.pathList(path) 															//选择照片时，传入已选照片的List<String></>
				.filePath("/Zlw_B/Pictures") 												//选择图片存放路径
				.showCamera(false) 															//不显示相机
				.requestCode(1000)															//设置requestCode
				.build();																	//最后需要调用 build()
		
	   /*************************显示选择图片的 end**************************/
		
		dialog = new LoadingDialog(this, "正在上传中...", R.anim.frame2);

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.i_want_to_sell_back://左上角返回按钮
			finish();
			break;
		case R.id.screen_text://确定按钮
			Intent intent = new Intent();
			intent.putExtra("oneImaPath", oneImaPath);
			intent.putExtra("twoImaPath", twoImaPath);
			intent.putExtra("threeImaPath", threeImaPath);
			// The cast holds because the field is created as an ArrayList.
			intent.putStringArrayListExtra("allPhotosServerPaths", (ArrayList<String>) allPhotosServerPaths);//已上传到服务器上的图片路径
			// This is the only setResult call here; the back button finishes without a result.
			setResult(41, intent);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		/*******************从相册中选择照片后返回 begin**********************/		
		if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
			String path = data.getStringExtra("cropImagePath");
			Log.e("选择本地图片 本地路径",path );
			dialog.show();
			// Inserts before the placeholder: [null] becomes [p1, null], then [p1, p2, null].
			pathList.add(pathList.size() - 1, path);
		    adapter.notifyDataSetChanged();
			postImageToServer(path,"clickOnePic",null);
		}
		/*******************从相册中选择照片后返回 end**********************/
	}
	
	/*****************拍照选择图片之后返回 begin*************************/
	@Override
	public CropParams getCropParams() {
		return mCropParams;
	}
    //获取剪辑图片的URL
	@Override
	public void onPhotoCropped(Uri uri) {
		// The bitmap is decoded from the crop params uri rather than the callback's uri; a null
		// bitmap drops the photo, which is then neither added to the grid nor uploaded.
		Bitmap bitmap=CropHelper.decodeUriAsBitmap(this, mCropParams.uri);
		if(bitmap != null) {
			String path = uri.getPath();
			Log.e("拍照图片 本地路径",path );
			pathList.add(pathList.size() - 1, path);
			adapter.notifyDataSetChanged();
			dialog.show();
			// Passing the bitmap lets the response handler recycle it after the server reply is
			// processed.
			postImageToServer(path,"clickOnePic",bitmap);
		}
		
	}

	@Override
	public void onCropCancel() {

	}

	@Override
	public void onCropFailed(String message) {

	}

	/**************************拍照之后返回 end************************/
	/**
	 * 上传图片到服务器
	 *
	 * @param path
	 * 本地路径
	 */
	private void postImageToServer(String path, final String flag, final Bitmap bitmap) {
		// The file goes as the body field Release_Sale_Images of a POST; flag and bitmap are only
		// carried through to the response handler.
		RequestParams params = new RequestParams();
		params.addBodyParameter("Release_Sale_Images", new File(path));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST,
				"http://www.uploads.example/UIController/upload.json?modelForder=AndroidAppRelease_Sale_Images", params,
				new RequestCallBack<String>() {
					@Override
					public void onStart() {

					}
					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The result is the raw JSON body, parsed before the dialog is dismissed.
						String returnImageInfo = responseInfo.result;
						handlePositiveImageReturnData(returnImageInfo,flag,bitmap);
						dialog.dismiss();
					}
					@Override
					public void onFailure(HttpException error, String msg) {
						// Failure dismisses the dialog and shows a toast; the local path already
						// added to pathList stays in the grid with no server path recorded.
						dialog.dismiss();
						CustomToast.show(UploadProductChartActivity2.this, "上传失败,请稍后重试");
					}
				});
	}
	/**
	 * 处理上传图片后 服务器返回的数据
	 * 
	 * @param returnImageInfo
	 *            json格式的 图片信息
	 */
	private void handlePositiveImageReturnData(String returnImageInfo, String flag, Bitmap bitmap) {
		Gson gson = new Gson();
		// Gson returns null for an empty body, which the check below treats like a missing file
		// list.
		CDImage positiveIdentityDate = gson.fromJson(returnImageInfo, CDImage.class);	
		if (positiveIdentityDate != null && positiveIdentityDate.getOpfileupload() != null
				&& !positiveIdentityDate.getOpfileupload().isEmpty()) {
			// Only the first upload record's filepath is kept, even if the response lists several.
			allPhotosServerPaths.add(positiveIdentityDate.getOpfileupload().get(0).getFilepath());
		} else {
			CustomToast.show(UploadProductChartActivity2.this, "上传失败,请稍后重试");
		}

       // Only camera captures pass a bitmap; gallery picks pass null, so nothing is recycled for
       // them.
       if(bitmap!=null){
            bitmap.recycle();
           }
		// mCropParams is set at declaration and only ever replaced with new instances, so this
		// check always passes and the cached crop file for the latest uri is cleared, for gallery
		// picks as well.
		if (getCropParams() != null) {
			CropHelper.clearCachedCropFile(getCropParams().uri);
		}
	}
	
	/**
	 * 显示发布图片的适配器
	 * 
	 */
	public class AddPictureGridViewAdapter extends BaseAdapter {
		/**
		 * Holds the activity's own pathList instance, so insertions there appear after
		 * notifyDataSetChanged without any copying.
		 */
		private List<String> picLocalPathList;
		private Context context;
		private LayoutInflater layoutInflater;
		/**
		 * Holds only the image view of the most recently built cell.
		 */
		private ImageView mImageView;

		public AddPictureGridViewAdapter(Context uploadProductChartActivity2, List<String> pathList) {
			this.context = uploadProductChartActivity2;
			this.picLocalPathList = pathList;
			this.layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// A null list is shown as an empty grid.
			return this.picLocalPathList == null ? 0 : this.picLocalPathList.size();
		}

		@Override
		public Object getItem(int position) {
			return picLocalPathList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh cell is inflated on every call; convertView is not reused.
			View itemView = layoutInflater.inflate(R.layout.upload_product_chart_activity_grid_item, null);
			mImageView = (ImageView) itemView.findViewById(R.id.image_view);
			// Size 4 means three pictures plus the placeholder. Hiding here affects only the add
			// cell, because picture cells are re-inflated in the else branch below.
			if(picLocalPathList.size() == 4) {
				mImageView.setVisibility(View.GONE);
				ProportionRelativeLayout relativeLayout = (ProportionRelativeLayout) itemView.findViewById(R.id.content) ;
				relativeLayout.setVisibility(View.GONE);
			}
			// The last position is always the null placeholder, so it becomes the add button.
			if (position == picLocalPathList.size() - 1) {
				mImageView.setBackgroundResource(R.drawable.release_list_upload);
				mImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						// Repeats the three-picture limit, so a click cannot open the chooser
						// while three pictures are present.
						if(picLocalPathList.size() != 4) {
							new ActionSheetDialog(UploadProductChartActivity2.this).builder()
							.setCancelable(true)
							.setCanceledOnTouchOutside(true).addSheetItem("拍照",ActionSheetDialog.SheetItemColor.Blue,new ActionSheetDialog.OnSheetItemClickListener() {
								@Override
								public void onClick(int which) {
									// A new CropParams gives this capture its own uri, which
									// onPhotoCropped later decodes.
									mCropParams=new CropParams();
									Intent intent = CropHelper.buildCaptureIntent(mCropParams.uri);
									startActivityForResult(intent, CropHelper.REQUEST_CAMERA);
								}})
							.addSheetItem(
									"从相册选择",ActionSheetDialog.SheetItemColor.Blue,new ActionSheetDialog.OnSheetItemClickListener() {
										@Override
										public void onClick(int which) {
											ImageSelector.open(UploadProductChartActivity2.this, imageConfig);
										}
									}).show();
						}
					}
				});
			} else {
				itemView = layoutInflater.inflate(R.layout.upload_product_chart_activity_grid_item, null);
				ImageView picIBtn = (ImageView) itemView.findViewById(R.id.image_view);
				// Glide loads the local file path into the cell, center-cropped.
				Glide.with(context).load(picLocalPathList.get(position)).centerCrop().into(picIBtn);
			}
			return itemView;
		}
	}

}

/*
 * Shows the current employee's profile (name, phone, signature, sex, portrait) and lets each field
 * be edited. Values are re-read from mAppContext on every onResume, so changes saved elsewhere
 * appear when this screen returns to the foreground. The portrait row starts the camera;
 * onActivityResult rounds the returned bitmap, saves it as a JPEG in external storage, shows it in
 * a second image view and uploads it through onUploadImg and post_file. The sex row opens a bottom
 * list dialog whose choice goes to onUpdateSex, which posts it to the server and stores it in the
 * local employee on success.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.dialog.BottomListDialog;
import com.bc.huacuitang.util.ImageUtils;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingActivity extends BaseTopBarActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, where both
     * take the same branch.
     */
    private  final static  int CAMERA_WITH_DATA=3023;
    private  final static  int PHOTO_PICKED_WITH_DATA=3021;

    /**
     * img_head shows the server portrait, and img_head_copy shows a photo just taken;
     * onActivityResult hides the first and shows the second so the new photo appears without
     * waiting for the upload.
     */
    @BindView(R.id.setting_img)
    SimpleDraweeView img_head;
    @BindView(R.id.setting_name)
    TextView tv_name;
    @BindView(R.id.setting_name_layout)
    LinearLayout layout_name;
    @BindView(R.id.setting_sign)
    TextView tv_sign;
    @BindView(R.id.setting_sign_layout)
    LinearLayout layout_sign;
    @BindView(R.id.setting_sex)
    TextView tv_sex;
    @BindView(R.id.setting_sex_layout)
    LinearLayout layout_sex;
    @BindView(R.id.setting_phone)
    TextView tv_phone;
    @BindView(R.id.setting_phone_layout)
    LinearLayout layout_phone;
    @BindView(R.id.setting_img_layout)
    LinearLayout layout_img;
    @BindView(R.id.setting_img_copy)
    SimpleDraweeView img_head_copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initTopBar("设置");

        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData runs here rather than in onCreate, so the labels are refreshed each time the
        // screen resumes, for example after an UpdateInfoActivity opened from a row closes.
        initData();
    }
    private void initData() {
        // employeeBean is not declared in this class; onClick and onUpdateSex read the copy
        // assigned here, which onResume sets before any click can happen.
        employeeBean = mAppContext.getEmployee();

        tv_name.setText(employeeBean.getName());
        tv_phone.setText(employeeBean.getTelephone());
        tv_sign.setText(employeeBean.getSignature());
        // An empty sex leaves the label unchanged; "0" shows male and any other non-empty value
        // female, matching the "0"/"1" codes sent by showListDialog.
        if(!StringUtil.isEmpty(employeeBean.getSex())){
            if("0".equals(employeeBean.getSex())){
                tv_sex.setText("男");
            }else {
                tv_sex.setText("女");
            }
        }
        // The stored portrait is a path appended to a fixed base address; with no portrait the
        // default head image is shown.
        if(!StringUtil.isEmpty(employeeBean.getPortrait())){
            img_head.setImageURI(Uri.parse("http://pics.example/file_img" + employeeBean.getPortrait()));
        } else{
            img_head.setImageResource(R.mipmap.ic_user_head);
        }
    }
    private void initListener() {
        layout_name.setOnClickListener(this);
        layout_img.setOnClickListener(this);
        layout_phone.setOnClickListener(this);
        layout_sex.setOnClickListener(this);
        layout_sign.setOnClickListener(this);
    }

    /**
     * Any non-OK result, such as cancelling the camera, returns before data is read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 如果取消，不做任何处理
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case PHOTO_PICKED_WITH_DATA:
            case CAMERA_WITH_DATA:
                // 照相得到的数据（没有保存在本地sd卡）
                try {
                    // The camera is started without an output location, so it returns only a small
                    // bitmap in the "data" extra. Any exception in this block is printed and the
                    // remaining steps, including the upload, are skipped.
                    Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                    Bitmap bitmap = ImageUtils.makeRoundCorner(photo);
                    // mkdir creates only the last directory level, which is enough because the
                    // external storage root already exists.
                    String dir = Environment.getExternalStorageDirectory()+ "/hct";
                    File f = new File(dir);
                    if (!f.exists()) { // 文件夹不存在
                        f.mkdir();
                    }
                    // The name is built from the date, seconds and milliseconds, with no hour or
                    // minute, giving "Head" + 13 digits + ".jpg".
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddssSSS");
                    String str = formatter.format(new Date());
                    String fileName = "Head"+str+".jpg";
                    File tempFile = new File(dir, fileName);
                    FileOutputStream fos = new FileOutputStream(tempFile);
                    // Closing in finally releases the file handle even if compress throws.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } finally {
                        fos.close();
                    }

                    img_head.setVisibility(View.GONE);
                    img_head_copy.setVisibility(View.VISIBLE);
                    img_head_copy.setImageBitmap(bitmap);
                    // Records in the app context and in the result code 202 that the portrait
                    // changed, for code outside this class.
                    mAppContext.setImgFlag(true);
                    setResult(202);
                    onUploadImg(tempFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The name, signature and phone rows each open UpdateInfoActivity with the current value
        // as "content" and a "flag" of 2, 3 or 1 that tells it which field to edit.
        Intent intent=null;
        switch (view.getId()){
            case R.id.setting_img_layout:
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA_WITH_DATA);
                break;
            case R.id.setting_name_layout:
                intent=new Intent(this,UpdateInfoActivity.class);
                intent.putExtra("content",employeeBean.getName());
                intent.putExtra("flag",2);
                startActivity(intent);
                break;
            case R.id.setting_sign_layout:
                intent=new Intent(this,UpdateInfoActivity.class);
                intent.putExtra("content",employeeBean.getSignature());
                intent.putExtra("flag",3);
                startActivity(intent);
                break;
            case R.id.setting_sex_layout:
                // Order matters: the dialog listener maps index 0 to code "0", index 1 to "1", and
                // index 2 only dismisses.
                String[] strs={"男","女","取消"};
                showListDialog(strs);
                break;
            case R.id.setting_phone_layout:
                intent=new Intent(this,UpdateInfoActivity.class);
                intent.putExtra("content",employeeBean.getTelephone());
                intent.putExtra("flag",1);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a progress dialog, which both callbacks close. On state 0 the new sex is written to
     * employeeBean and saved back to mAppContext. On state -1 the first field error is shown, and
     * a parse failure shows a generic message. The caller has already set tv_sex, so on failure
     * the label keeps the chosen value until the next initData.
     */
    public void onUpdateSex(final String sex) {
        PromptUtils.showCenterProgressDialog(this);

        String url = "http://203.0.113.10/App/webService/employee/modifyGender";
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("employeeId", employeeBean.getId());
        param.put("sex", sex);

        OkHttpClientManager.postAsyn(url, param, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(final String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if(vo.getState() == 0){
                        toast("修改成功");
                        employeeBean.setSex(sex);
                        mAppContext.setEmployee(employeeBean);
                    }else if(vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)){
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }


    /*
     *上传头像
     */
    protected void post_file(String url, Map<String, Object> params, File file) {
        // Builds a multipart form: the file under part "portrait" with its own file name, then
        // each param as a text part through String.valueOf; a null file or null params are
        // skipped. The request is enqueued asynchronously. Both callbacks close the progress
        // dialog opened by onUploadImg, a failure also shows a toast, and the response body is not
        // read.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody requestBody = null;
        MultipartBuilder builder = new MultipartBuilder()
                .type(MultipartBuilder.FORM);
        if (file != null) {
            // MediaType.parse() 随意填写的，jpg类型
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("portrait", file.getName(), fileBody);
        }
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        requestBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag(this).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request failedRequest, IOException e) {
                PromptUtils.closeCustomDialog();
                toast("上传失败");
            }
            @Override
            public void onResponse(Response response) throws IOException {
                PromptUtils.closeCustomDialog();
            }
        });


    }
    /**
     * Opens the progress dialog that post_file's callbacks close, and sends only employeeId
     * alongside the file.
     */
    public void onUploadImg(File file) {
        PromptUtils.showCenterProgressDialog(this);
        String url = "http://203.0.113.10/App/webService/employee/modifyPortrait";
        Map<String, Object> param = new HashMap<>();
        param.put("employeeId", employeeBean.getId());
        post_file(url,param,file);
    }
    public  void showListDialog(String [] data) {
        // The dialog is anchored to the bottom, sized to wrap its content and animated with
        // AnimBottom; tapping outside cancels it.
        final  BottomListDialog dialog = new BottomListDialog(this,R.style.BaseDialog, data);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.setListener(new BottomListDialog.OnAddListener() {
            @Override
            public void onAdd(int res) {
                dialog.dismiss();
                // tv_sex is updated immediately, without waiting for onUpdateSex's server reply.
                if(res == 0){
                    onUpdateSex("0");
                    tv_sex.setText("男");
                }else if (res == 1) {
                    onUpdateSex("1");
                    tv_sex.setText("女");
                }

            }
        });
        dialog.show();
        // After show, the width is set from the display width so the list spans the full screen.
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        params.width = d.getWidth();
        dialog.getWindow().setAttributes(params);
    }
}

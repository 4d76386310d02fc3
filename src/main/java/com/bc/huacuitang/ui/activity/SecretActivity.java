/*
 * Shows the private tags of one customer for one tag type and lets the user add more. onCreate
 * reads the customer id, tracking id, tag type and an add-permission flag from the Intent. It sets
 * the title and hint by type, wires the button through init, then calls onGetInfo to load the
 * tags. onGetInfo posts the customer id and type and redraws the tag chips through initChildViews.
 * onAdd posts a new tag name; on success it reloads the list through onGetInfo and sets a result
 * code for the caller. mData holds the last list the server returned.
 */
package com.bc.huacuitang.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.CustomerTag;
import com.bc.huacuitang.bean.CustomerTagHistory;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.view.SecretFlowLayout;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecretActivity extends BaseTopBarActivity {
    @BindView(R.id.secret_flowlayout)
    SecretFlowLayout flowLayout;
    @BindView(R.id.secret_edittext)
    EditText editText;
    @BindView(R.id.secret_button)
    Button button;
    @BindView(R.id.secret_bottom_layout)
    LinearLayout layout_bottom;
    @BindView(R.id.secret_ideal)
    TextView textView;
    /**
     * When false, the input row is hidden and tapping a chip does nothing, so no tag can be added
     * here; it defaults to false when the Intent lacks the extra.
     */
    private boolean flag;//判断是否可以添加标签
    private String id;//对应客户id
    private String trackManageId;
    /**
     * Sent as tagType in both requests, and compared with CustomerTagHistory.TYPE_HUATI to pick
     * the title, the hint and the result code.
     */
    private String type;//获取标签类型
    /**
     * Starts as an empty list, so it is never null, and is replaced whole by each successful load.
     */
    private List<CustomerTag> mData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        trackManageId = getIntent().getStringExtra("trackManageId");
        type = getIntent().getStringExtra("type");
        flag = getIntent().getBooleanExtra("flag",false);
        // The type extra is a string, so the constant goes through String.valueOf before
        // comparing; a missing type (null) takes the else branch.
        if (String.valueOf(CustomerTagHistory.TYPE_HUATI).equals(type))
        {
            initTopBar("私密话题");
            textView.setText("喜欢什么，爱好什么，讨厌什么等等");
        }else{
            initTopBar("私密生活");
            textView.setText("体验消费能力，情感交流信息");
        }
        // init has to run after ButterKnife.bind, because it uses the bound button and bottom
        // layout.
        init();
        onGetInfo();
    }

    private void init()
    {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a prompt and sends nothing; any other text is posted as a new
                // tag name.
                if (StringUtil.isEmpty(editText.getText().toString()))
                {
                    toast("请输入内容");
                }else{
                    onAdd(editText.getText().toString());
                }
            }
        });

        // Hiding the bottom layout removes the input field and the button when adding is not
        // allowed.
        if (!flag){
            layout_bottom.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the flow layout, then inflates one layout_unit view per tag with the text "name |
     * count". The views use margins of left 5, right 30, and top and bottom 10. Tapping a chip
     * posts that tag's name through onAdd when flag is set, so an existing tag can be added again
     * without typing.
     */
    private void initChildViews(final List<CustomerTag> data) {
        //清除所有view，防止重复添加
        flowLayout.removeAllViews();
        // One params object is shared by every chip, and addView receives the same instance each
        // time.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 5;
        lp.rightMargin = 30;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        for (int i = 0; i < data.size(); i++) {
            // bean is final so each chip's listener captures the tag of its own row.
            final CustomerTag bean = data.get(i);
            //inflate view
            View layout = LayoutInflater.from(this).inflate(R.layout.layout_unit, null);
            TextView tv = (TextView) layout.findViewById(R.id.layout_unit_name);
            tv.setText(data.get(i).getTagName()+" | "+data.get(i).getTagNum());
            // The view id is the list index, so for three tags the ids are 0, 1 and 2.
            layout.setId(i);
            tv.setTextColor(Color.BLACK);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(flag){
                        onAdd(bean.getTagName());
                    }
                }
            });
            flowLayout.addView(layout, lp);
        }
    }

    /**
     * On state 0, the data payload is parsed into CustomerTag objects and drawn. On state -1 with
     * field errors, only the first error message is shown. Other states leave the screen as it is.
     * A parse failure lands in the catch and shows a generic server-error toast.
     */
    public void onGetInfo()
    {
        String url = "http://203.0.113.1/App/webService/customer/listCustomerTagsV2";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId",id);
        map.put("tagType",type);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only closes the progress dialog; no message is shown.
                PromptUtils.closeCustomDialog();

            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG","--"+response);
                PromptUtils.closeCustomDialog();
                try{
                    ResponseBaseVO vo = JsonUtils.fromJson(response,ResponseBaseVO.class);
                    if (vo.getState() == 0){
                        mData = JsonUtils.fromJsonList(vo.getData(), CustomerTag.class);
                        initChildViews(mData);
                    }else if (vo.getState() == -1&&(vo.getFieldErrors()!=null&&vo.getFieldErrors().size()>0))
                    {
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                }catch (Exception e)
                {
                    toast("服务器未知异常");
                }
            }
        });
    }

    /**
     * Posts the new tag with the logged-in employee's id and name from employeeBean and the
     * tracking id from the Intent. A progress dialog is shown first and closed in both callbacks.
     */
    public void onAdd(String name)
    {
        String url = "http://203.0.113.1/App/webService/customer/addCustomerTagV2";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId",id);
        map.put("emplyoeeId",employeeBean.getId());
        map.put("emplyoeeName",employeeBean.getName());
        map.put("tagType",type);
        map.put("tagName",name);
        map.put("trackManageId",trackManageId);
        Log.i("TAG", JsonUtils.toJson(map));
        PromptUtils.showCenterProgressDialog(SecretActivity.this);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
                toast("网络异常");
            }
            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--"+response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        // A successful add reloads the list so the new tag and updated counts
                        // appear. The result code tells the caller which type changed: 201 for
                        // TYPE_HUATI, 200 otherwise.
                        onGetInfo();
                        if (String.valueOf(CustomerTagHistory.TYPE_HUATI).equals(type))
                        {
                            setResult(201);
                        }else{
                            setResult(200);
                        }
                    } else if (vo.getState() == -1&&(vo.getFieldErrors()!=null&&vo.getFieldErrors().size()>0)) {
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }
}

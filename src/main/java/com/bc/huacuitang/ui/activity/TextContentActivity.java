/*
 * Shows one block of text under a title taken from the launching intent. Without an "id" extra,
 * the "content" extra is shown as is. With an id, onGetInfo posts it as customerId and, on
 * success, fills the text from one field of the returned TrackManage, chosen by comparing the
 * title with two fixed strings.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

/**
 * 文本内容（家居养身方案、调理方案）
 */
public class TextContentActivity extends BaseTopBarActivity {

    @BindView(R.id.text_content_tv)
    TextView textView;
    /**
     * The title serves as both the top bar text and the selector for which TrackManage field is
     * shown.
     */
    private String title;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_content);
        ButterKnife.bind(this);
        String content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");

        initTopBar(title);
        // The network path runs only when StringUtil.isEmpty rejects the id; otherwise the
        // supplied content is shown and no request is made.
        if(StringUtil.isEmpty(id)){
            textView.setText(content);
        }else {
            onGetInfo();
        }
    }
    public void onGetInfo() {
        String url = "http://203.0.113.10/App/webService/trackManage/getProgramDetailAndHomeHealth";
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("customerId", id + "");
        OkHttpClientManager.postAsyn(url, param, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                toast("网络异常");
            }

            @Override
            public void onResponse(final String response) {
                Log.i("TAG", "--" + response);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        TrackManage trackManage = JsonUtils.fromJson(vo.getData(), TrackManage.class);
                        // The title must match exactly; any other title leaves the text view empty
                        // even on success.
                        if("家居养身方案".equals(title)){
                            textView.setText(trackManage.getHome_health_req());
                        }else if("调理方案".equals(title)){
                            textView.setText(trackManage.getD_program_detail());
                        }

                    } else if (vo.getState() == -1 && (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)) {
                        toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    toast("服务器未知异常");
                }
            }
        });
    }
}

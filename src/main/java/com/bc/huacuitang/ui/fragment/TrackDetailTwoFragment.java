/*
 * Second page of the same visit record. It holds the yuanzhang and zhuanjia text fields and its
 * own submit button, which is visible only when flag is 1, the case where TrackDetailOneFragment
 * hides its button. Submitting reuses the first page: validation goes through that page's
 * validateParams and the body is its createParams map, with dz_check_view from et_yuanzhang added,
 * posted to a different endpoint. The reply is handled the same way as on the first page. It
 * relies on the first fragment in the fragment manager being a TrackDetailOneFragment.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.Telephonevisit;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class TrackDetailTwoFragment extends Fragment {

    @BindView(R.id.track_detail_two_yuanzhang)
    EditText et_yuanzhang;
    @BindView(R.id.track_detail_two_zhuanjia)
    EditText et_zhuanjia;
    @BindView(R.id.track_detail_two_button)
    Button button;
    private Telephonevisit bean;
    private String status;
    private int flag;

    public static TrackDetailTwoFragment newInstance(Telephonevisit bean, String status, int flag) {
        TrackDetailTwoFragment fragment = new TrackDetailTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("status", status);
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_track_detail_two, container, false);
        ButterKnife.bind(this, contactsLayout);
        bean = (Telephonevisit) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        flag = getArguments().getInt("flag", 0);
        initData();
        return contactsLayout;
    }

    private void initData() {
        // The inverse of the first page's rule: flag 1 shows this button, any other value hides
        // it.
        if (flag == 1) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        if (bean!=null){
            // Only et_yuanzhang is filled from the record, with its dz_check_view value.
            et_yuanzhang.setText(bean.getDz_check_view());
        }
        // Unlike the first page, this listener is set even when there is no record.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 of getFragments() is cast to TrackDetailOneFragment; any other fragment
                // at that index makes the cast throw ClassCastException. Delegating the check
                // means both pages require the same visit time.
                if (((TrackDetailOneFragment) getFragmentManager().getFragments().get(0)).validateParams()) {
                    PromptUtils.showAlertDialog(getActivity(), "确定提交吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onSubmit();
                        }
                    });
                }
            }
        });
    }

    public void onSubmit() {
        PromptUtils.showCenterProgressDialog(getActivity());
        String url = "http://203.0.113.1/App/webService/telephonevisit/addTelephonevisitDZ";
        // The first page's map already holds the ids, status, time, feedback, remark and uuid;
        // only dz_check_view is added here, and it is sent even when empty.
        HashMap<String, String> map = ((TrackDetailOneFragment) getFragmentManager().getFragments().get(0)).createParams();
        map.put("dz_check_view",et_yuanzhang.getText().toString());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                PromptUtils.closeCustomDialog();
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                try {
                    ResponseBaseVO value = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // Same reply handling as the first page, except that the success toast comes
                    // before the activity finishes.
                    if (value.getState() == 0) {
                        ToastUtil.showCenterToast(getActivity(), "提交成功");
                        getActivity().setResult(200);
                        getActivity().finish();
                    } else if (value.getState() == -1) {
                        if (value.getFieldErrors() != null && value.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), value.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }
}

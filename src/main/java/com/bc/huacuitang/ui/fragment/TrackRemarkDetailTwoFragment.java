/*
 * Shows and submits the second page of a track remark form: eight score rows, each a FlowLayout of
 * choices paired with a TextView that echoes the chosen point, plus an overall evaluation box and
 * a customer feedback choice. onCreateView reads the TrackManage bean, status and flag from the
 * arguments, sets the rows up in init, restores saved scores and text in setData, and
 * asynchronously loads a plan text into et_fangan through onGetInfo. On submit, validateParams and
 * getData both reach the fragment at index 0 of the same FragmentManager, cast to
 * TrackRemarkDetailOneFragment. Its checks run first, and its field map is extended with this
 * page's values before posting.
 */
package com.bc.huacuitang.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.bean.TrackManage;
import com.bc.huacuitang.ui.activity.TextContentActivity;
import com.bc.huacuitang.ui.view.FlowLayout;
import com.bc.huacuitang.ui.view.MyEditText;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackRemarkDetailTwoFragment extends Fragment{
    @BindView(R.id.track_rdw_total_average)
    TextView tv_average;

    @BindView(R.id.track_rdw_one_point)
    TextView tv_one_point;
    @BindView(R.id.track_rdw_flowlayout_one)
    FlowLayout flowLayout_one;

    @BindView(R.id.track_rdw_two_point)
    TextView tv_two_point;
    @BindView(R.id.track_rdw_flowlayout_two)
    FlowLayout flowLayout_two;

    @BindView(R.id.track_rdw_three_point)
    TextView tv_three_point;
    @BindView(R.id.track_rdw_flowlayout_three)
    FlowLayout flowLayout_three;

    @BindView(R.id.track_rdw_four_point)
    TextView tv_four_point;
    @BindView(R.id.track_rdw_flowlayout_four)
    FlowLayout flowLayout_four;

    @BindView(R.id.track_rdw_five_point)
    TextView tv_five_point;
    @BindView(R.id.track_rdw_flowlayout_five)
    FlowLayout flowLayout_five;

    @BindView(R.id.track_rdw_six_point)
    TextView tv_six_point;
    @BindView(R.id.track_rdw_flowlayout_six)
    FlowLayout flowLayout_six;

    @BindView(R.id.track_rdw_seven_point)
    TextView tv_seven_point;
    @BindView(R.id.track_rdw_flowlayout_seven)
    FlowLayout flowLayout_seven;

    @BindView(R.id.track_rdw_eight_point)
    TextView tv_eight_point;
    @BindView(R.id.track_rdw_flowlayout_eight)
    FlowLayout flowLayout_eight;

    @BindView(R.id.track_rdw_edittext)
    EditText editText;//总体评价编辑框
    @BindView(R.id.track_rdo_flowlayout_two)
    FlowLayout flowLayout_rdo;
    @BindView(R.id.track_rdw_fangan_edittext)
    MyEditText et_fangan;
    @BindView(R.id.track_rdw_check_layout)
    FrameLayout layout_check;

    @BindView(R.id.track_rdo_btn)
    Button button;

    /**
     * Parallel lists filled in init: index i of layouts is the score row whose chosen point is
     * shown by index i of textViews, so setData can walk the comma-separated scores by position.
     */
    private List<FlowLayout> layouts;
    private List<TextView> textViews;

    /**
     * Copied from the arguments in onCreateView; status "3" makes the page read-only, while flag 1
     * only hides the submit button (see init).
     */
    private String status;
    private int flag;
    private TrackManage bean;
    /**
     * Average of the valid scores as text, set only by initParams; it is not reset when no score
     * is valid, and while it is empty getData leaves con_home_heal_value_total out.
     */
    private String averagePoint;

    /**
     * Packs the bean, status and flag into the arguments bundle so they survive the fragment being
     * recreated; onCreateView reads them back under the same keys, with flag defaulting to 0.
     */
    public static TrackRemarkDetailTwoFragment newInstance(TrackManage bean,String status,int flag) {
        TrackRemarkDetailTwoFragment f = new TrackRemarkDetailTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putString("status",status);
        bundle.putInt("flag",flag);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before init, which touches every bound field, and init must run
        // before setData, because setData indexes the layouts and textViews lists that init fills.
        View contactsLayout = inflater.inflate(R.layout.fragment_track_remark_detail_two, container, false);
        ButterKnife.bind(this, contactsLayout);
        bean = (TrackManage) getArguments().getSerializable("bean");
        status = getArguments().getString("status");
        flag = getArguments().getInt("flag",0);
        init();
        initListener();
        setData();
        // Called last because its callback writes into et_fangan; the response arrives later,
        // after this view has been returned.
        onGetInfo(bean.getC_id());
        return contactsLayout;
    }

    private void init(){
        layouts = new ArrayList<>();
        textViews = new ArrayList<>();
        flowLayout_one.setData(1);
        flowLayout_two.setData(1);
        flowLayout_three.setData(1);
        flowLayout_four.setData(1);
        flowLayout_five.setData(1);
        flowLayout_six.setData(1);
        flowLayout_seven.setData(1);
        flowLayout_eight.setData(1);
        flowLayout_rdo.setData(2);
        layouts.add(flowLayout_one);
        layouts.add(flowLayout_two);
        layouts.add(flowLayout_three);
        layouts.add(flowLayout_four);
        layouts.add(flowLayout_five);
        layouts.add(flowLayout_six);
        layouts.add(flowLayout_seven);
        layouts.add(flowLayout_eight);
        textViews.add(tv_one_point);
        textViews.add(tv_two_point);
        textViews.add(tv_three_point);
        textViews.add(tv_four_point);
        textViews.add(tv_five_point);
        textViews.add(tv_six_point);
        textViews.add(tv_seven_point);
        textViews.add(tv_eight_point);

        initChangeListener();
        flowLayout_one.setClickable(true);
        flowLayout_two.setClickable(true);
        flowLayout_three.setClickable(true);
        flowLayout_four.setClickable(true);
        flowLayout_five.setClickable(true);
        flowLayout_six.setClickable(true);
        flowLayout_seven.setClickable(true);
        flowLayout_eight.setClickable(true);
        flowLayout_rdo.setClickable(true);
        // Every row starts clickable; status "3" then turns all nine rows back off and hides the
        // button, leaving a view-only page.
        if("3".equals(status)){
            button.setVisibility(View.GONE);
            flowLayout_one.setClickable(false);
            flowLayout_two.setClickable(false);
            flowLayout_three.setClickable(false);
            flowLayout_four.setClickable(false);
            flowLayout_five.setClickable(false);
            flowLayout_six.setClickable(false);
            flowLayout_seven.setClickable(false);
            flowLayout_eight.setClickable(false);
            flowLayout_rdo.setClickable(false);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateParams()) {
                    PromptUtils.showAlertDialog(getActivity(), "确定提交吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onSubmit();
                        }
                    });
                }
            }
        });
        // con_eva is stored 1-based while the FlowLayout index is 0-based: a saved "2" selects
        // index 1, and getData adds 1 back when sending.
        if(!StringUtil.isEmpty(bean.getCon_eva())){
            int position = Integer.parseInt(bean.getCon_eva());
            flowLayout_rdo.setSelect(position - 1);
        }
        // flag 1 hides the button but, unlike status "3", leaves the rows clickable.
        if(flag == 1){
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Each row writes its newly chosen point into its own label as the user changes it.
     */
    private void initChangeListener(){
        flowLayout_one.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_one_point.setText(point);
            }
        });
        flowLayout_two.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_two_point.setText(point);
            }
        });
        flowLayout_three.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_three_point.setText(point);
            }
        });
        flowLayout_four.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_four_point.setText(point);
            }
        });
        flowLayout_five.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_five_point.setText(point);
            }
        });
        flowLayout_six.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_six_point.setText(point);
            }
        });
        flowLayout_seven.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_seven_point.setText(point);
            }
        });
        flowLayout_eight.setListener(new FlowLayout.OnChangeListener() {
            @Override
            public void onChange(String point) {
                tv_eight_point.setText(point);
            }
        });
    }

    /**
     * Maps a stored score string to its position among four known choices: "-100" gives 0, "0"
     * gives 1, "60" gives 2, "100" gives 3, and anything else, null included, gives -1. setData
     * adds 1, so "60" selects position 3 and an unknown value selects 0.
     */
    private int getSelectIndex(String str){
        int index = -1;
        if("-100".equals(str)){
            index = 0;
        }else if("0".equals(str)){
            index = 1;
        }else if("60".equals(str)){
            index = 2;
        }else if("100".equals(str)){
            index = 3;
        }
        return index;
    }

    /**
     * Checks in order: the first page's validateParams, then a non-empty overall evaluation, then
     * a feedback choice; the first failure shows a toast and returns false. When the
     * FragmentManager holds no fragments, nothing is checked and true is returned.
     */
    public boolean validateParams(){
        if (getFragmentManager().getFragments().size() > 0) {
            boolean result = ((TrackRemarkDetailOneFragment) getFragmentManager().getFragments().get(0)).validateParams();
            if (!result) {
                return false;
            }
            if (StringUtil.isEmpty(editText.getText().toString())) {
                ToastUtil.showCenterToast(getActivity(), "请输入总体评价");
                return false;
            }
            if(StringUtil.isEmpty(flowLayout_rdo.getSelectStr())){
                ToastUtil.showCenterToast(getActivity(), "请选择客户综合反馈");
                return false;
            }
        }
        return true;
    }

    private void initListener(){
        // Tapping the check area opens TextContentActivity, passing a fixed title and the customer
        // id as a string extra.
        layout_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TextContentActivity.class);
                intent.putExtra("title","家居养身方案");
                intent.putExtra("id","" + bean.getC_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Restores saved values from bean: total_string is split on commas, and entry i selects a
     * choice in row i and is shown in label i. For example, "60,100,无效" selects positions 3, 4 and
     * 0 in the first three rows. Any exception in this block is caught and reported with a server
     * error toast.
     */
    private void setData(){
        try {
            if (bean != null) {
                String total = bean.getTotal_string();
                Log.i("TAG",total + "---");
                if(!StringUtil.isEmpty(total)){
                    String[] strs = total.split(",");
                    for(int i = 0;i < strs.length;i++){
                        layouts.get(i).setSelect(getSelectIndex(strs[i]) + 1);
                        textViews.get(i).setText(strs[i]);
                    }
                }

                tv_average.setText(bean.getCon_home_heal_value_total());
                editText.setText(bean.getHome_health_req());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast(getActivity(),"服务器异常");
        }
    }

    /**
     * Builds total_string and, as a side effect, averagePoint. A row's point counts toward the
     * total unless it is empty or "无效". Example: 60, 100, "无效" and five empty rows give total 160
     * and num 2, so the average is 80.0, stored as "80.0".
     */
    private String initParams(){
        StringBuilder sb = new StringBuilder();
        String str_one = flowLayout_one.getPoint();
        String str_two = flowLayout_two.getPoint();
        String str_three = flowLayout_three.getPoint();
        String str_four = flowLayout_four.getPoint();
        String str_five = flowLayout_five.getPoint();
        String str_six = flowLayout_six.getPoint();
        String str_seven = flowLayout_seven.getPoint();
        String str_eight = flowLayout_eight.getPoint();

        int num = 0;
        int total = 0;//总分
        if(!"无效".equals(flowLayout_one.getPoint()) && !StringUtil.isEmpty(flowLayout_one.getPoint())){
            total += Integer.parseInt(flowLayout_one.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_two.getPoint()) && !StringUtil.isEmpty(flowLayout_two.getPoint())){
            total += Integer.parseInt(flowLayout_two.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_three.getPoint()) && !StringUtil.isEmpty(flowLayout_three.getPoint())){
            total += Integer.parseInt(flowLayout_three.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_four.getPoint()) && !StringUtil.isEmpty(flowLayout_four.getPoint())){
            total += Integer.parseInt(flowLayout_four.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_five.getPoint()) && !StringUtil.isEmpty(flowLayout_five.getPoint())){
            total += Integer.parseInt(flowLayout_five.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_six.getPoint()) && !StringUtil.isEmpty(flowLayout_six.getPoint())){
            total += Integer.parseInt(flowLayout_six.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_seven.getPoint()) && !StringUtil.isEmpty(flowLayout_seven.getPoint())){
            total += Integer.parseInt(flowLayout_seven.getPoint());
            num++;
        }
        if(!"无效".equals(flowLayout_eight.getPoint()) && !StringUtil.isEmpty(flowLayout_eight.getPoint())){
            total += Integer.parseInt(flowLayout_eight.getPoint());
            num++;
        }

        if(num != 0) {
            float average = (float)total / num;
            averagePoint = "" + average;
        }
        // All eight points are joined as they are, "无效" and empty ones included, each followed by
        // a comma. String.split in setData drops the trailing empty entry, so eight values
        // round-trip by position.
        sb.append(str_one + "," + str_two + "," + str_three + "," + str_four + "," + str_five + "," + str_six + "," + str_seven + "," + str_eight + ",");
        return sb.toString();
    }

    /**
     * Shows a progress dialog, posts the combined map from getData, and closes the dialog in both
     * callbacks. State 0 sets result code 201 on the host activity and finishes it. State -1 with
     * field errors toasts the first message, and any other state only closes the dialog.
     */
    public void onSubmit() {
        PromptUtils.showCenterProgressDialog(getActivity());
        String url = "http://203.0.113.1/App/webService/trackManage/submitTrackManageV2";
        HashMap<String, String> map = getData();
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
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        ToastUtil.showCenterToast(getActivity(),"提交成功");
                        getActivity().setResult(201);
                        getActivity().finish();
                    } else if (vo.getState() == -1 && vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                        ToastUtil.showCenterToast(getActivity(), vo.getFieldErrors().get(0).getMessage());
                    }

                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(),"服务器未知异常");
                }
            }
        });
    }

    /**
     * Fetches details for the customer and puts the returned home_health_req into et_fangan.
     * Network errors are ignored without a message, and state handling follows onSubmit.
     */
    public void onGetInfo(int id) {
        String url = "http://203.0.113.1/App/webService/trackManage/getProgramDetailAndHomeHealth";
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId","" + id);
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {}

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        // The data field of the envelope is parsed a second time, as a
                        // TrackManage.
                        TrackManage trackManage = JsonUtils.fromJson(vo.getData(), TrackManage.class);
                        et_fangan.setText(trackManage.getHome_health_req());
                    } else if (vo.getState() == -1 && vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                        ToastUtil.showCenterToast(getActivity(), vo.getFieldErrors().get(0).getMessage());
                    }

                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(),"服务器未知异常");
                }
            }
        });
    }

    /**
     * Returns the first page's field map, or null when the FragmentManager holds no fragments.
     */
    private HashMap<String,String> getOnePageData(){
        HashMap<String,String> map = null;
        if (getFragmentManager().getFragments().size() > 0) {
            map = ((TrackRemarkDetailOneFragment)getFragmentManager().getFragments().get(0)).getData();
        }
        return map;
    }

    /**
     * Starts from the first page's map and adds this page's fields, so one request carries both
     * pages. total_string must be put before the averagePoint check, because initParams is what
     * computes averagePoint. con_eva is sent only when a feedback choice exists, as index + 1.
     */
    public HashMap<String, String> getData() {
        HashMap<String,String> map = getOnePageData();
        map.put("type", "1");
        map.put("trackManageId", "" + bean.getId());
        map.put("c_id","" + bean.getC_id());
        map.put("e_id","" + bean.getE_id());
        map.put("s_id","" + bean.getS_id());
        map.put("total_string", initParams());
        map.put("home_health_req",editText.getText().toString());
        if (flowLayout_rdo.getSelectIndex() != -1) {
            int satisfy = flowLayout_rdo.getSelectIndex() + 1;
            map.put("con_eva", "" + satisfy);
        }
        if(!StringUtil.isEmpty(averagePoint)){
            map.put("con_home_heal_value_total",averagePoint);
        }
        return map;
    }
}

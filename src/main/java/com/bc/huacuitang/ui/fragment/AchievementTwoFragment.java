/*
 * Fetches one performance list for the employee and draws it as a vertical grouped bar chart with
 * three fixed category labels. onCreateView looks up the views, configures the chart in initData
 * and then sends the request. A successful response stores mData and calls setData, which turns
 * each entry's number list into one bar series. Series 0 is drawn in plan_color and any further
 * series in finish_color.
 */
package com.bc.huacuitang.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.AchievementBean;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.ToastUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AchievementTwoFragment extends Fragment {

    private BarChart mChart;
    private ProgressBar progressBar;

    private EmployeeBean employeeBean;
    /**
     * One entry per bar series; each entry's getStr list holds one value per category.
     */
    private List<AchievementBean> mData;

    public static AchievementTwoFragment newInstance() {
        AchievementTwoFragment f = new AchievementTwoFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_achievement_two, container, false);
        // The employee is read before onGetData, which sends its telephone.
        employeeBean=((AppContext)getActivity().getApplication()).getEmployee();
        mChart = (BarChart) contactsLayout.findViewById(R.id.barChart);
        progressBar=(ProgressBar) contactsLayout.findViewById(R.id.spread_progressbar);
        // The chart is configured before the request is sent, so setData only has to attach data.
        initData();
        onGetData();
        return contactsLayout;
    }

    private void initData() {
        //表格内右下角文字注解
        mChart.setDescription("");
        // 数值显示在柱子上方
        mChart.setDrawValueAboveBar(true);
        //拖动缩放
        mChart.setPinchZoom(true);
        //底部额外留白
        mChart.setExtraBottomOffset(5f);
        //柱子阴影
        mChart.setDrawBarShadow(false);
        //禁止缩放
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        //背景颜色
        mChart.setDrawGridBackground(false);
        //竖轴是否可缩放
        mChart.setScaleYEnabled(false);

        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        //显示状态底部展示
        Legend l = mChart.getLegend();
        //不显示图例
        l.setEnabled(false);
        //设置显示的位置，如果不设置就默认了
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        //设置字体大小
        l.setTextSize(10f);
        //图例形状大小
        l.setFormSize(10f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setWordWrapEnabled(true);
        // This call replaces the RIGHT_OF_CHART_INSIDE position set above.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        XAxis xl = mChart.getXAxis();
        xl.setLabelRotationAngle(0f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // Leaves headroom above the tallest bar, measured as a percentage of the axis range, with
        // the axis starting at 0.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);
        YAxis axisRight = mChart.getAxisRight();
        // Only the left axis shows values.
        axisRight.setEnabled(false);
    }


    public void setData(){
        // The three labels are matched to bars by index j.
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("中医养身业绩");
        xVals.add("高科技");
        xVals.add("产品");
        List<List<BarEntry>> lists=new ArrayList<>();
        // Builds one list per entry, so an empty mData produces a chart with no series.
        for (int i = 0; i < mData.size(); i++) {
            lists.add(new ArrayList<>());
        }
        for (int i = 0; i < mData.size(); i++) {
            // The first entry's list length sets the bar count for every series, so each later
            // entry's list must be at least that long.
            for (int j = 0; j < mData.get(0).getStr().size(); j++) {
                lists.get(i).add(new BarEntry(mData.get(i).getStr().get(j), j));
            }
        }

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        for (int i = 0; i < lists.size(); i++) {
            BarDataSet dataSet = new BarDataSet(lists.get(i), "");
            // Only series 0 gets plan_color; every other series gets finish_color.
            if(i==0) {
                dataSet.setColor(getResources().getColor(R.color.plan_color));
            }else {
                dataSet.setColor(getResources().getColor(R.color.finish_color));

            }
            dataSets.add(dataSet);
        }

        BarData data = new BarData(xVals, dataSets);
        //设置是否显示数值
        data.setDrawValues(true);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(13);
        mChart.setData(data);
        // The bars grow upward over 4.5 seconds.
        mChart.animateY(4500);
        // At most 15 x values are visible at once; the three categories always fit.
        mChart.setVisibleXRangeMaximum(15f);
        mChart.invalidate();
    }

    public void onGetData(){
        String url= "http://203.0.113.1/App/webService/employee/getAppEmploymeePerformanceXF";
        HashMap<String,String> map=new HashMap<>();
        map.put("tel",employeeBean.getTelephone());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG","++"+response);
                // The progress bar is hidden on any response, before parsing.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo= JsonUtils.fromJson(response,ResponseBaseVO.class);
                    if(vo.getState()==0) {
                        mData=JsonUtils.fromJsonList(vo.getData(),AchievementBean.class);
                        // setData runs inside the try, so an exception while building the chart
                        // shows the generic toast.
                        setData();
                    }else if(vo.getState()==-1){
                        if(vo.getFieldErrors()!=null && vo.getFieldErrors().size()>0) {
                            ToastUtil.showCenterToast(getActivity(),vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                }catch (Exception e){
                    ToastUtil.showCenterToast(getActivity(),"服务器未知异常");
                }
            }
        });
    }
}

/*
 * Fetches two performance lists for the logged-in employee, keyed by telephone, and draws them as
 * a two-series horizontal bar chart. onCreateView binds the views, starts the first request and
 * configures the chart. A successful X response starts the Y request, and only a successful Y
 * response calls setData, so both xData and yData are filled before the chart is built. xData
 * supplies the bar values from its first two entries, and yData supplies the row labels. The value
 * labels on the bars are blanked, and tapping a bar shows its label and both series values in the
 * marker view.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.AchievementBean;
import com.bc.huacuitang.bean.EmployeeBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.view.MyMakerView;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.ToastUtil;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AchievementOneFragment extends Fragment {

    @BindView(R.id.spread_pie_chart)
    HorizontalBarChart mChart;
    @BindView(R.id.spread_progressbar)
    ProgressBar progressBar;

    /**
     * Read from the application when the view is created; its telephone is the only parameter sent
     * by both requests.
     */
    private EmployeeBean employeeBean;
    /**
     * Filled by the first request. setData reads entries 0 and 1, each holding a list of integers
     * from getStr.
     */
    private List<AchievementBean> xData;
    /**
     * Filled by the second request; only each entry's name is used, as the label for the bar at
     * the same index.
     */
    private List<AchievementBean> yData;
    private MyMakerView makerView;
    /**
     * Labels by bar index; the selection listener reuses them to title the marker.
     */
    private ArrayList<String> yVals;
    /**
     * Always two entry lists: list 0 is shown as "目标业绩" in the marker and list 1 as "完成业绩".
     */
    private List<List<BarEntry>> lists;

    public static AchievementOneFragment newInstance() {
        AchievementOneFragment f = new AchievementOneFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactsLayout = inflater.inflate(R.layout.fragment_achievement_one, container, false);
        ButterKnife.bind(this, contactsLayout);
        // The employee must be read before onGetXInfo, which sends its telephone.
        employeeBean = ((AppContext) getActivity().getApplication()).getEmployee();
        // The request is asynchronous, so initData below configures the chart before any response
        // can reach setData.
        onGetXInfo();
        initData();
        return contactsLayout;
    }

    public void onGetXInfo() {
        String url = "http://203.0.113.1/App/webService/employee/getAppEmploymeePerformanceX";
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", employeeBean.getTelephone());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Hiding the bar here matters because the Y request, which normally hides it, will
                // not run after a failure.
                progressBar.setVisibility(View.GONE);
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "x--" + response);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 means success. For state -1, the first field error message is shown.
                    // Any other state is ignored.
                    if (vo.getState() == 0) {
                        xData = JsonUtils.fromJsonList(vo.getData(), AchievementBean.class);
                        // The Y request is chained here so that setData runs only once both lists
                        // have been parsed.
                        onGetYInfo();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Covers parse failures of the X response; the chain stops here and the Y
                    // request is never made.
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }

            }
        });
    }

    public void onGetYInfo() {
        String url = "http://203.0.113.1/App/webService/employee/getAppEmploymeePerformanceY";
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", employeeBean.getTelephone());
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                progressBar.setVisibility(View.GONE);
                ToastUtil.showCenterToast(getActivity(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "y--" + response);
                // This is the last request of the chain, so the progress bar is hidden before
                // parsing, whatever the outcome.
                progressBar.setVisibility(View.GONE);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    if (vo.getState() == 0) {
                        yData = JsonUtils.fromJsonList(vo.getData(), AchievementBean.class);
                        // setData runs inside the try, so an exception while building the chart,
                        // such as xData holding fewer than two entries, shows the generic toast.
                        setData();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0) {
                            ToastUtil.showCenterToast(getActivity(), vo.getFieldErrors().get(0).getMessage());
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getActivity(), "服务器未知异常");
                }
            }
        });
    }

    private void initData() {
        // Only fixes how the chart looks and reacts to touch; the data is attached later by
        // setData.
        mChart.setDrawBarShadow(false);
        // 柱图数值显示是否开启
        mChart.setDrawValueAboveBar(true);
        //表格内右下角文字注解
        mChart.setDescription("");
        //启用触摸事件
        mChart.setTouchEnabled(true);
        //拖动缩放
        mChart.setPinchZoom(false);
        //双击是否放大
        mChart.setDoubleTapToZoomEnabled(false);
        //启用拖拽图表
        mChart.setDragEnabled(true);
        //横轴是否可缩放
        mChart.setScaleXEnabled(true);
        //竖轴是否可缩放
        mChart.setScaleYEnabled(true);
        //是否绘制背景颜色
        mChart.setDrawGridBackground(false);

        makerView = new MyMakerView(getActivity(), R.layout.layout_marker);
        mChart.setMarkerView(makerView);
        XAxis xl = mChart.getXAxis();
        //数值显示位置
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        //绘制x轴线
        xl.setDrawAxisLine(true);
        //设置x轴栅格
        xl.setDrawGridLines(true);
        //设置x坐标轴数值显示
        xl.setDrawLabels(true);
        //线条显示层级，最上层还是最下层
        xl.setDrawLimitLinesBehindData(true);
        xl.setAxisMaxValue(0);
        //x轴上栅格的粗细
        xl.setGridLineWidth(0.3f);
        xl.setSpaceBetweenLabels(20);
        //数字间距
        xl.setSpaceBetweenLabels(10);


        //y轴左侧文字样式
        YAxis yl = mChart.getAxisLeft();
        //绘制y轴左侧轴线
        yl.setDrawAxisLine(true);
        //设置y轴栅格
        yl.setDrawGridLines(true);
        //栅格的粗细
        yl.setGridLineWidth(0.3f);
        //最小边界
        yl.setAxisMinValue(0);


        //y轴右侧数值
        YAxis yr = mChart.getAxisRight();
        //设置为true，显示y轴线
        yr.setDrawAxisLine(true);
        // The right axis draws its line but no grid lines, so only the left axis grid appears.
        yr.setDrawGridLines(false);
        //最小边界
        yr.setAxisMinValue(0);

        Legend l = mChart.getLegend();
        //图例位置,当前是下方居左
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        //快捷顺序size
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
    }


    private void setData() {
        yVals = new ArrayList<>();
        for (int i = 0; i < yData.size(); i++) {
            yVals.add(yData.get(i).getName());
        }
        lists = new ArrayList<>();
        // Exactly two series are built, whatever the size of xData.
        for (int i = 0; i < 2; i++) {
            lists.add(new ArrayList<>());
        }
        int maxNum = 0;
        for (int i = 0; i < 2; i++) {
            // The length of the first entry's list sets the number of bars in both series. For
            // example, if it has 3 values, then BarEntry(value, 0..2) is added to each list, and
            // the second entry's list must hold at least 3 values.
            for (int j = 0; j < xData.get(0).getStr().size(); j++) {
                lists.get(i).add(new BarEntry(xData.get(i).getStr().get(j), j));
                if (maxNum < xData.get(i).getStr().get(j))
                    maxNum = xData.get(i).getStr().get(j);
            }
        }
        int max = maxNum / 5;
        StringBuilder str = new StringBuilder();
        str.append((max + "").substring(0, 1));
        for (int j = 0; j < (max + "").length()-1; j++) {
            str.append("0");
        }

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            BarDataSet dataSet = new BarDataSet(lists.get(i), "");
            // Series 0 uses target_color and series 1 uses finish_color.
            if(i==0) {
                dataSet.setColor(getResources().getColor(R.color.target_color));
            }else {
                dataSet.setColor(getResources().getColor(R.color.finish_color));

            }
            dataSets.add(dataSet);
        }
        // The yData names become the category labels, matched to bars by index j.
        BarData data = new BarData(yVals, dataSets);
        // Returning an empty string means the values are drawn with no visible text; the numbers
        // appear only in the marker when a bar is tapped.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "";
            }
        });
        data.setDrawValues(true);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(13);
        mChart.setData(data);
        // Both axes animate over 800 ms.
        mChart.animateXY(800, 800);
        mChart.invalidate();
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The tapped entry's x index picks the label and the value in both lists. For
                // example, tapping bar 2 shows yVals[2], lists[0][2] and lists[1][2].
                makerView.setText(yVals.get(e.getXIndex()), "目标业绩:" + lists.get(0).get(e.getXIndex()).getVal(), "完成业绩:" + lists.get(1).get(e.getXIndex()).getVal());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

}

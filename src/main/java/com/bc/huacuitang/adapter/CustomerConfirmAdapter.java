/*
 * Lists customer confirmation entries. Each row shows a head image chosen by sex, the name with
 * the age, the goods name, a count and a card-sale commission, with child views cached in a
 * ViewHolder held in the view tag. onSubmit posts an entry's id and an optional change value to
 * the employee service and shows a progress dialog while the request runs. It then toasts the
 * result, and when the adapter's context is TodaySumUpDetailConfirmActivity it asks that activity
 * to refresh its button state.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.CustomerConfirmBean;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.ui.activity.TodaySumUpDetailConfirmActivity;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;
import com.bc.huacuitang.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;

public class CustomerConfirmAdapter extends BaseAdapter {
    /**
     * Held as passed. A null list gives a count of zero and a null item.
     */
    private List<CustomerConfirmBean> mData;
    private LayoutInflater layoutInflater;
    private Context context;

    public CustomerConfirmAdapter(Context context, List<CustomerConfirmBean> data) {
        this.mData = data;
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        final CustomerConfirmBean bean = mData.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_customer_confirm, null);
            viewHolder.img = (SimpleDraweeView) view.findViewById(R.id.item_customer_img);
            viewHolder.name = (TextView) view.findViewById(R.id.item_customer_name);
            viewHolder.content = (TextView) view.findViewById(R.id.item_customer_content);
            viewHolder.num = (TextView) view.findViewById(R.id.item_customer_num);
            viewHolder.jine = (TextView) view.findViewById(R.id.item_customer_jine);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Only "1" picks the girl image. Every other sex value, null included, picks the boy
        // image.
        if ("1".equals(bean.getSex())) {
            viewHolder.img.setImageResource(R.mipmap.ic_girl_head);
        } else {
            viewHolder.img.setImageResource(R.mipmap.ic_boy_head);
        }
        // Name and age share one view, so name "A" with age 30 reads "A 30岁".
        viewHolder.name.setText(bean.getCustomerName() + " " + bean.getCustomerAge() + "岁");
        viewHolder.content.setText(bean.getGoodsName());
        viewHolder.num.setText("次数: " + bean.getMinus_sum());
        viewHolder.jine.setText("销卡提成: " + bean.getGoods_price());

        return view;
    }


    /**
     * Returns before the server answers. The progress dialog opened here is closed in both the
     * error callback and the response callback.
     */
    private void onSubmit(final CustomerConfirmBean bean, String price) {
        PromptUtils.showCenterProgressDialog(context);
        String url = "http://203.0.113.10/App/webService/employee/addCustomerBuy";
        HashMap<String, String> map = new HashMap<>();
        // The id goes out as its decimal text, so 42 becomes "42".
        map.put("id", bean.getId() + "");
        // The change key is sent only when StringUtil.isEmpty reports the price non-empty, so a
        // blank price submits the id alone.
        if (!StringUtil.isEmpty(price)) {
            map.put("change", price);
        }
        Log.i("TAG", JsonUtils.toJson(map));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request only dismisses the dialog, with no message shown.
                PromptUtils.closeCustomDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                PromptUtils.closeCustomDialog();
                // Any exception while parsing or reading the response, such as malformed JSON,
                // ends in the generic server-error toast.
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 means the server accepted the change.
                    if (vo.getState() == 0) {
                        ToastUtil.showCenterToast(context, "确认修改成功");
                        // The instanceof check keeps other host contexts working. Only the
                        // confirmation activity gets its buttons refreshed.
                        if (context instanceof TodaySumUpDetailConfirmActivity) {
                            ((TodaySumUpDetailConfirmActivity)context).refreshButtonState();
                        }
                    } else if (vo.getState() == -1) {
                    }
                } catch (Exception e) {
                    ToastUtil.showCenterToast(context, "服务器未知异常");
                }
            }
        });
    }

    private class ViewHolder {
        SimpleDraweeView img;    // 头像
        TextView name;    // 用户姓名  +年龄
        TextView content; // 购买商品
        TextView num;    // 购买次数
        TextView jine;   // 销卡金额
    }
}

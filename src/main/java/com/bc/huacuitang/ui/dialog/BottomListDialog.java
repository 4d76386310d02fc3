/*
 * Shows the given strings as rows of a ListView inside the dialog and passes the position of a
 * tapped row to a registered listener. A row whose text equals "取消" closes the dialog instead. The
 * row array and context are stored by the three-argument constructor and read by initView when the
 * dialog is created.
 */
package com.bc.huacuitang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bc.huacuitang.R;

public class BottomListDialog extends Dialog {
    private ListView mListview;
    private OnAddListener listener;
    private String[] data;
    private Context context;
    public BottomListDialog(Context context) {
        super(context);
    }

    public BottomListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor stores the rows and the context that initView passes to the adapter;
     * the other two leave both fields unset.
     */
    public BottomListDialog(Context context, int themeResId,String[] data) {
        super(context, themeResId);
        this.data=data;
        this.context=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches this content view.
        setContentView(R.layout.dialog_bottom_list_pop);
        initView();
    }

    private void initView() {
        mListview= (ListView) findViewById(R.id.dialog_bottom_listview);
        mListview.setAdapter(new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1,data));
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Until setListener has been called, every tap is ignored, including a tap on the
                // "取消" row.
                if(listener!=null) {
                    if("取消".equals(data[i])){
                        dismiss();
                    }else {
                        // The listener receives the row position, which is also the index into
                        // data; the dialog stays open after this call.
                        listener.onAdd(i);
                    }
                }
            }
        });
    }

    public void setListener(OnAddListener listener) {
        this.listener = listener;
    }

    public interface OnAddListener{
        void onAdd(int i);
    }
}

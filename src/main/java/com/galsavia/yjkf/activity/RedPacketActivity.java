/*
 * Lists the user's red packets page by page, ten per page, and opens a detail screen for the
 * tapped one. The CommonListView owns paging: its pull-down and pull-up callbacks pass the page
 * number to getRedPacketList. Each reply is checked and handed back to the list view, which shares
 * mList with the adapter. onCreate binds the views, wires them in initView and only then calls
 * refresh.
 */
package com.galsavia.yjkf.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.adapter.RedPacketAdapter;
import com.galsavia.yjkf.bean.RedPacketBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.HandlerRequestErr;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.view.CommonListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的红包，每页10条，点击打开红包详情
 */
public class RedPacketActivity extends BaseActivity implements CommonListView.OnRefreshListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lv_red_packet)
    CommonListView lvRedPacket;
    /**
     * Shared by the list view and the adapter so both see the same packets; onItemClick also reads
     * it by position.
     */
    List<RedPacketBean.ListBean> mList = new ArrayList<>();
    RedPacketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        ButterKnife.bind(this);
        initView();
        lvRedPacket.refresh(false);
    }

    @Override
    public void initView() {
        setTitle("我的红包");
        lvRedPacket.getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.line_color)));
        lvRedPacket.getListView().setDividerHeight(1);
        lvRedPacket.getListView().setOnItemClickListener(this);
        lvRedPacket.setListener(this);
        lvRedPacket.setList(mList);
        // Kept equal to the numPerPage of 10 sent in getRedPacketList.
        lvRedPacket.setPageSize(10);
        adapter = new RedPacketAdapter(this, mList);
        lvRedPacket.setAdapter(adapter);
    }

    private void getRedPacketList(int page) {
        RequestParams params = new RequestParams(IConfig.URL_GET_RED_PACKET_LIST);
        params.add("pageNum", "" + page);
        params.add("numPerPage", "10");
        startRequest(Task.RED_PACKET_LIST, params, RedPacketBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        if (tag == Task.RED_PACKET_LIST) {
            // Called before the error check, so it runs for failed replies as well as successful
            // ones.
            lvRedPacket.onRefreshComplete();
            if (HandlerRequestErr.handlerListViewErr(this, lvRedPacket, data)) {
                // Only a reply that passes handlerListViewErr reaches the list view; its page of
                // packets is handed over as-is.
                lvRedPacket.notifyDataSetChanged(((RedPacketBean) data.getData()).getList());
            }
        }
    }

    @Override
    public void onPullDownToRefresh(int currentPage) {
        // Both directions use the page number chosen by the list view, so this activity keeps no
        // page counter of its own.
        getRedPacketList(currentPage);
    }

    @Override
    public void onPullUpToRefresh(int currentPage) {
        getRedPacketList(currentPage);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // ListView positions count header rows, so the header count is subtracted; with one
        // header, position 3 reads mList.get(2).
        bundle.putSerializable("data", mList.get(position - lvRedPacket.getListView().getHeaderViewsCount()));
        goPage(PacketDetailActivity.class, bundle);
    }
}

/*
 * Shows a paged list of either counselors or brokers, chosen by an int passed through newInstance,
 * and lets the user message, phone or bulk-delete entries. Loading starts when the fragment
 * becomes visible, and the list view's pull-down and pull-up callbacks call managerList with the
 * page to fetch. Replies come back through onRefresh, keyed by the task tag. The field list is
 * shared by the adapter, the list view and the select-all, delete and click handlers, so they all
 * read and flag the same item objects.
 */
package com.galsavia.yjkf.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.adapter.CounselorAdapter;
import com.galsavia.yjkf.bean.ChooseCounselorBean;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.DeviceUtils;
import com.galsavia.yjkf.utils.HandlerRequestErr;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.view.CommonListView;
import com.galsavia.yjkf.view.dialog.CommonDialog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CounselorFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener, CommonListView.OnRefreshListener,
        CounselorAdapter.OnCounselorClickListener{

    /**
     * Either value picks the endpoints, the id field sent on delete and the name shown in chats;
     * any other value, including 0 when no arguments were set, takes the counselor path.
     */
    public static final int TYPE_COUNSELOR = 111;
    public static final int TYPE_BROKER = 112;
    private int type;
    @BindView(R.id.lv_manager)
    CommonListView lvManager;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.rl_below)
    RelativeLayout rlBelow;

    private CounselorAdapter adapter;
    /**
     * Kept so a reload can reapply delete mode to the freshly loaded rows.
     */
    private boolean isDelModel = false;
    List<ChooseCounselorBean.ListBean> list = new ArrayList<>();
    /**
     * The type travels in the arguments bundle rather than a constructor, so onCreate can read it
     * back whenever the fragment is created from its arguments.
     */
    public static CounselorFragment newInstance(int type){
        CounselorFragment fragment=new CounselorFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("key_type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            type=getArguments().getInt("key_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_manager, container, false);
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    protected void onPreAndVisible() {
        super.onPreAndVisible();
        // The reload happens here rather than in onCreateView, so data is only requested once the
        // fragment is ready and visible.
        lvManager.refresh(false);
    }

    private void managerList(int page){
        RequestParams params;
        switch (type) {
            case TYPE_COUNSELOR:
                params = new RequestParams(IConfig.URL_GET_CONSULTANT_GET);
                break;
            case TYPE_BROKER:
                params = new RequestParams(IConfig.URL_GET_BROKER_GET);
                break;
            default:
                params = new RequestParams(IConfig.URL_GET_CONSULTANT_GET);
                break;
        }
        // Page numbers come from the list view's refresh callbacks, and the page size is the base
        // class's pageSize, which initView also gives the list view.
        params.add("pageNum",page+"");
        params.add("numPerPage",""+ pageSize);
        startRequest(Task.GET_CONSULTANT_LIST,params, ChooseCounselorBean.class);
    }

    private void deleteConsultation(String collections){
        RequestParams params;
        switch (type) {
            case TYPE_COUNSELOR:
                params = new RequestParams(IConfig.URL_DELETE_CONSULTATION_LIST);
                params.add("consultantIds",collections);
                break;
            case TYPE_BROKER:
                params = new RequestParams(IConfig.URL_DELETE_BROKER_LIST);
                params.add("operatorIds",collections);
                break;
            default:
                params = new RequestParams(IConfig.URL_DELETE_CONSULTATION_LIST);
                params.add("consultantIds",collections);
                break;
        }
        // The reply comes back in onRefresh under the DELETE_CONSULTATION_LIST tag.
        startRequest(Task.DELETE_CONSULTATION_LIST,params, CommonResponseBean.class,true);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag){
            case Task.GET_CONSULTANT_LIST:
                lvManager.onRefreshComplete();
                // The bean is only read when the error helper returns true; otherwise the helper
                // has dealt with the list view's error state.
                if(HandlerRequestErr.handlerListViewErr(getContext(),lvManager,data)){
                    ChooseCounselorBean bean = (ChooseCounselorBean) data.getData();
                    // This local shadows the field of the same name and holds only the page just
                    // fetched; it is handed to the list view, while changeMode and the click
                    // handlers walk the field.
                    List<ChooseCounselorBean.ListBean> list=bean.getList();
                    lvManager.notifyDataSetChanged(list);
                    // Rows loaded while delete mode is on would otherwise arrive without their
                    // checkboxes.
                    if(isDelModel){
                        changeMode(true);
                    }
                }
                break;
            case Task.DELETE_CONSULTATION_LIST:
                if(handlerRequestErr(data)){
                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    // Reloads from the start so removed entries disappear.
                    lvManager.refresh(false);
                }
                break;
        }
    }

    /**
     * Turning the mode off also clears every check, so entries ticked earlier are not deleted
     * after the mode is turned on again.
     */
    public void changeMode(boolean isDelModel) {
        this.isDelModel=isDelModel;
        if(isDelModel){
            for(ChooseCounselorBean.ListBean bean:list){
                bean.setVisible(true);
            }
            rlBelow.setVisibility(View.VISIBLE);
        }else {
            for(ChooseCounselorBean.ListBean bean:list){
                bean.setChecked(false);
                bean.setVisible(false);
            }
            rlBelow.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // Registered before the adapter exists, so onCheckedChanged relies on initView having
        // finished before the user can tap the box.
        cbCheck.setOnCheckedChangeListener(this);
        adapter = new CounselorAdapter(getContext(), list,type);
        adapter.setOnCounselorClickListener(this);
        // The adapter receives the type twice, as the raw int and as a counselor flag.
        adapter.setCounselor(type==TYPE_COUNSELOR);
        lvManager.getListView().setDivider(new ColorDrawable(getContext().getResources().getColor(R.color.line_color)));
        lvManager.getListView().setDividerHeight(DeviceUtils.dip2px(getContext(),1));
        lvManager.setListener(this);
        lvManager.getListView().setOnItemClickListener(this);
        lvManager.setAdapter(adapter);
        lvManager.setList(list);
        lvManager.setPageSize(pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick(R.id.btn_delete)
    public void onClick() {
        // Collect the ids of all checked entries as a comma separated list
        StringBuilder sb=new StringBuilder();
        // Each checked item adds its id plus a comma, so checked ids 5 and 9 give "5,9,", with the
        // trailing comma kept.
        for(ChooseCounselorBean.ListBean bean:list){
            if(bean.isChecked()){
                if (type == TYPE_BROKER) {
                    sb.append(bean.getOperatorId()).append(",");
                } else {
                    sb.append(bean.getConsultantId()).append(",");
                }
            }
        }
        // When nothing is checked no request is sent.
        if(sb.length()!=0){
            deleteConsultation(sb.toString());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Select-all flags every item in the shared list at once, including rows not on screen.
        if(isChecked){
            for(ChooseCounselorBean.ListBean bean:list){
                bean.setChecked(true);
            }
        }else {
            for(ChooseCounselorBean.ListBean bean:list){
                bean.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(int currentPage) {
        // Both directions fetch through the same method; the list view supplies the page number.
        managerList(currentPage);
    }

    @Override
    public void onPullUpToRefresh(int currentPage) {
        managerList(currentPage);
    }

    @Override
    public void onMessageClick(int position) {
        // The position is an index into the shared list, so it must be taken from the same list
        // the adapter displays.
        String targetId = list.get(position).getImId();
        String   operatorName;
        if (type == TYPE_BROKER) {
            operatorName = list.get(position).getOperatorName();
        } else {
            operatorName = list.get(position).getConsultantName();
        }
        // The id and name are also sent as a bundle under the "data" extra, alongside the query
        // parameters in the URI.
        Bundle bundle = new Bundle();
        bundle.putString("im_id", targetId);
        bundle.putString("data", operatorName);

        // Open a private RongCloud conversation with the selected person
        Uri uri = Uri.parse("rong://" + mContext.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", operatorName).build();
        // Handed to startActivity as a view intent, so the conversation opens in whatever screen
        // answers the rong scheme for this app's package.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    @Override
    public void onCallClick(int position) {
        String cellphone = list.get(position).getTel();
        callPhone(cellphone);
    }

    private void callPhone(final String cellphone) {
        final CommonDialog dialog = new CommonDialog(mContext);
        // The dimension is read in pixels and converted to dip before it is passed on.
        dialog.setTitleContentSize(DeviceUtils.px2dip(mContext, (int) getResources().getDimension(R.dimen.text_size_big)));
        dialog.setContent(cellphone);
        // A null callback means the left button just closes the dialog.
        dialog.setLeftButton("取消", null);
        dialog.setRightButton("拨打", new CommonDialog.CallBackListener() {
            @Override
            public void callBack() {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cellphone));
                    startActivity(intent);
                } catch (Exception e) {
                    toast("请手动拨打客服电话！");
                }

            }
        });
        dialog.show();
    }

}

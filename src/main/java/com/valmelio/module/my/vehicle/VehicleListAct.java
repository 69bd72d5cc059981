/*
 * Shows the signed-in user's vehicles as a paged list that can be searched by plate number. It
 * reloads from page 1 on resume, on search submit, and after a delete or driver assignment
 * succeeds. Pull-to-refresh and load-more ask the presenter for a page, sending the stored cookie
 * and the trimmed search text. Answers arrive through findVehicle, which rebuilds or extends both
 * the adapter and allData. Row clicks and the edit and delete buttons read vehicle ids from
 * allData by position. page is shared state: it is set to 1 before each autoRefresh and
 * overwritten with the page number of each answer.
 */
package com.valmelio.module.my.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.jyfk.CxBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VehicleListAct extends BaseMvpActivity<VehicleInfoPresent> implements VehicleInfoView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    
    @BindView(R.id.et_search)
    EditText etSearch;
    

    /**
     * Read once in initView and sent with every list and delete request.
     */
    private String cookie;
    private String flag;

    private VehicleInfoAdapter adapter;
    private List<VehicleInfoListBean.DataBean> allData = new ArrayList<>();

    private PublicDialog publicDialog;

    /**
     * page holds the page number of the latest answer, or 1 after a reset; requestedPage holds the
     * page last asked for.
     */
    private int page;
    private int requestedPage;

    private VehicleInfoPresent present;


    /**
     * Starts at -1, which matches no row; onActivityResult uses it as an index into allData.
     */
    private int currentPosition = -1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_driver_account_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的车辆");
        cookie = SPUtils.getString(this, "cookie");
        flag = getIntent().getStringExtra("flag");
        // The presenter is built by hand and given this activity as its view, so the view
        // callbacks below land here.
        present = new VehicleInfoPresent();
        present.mView = this;
        btSure.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initRecycler();
        initClick();
        publicDialog = new PublicDialog();
        etSearch.setHint("请输入车牌号");
        // IME search actions usually arrive with a null KeyEvent, hence the null check. Returning
        // true consumes the action only when it triggers a reload.
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean resultL = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                page = 1;
                smartRefresh.autoRefresh();
                resultL = true;
            }
            return resultL;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so this is the first load too. It shows changes
        // made in VehicleInfoAct once the user returns.
        page = 1;
        smartRefresh.autoRefresh();
    }

    private void initRecycler() {

        smartRefresh.setOnRefreshListener((refreshLayout) -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            // An empty search box sends an empty string as the filter.
            present.findVeihcle(VehicleListAct.this, cookie, StringUtils.CS(page), etSearch.getText().toString().trim());
            // The spinner closes as soon as the request is sent, not when the answer arrives.
            smartRefresh.finishRefresh();
            // Clears any no-more-data state left by an earlier search, so load-more works again
            // once page 1 re-enables it.
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener((refreshLayout) -> {
            // Asks for the page after the last one loaded, so the first load-more asks for page 2.
            requestedPage = page + 1;
            present.findVeihcle(VehicleListAct.this, cookie, StringUtils.CS(requestedPage), etSearch.getText().toString().trim());
            // Like refresh, the footer closes right after the request is sent.
            smartRefresh.finishLoadMore();
        });
    }

    private void initAdapter() {
        // Opens the detail screen read-only, passing the id of the clicked row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(VehicleListAct.this, VehicleInfoAct.class);
            intent.putExtra("id", allData.get(position).getId());
            intent.putExtra("flag", "view");
            startActivity(intent);
        });
        // Runs for each bound row. The edit and delete listeners capture that row's position and
        // look it up in allData when clicked.
        adapter.setItemSelectedCallBack((helper, position) -> {
            LinearLayout llEdit = helper.getView(R.id.ll_edit);
            LinearLayout llDelede = helper.getView(R.id.ll_delede);
            llEdit.setOnClickListener(view -> {
                Intent intent = new Intent(VehicleListAct.this, VehicleInfoAct.class);
                intent.putExtra("flag", "edit");
                intent.putExtra("type", "item");
                intent.putExtra("id", allData.get(position).getId());
                startActivity(intent);
            });
            llDelede.setOnClickListener(view -> {
                publicDialog.showDialog(VehicleListAct.this, "是否删除车辆？", "确认", true, "300");
                publicDialog.setOnConfirmListener(() -> {
                    // A successful delete comes back through deleteVehicle, which reloads from
                    // page 1.
                    present.deleteVehicle(VehicleListAct.this, cookie, allData.get(position).getId());
                });
            });
        });
    }

    private void initClick() {
        // throttleFirst drops repeat taps within 500 ms, so a double tap cannot close twice or
        // open two add screens.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(tvAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(VehicleListAct.this, VehicleInfoAct.class);
            intent.putExtra("flag", "add");
            startActivity(intent);
        });
    }

    /**
     * The dictionary callbacks are no-ops on this screen.
     */
    @Override
    public void getDicItems1(CxBean bean) {

    }

    @Override
    public void getDicItems2(CxBean bean) {

    }

    @Override
    public void getDicItems3(CxBean bean) {

    }

    /**
     * Handles one page of results. allData keeps every row loaded since the last reset, in adapter
     * order, so click positions index into it; every reset path sets page to 1, and the page-1
     * response clears allData.
     */
    @Override
    public void findVehicle(VehicleInfoListBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<VehicleInfoListBean.DataBean> data = bean.getData();
        if (page == 1) {
            allData.clear();
            // This pairs with the refresh listener turning load-more off, so load-more can only
            // follow a loaded page 1.
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            // Page 1 replaces the adapter with a fresh one over this page's list; later pages are
            // appended to it. For example, 10 rows on page 1 and then 10 on page 2 give 20 rows in
            // both allData and the adapter, at positions 0 to 19.
            if (adapter != null) {
                adapter = null;
            }
            adapter = new VehicleInfoAdapter(R.layout.activity_vehicle_list_item, data);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                // An empty first page hides the list area behind the no-data view.
                if (data.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                }
            }
        } else {
            adapter.addData(data);
        }
        // This is re-run on each answer because page 1 creates a new adapter that has no listeners
        // yet.
        initAdapter();


    }

    @Override
    public void getVehicle(VehicleInfoBean bean) {

    }

    @Override
    public void deleteVehicle(BaseBean bean) {
        // After the toast, the list reloads from page 1 so the deleted row disappears.
        ToastUtils.showToast("删除成功");
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void createVehicle(BaseBean bean) {

    }

    @Override
    public void modifyVehicle(BaseBean bean) {

    }

    @Override
    public void vehicleSetDriver(BaseBean bean) {
        // Reloads the list so the new driver assignment shows.
        ToastUtils.showToast("设置司机成功");
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled results and results without data are ignored.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Request code 1000 carries a selectDriverId extra; the vehicle id is taken from
            // allData at currentPosition.
            case 1000:
                String selectDriverId = data.getStringExtra("selectDriverId");
                String vid = allData.get(currentPosition).getId();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

/*
 * Shows a searchable, filterable enterprise list as either a vertical list or a 4-column grid;
 * picking an entry stores its id, name and logo in shared preferences and closes the screen.
 * initView reads the intent flag and the saved display mode, wires both refresh layouts through
 * initview, and asks the presenter for enterprise types and the region tree. Those answers fill
 * types and the three picker lists, which the type popup and the region picker read later. Every
 * search, filter change or refresh goes through loadData, which sends nameText, enterpriseTypeId,
 * the province, city and district ids and a page number. getShopListByGrant then rebuilds or
 * extends both adapters and allData from the answer, while the commit button instead sends a
 * keyword whose single answer arrives in getGrantShopByKeyword.
 */
package com.valmelio.module.enterprise;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.module.print.EditTextUtil;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.util.GdUtil;
import com.valmelio.util.PopUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.valmelio.view.time.TimePickerViewDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the EnterpriseView for its own Enterprise2Present, which initView creates and points
 * back here. It is also the permission callback target for the request made in onResume.
 */
public class EnterpriseList2Act extends BaseMvpActivity<Enterprise2Present> implements EnterpriseView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_qylb)
    LinearLayout llQylb;
    @BindView(R.id.et_qyy)
    EditText etQyy;
    @BindView(R.id.ll_qyy)
    LinearLayout llQyy;
    @BindView(R.id.commit)
    ColorTextView commit;
    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(R.id.iv_no_data_pic_list)
    ImageView ivNoDataPicList;
    @BindView(R.id.tv_no_data_text_list)
    TextView tvNoDataTextList;
    @BindView(R.id.ll_no_data_list)
    LinearLayout llNoDataList;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_city_select)
    ImageView ivCitySelect;
    @BindView(R.id.tv_city_select)
    TextView tvCitySelect;
    @BindView(R.id.ll_city_select)
    LinearLayout llCitySelect;
    @BindView(R.id.screen)
    ImageView screen;
    @BindView(R.id.iv_type_select)
    ImageView ivTypeSelect;
    @BindView(R.id.tv_type_select)
    TextView tvTypeSelect;
    @BindView(R.id.ll_type_select)
    LinearLayout llTypeSelect;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.sure)
    ColorTextView sure;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.recyclerViewGrid)
    RecyclerView recyclerViewGrid;
    @BindView(R.id.iv_no_data_pic_grid)
    ImageView ivNoDataPicGrid;
    @BindView(R.id.tv_no_data_text_grid)
    TextView tvNoDataTextGrid;
    @BindView(R.id.ll_no_data_grid)
    LinearLayout llNoDataGrid;
    @BindView(R.id.ll_grid)
    LinearLayout llGrid;
    @BindView(R.id.smart_refresh_list)
    SmartRefreshLayout smartRefreshList;
    @BindView(R.id.smart_refresh_grid)
    SmartRefreshLayout smartRefreshGrid;

    /**
     * Replaced by a new instance on every page-1 answer and extended on later pages. initAdapter
     * dereferences it and gridAdapter, so it can only run once a first page has arrived.
     */
    private EnterpriseListAdapter listAdapter;
    private String nameText = "";
    private Enterprise2Present present;
    private boolean isQyLb = false;
    private PublicDialog publicDialog;
    private double startLat;
    private double startLon;
    private double endLat;
    private double endLon;
    private boolean isScan;//区分是点击列表还是扫一扫
    private String flag;
    /**
     * The last page received. Load-more asks for pageNo + 1, and the answer writes back the page
     * it was for, so a page that fails is asked for again.
     */
    private int pageNo = 1;
    private boolean isRefresh = true;
    private String cookie;

    private EnterpriseListGridAdapter gridAdapter;
    private TranslateAnimation animation;
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * An empty string means no type filter. It is set from the confirmed popup choice and cleared
     * by clearSelect.
     */
    private String enterpriseTypeId = "";
    private TimePickerViewDialog timePickerViewDialog;
    /**
     * Region ids sent with every list request. An empty string leaves that level unfiltered, as
     * when the picker row at index 0 is chosen.
     */
    private String province = "", city = "", district = "";
    /**
     * Only cityName reaches the screen, through tvCitySelect; the province and district names are
     * kept but not displayed.
     */
    private String provinceName = "", cityName = "", districtName = "";
    private List<EnterpriseTypeBean.DataBean> types;
    private RecyclerView hwTypeList;
    private LinearLayout wplxLl;
    private ColorTextView sureBt;
    /**
     * Index into types of the highlighted type, or -1 when none. It lives on the activity, so the
     * last choice stays highlighted when the popup is rebuilt, and clearSelect resets it.
     */
    private int currentPosition = -1;
    /**
     * The three picker columns are parallel: dirData[p][c] holds the district names for city
     * cityData[p][c] in province priviceData[p]. getSysMap fills them in addressData order, so a
     * picker index maps straight back to addressData.
     */
    private ArrayList<String> priviceData = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityData = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> dirData = new ArrayList<>();
    private List<SysMapListBean.DataBean> addressData;
    /**
     * Every page currently shown, in order. Item callbacks look items up here by adapter position,
     * which works because both adapters hold the same pages in the same order.
     */
    private List<ShopListByGrantBean.DataBean> allData = new ArrayList<>();
    private String showPageMode = "1";//1列表 2网格

    @Override
    protected int getLayoutID() {
        return R.layout.enterpriselist2_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        c = this;
        // Flag "1" shows the keyword search bar and "2" shows the enterprise-domain input. Any
        // other value leaves both layouts as the layout file declares them.
        flag = StringUtils.CS(getIntent().getStringExtra("flag"));
        publicDialog = new PublicDialog();
        cookie = (String) SPUtils.getString(this, "cookie");


        if (flag.equals("1")) {
            isQyLb = true;
            tvTitle.setText("企业列表");
            llQylb.setVisibility(View.VISIBLE);
            llQyy.setVisibility(View.GONE);
        } else if (flag.equals("2")) {
            isQyLb = false;
            tvTitle.setText("企业域");
            llQylb.setVisibility(View.GONE);
            llQyy.setVisibility(View.VISIBLE);
        }
        // The right-hand title text becomes the list/grid toggle handled by changeList.
        sure.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("切换");


        // changeList saves the display mode under this key. An empty value, as on first launch,
        // falls back to list mode "1".
        showPageMode = StringUtils.CS((String) SPUtils.getString(this, "enterprise_show_mode"));

        if (showPageMode.equals("")) {
            showPageMode = "1";
        }

        if (showPageMode.equals("1")) {
            llList.setVisibility(View.VISIBLE);
            llGrid.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.GONE);
            llGrid.setVisibility(View.VISIBLE);
        }


        // The presenter gets this activity as its view before any request is sent from it.
        present = new Enterprise2Present();
        present.mView = this;
        pageNo = 1;

        recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        // The grid shows four enterprises per row and is fed the same data as the list.
        recyclerViewGrid.setLayoutManager(new GridLayoutManager(this, 4));

        // initview must run before the autoRefresh calls, so that they find the refresh listeners
        // that send the page-1 request.
        initview();
        smartRefreshList.autoRefresh();
        smartRefreshGrid.autoRefresh();
        initAdapterList();
        ivClear.setVisibility(View.GONE);
        ivClear2.setVisibility(View.GONE);
        EditTextUtil.losePoint(this, content);
        // The search key, or Enter from a hardware key event, takes the trimmed text as nameText
        // and restarts from page 1 through the list layout's refresh. The event is null for plain
        // IME actions, hence the null check.
        content.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, content); /*隐藏软键盘*/
                nameText = content.getText().toString().trim();

                pageNo = 1;
                smartRefreshList.autoRefresh();

                return true;
            }
            return false;
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box holds non-blank text.
                if (!content.getText().toString().trim().equals("")) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });

        etQyy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Domain mode keeps nameText in step with this box, untrimmed, so the commit
                // button sends whatever is typed here.
                nameText = editable.toString();
            }
        });

        timePickerViewDialog = new TimePickerViewDialog();

        // Both lookups start at launch. The type popup reads types and the region picker reads the
        // three picker lists that these answers fill.
        present.listEnterpriseType(this, "index");
        present.getSysMap(this, cookie);

    }

    private void initview() {

        // Each refresh layout restarts from page 1; its response empties allData. Load-more asks
        // for the page after pageNo. Both layouts share pageNo, nameText and the filters.
        smartRefreshList.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshList.setEnableLoadMore(false);
            smartRefreshGrid.setEnableLoadMore(false);
            loadData(pageNo);
            smartRefreshList.finishRefresh();
            smartRefreshList.setNoMoreData(false);
        });
        smartRefreshList.setOnLoadMoreListener(refreshLayout -> {
            loadData(pageNo + 1);
            smartRefreshList.finishLoadMore();
        });
        smartRefreshGrid.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshList.setEnableLoadMore(false);
            smartRefreshGrid.setEnableLoadMore(false);
            loadData(pageNo);
            smartRefreshGrid.finishRefresh();
            smartRefreshGrid.setNoMoreData(false);
        });
        smartRefreshGrid.setOnLoadMoreListener(refreshLayout -> {
            loadData(pageNo + 1);
            smartRefreshGrid.finishLoadMore();
        });
    }

    private void loadData(int pos) {
        // Reads the filter fields at call time, so callers set nameText, the type and the region
        // before calling. The page number is sent as a string.
        present.getShopListByGrant(this, nameText, enterpriseTypeId, province, city, district, StringUtils.CS(pos));
    }


    @OnClick({R.id.iv_back, R.id.content, R.id.screen, R.id.sure, R.id.search, R.id.commit, R.id.ll_city_select, R.id.ll_type_select, R.id.tv_search, R.id.iv_clear, R.id.iv_clear2, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.content:
                EditTextUtil.searchPoint(this, content);
                break;
            case R.id.iv_clear2:
                content.setText("");
                ivClear2.setVisibility(View.GONE);
                break;
            case R.id.iv_clear:
                clearSelect();
                break;
            case R.id.ll_city_select:
                selectCity();
                break;
            case R.id.ll_type_select:
                showEnterpriseTypeDialog();
                break;
            case R.id.tv_right:
                changeList();
                break;

            case R.id.tv_search:
                // Unlike the IME search, this reloads page 1 directly without the refresh
                // animation.
                nameText = content.getText().toString().trim();
                pageNo = 1;
                loadData(1);
                break;
            case R.id.commit:
                // In domain mode nameText comes from etQyy's watcher. In list mode it holds the
                // last searched content text.
                if (TextUtils.isEmpty(nameText)) {
                    ToastUtils.showToast("请输入企业关键字或企业代码");
                    return;
                }
                getQyy(nameText);
                break;
        }
    }

    private void changeList() {
        // Only visibility changes. Both adapters already hold the same pages, so no reload is
        // needed.
        if (showPageMode.equals("1")) {
            llList.setVisibility(View.GONE);
            llGrid.setVisibility(View.VISIBLE);
            showPageMode = "2";
        } else {
            llList.setVisibility(View.VISIBLE);
            llGrid.setVisibility(View.GONE);
            showPageMode = "1";
        }
        SPUtils.put(this, "enterprise_show_mode", showPageMode);
    }

    /**
     * Resets the type and region filters and reloads page 1. The keyword in nameText is kept.
     */
    private void clearSelect() {
        ivClear.setVisibility(View.GONE);
        enterpriseTypeId = "";
        tvTypeSelect.setText("");

        province = "";
        city = "";
        district = "";
        provinceName = "";
        cityName = "";
        districtName = "";
        tvCitySelect.setText("");
        currentPosition = -1;
        pageNo = 1;
        loadData(1);
    }

    private void getQyy(String key) {

        present.getGrantShopByKeyword(this, key);

    }

    @Override
    public void saveCooperation(BaseBean bean) {

    }

    private void initAdapterList() {

    }

    /**
     * 加载网络列表数据
     */

    @Override
    public void getShopListByGrant(ShopListByGrantBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        // pageNo changes only once an answer arrives, so a failed page is asked for again on the
        // next load-more.
        this.pageNo = page;
        // A page-1 answer rebuilds both adapters from the data and toggles each empty-state view.
        // A later page is appended to allData and to both adapters.
        List<ShopListByGrantBean.DataBean> data = bean.getData();
        if (pageNo == 1) {
            smartRefreshList.setEnableLoadMore(true);
            smartRefreshGrid.setEnableLoadMore(true);

            allData.clear();
            allData.addAll(data);
            if (listAdapter != null) {
                listAdapter = null;
            }
            listAdapter = new EnterpriseListAdapter(R.layout.enterpriselist_items2, data);
            if (recyclerViewList != null) {
                recyclerViewList.setAdapter(listAdapter);
            }
            if (data.size() == 0) {
                llNoDataList.setVisibility(View.VISIBLE);
                smartRefreshList.setVisibility(View.GONE);
            } else {
                llNoDataList.setVisibility(View.GONE);
                smartRefreshList.setVisibility(View.VISIBLE);
            }
            if (gridAdapter != null) {
                gridAdapter = null;
            }
            gridAdapter = new EnterpriseListGridAdapter(R.layout.enterprise_list_grid_item, data);
            if (recyclerViewGrid != null) {
                recyclerViewGrid.setAdapter(gridAdapter);
            }
            if (data.size() == 0) {
                llNoDataGrid.setVisibility(View.VISIBLE);
                smartRefreshGrid.setVisibility(View.GONE);
            } else {
                llNoDataGrid.setVisibility(View.GONE);
                smartRefreshGrid.setVisibility(View.VISIBLE);
            }
        } else {

            allData.addAll(data);
            listAdapter.addData(data);
            gridAdapter.addData(data);
        }
        // Runs after every answer, so callbacks are registered again on whichever adapter
        // instances are current.
        initAdapter();

    }

    private void initAdapter() {
        listAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        /**
         * 企业域列表
         */
        listAdapter.setItemSelectedCallBack((holder, position) -> {
            LinearLayout ll_item = holder.getView(R.id.ll_item);
            ImageView go = holder.getView(R.id.go);
            TextView view = holder.getView(R.id.phone);
            // With nothing loaded no listeners are attached, so a row never indexes an empty
            // allData.
            if (allData.size() > 0) {
                ShopListByGrantBean.DataBean bean = allData.get(position);
                ll_item.setOnClickListener(v -> {
                    onLogin(bean);
                });
                go.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(bean.getAddress())) {
                        ToastUtils.showToast("没有规划线路");
                    } else {
                        // The dialog's confirm listener is replaced on every tap, so confirming
                        // routes to the address of the last item tapped.
                        publicDialog.showDialog(c, "是否进入高德地图？", "确认", true, "300");
                        publicDialog.setOnConfirmListener(() -> {
                            setMap(bean.getAddress());
                        });
                    }

                });
                holder.getView(R.id.phone).setOnClickListener(v -> {
                    if (TextUtils.isEmpty(bean.getService_hotline())) {
                        ToastUtils.showToast("暂无电话");
                    } else {
                        testCallPhone(bean.getService_hotline());
                    }

                });

            }
        });

        /**
         * 网格列表
         */
        gridAdapter.setItemSelectedCallBack((holder, position) -> {
            LinearLayout ll_item = holder.getView(R.id.ll_item);

            if (allData.size() > 0) {
                ShopListByGrantBean.DataBean bean = allData.get(position);
                ll_item.setOnClickListener(v -> {

                    onLogin(bean);
                });

            }
        });
    }

    @Override
    public void getGrantShopByKeyword(QyyBean bean) {
        // Both branches store the result the same way; isScan is only reset here.
        QyyBean.DataBean data = bean.getData();
        if (isScan) {
            isScan = false;
            onLogin(data);
        } else {
            onLogin(data);
        }
    }


    public void onLogin(QyyBean.DataBean data) {
        // The choice leaves this screen only through these three preference keys; no activity
        // result is set before finish.
        SPUtils.put(c, "enterprise_id", data.getShop_area());
        SPUtils.put(c, "enterprise_name", data.getCompany());
        SPUtils.put(c, "enterprise_logo_img", StringUtils.CS(data.getLogo_img()));

        finish();
    }

    public void onLogin(ShopListByGrantBean.DataBean data) {
        SPUtils.put(c, "enterprise_id", data.getShop_area());
        SPUtils.put(c, "enterprise_name", data.getCompany());
        SPUtils.put(c, "enterprise_logo_img", StringUtils.CS(data.getLogo_img()));
        finish();
    }

    @Override
    public void listEnterpriseType(EnterpriseTypeBean bean) {
        // Stored for the type popup. currentPosition indexes this list, and the confirm handler
        // reads its id and display name.
        types = bean.getData();


    }

    @Override
    public void getSysMap(SysMapListBean bean) {
        addressData = bean.getData();
        List<SysMapListBean.DataBean> data = bean.getData();
        // Because addressData refers to the same lists, the inserted rows shift its indices too.
        // For example, cities [A, B] become [不限, A, B], and picking B gives options2 = 2, which
        // selectCity reads from getChilds().get(2).
        for (SysMapListBean.DataBean dataBean1 : data) {
            List<SysMapListBean.DataBean.ChildsBeanX> childs1 = dataBean1.getChilds();
            childs1.add(0, new SysMapListBean.DataBean.ChildsBeanX("", "", "不限", ""));
            for (SysMapListBean.DataBean.ChildsBeanX childsBean : childs1) {
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs2 = childsBean.getChilds();
                if (childs2 != null && childs2.size() > 0) {
                    childs2.add(0, new SysMapListBean.DataBean.ChildsBeanX.ChildsBean("", "", "不限", ""));
                }

            }

        }


        // The second pass builds the name columns in addressData order. A city with no districts
        // gets a single empty-string row so its district column is never empty.
        for (SysMapListBean.DataBean dataBean : addressData) {

            priviceData.add(dataBean.getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            List<SysMapListBean.DataBean.ChildsBeanX> childs = dataBean.getChilds();
            if (childs == null || childs.size() == 0) {
                cityList.add("");
            } else {
                for (SysMapListBean.DataBean.ChildsBeanX childsBean : childs) {
                    cityList.add(childsBean.getName());
                    ArrayList<String> arealist = new ArrayList<>();
                    List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBean.getChilds();
                    if (childs1 == null || childs1.size() == 0) {
                        arealist.add("");
                    } else {
                        for (SysMapListBean.DataBean.ChildsBeanX.ChildsBean childsChild : childs1) {

                            arealist.add(childsChild.getName());
                        }
                    }


                    province_AreaList.add(arealist);
                }

            }
            cityData.add(cityList);
            dirData.add(province_AreaList);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //弹出权限
        getTwoPermission();
    }

    /**
     * Runs on every onResume, so while any of the six permissions is missing the request comes
     * back each time the screen resumes. 120 is the request code handed to the two callbacks,
     * which do nothing here.
     */
    public void getTwoPermission() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_CONTACTS
        };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            String title = MyApplication.getAppContext().getString(R.string.app_name);
            EasyPermissions.requestPermissions
                    (this,
                            title + "需要申请必要的权限,请点击确定开启，取消忽略",
                            120,
                            perms);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled here, after super.onCreate returns.
        ButterKnife.bind(this);

    }

    /**
     * 弹出企业选择弹窗
     */
    private void showEnterpriseTypeDialog() {
        // Dims the window and builds a new popup on every call. Its dismiss listener restores the
        // brightness however the popup closes.
        PopUtil.lightoff(this);

        //加载弹出框的布局
        popupView = View.inflate(EnterpriseList2Act.this, R.layout.dialog_enterprise_type_select, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(() -> {

            PopUtil.lighton(this);

        });

        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup, or the back key, dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        /**
         * 设置动画
         */
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        //控制动画播放的时间
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(100);

        setEnterpriseType(popupView);

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            PopUtil.lighton(this);
        }
        //确定弹出框位置
        popupWindow.showAtLocation(llTypeSelect, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //播放动画
        popupView.startAnimation(animation);
    }

    private void setEnterpriseType(View view) {
        ImageView closeIv = view.findViewById(R.id.iv_close);
        wplxLl = view.findViewById(R.id.ll_wplx);
        hwTypeList = view.findViewById(R.id.hw_type);
        sureBt = view.findViewById(R.id.bt_sure);
        wplxLl.setVisibility(View.VISIBLE);
        TextView titleTv = view.findViewById(R.id.tv_dialog_name);
        // throttleFirst drops repeated taps within 500 ms, so one confirm sends at most one
        // reload.
        RxView.clicks(sureBt).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {

                    //切换
                    popupWindow.dismiss();


                    // A negative currentPosition means no type was picked, so the dialog just
                    // closes without reloading. Otherwise currentPosition indexes into types and
                    // must be a valid position.
                    if (currentPosition >= 0) {

                        String itemKey = types.get(currentPosition).getId();

                        String itemName = types.get(currentPosition).getEnterprise_type_name();
                        tvTypeSelect.setText(itemName);
                        ivClear.setVisibility(View.VISIBLE);

                        enterpriseTypeId = itemKey;
                        pageNo = 1;
                        loadData(1);

                    }
                });


        RxView.clicks(closeIv).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Dismissing also fires the dismiss listener, which calls lighton again.
                    popupWindow.dismiss();
                    //屏幕背景渐变成正常
                    PopUtil.lighton(this);
                });

        setTypeGrid();


    }

    private void setTypeGrid() {
        // The type list shows three types per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);//3列的表格

        hwTypeList.setLayoutManager(gridLayoutManager);




        EnterpriseTypeAdapter hwTypeAdapter = new EnterpriseTypeAdapter(R.layout.hw_info_type_item, types);
        hwTypeList.setAdapter(hwTypeAdapter);
        // The confirm button turns dark while a type is highlighted or a type filter is active,
        // and grey otherwise.
        if (currentPosition >= 0) {
            sureBt.setContentColorResource(R.color.C052149);
        } else {
            sureBt.setContentColorResource(R.color.Cbfbfc4);
        }
        if (!enterpriseTypeId.equals("")) {
            sureBt.setContentColorResource(R.color.C052149);
        }
        // The click only records and highlights a choice. The filter and the reload wait for the
        // confirm button.
        hwTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // Tapping a type records its position. The confirm handler reads the position to set
            // the type id, and the highlight check below compares against it.
            currentPosition = position;
            // Rebinding every cell clears the previous highlight, since each cell compares its own
            // position with currentPosition.
            hwTypeAdapter.notifyDataSetChanged();

            sureBt.setContentColorResource(R.color.C052149);
        });
        hwTypeAdapter.setItemSelectedCallBack((holder, position) -> {
            ColorTextView tv_type_name = holder.getView(R.id.tv_name);
            boolean isFirst = false;
            String certYpe = "";

            if (!isFirst) {

                if (!TextUtils.isEmpty(certYpe) && certYpe.equals(types.get(position).getId())) {
                    tv_type_name.setTextColor(getResources().getColor(R.color.Cfff));
                    tv_type_name.setContentColorResource(R.color.C052149);
                    tv_type_name.setStrokeWidth(0);
                    currentPosition = position;
                    sureBt.setContentColorResource(R.color.C052149);

                }
            }
            if (position == currentPosition) {
                tv_type_name.setTextColor(getResources().getColor(R.color.Cfff));
                tv_type_name.setContentColorResource(R.color.C052149);
                tv_type_name.setStrokeWidth(0);
            } else {
                tv_type_name.setTextColor(getResources().getColor(R.color.C666666));
                tv_type_name.setContentColorResource(R.color.Cfff);
                tv_type_name.setStrokeWidth(1);
                tv_type_name.setStrokeColor(R.color.Cededed);
            }


        });
    }


    /**
     * city
     */
    private void selectCity() {

        // The picker gets the three column lists built in getSysMap, and a new listener is set
        // each time it opens.
        timePickerViewDialog.setAddress(this, priviceData, cityData, dirData);

        timePickerViewDialog.setListener((options1, options2, options3, v) -> {
            provinceName = priviceData.get(options1);
            // Index 0 in the city column is the "不限" row, so the city name is cleared.
            if (options2 == 0) {
                cityName = "";
            } else {
                cityName = cityData.get(options1).get(options2);
            }
            if (options3 == 0) {
                districtName = "";
            } else {
                districtName = dirData.get(options1).get(options2).get(options3);
            }

            // The label shows only the city name, so choosing "不限" for the city leaves it blank
            // while the clear icon still appears.
            tvCitySelect.setText(cityName);
            ivClear.setVisibility(View.VISIBLE);
            // Ids come from addressData at the same indices, which line up with the picker
            // columns. For example, province 3, city 2, district 0 sends the ids of addressData[3]
            // and its childs[2], with an empty district.
            province = addressData.get(options1).getId();

            city = addressData.get(options1).getChilds().get(options2).getId();
            // index 0 is "不限" (or a placeholder when the city has no districts)
            if (options3 == 0) {
                district = "";
            } else {
                district = addressData.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
            }
            // A new region restarts from page 1 with the other filters unchanged.
            pageNo = 1;
            loadData(1);
        });


    }


    private void setMap(String addr) {
        // GdUtil turns the address text into coordinates. With no result a toast reports it and
        // nothing opens.
        Address address = GdUtil.getGeoPointBystr(c, addr);
        if (address == null) {
            ToastUtils.showToast("未能获取坐标位置信息");
        } else {

            double Latitude = address.getLatitude();
            double Longitude = address.getLongitude();
            Log.e("OkHttpRequest", addr + " Latitude = " + Latitude + " Longitude = " + Longitude);

            // The route opens only if the map app with this package name is installed. Otherwise a
            // toast asks the user to install it.
            boolean isUnstalled = GdUtil.isInstalled(c, "com.autonavi.minimap");
            if (isUnstalled) {
                // The coordinates are passed as strings, together with the original address text.
                GdUtil.toGaoDeRoute(c, "高德地图", Latitude + "", Longitude + "", addr);
            } else {
                ToastUtils.showToast("请先安装高德地图");
            }
        }
    }
}

/*
 * Shows a pageable list of enterprises, or a keyword and QR-code lookup, and lets the user pick
 * one enterprise. The pick's id, name and logo are saved to SPUtils before the screen closes. The
 * intent extra "flag" chooses the mode in initView, which also asks the presenter for the
 * enterprise types and the region tree; these arrive through listEnterpriseType and getSysMap and
 * feed the type popup and the region picker. Searches, filter changes and pull-downs reload
 * through loadData(1), and pull-ups go through loadData(pageNo + 1). getShopListByGrant1 sends the
 * request with the filter fields as they stand at that moment and, on success, sets pageNo and
 * replaces or appends the rows.
 */
package com.valmelio.module.enterprise;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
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
import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.module.print.EditTextUtil;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.valmelio.img.PermissionManager;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.GdUtil;
import com.valmelio.util.Glideutil;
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

import io.reactivex.functions.Consumer;
import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EnterpriseView so the presenter can deliver types and the region tree, and
 * EasyPermissions.PermissionCallbacks for the request made in onResume; both permission callbacks
 * are empty, so a denial changes nothing on this screen.
 */
public class EnterpriseListActivity extends BaseMvpActivity<EnterprisePresent> implements EnterpriseView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.screen)
    ImageView screen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_city_select)
    ImageView ivCitySelect;
    @BindView(R.id.iv_type_select)
    ImageView ivTypeSelect;
    @BindView(R.id.ll_city_select)
    LinearLayout llCitySelect;
    @BindView(R.id.tv_city_select)
    TextView tvCitySelect;
    @BindView(R.id.tv_type_select)
    TextView tvTypeSelect;
    @BindView(R.id.ll_type_select)
    LinearLayout llTypeSelect;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_qyy)
    EditText etQyy;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.sure)
    ColorTextView sure;
    @BindView(R.id.ll_qyy)
    LinearLayout llQyy;
    @BindView(R.id.ll_qylb)
    LinearLayout llQylb;
    @BindView(R.id.adrr)
    TextView adrr;
    @BindView(R.id.commit)
    ColorTextView commit;
    // 弹框
    PublicDialog publicDialog;
    private BaseRecyclerAdapter<ShopListByGrantBean.DataBean> listAdapter;
    /**
     * Keyword sent with list requests and used by the lookup button. The content field sets it
     * only when its search key is pressed, while etQyy overwrites it on every edit.
     */
    private String nameText = "";
    /**
     * Mode chosen by the caller and read once in initView: "1" shows the list filters, "2" shows
     * the lookup field.
     */
    private String flag;
    /**
     * true为企业列表 false为企业域
     */
    private boolean isQyLb = false;
    /**
     * The page that the next load-more builds on. It is reset to 1 when a page-1 request starts
     * and is set to the answered page on success, so a failed load-more leaves it unchanged.
     */
    private int pageNo = 1;
    private boolean isRefresh = true;
    private TimePickerViewDialog timePickerViewDialog;
    private EnterprisePresent enterprisePresenter;
    /**
     * Type filter id sent with list requests. It is set from the type popup and emptied by
     * clearSelect; setTypeGrid also reads it to colour the confirm button.
     */
    private String enterpriseTypeId = "";
    /**
     * Region ids sent with each list request; they stay empty until a region is picked and are
     * emptied again by clearSelect.
     */
    private String province = "", city = "", district = "";
    private String provinceName = "", cityName = "", districtName = "";
    /**
     * Rebuilt each time the type popup opens.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private TranslateAnimation animation;
    // 获取地区数据时使用的cookie
    private String cookie;
    /**
     * Enterprise types from the presenter, null until listEnterpriseType runs; the grid adapter
     * and the confirm handler both index it with currentPosition.
     */
    private List<EnterpriseTypeBean.DataBean> types;
    /**
     * Grid index of the picked type, or -1 for none. It survives closing the popup so the old pick
     * stays highlighted, and only clearSelect resets it.
     */
    private int currentPosition = -1;
    /**
     * Region tree as received, including the placeholder entries that getSysMap inserts.
     * selectCity reads ids from it with the same indexes the picker uses for names, so the two
     * must stay in the same order.
     */
    private List<SysMapListBean.DataBean> addressData;
    /**
     * Names for the three picker columns: one province list, one city list per province, and one
     * district list per city of each province, all built in getSysMap in addressData order.
     */
    private ArrayList<String> priviceData = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityData = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> dirData = new ArrayList<>();
    /**
     * Views of the type popup, looked up again each time it is built; setTypeGrid recolours
     * sureBt.
     */
    private RecyclerView hwTypeList;
    private ColorTextView sureBt;
    private LinearLayout wplxLl;
    // 是否由扫码发起的查询
    private boolean isScan;

    @Override
    protected int getLayoutID() {
        return R.layout.enterpriselist_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // c is not declared in this class; it is set here before the helpers and network calls
        // below use it as their context.
        c = this;
        // Any flag other than "1" or "2" leaves both sections as the layout sets them and keeps
        // isQyLb false.
        flag = StringUtils.CS(getIntent().getStringExtra("flag"));
        publicDialog = new PublicDialog();
        cookie = SPUtils.getString(this, "cookie");
        timePickerViewDialog = new TimePickerViewDialog();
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
        sure.setVisibility(View.GONE);
        // initview registers the pull listeners and starts the first refresh, which loads page 1
        // with the still-empty filters.
        initview();
        initAdapter();

        ivClear.setVisibility(View.GONE);
        ivClear2.setVisibility(View.GONE);

        EditTextUtil.losePoint(this, content);
        content.setOnEditorActionListener((v, actionId, event) -> {
            // Either the keyboard's search action or a hardware Enter key starts the search; event
            // can be null for editor actions, so it is checked before use.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //搜索
                EditTextUtil.losePoint(EnterpriseListActivity.this, content);
                // This is the only place where content's text becomes the keyword; autoRefresh
                // then runs the refresh listener, which reloads page 1 with it.
                nameText = content.getText().toString().trim();
                pageNo = 1;
                refreshLayout.autoRefresh();
                return true;
            }
            return false;
        });

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the trimmed text, so a field holding only spaces keeps it
                // hidden.
                if (!content.getText().toString().trim().equals("")) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });

        etQyy.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored untrimmed in the same field the list search uses; the lookup
                // button only checks that it is non-empty.
                nameText = s.toString();
            }
        });

        // The presenter is built by hand and given this view; its answers come back through
        // listEnterpriseType and getSysMap.
        enterprisePresenter = new EnterprisePresent();
        enterprisePresenter.mView = this;

        enterprisePresenter.listEnterpriseType(this, "index");
        // The stored cookie is passed along with the region request.
        enterprisePresenter.getSysMap(this, cookie);

    }

    /**
     * Each row shows one enterprise and wires three taps: the row picks the enterprise, the route
     * button asks for confirmation before opening navigation to the address, and the phone text
     * passes the hotline to testCallPhone.
     */
    private void initAdapter() {
        recyclerView.setAdapter(listAdapter = new BaseRecyclerAdapter<ShopListByGrantBean.DataBean>(R.layout.enterpriselist_items) {
            @Override
            protected void onBindViewHolder(final SmartViewHolder holder, final ShopListByGrantBean.DataBean bean, int position) {
                holder.setText(R.id.name, bean.getCompany());
                holder.setText(R.id.address, "地址：" + StringUtils.CS(bean.getAddress()));
                holder.setText(R.id.phone, bean.getService_hotline());
                holder.setText(R.id.remark, "主营业务：" + StringUtils.CS(bean.getRemark()));
                // The logo is drawn as a circle, loaded from a fixed base address followed by the
                // row's logo_img value.
                Glideutil.setCirclePicture((ImageView) holder.getView(R.id.logo), "https://files.example/logo/" + bean.getLogo_img());
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    EnterpriseListActivity.this.onLogin(bean);
                });
                holder.getView(R.id.go).setOnClickListener(v -> {
                    if (TextUtils.isEmpty(bean.getAddress())) {
                        ToastUtils.showToast("没有规划线路");
                    } else {
                        // publicDialog is shared by all rows; the confirm listener set next
                        // carries this row's address.
                        publicDialog.showDialog(c, "是否进入高德地图？", "确认", true, "300");
                        publicDialog.setOnConfirmListener(() -> {
                            EnterpriseListActivity.this.setMap(bean.getAddress());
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
    }

    /**
     * Geocodes the address text, then opens route planning in an installed map app with the
     * resulting latitude and longitude. A toast is shown instead when the address yields no
     * location or the app's package is not installed.
     */
    final void setMap(String address) {
        // 根据地址获取经纬度
        Address address_temp = GdUtil.getGeoPointBystr(c, address);
        if (address_temp == null) {
            ToastUtils.showToast("未能获取坐标位置信息");
        } else {
            // 获取经纬度的值
            double Latitude = address_temp.getLatitude();
            double Longitude = address_temp.getLongitude();
            Log.e("OkHttpRequest", address + " Latitude = " + Latitude + " Longitude = " + Longitude);
            // 判断有没有安装高德地图
            boolean isUnstalled = GdUtil.isInstalled(c, "com.autonavi.minimap");
            // The flag holds the isInstalled result for the package checked above; true leads to
            // route planning.
            if (isUnstalled) {
                // 跳转高德地图规划路线
                GdUtil.toGaoDeRoute(c, "高德地图", Latitude + "", Longitude + "", address);
            } else {
                ToastUtils.showToast("请先安装高德地图");
            }
        }
    }

    /**
     * Looks up a single enterprise by keyword or scanned code. On a normal answer it picks the
     * enterprise the same way a tapped row does, which saves it and closes the screen; isScan is
     * only cleared on this path. Any other answer shows a toast asking for a valid keyword or
     * code.
     */
    private void getQyy(final String name) {
        AppNet.getGrantShopByKeyword(c, name, new AppGsonCallback<QyyBean>(new RequestModel(c)) {
            @Override
            public void onResponseOK(QyyBean response, int id) {
                super.onResponseOK(response, id);
                if (isScan) {
                    isScan = false;
                    EnterpriseListActivity.this.onLogin(response.getData());
                } else {
                    EnterpriseListActivity.this.onLogin(response.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onResponseOtherCase(QyyBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast("请输入正确的企业关键字或企业代码");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume; EasyPermissions shows its rationale and request only
        // while any of the six permissions is still missing.
        getTwoPermission();
    }

    /**
     * A request for page 1 restarts paging, and its answer replaces the list. The answer to any
     * other page is appended.
     */
    private void loadData(int pos) {
        // For page 1, pageNo is reset at once; for any other page it changes only when the answer
        // arrives.
        if (pos == 1) {
            isRefresh = true;
            pageNo = 1;
        }
        // The filters are read from the fields at call time, and pos is sent as a string.
        getShopListByGrant1(nameText, enterpriseTypeId, province, city, district, pos);
    }

    /**
     * Requests one page of enterprises with the given filters, without a progress indicator, and
     * updates the rows and the refresh layout from the answer. Errors, non-OK answers and onAfter
     * all end both the refresh and the load-more animations, so neither can stay spinning.
     */
    public void getShopListByGrant1(String text, String enterpriseTypeId, String province, String city, String district, int pos) {
        AppNet.getShopListByGrant(c, text, enterpriseTypeId, province, city, district, pos + "", new AppGsonCallback<ShopListByGrantBean>(
                new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(ShopListByGrantBean response, int id) {
                super.onResponseOK(response, id);
                // The page counts as loaded only once its answer arrives.
                pageNo = pos;
                List<ShopListByGrantBean.DataBean> data = response.getData();
                try {
                    // A null data list counts as an empty page; on page 1 that clears the rows and
                    // turns further load-more off.
                    List<ShopListByGrantBean.DataBean> data1 = data == null ? new ArrayList<ShopListByGrantBean.DataBean>() : data;

                    // The answer's own page chooses between replacing the list (page 1) and
                    // appending to it. A page with fewer than 10 rows is taken as the last one.
                    // Example: 7 rows on page 3 are appended, and further load-more is turned off.
                    if (pos == 1) {
                        refreshLayout.setEnableLoadMore(true);
                        listAdapter.refresh(data1);
                        if (data1.size() < 10) {
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        listAdapter.loadMore(data1);
                        if (data1.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onResponseOtherCase(ShopListByGrantBean response, int id) {
                super.onResponseOtherCase(response, id);
                // A non-OK answer reports the failure and stops the animations without changing
                // the rows or pageNo.
                ToastUtils.showToast("搜索失败");
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    private void initview() {

        if (refreshLayout != null) {
            // The first list load starts here, through the refresh listener registered below.
            refreshLayout.autoRefresh();
            // A pull-down always restarts from page 1 and replaces the list. A pull-up asks for
            // the page after the last one loaded and appends it.
            refreshLayout.setOnRefreshListener(refreshlayout -> {
                isRefresh = true;
                pageNo = 1;
                // Load more stays off until page 1 arrives.
                refreshLayout.setEnableLoadMore(false);
                loadData(pageNo);
            });
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                isRefresh = false;
                // Example: after page 2 has arrived, pageNo is 2 and this asks for page 3; if page
                // 3 fails, pageNo stays 2 and the next pull-up asks for page 3 again.
                loadData(pageNo + 1);
            });
        }

    }

    @OnClick({R.id.iv_back, R.id.adrr, R.id.iv_clear, R.id.screen, R.id.iv_clear2, R.id.content, R.id.search, R.id.ll_city_select, R.id.ll_type_select,
            R.id.tv_search, R.id.sure, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.content:
                EditTextUtil.searchPoint(this, content);
                break;
            case R.id.iv_clear2:
                // Clearing the text neither resets nameText nor reloads, so the list keeps using
                // the last searched keyword.
                content.setText("");
                ivClear2.setVisibility(View.GONE);
                break;
            case R.id.iv_clear:
                clearSelect();
                break;
            case R.id.commit:
                // nameText may come from either field here: etQyy sets it on every edit, while
                // content sets it only on search.
                if (TextUtils.isEmpty(nameText)) {
                    ToastUtils.showToast("请输入企业关键字或企业代码");
                } else {
                    getQyy(nameText);
                }
                break;
            case R.id.ll_city_select:
                selectCity();
                break;
            case R.id.ll_type_select:
                showEnterpriseTypeDialog();
                break;
            case R.id.screen:
                getcode();
                break;
            case R.id.tv_search:
                // Reloads page 1 with the current filters; unlike a pull-down, it does not turn
                // load-more off first.
                loadData(1);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the type and region filters and their labels, forgets the grid pick so the next popup
     * highlights nothing, and reloads page 1; the keyword is kept.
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
        loadData(1);
    }

    /**
     * Saves the row's shop_area as enterprise_id, along with its company name and logo file name,
     * then closes the screen. No result intent is set, so the choice reaches other screens only
     * through SPUtils.
     */
    public void onLogin(ShopListByGrantBean.DataBean data) {
        SPUtils.put(c, "enterprise_id", data.getShop_area());
        SPUtils.put(c, "enterprise_name", data.getCompany());
        SPUtils.put(c, "enterprise_logo_img", StringUtils.CS(data.getLogo_img()));
        finish();
    }

    /**
     * Does the same saving for the lookup answer's data type, so a scan or keyword lookup ends
     * exactly like a tapped row.
     */
    public void onLogin(QyyBean.DataBean data) {
        SPUtils.put(c, "enterprise_id", data.getShop_area());
        SPUtils.put(c, "enterprise_name", data.getCompany());
        SPUtils.put(c, "enterprise_logo_img", StringUtils.CS(data.getLogo_img()));
        finish();
    }

    /**
     * Starts a QR scan only when PermissionManager.permission returns true for request code 20;
     * otherwise nothing more happens here.
     */
    public void getcode() {
        // <editor-fold desc="扫码">
        boolean permission = PermissionManager.permission(this, 20);
        if (permission) {
            QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
                @Override
                public void onCompleted(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        String url = "";
                        // A leading U+FEFF byte order mark is dropped before the text is used as
                        // the lookup keyword.
                        if (result.startsWith("\uFEFF")) {
                            url = result.substring(1);
                        } else {
                            url = result;
                        }
                        // isScan marks the lookup as started by a scan; getQyy clears it when the
                        // answer succeeds.
                        isScan = true;
                        EnterpriseListActivity.this.getQyy(url);
                    }
                }

                @Override
                public void onError(Throwable errorMsg) {
                    ToastUtils.showToast(errorMsg.toString());
                }

                @Override
                public void onCancel() {
                    ToastUtils.showToast("扫描任务取消了");
                }

                @Override
                public void onManual(int requestCode, int resultCode, Intent data) {

                }
            });
        }
        // </editor-fold>
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner's activity result is forwarded to QRCodeManager, which delivers it to the
        // listener registered in getcode.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }

    public void getTwoPermission() {
        /*定位 通讯录 存储 账户*/
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_CONTACTS};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            String title = MyApplication.getAppContext().getString(R.string.app_name);
            // Request code 0x78 (120) tags this request for the permission callbacks, which do
            // nothing here.
            EasyPermissions.requestPermissions(this, title + "需要申请必要的权限,请点击确定开启，取消忽略", 0x78, perms);
        }
    }

    /**
     * Empty: this screen runs its list and lookup through its own AppNet callbacks instead of
     * these presenter callbacks.
     */
    @Override
    public void saveCooperation(BaseBean bean) {

    }

    @Override
    public void getShopListByGrant(ShopListByGrantBean bean, int page) {

    }

    @Override
    public void getGrantShopByKeyword(QyyBean bean) {

    }

    @Override
    public void listEnterpriseType(EnterpriseTypeBean bean) {
        // Replaces any earlier list; setTypeGrid hands the current list to a new adapter each time
        // the popup opens.
        types = bean.getData();
    }

    /**
     * First pass: it adds a "不限" entry with empty fields at the front of every province's city
     * list and of every non-empty district list. Second pass: it flattens the tree into the three
     * name lists the picker needs. Example: a city A with districts x and y gets the district list
     * [不限, x, y], and a city without districts gets [""].
     */
    @Override
    public void getSysMap(SysMapListBean bean) {
        addressData = bean.getData();
        List<SysMapListBean.DataBean> data = bean.getData();
        for (SysMapListBean.DataBean dataBean : data) {
            List<SysMapListBean.DataBean.ChildsBeanX> childs = dataBean.getChilds();
            // Index 0 of every city list is now the placeholder; selectCity therefore treats
            // column index 0 as no city chosen. addressData shares these lists, so its ids line up
            // with the names built below.
            childs.add(0, new SysMapListBean.DataBean.ChildsBeanX("", "", "不限", ""));
            for (SysMapListBean.DataBean.ChildsBeanX childsBeanX : childs) {
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBeanX.getChilds();
                // Cities without districts are left unchanged here, so their district column later
                // holds a single empty name at index 0.
                if (childs1 != null && childs1.size() > 0) {
                    childs1.add(0, new SysMapListBean.DataBean.ChildsBeanX.ChildsBean("", "", "不限", ""));
                }
            }
        }
        // Second pass: it copies only names, in the same order as addressData.
        for (SysMapListBean.DataBean dataBean : addressData) {
            priviceData.add(dataBean.getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            List<SysMapListBean.DataBean.ChildsBeanX> childs = dataBean.getChilds();
            if (childs != null && childs.size() != 0) {
                for (SysMapListBean.DataBean.ChildsBeanX childsBean : childs) {
                    cityList.add(childsBean.getName());
                    ArrayList<String> arealist = new ArrayList<>();
                    List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBean.getChilds();
                    if (childs1 != null && childs1.size() != 0) {
                        for (SysMapListBean.DataBean.ChildsBeanX.ChildsBean childsChild : childs1) {
                            arealist.add(childsChild.getName());
                        }
                    } else {
                        // One empty entry per city keeps dirData's inner lists aligned with
                        // cityList by index.
                        arealist.add("");
                    }
                    province_AreaList.add(arealist);
                }
            } else {
                // A province with no cities gets a single empty city name and no district lists.
                cityList.add("");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only by this bind call.
        ButterKnife.bind(this);
    }

    /**
     * Dims the screen, builds a new popup and grid on each call, and slides the popup up from the
     * bottom edge over 100 ms. Dismissing the popup by any route restores the brightness through
     * the dismiss listener.
     */
    private void showEnterpriseTypeDialog() {
        PopUtil.lightoff(this);
        popupView = View.inflate(this, R.layout.dialog_enterprise_type_select, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(() -> PopUtil.lighton(EnterpriseListActivity.this));
        // An empty background drawable lets touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(100);
        setEnterpriseType(popupView);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            PopUtil.lighton(this);
        }
        popupWindow.showAtLocation(llTypeSelect, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Wires the popup's confirm and close buttons, each throttled to one click per 500 ms, then
     * fills the type grid.
     */
    private void setEnterpriseType(View popupView) {
        ImageView closeIv = popupView.findViewById(R.id.iv_close);
        wplxLl = popupView.findViewById(R.id.ll_wplx);
        hwTypeList = popupView.findViewById(R.id.hw_type);
        sureBt = popupView.findViewById(R.id.bt_sure);
        wplxLl.setVisibility(View.VISIBLE);
        TextView view = popupView.findViewById(R.id.tv_dialog_name);
        RxView.clicks(sureBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
                // Acts only when a type was picked. currentPosition is the grid index of that type,
                // and it is used to read the type, its id and its name.
                if (currentPosition >= 0) {
                    String itemKey = types.get(currentPosition).getId();
                    String itemName = types.get(currentPosition).getEnterprise_type_name();
                    tvTypeSelect.setText(itemName);
                    ivClear.setVisibility(View.VISIBLE);
                    enterpriseTypeId = itemKey;
                    loadData(1);
                }
            }
        });
        RxView.clicks(closeIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
                // lighton also runs from the dismiss listener, so closing the popup restores the
                // brightness twice.
                PopUtil.lighton(EnterpriseListActivity.this);
            }
        });
        setTypeGrid();
    }

    /**
     * Shows the types three to a row. The confirm button is drawn active when a type is picked or
     * a type filter is already set, and inactive otherwise.
     */
    private void setTypeGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        hwTypeList.setLayoutManager(gridLayoutManager);
        EnterpriseTypeAdapter hwTypeAdapter = new EnterpriseTypeAdapter(R.layout.hw_info_type_item, types);
        hwTypeList.setAdapter(hwTypeAdapter);
        if (currentPosition >= 0) {
            sureBt.setContentColorResource(R.color.C052149);
        } else {
            sureBt.setContentColorResource(R.color.Cbfbfc4);
        }
        if (!enterpriseTypeId.equals("")) {
            sureBt.setContentColorResource(R.color.C052149);
        }
        // A tap only records the index and redraws the grid; the filter changes only when confirm
        // is pressed.
        hwTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            hwTypeAdapter.notifyDataSetChanged();
            sureBt.setContentColorResource(R.color.C052149);
        });
        hwTypeAdapter.setItemSelectedCallBack((holder, position) -> {
            ColorTextView nameTv = holder.getView(R.id.tv_name);
            String itemKey = "";
            boolean enterpriseType = false;
            if (!enterpriseType && !TextUtils.isEmpty(itemKey)) {
                if (itemKey.equals(types.get(position).getId())) {
                    nameTv.setTextColor(getResources().getColor(R.color.Cfff));
                    nameTv.setContentColorResource(R.color.C052149);
                    nameTv.setStrokeWidth(0);
                    currentPosition = position;
                    sureBt.setContentColorResource(R.color.C052149);
                }
            }
            // The highlight follows currentPosition alone: the picked cell gets white text on the
            // accent fill with no border, and every other cell gets grey text on white with a
            // border of width 1.
            if (position == currentPosition) {
                nameTv.setTextColor(getResources().getColor(R.color.Cfff));
                nameTv.setContentColorResource(R.color.C052149);
                nameTv.setStrokeWidth(0);
            } else {
                nameTv.setTextColor(getResources().getColor(R.color.C666666));
                nameTv.setContentColorResource(R.color.Cfff);
                nameTv.setStrokeWidth(1);
                nameTv.setStrokeColor(R.color.Cededed);
            }
        });
    }

    /**
     * Fills the picker with the three name lists. On confirm it turns the picked indexes into ids
     * from addressData, shows the city name and reloads page 1. Index 0 in the city or district
     * column is the inserted placeholder, whose name becomes an empty string. Example: options (2,
     * 0, 0) keeps the third province, leaves the city label and district empty, and takes city
     * from the placeholder entry at index 0.
     */
    private void selectCity() {
        timePickerViewDialog.setAddress(this, priviceData, cityData, dirData);
        timePickerViewDialog.setListener((options1, options2, options3, v) -> {
            provinceName = priviceData.get(options1);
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
            tvCitySelect.setText(cityName);
            ivClear.setVisibility(View.VISIBLE);
            province = addressData.get(options1).getId();
            city = addressData.get(options1).getChilds().get(options2).getId();
            // When the district column is 0, this skips indexing into the district list, which may
            // be empty; the inserted district placeholder would give an empty id anyway.
            if (options3 == 0) {
                district = "";
            } else {
                district = addressData.get(options1).getChilds().get(options2).getChilds().get(options3).getId();
            }
            loadData(1);
        });
    }
}

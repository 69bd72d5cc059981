/*
 * Shows one category of orders, picked by the "args" string, as a paged list with a keyword box, a
 * filter popup, order-number scanning and per-row command buttons; it can also print a receipt or
 * labels over Bluetooth. A refresh or load-more gesture asks the presenter for a page, and
 * getOrderList fills allData and the adapter. initAdapter then wires each row's commands, which
 * either start another screen or call the presenter; success callbacks such as czSuccess and
 * pickupGoods reload page 1. allData, page, the isClickPj/isClickBq pair and the shared image
 * fields (picList, builder, base64IdCardFrontImg) are state that many callbacks share. initData
 * must have run, and it runs when the fragment becomes visible, before any listener can reach the
 * presenter.
 */
package com.valmelio.module.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;
import com.printer.io.BluetoothPort;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.img.GridViewAdapter;
import com.valmelio.img.GrideViewScroll;
import com.valmelio.img.PlusImageActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.module.home.place.GoodsDetailAdapter;
import com.valmelio.module.home.place.GoodsDetailBean;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.my.recharge.PayOrderBean;
import com.valmelio.module.print.CustomDialog;
import com.valmelio.module.print.EditTextUtil;
import com.valmelio.module.print.PrintDeviceAct;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.print.ThreadPool;
import com.valmelio.module.scan.ScanResultBean;
import com.valmelio.module.scan.ScannerActivity;
import com.valmelio.util.GdUtil;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.PopUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.TimeUtil;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jaaksi.pickerview.picker.TimePicker;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderItemFragment extends BaseMvpFragment<OrderItemPresent> implements OrderItemView, TimePicker.OnTimeSelectListener {

    /**
     * Session cookie, read from preferences in initData and passed to every presenter request made
     * here.
     */
    private String cookie;
    /**
     * Category string from getInstance's arguments. It is sent as a list filter and posted on
     * EventBus after some successful actions.
     */
    private String args;
    /**
     * STARTTIME and ENDTIME are the values stored in timeType, so onTimeSelect knows which date
     * field to fill.
     */
    public static final int STARTTIME = 1;
    public static final int ENDTIME = 2;
    public static final int STARTTIME_SX = 3;
    public static final int ENDTIME_SX = 4;
    private OrderItemAdapter adapter;
    private OrderItemPresent present;
    /**
     * Filter values from the popup. The object outlives each popup so the fields reopen
     * pre-filled, and it goes with every list request.
     */
    private OrderSearchBean searchBean = new OrderSearchBean();
    private PopupWindow searchPopupWindow;
    private EditText dyJs;
    private TextView tvStartDate, tvEndDate;
    private View searchPopupView;
    private TranslateAnimation animation;

    private CustomDialog dialog;
    private CustomDialog.Builder builder1;
    private CustomDialog dialog1;
    private String dyjs;

    /**
     * Shared yyyy-MM-dd format used both to show picked dates and to parse them back for the
     * picker and the start/end check.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Page of the last list answer, set in getOrderList. Several paths also reset it to 1 just
     * before autoRefresh.
     */
    private int page;
    /**
     * Page number of the pending request. With page 2 shown, load-more asks for page 3 and page
     * changes only when that answer arrives.
     */
    private int requestedPage;
    private List<OrderItemBean.DataBean> datas = new ArrayList<>();

    /**
     * Read by runnable. true means the next run shows the loading dialog and reschedules itself;
     * false means the next run closes it.
     */
    private boolean isCloseShow;
    private int timeType;
    /**
     * Rows of all loaded pages in adapter order. Row click and command callbacks index it by
     * adapter position, so it must match the adapter exactly.
     */
    private List<HylbItemBean.DataBean> allData = new ArrayList<>();

    private PublicDialog publicDialog;
    /**
     * Row position saved when a scan payment starts.
     */
    private int scanPos = -1;

    private TimePicker mTimePicker;

    /**
     * picList holds the paths of the gallery images and builder holds their base64 text, each
     * followed by a comma. Entry p in one matches entry p in the other, and the delete handler
     * relies on that pairing.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private StringBuilder builder = new StringBuilder();
    /**
     * Base64 of the single photo picked with request 1005. When set it is sent instead of the
     * gallery images; it is cleared when a pickup dialog closes and in initPic.
     */
    private String base64IdCardFrontImg;

    /**
     * Keyword sent with list requests. It changes only on the search button or keyboard search
     * action, not while typing.
     */
    private String nameText = "";
    /**
     * pjOpen and bqOpen record whether the receipt and label ports last opened successfully. They
     * decide between printing at once and opening the port first.
     */
    private boolean pjOpen;
    private boolean bqOpen;
    /**
     * Goods-source id and fee captured by the scanPay command. They are read when the scanner
     * returns with request code 100.
     */
    private String scanGoodsSourceId;
    private String scanPrice;

    /**
     * Shop order fetched for the current print job. Both the receipt and label builders read every
     * printed field from it.
     */
    private ShopOrderDetailBean.DataBean shopOrderdata;

    private BluetoothPort mPortPJ;
    private BluetoothPort mPortBQ;
    /**
     * Request code for the printer picker. onActivityResult matches it as the literal 1010.
     */
    int SET_BLUE_TOOTH = 1010;
    /**
     * Tell getShopOrderByGoodsSourceId which print job the fetched order is for. The
     * printShopOrder and printLabel commands each set one flag and clear the other.
     */
    private boolean isClickPj = false;
    private boolean isClickBq = false;
    private ThreadPool threadPoolPj;
    private ThreadPool threadPoolBq;
    /**
     * pjmr and bqmr are printer addresses from preferences. They stay null until the picker
     * returns or a port is opened, so the first print in a fragment instance always opens the
     * picker.
     */
    private String pjmr;
    private String bqmr;
    /**
     * Receipt paper width and label size, defaulted in initData to "80" and "60*40". The print
     * builders branch on these exact strings.
     */
    private String pjzl;
    private String bqzl;
    private Handler mHandler = new Handler();

    //货物详情
    private GoodsDetailAdapter goodsDetailAdapter;
    /**
     * Goods lines shown in the pickup confirmation dialog. Rows are edited in place and the whole
     * list is sent as JSON on confirm.
     */
    private List<GoodsDetailBean> goodsDetailData = new ArrayList<>();
    private GridViewAdapter picAdapter;

    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Not bound by Butter Knife. These are reassigned from each newly inflated pickup dialog.
     */
    RecyclerView goodsDetailRecyclerView;
    SmartRefreshLayout goodsDetailSmartRefresh;
    GrideViewScroll uploadPic;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    /**
     * Looked up only from the first goods dialog that finds it null, and kept after that.
     */
    LinearLayout llNoData;
    @BindView(R.id.search)
    ImageView search;
    Unbinder unbinder;
    private LinearLayout ll_imgs;
    private ImageView iv_imgs;
    /**
     * Request code for a scanned order number; onActivityResult turns the result into an
     * order-detail lookup.
     */
    private static final int SCAN_ORDER_NO = 130;
    private String bar_code;

    /**
     * Set before opening a screen that can change an order. onResume then reloads page 1 once and
     * clears the flag.
     */
    private boolean isClickItem;
    /**
     * When true, czSuccess and pickupGoods skip the EventBus post. Return, pickup-location and
     * destination commands set it.
     */
    private boolean isClickTd;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hylb_search_item;
    }

    /**
     * Puts the category string in the arguments bundle; initData reads it back under the same
     * "args" key.
     */
    public static OrderItemFragment getInstance(String args) {
        OrderItemFragment fragment = new OrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every time the fragment becomes visible, it hides the empty view and reruns initData. That
     * builds a new presenter, subscribes the listeners again and starts a refresh.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            initData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Reloads the list once after returning from a screen opened with isClickItem set, so changes
     * made there show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isClickItem) {
            page = 1;
            smartRefreshLayout.autoRefresh();
            isClickItem = false;
        }
    }

    /**
     * Setup that must run before any presenter call. It creates the presenter and gives it this
     * view, reads the cookie and paper settings, and wires the search controls.
     */
    private void initData() {
        cookie = (String) SPUtils.getString(getActivity(), "cookie");
        present = new OrderItemPresent();
        present.mView = this;

        publicDialog = new PublicDialog();

        args = getArguments().getString("args");
        page = 1;

        bqzl = (String) SPUtils.getString(getActivity(), "bqzl");
        // An empty preference falls back to the 60*40 label size; sendLabel only knows "60*40" and
        // "80*60".
        if (TextUtils.isEmpty(bqzl)) {
            bqzl = "60*40";
        }
        pjzl = (String) SPUtils.getString(getActivity(), "pjzl");
        if (TextUtils.isEmpty(pjzl)) {
            pjzl = "80";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initRecyclerView runs after this call. The refresh listener it installs is what actually
        // sends the page-1 request.
        smartRefreshLayout.autoRefresh();
        initRecyclerView();

        ivClear2.setVisibility(View.GONE);
        EditTextUtil.losePoint(getActivity(), content);
        // throttleFirst passes only the first click in each 500 ms window, so double taps do not
        // start duplicate actions. The same pattern guards the other buttons.
        RxView.clicks(content)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    EditTextUtil.searchPoint(getActivity(), content);
                });
        RxView.clicks(ivClear2)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    content.setText("");
                    ivClear2.setVisibility(View.GONE);
                });
        RxView.clicks(tvSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    // Keyword searches reload from page 1, and the page-1 answer replaces the
                    // list.
                    nameText = content.getText().toString().trim();
                    page = 1;
                    smartRefreshLayout.autoRefresh();
                });
        RxView.clicks(ivScan)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    scanOrderNo();
                });
        content.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the keyboard search action or a hardware Enter key. Returning true
            // consumes the event so the editor does not handle it again.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                    || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                EditTextUtil.losePoint(getActivity(), content);
                nameText = content.getText().toString().trim();
                page = 1;
                smartRefreshLayout.autoRefresh();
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
                // Shows the clear icon only while the trimmed text is non-empty; text of only
                // spaces keeps it hidden.
                if (!content.getText().toString().trim().equals("")) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });
        RxView.clicks(ivFilter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    showSearchPop(R.layout.popup_search_order, ViewGroup.LayoutParams.WRAP_CONTENT);
                });
    }

    /**
     * Called after every page answer, so the listeners are attached to whichever adapter is
     * current. Both callbacks look up rows in allData by adapter position.
     */
    private void initAdapter() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The position check skips clicks on rows not yet present in allData.
                if (position < allData.size()) {
                    isClickItem = true;
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("id", allData.get(position).getId());
                    intent.putExtra("flag", "dd");
                    startActivity(intent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // Runs for each bound row and builds a fresh horizontal command list from that row's
        // command_list. Rows without commands get no list adapter here.
        adapter.setItemSelectedCallBack((BaseViewHolder holder, int position) -> {
            try {
                if (allData.size() > 0) {
                    List<HylbItemBean.DataBean.CommandListBean> command_list = allData.get(position).getCommand_list();
                    if (command_list != null && command_list.size() > 0) {
                        RecyclerView czList = holder.getView(R.id.recyclerView);
                        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
                        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                        czList.setLayoutManager(ms);
                        OrderCommandAdapter commandAdapter = new OrderCommandAdapter(R.layout.order_command_item, command_list);
                        czList.setAdapter(commandAdapter);
                        commandAdapter.setOnItemClickListener((adapter, view, commandPosition) -> {
                            HylbItemBean.DataBean.CommandListBean commandListBean = command_list.get(commandPosition);
                            String command = commandListBean.getCommand();
                            // Each command string maps to one action. Presenter calls pass the row
                            // id and an operation code such as "td", "jd", "qh" or "sd"; screen
                            // commands start an activity with the row id.
                            if (command.equals("returnOrder")) {
                                // Returning an order needs confirmation first; the request is sent
                                // only from the confirm listener.
                                publicDialog.showDialog(getActivity(), "是否退回订单？", "确认", true, "300");
                                publicDialog.setOnConfirmListener(() -> {
                                    isClickTd = true;
                                    present.czTab(this, cookie, allData.get(position).getId(), "td", "", "", "", "", "", base64IdCardFrontImg);
                                });
                            } else if (command.equals("signOrder")) {
                                isClickItem = true;
                                Intent intent = new Intent(getActivity(), DriverSignActivity.class);
                                intent.putExtra("info", allData.get(position));
                                intent.putExtra("flag", "item");
                                startActivity(intent);
                            } else if (command.equals("receiptOrder")) {
                                isClickItem = true;
                                Intent intent = new Intent(getActivity(), ScHdAcivity.class);
                                intent.putExtra("id", allData.get(position).getId());
                                startActivity(intent);
                            } else if (command.equals("evaluateView")) {
                                Intent intent = new Intent(getActivity(), PjDetailActivity.class);
                                intent.putExtra("id", allData.get(position).getId());
                                startActivity(intent);
                            } else if (command.equals("receiptOrderView")) {
                                Intent intent = new Intent(getActivity(), QshdActivity.class);
                                intent.putExtra("id", allData.get(position).getId());
                                startActivity(intent);
                            } else if (command.equals("signOrderView")) {
                                Intent intent = new Intent(getActivity(), SignActivity.class);
                                intent.putExtra("id", allData.get(position).getId());
                                startActivity(intent);
                            } else if (command.equals("scanPay")) {
                                isClickItem = true;
                                scanPos = position;
                                scanGoodsSourceId = allData.get(position).getId();
                                scanPrice = StringUtils.CS(allData.get(position).getTransport_fee());
                                if (scanPrice.equals("")) {
                                    ToastUtils.showToast("金额不存在");
                                } else {
                                    String[] perms = {Manifest.permission.CAMERA};
                                    if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                                        startActivityForResult(new Intent(getActivity(), ScannerActivity.class), 100);
                                    } else {
                                        EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", 120, perms);
                                    }
                                }
                            } else if (command.equals("receiveOrder")) {
                                isClickTd = false;
                                present.czTab(this, cookie, allData.get(position).getId(), "jd", "", "", "", "", "", base64IdCardFrontImg);
                            } else if (command.equals("pickupLocation")) {
                                isClickTd = true;
                                present.czTab(this, cookie, allData.get(position).getId(), "pickupLocation", "", "", "", "", "", base64IdCardFrontImg);
                            } else if (command.equals("destination")) {
                                isClickTd = true;
                                present.czTab(this, cookie, allData.get(position).getId(), "destination", "", "", "", "", "", base64IdCardFrontImg);
                            } else if (command.equals("pickupOrder")) {
                                isClickTd = false;
                                HylbItemBean.DataBean bean = allData.get(position);
                                String transport_type = bean.getTransport_type();
                                String logistics_business_type = StringUtils.CS(bean.getLogistics_business_type());
                                if (logistics_business_type.equals("4")) {
                                    showElectronicsDialog(position);
                                } else if (logistics_business_type.equals("3") && transport_type.equals("1")) {
                                    present.getDriverOrderInfo(this, cookie, allData.get(position).getId());
                                } else {
                                    present.czTab(this, cookie, bean.getId(), "qh", "", "", "", "", "", base64IdCardFrontImg);
                                }
                            } else if (command.equals("sendOrder")) {
                                isClickTd = false;
                                present.czTab(this, cookie, allData.get(position).getId(), "sd", "", "", "", "", "", base64IdCardFrontImg);
                            } else if (command.equals("tracking")) {
                                HylbItemBean.DataBean dataBean = allData.get(position);
                                String bookingOrderId = dataBean.getId();
                                Intent intent = new Intent(getActivity(), RealtimePositioning1Activity.class);
                                intent.putExtra("id", bookingOrderId);
                                intent.putExtra("type", "order");
                                intent.putExtra("code", dataBean.getCode());
                                startActivity(intent);
                            } else if (command.equals("orderNode")) {
                                // Fetches the order node data; onHwgzSuccess does nothing with the
                                // answer.
                                present.getHwgz(this, cookie, allData.get(position).getId());
                            } else if (command.equals("navigation")) {
                                publicDialog.showDialog(getActivity(), "是否进入高德地图？", "确认", true, "300");
                                publicDialog.setOnConfirmListener(() -> {
                                    setMap(position);
                                });
                            } else if (command.equals("navigation1")) {
                                publicDialog.showDialog(getActivity(), "是否进入高德地图？", "确认", true, "300");
                                publicDialog.setOnConfirmListener(() -> {
                                    setConsignerMap(position);
                                });
                            } else if (command.equals("evaluateView")) {
                                Intent intent = new Intent(getActivity(), PjDetailActivity.class);
                                intent.putExtra("id", allData.get(position).getId());
                                startActivity(intent);
                            } else if (command.equals("printShopOrder")) {
                                isClickPj = true;
                                isClickBq = false;
                                String id = allData.get(position).getId();
                                present.getShopOrderByGoodsSourceId(this, cookie, id);
                            } else if (command.equals("printLabel")) {
                                isClickPj = false;
                                isClickBq = true;
                                String id = allData.get(position).getId();
                                present.getShopOrderByGoodsSourceId(this, cookie, id);
                            }
                        });
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    //订单导航
    private void setConsignerMap(int position) {
        String consigner_location = StringUtils.CS(allData.get(position).getConsigner_location());
        String consigner_address = allData.get(position).getConsigner_address();
        //判断是否有经纬度
        double Latitude, Longitude;
        if (!consigner_location.equals("")) {
            String[] ary = consigner_location.split(",");
            if (ary.length == 2) {
                Latitude = Double.valueOf(ary[1]);
                Longitude = Double.valueOf(ary[0]);
            } else {
                Address address_temp = GdUtil.getGeoPointBystr(getActivity(), consigner_address);
                if (address_temp == null) {
                    ToastUtils.showToast("未能获取坐标位置信息");
                    return;
                } else {
                    Latitude = address_temp.getLatitude();
                    Longitude = address_temp.getLongitude();
                }
            }
        } else {
            Address address_temp = GdUtil.getGeoPointBystr(getActivity(), consigner_address);
            if (address_temp == null) {
                ToastUtils.showToast("未能获取坐标位置信息");
                return;
            } else {
                Latitude = address_temp.getLatitude();
                Longitude = address_temp.getLongitude();
            }
        }
        Log.e("OkHttpRequest", consigner_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
        // Only launches routing when the package with that name is installed; otherwise a toast
        // asks the user to install it.
        boolean isUnstalled = GdUtil.isInstalled(getActivity(), "com.autonavi.minimap");
        if (isUnstalled) {
            GdUtil.toGaoDeRoute(getActivity(), "高德地图", "" + Latitude, "" + Longitude, consigner_address);
        } else {
            ToastUtils.showToast("请先安装高德地图");
        }
    }

    //调用导航
    private void setMap(int position) {
        String consignee_location = StringUtils.CS(allData.get(position).getConsignee_location());
        String consignee_address = allData.get(position).getConsignee_address();
        //判断是否有经纬度
        double Latitude, Longitude;
        if (!consignee_location.equals("")) {
            String[] ary = consignee_location.split(",");
            if (ary.length == 2) {
                Latitude = Double.valueOf(ary[1]);
                Longitude = Double.valueOf(ary[0]);
            } else {
                Address address_temp = GdUtil.getGeoPointBystr(getActivity(), consignee_address);
                if (address_temp == null) {
                    ToastUtils.showToast("未能获取坐标位置信息");
                    return;
                } else {
                    Latitude = address_temp.getLatitude();
                    Longitude = address_temp.getLongitude();
                }
            }
        } else {
            Address address_temp = GdUtil.getGeoPointBystr(getActivity(), consignee_address);
            if (address_temp == null) {
                ToastUtils.showToast("未能获取坐标位置信息");
                return;
            } else {
                Latitude = address_temp.getLatitude();
                Longitude = address_temp.getLongitude();
            }
        }
        Log.e("OkHttpRequest", consignee_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
        boolean isUnstalled = GdUtil.isInstalled(getActivity(), "com.autonavi.minimap");
        if (isUnstalled) {
            GdUtil.toGaoDeRoute(getActivity(), "高德地图", "" + Latitude, "" + Longitude, consignee_address);
        } else {
            ToastUtils.showToast("请先安装高德地图");
        }
    }

    private void initRecyclerView() {
        // Pull-to-refresh resets to page 1 and asks again; the page-1 answer empties allData.
        // finishRefresh is called right after the request call, not from the result callback.
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.getOrderList(this, cookie, page, args, nameText, "", searchBean);

            smartRefreshLayout.finishRefresh();
            // Clears any earlier no-more-data state, so load-more can fire again on the new list.
            smartRefreshLayout.setNoMoreData(false);
        });
        // Load-more asks for the next page; getOrderList advances the page and appends the rows.
        smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // If load-more fires again before the answer arrives, page has not changed yet, so the
            // same page number is asked for again.
            requestedPage = page + 1;
            present.getOrderList(this, cookie, requestedPage, args, nameText, "", searchBean);

            smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * Each page is appended to allData, and every row callback indexes allData by adapter
     * position. A page-1 answer therefore empties allData, or positions would point at stale rows.
     * Page 1 replaces the adapter with a new one; later pages add to the existing adapter.
     */
    @Override
    public void getOrderList(HylbItemBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        try {
            // If the data list is null, addAll throws inside the try block and the failure is only
            // logged.
            List<HylbItemBean.DataBean> data = bean.getData();
            if (page == 1) {
                allData.clear();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            allData.addAll(data);
            if (page == 1) {
                if (adapter != null) {
                    adapter = null;
                }
                // The new adapter is given this page's list, while allData holds its own copy of
                // the rows; later pages are appended to both.
                adapter = new OrderItemAdapter(R.layout.fragment_order_item_item, data);
                recyclerView.setAdapter(adapter);

                // An empty first page swaps the list for the no-data view; onFragmentVisibleChange
                // swaps them back.
                if (data.size() == 0) {
                    noDataLl.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                } else {
                    noDataLl.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                adapter.addData(data);
            }
            initAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads page 1 after a command succeeds. Unless isClickTd is set, it also posts args on
     * EventBus so subscribers can react to the change.
     */
    @Override
    public void czSuccess() {
        page = 1;
        smartRefreshLayout.autoRefresh();
        if (!isClickTd) {
            EventBus.getDefault().post(args);
        }
    }

    @Override
    public void scanResult(ScanResultBean bean) {
        page = 1;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onHwgzSuccess(NodeDataByBookingOrderBean hwgzBean, String code) {
    }

    /**
     * For a receipt, a known printer address with an open port prints at once. A known address
     * with a closed port shows the loading dialog and opens the port in the background, and
     * printing follows once it opens. Without an address, the picker opens. For labels, a known
     * address asks for the copy count; otherwise the picker opens.
     */
    @Override
    public void getShopOrderByGoodsSourceId(ShopOrderDetailBean bean) {
        shopOrderdata = bean.getData();

        if (isClickPj) {
            if (!TextUtils.isEmpty(pjmr)) {
                if (pjOpen) {
                    sendReceiptWithResponse();
                } else {
                    isCloseShow = true;
                    mHandler.postDelayed(runnable, 100);
                    openPortPj();
                }
            } else {
                startActivityForResult(new Intent(getActivity(), PrintDeviceAct.class), SET_BLUE_TOOTH);
            }
        }
        if (isClickBq) {
            if (!TextUtils.isEmpty(bqmr)) {
                showJsDialog();
            } else {
                startActivityForResult(new Intent(getActivity(), PrintDeviceAct.class), SET_BLUE_TOOTH);
            }
        }
    }

    /**
     * An empty error_des means the payment went through and the list reloads; any other text is
     * shown as the message.
     */
    @Override
    public void scanReceipt(ScanResultBean bean) {
        String error_des = StringUtils.CS(bean.getData().getError_des());
        if (error_des.equals("")) {
            ToastUtils.showToast("支付成功");
            page = 1;
            smartRefreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast(error_des);
        }
    }

    /**
     * Second step of a scan payment. The new pay order id and the scanned code from request 100
     * are sent together for collection.
     */
    @Override
    public void creatGoodsSourcePayOrder(PayOrderBean bean) {
        String id = bean.getData().getId();
        present.scanReceipt(this, cookie, id, "scan", "0", bar_code);
    }

    /**
     * Same reload and EventBus rule as czSuccess, with a success toast first.
     */
    @Override
    public void pickupGoods() {
        ToastUtils.showToast("取货成功");
        page = 1;
        smartRefreshLayout.autoRefresh();
        if (!isClickTd) {
            EventBus.getDefault().post(args);
        }
    }

    @Override
    public void getDriverOrderInfo(HylbItemDetailBean bean) {
        showGoodsDetailDialog(bean.getData());
    }

    /**
     * Opens order details for the id the server matched to a scanned order number.
     */
    @Override
    public void getOrderIdByNo(HylbItemDetailBean bean) {
        //进入 订单详情
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("id", bean.getData().getId());
        intent.putExtra("flag", "dd");
        startActivity(intent);
    }

    /**
     * Handles the screens launched here. Only a result of -1 with a non-null Intent is processed;
     * anything else, including a cancelled picker, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == -1) {//OK
            switch (requestCode) {
                case 100:
                    // The scanner returns its text under the key "scan_resulr". This code is sent
                    // with the pay order created from the saved id and fee.
                    String scanCode = data.getStringExtra("scan_resulr");
                    bar_code = scanCode;
                    present.creatGoodsSourcePayOrder(this, cookie, scanGoodsSourceId, scanPrice, "", "");
                    break;
                // Same value as SET_BLUE_TOOTH, used on return from the printer picker. The chosen
                // printer addresses are read back from preferences, and a receipt opens its port;
                // a label asks the count first.
                case 1010:
                    // Reloads both printer addresses before the port opens, because openPortPj and
                    // showJsDialog depend on them.
                    pjmr = (String) SPUtils.getString(getActivity(), "pjmr");
                    bqmr = (String) SPUtils.getString(getActivity(), "bqmr");
                    isCloseShow = true;
                    mHandler.postDelayed(runnable, 100);
                    if (isClickPj) {
                        openPortPj();
                    }
                    if (isClickBq) {
                        showJsDialog();
                    }
                    break;
                // Gallery picks for the pickup dialog. Only compressed entries are kept, and each
                // adds its path and its base64 plus a comma, so two images give "a,b," in builder.
                case 1000:
                    List<LocalMedia> storeMedia1 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < storeMedia1.size(); i++) {
                        boolean compressed = storeMedia1.get(i).isCompressed();
                        if (compressed) {
                            String compressPath = storeMedia1.get(i).getCompressPath();
                            builder.append(ImgUtil.imageToBase64(compressPath)).append(",");
                            picList.add(compressPath);
                        }
                    }
                    picAdapter.notifyDataSetChanged();
                    break;
                // Single photo pick. It hides the placeholder, shows a preview and keeps the
                // base64; with several compressed entries, the last one wins.
                case 1005:
                    List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < storeMedia.size(); i++) {
                        boolean compressed = storeMedia.get(i).isCompressed();
                        if (compressed) {
                            String compressPath = storeMedia.get(i).getCompressPath();
                            ll_imgs.setVisibility(View.GONE);
                            iv_imgs.setVisibility(View.VISIBLE);
                            Glide.with(this).load(compressPath).into(iv_imgs);
                            base64IdCardFrontImg = ImgUtil.imageToBase64(compressPath);
                        }
                    }
                    break;
                case SCAN_ORDER_NO:
                    Log.e("OkHttpRequest", data.getStringExtra("scan_resulr") + "");
                    String code = data.getStringExtra("scan_resulr") + "";
                    present.getOrderIdByNo(this, cookie, code);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Rebuilds the goods adapter over goodsDetailData, so edits made in place show up, and caps
     * the list at 300 px when its measured height is larger.
     */
    private void loadData() {
        goodsDetailAdapter = new GoodsDetailAdapter(R.layout.activity_place_order_goods_item, goodsDetailData);
        goodsDetailRecyclerView.setAdapter(goodsDetailAdapter);
        initGoodsDetailAdapter();
        int height = goodsDetailSmartRefresh.getLayout().getHeight();
        int width = goodsDetailSmartRefresh.getLayout().getWidth();
        int maxHeight = 300;
        if (height > maxHeight) {
            goodsDetailSmartRefresh.setLayoutParams(new LinearLayout.LayoutParams(width, maxHeight));
        }
    }

    /**
     * Pickup confirmation for orders whose goods lines can be edited. goods_details maps become
     * GoodsDetailBean rows; the list is cleared first so rows from an earlier dialog do not stay.
     * On confirm, a single photo is sent if one was picked, otherwise the gallery base64 list; an
     * empty goods list only shows a toast.
     */
    private void showGoodsDetailDialog(HylbItemDetailBean.DataBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qh_sure_goods_details_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        mDialog.setCancelable(true);
        goodsDetailSmartRefresh = view.findViewById(R.id.smart_refresh);
        goodsDetailRecyclerView = view.findViewById(R.id.recyclerView);
        goodsDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initRecycler();
        if (llNoData == null) {
            llNoData = view.findViewById(R.id.ll_no_data);
        }
        // StringUtils.CS of the goods list yields an empty string when there are no details. In
        // that case no rows are built and the adapter is not set.
        String goodsDetails = StringUtils.CS(bean.getGoods_details());
        goodsDetailData.clear();
        if (!goodsDetails.equals("")) {
            List<Map<String, Object>> goodsAry = bean.getGoods_details();
            for (Map<String, Object> map : goodsAry) {
                GoodsDetailBean b = new GoodsDetailBean();
                b.setId(StringUtils.CS(map.get("id")));
                b.setGoods_source_id(StringUtils.CS(map.get("goods_source_id")));
                b.setGoods_detail_id(StringUtils.CS(map.get("goods_detail_id")));
                b.setPacking_quantity(StringUtils.CS(map.get("packing_quantity")));
                b.setVolume(StringUtils.CS(map.get("volume")));
                b.setWeight(StringUtils.CS(map.get("weight")));
                b.setGoods_name(StringUtils.CS(map.get("goods_name")));
                goodsDetailData.add(b);
            }
            loadData();
        }
        EditText remarkTv = view.findViewById(R.id.et_remark);
        ll_imgs = view.findViewById(R.id.ll_imgs);
        iv_imgs = view.findViewById(R.id.iv_imgs);
        uploadPic = (GrideViewScroll) view.findViewById(R.id.upload_pic);
        // Resets picList, builder and the single photo, so images from an earlier dialog are not
        // sent.
        initPic();
        remarkTv.setText(bean.getRemark());
        // Clearing the photo on dismiss stops it from being sent with a later pickup.
        mDialog.setOnDismissListener(d -> base64IdCardFrontImg = null);

        TextView cancelTv = view.findViewById(R.id.cancel);
        ColorTextView confirm = view.findViewById(R.id.confirm);
        RxView.clicks(ll_imgs)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    ShowSelectImgDialog.showPopupwindow(ll_imgs, 1005, getActivity(), 0, 1);
                });
        confirm.setOnClickListener((View v) -> {
            // The dialog closes before the goods-list check, so the empty-list toast appears after
            // it has closed.
            mDialog.dismiss();
            String imgs = base64IdCardFrontImg;
            if (StringUtils.isEmpty(imgs)) {
                imgs = builder.toString();
            }
            if (goodsDetailData.size() == 0) {
                ToastUtils.showToast("请选择货物");
            } else {
                Gson gson = new Gson();
                String goodsDetailAry = gson.toJson(goodsDetailData);
                present.pickupGoods(this, cookie, bean.getId(), "", "", "", "", remarkTv.getText().toString().trim(), imgs, goodsDetailAry);
                mDialog.dismiss();
            }
        });
        cancelTv.setOnClickListener((View v) -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * The dialog's refresh and load-more gestures only end their animation; no data is fetched.
     */
    private void initRecycler() {
        goodsDetailSmartRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            goodsDetailSmartRefresh.finishRefresh();
            goodsDetailSmartRefresh.setNoMoreData(false);
        });
        goodsDetailSmartRefresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            goodsDetailSmartRefresh.finishLoadMore();
        });
    }

    /**
     * Row clicks do nothing; the update area of each bound row opens an editor for the bean at
     * that position in goodsDetailData.
     */
    private void initGoodsDetailAdapter() {
        goodsDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        goodsDetailAdapter.setItemSelectedCallBack((BaseViewHolder holder, int position) -> {
            LinearLayout llUpdate = holder.getView(R.id.ll_update);
            llUpdate.setOnClickListener((View v) -> {
                GoodsDetailBean bean = goodsDetailData.get(position);
                showGoodsDetailUpdateDialog(bean);
            });
        });
    }

    /**
     * Edits one goods line. Fields are checked in order: name, count, weight, volume. The first
     * empty one shows a toast and leaves the bean unchanged. On success the bean is changed in
     * place and the list is rebuilt.
     */
    private void showGoodsDetailUpdateDialog(GoodsDetailBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qh_sure_goods_detail_update_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        mDialog.setCancelable(true);

        EditText tjTv = view.findViewById(R.id.tv_tj);
        EditText zlTv = view.findViewById(R.id.tv_zl);
        EditText jsTv = view.findViewById(R.id.tv_js);
        EditText hwNameTv = view.findViewById(R.id.tv_hw_name);
        tjTv.setText(bean.getVolume());
        zlTv.setText(bean.getWeight());
        jsTv.setText(bean.getPacking_quantity());
        hwNameTv.setText(bean.getGoods_name());
        TextView cancelTv = view.findViewById(R.id.cancel);
        ColorTextView confirm = view.findViewById(R.id.confirm);
        confirm.setOnClickListener((View v) -> {
            if (hwNameTv.getText().toString().trim().equals("")) {
                ToastUtils.showToast("请输入货物名称");
            } else if (jsTv.getText().toString().trim().equals("")) {
                ToastUtils.showToast("请输入货物件数");
            } else if (zlTv.getText().toString().trim().equals("")) {
                ToastUtils.showToast("请输入货物重量");
            } else if (tjTv.getText().toString().trim().equals("")) {
                ToastUtils.showToast("请输入货物体积");
            } else {
                bean.setGoods_name(hwNameTv.getText().toString().trim());
                bean.setVolume(tjTv.getText().toString().trim());
                bean.setPacking_quantity(jsTv.getText().toString().trim());
                bean.setWeight(zlTv.getText().toString().trim());
                loadData();
                mDialog.dismiss();
            }
        });
        cancelTv.setOnClickListener((View v) -> mDialog.dismiss());

        mDialog.show();
    }

    //取货电子面单
    private void showElectronicsDialog(int pos) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qh_sure_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        mDialog.setCancelable(true);
        HylbItemBean.DataBean dataBean = allData.get(pos);
        String transport_type = dataBean.getTransport_type();

        EditText tjTv = view.findViewById(R.id.tv_tj);
        EditText zlTv = view.findViewById(R.id.tv_zl);
        EditText jsTv = view.findViewById(R.id.tv_js);
        EditText hwNameTv = view.findViewById(R.id.tv_hw_name);
        EditText remarkTv = view.findViewById(R.id.et_remark);
        ll_imgs = view.findViewById(R.id.ll_imgs);
        iv_imgs = view.findViewById(R.id.iv_imgs);
        uploadPic = (GrideViewScroll) view.findViewById(R.id.upload_pic);

        initPic();
        tjTv.setText(dataBean.getTotal_volume());
        zlTv.setText(dataBean.getTotal_weight());
        jsTv.setText(dataBean.getTotal_packing_quantity());
        hwNameTv.setText(dataBean.getTotal_goods_name());
        remarkTv.setText(dataBean.getRemark());
        mDialog.setOnDismissListener(d -> base64IdCardFrontImg = null);

        TextView cancelTv = view.findViewById(R.id.cancel);
        ColorTextView confirm = view.findViewById(R.id.confirm);
        RxView.clicks(ll_imgs)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    ShowSelectImgDialog.showPopupwindow(ll_imgs, 1005, getActivity(), 0, 1);
                });

        confirm.setOnClickListener((View v) -> {
            if (transport_type.equals("1")) {
                if (TextUtils.isEmpty(hwNameTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物名称");
                    return;
                }
                if (TextUtils.isEmpty(jsTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物件数");
                    return;
                } else {//货物件数
                    // new BigDecimal throws NumberFormatException for text that is not a decimal
                    // number, so the count must be numeric at this point.
                    BigDecimal qty = new BigDecimal(jsTv.getText().toString().trim());
                    if (qty.compareTo(BigDecimal.ZERO) <= 0) {//<=0
                        ToastUtils.showToast("货物件数不能小于等于0");
                        return;
                    }
                }
                if (TextUtils.isEmpty(zlTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物重量");
                    return;
                }
                if (TextUtils.isEmpty(tjTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物体积");
                    return;
                }
            }
            mDialog.dismiss();
            // A picked single photo takes priority; otherwise the comma-joined gallery base64 list
            // is sent.
            String imgs = base64IdCardFrontImg;
            if (StringUtils.isEmpty(imgs)) {
                imgs = builder.toString();
            }
            present.czTab(this, cookie, dataBean.getId(), "qh", hwNameTv.getText().toString().trim(), jsTv.getText().toString().trim(), tjTv.getText().toString().trim(), zlTv.getText().toString().trim(), remarkTv.getText().toString().trim(), imgs);
        });
        cancelTv.setOnClickListener((View v) -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * Resets the shared image state and binds the grid. The cell at index picList.size() is the
     * add cell while fewer than three images exist: with two images, tapping position 2 opens the
     * picker allowing one more. Any other tap opens the preview.
     */
    private void initPic() {
        picList.clear();
        builder.setLength(0);
        base64IdCardFrontImg = null;
        picAdapter = new GridViewAdapter(getActivity(), picList, true);
        uploadPic.setAdapter(picAdapter);
        uploadPic.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            if (position == picList.size() && picList.size() < 3) {
                //点击最后一张显示添加图片
                ShowSelectImgDialog.showPopupwindow(uploadPic, 1000, getActivity(), picList.size(), 3);
            } else {
                viewPluImg(position, picList);
            }
        });
        // The path and its matching base64 entry are removed by the same index, so both lists stay
        // aligned.
        picAdapter.setDeleteClickListener((int p) -> {
            picList.remove(p);
            ImgUtil.removeBase64(builder, p);
            picAdapter.notifyDataSetChanged();
        });
    }

    private void viewPluImg(int position, ArrayList<String> list) {
        Intent intent = new Intent(getActivity(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    //蓝牙连接
    private boolean openPortPj(String address) {
        if (mPortPJ != null) {
            mPortPJ.closePort();
        }
        mPortPJ = new BluetoothPort(address);
        boolean b = mPortPJ.openPort();
        return b;
    }

    private boolean openPortBq(String address) {
        if (mPortBQ != null) {
            mPortBQ.closePort();
        }
        mPortBQ = new BluetoothPort(address);
        boolean b = mPortBQ.openPort();
        return b;
    }

    //连接蓝牙期间的加载框
    Runnable runnable = new Runnable() {
        public void run() {
            if (isCloseShow) {
                isCloseShow = false;
                showLoadingDialog("正在加载", true, true);
                mHandler.postDelayed(this, 5000);
            } else {
                closeLoading();
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnable);
                }
            }
        }
    };

    /**
     * Reads the receipt printer address and opens its port on the thread pool, then returns to the
     * UI thread. On failure it closes the loading dialog and cancels the timer; on success it
     * prints once if a receipt is pending and clears isClickPj. An empty address only marks the
     * port closed.
     */
    private void openPortPj() {
        threadPoolPj = ThreadPool.getInstantiation();
        pjmr = (String) SPUtils.getString(getActivity(), "pjmr");
        if (TextUtils.isEmpty(pjmr)) {
            pjOpen = false;
            closeLoading();
        } else {
            if (!pjOpen) {
                threadPoolPj.addTask(() -> {
                    pjOpen = openPortPj(pjmr);
                    try {
                        // getActivity returns null once the fragment is detached; the exception
                        // that follows is caught and ignored, so nothing is printed.
                        getActivity().runOnUiThread(() -> {
                            if (!pjOpen) {
                                closeLoading();
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(runnable);
                                }
                            } else {
                                if (isClickPj) {
                                    sendReceiptWithResponse();
                                    isClickPj = false;
                                }
                            }
                        });
                    } catch (Exception ex) {
                    }
                });
            } else {
                pjOpen = false;
            }
        }
    }

    /**
     * Same flow as openPortPj for the label printer. After a successful open it prints dyjs labels
     * numbered from 1 if a label job is pending.
     */
    private void openPortBq() {
        threadPoolBq = ThreadPool.getInstantiation();
        bqmr = (String) SPUtils.getString(getActivity(), "bqmr");
        if (TextUtils.isEmpty(bqmr)) {
            bqOpen = false;
            closeLoading();
        } else {
            if (!bqOpen) {
                threadPoolBq.addTask(() -> {
                    bqOpen = openPortBq(bqmr);
                    try {
                        getActivity().runOnUiThread(() -> {
                            if (!bqOpen) {
                                closeLoading();
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(runnable);
                                }
                            } else {
                                if (isClickBq) {
                                    for (int i = 0; i < Integer.parseInt(dyjs); i++) {
                                        sendLabel(i + 1);
                                    }
                                    isClickBq = false;
                                }
                            }
                        });
                    } catch (Exception er) {
                    }
                });
            } else {
                bqOpen = false;
            }
        }
    }

    /**
     * Builds and sends one ESC receipt for shopOrderdata over the open receipt port. The title is
     * centred at double size, then the text switches to left-aligned normal size. With width "58",
     * paired fields take separate lines and the divider is shorter; with "80", pairs share a line,
     * a left margin is set and the divider is longer. Other widths leave those lines out.
     */
    void sendReceiptWithResponse() {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        if (pjzl.equals("80")) {
            esc.addSetLeftMargin((short) 30); // 设置左边距
        }

        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON);
        // 打印文字
        esc.addText("托运单" + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// 设置打印居左
        esc.addText("到站：" + shopOrderdata.getReceiving_station_name() + "\n");
        esc.addText("提货地址：" + "\n");
        esc.addText("提货电话：" + "\n");

        if (pjzl.equals("58")) {
            esc.addText("运单号：" + shopOrderdata.getBill_no() + "\n");
            esc.addText("时间：" + shopOrderdata.getBill_date() + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("运单号：" + shopOrderdata.getBill_no() + "     " + shopOrderdata.getBill_date() + "\n");
        }


        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n");
        }
        esc.addText("收货单位：" + shopOrderdata.getConsignee_name() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("联系人：" + shopOrderdata.getConsignee_man() + "\n");
            esc.addText("电话：" + shopOrderdata.getConsignee_tel() + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("联系人/电话：" + shopOrderdata.getConsignee_man() + "   " + shopOrderdata.getConsignee_tel() + "\n");
        }
        esc.addText("收货地址：" + shopOrderdata.getConsignee_address() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n");
        }
        esc.addText("发货单位：" + shopOrderdata.getConsigner_name() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("联系人：" + shopOrderdata.getConsigner_man() + "\n");
            esc.addText("电话：" + shopOrderdata.getConsigner_tel() + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("联系人/电话：" + shopOrderdata.getConsigner_man() + "   " + shopOrderdata.getConsigner_tel() + "\n");
        }
        esc.addText("发货地址：" + shopOrderdata.getConsigner_address() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n");
        }
        esc.addText("货物：" + shopOrderdata.getGoods_name() + "   " + shopOrderdata.getTotal_packing_quantity() + "件   " + shopOrderdata.getTotal_weight() + "KG   " + shopOrderdata.getTotal_volume() + "方" + "   " + "\n");
        esc.addText("运费：" + shopOrderdata.getFreight_amount() + "   结算方式：" + shopOrderdata.getSettlement_mode_text() + "\n");
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n");
        } else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n");
        }

        String qrcodeURL = "https://track.example/ppq?id=" + shopOrderdata.getId();
        // The QR image encodes a tracking link built from the order id. It is created at 600 by
        // 600 and passed to the printer at width 200.
        Bitmap b = QRCodeManager.getInstance().createQRCode(qrcodeURL, 600, 600);
        esc.addRastBitImage(b, 200, 0);// 打印图片
        esc.addSetLeftMargin((short) 40); // 设置左边距
        esc.addText("扫描查单");
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);// 设置条码可识别字符位置在条码下方
        esc.addPrintAndLineFeed();
        //打印走纸2行
        esc.addPrintAndFeedLines((byte) 2);
        //设置打开钱箱
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //设置进纸4行
        esc.addPrintAndFeedLines((byte) 4);
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        // Writes the whole command buffer at once, then closes the loading dialog started when the
        // port was opened.
        mPortPJ.writeDataImmediately(datas);
        closeLoading();
    }

    private void sendLabel(int i) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
        if (bqzl.equals("60*40")) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 开启打印机状态查询状态
            tsc.addReference(10, 0);// 设置原点坐标
            tsc.addCls(); // 清除打印缓冲区
            // 绘制简体中文
            tsc.addText(10, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            tsc.addText(10, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "终点站：" + shopOrderdata.getReceiving_station_name());
            tsc.addText(10, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货单位：" + shopOrderdata.getConsignee_name());
            tsc.addText(10, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货人：" + shopOrderdata.getConsignee_man());
            tsc.addText(10, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "货物名称：" + shopOrderdata.getGoods_name() + "  件数：" + shopOrderdata.getTotal_packing_quantity());
            // CODE128 barcode of the bill number, 60 dots high, below the text lines.
            tsc.add1DBarcode(10, 220, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, shopOrderdata.getBill_no());
        } else if (bqzl.equals("80*60")) {
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 开启打印机状态查询状态
            tsc.addReference(10, 0);// 设置原点坐标
            tsc.addCls(); // 清除打印缓冲区
            // 绘制简体中文
            tsc.addText(10, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            tsc.addText(10, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "终点站：" + shopOrderdata.getReceiving_station_name());
            tsc.addText(10, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货单位：" + shopOrderdata.getConsignee_name());
            tsc.addText(10, 200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货人：" + shopOrderdata.getConsignee_man());
            tsc.addText(10, 250, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货地址：" + shopOrderdata.getConsignee_address());
            tsc.addText(10, 300, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "货物名称：" + shopOrderdata.getGoods_name() + "  件数：" + shopOrderdata.getTotal_packing_quantity() + "  重量：" + shopOrderdata.getTotal_weight() + "  体积：" + shopOrderdata.getTotal_volume());
            tsc.add1DBarcode(10, 350, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, shopOrderdata.getBill_no());
        }


        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        mPortBQ.writeDataImmediately(datas);
        closeLoading();
    }

    //标签dialog
    private void showJsDialog() {
        dialog = dialog1 = new CustomDialog.Builder(getActivity()).style(R.style.Dialog)
                .cancelTouchout(false)
                .widthdp(260)
                .heightdp(160)
                .view(R.layout.dialog_js)
                .addViewOnclick(R.id.dialog_cancel, listener)
                .addViewOnclick(R.id.dialog_confirm, listener)
                .addViewOnclick(R.id.hwjs, listener)
                .build();
        dialog.setCancelable(false);
        dialog.show();

        dyJs = dialog.findViewById(R.id.hwjs);
        TextView hwmc = dialog.findViewById(R.id.hwmc);

        hwmc.setText(shopOrderdata.getGoods_name());
        dyJs.setText(shopOrderdata.getTotal_packing_quantity() + "");
        EditTextUtil.setLastWz(dyJs, shopOrderdata.getTotal_packing_quantity() + "");
    }

    /**
     * Prints at once when the label port is open; "3" sends labels 1, 2 and 3. Otherwise it shows
     * the loading dialog and opens the port, and openPortBq prints the count stored in dyjs.
     */
    private void dysj(String dyjs) {
        if (bqOpen) {
            for (int i = 0; i < Integer.parseInt(dyjs); i++) {
                sendLabel(i + 1);
            }
        } else {
            isCloseShow = true;
            mHandler.postDelayed(runnable, 100);
            openPortBq();
        }
    }

    /**
     * Confirm closes the dialog and then checks the count, so an empty count only shows a toast.
     * Clicks on the count field match no case.
     */
    View.OnClickListener listener = (View view) -> {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.dialog_confirm:
                dialog.dismiss();
                dyjs = dyJs.getText().toString();
                if (TextUtils.isEmpty(dyjs)) {
                    ToastUtils.showToast("件数不能为空哦！");
                } else {
                    dysj(dyjs);
                }
                break;
        }
    };

    private void commitScanOrderNo(String orderNo) {
        present.getOrderIdByNo(this, cookie, orderNo);
    }

    /**
     * Scans an order number with the QR manager and looks it up; getOrderIdByNo then opens its
     * details. Empty results and cancels are ignored. Without the camera permission it only
     * requests it with code 120.
     */
    public void scanOrderNo() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            QRCodeManager.getInstance()
                    .with(getActivity())
                    .scanningQRCode(new OnQRCodeListener() {
                        @Override
                        public void onCompleted(String result) {
                            if (!TextUtils.isEmpty(result)) {
                                commitScanOrderNo(result);
                            }
                        }

                        @Override
                        public void onError(Throwable errorMsg) {
                            Log.e("OkHttpRequest", errorMsg.toString());
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onManual(int requestCode, int resultCode, Intent data) {
                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", 120, perms);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Cancels the pending loading timer and closes both printer ports. Clearing the open flags
     * makes the next print reopen its port.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandler.removeCallbacks(runnable);
        if (mPortPJ != null) {
            mPortPJ.closePort();
            mPortPJ = null;
        }
        pjOpen = false;
        if (mPortBQ != null) {
            mPortBQ.closePort();
            mPortBQ = null;
        }
        bqOpen = false;
    }


    /**
     * Dims the screen and opens a new filter popup each time, sliding in from the right edge (x
     * from 1.0 to 0.0 of the parent over 200 ms). Dismissing it by any route restores the
     * brightness.
     */
    private void showSearchPop(int resoure, int width) {
        // 设置背景颜色变暗
        PopUtil.lightoff(getActivity());
        searchPopupView = View.inflate(getActivity(), resoure, null);
        searchPopupWindow = new PopupWindow(searchPopupView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        searchPopupWindow.setOnDismissListener(() -> {
            PopUtil.lighton(getActivity());
        });
        searchPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        searchPopupWindow.setFocusable(true);
        searchPopupWindow.setOutsideTouchable(true);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        initTime();
        setSearchView(searchPopupView);
        if (searchPopupWindow.isShowing()) {
            searchPopupWindow.dismiss();
            PopUtil.lighton(getActivity());
        }
        searchPopupWindow.showAtLocation(llMain, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0);
        searchPopupView.startAnimation(animation);
    }

    /**
     * Fills the popup from searchBean, so earlier filters reappear. Only the search button copies
     * edits back; closing it another way discards them.
     */
    private void setSearchView(View popupView) {
        ImageView ivBack = popupView.findViewById(R.id.dialog_back);
        EditText etConsignerMan = popupView.findViewById(R.id.et_consigner_man);
        EditText etConsignerPhone = popupView.findViewById(R.id.et_consigner_phone);
        EditText etConsigneeMan = popupView.findViewById(R.id.et_consignee_man);
        EditText etConsigneePhone = popupView.findViewById(R.id.et_consignee_phone);
        EditText etDriverName = popupView.findViewById(R.id.et_driver_name);
        EditText etDriverPhone = popupView.findViewById(R.id.et_driver_phone);
        EditText etVehicleNum = popupView.findViewById(R.id.et_vehicle_num);
        tvStartDate = (TextView) popupView.findViewById(R.id.tv_start_date);
        tvEndDate = (TextView) popupView.findViewById(R.id.tv_end_date);
        ColorTextView btReset = popupView.findViewById(R.id.bt_reset);
        ColorTextView btSearch = popupView.findViewById(R.id.bt_search);

        etConsignerMan.setText(searchBean.getConsigner_man());
        etConsignerPhone.setText(searchBean.getConsigner_phone());
        etConsigneeMan.setText(searchBean.getConsignee_man());
        etConsigneePhone.setText(searchBean.getConsignee_phone());
        etDriverName.setText(searchBean.getDriver_name());
        etDriverPhone.setText(searchBean.getDriver_phone());
        etVehicleNum.setText(searchBean.getVehicle_num());
        tvStartDate.setText(searchBean.getStart_date());
        tvEndDate.setText(searchBean.getEnd_date());

        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    searchPopupWindow.dismiss();
                    PopUtil.lighton(getActivity());
                });
        RxView.clicks(tvStartDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    timeType = STARTTIME;
                    shoeTimeDialog(tvStartDate.getText().toString().trim());
                });
        RxView.clicks(tvEndDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    timeType = ENDTIME;
                    shoeTimeDialog(tvEndDate.getText().toString().trim());
                });
        RxView.clicks(btReset)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    resetSearchBean();
                });
        RxView.clicks(btSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Object o) -> {
                    searchOrder();
                });
    }

    /**
     * Clears every filter field and reloads from page 1 through the refresh listener; the page-1
     * answer empties allData.
     */
    private void resetSearchBean() {
        EditText etConsignerMan = searchPopupView.findViewById(R.id.et_consigner_man);
        EditText etConsignerPhone = searchPopupView.findViewById(R.id.et_consigner_phone);
        EditText etConsigneeMan = searchPopupView.findViewById(R.id.et_consignee_man);
        EditText etConsigneePhone = searchPopupView.findViewById(R.id.et_consignee_phone);
        EditText etDriverName = searchPopupView.findViewById(R.id.et_driver_name);
        EditText etDriverPhone = searchPopupView.findViewById(R.id.et_driver_phone);
        EditText etVehicleNum = searchPopupView.findViewById(R.id.et_vehicle_num);

        searchBean.setConsigner_man("");
        searchBean.setConsigner_phone("");
        searchBean.setConsignee_man("");
        searchBean.setConsignee_phone("");
        searchBean.setDriver_name("");
        searchBean.setDriver_phone("");
        searchBean.setVehicle_num("");
        searchBean.setStart_date("");
        searchBean.setEnd_date("");

        etConsignerMan.setText(searchBean.getConsigner_man());
        etConsignerPhone.setText(searchBean.getConsigner_phone());
        etConsigneeMan.setText(searchBean.getConsignee_man());
        etConsigneePhone.setText(searchBean.getConsignee_phone());
        etDriverName.setText(searchBean.getDriver_name());
        etDriverPhone.setText(searchBean.getDriver_phone());
        etVehicleNum.setText(searchBean.getVehicle_num());
        tvStartDate.setText(searchBean.getStart_date());
        tvEndDate.setText(searchBean.getEnd_date());

        searchPopupWindow.dismiss();
        PopUtil.lighton(getActivity());
        page = 1;
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Copies the trimmed popup fields into searchBean, then closes the popup and reloads from page
     * 1 with the new filters.
     */
    private void searchOrder() {
        EditText etConsignerMan = searchPopupView.findViewById(R.id.et_consigner_man);
        EditText etConsignerPhone = searchPopupView.findViewById(R.id.et_consigner_phone);
        EditText etConsigneeMan = searchPopupView.findViewById(R.id.et_consignee_man);
        EditText etConsigneePhone = searchPopupView.findViewById(R.id.et_consignee_phone);
        EditText etDriverName = searchPopupView.findViewById(R.id.et_driver_name);
        EditText etDriverPhone = searchPopupView.findViewById(R.id.et_driver_phone);
        EditText etVehicleNum = searchPopupView.findViewById(R.id.et_vehicle_num);

        searchBean.setConsigner_man(etConsignerMan.getText().toString().trim());
        searchBean.setConsigner_phone(etConsignerPhone.getText().toString().trim());
        searchBean.setConsignee_man(etConsigneeMan.getText().toString().trim());
        searchBean.setConsignee_phone(etConsigneePhone.getText().toString().trim());
        searchBean.setDriver_name(etDriverName.getText().toString().trim());
        searchBean.setDriver_phone(etDriverPhone.getText().toString().trim());
        searchBean.setVehicle_num(etVehicleNum.getText().toString().trim());
        searchBean.setStart_date(tvStartDate.getText().toString().trim());
        searchBean.setEnd_date(tvEndDate.getText().toString().trim());

        searchPopupWindow.dismiss();
        PopUtil.lighton(getActivity());
        page = 1;
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The picker is built once and reused. Its range and title are set only on that first build.
     */
    private void initTime() {
        if (mTimePicker == null) {
            mTimePicker = new TimePicker.Builder(getActivity(), 7, this)
                    .setContainsEndDate(false)
                    .setRangDate(TimeUtil.getLongFromString("2018-01-01 06:00"), TimeUtil.getLongFromString("2060-12-31 09:30"))
                    .create();
            mTimePicker.getPickerDialog().setCanceledOnTouchOutside(true);
            mTimePicker.getTopBar().getTitleView().setText("请选择日期");
        }
    }

    /**
     * Pre-selects the date shown in the field, or now when the field is empty. Text that does not
     * parse is logged, and the picker keeps its previous selection.
     */
    private void shoeTimeDialog(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                Date date = sSimpleDateFormat.parse(s);
                mTimePicker.setSelectedDate(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    /**
     * Writes the picked date into the field chosen by timeType. If both dates are set and the
     * start is after the end, the field just picked is cleared. Equal dates pass because after()
     * is strict.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        if (timeType == STARTTIME) {
            tvStartDate.setText(sSimpleDateFormat.format(date));
            String startTime = tvStartDate.getText().toString().trim();
            String endTime = tvEndDate.getText().toString().trim();
            if (!TextUtils.isEmpty(endTime)) {
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");//设置时间格式
                    Date dt1 = sdformat.parse(startTime);//开始日期
                    Date dt2 = sdformat.parse(endTime);//结束日期
                    if (dt1.after(dt2)) {
                        ToastUtils.showToast("开始日期不能大于结束日期哦！");
                        tvStartDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (timeType == ENDTIME) {
            tvEndDate.setText(sSimpleDateFormat.format(date));
            String startTime = tvStartDate.getText().toString().trim();
            String endTime = tvEndDate.getText().toString().trim();
            if (!TextUtils.isEmpty(startTime)) {
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");//设置时间格式
                    Date dt1 = sdformat.parse(startTime);//开始日期
                    Date dt2 = sdformat.parse(endTime);//结束日期
                    if (dt1.after(dt2)) {
                        ToastUtils.showToast("结束日期不能早于开始日期哦！");
                        tvEndDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

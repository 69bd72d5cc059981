/*
 * Shows a paged, searchable list of orders and lets the user act on each row through that row's
 * command buttons. Each command either changes the order on the server, opens another screen,
 * scans a code for payment or receipt sign-off, starts map navigation, or prints a consignment
 * note or labels over Bluetooth. The refresh and load-more listeners ask the presenter for a page,
 * and its getOrderList callback rebuilds or extends allData and the adapter, then rebinds the row
 * handlers. Printing sets isClickPj or isClickBq, fetches the shop order, and then prints at once,
 * opens the port on a worker thread first, or routes through the printer setup screen. The picture
 * fields and builder hold images picked in the pickup dialogs until a confirm sends them.
 */
package com.valmelio.module.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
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
import com.valmelio.base.BaseMvpActivity;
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
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the view for OrderReceiptPresent: every request below goes through the present field,
 * and the overridden OrderReceiptView methods receive the answers.
 */
public class OrderReceiptListAct extends BaseMvpActivity<OrderReceiptPresent> implements OrderReceiptView {

    private List<OrderItemBean.DataBean> datas = new ArrayList<>();
    private String cookie;
    /**
     * Number of the last page whose response was applied; load-more derives the next request from
     * it.
     */
    private int page;
    /**
     * Page number sent with the latest request; the response handler uses the page passed back to
     * it, not this field.
     */
    private int requestedPage;
    private OrderItemAdapter adapter;
    private PublicDialog publicDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private int scanPos = -1;
    /**
     * Request code that onActivityResult answers by looking up an order from the scanned number.
     */
    private static final int SCAN_ORDER_NO = 130;
    /**
     * Captured when a row's scanPay command is tapped, and consumed in onActivityResult case 100
     * to create the pay order for that row and amount.
     */
    private String scanGoodsSourceId;
    private String scanPrice;
    /**
     * Rows behind the list adapter in display order, so a row position from any adapter callback
     * is used directly as an index here.
     */
    private List<HylbItemBean.DataBean> allData = new ArrayList<>();
    private OrderReceiptPresent present;
    /**
     * Paths of compressed pictures shown in the upload grid; builder holds their base64 text in
     * the same order, each followed by a comma, so index n in one matches entry n in the other.
     */
    private ArrayList<String> picList = new ArrayList<>();
    GrideViewScroll uploadPic;
    private GridViewAdapter picAdapter;
    private StringBuilder builder = new StringBuilder();
    /**
     * Request code for the printer setup screen; onActivityResult handles the same value as the
     * literal 1010.
     */
    int SET_BLUE_TOOTH = 1010;
    /**
     * isClickPj and isClickBq record whether the pending print is a consignment note or labels;
     * the shop-order callback and the port-opening callbacks branch on them.
     */
    private boolean isClickTd,isClickPj = false,isClickBq = false;
    /**
     * Result of the latest openPort attempt; written on a pool thread and read on the UI thread.
     */
    private boolean pjOpen, bqOpen;

    private BluetoothPort mPortPJ;
    private BluetoothPort mPortBQ;

    private ThreadPool threadPoolPj, threadPoolBq;
    /**
     * pjmr and bqmr are printer addresses read from SPUtils keys of the same names; pjzl is the
     * receipt paper width ("58" or "80") and bqzl the label size ("60*40" or "80*60"), both
     * defaulted in initData.
     */
    private String pjmr, bqmr, bqzl, pjzl;
    /**
     * Last shop order fetched; both print builders read it, so printing only works after
     * getShopOrderByGoodsSourceId has stored it.
     */
    private ShopOrderDetailBean.DataBean shopOrderdata;
    private CustomDialog dialog1;
    /**
     * dyJs is the count field in the label dialog, dyjs the count text parsed before printing, and
     * bar_code the scanned payment code that goes with scanReceipt.
     */
    private EditText dyJs;
    private String dyjs,bar_code;
    private boolean isClickItem;

    private CustomDialog.Builder builder1;
    private CustomDialog dialog;
    /**
     * mHandler schedules runnable; isCloseShow tells runnable whether its next run shows or closes
     * the loading dialog.
     */
    private Handler mHandler = new Handler();
    private boolean isCloseShow;

    RecyclerView goodsDetailRecyclerView;
    private GoodsDetailAdapter goodsDetailAdapter;
    SmartRefreshLayout goodsDetailSmartRefresh;
    private List<GoodsDetailBean> goodsDetailData = new ArrayList<>();

    /**
     * Base64 of the single picture picked with request code 1005; reset by initPic, and cleared as
     * soon as a confirm takes it.
     */
    private String base64IdCardFrontImg;
    private ImageView iv_imgs;
    private LinearLayout ll_imgs;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hylb_search_item;
    }

    @Override
    public void onResume() {
        // Each time the screen returns to the front, the list reloads from page 1, so state
        // changes made on detail or action screens show up.
        super.onResume();
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        tvTitle.setText("已上传回单列表");
        // The stored session cookie is read once and passed to every presenter request.
        cookie = SPUtils.getString(this, "cookie");
        // The presenter is created and wired by hand here; its callbacks arrive on this activity's
        // OrderReceiptView methods.
        present = new OrderReceiptPresent();
        present.mView = this;
        publicDialog = new PublicDialog();

        page = 1;

        // Printer formats fall back to 60*40 labels and 80 mm receipts when nothing is saved; the
        // print builders match only the listed values.
        bqzl = SPUtils.getString(OrderReceiptListAct.this,"bqzl");
        if (TextUtils.isEmpty(bqzl)){
            bqzl = "60*40";
        }
        pjzl = SPUtils.getString(OrderReceiptListAct.this,"pjzl");
        if (TextUtils.isEmpty(pjzl)){
            pjzl = "80";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefresh.autoRefresh();
        initRecyclerView();

        ivClear2.setVisibility(View.GONE);
        EditTextUtil.losePoint(this, content);
        // throttleFirst keeps the first tap and drops further taps within 500 ms, here and on each
        // click stream below.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        RxView.clicks(content).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> EditTextUtil.searchPoint(this, content));
        RxView.clicks(ivClear2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            content.setText("");
            ivClear2.setVisibility(View.GONE);
        });
        RxView.clicks(tvSearch).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // nameText becomes the keyword for every later getOrderList call, including load-more,
            // until another search replaces it.
            nameText = content.getText().toString().trim();
            page = 1;
            smartRefresh.autoRefresh();
        });
        RxView.clicks(ivScan).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            scanOrderNoReceipt();//扫码领取回单
        });
        //处理软键盘搜索键
        content.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts both to the keyboard's search action and to a hardware Enter key; event is
            // null for plain IME actions, hence the null check. Returning true consumes the key.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                EditTextUtil.losePoint(this, content);
                nameText = content.getText().toString().trim();
                page = 1;
                smartRefresh.autoRefresh();
                return true;
            }
            return false;
        });
        //监听文本框是否为空
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the trimmed text, so text made only of spaces keeps it
                // hidden.
                if (!content.getText().toString().trim().equals("")) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });
    }

    private String nameText = "";
    /**
     * Passed unchanged with every list request.
     */
    private OrderSearchBean searchBean = new OrderSearchBean();

    /**
     * Installs the row tap handler and the per-row bind callback on the current adapter. It must
     * run after each response because page 1 replaces the adapter.
     */
    private void initAdapter() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is checked against allData before indexing, because the adapter and
            // allData are filled separately.
            if (position < allData.size()) {
                isClickItem = true;
                Intent intent = new Intent(OrderReceiptListAct.this, OrderDetailActivity.class);
                intent.putExtra("id", allData.get(position).getId());
                intent.putExtra("flag", "dd");
                startActivity(intent);
            }
        });
        // Called as each row is bound. It gives that row a horizontal list of its command_list
        // entries, and a tap on an entry branches on the command string. Rows without commands get
        // no inner list.
        adapter.setItemSelectedCallBack((holder, position) -> {
            if (position < allData.size() && allData.size() > 0) {
                List<HylbItemBean.DataBean.CommandListBean> command_list = allData.get(position).getCommand_list();
                if (command_list != null && command_list.size() > 0) {
                    RecyclerView czList = holder.getView(R.id.recyclerView);
                    LinearLayoutManager ms = new LinearLayoutManager(this);
                    ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                    czList.setLayoutManager(ms);
                    OrderCommandAdapter commandAdapter = new OrderCommandAdapter(R.layout.order_command_item, command_list);
                    czList.setAdapter(commandAdapter);
                    //调度员操作
                    commandAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
                        // Each branch below runs for the row at position; the czTab op codes used
                        // are td, jd, qh, sd, pickupLocation and destination, and a successful
                        // czTab reloads page 1 through czSuccess.
                        HylbItemBean.DataBean.CommandListBean commandListBean = command_list.get(position1);
                        String command = commandListBean.getCommand();
                        if (command.equals("returnOrder")) {//退回订单
                            publicDialog.showDialog(OrderReceiptListAct.this, "是否退回订单？", "确认", true, "300");
                            // publicDialog is shared, so each confirm listener replaces the one
                            // set by the previous prompt.
                            publicDialog.setOnConfirmListener(() -> {
                                isClickTd = true;
                                // base64IdCardFrontImg goes with every czTab call; outside a
                                // pickup dialog it is normally null because confirms clear it.
                                present.czTab(this, cookie, allData.get(position).getId(),"td","","","","","",base64IdCardFrontImg);
                            });
                        } else if (command.equals("signOrder")) {//签收订单
                            // Opens the sign screen with the whole row object; isClickItem is set
                            // by several commands but read nowhere in this class.
                            isClickItem = true;
                            Intent intent = new Intent(this, DriverSignActivity.class);
                            intent.putExtra("info", allData.get(position));
                            intent.putExtra("flag", "item");
                            startActivity(intent);
                        } else if (command.equals("receiptOrder")) {//签收回单
                            // Opens the receipt screen for this row's id.
                            isClickItem = true;
                            Intent intent = new Intent(this, ScHdAcivity.class);
                            intent.putExtra("id", allData.get(position).getId());
                            startActivity(intent);
                        } else if (command.equals("evaluateView")) {//评价详情
                            Intent intent = new Intent(this, PjDetailActivity.class);
                            intent.putExtra("id", allData.get(position).getId());
                            startActivity(intent);
                        } else if (command.equals("receiptOrderView")) {//签收回单详情
                            Intent intent = new Intent(this, QshdActivity.class);
                            intent.putExtra("id", allData.get(position).getId());
                            startActivity(intent);
                        } else if (command.equals("signOrderView")) {//签收详情
                            Intent intent = new Intent(this, SignActivity.class);
                            intent.putExtra("id", allData.get(position).getId());
                            startActivity(intent);
                        } else if (command.equals("scanPay")) {//扫码转账
                            // Saves the row id and fee for the scan result. An empty fee string
                            // ends here with a toast, before any camera use.
                            isClickItem = true;
                            scanPos = position;
                            scanGoodsSourceId = allData.get(position).getId();
                            scanPrice = StringUtils.CS(allData.get(position).getTransport_fee());
                            if (scanPrice.equals("")) {
                                ToastUtils.showToast("金额不存在");
                            } else {
                                String[] perms = {Manifest.permission.CAMERA};
                                // With camera permission, the scanner screen's result arrives in
                                // onActivityResult under request code 100; without it, permission
                                // is requested with code 0x78 and nothing else happens here.
                                if (EasyPermissions.hasPermissions(this, perms)) {
                                    startActivityForResult(new Intent(this, ScannerActivity.class), 100);
                                } else {
                                    EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", 0x78, perms);
                                }
                            }
                        } else if (command.equals("receiveOrder")) {//接单
                            // Accepting the order sends op jd with empty detail fields.
                            isClickTd = false;
                            present.czTab(this, cookie, allData.get(position).getId(),"jd","","","","","",base64IdCardFrontImg);
                        } else if (command.equals("pickupLocation")) {//司机发车至提货地
                            // Both dispatch steps send their command string directly as the op
                            // code.
                            isClickTd = true;
                            present.czTab(this, cookie, allData.get(position).getId(),"pickupLocation","","","","","",base64IdCardFrontImg);
                        } else if (command.equals("destination")) {//司机发车至目的地
                            isClickTd = true;
                            present.czTab(this, cookie, allData.get(position).getId(),"destination","","","","","",base64IdCardFrontImg);
                        } else if (command.equals("pickupOrder")) {//确认取货
                            // Routing for pickup: business type "4" opens the totals dialog;
                            // business type "3" with transport type "1" first fetches the driver
                            // order info, whose callback opens the goods detail dialog; any other
                            // row sends op qh at once with empty fields.
                            isClickTd = false;
                            HylbItemBean.DataBean bean = allData.get(position);
                            String transport_type = bean.getTransport_type();
                            String logistics_business_type = StringUtils.CS(bean.getLogistics_business_type());
                            if (logistics_business_type.equals("4")) {//电子合同单

                                showElectronicsDialog(position);
                            } else if (logistics_business_type.equals("3") && transport_type.equals("1")){//系统单-零担货源

                                present.getDriverOrderInfo(this, cookie, allData.get(position).getId());
                            }else{
                                present.czTab(this, cookie, bean.getId(),"qh","","","","","",base64IdCardFrontImg);
                            }
                        } else if (command.equals("sendOrder")) {//确认送货
                            // Delivery confirmation sends op sd.
                            isClickTd = false;
                            present.czTab(this, cookie, allData.get(position).getId(),"sd","","","","","",base64IdCardFrontImg);
                        } else if (command.equals("tracking")) {//跟踪
                            HylbItemBean.DataBean dataBean = allData.get(position);
                            String bookingOrderId = dataBean.getId();
                            Intent intent = new Intent(this, RealtimePositioning1Activity.class);
                            intent.putExtra("id", bookingOrderId);
                            intent.putExtra("type", "order");
                            intent.putExtra("code", dataBean.getCode());
                            startActivity(intent);
                        } else if (command.equals("orderNode")) {//货物跟踪
                            // Requests node data for this order; the answer arrives in
                            // onHwgzSuccess.
                            present.getHwgz(this, cookie, allData.get(position).getId());
                        } else if (command.equals("navigation")) {//导航
                            // navigation routes to the consignee address, navigation1 below to the
                            // consigner address, each only after the user confirms.
                            publicDialog.showDialog(OrderReceiptListAct.this, "是否进入高德地图？", "确认", true, "300");
                            publicDialog.setOnConfirmListener(()->setMap(position));
                        } else if (command.equals("navigation1")) {//导航
                            publicDialog.showDialog(OrderReceiptListAct.this, "是否进入高德地图？", "确认", true, "300");
                            publicDialog.setOnConfirmListener(()->setConsignerMap(position));
                        } else if (command.equals("evaluateView")) {//评价详情
                            Intent intent = new Intent(this, PjDetailActivity.class);
                            intent.putExtra("id", allData.get(position).getId());
                            startActivity(intent);
                        } else if (command.equals("printShopOrder")) {//打印托运单
                            // Exactly one of the two print flags is set before the shop order is
                            // fetched, and getShopOrderByGoodsSourceId branches on them when it
                            // arrives.
                            isClickPj = true;
                            isClickBq = false;
                            String id = allData.get(position).getId();
                            present.getShopOrderByGoodsSourceId(OrderReceiptListAct.this, cookie, id);
                        } else if (command.equals("printLabel")) {//打印标签
                            // Same fetch as above, but marks the pending print as labels.
                            isClickPj = false;
                            isClickBq = true;
                            String id = allData.get(position).getId();
                            present.getShopOrderByGoodsSourceId(OrderReceiptListAct.this, cookie, id);
                        }
                    });
                }
            }
        });
    }

    /**
     * Geocodes the consigner address string with GdUtil, shows a toast when no coordinates come
     * back, and otherwise starts a route only when the package named in the isInstalled call is
     * present.
     */
    private void setConsignerMap(int position) {
        String consigner_address = allData.get(position).getConsigner_address();//发货地址
        Address address_temp = GdUtil.getGeoPointBystr(OrderReceiptListAct.this, consigner_address);
        if (address_temp == null) {
            ToastUtils.showToast("未能获取坐标位置信息");
        } else {
            double Latitude = address_temp.getLatitude();//纬度
            double Longitude = address_temp.getLongitude();//经度
            Log.e("OkHttpRequest", consigner_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
            //开始导航 简单的
            boolean isUnstalled = GdUtil.isInstalled(OrderReceiptListAct.this, "com.autonavi.minimap");
            if (isUnstalled) {
                GdUtil.toGaoDeRoute(OrderReceiptListAct.this, "高德地图", "" + Latitude, "" + Longitude, consigner_address);
            } else {
                ToastUtils.showToast("请先安装高德地图");
            }
        }
    }

    /**
     * Same as setConsignerMap, but uses the consignee address of the row.
     */
    private void setMap(int position) {
        String consignee_address = allData.get(position).getConsignee_address();//提货地址
        Address address_temp = GdUtil.getGeoPointBystr(OrderReceiptListAct.this, consignee_address);
        if (address_temp == null) {
            ToastUtils.showToast("未能获取坐标位置信息");
        } else {
            double Latitude = address_temp.getLatitude();//纬度
            double Longitude = address_temp.getLongitude();//经度
            Log.e("OkHttpRequest", consignee_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
            //开始导航 简单的
            boolean isUnstalled = GdUtil.isInstalled(OrderReceiptListAct.this, "com.autonavi.minimap");
            if (isUnstalled) {
                GdUtil.toGaoDeRoute(OrderReceiptListAct.this, "高德地图", "" + Latitude, "" + Longitude, consignee_address);
            } else {
                ToastUtils.showToast("请先安装高德地图");
            }
        }
    }

    private void initRecyclerView() {
        // finishRefresh runs right after the request is sent, so the spinner stops without waiting
        // for the response.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestedPage = 1;
            // The refresh restarts at page 1; its response clears allData, which keeps allData in
            // step with the adapter. Load more stays off until then.
            smartRefresh.setEnableLoadMore(false);
            present.getOrderList(OrderReceiptListAct.this, cookie, page, "", nameText, "1", searchBean);
            smartRefresh.finishRefresh();
            // Clears any earlier no-more-data state so the footer can load again once load-more is
            // re-enabled.
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; page moves forward and rows are appended when it
            // arrives.
            requestedPage = page + 1;
            // page only advances when a response arrives. So after page 2 is shown, load-more asks
            // for 3, and if that answer never comes, the next attempt asks for 3 again.
            present.getOrderList(OrderReceiptListAct.this, cookie, requestedPage, "", nameText, "1", searchBean);
            smartRefresh.finishLoadMore();
        });
    }

    /**
     * Applies one page of rows. Example: page 1 with 10 rows sets allData to 10 rows and installs
     * a new adapter; page 2 with 10 rows appends, giving 20, so row 15 maps to allData.get(15).
     */
    @Override
    public void getOrderList(HylbItemBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<HylbItemBean.DataBean> data = bean.getData();
        // allData collects every loaded page, so a row position in the adapter is also its index
        // in allData. For that to hold, allData is cleared when a page-1 response arrives.
        if (page == 1) {
            allData.clear();
            // Load-more was turned off when the refresh started; it is turned back on only once
            // page 1 has arrived.
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data);

        if (page == 1) {
            // Page 1 installs a fresh adapter instead of clearing the old one, which is why
            // initAdapter runs again at the end.
            if (adapter != null) adapter = null;
            adapter = new OrderItemAdapter(R.layout.fragment_order_item_item, data);
            recyclerView.setAdapter(adapter);
            // An empty first page hides the list area and shows the empty-state view instead.
            if (data.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);

            }
        } else {
            // Later pages are appended to the existing adapter; an empty page appends nothing.
            adapter.addData(data);
        }
        initAdapter();
    }

    @Override
    public void czSuccess() {
        // After a server-side command succeeds, the list reloads from page 1 so rows show their
        // new state and commands.
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void scanResult(ScanResultBean bean) {//调度扫码支付成功
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void onHwgzSuccess(NodeDataByBookingOrderBean hwgzBean, String code) {

    }

    @Override
    public void getShopOrderByGoodsSourceId(ShopOrderDetailBean bean) {
        // Stored before branching so that whichever print path runs next reads this order.
        shopOrderdata = bean.getData();
        // Consignment note: a known address with an open port prints at once. A known address with
        // a closed port shows the loading dialog and opens the port, and the open callback prints.
        // pjmr is filled only by openPortPj or setup case 1010, so the first note in a new
        // activity instance always goes through the setup screen.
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
                Intent intent = new Intent(OrderReceiptListAct.this, PrintDeviceAct.class);
                startActivityForResult(intent, SET_BLUE_TOOTH);
            }
        }
        // Labels: with a known address the count dialog comes first, and the port is opened from
        // dysj when needed; otherwise the setup screen is opened.
        if (isClickBq) {
            if (!TextUtils.isEmpty(bqmr)) {
                showJsDialog();
            } else {
                Intent intent = new Intent(OrderReceiptListAct.this, PrintDeviceAct.class);
                startActivityForResult(intent, SET_BLUE_TOOTH);
            }
        }
    }

    @Override
    public void scanReceipt(ScanResultBean bean) {
        // An empty error_des from the server counts as success and reloads page 1; otherwise its
        // text is shown.
        String error_des = StringUtils.CS(bean.getData().getError_des());
        if (error_des.equals("")) {
            ToastUtils.showToast("支付成功");
            page = 1;
            smartRefresh.autoRefresh();
        } else {
            ToastUtils.showToast(error_des);
        }
    }

    @Override
    public void creatGoodsSourcePayOrder(PayOrderBean bean) {//调度扫码生成运费单
        String id = bean.getData().getId();

        present.scanReceipt(this, cookie, id, "scan", "0", bar_code);
    }

    @Override
    public void pickupGoods() {
        ToastUtils.showToast("取货成功");
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void getDriverOrderInfo(HylbItemDetailBean bean) {
        // Answer to the pickupOrder branch for business type "3" with transport type "1": opens
        // the editable goods dialog.
        showGoodsDetailDialog(bean.getData());
    }

    @Override
    public void getOrderIdByNo(HylbItemDetailBean bean) {
        // Opens the order detail screen with the same extras a row tap uses.
        Intent intent = new Intent(OrderReceiptListAct.this, OrderDetailActivity.class);
        intent.putExtra("id", bean.getData().getId());
        intent.putExtra("flag", "dd");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry an Intent are handled; cancels skip straight to the
        // QRCodeManager call.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {//扫码返回
                case 100://扫码支付
                    // The extra key is spelled as the scanner screen writes it.
                    String scanCode = data.getStringExtra("scan_resulr");//扫码内容
                    bar_code = scanCode;
                    present.creatGoodsSourcePayOrder(this, cookie, scanGoodsSourceId, scanPrice, "", "");
                    break;

                case SCAN_ORDER_NO://根据订单号查询订单
                    Log.e("OkHttpRequest", "" + data.getStringExtra("scan_resulr"));
                    // Concatenating with "" turns a missing extra into the text "null", which is
                    // then sent as the order number.
                    String code = "" + data.getStringExtra("scan_resulr");
                    present.getOrderIdByNo(this, cookie, code);
                    break;
                case 1000://零担货源添加图片上传
                    // Only compressed items are kept; each adds its base64 plus a comma to builder
                    // and its path to picList, so two pictures give "A,B," and two paths.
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
                case 1005://电子合同上传签收图片
                    // Single-picture case: every compressed item replaces the preview and
                    // base64IdCardFrontImg, so the last one wins.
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
                case 1010://重新配置蓝牙完成，重新校验蓝牙设备
                    // Reload the printer addresses saved by the device screen, then open only the
                    // port for a receipt, or ask the label count first.
                    pjmr = SPUtils.getString(OrderReceiptListAct.this, "pjmr");
                    bqmr = SPUtils.getString(OrderReceiptListAct.this, "bqmr");
                    // The loading dialog starts here even for labels, where showJsDialog asks for
                    // the count first.
                    isCloseShow = true;
                    mHandler.postDelayed(runnable, 100);
                    if (isClickPj) {
                        openPortPj();
                    }
                    if (isClickBq) {
                        showJsDialog();
                    }
                    break;
            }
        }
        // Runs for every result, matched or not, so QRCodeManager receives the result of scans it
        // started.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pickup dialog for rows whose goods are listed one by one: converts goods_details into
     * editable GoodsDetailBean rows and sends them as JSON through pickupGoods on confirm. The
     * pickupGoods callback then reloads the list.
     */
    private void showGoodsDetailDialog(HylbItemDetailBean.DataBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.qh_sure_goods_details_dialog, null, false);
        final AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.setCancelable(true);

        goodsDetailSmartRefresh = view.findViewById(R.id.smart_refresh);
        goodsDetailRecyclerView = view.findViewById(R.id.recyclerView);
        goodsDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // initRecycler needs goodsDetailSmartRefresh found just above.
        initRecycler();
        if (llNoData == null) llNoData = view.findViewById(R.id.ll_no_data);

        String goods_details = StringUtils.CS(bean.getGoods_details());
        // Cleared first so reopening the dialog for another order drops the previous order's rows.
        goodsDetailData.clear();
        if (!goods_details.equals("")) {
            List<Map<String, Object>> goodsAry = bean.getGoods_details();
            for (Map<String, Object> map : goodsAry) {
                GoodsDetailBean b = new GoodsDetailBean();
                // Each map value is passed through StringUtils.CS before it is stored as text on
                // the bean.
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

        //备注
        EditText remarkTv = view.findViewById(R.id.et_remark);
        // These fields are pointed at this dialog's views, so picture results for request codes
        // 1000 and 1005 update the dialog now open; initPic also drops any pictures picked for an
        // earlier dialog.
        ll_imgs = view.findViewById(R.id.ll_imgs);
        iv_imgs = view.findViewById(R.id.iv_imgs);
        uploadPic = view.findViewById(R.id.upload_pic);
        initPic();//初始化图片
        remarkTv.setText(bean.getRemark());
        //取消
        TextView cancelTv = view.findViewById(R.id.cancel);
        //确定
        ColorTextView confirm = view.findViewById(R.id.confirm);

        // Opens the picker for one picture under request code 1005.
        RxView.clicks(ll_imgs).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(ll_imgs, 1005, this, 0, 1);
        });

        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            // The single 1005 picture is preferred; without it the comma-joined grid pictures are
            // sent, possibly as an empty string. The field is cleared at once so later requests do
            // not reuse it.
            String imgs = base64IdCardFrontImg;
            base64IdCardFrontImg = null;
            if (StringUtils.isEmpty(imgs)){
                imgs = builder.toString();
            }
            // With no goods rows, only a toast appears, and the dialog is already closed.
            if (goodsDetailData.size() == 0) {
                ToastUtils.showToast("请选择货物");
            } else {
                Gson gson = new Gson();
                // Serializes the current beans, including edits made in the update dialog, which
                // changes these same objects.
                String goodsDetailAry = gson.toJson(goodsDetailData);
                present.pickupGoods(this, cookie, bean.getId(), "", "", "", "", remarkTv.getText().toString().trim(), imgs, goodsDetailAry);
                mDialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(v -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * The inner list holds only local data, so refresh and load-more end immediately without
     * loading anything.
     */
    private void initRecycler() {
        goodsDetailSmartRefresh.setOnRefreshListener(refreshLayout -> {
            goodsDetailSmartRefresh.finishRefresh();
            goodsDetailSmartRefresh.setNoMoreData(false);
        });
        goodsDetailSmartRefresh.setOnLoadMoreListener(refreshLayout -> goodsDetailSmartRefresh.finishLoadMore());
    }

    private void loadData() {
        // A new adapter is created on every call, so edited rows redraw and the per-row handlers
        // are installed again.
        goodsDetailAdapter = new GoodsDetailAdapter(R.layout.activity_place_order_goods_item, goodsDetailData);
        goodsDetailRecyclerView.setAdapter(goodsDetailAdapter);
        initGoodsDetailAdapter();
        int height = goodsDetailSmartRefresh.getLayout().getHeight();
        int width = goodsDetailSmartRefresh.getLayout().getWidth();
        // Caps the list at 300 pixels. Before the dialog is laid out, getHeight returns 0, so on
        // the first call the cap does not apply.
        int maxHeight = 300;
        if (height > maxHeight)
            goodsDetailSmartRefresh.setLayoutParams(new LinearLayout.LayoutParams(width, maxHeight));
    }

    private void initGoodsDetailAdapter() {
        goodsDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Each bound row's edit area opens the update dialog for the bean at that position;
        // loadData rebuilds the adapter after an edit, so positions stay in step with
        // goodsDetailData.
        goodsDetailAdapter.setItemSelectedCallBack((holder, position) -> {
            LinearLayout llUpdate = holder.getView(R.id.ll_update);
            llUpdate.setOnClickListener(v -> {
                //显示修改货物弹出窗
                GoodsDetailBean bean = goodsDetailData.get(position);
                showGoodsDetailUpdateDialog(bean);
            });
        });
    }

    /**
     * Prefills the four fields from the bean and checks them in order: name, count, weight,
     * volume; the first empty one stops with a toast. On success it writes the values into the
     * same bean and redraws the list.
     */
    private void showGoodsDetailUpdateDialog(GoodsDetailBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.qh_sure_goods_detail_update_dialog, null, false);
        final AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.setCancelable(true);

        EditText tjTv = view.findViewById(R.id.tv_tj);
        EditText zlTv = view.findViewById(R.id.tv_zl);
        EditText jsTv = view.findViewById(R.id.tv_js);
        EditText hwNameTv = view.findViewById(R.id.tv_hw_name);
        tjTv.setText(bean.getVolume());
        zlTv.setText(bean.getWeight());
        jsTv.setText(bean.getPacking_quantity());
        hwNameTv.setText(bean.getGoods_name());

        //取消
        TextView cancelTv = view.findViewById(R.id.cancel);
        //确定
        ColorTextView confirm = view.findViewById(R.id.confirm);

        confirm.setOnClickListener(v -> {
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

        cancelTv.setOnClickListener(v -> mDialog.dismiss());

        mDialog.show();
    }

    /**
     * Pickup dialog for business type "4": prefills totals from the row, requires every field and
     * a count above zero only when transport_type is "1", then sends op qh with the typed values
     * and the chosen pictures.
     */
    private void showElectronicsDialog(int pos) {
        View view = LayoutInflater.from(this).inflate(R.layout.qh_sure_dialog, null, false);
        final AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.setCancelable(true);

        HylbItemBean.DataBean dataBean = allData.get(pos);
        String transport_type = dataBean.getTransport_type();

        EditText tjTv = view.findViewById(R.id.tv_tj);
        EditText zlTv = view.findViewById(R.id.tv_zl);
        EditText jsTv = view.findViewById(R.id.tv_js);
        EditText hwNameTv = view.findViewById(R.id.tv_hw_name);
        //备注
        EditText remarkTv = view.findViewById(R.id.et_remark);

        ll_imgs = view.findViewById(R.id.ll_imgs);
        iv_imgs = view.findViewById(R.id.iv_imgs);
        uploadPic = view.findViewById(R.id.upload_pic);
        initPic();//初始化图片

        tjTv.setText(dataBean.getTotal_volume());
        zlTv.setText(dataBean.getTotal_weight());
        jsTv.setText(dataBean.getTotal_packing_quantity());
        hwNameTv.setText(dataBean.getTotal_goods_name());

        remarkTv.setText(dataBean.getRemark());

        //取消
        TextView cancelTv = view.findViewById(R.id.cancel);
        //确定
        ColorTextView confirm = view.findViewById(R.id.confirm);

        RxView.clicks(ll_imgs).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(ll_imgs, 1005, this, 0, 1);
        });

        confirm.setOnClickListener(v -> {

            // For other transport types the fields are sent as typed, including empty ones.
            if (transport_type.equals("1")) {
                if (TextUtils.isEmpty(hwNameTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物名称");
                    return;
                }

                if (TextUtils.isEmpty(jsTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物件数");
                    return;
                }
                BigDecimal qty = new BigDecimal(jsTv.getText().toString().trim());
                // compareTo ignores scale, so "0" and "0.00" are both rejected, while "0.5"
                // passes.
                if (qty.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtils.showToast("货物件数不能小于等于0");
                    return;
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
            // Same picture choice as the goods dialog: the single picture, otherwise the
            // comma-joined grid text.
            String imgs = base64IdCardFrontImg;
            base64IdCardFrontImg = null;
            if (StringUtils.isEmpty(imgs)){
                imgs = builder.toString();
            }
            present.czTab(this, cookie, dataBean.getId(),"qh",hwNameTv.getText().toString().trim(),
                        jsTv.getText().toString().trim(),tjTv.getText().toString().trim(),
                        zlTv.getText().toString().trim(),remarkTv.getText().toString().trim(),
                        imgs);
        });

        cancelTv.setOnClickListener(v -> mDialog.dismiss());

        mDialog.show();
    }


    /**
     * Resets every picture holder before a dialog uses it. In the grid, position == picList.size()
     * is the extra add cell, usable while fewer than 3 pictures exist. Example: with 2 pictures,
     * tapping position 2 opens the picker with 2 already chosen and a limit of 3; other taps open
     * the preview.
     */
    private void initPic() {
        picList.clear();
        builder.setLength(0);
        base64IdCardFrontImg = null;
        picAdapter = new GridViewAdapter(this, picList, true);
        uploadPic.setAdapter(picAdapter);
        uploadPic.setOnItemClickListener((parent, view, position, id) -> {
            if (position == picList.size() && picList.size() < 3) {//点击+
                ShowSelectImgDialog.showPopupwindow(uploadPic, 1000, this, picList.size(), 3);
            } else {
                viewPluImg(position, picList);
            }
        });
        picAdapter.setDeleteClickListener(position -> {
            // Removing from picList and builder at the same index keeps path n and base64 entry n
            // paired.
            picList.remove(position);
            ImgUtil.removeBase64(builder, position);
            picAdapter.notifyDataSetChanged();
        });
    }

    //图片浏览
    private void viewPluImg(int position, ArrayList<String> list) {
        // Opens the full-screen preview at the tapped index over all grid paths.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Creates a new port for the address and returns whether it opened; called only from the pool
     * task in openPortPj.
     */
    private boolean openPortPj(String address) {
        mPortPJ = new BluetoothPort(address);
        boolean b = mPortPJ.openPort();
        return b;
    }

    private boolean openPortBq(String address) {
        mPortBQ = new BluetoothPort(address);
        boolean b = mPortBQ.openPort();
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable stops it from touching the loading dialog after destroy;
        // both ports are closed if they were ever created.
        mHandler.removeCallbacks(runnable);
        if (mPortPJ != null) {
            mPortPJ.closePort();
        }
        if (mPortBQ != null) {
            mPortBQ.closePort();
        }
        super.onDestroy();
    }

    /**
     * Two-step timer: callers set isCloseShow and post this with a 100 ms delay. The first run
     * shows the loading dialog and reposts itself for 5 s, and the second run closes it. Print and
     * failure paths also close it sooner.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (isCloseShow) {
                isCloseShow = false;
                showLoadingDialog("正在加载", true, true);
                mHandler.postDelayed(this, 5 * 1000);
            } else {
                closeLoading();
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnable);
                }
            }
        }
    };

    /**
     * Rereads the receipt printer address. Empty means nothing to open, so the loading dialog is
     * closed; otherwise the port opens on the pool thread, and the result is handled back on the
     * UI thread.
     */
    private void openPortPj() {
        threadPoolPj = ThreadPool.getInstantiation();

        pjmr = SPUtils.getString(OrderReceiptListAct.this, "pjmr");
        if (TextUtils.isEmpty(pjmr)) {
            pjOpen = false;
            closeLoading();
        } else {
            if (!pjOpen) {
                threadPoolPj.addTask(() -> {
                    // pjOpen is written here on the pool thread and read inside the runOnUiThread
                    // block below.
                    pjOpen = openPortPj(pjmr);

                    try {
                        runOnUiThread(() -> {
                            //关闭加载提示框
                            if (!pjOpen) {
                                // A failed open closes the loading dialog and cancels the pending
                                // timer; a successful open prints the note only if it is still the
                                // pending print, then clears the flag.
                                closeLoading();
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(runnable);
                                }
                            } else if (isClickPj) {
                                sendReceiptWithResponse();
                                isClickPj = false;
                            }
                        });
                    } catch (Exception e) {
                    }
                });
            } else {
                pjOpen = false;
            }
        }
    }

    /**
     * 打开标签串口
     */
    private void openPortBq() {
        // Label counterpart of openPortPj: rereads bqmr, opens on the pool thread, and on success
        // prints dyjs labels.
        threadPoolBq = ThreadPool.getInstantiation();
        bqmr = SPUtils.getString(OrderReceiptListAct.this, "bqmr");
        if (TextUtils.isEmpty(bqmr)) {
            bqOpen = false;
            closeLoading();
        } else {
            if (!bqOpen) {
                threadPoolBq.addTask(() -> {
                    bqOpen = openPortBq(bqmr);

                    try {
                        runOnUiThread(() -> {
                            //关闭加载提示框
                            if (!bqOpen) {
                                closeLoading();
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(runnable);
                                }
                            } else if (isClickBq) {
                                //循环打印几次
                                for (int i = 0; i < Integer.parseInt(dyjs); i++) {
                                    // Prints one label per piece with numbers from 1. Example:
                                    // dyjs "3" sends labels 1, 2 and 3.
                                    sendLabel(i + 1);
                                }
                                isClickBq = false;
                            }
                        });
                    } catch (Exception e) {
                    }
                });
            } else {
                bqOpen = false;
            }
        }
    }


    /**
     * 打印托运单
     */
    void sendReceiptWithResponse() {
        // Builds an ESC command stream for the consignment note and writes it to the receipt port
        // on the calling thread. Width "80" puts bill number and date, and contact and phone, on
        // one line with longer separators and a 30 margin; "58" splits them; any other width
        // prints neither variant of those lines. Needs an open mPortPJ and shopOrderdata.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        //标题
        if (pjzl.equals("58")) {

        }else if (pjzl.equals("80")) {
            esc.addSetLeftMargin((short) 30);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON);// 设置为倍高倍宽
        esc.addText("托运单\n"); // 打印文字
        esc.addPrintAndLineFeed();

        /* 打印文字 */
        //order info
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// 取消倍高倍宽
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// 设置打印左对齐
        esc.addText("到站：" + shopOrderdata.getReceiving_station_name() + "\n"); // 打印文字
        esc.addText("提货地址：" + "\n");
        esc.addText("提货电话：" + "\n");
        if (pjzl.equals("58")) {
            esc.addText("运单号：" + shopOrderdata.getBill_no() + "\n"); // 打印文字
            esc.addText("时间：" + shopOrderdata.getBill_date() + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("运单号：" + shopOrderdata.getBill_no() + "     "+shopOrderdata.getBill_date()+"\n"); // 打印文字
        }
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n"); // 打印文字
        }

        //收货信息
        esc.addText("收货单位：" + shopOrderdata.getConsignee_name() + "\n"); // 打印文字
        if (pjzl.equals("58")) {
            esc.addText("联系人：" + shopOrderdata.getConsignee_man() + "\n"); // 打印文字
            esc.addText("电话：" + shopOrderdata.getConsignee_tel() + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("联系人/电话：" + shopOrderdata.getConsignee_man() + "   "+shopOrderdata.getConsignee_tel()+"\n"); // 打印文字
        }
        esc.addText("收货地址：" + shopOrderdata.getConsignee_address() + "\n"); // 打印文字
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n"); // 打印文字
        }
        //发货信息
        esc.addText("发货单位：" + shopOrderdata.getConsigner_name() + "\n"); // 打印文字
        if (pjzl.equals("58")) {
            esc.addText("联系人：" + shopOrderdata.getConsigner_man() + "\n"); // 打印文字
            esc.addText("电话：" + shopOrderdata.getConsigner_tel() + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("联系人/电话：" + shopOrderdata.getConsigner_man() + "   "+shopOrderdata.getConsigner_tel()+"\n"); // 打印文字
        }
        esc.addText("发货地址：" + shopOrderdata.getConsigner_address() + "\n"); // 打印文字
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n"); // 打印文字
        }
        //货物信息
        esc.addText("货物：" + shopOrderdata.getGoods_name() + "   " + shopOrderdata.getTotal_packing_quantity() + "件   " + shopOrderdata.getTotal_weight() + "KG   " + shopOrderdata.getTotal_volume() + "方" + "   \n"); // 打印文字
        esc.addText("运费：" + shopOrderdata.getFreight_amount() + "   " + "结算方式：" + shopOrderdata.getSettlement_mode_text() + "\n"); // 打印文字
        if (pjzl.equals("58")) {
            esc.addText("-----------------------------" + "\n"); // 打印文字
        }else if (pjzl.equals("80")) {
            esc.addText("--------------------------------------------" + "\n"); // 打印文字
        }

        //二维码
        String qrcodeURL = "https://print.example/ppq?id=" + shopOrderdata.getId();
        // The QR code encodes the fixed address prefix followed by the shop order id, so each note
        // points to its own order.
        Bitmap b = QRCodeManager.getInstance().createQRCode(qrcodeURL, 600, 600);
        esc.addRastBitImage(b, 200, 0);
        esc.addSetLeftMargin((short) 40);
        esc.addText("扫描查单");//二维码下面文字
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);// 设置条码可识别字符位置在条码下方
        esc.addPrintAndLineFeed();

        esc.addPrintAndFeedLines((byte) 2);
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);// 指令说明：开钱箱
        esc.addPrintAndFeedLines((byte) 4);
        esc.addCutPaper();// 切刀指令
        byte[] bytes = new byte[]{0x1d, 0x72, 0x01};
        esc.addUserCommand(bytes);

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        // Sends the whole buffer, then closes the loading dialog that the open path showed.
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
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 设置开启或关闭查询打印机状态
            tsc.addReference(10, 0);// 设置原点坐标
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文
            tsc.addText(10, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            tsc.addText(10, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "终点站：" +shopOrderdata.getReceiving_station_name()); // 绘制简体中文
            tsc.addText(10, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "收货单位：" +shopOrderdata.getConsignee_name()); // 绘制简体中文
            tsc.addText(10, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "收货人：" + shopOrderdata.getConsignee_man()); // 绘制简体中文
            tsc.addText(10, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "货物名称：" + shopOrderdata.getGoods_name()+"  件数：" + shopOrderdata.getTotal_packing_quantity()); // 绘制简体中文
            // The CODE128 barcode carries the bill number.
            tsc.add1DBarcode(10, 220, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_0, shopOrderdata.getBill_no());// 绘制一维条码

        }else if (bqzl.equals("80*60")) {
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 设置开启或关闭查询打印机状态
            tsc.addReference(10, 0);// 设置原点坐标
            tsc.addCls();// 清除打印缓冲区
            // 绘制简体中文
            tsc.addText(10, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            tsc.addText(10, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "终点站：" +shopOrderdata.getReceiving_station_name()); // 绘制简体中文
            tsc.addText(10, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "收货单位：" +shopOrderdata.getConsignee_name()); // 绘制简体中文
            tsc.addText(10, 200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "收货人：" + shopOrderdata.getConsignee_man()); // 绘制简体中文
            tsc.addText(10, 250, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "收货地址：" + shopOrderdata.getConsignee_address()); // 绘制简体中文
            tsc.addText(10, 300, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "货物名称：" + shopOrderdata.getGoods_name()+"  件数：" + shopOrderdata.getTotal_packing_quantity() + "  重量：" + shopOrderdata.getTotal_weight() + "  体积：" + shopOrderdata.getTotal_volume()); // 绘制简体中文
            tsc.add1DBarcode(10, 350, LabelCommand.BARCODETYPE.CODE128, 60, LabelCommand.READABEL.EANBEL,
                    LabelCommand.ROTATION.ROTATION_0, shopOrderdata.getBill_no());// 绘制一维条码
        }

        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        mPortBQ.writeDataImmediately(datas);
        closeLoading();
    }

    /**
     * Count dialog for labels: prefilled with the goods name and the order's total piece count.
     * dialog and dialog1 both refer to this instance, and listener dismisses it through dialog.
     */
    private void showJsDialog() {
        dialog = dialog1 = new CustomDialog.Builder(this).style(R.style.Dialog)
                .cancelTouchout(false)
                .widthdp(260)
                .heightdp(160)
                .view(R.layout.dialog_js)
                .addViewOnclick(R.id.dialog_cancel, listener)//设置tag，放在监听的第一位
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
     * Cancel only closes the dialog. Confirm closes it, reads the count, and prints unless the
     * field is empty. The count field's own click falls through to default.
     */
    View.OnClickListener listener = (v) -> {
        switch (v.getId()) {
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
            default:
                break;
        }
    };

    /**
     * With an open label port, the labels print at once; otherwise the loading dialog starts and
     * openPortBq prints them using dyjs, which confirm set to this same text.
     */
    private void dysj(String js) {
        if (bqOpen) {
            for (int i = 0; i < Integer.parseInt(js); i++) {
                sendLabel(i + 1);
            }
        } else {
            isCloseShow = true;
            mHandler.postDelayed(runnable, 100);

            openPortBq();
        }
    }

    private void commitScanOrderNo(String orderNo) {
        // The answer arrives in getOrderIdByNo, which opens the order detail.
        present.getOrderIdByNo(this, cookie, orderNo);
    }

    /**
     * 扫描订单号
     */
    public void scanOrderNo() {
        // Scans with QRCodeManager when camera permission is held; a non-empty result is looked up
        // as an order number, and errors are only logged.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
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
            EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", 0x78, perms);
        }
    }

    /**
     * Kept as a field because getShopOrderSign builds its intent from the id of the latest scan.
     */
    private String uuID;

    /**
     * 扫描回单
     */
    public void scanOrderNoReceipt() {
        // Scans a receipt code and extracts the order id: drops a leading U+FEFF byte order mark,
        // keeps the text after the first '=', and cuts at the first '&'. Example: "a?id=abc&k=1"
        // gives "abc"; with no '=', indexOf returns -1 and the whole text is kept.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
                @Override
                public void onCompleted(String result) {
                    if (!TextUtils.isEmpty(result)) {

                        String result_temp;
                        if (result.startsWith("\ufeff")){
                            result_temp = result.substring(1);
                        }else{
                            result_temp = result;
                        }
                        //获取运单ID
                        int i = result_temp.indexOf("=");
                        uuID = result_temp.substring(i+1);
                        int i1 = uuID.indexOf("&");
                        if (i1 >= 0) {
                            uuID = uuID.substring(0,i1);
                        }
                        // The answer goes to getShopOrderSign on success or to
                        // getShopOrderSignFail otherwise.
                        scanGetShopOrderSign(uuID);//执行回单签收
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
            EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", 0x78, perms);
        }
    }

    private void scanGetShopOrderSign(String uuID) {
        present.getShopOrderSign(this, cookie, uuID);
    }

    @Override
    public void getShopOrderSign(SignBean signBean) {
        // Opens the receipt screen in shop-order mode for the scanned id.
        Intent intent = new Intent(this, ScHdAcivity.class);
        intent.putExtra("flag", "shopOrder");
        intent.putExtra("id", uuID);
        startActivity(intent);
    }

    @Override
    public void getShopOrderSignFail(SignBean signBean) {
        // Shows the server's text from the failed lookup.
        ToastUtils.showLongToast(this, signBean.getText());
    }

}

/*
 * Shows one freight order and lets the user act on it. initView reads the cookie, order id and
 * flag, then asks the presenter for the detail. The presenter answers through onGetDEtail, which
 * fills the views, builds the row of command buttons and the goods list. Commands either call
 * presenter operations whose callbacks reload the detail, or open other screens, dialogs, the
 * scanner or a map app. The two print commands fetch a shop order, open a Bluetooth port on a pool
 * thread and send receipt or label commands, while a Handler runnable shows and hides a loading
 * dialog around the work.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valmelio.module.order_new.OrderItemNewAct;
import com.valmelio.module.print.CustomDialog;
import com.valmelio.module.print.EditTextUtil;
import com.valmelio.module.print.PrintDeviceAct;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.print.ThreadPool;
import com.valmelio.module.scan.ScanResultBean;
import com.valmelio.module.scan.ScannerActivity;
import com.valmelio.util.GdUtil;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.PhoneUtil;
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
 * Presenter callbacks such as onGetDEtail, czSuccess, scanResult and pickupGoods are the view side
 * of OrderDetailView. Most of them reload the detail with the same cookie, id and flag.
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_state)
    TextView stateTv;
    @BindView(R.id.tv_cl_state)
    TextView clStateTv;
    @BindView(R.id.tv_order)
    TextView orderTv;
    @BindView(R.id.tv_hwinfo)
    TextView hwinfoTv;
    @BindView(R.id.tv_cc)
    TextView ccTv;
    @BindView(R.id.tv_ly)
    TextView lyTv;
    @BindView(R.id.tv_tjr)
    TextView tjrTv;
    @BindView(R.id.tv_fhr)
    TextView fhrTv;
    @BindView(R.id.tv_fhrdh)
    TextView fhrdhTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_shr)
    TextView shrTv;
    @BindView(R.id.tv_shrdh)
    TextView shrdhTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_js)
    TextView jsTv;
    @BindView(R.id.tv_tj)
    TextView tjTv;
    @BindView(R.id.tv_jdsj)
    TextView jdsjTv;
    @BindView(R.id.tv_xdsj)
    TextView xdsjTv;
    @BindView(R.id.tv_fksj)
    TextView fksjTv;
    @BindView(R.id.tv_dd_time)
    TextView ddTimeTv;
    @BindView(R.id.tv_fcfw)
    TextView fcfwTv;
    @BindView(R.id.tv_fkfs)
    TextView fkfsTv;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_remark)
    TextView remarkTv;
    @BindView(R.id.tv_time1)
    TextView time1Tv;
    @BindView(R.id.tv_time2)
    TextView time2Tv;
    @BindView(R.id.tv_ysfy)
    TextView ysfyTv;
    @BindView(R.id.tv_zffs)
    TextView zffsTv;
    @BindView(R.id.tv_jsfs)
    TextView jsfsTv;
    @BindView(R.id.tv_zfzt)
    TextView zfztTv;
    @BindView(R.id.tv_zflx)
    TextView zflxTv;
    @BindView(R.id.tv_zfje)
    TextView zfjeTv;
    @BindView(R.id.tv_zfsj)
    TextView zfsjTv;
    @BindView(R.id.tv_zzfw)
    TextView zzfwTv;
    @BindView(R.id.tv_qtfw)
    TextView qtcxTv;
    @BindView(R.id.tv_zx)
    TextView zxTv;
    @BindView(R.id.tv_xslc)
    TextView xslcTv;
    @BindView(R.id.tv_total_lc)
    TextView totalLcTv;
    @BindView(R.id.tv_xdlx)
    TextView xdlxTv;
    @BindView(R.id.tv_cz1)
    ColorTextView cz1Tv;
    @BindView(R.id.tv_cz2)
    ColorTextView cz2Tv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_consignee_name)
    LinearLayout llConsigneeName;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.ll_consigner_name)
    LinearLayout llConsignerName;
    @BindView(R.id.tv_consigner_name)
    TextView tvConsignerName;
    @BindView(R.id.ll_consigner)
    LinearLayout llConsigner;
    @BindView(R.id.ll_consignee)
    LinearLayout llConsignee;
    /**
     * Row that asks for confirmation and then starts navigation to the consignee address. The
     * target comes from geocoding the address text.
     */
    @BindView(R.id.ll_daoh)
    LinearLayout daoHLL;
    @BindView(R.id.tv_sjdd_time)
    TextView sjddTimeTv;
    @BindView(R.id.tv_sjfc)
    TextView sjfcTv;
    @BindView(R.id.tv_hzbj)
    TextView hzbjTv;
    /**
     * Same as daoHLL, but for the consigner address.
     */
    @BindView(R.id.ll_daoh_consigner)
    LinearLayout llDaohConsigner;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.tv_credit_amount)
    TextView tvCreditAmount;
    @BindView(R.id.tv_payable_amount)
    TextView tvPayableAmount;
    /**
     * Hidden in initView unless the intent flag is "dd".
     */
    @BindView(R.id.ll_driver_fee)
    LinearLayout llDriverFee;
    @BindView(R.id.ll_tab)
    LinearLayout tabLL;
    @BindView(R.id.tv_unloading_station_payment)
    TextView tvUnloadingStationPayment;
    @BindView(R.id.tv_insured_amount)
    TextView tvInsuredAmount;
    @BindView(R.id.tv_premium_amount)
    TextView tvPremiumAmount;
    @BindView(R.id.tv_yqcx)
    TextView yqcxTv;
    /**
     * Opens YsxcActivity and passes no extras.
     */
    @BindView(R.id.ll_ck_wlgj)
    LinearLayout ckWlgjLL;
    @BindView(R.id.tv_ckwlgj)
    TextView tvCkwlgj;
    @BindView(R.id.iv_gj_car)
    ImageView gjCarIv;
    @BindView(R.id.tv_send_fee)
    TextView tv_send_fee;
    @BindView(R.id.tv_basic_transport_fee)
    TextView tv_basic_transport_fee;
    @BindView(R.id.ll_smqs)
    LinearLayout llSmqs;//扫码签收
    @BindView(R.id.tv_smqs_time)
    TextView smqsTimeTv;//扫码签收
    @BindView(R.id.ll_sjdd)
    LinearLayout llSjdd;
    @BindView(R.id.tv_yjdd_time)
    TextView yjddTimeTv;//预计到达
    @BindView(R.id.tv_yjfc_time)
    TextView yjfcTimeTv;//预计发车
    /**
     * Shown only when the detail's child_task_flag is "1". A click opens OrderItemNewAct with this
     * order's id as parent_id.
     */
    @BindView(R.id.ll_child_task)
    LinearLayout llChildTask;//子任务
    /**
     * Built by hand in initView rather than injected. Its mView is pointed at this activity so
     * that callbacks come back here.
     */
    private OrderDetailPresenter presenter;
    private List<String> datas = new ArrayList<>();
    /**
     * The cookie comes from preferences, and id and flag come from the launching intent. All three
     * are passed unchanged to every getHyDetail reload.
     */
    private String cookie, id, flag;
    private String bill_state;
    private int totalLc = 2099;
    private int xsLc = 2000;
    /**
     * Latest order detail. It stays null until the first onGetDEtail, and the click handlers and
     * dialogs read it when they run.
     */
    private HylbItemDetailBean.DataBean data;
    /**
     * Set by the scanPay command and used by the request-code-100 result to create the pay order
     * for the scanned code.
     */
    private String scanGoodsSourceId;
    private String scanPrice;

    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;

    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * One confirm dialog shared by every navigation and call button. Each click replaces its
     * confirm listener, so the listener set last is the one that runs.
     */
    private PublicDialog publicDialog;
    /**
     * Holds the base64 images from the multi-picture grid (request 1000), each followed by a
     * comma. It is reset by initPic and used as the image payload when no single image was chosen.
     */
    private StringBuilder builder = new StringBuilder();//已选图片的base64
    /**
     * Kept between the scan result and the later creatGoodsSourcePayOrder callback, which forwards
     * it to scanReceipt.
     */
    private String bar_code;//扫码获取到的结果
    /**
     * Single image picked through request 1005. It takes priority over builder when a pickup
     * dialog is confirmed, and initPic sets it back to null.
     */
    private String base64IdCardFrontImg;
    /**
     * Repointed to the views of whichever pickup dialog was built last. Image results from request
     * 1005 go to that dialog.
     */
    private LinearLayout ll_imgs;
    private ImageView iv_imgs;
    GrideViewScroll uploadPic;
    private GridViewAdapter picAdapter;
    /**
     * Paths shown in the picture grid, in the same order as the entries in builder. The delete
     * handler removes the item at the same index from both.
     */
    private ArrayList<String> picList = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The session cookie is read once here and reused by every presenter request.
        cookie = SPUtils.getString(this, "cookie");
        presenter = new OrderDetailPresenter();
        presenter.mView = this;
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        // StringUtils.CS gives a string that the equals checks below can use even when the extra
        // is absent.
        flag = StringUtils.CS(intent.getStringExtra("flag"));
        if (!flag.equals("dd")) {
            llDriverFee.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initRecycler();
        // The request is sent before the rest of setup finishes. Views are only filled later, when
        // onGetDEtail is called back.
        presenter.getHyDetail(this, cookie, id, flag);

        titleTv.setText("订单详情");
        // Label paper size. The default "60*40" matches one of the two layouts in sendLabel.
        bqzl = SPUtils.getString(this, "bqzl");
        if (TextUtils.isEmpty(bqzl)) {
            bqzl = "60*40";
        }
        // Receipt paper width. sendReceiptWithResponse changes its layout only for "58" and "80",
        // and "80" is the default.
        pjzl = SPUtils.getString(this, "pjzl");
        if (TextUtils.isEmpty(pjzl)) {
            pjzl = "80";
        }
        initClick();

        // Created after initClick. This is fine because the click lambdas only read publicDialog
        // when a click happens.
        publicDialog = new PublicDialog();
    }


    /**
     * Pull-to-refresh and load-more only end the animation. They do not reload the order, so the
     * detail is refreshed only through presenter callbacks.
     */
    private void initRecycler() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            smartRefresh.finishLoadMore();
        });
    }

    private GoodsDetailAdapter adapter;

    /**
     * Goods in the main list are read-only. Each bound item hides its ll_update edit row, while
     * the pickup dialog's adapter wires the same row to an edit dialog.
     */
    private void initAdapter() {

        adapter.setOnItemClickListener((adapter, view, position) -> {
        });

        adapter.setItemSelectedCallBack((holder, position) -> {
            LinearLayout llUpdate = holder.getView(R.id.ll_update);

            llUpdate.setVisibility(View.GONE);
        });
    }


    /**
     * Every click stream goes through throttleFirst(500 ms). Only the first tap in each
     * half-second window acts, which stops double opens of screens and dialogs.
     */
    private void initClick() {
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> finish());
        RxView.clicks(llChildTask)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> {
                    Intent intent = new Intent(this, OrderItemNewAct.class);
                    intent.putExtra("parent_id", id);
                    startActivity(intent);
                });

        //发货地址导航
        RxView.clicks(llDaohConsigner)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> {
                    publicDialog.showDialog(this, "是否进入高德地图？", "确认", true, "300");
                    publicDialog.setOnConfirmListener(() -> {
                        // These address buttons always geocode the address text. The navigation
                        // commands try the stored location first.
                        String consigner_address = data.getConsigner_address();
                        Address address_temp = GdUtil.getGeoPointBystr(this, consigner_address);
                        if (address_temp == null) {
                            ToastUtils.showToast("未能获取坐标位置信息");
                        } else {
                            double Latitude = address_temp.getLatitude();
                            double Longitude = address_temp.getLongitude();
                            Log.e("OkHttpRequest", consigner_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
                            // Navigation starts only if the app with this package is installed.
                            // Otherwise the user is told to install it.
                            boolean isUnstalled = GdUtil.isInstalled(this, "com.autonavi.minimap");
                            if (isUnstalled) {
                                GdUtil.toGaoDeRoute(this, "高德地图", "" + Latitude, "" + Longitude, consigner_address);
                            } else {
                                ToastUtils.showToast("请先安装高德地图");
                            }
                        }
                    });
                });
        //收货地址导航
        RxView.clicks(daoHLL)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> {
                    publicDialog.showDialog(this, "是否进入高德地图？", "确认", true, "300");
                    publicDialog.setOnConfirmListener(() -> {
                        String consignee_address = data.getConsignee_address();
                        Address address_temp = GdUtil.getGeoPointBystr(this, consignee_address);
                        if (address_temp == null) {
                            ToastUtils.showToast("未能获取坐标位置信息");
                        } else {
                            double Latitude = address_temp.getLatitude();
                            double Longitude = address_temp.getLongitude();
                            Log.e("OkHttpRequest", consignee_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
                            boolean isUnstalled = GdUtil.isInstalled(this, "com.autonavi.minimap");
                            if (isUnstalled) {
                                GdUtil.toGaoDeRoute(this, "高德地图", "" + Latitude, "" + Longitude, consignee_address);
                            } else {
                                ToastUtils.showToast("请先安装高德地图");
                            }
                        }
                    });
                });
        RxView.clicks(ckWlgjLL)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> {
                    Intent intent = new Intent(this, YsxcActivity.class);
                    startActivity(intent);
                });
        //发货人电话
        RxView.clicks(fhrdhTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> {
                    publicDialog.showDialog(this, "是否拨打电话？", "确认", true, "300");
                    // The number is read from the text view when the user confirms, so it is
                    // whatever onGetDEtail last displayed.
                    publicDialog.setOnConfirmListener(() -> PhoneUtil.callPhone(fhrdhTv.getText().toString().trim(), this, this));

                });
        //收货人电话
        RxView.clicks(shrdhTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> {
                    publicDialog.showDialog(this, "是否拨打电话？", "确认", true, "300");
                    publicDialog.setOnConfirmListener(() -> PhoneUtil.callPhone(shrdhTv.getText().toString().trim(), this, this));
                });
    }

    @Override
    public void onGetDEtail(HylbItemDetailBean bean) {
        // Any exception, such as a malformed JSON field, is printed and stops the fill at that
        // point. Views set before it keep their values, and the command bar and goods list are not
        // rebuilt.
        try {
            data = bean.getData();
            bill_state = data.getBill_state();
            orderTv.setText("订单号：" + data.getBill_no());
            //子任务
            String child_task_flag = StringUtils.CS(data.getChild_task_flag());//是否有子任务 1有
            // Only "1" makes the row visible. Nothing here hides it again on a later reload.
            if (child_task_flag.equals("1")) {
                llChildTask.setVisibility(View.VISIBLE);
            }
            String consigner_address = data.getConsigner_address();
            // An empty address falls back to the consignment station name. The consignee side
            // below does the same with the receiving station.
            if (TextUtils.isEmpty(consigner_address)) {
                fhdzTv.setText(data.getConsignment_station_name());
            } else {
                fhdzTv.setText(consigner_address);
            }
            String consigner_tel = data.getConsigner_tel();
            // Null or empty phone numbers become "" so that the text view is cleared rather than
            // showing stale text.
            if (TextUtils.isEmpty(consigner_tel)) {
                consigner_tel = "";
            }
            fhrTv.setText(StringUtils.CS(data.getConsigner_man()));
            fhrdhTv.setText(consigner_tel);

            String consignee_address = data.getConsignee_address();
            if (TextUtils.isEmpty(consignee_address)) {
                shdzTv.setText(data.getReceiving_station_name());
            } else {
                shdzTv.setText(consignee_address);
            }
            String consignee_tel = data.getConsignee_tel();
            if (TextUtils.isEmpty(consignee_tel)) {
                consignee_tel = "";
            }
            shrTv.setText(StringUtils.CS(data.getConsignee_man()));
            shrdhTv.setText(consignee_tel);

            ddTimeTv.setText(data.getCreate_date());

            //保价
            tvInsuredAmount.setText(StringUtils.CS(data.getInsured_amount()));
            tvPremiumAmount.setText(StringUtils.CS(data.getPremium_amount()));

            // In "distribute" mode the raw addresses are shown without the station fallback, names
            // and phones are masked, and both unit rows are hidden.
            if (flag.equals("distribute")) {
                String s = StringUtils.CS(data.getConsigner_province()) + StringUtils.CS(data.getConsigner_city()) + StringUtils.CS(data.getConsigner_district());
                String s1 = StringUtils.CS(data.getConsignee_province()) + StringUtils.CS(data.getConsignee_city()) + StringUtils.CS(data.getConsignee_district());
                String consignerAddress = StringUtils.CS(data.getConsigner_address());
                String consigneeAddress = StringUtils.CS(data.getConsignee_address());
                fhdzTv.setText(consignerAddress);
                shdzTv.setText(consigneeAddress);


                fhrTv.setText("***");
                fhrdhTv.setText("*****");
                shrTv.setText("***");
                shrdhTv.setText("*****");

                llConsigner.setVisibility(View.GONE);
                llConsignee.setVisibility(View.GONE);
            } else {
                // In every other mode, the consigner and consignee unit rows appear only when a
                // unit name exists.
                String consignerName = StringUtils.CS(data.getConsigner_name());
                if (!consignerName.equals("")) {
                    tvConsignerName.setText("发货单位:" + consignerName);
                } else {
                    llConsigner.setVisibility(View.GONE);
                }
                String consigneeName = StringUtils.CS(data.getConsignee_name());
                if (!consigneeName.equals("")) {
                    tvConsigneeName.setText("收货单位:" + consigneeName);
                } else {
                    llConsignee.setVisibility(View.GONE);
                }
            }


            String need_vehicle_type = data.getNeed_vehicle_type();

            String cx = "";
            if (!TextUtils.isEmpty(need_vehicle_type)) {
                // A value containing "[" is treated as a JSON array. It is wrapped as
                // {"need_vehicle_type": [...]} so that Gson can map it onto CxJson. Items "A" and
                // "B" give "A " and then "A  B ". Any other value is shown as it is.
                if (need_vehicle_type.contains("[")) {
                    need_vehicle_type = "{\"need_vehicle_type\":" + need_vehicle_type + "}";
                    CxJson cxJson = new Gson().fromJson(need_vehicle_type, CxJson.class);
                    List<CxJson.DataBean> need_vehicle_length1 = cxJson.getNeed_vehicle_type();
                    if (need_vehicle_length1 != null && need_vehicle_length1.size() > 0) {
                        for (CxJson.DataBean cxBean : need_vehicle_length1) {
                            if (TextUtils.isEmpty(cx)) {
                                cx = cxBean.getItemText() + " ";
                            } else {
                                cx += " " + cxBean.getItemText() + " ";
                            }
                        }
                    }
                } else {
                    cx = need_vehicle_type;
                }
            }

            String total_goods_name = data.getTotal_goods_name();
            if (TextUtils.isEmpty(total_goods_name)) {
                total_goods_name = "";
            }

            String total_weight = data.getTotal_weight();
            if (TextUtils.isEmpty(total_weight)) {
                // Missing weight shows as 0. For example, goods "steel" with no weight and no
                // vehicle type gives "steel  0吨   ".
                total_weight = "0";
            }
            hwinfoTv.setText(total_goods_name + "  " + total_weight + "吨   " + cx);


            jsTv.setText(data.getTotal_packing_quantity());
            tjTv.setText(data.getTotal_volume());
            time1Tv.setText(data.getBooking_time());
            time2Tv.setText(data.getRequest_delivery_time());


            String need_vehicle_length = data.getNeed_vehicle_length();//车长
            if (!TextUtils.isEmpty(need_vehicle_length)) {
                // The same array wrapping as the vehicle type, but the text is built up inside
                // ccTv itself. It is cleared first so that a reload does not append to old text.
                // Items "A" and "B" end as "A    B  ".
                if (need_vehicle_length.contains("[")) {
                    need_vehicle_length = "{\"need_vehicle_length\":" + need_vehicle_length + "}";
                    CcJson ccJson = new Gson().fromJson(need_vehicle_length, CcJson.class);
                    List<CcJson.DataBean> need_vehicle_length1 = ccJson.getNeed_vehicle_length();
                    ccTv.setText("");
                    if (need_vehicle_length1 != null && need_vehicle_length1.size() > 0) {
                        for (CcJson.DataBean ccBean : need_vehicle_length1) {
                            String itemText = ccTv.getText().toString();
                            if (TextUtils.isEmpty(itemText)) {
                                ccTv.setText(ccBean.getItemText() + "  ");
                            } else {
                                ccTv.setText(itemText + "  " + ccBean.getItemText() + "  ");
                            }
                        }
                    }
                } else {
                    ccTv.setText(need_vehicle_length);
                }
            } else {
                // Null or empty is passed straight through, which clears the view.
                ccTv.setText(need_vehicle_length);
            }

            String transportFee = StringUtils.CS(data.getTransport_fee());
            // A missing transport fee is shown as "0.0 元". The send and basic fees have no such
            // default and may show just " 元".
            if (transportFee.equals("")) {
                transportFee = "0.0";
            }
            ysfyTv.setText(transportFee + " 元");
            tv_send_fee.setText(StringUtils.CS(data.getSend_fee()) + " 元");
            tv_basic_transport_fee.setText(StringUtils.CS(data.getBasic_transport_fee()) + " 元");

            remarkTv.setText(data.getRemark());
            String logistics_business_type = StringUtils.CS(data.getLogistics_business_type());
            // Only "3" and "4" set the order type text. Any other value leaves the view unchanged.
            if (!TextUtils.isEmpty(logistics_business_type)) {
                if (logistics_business_type.equals("3")) {
                    xdlxTv.setText("零担下单");
                } else if (logistics_business_type.equals("4")) {
                    xdlxTv.setText("整车下单");
                }
            }
            //增值服务
            String add_services = data.getAdd_services();
            // Cleared before the loop because each pass appends to the current text. Services "X"
            // and "Y" give "X  " and then "X    Y  ", since the trim removes the trailing spaces
            // before the join.
            zzfwTv.setText("");
            if (!TextUtils.isEmpty(add_services)) {
                // The service array is wrapped under "sendservice" so that Gson can parse it into
                // ZZfwJson.
                add_services = "{\"sendservice\":" + add_services + "}";
                ZZfwJson zZfwJson = new Gson().fromJson(add_services, ZZfwJson.class);
                List<ZZfwJson.DataBean> sendservice = zZfwJson.getSendservice();
                if (sendservice != null && sendservice.size() > 0) {
                    for (ZZfwJson.DataBean zzfw : sendservice) {
                        String trim = zzfwTv.getText().toString().trim();
                        if (TextUtils.isEmpty(trim)) {
                            zzfwTv.setText(zzfw.getName() + "  ");
                        } else {
                            zzfwTv.setText(trim + "  " + zzfw.getName() + "  ");
                        }
                    }
                }
            }
            zxTv.setText(data.getUnload_mode_text());
            zffsTv.setText(data.getPay_mode_text());
            jsfsTv.setText(data.getSettlement_mode_text());
            zfztTv.setText(data.getPay_state_text());
            zflxTv.setText(data.getPay_channel_type_text());
            zfjeTv.setText(data.getPay_amount());
            zfsjTv.setText(data.getPay_date());

            tvPayableAmount.setText(StringUtils.CS(data.getPayable_amount()));
            tvPaidAmount.setText(StringUtils.CS(data.getPaid_amount()));
            tvCreditAmount.setText(StringUtils.CS(data.getCredit_amount()));

            tvUnloadingStationPayment.setText(StringUtils.CS(data.getUnloading_station_payment()));

            // The command bar is rebuilt from the new detail on every load, so the available
            // actions follow the current order state.
            initRecyclerView();

            List<Map<String, Object>> goods_details = data.getGoods_details();//货物列表
            // Replaces the goods list and its adapter with this detail's goods.
            loadData(goods_details);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void czSuccess() {
        // Called after a czTab action succeeds. The reload picks up the new state and the new
        // command list.
        presenter.getHyDetail(this, cookie, id, flag);
    }

    @Override
    public void scanResult(ScanResultBean bean) {
        ToastUtils.showToast("支付成功");
        presenter.getHyDetail(this, cookie, id, flag);
    }


    @Override
    public void getShopOrderByGoodsSourceId(ShopOrderDetailBean bean) {
        // Saved for the print methods. The flags set by the clicked command decide whether a
        // receipt or labels follow.
        shopOrderdata = bean.getData();
        if (isClickPj) {
            // pjmr is loaded from preferences only in openPortPj and in result 1010. On the first
            // receipt print in a screen instance it is therefore null, and the printer picker
            // opens first.
            if (TextUtils.isEmpty(pjmr)) {
                startActivityForResult(new Intent(this, PrintDeviceAct.class), SET_BLUE_TOOTH);
            } else {
                // With the port already open, the receipt is printed at once. Otherwise the
                // loading runnable is queued and openPortPj prints after the port opens.
                if (pjOpen) {
                    sendReceiptWithResponse();
                } else {
                    isCloseShow = true;
                    mHandler.postDelayed(runnable, 100);
                    openPortPj();
                }
            }
        }
        if (isClickBq) {
            // Without a saved label printer the picker opens. With one, the user is asked how many
            // labels to print.
            if (TextUtils.isEmpty(bqmr)) {
                startActivityForResult(new Intent(this, PrintDeviceAct.class), SET_BLUE_TOOTH);
            } else {
                showJsDialog();
            }
        }
    }

    @Override
    public void scanReceipt(ScanResultBean bean) {
        String error_des = StringUtils.CS(bean.getData().getError_des());
        // An empty error_des means the scan payment went through, so the detail is reloaded. Any
        // other value is shown to the user as is.
        if (error_des.equals("")) {
            ToastUtils.showToast("支付成功");
            presenter.getHyDetail(this, cookie, id, flag);
        } else {
            ToastUtils.showToast(error_des);
        }
    }

    @Override
    public void creatGoodsSourcePayOrder(PayOrderBean bean) {
        // Second step of scan-to-pay. The new pay order id is sent together with the bar code
        // saved from the scanner result.
        presenter.scanReceipt(this, cookie, bean.getData().getId(), "scan", "0", bar_code);
    }

    @Override
    public void listChildOrders(HylbItemBean bean) {

    }

    @Override
    public void pickupGoods() {
        ToastUtils.showToast("取货成功");
        // Called after the goods-detail pickup dialog submits. The reload shows the new state.
        presenter.getHyDetail(this, cookie, id, flag);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so backing out of the scanner or picker changes
        // nothing.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Key "scan_resulr" is what the scanner result is read under. The code is
                    // stored before the presenter call because the pay-order callback needs it.
                    String scanCode = data.getStringExtra("scan_resulr");
                    bar_code = scanCode;//保存起来，再次请求的时候用

                    // Uses the id and fee stored by the scanPay command when the scanner was
                    // opened.
                    presenter.creatGoodsSourcePayOrder(this, cookie, scanGoodsSourceId, scanPrice, "", "");
                    break;
                case 1000:
                    List<LocalMedia> storeMedia1 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < storeMedia1.size(); i++) {
                        // Only compressed items are used, and each one adds its base64 and a comma
                        // to builder. Two pictures give "b1,b2," in builder and two paths in
                        // picList, which the grid then shows.
                        boolean compressed = storeMedia1.get(i).isCompressed();
                        if (compressed) {
                            String compressPath = storeMedia1.get(i).getCompressPath();
                            builder.append(ImgUtil.imageToBase64(compressPath)).append(",");
                            picList.add(compressPath);
                        }

                    }
                    picAdapter.notifyDataSetChanged();
                    break;
                case 1005:
                    List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < storeMedia.size(); i++) {
                        // Single-image pick. The placeholder is swapped for a preview, and if
                        // several compressed items arrive, the last one wins.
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
                // After a printer is picked, both saved addresses are reloaded. A receipt opens
                // its port; a label asks the count first.
                case 1010:
                    pjmr = SPUtils.getString(this, "pjmr");
                    bqmr = SPUtils.getString(this, "bqmr");
                    // The runnable runs 100 ms later, sees isCloseShow, shows the loading dialog
                    // and reposts itself to close it after 5 s.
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
    }

    /**
     * Builds one GoodsDetailBean per map, reading the map's "id" as goods_detail_id. A fresh
     * adapter is attached each time, and the list is cleared first so that reloads replace rather
     * than append.
     */
    private void loadData(List<Map<String, Object>> goods_details) {
        if (adapter != null) {
            adapter = null;
        }
        allData.clear();
        if (goods_details != null) {
            for (Map<String, Object> map : goods_details) {
                GoodsDetailBean bean = new GoodsDetailBean();
                bean.setGoods_name(StringUtils.CS(map.get("goods_name")));
                bean.setWeight(StringUtils.CS(map.get("weight")));
                bean.setVolume(StringUtils.CS(map.get("volume")));
                bean.setPacking_quantity(StringUtils.CS(map.get("packing_quantity")));
                bean.setGoods_detail_id(StringUtils.CS(map.get("id")));
                bean.setGoods_source_id(StringUtils.CS(map.get("goods_source_id")));
                bean.setPack(StringUtils.CS(map.get("pack")));
                bean.setConsignee_province(StringUtils.CS(map.get("consignee_province")));
                bean.setConsignee_province_id(StringUtils.CS(map.get("consignee_province_id")));
                bean.setConsignee_city(StringUtils.CS(map.get("consignee_city")));
                bean.setConsignee_city_id(StringUtils.CS(map.get("consignee_city_id")));
                bean.setConsignee_district(StringUtils.CS(map.get("consignee_district")));
                bean.setConsignee_district_id(StringUtils.CS(map.get("consignee_district_id")));
                bean.setConsignee_address(StringUtils.CS(map.get("consignee_address")));
                bean.setConsignee_man(StringUtils.CS(map.get("consignee_man")));
                bean.setConsignee_name(StringUtils.CS(map.get("consignee_name")));
                bean.setConsignee_tel(StringUtils.CS(map.get("consignee_tel")));
                allData.add(bean);
            }
        }


        adapter = new GoodsDetailAdapter(R.layout.activity_place_order_goods_item, allData);
        recyclerView.setAdapter(adapter);
        initAdapter();
        // The no-data view is hidden even when the goods list is null or empty.
        llNoData.setVisibility(View.GONE);


    }

    private List<GoodsDetailBean> allData = new ArrayList<>();
    /**
     * Shows the commands from the detail as a horizontal button row. The row is hidden when the
     * list is null or empty.
     */
    private void initRecyclerView() {

        List<HylbItemDetailBean.DataBean.CommandListBean> command_list = data.getCommand_list();
        if (command_list != null) {
            if (command_list.size() > 0) {
                recyclerView1.setVisibility(View.VISIBLE);

                LinearLayoutManager ms = new LinearLayoutManager(this);
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView1.setLayoutManager(ms);
                OrderDetailCommandAdapter commandAdapter = new OrderDetailCommandAdapter(R.layout.order_command_item, command_list);
                recyclerView1.setAdapter(commandAdapter);
                // Dispatches on the command string. State changes go to presenter.czTab with a
                // short action code ("td", "jd", "qh", "sd", "pickupLocation", "destination"). The
                // other commands open screens, dialogs, the scanner, navigation or printing.
                commandAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    HylbItemDetailBean.DataBean.CommandListBean commandListBean = command_list.get(position1);
                    String command = commandListBean.getCommand();
                    if (command.equals("returnOrder")) {
                        presenter.czTab(this, cookie, data.getId(), "td", "", "", "", "", "", "");
                    } else if (command.equals("signOrder")) {
                        //提交电子签收
                        Intent intent = new Intent(this, DriverSignActivity.class);
                        intent.putExtra("info", data);
                        intent.putExtra("flag", "detail");
                        startActivity(intent);
                    } else if (command.equals("receiptOrder")) {
                        Intent intent = new Intent(this, ScHdAcivity.class);
                        intent.putExtra("id", data.getId());
                        startActivity(intent);
                    } else if (command.equals("evaluateView")) {//评价
                        Intent intent = new Intent(this, PjDetailActivity.class);
                        intent.putExtra("id", data.getId());
                        startActivity(intent);
                    } else if (command.equals("tracking")) {
                        String bookingOrderId = data.getId();

                        Intent intent = new Intent(this, RealtimePositioning1Activity.class);
                        intent.putExtra("id", bookingOrderId);
                        intent.putExtra("type", "order");
                        intent.putExtra("code", data.getCode());
                        startActivity(intent);

                    } else if (command.equals("receiptOrderView")) {//回单查看
                        Intent intent = new Intent(this, QshdActivity.class);
                        intent.putExtra("id", data.getId());
                        startActivity(intent);
                    } else if (command.equals("signOrderView")) {//电子签收查看
                        Intent intent = new Intent(this, SignActivity.class);
                        intent.putExtra("id", data.getId());
                        startActivity(intent);
                    } else if (command.equals("scanPay")) {//扫码支付
                        // The order id and fee are stored here because the scanner returns
                        // asynchronously, to request code 100. An empty fee stops the flow before
                        // the scanner opens.
                        scanGoodsSourceId = data.getId();
                        scanPrice = StringUtils.CS(data.getTransport_fee());
                        if (scanPrice.equals("")) {
                            ToastUtils.showToast("金额不存在");
                        } else {
                            String[] perms = {Manifest.permission.CAMERA};

                            // The scanner opens only if camera permission is already held.
                            // Otherwise a permission request with code 120 is made instead.
                            if (EasyPermissions.hasPermissions(this, perms)) {
                                // 有权限，开始扫码
                                startActivityForResult(new Intent(this, ScannerActivity.class), 100);
                            } else {
                                // 没有权限，申请权限
                                EasyPermissions.requestPermissions(this, "同城宝没有访问您的相机权限,请点击确定开启", 120, perms);
                            }
                        }

                    } else if (command.equals("receiveOrder")) {//接单
                        presenter.czTab(this, cookie, data.getId(), "jd", "", "", "", "", "", "");
                    } else if (command.equals("pickupOrder")) {//取货
                        //电子确认
                        String pay_state = data.getPay_state();
                        // Pickup is allowed only when pay_state is "1".
                        if (!pay_state.equals("1")) {//未支付
                            ToastUtils.showToast("订单还未支付");
                            return;
                        }

                        String transport_type = data.getTransport_type();//运输方式
                        String logistics_business_type = StringUtils.CS(data.getLogistics_business_type());

                        // Type "4" uses the total-goods confirmation dialog. Type "3" with
                        // transport_type "1" uses the per-item goods dialog. Everything else goes
                        // straight to "qh", sending whatever image the last pickup dialog left, or
                        // null.
                        if (logistics_business_type.equals("4")) {//整车
                            //电子确认
                            showElectronicsDialog();
                        } else if (logistics_business_type.equals("3")) {//零担下单
                            if (transport_type.equals("1")) {
                                showGoodsDetailDialog(data);
                            } else {
                                presenter.czTab(this, cookie, data.getId(), "qh", "", "", "", "", "", base64IdCardFrontImg);
                            }
                        } else {
                            presenter.czTab(this, cookie, data.getId(), "qh", "", "", "", "", "", base64IdCardFrontImg);
                        }
                    } else if (command.equals("sendOrder")) {//发车
                        presenter.czTab(this, cookie, data.getId(), "sd", "", "", "", "", "", "");
                    } else if (command.equals("pickupLocation")) {//提货地址
                        presenter.czTab(this, cookie, data.getId(), "pickupLocation", "", "", "", "", "", "");
                    } else if (command.equals("destination")) {//到达目的地
                        presenter.czTab(this, cookie, data.getId(), "destination", "", "", "", "", "", "");
                    } else if (command.equals("navigation")) {//收货地址导航
                        publicDialog.showDialog(this, "是否进入高德地图？", "确认", true, "300");
                        // setMap prefers the stored consignee location and falls back to
                        // geocoding.
                        publicDialog.setOnConfirmListener(() -> setMap(data));
                    } else if (command.equals("navigation1")) {//发货地址导航
                        publicDialog.showDialog(this, "是否进入高德地图？", "确认", true, "300");
                        publicDialog.setOnConfirmListener(() -> setConsignerMap(data));
                    } else if (command.equals("printShopOrder")) {//商城订单打印
                        // The flags record which print was asked for, because both print commands
                        // share the same shop-order request and callback.
                        isClickPj = true;
                        isClickBq = false;
                        String id = data.getId();
                        presenter.getShopOrderByGoodsSourceId(this, cookie, id);
                    } else if (command.equals("printLabel")) {//标签打印
                        isClickPj = false;
                        isClickBq = true;
                        String id = data.getId();
                        presenter.getShopOrderByGoodsSourceId(this, cookie, id);
                    }
                });
            } else {
                recyclerView1.setVisibility(View.GONE);
            }
        } else {
            recyclerView1.setVisibility(View.GONE);
        }

    }

    /**
     * Rebinds the dialog's goods list. It is also called after an item edit so that changed values
     * show. If the layout's current height is above 300 px, it is replaced by LinearLayout params
     * of the same width and 300 px high, so 450 becomes 300.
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


    private GoodsDetailAdapter goodsDetailAdapter;
    private List<GoodsDetailBean> goodsDetailData = new ArrayList<>();
    SmartRefreshLayout goodsDetailSmartRefresh;
    RecyclerView goodsDetailRecyclerView;

    /**
     * Less-than-truckload pickup dialog. It lists the order's goods and lets each item be edited,
     * and on confirm sends the edited list as JSON together with a remark and pictures.
     */
    private void showGoodsDetailDialog(HylbItemDetailBean.DataBean bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.qh_sure_goods_details_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.setCancelable(true);
        goodsDetailSmartRefresh = view.findViewById(R.id.smart_refresh);
        goodsDetailRecyclerView = view.findViewById(R.id.recyclerView);
        goodsDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initRecyclerGoodsDetail();
        String goodsDetails = StringUtils.CS(bean.getGoods_details());
        // Cleared so that items from an earlier dialog do not carry over.
        goodsDetailData.clear();
        if (!goodsDetails.equals("")) {
            final Gson gson = new Gson();
            //原本的数据
            List<Map<String, Object>> goodsAry = bean.getGoods_details();
            for (Map<String, Object> map : goodsAry) {
                GoodsDetailBean b = new GoodsDetailBean();
                // Unlike loadData(list), this maps "id" to id and "goods_detail_id" to
                // goods_detail_id.
                b.setId(StringUtils.CS(map.get("id")));
                b.setGoods_source_id(StringUtils.CS(map.get("goods_source_id")));
                b.setGoods_detail_id(StringUtils.CS(map.get("goods_detail_id")));
                b.setPacking_quantity(StringUtils.CS(map.get("packing_quantity")));
                b.setVolume(StringUtils.CS(map.get("volume")));
                b.setWeight(StringUtils.CS(map.get("weight")));
                b.setGoods_name(StringUtils.CS(map.get("goods_name")));

                // 收货方信息
                b.setConsignee_province(StringUtils.CS(map.get("consignee_province")));
                b.setConsignee_province_id(StringUtils.CS(map.get("consignee_province_id")));
                b.setConsignee_city(StringUtils.CS(map.get("consignee_city")));
                b.setConsignee_city_id(StringUtils.CS(map.get("consignee_city_id")));
                b.setConsignee_district(StringUtils.CS(map.get("consignee_district")));
                b.setConsignee_district_id(StringUtils.CS(map.get("consignee_district_id")));
                b.setConsignee_address(StringUtils.CS(map.get("consignee_address")));
                b.setConsignee_man(StringUtils.CS(map.get("consignee_man")));
                b.setConsignee_name(StringUtils.CS(map.get("consignee_name")));
                b.setConsignee_tel(StringUtils.CS(map.get("consignee_tel")));

                goodsDetailData.add(b);
            }
            loadData();


        }

        // A local EditText that shadows the bound remarkTv field inside this method.
        EditText remarkTv = view.findViewById(R.id.et_remark);
        // Moves the shared picture fields to this dialog's views. initPic also clears any pictures
        // left from a previous dialog.
        ll_imgs = view.findViewById(R.id.ll_imgs);
        iv_imgs = view.findViewById(R.id.iv_imgs);
        uploadPic = view.findViewById(R.id.upload_pic);
        initPic();

        remarkTv.setText(bean.getRemark());
        TextView cancelTv = view.findViewById(R.id.cancel);
        ColorTextView confirm = view.findViewById(R.id.confirm);

        RxView.clicks(ll_imgs)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> ShowSelectImgDialog.showPopupwindow(ll_imgs, 1005, this, 0, 1));
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            // A single picked image takes priority. Otherwise the comma-joined grid images are
            // sent, which may be empty.
            String imgs = base64IdCardFrontImg;
            if (StringUtils.isEmpty(imgs)) {
                imgs = builder.toString();
            }
            // The dialog is already dismissed, so with no goods the user only sees the toast.
            if (goodsDetailData.size() == 0) {
                ToastUtils.showToast("请选择货物");
            } else {
                Gson gson = new Gson();
                // The beans, including any edits made in the update dialog, are serialized as the
                // goods array for pickupGoods.
                String goodsDetailAry = gson.toJson(goodsDetailData);
                presenter.pickupGoods(this, cookie, bean.getId(), "", "", "", "", remarkTv.getText().toString().trim(), imgs, goodsDetailAry);
                mDialog.dismiss();
            }

        });
        cancelTv.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    private void initRecyclerGoodsDetail() {

        // As on the main list, refresh and load-more only end the animation.
        goodsDetailSmartRefresh.setOnRefreshListener(refreshLayout -> {
            goodsDetailSmartRefresh.finishRefresh();
            goodsDetailSmartRefresh.setNoMoreData(false);
        });
        goodsDetailSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            goodsDetailSmartRefresh.finishLoadMore();

        });
    }


    private void initGoodsDetailAdapter() {

        goodsDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Each bound item's edit row opens an editor for the bean at the position captured when it
        // was bound.
        goodsDetailAdapter.setItemSelectedCallBack((holder, position) -> {
            LinearLayout llUpdate = holder.getView(R.id.ll_update);

            llUpdate.setOnClickListener(v -> {
                GoodsDetailBean bean = goodsDetailData.get(position);
                showGoodsDetailUpdateDialog(bean);
            });

        });
    }

    /**
     * Edits a goods bean in place. Because the bean is the same object held in goodsDetailData,
     * confirming the pickup dialog sends the changed values.
     */
    private void showGoodsDetailUpdateDialog(GoodsDetailBean bean) {
        final View view = LayoutInflater.from(this).inflate(R.layout.qh_sure_goods_detail_update_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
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

        confirm.setOnClickListener(v -> {
            // All four fields must be non-blank, but here there is no numeric or positive-value
            // check.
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
                // Refreshes the dialog list so that it shows the edited values.
                loadData();
                mDialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();

    }

    /**
     * Full-truckload pickup confirmation. It is prefilled from the order totals, and on confirm it
     * sends the typed name, count, volume, weight, remark and images through czTab "qh".
     */
    private void showElectronicsDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.qh_sure_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.setCancelable(true);
        // Read once when the dialog is built. It decides whether the confirm step validates the
        // fields.
        String transport_type = data.getTransport_type();//运输方式

        EditText tjTv = view.findViewById(R.id.tv_tj);
        EditText zlTv = view.findViewById(R.id.tv_zl);
        EditText jsTv = view.findViewById(R.id.tv_js);
        EditText hwNameTv = view.findViewById(R.id.tv_hw_name);

        EditText remarkTv = view.findViewById(R.id.et_remark);
        ll_imgs = view.findViewById(R.id.ll_imgs);
        iv_imgs = view.findViewById(R.id.iv_imgs);
        uploadPic = view.findViewById(R.id.upload_pic);
        initPic();

        tjTv.setText(data.getTotal_volume());
        zlTv.setText(data.getTotal_weight());
        jsTv.setText(data.getTotal_packing_quantity());
        hwNameTv.setText(data.getTotal_goods_name());
        remarkTv.setText(data.getRemark());


        TextView cancelTv = view.findViewById(R.id.cancel);
        ColorTextView confirm = view.findViewById(R.id.confirm);

        RxView.clicks(ll_imgs)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(observable -> ShowSelectImgDialog.showPopupwindow(ll_imgs, 1005, this, 0, 1));

        confirm.setOnClickListener(v -> {
            // Fields are validated only when transport_type is "1". Otherwise blank fields are
            // sent as they are.
            if (transport_type.equals("1")) {
                if (TextUtils.isEmpty(hwNameTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物名称");
                    return;
                } else if (TextUtils.isEmpty(jsTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物件数");
                    return;
                } else {
                    BigDecimal qty = new BigDecimal(jsTv.getText().toString().trim());
                    // The count must be above zero, so "0" and "-2" are rejected while "3.5"
                    // passes.
                    if (qty.compareTo(BigDecimal.ZERO) <= 0) {
                        ToastUtils.showToast("货物件数不能小于等于0");
                        return;
                    }
                }

                if (TextUtils.isEmpty(zlTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物重量");
                    return;
                } else if (TextUtils.isEmpty(tjTv.getText().toString().trim())) {
                    ToastUtils.showToast("请填写货物体积");
                    return;
                }
            }

            mDialog.dismiss();
            // Same image choice as the goods dialog: the single image first, then the grid list.
            String imgs = base64IdCardFrontImg;
            if (StringUtils.isEmpty(imgs)) {
                imgs = builder.toString();
            }
            presenter.czTab(this, cookie, data.getId(), "qh", hwNameTv.getText().toString().trim(),
                    jsTv.getText().toString().trim(), tjTv.getText().toString().trim(),
                    zlTv.getText().toString().trim(), remarkTv.getText().toString().trim(), imgs);

        });
        cancelTv.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();

    }

    /**
     * Resets all picture state for a newly built dialog and attaches a fresh grid adapter over
     * picList.
     */
    private void initPic() {
        picList.clear();
        builder.setLength(0);//清空
        base64IdCardFrontImg = null;
        picAdapter = new GridViewAdapter(this, picList, true);
        uploadPic.setAdapter(picAdapter);
        uploadPic.setOnItemClickListener((parent, view, position, id) -> {
            // A tap at the index equal to the list size, with fewer than 3 pictures, opens the
            // picker for request 1000 with the current count and a limit of 3. With 2 pictures, a
            // tap at position 2 opens the picker. Other taps open the viewer.
            if (position == picList.size() && picList.size() < 3) {
                ShowSelectImgDialog.showPopupwindow(uploadPic, 1000, this, picList.size(), 3);
            } else {
                viewPluImg(position, picList);
            }
        });

        picAdapter.setDeleteClickListener(position -> {
            // The base64 entry at the same index is removed from builder along with the path, so
            // the two stay aligned.
            ImgUtil.removeBase64(builder, position);
            picList.remove(position);
            picAdapter.notifyDataSetChanged();
        });
    }

    //查看大图
    private void viewPluImg(int position, ArrayList<String> list) {
        // Opens the full-size viewer on the whole path list, starting at the tapped index.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields on this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending loading runnable so that it cannot fire after the activity is gone.
        // Then it closes both printer ports.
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
     * Request code for the printer picker. It matches case 1010 in onActivityResult.
     */
    int SET_BLUE_TOOTH = 1010;
    /**
     * Separate ports for the receipt printer and the label printer, so each keeps its own
     * connection.
     */
    private BluetoothPort mPortPJ;
    private BluetoothPort mPortBQ;

    /**
     * Runs on a pool thread because opening a Bluetooth port blocks. Any previous receipt port is
     * closed before a new one is made for the address.
     */
    private boolean openPortPj(String address) {
        if (mPortPJ != null) {
            mPortPJ.closePort();
        }
        mPortPJ = new BluetoothPort(address);
        boolean b = mPortPJ.openPort();
        return b;
    }


    /**
     * Label-printer counterpart of the receipt opener above.
     */
    private boolean openPortBq(String address) {
        if (mPortBQ != null) {
            mPortBQ.closePort();
        }
        mPortBQ = new BluetoothPort(address);
        boolean b = mPortBQ.openPort();
        return b;
    }

    private ThreadPool threadPoolPj, threadPoolBq;
    /**
     * Written from the pool thread and read on the UI thread. They record whether the last open
     * attempt succeeded.
     */
    private boolean pjOpen, bqOpen;
    /**
     * Saved printer addresses, read from the preference keys "pjmr" and "bqmr".
     */
    private String pjmr, bqmr;
    private String pjzl, bqzl;//票据纸
    /**
     * Set by the print commands and cleared after a successful print in the open-port tasks.
     */
    private boolean isClickPj = false;//判断是否点击了打印票据
    private boolean isClickBq = false;//判断是否点击了打印标签
    private ShopOrderDetailBean.DataBean shopOrderdata;
    /**
     * Tells the loading runnable whether its next run should show the dialog or close it.
     */
    private boolean isCloseShow;//是否显示对话框

    /**
     * Loads the saved receipt-printer address. With none, it just closes the loading dialog.
     * Otherwise a pool task opens the port and hands the result to the UI thread.
     */
    private void openPortPj() {
        threadPoolPj = ThreadPool.getInstantiation();
        pjmr = SPUtils.getString(this, "pjmr");
        if (TextUtils.isEmpty(pjmr)) {
            pjOpen = false;
            closeLoading();
        } else {
            if (!pjOpen) {
                threadPoolPj.addTask(new Runnable() {
                    @Override
                    public void run() {
                        pjOpen = openPortPj(pjmr);
                        try {
                            runOnUiThread(() -> {
                                // On failure, the loading dialog is closed and the pending
                                // runnable is removed. On success, the receipt prints only if a
                                // receipt was requested, and the request flag is then cleared.
                                if (!pjOpen) {
                                    closeLoading();
                                    if (mHandler != null) {
                                        mHandler.removeCallbacks(runnable);//取消隐藏显示对话框
                                    }
                                } else {
                                    if (isClickPj) {
                                        sendReceiptWithResponse();
                                        //恢复默认状态
                                        isClickPj = false;
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                // When the flag already says open, it is reset to false and no task runs, so the
                // next call reopens the port.
                pjOpen = false;
            }
        }
    }

    /**
     * Same flow for the label printer. After a successful open, it prints the labels counted in
     * dyjs.
     */
    private void openPortBq() {
        threadPoolBq = ThreadPool.getInstantiation();
        bqmr = SPUtils.getString(this, "bqmr");
        if (TextUtils.isEmpty(bqmr)) {
            bqOpen = false;
            closeLoading();
        } else {
            if (!bqOpen) {

                threadPoolBq.addTask(new Runnable() {
                    @Override
                    public void run() {
                        bqOpen = openPortBq(bqmr);
                        try {
                            runOnUiThread(() -> {
                                if (!bqOpen) {
                                    closeLoading();
                                    if (mHandler != null) {
                                        mHandler.removeCallbacks(runnable);//取消隐藏显示对话框
                                    }
                                } else {
                                    if (isClickBq) {
                                        // dyjs is set by the count dialog before dysj reaches this
                                        // path. A value of "3" prints labels 1, 2 and 3.
                                        for (int i = 0; i < Integer.parseInt(dyjs); i++) {
                                            sendLabel(i + 1);
                                        }
                                        isClickBq = false;
                                    }
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            } else {
                bqOpen = false;
            }
        }
    }

    /**
     * Created during field initialization on the UI thread, so posted runnables run there.
     */
    private Handler mHandler = new Handler();
    /**
     * Two-step loading timer. The first run, with isCloseShow true, shows the loading dialog and
     * reposts itself; the next run closes it. Posted with 100 ms, it shows at 0.1 s and closes at
     * 5.1 s, unless printing or a failure closes it sooner.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isCloseShow) {
                isCloseShow = false;
                showLoadingDialog("正在加载", true, true);
                mHandler.postDelayed(this, 5000);
            } else {
                closeLoading();
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnable);//取消隐藏显示对话框
                }
            }
        }
    };

    /**
     * Builds an ESC command sequence for the shop order and writes it to the receipt port, which
     * must already be open. pjzl "58" puts fields on separate lines with a shorter divider. "80"
     * adds a left margin of 30 and pairs fields on one line. Other values leave out the
     * width-specific lines.
     */
    void sendReceiptWithResponse() {

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);

        if(pjzl.equals("58")){//58mm

        }else if(pjzl.equals("80")){//80mm
            esc.addSetLeftMargin((short) 30);
        }
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON);
        esc.addText("托运单\n");
        esc.addPrintAndLineFeed();

        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("到站："+shopOrderdata.getReceiving_station_name() + "\n");
        esc.addText("提货地址：\n");
        esc.addText("提货电话：\n");

        if(pjzl.equals("58")){//58mm
            esc.addText("运单号：" + shopOrderdata.getBill_no() + "\n");
            esc.addText("时间：" + shopOrderdata.getBill_date() + "\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("运单号：" + shopOrderdata.getBill_no() + "     "+shopOrderdata.getBill_date() + "\n");
        }

        if(pjzl.equals("58")){//58mm
            esc.addText("-----------------------------\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("--------------------------------------------\n");
        }

        esc.addText("收货单位：" + shopOrderdata.getConsignee_name() + "\n");
        if(pjzl.equals("58")){//58mm
            esc.addText("联系人：" + shopOrderdata.getConsignee_man() + "\n");
            esc.addText("电话：" + shopOrderdata.getConsignee_tel() + "\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("联系人/电话：" + shopOrderdata.getConsignee_man() + "   "+shopOrderdata.getConsignee_tel() + "\n");
        }
        esc.addText("收货地址：" + shopOrderdata.getConsignee_address() + "\n");

        if(pjzl.equals("58")){//58mm
            esc.addText("-----------------------------\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("--------------------------------------------\n");
        }
        esc.addText("发货单位：" + shopOrderdata.getConsigner_name() + "\n");
        if(pjzl.equals("58")){//58mm
            esc.addText("联系人：" + shopOrderdata.getConsigner_man() + "\n");
            esc.addText("电话：" + shopOrderdata.getConsigner_tel() + "\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("联系人/电话：" + shopOrderdata.getConsigner_man() + "   "+shopOrderdata.getConsigner_tel() + "\n");
        }

        esc.addText("发货地址：" + shopOrderdata.getConsigner_address() + "\n");

        if(pjzl.equals("58")){//58mm
            esc.addText("-----------------------------\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("--------------------------------------------\n");
        }

        esc.addText("货物：" + shopOrderdata.getGoods_name() + "   "+shopOrderdata.getTotal_packing_quantity() + "件   "+shopOrderdata.getTotal_weight() + "KG   "+shopOrderdata.getTotal_volume() + "方   " + "\n");
        esc.addText("运费：" + shopOrderdata.getFreight_amount() + "   结算方式："+shopOrderdata.getSettlement_mode_text() + "\n");


        if(pjzl.equals("58")){//58mm
            esc.addText("-----------------------------\n");
        }else if(pjzl.equals("80")){//80mm
            esc.addText("--------------------------------------------\n");
        }

        // The QR content is a fixed address with the shop order id appended as the id query
        // parameter. It is rendered at 600×600 and added as a raster image 200 wide.
        String qrcodeURL = "https://track.example/ppq?id=" + shopOrderdata.getId();
        Bitmap b = QRCodeManager.getInstance().createQRCode(qrcodeURL, 600, 600);
        esc.addRastBitImage(b, 200, 0);
        esc.addSetLeftMargin((short)40);
        esc.addText("扫描查单");
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);

        //打印后面的空格
        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 2);

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

        esc.addPrintAndFeedLines((byte) 4);

        // 进纸全部切割
        esc.addCutPaper();
        byte[] bytes = new byte[]{0x1d, 'r', (byte) 1};
        esc.addUserCommand(bytes);

        // The accumulated command bytes are sent in one write to the open receipt port.
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        mPortPJ.writeDataImmediately(datas);

        // Closes the loading dialog straight after sending, before the 5 s timer would.
        closeLoading();


    }

    /**
     * Label count as typed in the count dialog. dysj and the label open task read it.
     */
    private String dyjs;
    private EditText dyJs;
    private CustomDialog dialog;

    private CustomDialog.Builder builder1;

    /**
     * Shared click handler for the count dialog. Confirm dismisses the dialog, stores the typed
     * count, rejects an empty value, and otherwise starts printing through dysj.
     */
    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dialog.dismiss();
                break;
            case R.id.dialog_confirm:
                dialog.dismiss();
                dyjs = dyJs.getText().toString();
                if(TextUtils.isEmpty(dyjs)){
                    ToastUtils.showToast("件数不能为空哦！");
                }else{
                    dysj(dyjs);
                }
                break;
        }
    };

    private CustomDialog dialog1;

    /**
     * Count dialog for labels, prefilled with the goods name and total packing quantity. It cannot
     * be closed by touching outside or by back, so only its two buttons close it.
     */
    private void showJsDialog() {
        dialog = dialog1 = new CustomDialog.Builder(this).style(R.style.Dialog)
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
        dyJs.setText("" + shopOrderdata.getTotal_packing_quantity());
        //设置光标在最后方
        EditTextUtil.setLastWz(dyJs, "" + shopOrderdata.getTotal_packing_quantity());


    }

    /**
     * Prints at once when the label port is already open. A count of "2" gives labels 1 and 2.
     * Otherwise it shows the loading timer and opens the port, and the open task prints the
     * labels.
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
     * Sends one label with sequence number i, counted from 1. "60*40" paper puts five text rows at
     * y = 20 to 180 and a CODE128 bar code of the bill number at 220. "80*60" spaces rows 50 apart
     * and adds the address, weight and volume. Any other size sends only the print, sound and
     * drawer commands.
     */
    private void sendLabel(int i) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON); //开启撕纸模式
        if (bqzl.equals("60*40")) {
            tsc.addSize(60, 40); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(10, 0); // 设置原点坐标
            tsc.addCls(); // 清除打印缓冲区


            tsc.addText(10, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "序号：" + i);
            tsc.addText(10, 60, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "终点站：" + shopOrderdata.getReceiving_station_name());

            tsc.addText(10, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货单位：" + shopOrderdata.getConsignee_name());

            tsc.addText(10, 140, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货人：" + shopOrderdata.getConsignee_man());

            tsc.addText(10, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "货物名称：" + shopOrderdata.getGoods_name() + "  件数：" + shopOrderdata.getTotal_packing_quantity());

            tsc.add1DBarcode(10, 220, LabelCommand.BARCODETYPE.CODE128, 60,
                    LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                    shopOrderdata.getBill_no());

        }else if(bqzl.equals("80*60")) {
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
            tsc.addGap(1); // 设置标签间隙，按照实际尺寸设置
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            tsc.addReference(10, 0); // 设置原点坐标
            tsc.addCls(); // 清除打印缓冲区



            tsc.addText(10, 50, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "序号："+i);
            tsc.addText(10, 100, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "终点站：" + shopOrderdata.getReceiving_station_name());

            tsc.addText(10, 150, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货单位：" + shopOrderdata.getConsignee_name());

            tsc.addText(10, 200, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货人：" + shopOrderdata.getConsignee_man());

            tsc.addText(10, 250, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货地址：" + shopOrderdata.getConsignee_address());

            tsc.addText(10, 300, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "货物名称：" + shopOrderdata.getGoods_name() +"  件数："+ shopOrderdata.getTotal_packing_quantity() + "  重量："+shopOrderdata.getTotal_weight() +"  体积："+shopOrderdata.getTotal_volume());

            tsc.add1DBarcode(10, 350, LabelCommand.BARCODETYPE.CODE128, 60,
                    LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                    shopOrderdata.getBill_no());

        }



        // One print of one copy, then the buzzer. These commands are added whichever paper branch
        // ran.
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        // Each label goes to the printer as its own write, and the loading dialog is closed after
        // every label.
        mPortBQ.writeDataImmediately(datas);

        closeLoading();

    }

    //进入高德地图导航
    private void setConsignerMap(HylbItemDetailBean.DataBean dataBean) {
        double Latitude;
        double Longitude;
        String consigner_location = StringUtils.CS(dataBean.getConsigner_location());
        String consigner_address = dataBean.getConsigner_address();
        if (!consigner_location.equals("")) {
            String[] ary = consigner_location.split(",");
            if (ary.length == 2) {
                Latitude = Double.valueOf(ary[1]);
                Longitude = Double.valueOf(ary[0]);
            } else {
                Address address_temp = GdUtil.getGeoPointBystr(this, consigner_address);
                if (address_temp == null) {
                    ToastUtils.showToast("未能获取坐标位置信息");
                    return;
                } else {
                    Latitude = address_temp.getLatitude();
                    Longitude = address_temp.getLongitude();
                }
            }
        } else {
            Address address_temp = GdUtil.getGeoPointBystr(this, consigner_address);
            if (address_temp == null) {
                ToastUtils.showToast("未能获取坐标位置信息");
                return;
            } else {
                Latitude = address_temp.getLatitude();
                Longitude = address_temp.getLongitude();
            }
        }
        Log.e("OkHttpRequest", consigner_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
        // Starts the route only when the app with this package is installed.
        boolean isUnstalled = GdUtil.isInstalled(this, "com.autonavi.minimap");
        if (isUnstalled) {
            GdUtil.toGaoDeRoute(this, "高德地图", "" + Latitude, "" + Longitude, consigner_address);
        } else {
            ToastUtils.showToast("请先安装高德地图");
        }

    }

    /**
     * Same as setConsignerMap, but uses the consignee location and address.
     */
    private void setMap(HylbItemDetailBean.DataBean dataBean) {
        double Latitude;
        double Longitude;
        String consignee_location = StringUtils.CS(dataBean.getConsignee_location());
        String consignee_address = dataBean.getConsignee_address();
        if (!consignee_location.equals("")) {
            String[] ary = consignee_location.split(",");
            if (ary.length == 2) {
                Latitude = Double.valueOf(ary[1]);
                Longitude = Double.valueOf(ary[0]);
            } else {
                Address address_temp = GdUtil.getGeoPointBystr(this, consignee_address);
                if (address_temp == null) {
                    ToastUtils.showToast("未能获取坐标位置信息");
                    return;
                } else {
                    Latitude = address_temp.getLatitude();
                    Longitude = address_temp.getLongitude();
                }
            }
        } else {
            Address address_temp = GdUtil.getGeoPointBystr(this, consignee_address);
            if (address_temp == null) {
                ToastUtils.showToast("未能获取坐标位置信息");
                return;
            } else {
                Latitude = address_temp.getLatitude();
                Longitude = address_temp.getLongitude();
            }
        }
        Log.e("OkHttpRequest", consignee_address + " Latitude = " + Latitude + " Longitude = " + Longitude);
        boolean isUnstalled = GdUtil.isInstalled(this, "com.autonavi.minimap");
        if (isUnstalled) {
            GdUtil.toGaoDeRoute(this, "高德地图", "" + Latitude, "" + Longitude, consignee_address);
        } else {
            ToastUtils.showToast("请先安装高德地图");
        }

    }

}

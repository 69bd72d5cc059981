/*
 * Shows the details of one freight listing or order, chosen by the "flag" extra, and fills every
 * label from the server's response. initView reads the saved cookie, creates the presenter and
 * hands it this activity, then asks for either order info or listing detail using the "id" extra.
 * The presenter's results arrive in onGetDEtail or onGetJjDetail. Each fills the text views,
 * builds the vehicle type and length text from a JSON array string or a plain string, and passes
 * the goods_details maps to loadData, which rebuilds the list's adapter.
 */
package com.valmelio.module.hylb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.home.place.GoodsDetailAdapter;
import com.valmelio.module.home.place.GoodsDetailBean;
import com.valmelio.module.order.CcJson;
import com.valmelio.module.order.CxJson;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HylbItemDetailActivity extends BaseMvpActivity<HylbItemDetailPresent> implements HylbItemDetailView {

    /**
     * ButterKnife fills these fields by view id when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_order)
    TextView orderTv;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_fhr)
    TextView fhrTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_shr)
    TextView shrTv;
    @BindView(R.id.tv_dd_time)
    TextView ddTimeTv;
    @BindView(R.id.tv_tj)
    TextView tjTv;
    @BindView(R.id.tv_js)
    TextView jsTv;
    @BindView(R.id.tv_time1)
    TextView time1Tv;
    @BindView(R.id.tv_time2)
    TextView time2Tv;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv_cc)
    TextView ccTv;
    @BindView(R.id.tv_remark)
    TextView remarkTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.tv_xdlx)
    TextView xdlxTv;
    @BindView(R.id.tv_ysfy)
    TextView ysfyTv;
    @BindView(R.id.tv_fkfs)
    TextView fkfsTv;
    @BindView(R.id.tv_hwinfo)
    TextView hwinfoTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.tv_tjr)
    TextView tjrTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;

    /**
     * Created in initView; its mView points back at this activity so both callbacks below can
     * update the screen.
     */
    private HylbItemDetailPresent present;
    /**
     * Session cookie read from shared preferences under the key "cookie" and sent with the detail
     * request.
     */
    private String cookie;
    /**
     * Replaced by a new instance on every loadData call, so listeners set in initAdapter belong to
     * the current adapter only.
     */
    private GoodsDetailAdapter adapter;
    /**
     * Backing list passed to the adapter itself, so clearing and refilling it in loadData changes
     * what the adapter shows.
     */
    private List<GoodsDetailBean> allData = new ArrayList<>();
    //"2" 时查询订单详情，否则查询货源详情
    private String flag;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hylb_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Read before either request below, because both take the cookie as an argument.
        cookie = SPUtils.getString(this, "cookie");

        present = new HylbItemDetailPresent();
        // The view must be set before the request is made, or the presenter would have no screen
        // to return results to.
        present.mView = this;

        titleTv.setText("详情");

        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Only the exact string "2" selects the order-info request; any other value falls through
        // to the listing-detail request.
        flag = intent.getStringExtra("flag");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initRecycler();

        if (flag.equals("2")) {
            present.getSelectOrderInfo(this, cookie, id);
        } else {
            present.getHyDetail(this, cookie, id);
        }

        initClick();
    }

    //上下拉刷新
    private void initRecycler() {
        //设置下拉刷新监听器
        smartRefresh.setOnRefreshListener((refreshLayout) -> {
            // Pull-to-refresh ends the indicator at once without reloading; setNoMoreData(false)
            // re-enables load-more afterwards.
            smartRefresh.finishRefresh();
            smartRefresh.setNoMoreData(false);
        });
        //设置上拉加载监听器
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more likewise just stops its indicator, because all goods rows arrive in the
            // single detail response.
            smartRefresh.finishLoadMore();
        });
    }

    /**
     * Needs a non-null adapter, so it is only called from loadData after the new adapter is built;
     * the item-selected callback hides each row's ll_update area, leaving the rows read-only here.
     */
    private void initAdapter() {
        //点击
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });

        //调用子选项
        adapter.setItemSelectedCallBack((holder, position) -> {
            //设置item子控件
            LinearLayout llZhifang = holder.getView(R.id.ll_update);
            //控制显示隐藏
            llZhifang.setVisibility(View.GONE);
        });
    }

    /**
     * throttleFirst(500 ms) passes only the first click in each half-second window, so a quick
     * double tap calls finish once.
     */
    private void initClick() {

        //返回
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });

    }

    @Override
    public void onGetDEtail(HylbItemDetailBean bean) {
        // This callback shows the two contact labels and hides tv1 and tv2, the opposite of
        // onGetJjDetail, so each response type shows its own set.
        fhrTv.setVisibility(View.VISIBLE);
        shrTv.setVisibility(View.VISIBLE);
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        HylbItemDetailBean.DataBean data = bean.getData();

        //1订单号
        String billNo = data.getBill_no();
        // The bill number gets a fixed "Order number:" prefix.
        orderTv.setText("订单号：" + billNo);
        //2发货地址
        String consignerProvince = data.getConsigner_province();
        String consignerCity = data.getConsigner_city();
        String consignerDistrict = data.getConsigner_district();
        String FhStr = StringUtils.CS(consignerProvince) + StringUtils.CS(consignerCity) + StringUtils.CS(consignerDistrict);

        //3收货地址
        String receiveProvince = data.getConsignee_province();
        String receiveCity = data.getConsignee_city();
        String receiveDistrict = data.getConsignee_district();
        String ShStr = StringUtils.CS(receiveProvince) + StringUtils.CS(receiveCity) + StringUtils.CS(receiveDistrict);
        //4发货、收货详细地址
        String consignerAddress = StringUtils.CS(data.getConsigner_address());
        String consigneeAddress = StringUtils.CS(data.getConsignee_address());

        fhdzTv.setText(consignerAddress);

        String assignContactTel = data.getConsigner_tel();
        if (TextUtils.isEmpty(assignContactTel)) {

        }

        // The real shipper contact is not shown; a fixed message says it becomes visible after the
        // order is grabbed.
        fhrTv.setText("发货人抢单成功后可查看");
        String sendAddress = data.getConsignee_address();
        shdzTv.setText(consigneeAddress);
        String assignContactTel1 = data.getConsignee_tel();
        if (TextUtils.isEmpty(assignContactTel1)) {

        }
        shrTv.setText("收货人抢单成功后可查看");

        ddTimeTv.setText(data.getCreate_date());
        String totalGoodsName = data.getTotal_goods_name();
        // Replacing null with "" keeps Java string concatenation in the goods info line from
        // printing the word "null".
        if (TextUtils.isEmpty(totalGoodsName)) {
            totalGoodsName = "";
        }
        //车型
        String needVehicleTypeName = data.getNeed_vehicle_type();
        String needVehicleLength = "";
        // A value containing "[" is treated as a JSON array and wrapped as {"need_vehicle_type":
        // [...]} so Gson can map it onto CxJson's list; items with texts X and Y give "X " and
        // then "X  Y ".
        if (!TextUtils.isEmpty(needVehicleTypeName) && needVehicleTypeName.contains("[")) {
            needVehicleTypeName = "{\"need_vehicle_type\":" + needVehicleTypeName + "}";
            Gson gson = new Gson();
            CxJson cxJson = gson.fromJson(needVehicleTypeName, CxJson.class);
            List<CxJson.DataBean> need_vehicle_length1 = cxJson.getNeed_vehicle_type();
            if (need_vehicle_length1 != null && need_vehicle_length1.size() > 0) {

                for (CxJson.DataBean bean1 : need_vehicle_length1) {
                    if (TextUtils.isEmpty(needVehicleLength)) {
                        needVehicleLength = bean1.getItemText() + " ";
                    } else {
                        needVehicleLength = needVehicleLength + " " + bean1.getItemText() + " ";
                    }
                }
            }
        } else if (TextUtils.isEmpty(needVehicleTypeName)) {
            needVehicleLength = "";
        } else {
            needVehicleLength = needVehicleTypeName;
        }

        tvVehicleType.setText(needVehicleLength);

        String totalWeight = StringUtils.CS(data.getTotal_weight());
        // Weight is labelled in tons. The vehicle type text built by the branch above is
        // appended.
        hwinfoTv.setText(totalGoodsName + "  " + totalWeight + "吨   " + needVehicleLength);

        jsTv.setText(data.getTotal_packing_quantity());
        tjTv.setText(data.getTotal_volume());

        time1Tv.setText(data.getBooking_time());
        time2Tv.setText(data.getEstimated_delivery_time());
        String need_vehicle_length = StringUtils.CS(data.getNeed_vehicle_length());
        // Parsed with the raw List.class, so Gson yields a list of maps; only the first entry's
        // "itemText" is shown, with a metre unit, e.g. [{"itemText":"4.2"},{"itemText":"6.8"}]
        // shows "4.2 米".
        if (!need_vehicle_length.equals("")) {
            Gson gson = new Gson();
            List<Map<String, String>> list = gson.fromJson(need_vehicle_length, List.class);
            if (list.size() > 0) {
                String ccStr1 = StringUtils.CS(list.get(0).get("itemText"));
                ccTv.setText(ccStr1 + " 米");
            }
        }

        remarkTv.setText(data.getRemark());

        // Business type "3" shows the less-than-truckload label and "4" the full-truckload label;
        // any other value leaves xdlxTv unchanged.
        String logisticsBusinessType = StringUtils.CS(data.getLogistics_business_type());
        if (!TextUtils.isEmpty(logisticsBusinessType)) {
            if (logisticsBusinessType.equals("3")) {
                xdlxTv.setText("零担下单");
            } else if (logisticsBusinessType.equals("4")) {
                xdlxTv.setText("整车下单");
            }
        }

        // Each map is one goods row keyed by JSON field names, turned into list beans by loadData.
        List<Map<String, Object>> goods_details = data.getGoods_details();

        loadData(goods_details);
    }

    @Override
    public void onGetJjDetail(JjDetailBean bean) {
        // Hides the two contact labels and shows tv1 and tv2, reversing what onGetDEtail sets.
        fhrTv.setVisibility(View.GONE);
        shrTv.setVisibility(View.GONE);
        tv1.setVisibility(View.VISIBLE);
        tv2.setVisibility(View.VISIBLE);
        JjDetailBean.DataBean data = bean.getData();

        //1订单号
        String billNo = data.getCode();
        // This response carries the order number in its code field.
        orderTv.setText("订单号：" + billNo);
        //2发货地址
        String consignerProvince = data.getConsigner_province_name();
        String consignerCity = data.getConsigner_city_name();
        String consignerDistrict = data.getConsigner_district_name();
        String FhStr = StringUtils.CS(consignerProvince) + StringUtils.CS(consignerCity) + StringUtils.CS(consignerDistrict);

        //3收货地址
        String receiveProvince = data.getConsignee_province_name();
        String receiveCity = data.getConsignee_city_name();
        String receiveDistrict = data.getConsignee_district_name();
        String ShStr = StringUtils.CS(receiveProvince) + StringUtils.CS(receiveCity) + StringUtils.CS(receiveDistrict);
        //4发货、收货详细地址
        String consignerAddress = StringUtils.CS(data.getConsigner_address());
        String consigneeAddress = StringUtils.CS(data.getConsignee_address());

        fhdzTv.setText(consignerAddress);
        // Unlike onGetDEtail, no contact placeholder text is written here.
        shdzTv.setText(consigneeAddress);

        ddTimeTv.setText(data.getCreate_date());
        //车型
        String needVehicleTypeName = data.getNeed_vehicle_type();
        // Same vehicle type parsing as in onGetDEtail: array strings are wrapped for CxJson, and
        // other strings are used as they are.
        String needVehicleLength = "";
        if (!TextUtils.isEmpty(needVehicleTypeName) && needVehicleTypeName.contains("[")) {
            needVehicleTypeName = "{\"need_vehicle_type\":" + needVehicleTypeName + "}";
            Gson gson = new Gson();
            CxJson cxJson = gson.fromJson(needVehicleTypeName, CxJson.class);
            List<CxJson.DataBean> need_vehicle_length1 = cxJson.getNeed_vehicle_type();
            if (need_vehicle_length1 != null && need_vehicle_length1.size() > 0) {

                for (CxJson.DataBean bean1 : need_vehicle_length1) {
                    if (TextUtils.isEmpty(needVehicleLength)) {
                        needVehicleLength = bean1.getItemText() + " ";
                    } else {
                        needVehicleLength = needVehicleLength + " " + bean1.getItemText() + " ";
                    }
                }
            }
        } else if (TextUtils.isEmpty(needVehicleTypeName)) {
            needVehicleLength = "";
        } else {
            needVehicleLength = needVehicleTypeName;
        }

        tvVehicleType.setText(needVehicleLength);

        String totalWeight = StringUtils.CS(data.getTotal_weight());
        // Uses the goods class name where onGetDEtail uses the total goods name.
        hwinfoTv.setText(data.getGoods_class_name() + "  " + totalWeight + "吨   " + needVehicleLength);

        jsTv.setText(data.getTotal_packing_quantity());
        tjTv.setText(data.getTotal_volume());

        String need_vehicle_length = data.getNeed_vehicle_length();
        // Array strings are wrapped as {"need_vehicle_length": [...]} for CcJson; each item is
        // appended to the text ccTv already holds, so starting from empty, 4.2 then 6.8 give "4.2
        // " and then "4.2    6.8  ".
        if (!TextUtils.isEmpty(need_vehicle_length) && need_vehicle_length.contains("[")) {
            String substring = "{\"need_vehicle_length\":" + need_vehicle_length + "}";
            Gson gson = new Gson();
            CcJson ccJson = gson.fromJson(substring, CcJson.class);
            List<CcJson.DataBean> need_vehicle_length1 = ccJson.getNeed_vehicle_length();
            if (need_vehicle_length1 != null && need_vehicle_length1.size() > 0) {
                for (CcJson.DataBean bean1 : need_vehicle_length1) {
                    String s = ccTv.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ccTv.setText(bean1.getItemText() + "  ");
                    } else {
                        ccTv.setText(s + "  " + bean1.getItemText() + "  ");
                    }
                }
            }

        } else {
            // Non-array values, including empty ones, are shown as they are, with no unit added.
            ccTv.setText(need_vehicle_length);
        }

        remarkTv.setText(data.getRemark());

        String logisticsBusinessType = StringUtils.CS(data.getLogistics_business_type());
        if (!TextUtils.isEmpty(logisticsBusinessType)) {
            if (logisticsBusinessType.equals("3")) {
                xdlxTv.setText("零担下单");
            } else if (logisticsBusinessType.equals("4")) {
                xdlxTv.setText("整车下单");
            }
        }

        List<Map<String, Object>> goods_details = data.getGoods_details();

        loadData(goods_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the superclass has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Rebuilds the goods list from scratch: clears allData, converts each map to a
     * GoodsDetailBean, builds a new adapter over allData and attaches it; a null list gives an
     * empty list.
     */
    private void loadData(List<Map<String, Object>> goods_details) {
        if (adapter != null) {
            adapter = null;
        }
        //更新数据
        allData.clear();

        if (goods_details != null) {
            for (Map<String, Object> map : goods_details) {
                GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                Object goodsName = map.get("goods_name");
                Object pack = map.get("pack");
                Object weight = map.get("weight");
                Object volume = map.get("volume");
                Object packingQuantity = map.get("packing_quantity");
                Object id = map.get("id");
                Object goods_source_id = map.get("goods_source_id");

                goodsDetailBean.setGoods_name(StringUtils.CS(goodsName));
                goodsDetailBean.setPack(StringUtils.CS(pack));
                goodsDetailBean.setWeight(StringUtils.CS(weight));
                goodsDetailBean.setVolume(StringUtils.CS(volume));
                goodsDetailBean.setPacking_quantity(StringUtils.CS(packingQuantity));
                goodsDetailBean.setGoods_detail_id(StringUtils.CS(id));
                goodsDetailBean.setGoods_source_id(StringUtils.CS(goods_source_id));

                allData.add(goodsDetailBean);
            }
        }

        // The adapter is given allData itself, with the goods item layout for each row.
        adapter = new GoodsDetailAdapter(R.layout.activity_place_order_goods_item, allData);

        recyclerView.setAdapter(adapter);
        //设置适配器监听
        initAdapter();

        // The no-data view is hidden whether or not any goods rows were added.
        llNoData.setVisibility(View.GONE);

    }

}

/*
 * Binds the views of an OrderDetailActivity layout to the activity's fields with Butter Knife and
 * clears them again on unbind. Either constructor looks up each view by resource id under a root
 * view and casts it to the declared type. The one-argument constructor uses the window's decor
 * view as that root, the two-argument one any root it is given. unbind nulls the same fields in
 * the same order they were set and then drops the activity, so each binding can be unbound only
 * once.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views should
 * be released.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks a binding that has already been
   * cleared, which unbind checks.
   */
  private OrderDetailActivity target;

  /**
   * Searches the whole window, so the layout must already be set on the activity, or the lookups
   * below will not find their ids and the constructor throws.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or the view found is not of the
   * requested class, Butter Knife throws IllegalStateException and the constructor stops there,
   * leaving the earlier fields assigned.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Stored before the lookups so that unbind has a target to clear.
    this.target = target;

    // The quoted text is used only in the exception message when this lookup fails, so it names
    // the field rather than the id.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // Both tv_cz1 and tv_cz2 are cast to ColorTextView, so the layout must declare that class or a
    // subclass at these ids; a plain TextView there makes binding fail.
    target.cz1Tv = Utils.findRequiredViewAsType(source, R.id.tv_cz1, "field 'cz1Tv'", ColorTextView.class);
    target.cz2Tv = Utils.findRequiredViewAsType(source, R.id.tv_cz2, "field 'cz2Tv'", ColorTextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.fhrTv = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'fhrTv'", TextView.class);
    target.fhrdhTv = Utils.findRequiredViewAsType(source, R.id.tv_fhrdh, "field 'fhrdhTv'", TextView.class);
    target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
    target.tjrTv = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tjrTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.shrTv = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'shrTv'", TextView.class);
    target.shrdhTv = Utils.findRequiredViewAsType(source, R.id.tv_shrdh, "field 'shrdhTv'", TextView.class);
    target.hwinfoTv = Utils.findRequiredViewAsType(source, R.id.tv_hwinfo, "field 'hwinfoTv'", TextView.class);
    target.clStateTv = Utils.findRequiredViewAsType(source, R.id.tv_cl_state, "field 'clStateTv'", TextView.class);
    target.gjCarIv = Utils.findRequiredViewAsType(source, R.id.iv_gj_car, "field 'gjCarIv'", ImageView.class);
    target.totalLcTv = Utils.findRequiredViewAsType(source, R.id.tv_total_lc, "field 'totalLcTv'", TextView.class);
    target.xslcTv = Utils.findRequiredViewAsType(source, R.id.tv_xslc, "field 'xslcTv'", TextView.class);
    // Several rows are bound as LinearLayout containers rather than text views, so the layout
    // element at each ll_ id must be a LinearLayout or a subclass.
    target.ckWlgjLL = Utils.findRequiredViewAsType(source, R.id.ll_ck_wlgj, "field 'ckWlgjLL'", LinearLayout.class);
    target.yjfcTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_yjfc_time, "field 'yjfcTimeTv'", TextView.class);
    target.yjddTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_yjdd_time, "field 'yjddTimeTv'", TextView.class);
    target.fcfwTv = Utils.findRequiredViewAsType(source, R.id.tv_fcfw, "field 'fcfwTv'", TextView.class);
    target.yqcxTv = Utils.findRequiredViewAsType(source, R.id.tv_yqcx, "field 'yqcxTv'", TextView.class);
    // The field name and the id name differ here (qtcx against tv_qtfw), so a renamed id must be
    // found by id, not by field name.
    target.qtcxTv = Utils.findRequiredViewAsType(source, R.id.tv_qtfw, "field 'qtcxTv'", TextView.class);
    target.lyTv = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'lyTv'", TextView.class);
    target.hzbjTv = Utils.findRequiredViewAsType(source, R.id.tv_hzbj, "field 'hzbjTv'", TextView.class);
    target.xdsjTv = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'xdsjTv'", TextView.class);
    target.fksjTv = Utils.findRequiredViewAsType(source, R.id.tv_fksj, "field 'fksjTv'", TextView.class);
    target.jdsjTv = Utils.findRequiredViewAsType(source, R.id.tv_jdsj, "field 'jdsjTv'", TextView.class);
    target.sjfcTv = Utils.findRequiredViewAsType(source, R.id.tv_sjfc, "field 'sjfcTv'", TextView.class);
    target.sjddTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_sjdd_time, "field 'sjddTimeTv'", TextView.class);
    target.smqsTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_smqs_time, "field 'smqsTimeTv'", TextView.class);
    target.ddTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dd_time, "field 'ddTimeTv'", TextView.class);
    target.xdlxTv = Utils.findRequiredViewAsType(source, R.id.tv_xdlx, "field 'xdlxTv'", TextView.class);
    target.ysfyTv = Utils.findRequiredViewAsType(source, R.id.tv_ysfy, "field 'ysfyTv'", TextView.class);
    target.fkfsTv = Utils.findRequiredViewAsType(source, R.id.tv_fkfs, "field 'fkfsTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    target.jsTv = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'jsTv'", TextView.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tjTv'", TextView.class);
    target.time1Tv = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'time1Tv'", TextView.class);
    target.time2Tv = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'time2Tv'", TextView.class);
    target.ccTv = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'ccTv'", TextView.class);
    target.tabLL = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'tabLL'", LinearLayout.class);
    target.zffsTv = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'zffsTv'", TextView.class);
    target.zfztTv = Utils.findRequiredViewAsType(source, R.id.tv_zfzt, "field 'zfztTv'", TextView.class);
    target.zflxTv = Utils.findRequiredViewAsType(source, R.id.tv_zflx, "field 'zflxTv'", TextView.class);
    target.jsfsTv = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'jsfsTv'", TextView.class);
    target.zfjeTv = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'zfjeTv'", TextView.class);
    target.zfsjTv = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'zfsjTv'", TextView.class);
    target.zzfwTv = Utils.findRequiredViewAsType(source, R.id.tv_zzfw, "field 'zzfwTv'", TextView.class);
    target.zxTv = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'zxTv'", TextView.class);
    target.daoHLL = Utils.findRequiredViewAsType(source, R.id.ll_daoh, "field 'daoHLL'", LinearLayout.class);
    // Two separate lists are bound, one at recyclerView1 and one at recyclerView further down; the
    // ids must stay distinct or both fields would point at the same list.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llDaohConsigner = Utils.findRequiredViewAsType(source, R.id.ll_daoh_consigner, "field 'llDaohConsigner'", LinearLayout.class);
    target.tvCkwlgj = Utils.findRequiredViewAsType(source, R.id.tv_ckwlgj, "field 'tvCkwlgj'", TextView.class);
    target.llSjdd = Utils.findRequiredViewAsType(source, R.id.ll_sjdd, "field 'llSjdd'", LinearLayout.class);
    target.llSmqs = Utils.findRequiredViewAsType(source, R.id.ll_smqs, "field 'llSmqs'", LinearLayout.class);
    target.llConsigner = Utils.findRequiredViewAsType(source, R.id.ll_consigner, "field 'llConsigner'", LinearLayout.class);
    target.llConsignee = Utils.findRequiredViewAsType(source, R.id.ll_consignee, "field 'llConsignee'", LinearLayout.class);
    target.tvConsignerName = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tvConsignerName'", TextView.class);
    target.llConsignerName = Utils.findRequiredViewAsType(source, R.id.ll_consigner_name, "field 'llConsignerName'", LinearLayout.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.llConsigneeName = Utils.findRequiredViewAsType(source, R.id.ll_consignee_name, "field 'llConsigneeName'", LinearLayout.class);
    target.tvPayableAmount = Utils.findRequiredViewAsType(source, R.id.tv_payable_amount, "field 'tvPayableAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    target.tvCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_amount, "field 'tvCreditAmount'", TextView.class);
    target.llDriverFee = Utils.findRequiredViewAsType(source, R.id.ll_driver_fee, "field 'llDriverFee'", LinearLayout.class);
    target.llChildTask = Utils.findRequiredViewAsType(source, R.id.ll_child_task, "field 'llChildTask'", LinearLayout.class);
    target.tvUnloadingStationPayment = Utils.findRequiredViewAsType(source, R.id.tv_unloading_station_payment, "field 'tvUnloadingStationPayment'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh container comes from the SmartRefreshLayout library, so the layout must use that
    // class at smart_refresh.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // These three fields cover the image, the text and the container of the empty-state block.
    target.ivNoDataPic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'ivNoDataPic'", ImageView.class);
    target.tvNoDataText = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tvNoDataText'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    // These two field names use underscores, and the quoted descriptions copy them exactly, so
    // renaming the fields means updating both the assignment and the message text.
    target.tv_send_fee = Utils.findRequiredViewAsType(source, R.id.tv_send_fee, "field 'tv_send_fee'", TextView.class);
    target.tv_basic_transport_fee = Utils.findRequiredViewAsType(source, R.id.tv_basic_transport_fee, "field 'tv_basic_transport_fee'", TextView.class);
    target.tvInsuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insured_amount, "field 'tvInsuredAmount'", TextView.class);
    target.tvPremiumAmount = Utils.findRequiredViewAsType(source, R.id.tv_premium_amount, "field 'tvPremiumAmount'", TextView.class);
  }

  /**
   * Must run on the main thread and only once per binding; after it returns, every bound field on
   * the activity is null, so no code may touch these views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the field can be cleared before the views are released.
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, which catches a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity reachable.
    this.target = null;

    // Each assignment below releases one view reference held by the activity; the list mirrors the
    // constructor, so a field added there must also be cleared here.
    target.ivBack = null;
    target.titleTv = null;
    target.cz1Tv = null;
    target.cz2Tv = null;
    target.orderTv = null;
    target.stateTv = null;
    target.fhdzTv = null;
    target.fhrTv = null;
    target.fhrdhTv = null;
    target.tjdzTv = null;
    target.tjrTv = null;
    target.shdzTv = null;
    target.shrTv = null;
    target.shrdhTv = null;
    target.hwinfoTv = null;
    target.clStateTv = null;
    target.gjCarIv = null;
    target.totalLcTv = null;
    target.xslcTv = null;
    target.ckWlgjLL = null;
    target.yjfcTimeTv = null;
    target.yjddTimeTv = null;
    target.fcfwTv = null;
    target.yqcxTv = null;
    target.qtcxTv = null;
    target.lyTv = null;
    target.hzbjTv = null;
    target.xdsjTv = null;
    target.fksjTv = null;
    target.jdsjTv = null;
    target.sjfcTv = null;
    target.sjddTimeTv = null;
    target.smqsTimeTv = null;
    target.ddTimeTv = null;
    target.xdlxTv = null;
    target.ysfyTv = null;
    target.fkfsTv = null;
    target.remarkTv = null;
    target.jsTv = null;
    target.tjTv = null;
    target.time1Tv = null;
    target.time2Tv = null;
    target.ccTv = null;
    target.tabLL = null;
    target.zffsTv = null;
    target.zfztTv = null;
    target.zflxTv = null;
    target.jsfsTv = null;
    target.zfjeTv = null;
    target.zfsjTv = null;
    target.zzfwTv = null;
    target.zxTv = null;
    target.daoHLL = null;
    target.recyclerView1 = null;
    target.tvRight = null;
    target.llDaohConsigner = null;
    target.tvCkwlgj = null;
    target.llSjdd = null;
    target.llSmqs = null;
    target.llConsigner = null;
    target.llConsignee = null;
    target.tvConsignerName = null;
    target.llConsignerName = null;
    target.tvConsigneeName = null;
    target.llConsigneeName = null;
    target.tvPayableAmount = null;
    target.tvPaidAmount = null;
    target.tvCreditAmount = null;
    target.llDriverFee = null;
    target.llChildTask = null;
    target.tvUnloadingStationPayment = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivNoDataPic = null;
    target.tvNoDataText = null;
    target.llNoData = null;
    target.llGoodsInfo = null;
    target.tv_send_fee = null;
    target.tv_basic_transport_fee = null;
    target.tvInsuredAmount = null;
    target.tvPremiumAmount = null;
  }
}

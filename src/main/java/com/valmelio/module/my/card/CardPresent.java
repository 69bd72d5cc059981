/*
 * Sends each card-screen request through AppNet with an AppGsonCallback tied to the calling
 * activity, and hands the parsed reply to mView. Each list method sends pageNo as a string. On an
 * OK reply it parses that same string back into the int page given to the view, so pageNo must be
 * a decimal integer. On any other reply case it only shows a toast of the response text and does
 * not call the view. mView must be set before a request is sent, as CardListAct does.
 */
package com.valmelio.module.my.card;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

/**
 * 卡包管理
 */
public class CardPresent extends BasePresent<CardView> {
    /**
     * 卡包管理--卡列表
     */
    void getMemberCardListByMemberId(PackageListAct activity, String cookie, String memberId, String shop_id, String pageNo) {
        AppNet.getMemberCardListByMemberId(this, cookie, memberId, shop_id, pageNo, new AppGsonCallback<PackageListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(PackageListBean response, int id) {
                // The base callback's handling runs first, and only then does the view get the
                // bean.
                super.onResponseOK(response, id);
                // The page comes from the requested pageNo, not from the reply, so the view learns
                // which request this answers.
                mView.getMemberCardListByMemberId(response, Integer.parseInt(pageNo));
            }

            @Override
            public void onResponseOtherCase(PackageListBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Not forwarded to the view, so a list screen keeps its rows and its current page
                // when a page request is refused.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 卡变动记录
     */
    void getCardDebitLogListByCardId(PackageLogAct activity, String cookie, String cardId, String pageNo) {
        AppNet.getCardDebitLogListByCardId(this, cookie, cardId, pageNo, new AppGsonCallback<PackageLogListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(PackageLogListBean response, int id) {
                super.onResponseOK(response, id);
                // Same page echo as the card list: Integer.parseInt of the pageNo string that was
                // sent.
                mView.getCardDebitLogListByCardId(response, Integer.parseInt(pageNo));
            }

            @Override
            public void onResponseOtherCase(PackageLogListBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 卡包管理---卡列表
     */
    void getMemberPrepaidCardBagsByMemberId(CardListAct activity, String cookie, String memberId, String pageNo) {
        AppNet.getMemberPrepaidCardBagsByMemberId(this, cookie, memberId, pageNo, new AppGsonCallback<CardListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(CardListBean response, int id) {
                super.onResponseOK(response, id);
                // CardListAct uses this int to choose between rebuilding its list (0) and
                // appending (any other page).
                mView.getMemberPrepaidCardBagsByMemberId(response, Integer.parseInt(pageNo));
            }

            @Override
            public void onResponseOtherCase(CardListBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 预存卡详情
     */
    void getMemberPrepaidCardBagInfoById(CardDetailAct activity, String cookie, String memberPrepaidCardBagId) {
        AppNet.getMemberPrepaidCardBagInfoById(this, cookie, memberPrepaidCardBagId, new AppGsonCallback<CardBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(CardBean response, int id) {
                super.onResponseOK(response, id);
                // Detail requests carry no page, so only the bean is passed on.
                mView.getMemberPrepaidCardBagInfoById(response);
            }

            @Override
            public void onResponseOtherCase(CardBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 会员卡列表
     */
    void getMallCardByShopId(VipCardListAct activity, String cookie, String areaId, String pageNo) {
        AppNet.getMallCardByShopId(this, cookie, areaId, pageNo, new AppGsonCallback<VipCardBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(VipCardBean response, int id) {
                super.onResponseOK(response, id);
                // The page is echoed from the request, as in the other list calls.
                mView.getMallCardByShopId(response, Integer.parseInt(pageNo));
            }

            @Override
            public void onResponseOtherCase(VipCardBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}

/*
 * Sends the withdrawal requests through AppNet and routes each answer to the view. Every method
 * builds an AppGsonCallback from a RequestModel of the calling activity. When the response is OK,
 * the callback runs the base handling and then the matching WithdrawView method on mView;
 * otherwise it runs the base handling and shows the response text as a toast. Each method names
 * the concrete activity it serves, so getWithdrawBasicConfig2 and getDefaultBankAccount2 repeat
 * the same endpoint and view callback for a second screen. mView must be set before a response
 * arrives, since the callbacks read it only then.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.my.recharge.SafeCodeBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

/**
 * 提现相关
 */
public class WithdrawPresent extends BasePresent<WithdrawView> {
    /**
     * 我的收益、累计提现
     */
    void myIncomeAndWithdraw(IncomeInfoAct activity, String cookie) {
        // Income totals for IncomeInfoAct. The base onResponseOK runs before the view is told.
        AppNet.myIncomeAndWithdraw(activity, cookie, new AppGsonCallback<IncomeAndWithdrawBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(IncomeAndWithdrawBean response, int id) {
                super.onResponseOK(response, id);
                mView.myIncomeAndWithdraw(response);
            }

            @Override
            public void onResponseOtherCase(IncomeAndWithdrawBean response, int id) {
                super.onResponseOtherCase(response, id);
                // The view is not called on this path, so it keeps whatever it showed before.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 我的提现列表
     *
     * @param pageNo
     */
    void listWithdrawOfIncome(WithdrawListAct activity, String cookie, String pageNo, String start_date, String end_date) {
        // The page number and both dates are passed on as the given strings.
        AppNet.listWithdrawOfIncome(activity, cookie, pageNo, start_date, end_date, new AppGsonCallback<WithdrawListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(WithdrawListBean response, int id) {
                super.onResponseOK(response, id);
                // pageNo is parsed back to an int so the view knows which page came back, e.g. "3"
                // gives 3. A value that is not a plain decimal integer throws
                // NumberFormatException inside this callback.
                mView.listWithdrawOfIncome(response, Integer.parseInt(pageNo));
            }

            @Override
            public void onResponseOtherCase(WithdrawListBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 我的提现记录详情
     *
     * @param id
     */
    void getWithdrawOfIncome(WithdrawSaveAct activity, String cookie, String id) {
        // Inside the callbacks, the int parameter id shadows the record id string, so id there
        // means the callback's own id.
        AppNet.getWithdrawOfIncome(activity, cookie, id, new AppGsonCallback<WithdrawBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(WithdrawBean response, int id) {
                super.onResponseOK(response, id);
                mView.getWithdrawOfIncome(response);
            }

            @Override
            public void onResponseOtherCase(WithdrawBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 获取提现基础信息配置
     */
    void getWithdrawBasicConfig(WithdrawSaveAct activity, String cookie) {
        // Same endpoint and view callback as getWithdrawBasicConfig2; only the accepted activity
        // type differs.
        AppNet.getWithdrawBasicConfig(activity, cookie, new AppGsonCallback<WithdrawBasicConfigBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(WithdrawBasicConfigBean response, int id) {
                super.onResponseOK(response, id);
                mView.getWithdrawBasicConfig(response);
            }

            @Override
            public void onResponseOtherCase(WithdrawBasicConfigBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
    /**
     * 获取提现基础信息配置
     */
    void getWithdrawBasicConfig2(WithdrawConfigAct activity, String cookie) {
        // Variant used by WithdrawConfigAct. Its answer reaches the view through
        // getWithdrawBasicConfig.
        AppNet.getWithdrawBasicConfig(activity, cookie, new AppGsonCallback<WithdrawBasicConfigBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(WithdrawBasicConfigBean response, int id) {
                super.onResponseOK(response, id);
                mView.getWithdrawBasicConfig(response);
            }

            @Override
            public void onResponseOtherCase(WithdrawBasicConfigBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 保存提现申请
     */
    void saveWithdrawOfIncome(WithdrawSaveAct activity, String cookie, WithdrawSaveEntity entity) {
        // The entity goes to AppNet as passed, and the view gets only a BaseBean back.
        AppNet.saveWithdrawOfIncome(activity, cookie, entity, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.saveWithdrawOfIncome(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 确认提现
     *
     * @param id
     */
    void confirmWithdrawOfIncome(WithdrawListAct activity, String cookie, String id, String safe_code) {
        // The record id and safe code are sent together. Here too, the callback's int id shadows
        // the record id.
        AppNet.confirmWithdrawOfIncome(activity, cookie, id, safe_code, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.confirmWithdrawOfIncome(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 取消收益提现申请
     *
     * @param id
     */
    void cancelWithdrawOfIncome(WithdrawListAct activity, String cookie, String id, String safe_code) {
        // Takes the same arguments as confirmWithdrawOfIncome but calls a different endpoint and
        // view callback.
        AppNet.cancelWithdrawOfIncome(activity, cookie, id, safe_code, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.cancelWithdrawOfIncome(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 获取用户提现银行卡
     */
    void getDefaultBankAccount(IncomeInfoAct activity, String cookie) {
        // Serves IncomeInfoAct. getDefaultBankAccount2 does the same for WithdrawSaveAct.
        AppNet.getDefaultBankAccount(activity, cookie, new AppGsonCallback<BankAccountBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BankAccountBean response, int id) {
                super.onResponseOK(response, id);
                mView.getDefaultBankAccount(response);
            }

            @Override
            public void onResponseOtherCase(BankAccountBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 获取用户提现银行卡
     */
    void getDefaultBankAccount2(WithdrawSaveAct activity, String cookie) {
        AppNet.getDefaultBankAccount(activity, cookie, new AppGsonCallback<BankAccountBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BankAccountBean response, int id) {
                super.onResponseOK(response, id);
                mView.getDefaultBankAccount(response);
            }

            @Override
            public void onResponseOtherCase(BankAccountBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * 判断用户是否设置安全码接口
     */
    void isSetSafeCode(WithdrawListAct activity, String cookie) {
        // For WithdrawListAct. The SafeCodeBean is handed to the view as received.
        AppNet.isSetSafeCode(activity, cookie, new AppGsonCallback<SafeCodeBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SafeCodeBean response, int id) {
                super.onResponseOK(response, id);
                mView.isSetSafeCode(response);
            }

            @Override
            public void onResponseOtherCase(SafeCodeBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

}

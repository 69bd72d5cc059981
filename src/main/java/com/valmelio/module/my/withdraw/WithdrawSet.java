/*
 * String codes for the two withdrawal types held in WithdrawSaveEntity.withdraw_type.
 */
package com.valmelio.module.my.withdraw;

public class WithdrawSet {

    /**
     * 线上提现
     */
    public static final String WITHDRAW ="0";

    /**
     * 线下转账
     */
    public static final String TRANSFER ="1";
}

/*
 * Shared reply fields read through getters; neither has a setter, and success is also public.
 */
package com.valmelio.base;

/**
 * 接口返回的公共部分：success 为 true 表示成功，text 为提示信息
 */
public class BaseBean {

    public boolean success;
    private String text;

    public boolean isSuccess() {
        return success;
    }

    public String getText() {
        return text;
    }
}

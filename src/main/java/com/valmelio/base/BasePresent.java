/*
 * Presenter base that keeps the view it reports to in the public mView field, typed by the
 * BaseView bound.
 */
package com.valmelio.base;

public class BasePresent<T extends BaseView> {

    public T mView;
}

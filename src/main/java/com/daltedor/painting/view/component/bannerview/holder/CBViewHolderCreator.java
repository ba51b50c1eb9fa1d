/*
 * A factory for holders; the type variable Holder shadows the Holder interface.
 */
package com.daltedor.painting.view.component.bannerview.holder;

/**
 * 一个创建Holder的接口，用来初始化你的Holder，和Holder的UI
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}

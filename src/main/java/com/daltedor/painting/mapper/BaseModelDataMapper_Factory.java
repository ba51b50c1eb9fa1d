/*
 * Dagger factory for BaseModelDataMapper: the single enum constant is the factory, and each get
 * call builds a new mapper.
 */
package com.daltedor.painting.mapper;

import dagger.internal.Factory;

public enum BaseModelDataMapper_Factory implements Factory<BaseModelDataMapper> {
    INSTANCE;

    @Override
    public BaseModelDataMapper get() {
        return new BaseModelDataMapper();
    }

    public static Factory<BaseModelDataMapper> create() {
        return INSTANCE;
    }
}

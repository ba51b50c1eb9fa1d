/*
 * An empty @Inject-constructed mapper, scoped to one activity.
 */
package com.daltedor.painting.mapper;

import com.daltedor.painting.internal.PerActivity;

import javax.inject.Inject;

@PerActivity
public class UserModelMapper {

    @Inject
    public UserModelMapper() {
    }
}

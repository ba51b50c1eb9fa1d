/*
 * Wires the user center screen. UserCenterFragDataRepository sits over the application Context,
 * UserCenterFragUseCase uses that repository with the two executors, and UserCenterPresenter
 * combines the use case with a UserCenterFragDataMapper. Every binding is marked @PerActivity, and
 * the ThreadExecutor, PostExecutionThread and Context it needs are not provided in this module.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.UserCenterFragDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.UserCenterFragUseCase;
import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.UserCenterFragDataMapper;
import com.daltedor.painting.presenter.UserCenterPresenter;

import dagger.Provides;

/**
 * 用户中心界面的依赖提供模块
 */
@dagger.Module
public class UserCenterFragModule {

    @Provides
    @PerActivity
    UserCenterFragDataMapper provideUserCenterFragModelMapper() {
        // Has no inputs, so Dagger can create it without any other binding.
        return new UserCenterFragDataMapper();
    }

    @Provides
    @PerActivity
    UserCenterFragUseCase provideUserCenterFragUseCase(UserCenterFragRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new UserCenterFragUseCase(repository, threadExecutor, postExecutionThread);
    }

    @Provides
    @PerActivity
    UserCenterFragRepository provideUserCenterFragRepository(Context application) {
        // The bound Context must be the Application, or this cast throws ClassCastException.
        return new UserCenterFragDataRepository((Application) application);
    }


    @Provides
    @PerActivity
    UserCenterPresenter provideUserCenterFragPresenter(UserCenterFragUseCase useCase, UserCenterFragDataMapper mapper) {
        // The use case goes first and the mapper second in UserCenterPresenter's constructor, the
        // same order as this method's parameters.
        return new UserCenterPresenter(useCase, mapper);
    }

}

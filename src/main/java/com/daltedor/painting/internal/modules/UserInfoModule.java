/*
 * Declares how the user info pieces are wired for one activity scope. The repository wraps the
 * application. The use case combines that repository with a thread executor and a post-execution
 * thread supplied from outside this module. The presenter joins the use case with a new data
 * mapper.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.UserInfoDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.UserInfoUseCase;
import com.daltedor.painting.appdomain.repository.UserInfoRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.UserInfoDataMapper;
import com.daltedor.painting.presenter.UserInfoPresenter;

import dagger.Provides;

@dagger.Module
public class UserInfoModule {

    @PerActivity
    @Provides
    UserInfoDataMapper provideUserInfoMapper(){
        return new UserInfoDataMapper();
    }

    @PerActivity
    @Provides
    UserInfoUseCase provideUserInfoUseCase(UserInfoRepository repository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread){
        return new UserInfoUseCase(repository,threadExecutor,postExecutionThread);
    }

    @PerActivity
    @Provides
    UserInfoRepository provideUserInfoRepository(Context application){
        return new UserInfoDataRepository((Application)application);
    }

    @PerActivity
    @Provides
    UserInfoPresenter provideUserInfoPresenter(UserInfoUseCase useCase, UserInfoDataMapper mapper){
        return new UserInfoPresenter(useCase,mapper);
    }

}

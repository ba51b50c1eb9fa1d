/*
 * Declares the product-list bindings for the dependency graph. The repository comes from the
 * injected Context, and the use case combines that repository with a thread executor and a
 * post-execution thread. The presenter combines the use case with a freshly built data mapper.
 * Context and both executor types must be bound elsewhere in the graph, because this module does
 * not provide them.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.MyProductDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MyProductUseCase;
import com.daltedor.painting.appdomain.repository.MyProductRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.MyProductDataMapper;
import com.daltedor.painting.presenter.MyProductPresenter;

import dagger.Provides;

@dagger.Module
public class MyProductModule {

    @PerActivity
    @Provides
    MyProductDataMapper provideMyProductMapper() {
        return new MyProductDataMapper();
    }

    @PerActivity
    @Provides
    MyProductUseCase provideMyProductUseCase(MyProductRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new MyProductUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    MyProductRepository provideMyProductRepository(Context application) {
        // This cast succeeds only when the injected Context is an Application instance. Any other
        // Context throws ClassCastException.
        return new MyProductDataRepository((Application)application);
    }

    @PerActivity
    @Provides
    MyProductPresenter provideMyProductPresenter(MyProductUseCase useCase, MyProductDataMapper mapper) {
        return new MyProductPresenter(useCase, mapper);
    }
}

/*
 * Wires two parallel chains for the dependency graph. One chain builds the production-detail
 * repository, use case and presenter. The other builds the dynamic-detail repository, use case and
 * presenter. Each repository is made from the injected Context, and each use case takes its
 * repository plus the shared ThreadExecutor and PostExecutionThread bindings. Each presenter pairs
 * its use case with its own mapper type, so the two chains never receive each other's mapper.
 * Context and both executor types are not bound in this module and must come from elsewhere in the
 * graph.
 */
package com.daltedor.painting.internal.modules;

import android.app.Application;
import android.content.Context;

import com.daltedor.painting.appdata.repository.DynamicDetailDataRepository;
import com.daltedor.painting.appdata.repository.ProductionDetailDataRepository;
import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;
import com.daltedor.painting.internal.PerActivity;
import com.daltedor.painting.mapper.ProductionDetailDataMapper;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;
import com.daltedor.painting.presenter.DynamicDetailPresenter;
import com.daltedor.painting.presenter.ProductionDetailPresenter;

import dagger.Provides;

@dagger.Module
public class ProductionDetailModule {

    @PerActivity
    @Provides
    ProductionDetailDataMapper provideProductionDetailMapper() {
        return new ProductionDetailDataMapper();
    }

    @PerActivity
    @Provides
    ProductionDetailUseCase provideProductionDetailUseCase(ProductionDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new ProductionDetailUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    ProductionDetailRepository provideProductionDetailRepository(Context application) {
        // The injected Context must be an Application here. Any other Context makes the cast throw
        // ClassCastException.
        return new ProductionDetailDataRepository((Application)application);
    }

    @PerActivity
    @Provides
    ProductionDetailPresenter provideProductionDetailPresenter(ProductionDetailUseCase useCase, ProductionDetailDataMapper mapper) {
        return new ProductionDetailPresenter(useCase, mapper);
    }

    /**
     * This second mapper is a separate type from ProductionDetailDataMapper. The graph therefore
     * resolves it independently and feeds it only to the dynamic-detail presenter.
     */
    @PerActivity
    @Provides
    ProductionDetailDataMapper2 provideProductionDetailMapper2() {
        return new ProductionDetailDataMapper2();
    }

    @PerActivity
    @Provides
    DynamicDetailUseCase provideDynamicDetailUseCase(DynamicDetailRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new DynamicDetailUseCase(repository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    DynamicDetailRepository provideDynamicDetailRepository(Context application) {
        // The same Application precondition as the production-detail repository applies: a
        // non-Application Context throws ClassCastException.
        return new DynamicDetailDataRepository((Application) application);
    }

    @PerActivity
    @Provides
    DynamicDetailPresenter provideDynamicDetailPresenter(DynamicDetailUseCase useCase, ProductionDetailDataMapper2 mapper) {
        // The dynamic-detail presenter takes ProductionDetailDataMapper2, not the first mapper.
        // Changing this parameter type changes which mapper binding the graph injects.
        return new DynamicDetailPresenter(useCase, mapper);
    }
}

/*
 * Implements ClassifyDetailComponent by wiring providers from three feature modules and the parent
 * ApplicationComponent. The Builder collects the modules and the required ApplicationComponent,
 * and build passes the Builder to the private constructor. The constructor runs initialize once to
 * create every provider and members injector in dependency order. Repositories, use cases, mappers
 * and presenters are wrapped in ScopedProvider, so each is created once per component and shared
 * by every inject call. Context, ThreadExecutor and PostExecutionThread are fetched from
 * ApplicationComponent on each request. Each inject method hands its target to the matching
 * members injector.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;
import com.daltedor.painting.appdomain.repository.ShareRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.ClassifyDetailModule;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailPresenterFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory;
import com.daltedor.painting.internal.modules.ClassifyDetailModule_ProvidesClassifyDetailFragmentPresenterFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragModelMapperFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragRepositoryFactory;
import com.daltedor.painting.internal.modules.ClassifyFragModule_ProvideClassifyFragUseCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareDataCaseFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideSharePresenterFactory;
import com.daltedor.painting.internal.modules.ShareDataModule_ProvideShareRepositoryFactory;
import com.daltedor.painting.mapper.ClassifyDetailDataMapper;
import com.daltedor.painting.mapper.ClassifyFragDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.ClassifyDetailFragmentPresenter;
import com.daltedor.painting.presenter.ClassifyDetailPresenter;
import com.daltedor.painting.presenter.ShareDataPresenter;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.ClassifyDetailActivity;
import com.daltedor.painting.view.activity.ClassifyDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity;
import com.daltedor.painting.view.activity.CourseInformationDetailActivity_MembersInjector;
import com.daltedor.painting.view.activity.InformationDetailActivity;
import com.daltedor.painting.view.activity.InformationDetailActivity_MembersInjector;
import com.daltedor.painting.view.fragment.ClassifyDetailFragment;
import com.daltedor.painting.view.fragment.ClassifyDetailItemFragment;
import com.daltedor.painting.view.fragment.ClassifyDetailItemFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerClassifyDetailComponent implements ClassifyDetailComponent {
  /**
   * Passed as the supertype injector to each activity injector, so BaseActivity's own fields are
   * filled as well.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Scoped, so there is one ClassifyDetailUseCase per component, shared by the activity presenter,
   * the fragment presenter and the item fragment.
   */
  private Provider<ClassifyDetailUseCase> provideClassifyDetailUseCaseProvider;

  /**
   * A scoped repository built from Context. The use case provider above is its only consumer.
   */
  private Provider<ClassifyDetailRepository> provideClassifyDetailRepositoryProvider;

  /**
   * Unscoped. Each get asks ApplicationComponent again and throws if the answer is null.
   */
  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * A scoped mapper shared by both detail presenters and the item fragment.
   */
  private Provider<ClassifyDetailDataMapper> provideClassifyDetailModelMapperProvider;

  /**
   * The classify-frag chain mirrors the detail chain: a repository from Context, then a use case
   * from the repository and executors, then a mapper. It is consumed only by the activity
   * presenter.
   */
  private Provider<ClassifyFragUseCase> provideClassifyFragUseCaseProvider;

  private Provider<ClassifyFragRepository> provideClassifyFragRepositoryProvider;

  private Provider<ClassifyFragDataMapper> provideClassifyFragModelMapperProvider;

  /**
   * The three activity injectors all read this provider, so activities injected by one component
   * get the same ClassifyDetailPresenter instance.
   */
  private Provider<ClassifyDetailPresenter> provideClassifyDetailPresenterProvider;

  private MembersInjector<ClassifyDetailActivity> classifyDetailActivityMembersInjector;

  /**
   * Built from the detail use case and mapper alone, with no classify-frag dependencies.
   */
  private Provider<ClassifyDetailFragmentPresenter>
      providesClassifyDetailFragmentPresenterProvider;

  private MembersInjector<ClassifyDetailItemFragment> classifyDetailItemFragmentMembersInjector;

  /**
   * The share chain: a repository from Context, a use case from the repository and executors, and
   * a presenter from the use case. It is used by the two information-detail activities.
   */
  private Provider<ShareRepository> provideShareRepositoryProvider;

  private Provider<ShareDataCase> provideShareDataCaseProvider;

  private Provider<ShareDataPresenter> provideSharePresenterProvider;

  private MembersInjector<InformationDetailActivity> informationDetailActivityMembersInjector;

  private MembersInjector<CourseInformationDetailActivity>
      courseInformationDetailActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already filled the default modules and checked
   * the required parts. The assert fires only when assertions are enabled.
   */
  private DaggerClassifyDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage: set activityModule and applicationComponent, optionally set the feature modules, then
   * call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order. Each create call receives provider fields as they are
   * at that moment, so a field assigned later would be passed as null. For example, the detail use
   * case needs the repository, thread executor and post-execution providers to exist already.
   */
  private void initialize(final Builder builder) {

    // BaseActivity is given noOp as its supertype injector, and Navigator_Factory supplies its
    // Navigator.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), Navigator_Factory.create());

    // Bridges the parent's Context into this graph without caching, so each get calls
    // applicationComponent.context().
    this.contextProvider =
        new Factory<Context>() {
          // Read from the builder when this factory is created, so calling the builder's setter
          // after build does not change it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            // context() carries no @Nullable, so a null result is rejected. The exception surfaces
            // when a dependent object is first built, not during initialize.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // ScopedProvider keeps the first repository it builds and returns it on every later get.
    this.provideClassifyDetailRepositoryProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory.create(
                builder.classifyDetailModule, contextProvider));

    // Follows the same pattern as Context: delegate on every get and reject null.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Follows the same pattern, for the thread that results are delivered on.
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Combines the scoped repository with both executor bridges. Because the result is scoped, the
    // bridges are asked only when the first use case is built.
    this.provideClassifyDetailUseCaseProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory.create(
                builder.classifyDetailModule,
                provideClassifyDetailRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideClassifyDetailModelMapperProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory.create(
                builder.classifyDetailModule));

    // Also receives contextProvider, so both repositories draw on the same parent Context.
    this.provideClassifyFragRepositoryProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragRepositoryFactory.create(
                builder.classifyFragModule, contextProvider));

    this.provideClassifyFragUseCaseProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragUseCaseFactory.create(
                builder.classifyFragModule,
                provideClassifyFragRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideClassifyFragModelMapperProvider =
        ScopedProvider.create(
            ClassifyFragModule_ProvideClassifyFragModelMapperFactory.create(
                builder.classifyFragModule));

    // The presenter needs both use cases and both mappers. The arguments follow the parameter
    // order of the factory's create method.
    this.provideClassifyDetailPresenterProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvideClassifyDetailPresenterFactory.create(
                builder.classifyDetailModule,
                provideClassifyDetailUseCaseProvider,
                provideClassifyDetailModelMapperProvider,
                provideClassifyFragUseCaseProvider,
                provideClassifyFragModelMapperProvider));

    this.classifyDetailActivityMembersInjector =
        ClassifyDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideClassifyDetailPresenterProvider);

    // Reuses the same scoped detail use case and mapper as the activity presenter, so both
    // presenters work on shared objects.
    this.providesClassifyDetailFragmentPresenterProvider =
        ScopedProvider.create(
            ClassifyDetailModule_ProvidesClassifyDetailFragmentPresenterFactory.create(
                builder.classifyDetailModule,
                provideClassifyDetailUseCaseProvider,
                provideClassifyDetailModelMapperProvider));

    // With noOp as the supertype injector, the fragment's parent classes get no fields from here.
    // The same scoped use case and mapper go into the fragment presenter and straight into the
    // fragment, so the fragment holds the very objects its presenter uses.
    this.classifyDetailItemFragmentMembersInjector =
        ClassifyDetailItemFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            providesClassifyDetailFragmentPresenterProvider,
            provideClassifyDetailUseCaseProvider,
            provideClassifyDetailModelMapperProvider);

    this.provideShareRepositoryProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideShareRepositoryFactory.create(
                builder.shareDataModule, contextProvider));

    this.provideShareDataCaseProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideShareDataCaseFactory.create(
                builder.shareDataModule,
                provideShareRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideSharePresenterProvider =
        ScopedProvider.create(
            ShareDataModule_ProvideSharePresenterFactory.create(
                builder.shareDataModule, provideShareDataCaseProvider));

    // Takes the share presenter before the classify presenter, while the course variant below
    // takes them the other way round. Each order matches its own injector's create parameters, and
    // the two provider types differ, so swapping them would not compile.
    this.informationDetailActivityMembersInjector =
        InformationDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideSharePresenterProvider,
            provideClassifyDetailPresenterProvider);

    this.courseInformationDetailActivityMembersInjector =
        CourseInformationDetailActivity_MembersInjector.create(
            baseActivityMembersInjector,
            provideClassifyDetailPresenterProvider,
            provideSharePresenterProvider);
  }

  /**
   * Injecting a second ClassifyDetailActivity through the same component gives it the same scoped
   * presenter.
   */
  @Override
  public void inject(ClassifyDetailActivity classifyDetailActivity) {
    classifyDetailActivityMembersInjector.injectMembers(classifyDetailActivity);
  }

  @Override
  public void inject(ClassifyDetailFragment classifyDetailFragment) {
    MembersInjectors.<ClassifyDetailFragment>noOp().injectMembers(classifyDetailFragment);
  }

  /**
   * Fills the presenter, use case and mapper fields from the scoped providers built in initialize.
   */
  @Override
  public void inject(ClassifyDetailItemFragment classifyDetailItemFragment) {
    classifyDetailItemFragmentMembersInjector.injectMembers(classifyDetailItemFragment);
  }

  /**
   * Receives the same ClassifyDetailPresenter as ClassifyDetailActivity, plus the scoped share
   * presenter.
   */
  @Override
  public void inject(InformationDetailActivity informationDetailActivity) {
    informationDetailActivityMembersInjector.injectMembers(informationDetailActivity);
  }

  /**
   * Both information-detail activities injected by one component share a single presenter of each
   * kind.
   */
  @Override
  public void inject(CourseInformationDetailActivity informationDetailActivity) {
    courseInformationDetailActivityMembersInjector.injectMembers(informationDetailActivity);
  }

  /**
   * Collects configuration for one component. Its fields are read once, by initialize, during
   * build.
   */
  public static final class Builder {
    /**
     * Optional. build creates a default ClassifyDetailModule when it is unset.
     */
    private ClassifyDetailModule classifyDetailModule;

    /**
     * Required. build throws IllegalStateException if it was never set.
     */
    private ActivityModule activityModule;

    private ClassifyFragModule classifyFragModule;

    private ShareDataModule shareDataModule;

    /**
     * Required. It is the source of Context, ThreadExecutor and PostExecutionThread.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is checked first, so when both required parts are missing the message names
     * activityModule. Defaults are written back into the builder, so a second build reuses those
     * module instances but gets new scoped providers, and with them new presenters.
     */
    public ClassifyDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (classifyDetailModule == null) {
        this.classifyDetailModule = new ClassifyDetailModule();
      }
      if (classifyFragModule == null) {
        this.classifyFragModule = new ClassifyFragModule();
      }
      if (shareDataModule == null) {
        this.shareDataModule = new ShareDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerClassifyDetailComponent(this);
    }

    /**
     * Each setter rejects null immediately with a NullPointerException naming the argument, then
     * returns this for chaining. Calling a setter twice keeps the last value.
     */
    public Builder classifyDetailModule(ClassifyDetailModule classifyDetailModule) {
      if (classifyDetailModule == null) {
        throw new NullPointerException("classifyDetailModule");
      }
      this.classifyDetailModule = classifyDetailModule;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder classifyFragModule(ClassifyFragModule classifyFragModule) {
      if (classifyFragModule == null) {
        throw new NullPointerException("classifyFragModule");
      }
      this.classifyFragModule = classifyFragModule;
      return this;
    }

    public Builder shareDataModule(ShareDataModule shareDataModule) {
      if (shareDataModule == null) {
        throw new NullPointerException("shareDataModule");
      }
      this.shareDataModule = shareDataModule;
      return this;
    }

    /**
     * The component captures this value at build time, as shown by the bridge factories in
     * initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

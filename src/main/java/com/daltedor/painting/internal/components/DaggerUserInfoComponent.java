/*
 * Supplies twenty user-related activities with their injected members from one application-wide
 * component and one user-info module. The Builder collects an ApplicationComponent, an
 * ActivityModule and an optional UserInfoModule, and build() hands it to initialize, which creates
 * every provider in dependency order. Context, thread executor and post-execution thread are read
 * from the ApplicationComponent on each request. The repository, use case, mapper and presenter
 * come from UserInfoModule and are each cached once per component instance. Each inject method
 * passes the activity to its own MembersInjector, which fills the BaseActivity members and, for
 * every activity except AreaActivity, the shared presenter.
 */
package com.daltedor.painting.internal.components;

import android.content.Context;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.UserInfoUseCase;
import com.daltedor.painting.appdomain.repository.UserInfoRepository;
import com.daltedor.painting.internal.modules.ActivityModule;
import com.daltedor.painting.internal.modules.UserInfoModule;
import com.daltedor.painting.internal.modules.UserInfoModule_ProvideUserInfoMapperFactory;
import com.daltedor.painting.internal.modules.UserInfoModule_ProvideUserInfoPresenterFactory;
import com.daltedor.painting.internal.modules.UserInfoModule_ProvideUserInfoRepositoryFactory;
import com.daltedor.painting.internal.modules.UserInfoModule_ProvideUserInfoUseCaseFactory;
import com.daltedor.painting.mapper.UserInfoDataMapper;
import com.daltedor.painting.navigation.Navigator_Factory;
import com.daltedor.painting.presenter.UserInfoPresenter;
import com.daltedor.painting.view.activity.ActiveCenterActivity;
import com.daltedor.painting.view.activity.ActiveCenterActivity_MembersInjector;
import com.daltedor.painting.view.activity.AlterGenderActivity;
import com.daltedor.painting.view.activity.AlterGenderActivity_MembersInjector;
import com.daltedor.painting.view.activity.AlterNickNameActivity;
import com.daltedor.painting.view.activity.AlterNickNameActivity_MembersInjector;
import com.daltedor.painting.view.activity.AreaActivity;
import com.daltedor.painting.view.activity.BaseActivity;
import com.daltedor.painting.view.activity.BaseActivity_MembersInjector;
import com.daltedor.painting.view.activity.BirthDayActivity;
import com.daltedor.painting.view.activity.BirthDayActivity_MembersInjector;
import com.daltedor.painting.view.activity.ChangePaswActivity;
import com.daltedor.painting.view.activity.ChangePaswActivity_MembersInjector;
import com.daltedor.painting.view.activity.CommentActivity;
import com.daltedor.painting.view.activity.CommentActivity_MembersInjector;
import com.daltedor.painting.view.activity.MessageActivity;
import com.daltedor.painting.view.activity.MessageActivity_MembersInjector;
import com.daltedor.painting.view.activity.MyDraftActivity;
import com.daltedor.painting.view.activity.MyDraftActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewMoreActivity;
import com.daltedor.painting.view.activity.NewMoreActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewPaintActivity;
import com.daltedor.painting.view.activity.NewPaintActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewPptActivity;
import com.daltedor.painting.view.activity.NewPptActivity_MembersInjector;
import com.daltedor.painting.view.activity.NewSearchActivity;
import com.daltedor.painting.view.activity.NewSearchActivity_MembersInjector;
import com.daltedor.painting.view.activity.NotifyActivity;
import com.daltedor.painting.view.activity.NotifyActivity_MembersInjector;
import com.daltedor.painting.view.activity.NotifyMessageActivity;
import com.daltedor.painting.view.activity.NotifyMessageActivity_MembersInjector;
import com.daltedor.painting.view.activity.PhoneActivity;
import com.daltedor.painting.view.activity.PhoneActivity_MembersInjector;
import com.daltedor.painting.view.activity.PkActivity;
import com.daltedor.painting.view.activity.PkActivity_MembersInjector;
import com.daltedor.painting.view.activity.PkDescriptionActivity;
import com.daltedor.painting.view.activity.PkDescriptionActivity_MembersInjector;
import com.daltedor.painting.view.activity.PriseActivity;
import com.daltedor.painting.view.activity.PriseActivity_MembersInjector;
import com.daltedor.painting.view.activity.UserInfoActivity;
import com.daltedor.painting.view.activity.UserInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * The raw (MembersInjector) casts in initialize pass the BaseActivity injector where an injector
 * for a subclass's supertype is expected, and those casts raise unchecked warnings that this
 * suppresses.
 */
@SuppressWarnings("unchecked")
public final class DaggerUserInfoComponent implements UserInfoComponent {
  /**
   * Every activity injector below starts from this one, so changing what BaseActivity receives
   * changes all twenty activities at once.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * This is wrapped in ScopedProvider, which builds the object on the first get() and returns that
   * same object on every later call on this component. A second component built from the Builder
   * gets its own instance. The use-case, mapper and presenter providers below behave the same way.
   */
  private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;

  /**
   * This is not cached. Each get() asks the ApplicationComponent again, so whether the same
   * executor comes back is decided there.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UserInfoUseCase> provideUserInfoUseCaseProvider;

  private Provider<UserInfoDataMapper> provideUserInfoMapperProvider;

  /**
   * Because this provider is scoped, every activity injected through one component instance
   * receives the same presenter object.
   */
  private Provider<UserInfoPresenter> provideUserInfoPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<AlterNickNameActivity> alterNickNameActivityMembersInjector;

  private MembersInjector<AlterGenderActivity> alterGenderActivityMembersInjector;

  /**
   * This injector receives no presenter, unlike the other activity injectors.
   */
  private MembersInjector<AreaActivity> areaActivityMembersInjector;

  private MembersInjector<BirthDayActivity> birthDayActivityMembersInjector;

  private MembersInjector<PhoneActivity> phoneActivityMembersInjector;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<ChangePaswActivity> changePaswActivityMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<PriseActivity> priseActivityMembersInjector;

  private MembersInjector<NotifyMessageActivity> notifyMessageActivityMembersInjector;

  private MembersInjector<ActiveCenterActivity> activeCenterActivityMembersInjector;

  private MembersInjector<NotifyActivity> notifyActivityMembersInjector;

  private MembersInjector<MyDraftActivity> myDraftActivityMembersInjector;

  private MembersInjector<PkDescriptionActivity> pkDescriptionActivityMembersInjector;

  private MembersInjector<PkActivity> pkActivityMembersInjector;

  private MembersInjector<NewPaintActivity> newPaintActivityMembersInjector;

  private MembersInjector<NewPptActivity> newPptActivityMembersInjector;

  private MembersInjector<NewMoreActivity> newMoreActivityMembersInjector;

  private MembersInjector<NewSearchActivity> newSearchActivityMembersInjector;

  /**
   * This is assigned near the top of initialize rather than at its position here, because the
   * repository factory needs it when that factory is created.
   */
  private Provider<Context> contextProvider;

  /**
   * The constructor is private, so the only way in is Builder.build(), which first checks the
   * required inputs.
   */
  private DaggerUserInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call stores the provider it is given at that moment. A provider field must
   * therefore be assigned before any factory that takes it. If, for example, the use-case
   * assignment were moved above threadExecutorProvider, the factory would hold null and fail when
   * the use case is first requested. The resulting chain is presenter, then use case and mapper,
   * then repository and the two thread providers, then context.
   */
  private void initialize(final Builder builder) {

    // The no-op supertype injector ends the chain at BaseActivity. Its own member comes from
    // Navigator_Factory, which is not scoped here.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), Navigator_Factory.create());

    this.contextProvider =
        new Factory<Context>() {
          // The component reference is copied from the builder once, while initialize runs, so
          // later calls to the Builder's setters do not affect this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            // The provision method is not marked @Nullable, so a null from the
            // ApplicationComponent fails here, on the first get(), with a clear message. Without
            // this check, the activity would receive a null field.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The repository factory reads the Context through contextProvider. The context is therefore
    // looked up only when the repository is first built, not while initialize runs.
    this.provideUserInfoRepositoryProvider =
        ScopedProvider.create(
            UserInfoModule_ProvideUserInfoRepositoryFactory.create(
                builder.userInfoModule, contextProvider));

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

    // The use case is built from the scoped repository and both thread providers. Since this
    // provider is scoped, the executors are read from the ApplicationComponent only once per
    // component.
    this.provideUserInfoUseCaseProvider =
        ScopedProvider.create(
            UserInfoModule_ProvideUserInfoUseCaseFactory.create(
                builder.userInfoModule,
                provideUserInfoRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The mapper depends only on the module instance.
    this.provideUserInfoMapperProvider =
        ScopedProvider.create(
            UserInfoModule_ProvideUserInfoMapperFactory.create(builder.userInfoModule));

    // The first presenter request builds the whole chain down to the context. Later requests
    // return the cached presenter.
    this.provideUserInfoPresenterProvider =
        ScopedProvider.create(
            UserInfoModule_ProvideUserInfoPresenterFactory.create(
                builder.userInfoModule,
                provideUserInfoUseCaseProvider,
                provideUserInfoMapperProvider));

    // Each of these injectors receives the same base injector and the same presenter provider.
    // They differ only in the activity class whose fields they fill.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.alterNickNameActivityMembersInjector =
        AlterNickNameActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.alterGenderActivityMembersInjector =
        AlterGenderActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    // delegatingTo fills only the members declared on BaseActivity, which is why no presenter
    // provider is passed for AreaActivity.
    this.areaActivityMembersInjector =
        MembersInjectors.delegatingTo((MembersInjector) baseActivityMembersInjector);

    this.birthDayActivityMembersInjector =
        BirthDayActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.phoneActivityMembersInjector =
        PhoneActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.changePaswActivityMembersInjector =
        ChangePaswActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.priseActivityMembersInjector =
        PriseActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.notifyMessageActivityMembersInjector =
        NotifyMessageActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.activeCenterActivityMembersInjector =
        ActiveCenterActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.notifyActivityMembersInjector =
        NotifyActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.myDraftActivityMembersInjector =
        MyDraftActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.pkDescriptionActivityMembersInjector =
        PkDescriptionActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.pkActivityMembersInjector =
        PkActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.newPaintActivityMembersInjector =
        NewPaintActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.newPptActivityMembersInjector =
        NewPptActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.newMoreActivityMembersInjector =
        NewMoreActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);

    this.newSearchActivityMembersInjector =
        NewSearchActivity_MembersInjector.create(
            (MembersInjector) baseActivityMembersInjector, provideUserInfoPresenterProvider);
  }

  /**
   * The overload is chosen by the argument's compile-time type. An instance held in a variable of
   * one of these types gets exactly that type's members, even if its runtime class is a subclass.
   */
  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(AlterNickNameActivity alterNickNameActivity) {
    alterNickNameActivityMembersInjector.injectMembers(alterNickNameActivity);
  }

  @Override
  public void inject(AlterGenderActivity alterGenderActivity) {
    alterGenderActivityMembersInjector.injectMembers(alterGenderActivity);
  }

  /**
   * Only the BaseActivity members are set here, so AreaActivity has no presenter from this
   * component.
   */
  @Override
  public void inject(AreaActivity areaActivity) {
    areaActivityMembersInjector.injectMembers(areaActivity);
  }

  @Override
  public void inject(BirthDayActivity birthDayActivity) {
    birthDayActivityMembersInjector.injectMembers(birthDayActivity);
  }

  @Override
  public void inject(PhoneActivity phoneActivity) {
    phoneActivityMembersInjector.injectMembers(phoneActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(ChangePaswActivity changePhoneActivity) {
    changePaswActivityMembersInjector.injectMembers(changePhoneActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(PriseActivity commentActivity) {
    priseActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(NotifyMessageActivity commentActivity) {
    notifyMessageActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(ActiveCenterActivity commentActivity) {
    activeCenterActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(NotifyActivity notifyActivity) {
    notifyActivityMembersInjector.injectMembers(notifyActivity);
  }

  @Override
  public void inject(MyDraftActivity myDraftActivity) {
    myDraftActivityMembersInjector.injectMembers(myDraftActivity);
  }

  @Override
  public void inject(PkDescriptionActivity pkDescriptionActivity) {
    pkDescriptionActivityMembersInjector.injectMembers(pkDescriptionActivity);
  }

  @Override
  public void inject(PkActivity pkActivity) {
    pkActivityMembersInjector.injectMembers(pkActivity);
  }

  @Override
  public void inject(NewPaintActivity paintActivity) {
    newPaintActivityMembersInjector.injectMembers(paintActivity);
  }

  @Override
  public void inject(NewPptActivity paintActivity) {
    newPptActivityMembersInjector.injectMembers(paintActivity);
  }

  @Override
  public void inject(NewMoreActivity paintActivity) {
    newMoreActivityMembersInjector.injectMembers(paintActivity);
  }

  @Override
  public void inject(NewSearchActivity paintActivity) {
    newSearchActivityMembersInjector.injectMembers(paintActivity);
  }

  /**
   * The setters may be called in any order, and each rejects null immediately with a
   * NullPointerException naming the argument.
   */
  public static final class Builder {
    /**
     * build() refuses to proceed while this is null.
     */
    private ActivityModule activityModule;

    /**
     * This is optional. When it is left unset, build() creates a default instance.
     */
    private UserInfoModule userInfoModule;

    /**
     * This is required. All three ApplicationComponent-backed providers read from it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * This checks activityModule first, then fills in userInfoModule, then checks
     * applicationComponent. For example, builder().applicationComponent(app).build() throws
     * "activityModule must be set", while adding activityModule(m) succeeds with a fresh
     * UserInfoModule. Calling build() twice gives two components that share the same module
     * objects but keep separate scoped caches, so each has its own presenter.
     */
    public UserInfoComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (userInfoModule == null) {
        // The default is stored on the Builder itself, so a later build() on the same Builder
        // reuses this instance instead of creating another.
        this.userInfoModule = new UserInfoModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerUserInfoComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      if (userInfoModule == null) {
        throw new NullPointerException("userInfoModule");
      }
      this.userInfoModule = userInfoModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

/*
 * Dagger member injector for WXEntryActivity. injectMembers first runs the injector for the
 * WechatHandlerActivity superclass, then sets the activity's loginPresenter field to whatever the
 * provider's get() returns. The static create method only wraps the constructor.
 */
package com.daltedor.painting.wxapi;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.daltedor.painting.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final MembersInjector<WechatHandlerActivity> supertypeInjector;
  private final Provider<LoginPresenter> loginPresenterProvider;

  public WXEntryActivity_MembersInjector(
      MembersInjector<WechatHandlerActivity> supertypeInjector,
      Provider<LoginPresenter> loginPresenterProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null argument is stored
    // and fails later when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static MembersInjector<WXEntryActivity> create(
      MembersInjector<WechatHandlerActivity> supertypeInjector,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new WXEntryActivity_MembersInjector(supertypeInjector, loginPresenterProvider);
  }
}

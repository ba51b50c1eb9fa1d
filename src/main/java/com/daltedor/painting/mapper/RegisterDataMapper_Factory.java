/*
 * Builds RegisterDataMapper instances for the Dagger graph. Each get call constructs a new mapper
 * and then passes it to the members injector, so every field or method injection runs after
 * construction.
 */
package com.daltedor.painting.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RegisterDataMapper_Factory implements Factory<RegisterDataMapper> {
  private final MembersInjector<RegisterDataMapper> membersInjector;

  public RegisterDataMapper_Factory(MembersInjector<RegisterDataMapper> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector fails later, at
    // the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterDataMapper get() {
    RegisterDataMapper instance = new RegisterDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<RegisterDataMapper> create(
      MembersInjector<RegisterDataMapper> membersInjector) {
    return new RegisterDataMapper_Factory(membersInjector);
  }
}

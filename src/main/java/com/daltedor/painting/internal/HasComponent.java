/*
 * Lets an object hand out a component of type C through getComponent.
 */
package com.daltedor.painting.internal;

public interface HasComponent<C> {
  C getComponent();
}

/*
 * Empty interface implemented by AndFixModelImpl; it declares no methods.
 */
package com.daltedor.painting.internal.modules;

public interface AndFixModel {
}

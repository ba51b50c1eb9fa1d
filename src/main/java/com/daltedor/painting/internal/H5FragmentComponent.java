/*
 * An empty marker interface with no methods, so implementers gain no members from it.
 */
package com.daltedor.painting.internal;

public interface H5FragmentComponent {
}

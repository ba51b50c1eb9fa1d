/*
 * An empty class that declares no fields or methods.
 */
package com.daltedor.painting.view.fragment;

public class HomehotFragment {
}

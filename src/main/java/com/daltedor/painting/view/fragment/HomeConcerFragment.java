/*
 * Declares HomeConcerFragment as an empty class with no fields or methods.
 */
package com.daltedor.painting.view.fragment;

public class HomeConcerFragment {}

package com.daltedor.painting.appdomain.bean;

/**
 * Result of a guess; GuessBean only stores and returns it.
 */
public class GuessResult {
}

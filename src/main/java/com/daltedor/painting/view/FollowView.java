package com.daltedor.painting.view;

/**
 * One callback reporting a follow result, with its type and list position.
 */
public interface FollowView {
    public void doFollowFrindSuccess(boolean followType, int position);
}

package com.daltedor.painting.view.component.cptr;

import android.view.View;

/**
 * ILoadMoreViewFactory interface
 */
public interface ILoadMoreViewFactory {

    /**
     * "LoadMore View" that can update or change its state;
     * implements several states for different showing.
     */
    interface ILoadMoreView {

        /**
         * init "LoadMore View",for set the arguments when created
         */
        void init(FootViewAdder adder, View.OnClickListener onClickRefreshListener);

        /**
         * show "Loading View"
         */
        void showLoading();

        /**
         * show "Failure View"
         */
        void showFail(Exception e);


        /**
         * show "Finish View" when everything has been loaded
         */
        void showNomore();

        /**
         * show the normal "Load more View"
         */
        void showNormal();

        /**
         * set footer visible after the init method  called
         */
        void setFooterVisibility(boolean visibility);

    }

    /**
     * add "LoadMoreCreatorView" to the LoadMoreContainer
     */
    interface FootViewAdder {
        /**
         * Inflates the layout and adds it as the footer, returning the created view.
         */
        View addFootView(int layoutId);

        /**
         * Adds an already built view as the footer and returns it.
         */
        View addFootView(View view);
    }

    /**
     * here to make view that will be shown in the "PtrFrameLayout's" FootView
     */
    ILoadMoreView madeLoadMoreView();
}

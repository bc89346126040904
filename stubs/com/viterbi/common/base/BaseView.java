// Stand-in: maker's library.
package com.viterbi.common.base;

public interface BaseView {
    default void showLoadingDialog() {
    }

    default void hideLoading() {
    }
}

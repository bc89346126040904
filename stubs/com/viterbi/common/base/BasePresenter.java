// Stand-in: maker's library.
package com.viterbi.common.base;

public interface BasePresenter {
}

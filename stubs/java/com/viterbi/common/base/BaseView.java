// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.base;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {

    void hideLoading();

    /**
     * Told when the network comes or goes; screens that do not care keep this empty body.
     */
    default void networkstateChange(boolean isNetwork) {
    }
}

// Stand-in for the maker's base library (com.viterbi.common), which is not served: only what this app calls.
package com.viterbi.common.base;

/**
 * Marker type of the presenters that screens create through createPresenter.
 */
public interface BasePresenter {
}

package com.viterbi.common.base;

/** Stand-in for the base library's presenter type; the app only names it as a type argument. */
public class BasePresenter {
}

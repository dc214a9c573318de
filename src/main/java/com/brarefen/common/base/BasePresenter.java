package com.brarefen.common.base;

/**
 * The presenter type of a screen. The screens take it only as BaseActivity's type argument.
 */
public class BasePresenter {
}

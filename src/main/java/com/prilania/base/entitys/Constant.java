package com.prilania.base.entitys;

/**
 * Empty class. Setting takes its texture ids from io.github.miravik.entity.Constant, not from this
 * one.
 */
public class Constant {
}

/*
 * Generic supplier with one method, get, that returns a T.
 */
package com.braviro.mobile.score.interfaces;

// 一个提供对象的简单接口
public interface Provider<T> {
    T get();
}

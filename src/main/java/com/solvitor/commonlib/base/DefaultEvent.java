package com.solvitor.commonlib.base;

/**
 * BaseActivity 的默认订阅事件。BaseActivity 向 EventBus 注册自己，而 EventBus 不接受没有任何
 * {@code @Subscribe} 方法的订阅者；BaseActivity#defaultEvent 订阅本事件，让每个页面都能注册。
 */
public class DefaultEvent {
}

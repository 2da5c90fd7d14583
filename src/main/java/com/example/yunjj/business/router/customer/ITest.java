/*
 * Declares a single test hook that takes no arguments and returns nothing.
 */
package com.example.yunjj.business.router.customer;

/**
 * 单元测试
 */
public interface ITest {
    public void test();

}

/*
 * Declares a single void method that takes one string.
 */
package com.example.yunjj.business.router.app;

public interface ITest {
    void test(String text);
}

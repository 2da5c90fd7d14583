/*
 * Static holder for both routers; each field stays null until its init method runs, and a repeat
 * call replaces it.
 */
package com.example.yunjj.business.router;

public class Router {
    public static AppRouter app;
    public static CustomerRouter customer;

    public static void initAppRouter(AppRouter router) {
        app = router;
    }

    public static void initCustomerRouter(CustomerRouter router) {
        customer = router;
    }


}

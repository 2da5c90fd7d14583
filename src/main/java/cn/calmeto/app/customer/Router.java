/*
 * Overrides the base customer router's getMain so each call returns a new Main.
 */
package cn.calmeto.app.customer;

import cn.calmeto.app.customer.router.Main;

import com.example.yunjj.business.router.customer.IMain;

public class Router extends com.example.yunjj.customer_business.Router
{

    @Override
    protected IMain getMain()
    {
        return new Main();
    }
}

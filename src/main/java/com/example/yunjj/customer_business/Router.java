/*
 * Supplies the customer module's implementations of each CustomerRouter section (test, project,
 * other, wallet, chat, second-hand, user, WeiBo, rental) by overriding the base class's factory
 * methods. It stays abstract, so a concrete subclass must provide it. Each getter builds a new
 * instance on every call. Whether the base class caches these objects is decided there.
 */
package com.example.yunjj.customer_business;

import com.example.yunjj.business.router.CustomerRouter;
import com.example.yunjj.business.router.app.ITest;
import com.example.yunjj.business.router.customer.IChat;
import com.example.yunjj.business.router.customer.IOther;
import com.example.yunjj.business.router.customer.IProject;
import com.example.yunjj.business.router.customer.IRental;
import com.example.yunjj.business.router.customer.ISecondHand;
import com.example.yunjj.business.router.customer.IUser;
import com.example.yunjj.business.router.customer.IWallet;
import com.example.yunjj.business.router.customer.IWeiBo;
import com.example.yunjj.customer_business.router.Chat;
import com.example.yunjj.customer_business.router.Other;
import com.example.yunjj.customer_business.router.Project;
import com.example.yunjj.customer_business.router.Rental;
import com.example.yunjj.customer_business.router.SecondHand;
import com.example.yunjj.customer_business.router.Test;
import com.example.yunjj.customer_business.router.User;
import com.example.yunjj.customer_business.router.Wallet;
import com.example.yunjj.customer_business.router.WeiBo;

/**
 * Every getter follows the same pattern. To add a section, override the matching base factory
 * method and return this module's implementation.
 */
public abstract class Router extends CustomerRouter {

    @Override
    protected ITest getTest() {
        return new Test();
    }

    @Override
    protected IProject getProject() {
        return new Project();
    }

    @Override
    protected IOther getOther() {
        return new Other();
    }

    @Override
    protected IWallet getWallet() {
        return new Wallet();
    }

    @Override
    protected IChat getChat() {
        return new Chat();
    }

    @Override
    protected ISecondHand getSecondHand() {
        return new SecondHand();
    }

    @Override
    protected IUser getUser() {
        return new User();
    }

    @Override
    protected IWeiBo getWeiBo() {
        return new WeiBo();
    }

    @Override
    protected IRental getRental() {
        return new Rental();
    }
}

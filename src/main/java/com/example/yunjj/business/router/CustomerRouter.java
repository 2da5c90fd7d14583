/*
 * Abstract base that builds the customer-side feature objects the same way AppRouter does, with
 * each public field set from an abstract factory method during construction. A concrete subclass
 * is stored through Router.initCustomerRouter and read as Router.customer.
 */
package com.example.yunjj.business.router;

import com.example.yunjj.business.router.app.ITest;
import com.example.yunjj.business.router.customer.IChat;
import com.example.yunjj.business.router.customer.IMain;
import com.example.yunjj.business.router.customer.IOther;
import com.example.yunjj.business.router.customer.IProject;
import com.example.yunjj.business.router.customer.IRental;
import com.example.yunjj.business.router.customer.ISecondHand;
import com.example.yunjj.business.router.customer.IUser;
import com.example.yunjj.business.router.customer.IWallet;
import com.example.yunjj.business.router.customer.IWeiBo;

public abstract class CustomerRouter {
    /**
     * test has the app package's ITest, the same type as AppRouter.test, while the other nine
     * fields use types from the customer package. As in AppRouter, these get calls run before
     * subclass fields are initialized.
     */
    public ITest test = getTest();
    public IProject project = getProject();

    public IOther other = getOther();
    public IChat chat = getChat();
    public ISecondHand secondHand = getSecondHand();
    public IUser user = getUser();
    public IMain main = getMain();
    public IWallet wallet =getWallet();
    public IWeiBo weiBo = getWeiBo();
    public IRental rental = getRental();


    protected abstract ITest getTest();
    protected abstract IProject getProject();
    protected abstract IOther getOther();
    protected abstract IChat getChat();
    protected abstract ISecondHand getSecondHand();

    protected abstract IUser getUser();

    protected abstract IMain getMain();

    protected abstract IWallet getWallet();

    protected abstract IWeiBo getWeiBo();

    protected abstract IRental getRental();
}

/*
 * Abstract base that fills one public field per feature area by calling the matching abstract
 * factory method while the object is built. A concrete subclass supplies all ten factories, and
 * Router.initAppRouter stores the instance so callers reach, for example, Router.app.agent.
 */
package com.example.yunjj.business.router;

import com.example.yunjj.business.router.app.IAgent;
import com.example.yunjj.business.router.app.ICustomer;
import com.example.yunjj.business.router.app.IDeal;
import com.example.yunjj.business.router.app.IJoinShop;
import com.example.yunjj.business.router.app.IMain;
import com.example.yunjj.business.router.app.IOther;
import com.example.yunjj.business.router.app.IProject;
import com.example.yunjj.business.router.app.IRentHouse;
import com.example.yunjj.business.router.app.ISecondHand;
import com.example.yunjj.business.router.app.ITest;

public abstract class AppRouter {
    /**
     * These initializers run inside AppRouter's own constructor, before any subclass field
     * initializer or constructor body, so each get method sees subclass fields still at their
     * defaults and must not depend on them; calls run in declaration order, getTest first and
     * getDeal last.
     */
    public ITest test = getTest();
    public IProject project = getProject();
    public ICustomer customer = getCustomer();
    public IAgent agent = getAgent();
    public ISecondHand secondHand = getSecondHand();
    public IRentHouse rentHouse = getRentHouse();
    public IJoinShop joinShop = getJoinShop();
    public IMain main = getMain();
    public IOther other = getOther();
    public IDeal deal = getDeal();

    protected abstract ITest getTest();

    protected abstract IProject getProject();

    protected abstract ICustomer getCustomer();

    protected abstract IAgent getAgent();

    protected abstract ISecondHand getSecondHand();

    protected abstract IRentHouse getRentHouse();

    protected abstract IJoinShop getJoinShop();

    protected abstract IMain getMain();

    protected abstract IOther getOther();

    protected abstract IDeal getDeal();
}

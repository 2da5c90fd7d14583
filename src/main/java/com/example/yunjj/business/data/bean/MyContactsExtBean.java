/*
 * Contact bean with an added list of need types.
 */
package com.example.yunjj.business.data.bean;

import java.util.ArrayList;

public class MyContactsExtBean extends LocalContactsBean {

    public ArrayList<Integer> needTypeList;

}

package cn.calmeto.http.model.agent;

import cn.calmeto.http.model.HouseListBean;

import java.io.Serializable;

/**
 * 函住型
 */

public class YyHouse extends HouseListBean implements Serializable {
}

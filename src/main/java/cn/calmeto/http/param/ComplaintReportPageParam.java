/*
 * Holds paging, position, keyword, informer and project filters for a complaint-report list; every
 * field is public and set directly.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 投诉报备
 */
public class ComplaintReportPageParam extends BaseParam {
	public int pageNumber;
	public int pageSize;
	public int position;
	public String keyWord;
	public String informerId;
	//项目id
	public int platformId;
	//项目名称
	public String projectName;

}

package cn.calmeto.http.param;

import java.util.List;

//投诉举报

public class ContentComplainParam extends PageParam{
	/**投诉举报内容ID*/
	public int contentId;
	/**投诉原因*/
	public String reason;
	/**投诉详情*/
	public String content;
	/**投诉证据文件链接*/
	public List<String> picUrl;
}

/*
 * Adds a public string id, set by the constructor, to paging fields.
 */
package cn.calmeto.http.param;

public class PageIdStrParam extends PageParam {
	public String id;

	public PageIdStrParam(String id) {
		this.id = id;
	}
}

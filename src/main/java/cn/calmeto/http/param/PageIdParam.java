/*
 * Adds a package-private int id, writable only through setId.
 */
package cn.calmeto.http.param;

public class PageIdParam extends PageParam {
	int id;

	public void setId(int id) {
		this.id = id;
	}
}

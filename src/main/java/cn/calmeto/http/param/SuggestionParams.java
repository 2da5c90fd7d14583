/*
 * Holds suggestion text, a contact and a photos string; the constructor sets all three once, and
 * there are no setters or getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SuggestionParams extends BaseParam {

    private String content;

    private String contact;

    private String photos;

    public SuggestionParams(String content, String contact, String photos) {
        this.content = content;
        this.contact = contact;
        this.photos = photos;
    }
}

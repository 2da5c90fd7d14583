/*
 * Stores a search keyword and its search type for the KeySearch event. Note that the constructor
 * takes the type first and the key second.
 */
package com.example.yunjj.business.data.event;

public class KeySearch extends SensorsEvent {

    private String search_key;
    private String KeySearch_type;

    public KeySearch(String type, String key) {
        search_key = key;
        KeySearch_type = type;
    }

    @Override
    public String getEventName() {
        return "KeySearch";
    }
}

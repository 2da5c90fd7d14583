/*
 * Declares string keys for content types, each equal to its own constant name, plus an empty
 * TYPE_KEY annotation.
 */
package com.example.yunjj.business.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SendKey {

    public static final String TYPE_TEXT = "TYPE_TEXT";
    public static final String TYPE_HOUSES = "TYPE_HOUSES";
    public static final String TYPE_PROPERTY = "TYPE_PROPERTY";
    public static final String TYPE_IMG = "TYPE_IMG";
    public static final String TYPE_CUSTOM_CARD = "TYPE_CUSTOM_CARD";
    public static final String TYPE_SECOND_HAND_ROOM = "TYPE_SECOND_HAND_ROOM";
    public static final String TYPE_SPECIAL_PRICE_ROOM = "TYPE_SPECIAL_PRICE_ROOM";




    /**
     * SOURCE retention means the marker is dropped at compile time and can't be read by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE_KEY {
    }



}

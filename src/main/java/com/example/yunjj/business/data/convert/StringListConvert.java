/*
 * Fixes the element type of the JSON list conversion to String.
 */
package com.example.yunjj.business.data.convert;

public class StringListConvert extends BaseListConvert<String> {
}

/*
 * Empty base type that request classes such as the search-history request extend.
 */
package com.example.yunjj.business.data.request;

public class BaseRequest {
}

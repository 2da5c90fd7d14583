/*
 * Stand-in for com.baidu.mapapi.map.MapPoi of the Baidu Map SDK, which can't be had here. A point of
 * interest of the base map; this stand-in map has no base-map POIs, so none is ever reported.
 */
package com.baidu.mapapi.map;

public final class MapPoi {
}

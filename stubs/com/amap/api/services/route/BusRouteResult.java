// Stand-in for the AMap search SDK's BusRouteResult. The stand-in search answers only drive routes, so this
// is a type only.
package com.amap.api.services.route;

public class BusRouteResult {
}

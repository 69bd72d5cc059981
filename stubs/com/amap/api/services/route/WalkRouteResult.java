// Stand-in for the AMap search SDK's WalkRouteResult. The stand-in search answers only drive routes, so this
// is a type only.
package com.amap.api.services.route;

public class WalkRouteResult {
}
